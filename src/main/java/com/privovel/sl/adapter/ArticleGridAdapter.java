/*
 * Grid adapter for the category names in the all-categories popup. The selected position is
 * colored with text_color_ee4343 and the rest with text_color_333333. setSelectedItem only stores
 * the index, so the caller notifies the adapter to repaint.
 */
package com.privovel.sl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.privovel.sl.R;
import com.privovel.sl.bean.CategoryListBean;

import java.util.List;

/**
 * 全部分类弹窗的网格，选中的分类名标红
 */
public class ArticleGridAdapter extends BaseAdapter {
    private Context mContext;
    private List<CategoryListBean.BodyBean.ListBean> list;
    /**
     * Starts at 0, so the first category is highlighted until the caller picks another.
     */
    private int selectedItem = 0;

    public ArticleGridAdapter(Context mContext, List<CategoryListBean.BodyBean.ListBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    public void setSelectedItem(int selectedItem) {
        this.selectedItem = selectedItem;
    }

    @Override
    public int getCount() {
        // The list comes from the constructor and is used without a null check, so it must not be
        // null.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_article_grid, parent, false);
        }
        TextView tv_name = (TextView) convertView.findViewById(R.id.tv_name);
        tv_name.setText(list.get(position).getName());
        // Both colors are set on every bind because convertView may be a recycled cell that still
        // carries the other color.
        tv_name.setTextColor(mContext.getResources().getColor(
                position == selectedItem ? R.color.text_color_ee4343 : R.color.text_color_333333));
        return convertView;
    }
}
