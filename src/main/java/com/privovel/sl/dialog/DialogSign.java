/*
 * A dialog built from a SignBean that shows a price and, when the bean's list has two or more
 * entries, previews of the first two articles; tapping a preview opens that article in
 * ArticleDetails_WebActivity. Which of the two layouts, rl1 or rl2, is visible depends on that
 * list size. Only the close icon dismisses it, since outside touches are ignored.
 */
package com.privovel.sl.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.privovel.sl.R;
import com.privovel.sl.activity.webview.ArticleDetails_WebActivity;
import com.privovel.sl.bean.SignBean;
import com.privovel.sl.utils.GlideUtil;
import com.privovel.sl.utils.PageJumpUtil;

public class DialogSign extends Dialog{

    private Context mContext;
    private SignBean mBean;

    public DialogSign(Context context,SignBean bean) {
        super(context, R.style.MyDialogStyle);
        this.mContext = context;
        this.mBean = bean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialoglayout_sign);
        setCanceledOnTouchOutside(false);
        findViewById(R.id.img_colse).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView tvPrice = (TextView)findViewById(R.id.tv_pic);
        TextView tvPrice2 = (TextView)findViewById(R.id.tv_pic2);
        View rl1 = findViewById(R.id.rl1);
        View rl2 = findViewById(R.id.rl2);
        // With a null bean, neither layout's visibility is set here, so both keep what the layout
        // file gives them and no price is shown.
        if(mBean != null){
            // This branch reads items 0 and 1, so it needs at least two entries; a shorter list
            // shows the price alone.
            if(mBean.getBody().getList().size() > 1){//两条以上 显示头条
                TextView tv_title = (TextView)findViewById(R.id.tv_title);
                TextView tv_title2 = (TextView)findViewById(R.id.tv_title2);
                TextView tv_bianxian = (TextView)findViewById(R.id.tv_bianxian);
                TextView tv_bianxian2 = (TextView)findViewById(R.id.tv_bianxian2);
                ImageView imag_thumb_bianxian = (ImageView)findViewById(R.id.imag_thumb_bianxian);
                ImageView imag_thumb_bianxian2 = (ImageView)findViewById(R.id.imag_thumb_bianxian2);

                findViewById(R.id.rl_bianxian).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Indexes 0 and 1 are within range because this listener is set only
                        // inside the two-entry branch.
                        Jump_Article(0);
                    }
                });

                findViewById(R.id.rl_bianxian2).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Jump_Article(1);
                    }
                });

                tv_title.setText(mBean.getBody().getList().get(0).getTitle());
                tv_title2.setText(mBean.getBody().getList().get(1).getTitle());
                // Source and release time are joined with two spaces and parsed as HTML, so tags
                // in either field are rendered.
                tv_bianxian.setText(Html.fromHtml(mBean.getBody().getList().get(0).getSource()+"  "+mBean.getBody().getList().get(0).getRelease_time()));
                tv_bianxian2.setText(Html.fromHtml(mBean.getBody().getList().get(1).getSource()+"  "+mBean.getBody().getList().get(1).getRelease_time()));
                GlideUtil.glide(mContext,mBean.getBody().getList().get(0).getThumb_url(),imag_thumb_bianxian);
                GlideUtil.glide(mContext,mBean.getBody().getList().get(1).getThumb_url(),imag_thumb_bianxian2);

                rl1.setVisibility(View.VISIBLE);
                rl2.setVisibility(View.GONE);

                // The price goes into tvPrice, which belongs to the rl1 layout, while the
                // shorter-list branch uses tvPrice2.
                tvPrice.setText(mBean.getBody().getPrice()+"元");
            }else {
                rl1.setVisibility(View.GONE);
                rl2.setVisibility(View.VISIBLE);
                tvPrice2.setText(mBean.getBody().getPrice()+"元");
            }
        }

    }

    /**
     * Passes the chosen entry's link, id, category and type to the article page under the keys
     * url, id, category_id and type. Needs a non-null bean, an index below the list size, and an
     * Activity as the dialog's context.
     */
    public void Jump_Article(int index) {
        Bundle bundle = new Bundle();
        bundle.putString("url", mBean.getBody().getList().get(index).getLink_url());
        bundle.putInt("id", mBean.getBody().getList().get(index).getId());
        bundle.putInt("category_id", mBean.getBody().getList().get(index).getCategory_id());
        bundle.putInt("type", mBean.getBody().getList().get(index).getType());
        PageJumpUtil.junmp((Activity) mContext, ArticleDetails_WebActivity.class, bundle, false);
    }
}
