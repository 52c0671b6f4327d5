/*
 * List adapter for a disciple's task list, reading rows straight from the InviteTudiInfoBean given
 * to SetData. Each row shows the title, the award with "元" appended, and a state label. Rows are
 * reused through a ViewHolder kept in the view's tag.
 */
package com.privovel.sl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.privovel.sl.R;
import com.privovel.sl.bean.InviteTudiInfoBean;

/**
 * 徒弟详情的任务列表：任务名、奖励、是否完成（code == 1 已完成）
 */
public class Dialog_Disciple_Adapter extends BaseAdapter {
    private Context mContext;
    private InviteTudiInfoBean mBean;

    public Dialog_Disciple_Adapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Only stores the bean, so the caller calls notifyDataSetChanged. getCount stays 0 while no
     * bean is set.
     */
    public void SetData(InviteTudiInfoBean mBean) {
        this.mBean = mBean;
    }

    @Override
    public int getCount() {
        return mBean != null ? mBean.getBody().getList().size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mBean.getBody().getList().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // On first use the row is inflated and its three TextViews are cached in the tag; later
        // reuses skip the findViewById calls.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_dialog_disciple, parent, false);
            holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.tv_award = (TextView) convertView.findViewById(R.id.tv_award);
            holder.tv_state = (TextView) convertView.findViewById(R.id.tv_state);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        InviteTudiInfoBean.BodyBean.ListBean bean = mBean.getBody().getList().get(position);
        holder.tv_title.setText(bean.getTitle());
        holder.tv_award.setText(bean.getAward() + "元");
        // Code 1 gives "已完成" in red and any other value gives "未完成" in gray. Both text and color
        // are set each time, so a recycled row does not keep the other state.
        if (bean.getCode() == 1) {
            holder.tv_state.setText("已完成");
            holder.tv_state.setTextColor(mContext.getResources().getColor(R.color.text_color_ee4343));
        } else {
            holder.tv_state.setText("未完成");
            holder.tv_state.setTextColor(mContext.getResources().getColor(R.color.gray));
        }
        return convertView;
    }

    public class ViewHolder {
        TextView tv_title;
        TextView tv_award;
        TextView tv_state;
    }
}
