/*
 * Supplies a RecyclerView with exactly ten rows, each inflated from the wake_item layout and bound
 * with no data. The only work done per row is attaching a click handler that reports the row's
 * position to the registered listener. The listener must be set before rows are bound, because
 * binding reads it at that moment.
 */
package com.privovel.sl.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.privovel.sl.R;

public class WakeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private OnItemClickListener mListener;
    private Context mContext;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.wake_item, parent, false);
        return new ViewHold(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Rows bound while no listener is set get no click handler until they are bound again.
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured at bind time, so a row that moves without
                    // being rebound reports its old index.
                    mListener.onItemClick(position);
                }
            });
        }

    }


    @Override
    public int getItemCount() {
        // The count is constant, so the list always shows ten rows whatever data exists elsewhere.
        return 10;
    }


    class ViewHold extends RecyclerView.ViewHolder {

        public ViewHold(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

    }

    public interface OnItemClickListener<T> {
        void onItemClick(int position);
    }
}
