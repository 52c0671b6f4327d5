/*
 * RecyclerView adapter that binds article items to rows showing the title, the source with its
 * release time, and a thumbnail loaded through GlideUtil. setData and setOnItemClickListener only
 * store values, so the caller notifies the adapter after changing data. The item layout comes from
 * the protected layout field, which VideoAdapter replaces.
 */
package com.privovel.sl.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.privovel.sl.R;
import com.privovel.sl.bean.ArticleListBean;
import com.privovel.sl.utils.GlideUtil;

import java.util.List;

/**
 * 文章列表：标题、来源+发布时间、缩略图
 */
public class ArticleAdapter extends RecyclerView.Adapter<ArticleAdapter.ViewHold> {
    private OnItemClickListener mListener;
    private Context mContext;
    private List<ArticleListBean.BodyBean.ListBean> list;
    /**
     * Subclasses may replace this before rows are created. Any replacement layout needs tv_title,
     * tv_source and img_thumb, or the holder fields are null and binding fails.
     */
    protected int layout = R.layout.item_article;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public void setData(List<ArticleListBean.BodyBean.ListBean> list) {
        this.list = list;
    }

    @Override
    public ViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is taken from the parent here and reused in onBindViewHolder for GlideUtil.
        mContext = parent.getContext();
        View itemView = LayoutInflater.from(mContext).inflate(layout, parent, false);
        return new ViewHold(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHold holder, final int position) {
        ArticleListBean.BodyBean.ListBean bean = list.get(position);
        holder.tv_title.setText(bean.getTitle());
        // Source and release time are joined with two spaces and parsed as HTML, so markup in
        // either string is rendered, not shown literally.
        holder.tv_source.setText(Html.fromHtml(bean.getSource() + "  " + bean.getRelease_time()));
        GlideUtil.glide(mContext, bean.getThumb_url(), holder.img_thumb);
        // A click listener is attached only if one was set before this bind; it reports the
        // position captured at bind time.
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
        // A null list, before setData is called, counts as zero rows.
        return list != null ? list.size() : 0;
    }

    class ViewHold extends RecyclerView.ViewHolder {
        TextView tv_title;
        TextView tv_source;
        ImageView img_thumb;

        public ViewHold(View view) {
            super(view);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_source = (TextView) view.findViewById(R.id.tv_source);
            img_thumb = (ImageView) view.findViewById(R.id.img_thumb);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
