/*
 * Shows one web page inside the app with a title bar, a back button and a retry panel that appears
 * when loading fails. onCreate inflates the layout, binds the views and calls initWebView.
 * initWebView configures the WebView, exposes two script objects that let the page open the main
 * screen or the withdrawal screen, installs a client that swaps between the page and the retry
 * panel, and loads mHtmlUrl. bindEvent reads an int extra keyed "jump_webview" and picks the title
 * and the address held in mHtmlUrl. Back presses walk the WebView history before closing, and each
 * resume reloads the page.
 */
package com.privovel.sl.activity.webview;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privovel.sl.AppConstants;
import com.privovel.sl.R;
import com.privovel.sl.activity.BaseActivity;
import com.privovel.sl.activity.MainActivity;
import com.privovel.sl.activity.WithdrawalActivity;
import com.privovel.sl.presenter.BasePresenter;
import com.privovel.sl.utils.LogUtils;
import com.privovel.sl.utils.PageJumpUtil;
import com.privovel.sl.utils.SPUtil;
import com.privovel.sl.utils.String_JudgeUtils;
import com.privovel.sl.utils.WebViewUtil;

public class WebViewActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.layout_bar_back)
    RelativeLayout layoutBarBack;
    @BindView(R.id.webView1)
    WebView mWebView;
    /**
     * Address loaded at start and on retry; empty until bindEvent sets it, and left unchanged when
     * there are no extras or the type matches no case.
     */
    private String mHtmlUrl = "";
    @BindView(R.id.imageView1)
    ImageView imageView1;
    @BindView(R.id.tv_fresh)
    TextView tvFresh;
    @BindView(R.id.tv_fresh2)
    TextView tvFresh2;
    @BindView(R.id.layout_noinfo)
    LinearLayout layout_noinfo;

    @Override
    public void initView() {

    }


    /**
     * Clicks on both ids reach here through WebViewActivity_ViewBinding. The back button steps
     * back through page history when there is any and otherwise closes the screen; tapping the
     * retry panel loads mHtmlUrl again, and onPageStarted then hides the panel.
     */
    @OnClick({R.id.img_back,R.id.layout_noinfo})
    public void onClick(View v) {
        if (v.getId() == R.id.img_back) {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                finish();
            }
        } else if (v.getId() == R.id.layout_noinfo) {
            mWebView.loadUrl(mHtmlUrl);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key mirrors the on-screen back button and returns true, so the system does not
        // also finish the activity; every other key gets the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        // Binding must come after setContentView, so the ids are in the tree, and before
        // initWebView, which uses mWebView and layout_noinfo.
        ButterKnife.bind(this);
        initWebView();
    }

    @Override
    public void bindEvent() {
        // Nothing is set when there are no extras; device_id and uid are read for every case, but
        // only the detail and rank addresses use them, appended to the query string as stored.
        if (getIntent().getExtras() != null) {
            String device_id = SPUtil.getInstance().getString("device_id");
            String uid = SPUtil.getInstance().getString("user_uid");
            // Bundle.getInt returns 0 when the key is missing, so an absent type selects whichever
            // constant equals 0, or no case at all.
            switch (getIntent().getExtras().getInt("jump_webview")) {
                case AppConstants.TYPE_XY:
                    tv_title.setText("用户协议");
                    mHtmlUrl = "http://api.app.example/xuetang/agreement.html";
                    break;
                case AppConstants.TYPE_SCHOOL:
                    // 如何赚钱
                    tv_title.setText("如何赚钱");
                    mHtmlUrl = "http://api.app.example/xuetang/index.html";
                    break;
                case AppConstants.TYPE_DETAIL://收益明细
                    tv_title.setText("收益明细");
                    mHtmlUrl = "http://api.app.example/app/index/money_detail?device_id=" + device_id + "&uid=" + uid;
                    break;
                case AppConstants.TYPE_LIST://排行榜
                    tv_title.setText("排行榜");
                    mHtmlUrl =  "http://api.app.example/app/index/rank?device_id=" + device_id + "&uid=" + uid;
                    break;
                case AppConstants.TYPE_BANNER: // BANNER
                    tv_title.setText("BANNER");
                    // The banner, message, pop and STGL_2 cases take the address from a string
                    // extra instead of a fixed one; a missing extra sets mHtmlUrl to null.
                    mHtmlUrl = getIntent().getExtras().getString("banner_url");
                    break;
                case AppConstants.TYPE_SMRZ:/// 实名认证
                    tv_title.setText("实名认证");
                    mHtmlUrl = "http://api.app.example/xuetang/addcard.html";
                    break;
                case AppConstants.TYPE_MESSAGE: // 消息中心
                    tv_title.setText("消息中心");
                    mHtmlUrl = getIntent().getExtras().getString("message_url");
                    break;
                case AppConstants.TYPE_SHARE: // 分享攻略
                    tv_title.setText("分享攻略");
                    mHtmlUrl = "http://api.app.example//xuetang/share_way.html";
                    break;
                case AppConstants.TYPE_STGL: // 收徒攻略
                    tv_title.setText("收徒攻略");
                    mHtmlUrl = "http://api.app.example//xuetang/benefit.html";
                    break;
                case AppConstants.TYPE_RHST: // 如何收徒
                    tv_title.setText("如何收徒");
                    mHtmlUrl = "http://api.app.example//xuetang/invite.html";
                    break;
                case AppConstants.TYPE_POP: // 首页弹窗
                    tv_title.setText("首页弹窗活动");
                    mHtmlUrl = getIntent().getExtras().getString("pop_url");
                    break;
                case AppConstants.TYPE_STGL_2: // 邀请好友攻略
                    tv_title.setText("邀请好友攻略");
                    mHtmlUrl = getIntent().getExtras().getString("url");
                    break;
                case AppConstants.TYPE_YPQ_Problem: // 朋友圈不可见方法
                    tv_title.setText("朋友圈不可见方法");
                    mHtmlUrl =  "http://api.app.example//xuetang/pyq.html";
                    break;
            }
        }
    }

    private void initWebView() {
        WebViewUtil.configWebViewSetting(this, mWebView);
        // Page scripts see this object as "android"; bridge methods run off the UI thread, so
        // gotoFirst posts the jump to MainActivity, with position 0 in the bundle, to the UI
        // thread.
        class JsObject {
            @JavascriptInterface
            public void gotoFirst() {
                WebViewActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Bundle bundle = new Bundle();
                        bundle.putInt("position", 0);
                        PageJumpUtil.junmp(WebViewActivity.this, MainActivity.class, bundle, true);
                    }
                });
            }
        }
        mWebView.addJavascriptInterface(new JsObject(), "android");

        // Scripts call tixian.TXFunction() to open WithdrawalActivity, which is also posted to the
        // UI thread because bridge calls arrive on another thread.
        class WithdrawJsObject {//定义JS需要调用的方法
            @JavascriptInterface//该注解表示供JS调用
            public void TXFunction() {
                WebViewActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        PageJumpUtil.junmp(WebViewActivity.this, WithdrawalActivity.class, true);
                    }
                });
            }
        }
        mWebView.addJavascriptInterface(new WithdrawJsObject(), "tixian");

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Every new load hides the retry panel and shows the page, undoing what
                // onReceivedError set.
                layout_noinfo.setVisibility(View.GONE);
                mWebView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Images are switched on once the page has finished, but only if the settings had
                // them off.
                if (!view.getSettings().getLoadsImagesAutomatically()) {
                    view.getSettings().setLoadsImagesAutomatically(true);
                }
                // The page's own title replaces the one set in bindEvent only when it is non-empty
                // and passes String_JudgeUtils.checkname.
                if (!TextUtils.isEmpty(view.getTitle()) && String_JudgeUtils.checkname(view.getTitle())) {
                    tv_title.setText(view.getTitle());
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // A reported error swaps the page for the retry panel; INVISIBLE rather than GONE
                // keeps the WebView's space in the layout while it is hidden.
                layout_noinfo.setVisibility(View.VISIBLE);
                mWebView.setVisibility(View.INVISIBLE);
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Every link is loaded in this same WebView, and returning true tells the WebView
                // the load was already handled here.
                LogUtils.e("跳转网页网址：",""+url);

                view.loadUrl(url);
                return true;
            }
        });

        // Loads mHtmlUrl as it stands when onCreate runs; later retry taps load it again with
        // whatever value it holds at that moment.
        mWebView.loadUrl(mHtmlUrl);

        LogUtils.e("Web页面 Url =======",""+mHtmlUrl);
    }


    @Override
    public void onResume() {
        super.onResume();
        // reload refreshes whatever page the WebView is on, which may differ from mHtmlUrl after
        // the user has followed links.
        if (mWebView != null) {
            mWebView.reload();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mWebView != null) {
            // destroy releases the WebView's resources, and nulling the field makes the onResume
            // check skip it.
            mWebView.destroy();
            mWebView = null;
        }
    }
}
