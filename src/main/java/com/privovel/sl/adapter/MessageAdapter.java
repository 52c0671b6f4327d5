/*
 * List adapter for message-center rows, reading title, content and add_time straight from the
 * MessageBean passed to setData. Rows reuse a ViewHolder kept in the view's tag. getCount is 0
 * until a bean is set, and setData does not notify the list by itself.
 */
package com.privovel.sl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.privovel.sl.R;
import com.privovel.sl.bean.MessageBean;

/**
 * 消息中心列表：标题、内容、时间
 */
public class MessageAdapter extends BaseAdapter {
    private Context mContext;
    private MessageBean mBean;

    public MessageAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setData(MessageBean mBean) {
        this.mBean = mBean;
    }

    @Override
    public int getCount() {
        return mBean != null ? mBean.getBody().getList().size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Indexes the bean's body list directly, so it is valid only after setData and for
        // positions below getCount.
        return mBean.getBody().getList().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // New rows inflate item_message and cache their three TextViews in the tag. Recycled rows
        // take the holder back from the tag and have all three texts overwritten.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_message, parent, false);
            holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.tv_content = (TextView) convertView.findViewById(R.id.tv_content);
            holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MessageBean.BodyBean.ListBean bean = mBean.getBody().getList().get(position);
        holder.tv_title.setText(bean.getTitle());
        holder.tv_content.setText(bean.getContent());
        holder.tv_time.setText(bean.getAdd_time());
        return convertView;
    }

    public class ViewHolder {
        TextView tv_title;
        TextView tv_content;
        TextView tv_time;
    }
}
