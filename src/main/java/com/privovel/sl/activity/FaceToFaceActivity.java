/*
 * Shows a QR code for the "code_url" intent extra, drawn by TwoCodeUtil from the window width. The
 * screen has a back button and a button that opens WebViewActivity. It has no presenter. Its setup
 * runs in initView, which reads the intent extras, so the launching intent must carry them.
 */
package com.privovel.sl.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privovel.sl.AppConstants;
import com.privovel.sl.R;
import com.privovel.sl.activity.webview.WebViewActivity;
import com.privovel.sl.presenter.BasePresenter;
import com.privovel.sl.utils.APPUtil;
import com.privovel.sl.utils.PageJumpUtil;
import com.privovel.sl.utils.TwoCodeUtil;

public class FaceToFaceActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.img_code)
    ImageView imgCode;
    @BindView(R.id.img_jmpe)
    ImageView imgJmpe;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.scrollView1)
    ScrollView scrollView1;
    @BindView(R.id.layout_bar_back)
    RelativeLayout layoutBarBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face_to_face);
        ButterKnife.bind(this);
    }

    @Override
    public BasePresenter getPresenter() {
        // Returns null: this screen uses no presenter.
        return null;
    }

    @Override
    public void initView() {
        // getExtras is used without a null check, so the intent must carry extras. The window
        // width goes to TwoCodeUtil with the context, and then createImage draws the url.
        String url = getIntent().getExtras().getString("code_url");
        int width = APPUtil.getWindowWidth(FaceToFaceActivity.this);
        Bitmap qrCode = new TwoCodeUtil(FaceToFaceActivity.this, width).createImage(url);
        imgCode.setImageBitmap(qrCode);
    }

    @Override
    public void bindEvent() {

    }

    @OnClick({R.id.img_back, R.id.img_jmpe})
    public void onClick(View view) {
        // Back closes this screen. img_jmpe opens WebViewActivity without closing this one.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_jmpe:
                Bundle bundle = new Bundle();
                // Only the jump_webview value TYPE_RHST (9) is sent to WebViewActivity; no url goes with it.
                bundle.putInt("jump_webview", AppConstants.TYPE_RHST);
                PageJumpUtil.junmp(FaceToFaceActivity.this, WebViewActivity.class, bundle, false);
                break;
        }
    }
}
