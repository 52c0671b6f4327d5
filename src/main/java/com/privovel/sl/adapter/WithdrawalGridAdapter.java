/*
 * Backs a grid of withdrawal amount cells from a list passed to SetData. The cell whose index
 * equals the value given to SetPos is highlighted. Each cell shows the entry's price followed by
 * 元, and shows two badges when the entry's is_first value is 1. Cells switch colour and background
 * between a selected and an unselected style. Neither setter refreshes the grid, so callers must
 * notify the adapter after changing the data or the selection.
 */
package com.privovel.sl.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.privovel.sl.R;
import com.privovel.sl.bean.WithdrawalBean;

import java.util.List;

public class WithdrawalGridAdapter extends BaseAdapter {
    /**
     * Selected index; it starts at 0, so the first cell is highlighted until SetPos is called.
     */
    private int pos = 0;
    private List<WithdrawalBean.BodyBean.AllowWithdrawBean> allow_withdraw;
    private Context mContext;

    /**
     * The context must be an Activity, because getView casts it to get the layout inflater.
     */
    public WithdrawalGridAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void SetData(List<WithdrawalBean.BodyBean.AllowWithdrawBean> allow_withdraw) {
        this.allow_withdraw = allow_withdraw;
    }

    public void SetPos(int pos) {
        this.pos = pos;
    }

    @Override
    public int getCount() {
        // A null list gives an empty grid, so getView is not reached before SetData supplies
        // entries.
        return allow_withdraw != null ? allow_withdraw.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ArtViewHolder holder = null;
        // Holder reuse: views are looked up once for each inflated cell and cached in its tag, and
        // recycled cells read them back from that tag.
        if (convertView == null) {
            holder = new ArtViewHolder();
            convertView = ((Activity) mContext).getLayoutInflater()
                    .inflate(R.layout.withdrawal_itme, null);
            holder.rl_btn = (RelativeLayout) convertView.findViewById(R.id.rl_btn);
            holder.btn = (TextView) convertView.findViewById(R.id.btn);
            holder.tv_new = (TextView) convertView.findViewById(R.id.tv_new);
            holder.iv_new_people = (ImageView) convertView.findViewById(R.id.iv_new_people);
            convertView.setTag(holder);
        } else {
            holder = (ArtViewHolder) convertView.getTag();
        }
        // For an entry whose price is 10, the label reads 10元.
        holder.btn.setText(allow_withdraw.get(position).getPrice() + "元");
        // Both branches set visibility, because a recycled cell keeps the badge state of the entry
        // it showed before.
        if (allow_withdraw.get(position).getIs_first() == 1) {
            holder.tv_new.setVisibility(View.VISIBLE);
            holder.iv_new_people.setVisibility(View.VISIBLE);
        } else {
            holder.tv_new.setVisibility(View.GONE);
            holder.iv_new_people.setVisibility(View.GONE);
        }
        // Exactly one cell matches pos; for pos 2, cell 2 gets the selected colour and cash_box,
        // and every other cell gets the unselected style.
        if (pos == position) {
            holder.btn.setTextColor(mContext.getResources().getColor(R.color.text_color_ee4343));
            holder.btn.setTextSize(16);
            holder.rl_btn.setBackgroundResource(R.drawable.cash_box);
        } else {
            holder.btn.setTextColor(mContext.getResources().getColor(R.color.text_color_5e5e5e));
            holder.btn.setTextSize(16);
            holder.rl_btn.setBackgroundResource(R.drawable.cash_box_no);
        }

        return convertView;
    }

    public class ArtViewHolder {
        RelativeLayout rl_btn;
        TextView tv_new;
        TextView btn;
        ImageView iv_new_people;
    }
}
