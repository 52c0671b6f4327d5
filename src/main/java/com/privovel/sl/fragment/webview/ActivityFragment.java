/*
 * Hosts a web page in a WebView with a title bar, a back button and an error layout. initView
 * builds the start URL from the stored device_id and user_uid, and initWebView loads it.
 * initWebView also installs a client that toggles the error layout, title and back button as pages
 * start, finish or fail, plus a JavaScript bridge named android. The start URL decides when the
 * back button is hidden, whether onKeyDownChild consumes the back key, and which host the bridge
 * methods require. onResume reloads the page at most once every five seconds.
 */
package com.privovel.sl.fragment.webview;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.privovel.sl.R;
import com.privovel.sl.activity.MainActivity;
import com.privovel.sl.fragment.BaseFragment;
import com.privovel.sl.presenter.BasePresenter;
import com.privovel.sl.utils.JumpAPP;
import com.privovel.sl.utils.LogUtils;
import com.privovel.sl.utils.NetWorkUtil;
import com.privovel.sl.utils.SPUtil;
import com.privovel.sl.utils.String_JudgeUtils;
import com.privovel.sl.utils.ToastUtils;
import com.privovel.sl.utils.WebViewUtil;
import com.umeng.analytics.MobclickAgent;

/**
 * @Description: 活动主会场
 */

public class ActivityFragment extends BaseFragment{
    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.webView1)
    WebView mWebView;
    @BindView(R.id.layout_noinfo)
    LinearLayout layout_noinfo;
    /**
     * Start URL, set once in initView. onPageFinished and onKeyDownChild compare against it by
     * exact string equality, so the same page reached with a different query string counts as a
     * deeper page.
     */
    private String mHtmlUrl = "";
    /**
     * Time of the last reload in onResume; the initial 0 lets the first resume reload.
     */
    private long mLastTime = 0;
    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_activity_fragmet;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void initView() {
        // device_id and user_uid are appended as query parameters without encoding, so an empty
        // stored uid gives "uid=" with no value.
        mHtmlUrl = "http://api.app-backend.example//app/main_place/index"+"?device_id="+ SPUtil.getInstance().getString("device_id")+"&uid="+SPUtil.getInstance().getString("user_uid");
        initWebView();
    }

    @Override
    public void bindEvent() {

    }

    @OnClick({R.id.img_back, R.id.layout_noinfo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                //网页返回
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                }
                break;
            case R.id.layout_noinfo:
                //网页重连
                if(!NetWorkUtil.isNetConnected(getActivity())){
                    ToastUtils.showShort((mContext.getString(R.string.connect_timeout)));
                }else {
                    mWebView.clearView();
                    mWebView.loadUrl(mHtmlUrl);
                }
                break;
        }
    }

    /**
     * For the back key it returns false only while the start URL is shown, leaving the key to the
     * caller. Otherwise it goes back if it can and returns true. Any other key also returns true.
     */
    public boolean onKeyDownChild(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mHtmlUrl.equals(mWebView.getUrl())) {
                return false;
            } else {
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                }
            }
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: a resume 3000 ms after the last reload is skipped, while one after 6000 ms
        // reloads and restarts the window.
        if (System.currentTimeMillis() - mLastTime < 5000) {
            return;
        }
        mLastTime = System.currentTimeMillis();
        // mWebView is null after onDestroy or unbind.
        if (mWebView != null) {
            mWebView.reload();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the field after destroy makes any later onResume skip the reload.
        if (mWebView != null) {
            mWebView.destroy();
            mWebView = null;
        }
    }

    private void initWebView() {
        WebViewUtil.configWebViewSetting(getActivity(), mWebView);
        // Pages can call the JsObject methods through window.android.
        mWebView.addJavascriptInterface(new JsObject(), "android");
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
        	public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // A new page start hides any error layout left by a previous failure.
                layout_noinfo.setVisibility(View.GONE);
                mWebView.setVisibility(View.VISIBLE);
        	}

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Turns automatic image loading back on once a page has finished, if it is off.
                if (!view.getSettings().getLoadsImagesAutomatically()) {
                    view.getSettings().setLoadsImagesAutomatically(true);
                }
                // The page title replaces the header only when it is non-empty and passes
                // String_JudgeUtils.checkname. Otherwise the previous title stays.
                if (!TextUtils.isEmpty(view.getTitle()) && String_JudgeUtils.checkname(view.getTitle())) {
                    tv_title.setText(view.getTitle());
                }
                // The back button is hidden on the exact start URL and shown on every other page.
                if (mHtmlUrl.equals(url)) {
                    img_back.setVisibility(View.GONE);
                } else {
                    img_back.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {

                // On a load error the WebView is hidden, the back button removed and the header
                // reset to the fixed page title.
                layout_noinfo.setVisibility(View.VISIBLE);
                mWebView.setVisibility(View.INVISIBLE);
                img_back.setVisibility(View.GONE);
                tv_title.setText("活动主会场");
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.e("跳转网页网址：",""+url);
                // Each link is loaded in this same WebView, and returning true stops the default
                // handling.
                view.loadUrl(url);
                return true;
            }
        });

        mWebView.loadUrl(mHtmlUrl);
        LogUtils.e("活动主会场 Url =======",""+mHtmlUrl);
    }

    private boolean isOnMainPlaceHost() {
        // Returns false when the view is gone or nothing has loaded yet.
        if (mWebView == null || mWebView.getUrl() == null) {
            return false;
        }
        String startHost = Uri.parse(mHtmlUrl).getHost();
        String currentHost = Uri.parse(mWebView.getUrl()).getHost();
        // Only the hosts are compared, case-insensitively, so paths and query strings are ignored.
        // A null start host gives false.
        return startHost != null && startHost.equalsIgnoreCase(currentHost);
    }


    /**
     * Bridge methods run on a WebView background thread, so each one posts its work to the UI
     * thread and acts only while isOnMainPlaceHost is true.
     */
    class JsObject{
        @JavascriptInterface
        public void redirectInvite() {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isOnMainPlaceHost()) {
                        return;
                    }
                    ((MainActivity)getActivity()).goFragment(3);
                    MobclickAgent.onEvent(getActivity(), "Activity1", "立即收徒瓜分奖金");
                }
            });

        }

        @JavascriptInterface
        public void copyWxNum(final String wxNum){
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isOnMainPlaceHost()) {
                        return;
                    }
                    // The string supplied by the page is passed unchanged to JumpAPP.openQQ.
                    JumpAPP.openQQ(getActivity(), wxNum);
                }
            });

        }
    }


}
