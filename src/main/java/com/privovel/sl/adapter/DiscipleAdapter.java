/*
 * RecyclerView adapter for the disciple list. Each row shows the avatar through GlideUtil, the
 * nickname, "ID:" with the uid, the registration time, and today's and total contribution in 元.
 * SetData and setOnItemClickListener only store values, getItemCount is 0 while the list is null,
 * and the click listener reports the row position.
 */
package com.privovel.sl.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.privovel.sl.R;
import com.privovel.sl.bean.InviteTuDiBean;
import com.privovel.sl.utils.GlideUtil;

import java.util.List;

/**
 * 我的徒弟列表：头像、昵称、ID、注册时间、进贡
 */
public class DiscipleAdapter extends RecyclerView.Adapter<DiscipleAdapter.ViewHold> {
    private OnItemClickListener mListener;
    private Context mContext;
    private List<InviteTuDiBean.BodyBean.ListBean> list;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Stores the reference as given; the caller notifies the adapter after setting or changing it.
     */
    public void SetData(List<InviteTuDiBean.BodyBean.ListBean> list) {
        this.list = list;
    }

    @Override
    public ViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context captured here is the one GlideUtil uses when binding rows.
        mContext = parent.getContext();
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_disciple, parent, false);
        return new ViewHold(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHold holder, final int position) {
        InviteTuDiBean.BodyBean.ListBean bean = list.get(position);
        GlideUtil.glide(mContext, bean.getHeadimgurl(), holder.img_head);
        holder.tv_nickname.setText(bean.getNickname());
        holder.tv_uid.setText("ID:" + bean.getUid());
        holder.tv_time.setText("注册时间：" + bean.getReg_time());
        // Today's value comes from today_contribution and the total from all_apprentice_award;
        // values 0.5 and 12 show as "今日进贡：0.5元" and "累计进贡：12元".
        holder.tv_today.setText("今日进贡：" + bean.getToday_contribution() + "元");
        holder.tv_total.setText("累计进贡：" + bean.getAll_apprentice_award() + "元");
        // The listener attaches only if it was set before binding, and the position it reports is
        // the one passed at bind time, not read again on click.
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onItemClick(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    class ViewHold extends RecyclerView.ViewHolder {
        ImageView img_head;
        TextView tv_nickname;
        TextView tv_uid;
        TextView tv_time;
        TextView tv_today;
        TextView tv_total;

        public ViewHold(View view) {
            super(view);
            img_head = (ImageView) view.findViewById(R.id.img_head);
            tv_nickname = (TextView) view.findViewById(R.id.tv_nickname);
            tv_uid = (TextView) view.findViewById(R.id.tv_uid);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            tv_today = (TextView) view.findViewById(R.id.tv_today);
            tv_total = (TextView) view.findViewById(R.id.tv_total);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
