/*
 * Shows one article page in a WebView and lets a logged-in user share it to a chat contact or a
 * moments feed. initView reads the saved device and user ids and the intent's url, id, category
 * and type, then initWebView loads the page. Each page start reports the page to the presenter,
 * and GetDataSuccess marks it ready and picks which share buttons appear. A share tap goes through
 * GetShareData, which needs that ready flag, a login and storage permission before it requests
 * share data; GetShareDataSuccess then copies a link or fetches a thumbnail off the main thread
 * and hands everything to ShareUtils.
 */
package com.privovel.sl.activity.webview;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privovel.sl.AppConstants;
import com.privovel.sl.R;
import com.privovel.sl.activity.BaseActivity;
import com.privovel.sl.activity.MainActivity;
import com.privovel.sl.baseview.IArticleDetailsView;
import com.privovel.sl.bean.ArticeShareBean;
import com.privovel.sl.bean.ArticleDetailsBean;
import com.privovel.sl.dialog.DialogLogin;
import com.privovel.sl.listener.PermissionListener;
import com.privovel.sl.presenter.ArticleDetailsPresenter;
import com.privovel.sl.presenter.BasePresenter;
import com.privovel.sl.utils.DESUtil;
import com.privovel.sl.utils.LogUtils;
import com.privovel.sl.utils.MD5Utils;
import com.privovel.sl.utils.PageJumpUtil;
import com.privovel.sl.utils.SPUtil;
import com.privovel.sl.utils.ShareUtils;
import com.privovel.sl.utils.ToastUtils;
import com.privovel.sl.utils.WebViewUtil;
import com.umeng.analytics.MobclickAgent;

import java.security.NoSuchAlgorithmException;
import java.util.List;

/**
 * mPresenter is cast to ArticleDetailsPresenter in every request below, so getPresenter must keep
 * returning that type.
 */
public class ArticleDetails_WebActivity extends BaseActivity implements IArticleDetailsView {
    @BindView(R.id.LinearLayout1)
    LinearLayout LinearLayout1;
    @BindView(R.id.title_imag_back)
    ImageView titleImagBack;
    @BindView(R.id.layout_bar_back)
    RelativeLayout layoutBarBack;
    @BindView(R.id.webView1)
    WebView mWebView;
    @BindView(R.id.progress)
    ProgressBar mProgressBar;
    @BindView(R.id.video)
    FrameLayout mvideo;
    @BindView(R.id.layout_noinfo)
    LinearLayout layoutNoinfo;
    @BindView(R.id.iv_wx_share)
    RelativeLayout imgWx;
    @BindView(R.id.iv_pyq_share)
    RelativeLayout imgPyq;
    @BindView(R.id.tv_gaijia)
    TextView tvGaijia;
    @BindView(R.id.tv_fresh2)
    TextView tvFresh2;
    @BindView(R.id.tv_fresh)
    TextView tvFresh;
    @BindView(R.id.img_gajia)
    ImageView imgGajia;
    @BindView(R.id.img_gajia_bg)
    RelativeLayout imgGajiaBg;
    @BindView(R.id.share_rl)
    LinearLayout layoutBootom;
    @BindView(R.id.rl_pop_new)
    LinearLayout rlPopNew;
    @BindView(R.id.textView1)
    TextView textView1;
    @BindView(R.id.imageView1)
    ImageView imageView1;
    @BindView(R.id.imag_down)
    ImageView imagDown;
    @BindView(R.id.rl_pyq_tip)
    RelativeLayout rlPyqTip;
    @BindView(R.id.iv_tip_close)
    ImageView ivTipClose;
    private WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Replaced in initView by the intent's url before anything is loaded, and kept unchanged
     * afterwards so the retry tap reloads the first page.
     */
    private String mHtmlUrl = "http://www.baidu.com/";
    /**
     * url follows the page now shown: it starts as the intent's url and is overwritten in
     * onPageStarted when the WebView moves to another address. token is reused for each signed
     * request and holds whichever was computed last.
     */
    private String device_id = "", uid = "", token = "", url = "";
    private int id = 0, category_id = 0, type = 0;
    /**
     * Set false at every page start and true only in GetDataSuccess; GetShareData does nothing
     * while it is false.
     */
    private boolean is_ready = false;
    /**
     * Share_type is set by the tapped button and read again after the thumbnail download and in
     * the 2.5 s delayed log, so a second tap in between changes what those later steps send.
     */
    private String Share_type = AppConstants.SHARE_WX, title = "", description = "", share_url = "", thumb_url = "";
    /**
     * Taken from the share response and passed straight to ShareUtils.CustomShare.
     */
    private int is_share_video = 0;
    /**
     * Requested in GetShareData before share data is fetched; a denial stops the share with a
     * toast.
     */
    protected String[] needPermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE}; // 定义需要提前申请权限的数组（分享时使用）

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_details__web);
        // Fills every @BindView field; any method that touches a view relies on this having run.
        ButterKnife.bind(this);
    }

    @Override
    public BasePresenter getPresenter() {
        return new ArticleDetailsPresenter(this);
    }

    @Override
    public void initView() {
        // These stored ids are sent with every presenter request this screen makes.
        device_id = SPUtil.getInstance().getString("device_id");
        uid = SPUtil.getInstance().getString("user_uid");
        // 获取上一个页面传过来的参数
        Bundle bundle = getIntent().getExtras();
        url = bundle.getString("url");
        // mHtmlUrl stays on this first address while url may move on, which is why the no-info
        // retry returns to the original article.
        mHtmlUrl = url;
        id = bundle.getInt("id");
        category_id = bundle.getInt("category_id");
        type = bundle.getInt("type");
        initWebView();
        // type 1 hides the imgGajiaBg layout and any other value shows it; the share analytics
        // below also treat type 1 as its own case.
        if (type == 1) {
            imgGajiaBg.setVisibility(View.GONE);
        } else imgGajiaBg.setVisibility(View.VISIBLE);
        showPyqShareTip();
    }


    private void initWebView() {
        WebViewUtil.configWebViewSetting(this, mWebView);
        // 供网页调用的接口
        class CommentJsObject {
            // 网页调用：回到首页
            @JavascriptInterface
            public void gotoFirst() {
                // Methods exposed through addJavascriptInterface are called on a WebView
                // background thread, so the page jump is posted to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Bundle bundle = new Bundle();
                        bundle.putInt("position", 0);
                        PageJumpUtil.junmp(ArticleDetails_WebActivity.this, MainActivity.class, bundle, true);
                    }
                });
            }
        }
        // Exposed to page scripts under the name "android", so the page calls android.gotoFirst().
        mWebView.addJavascriptInterface(new CommentJsObject(), "android");
        mWebView.setWebChromeClient(new DefaultWebChromeClient());
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                layoutNoinfo.setVisibility(View.GONE);
                mWebView.setVisibility(View.VISIBLE);
                is_ready = false;
                // The token is the MD5 of a fixed prefix followed by id, type, the url and
                // category_id with no separators; with id 12, type 1 and category 3 the tail is
                // "121" + url + "3". If MD5 is unavailable the old token is kept and the request
                // is still sent.
                if (ArticleDetails_WebActivity.this.url.equals(url)) {
                    try {
                        token = MD5Utils.MD5Encode("get_article_data_tokenSIGN_SALT_PLACEHOLDER_" + id + type + ArticleDetails_WebActivity.this.url + category_id);
                    } catch (NoSuchAlgorithmException e) {
                        e.printStackTrace();
                    }
                    ((ArticleDetailsPresenter) mPresenter).doInitAtc(device_id, uid, token, id, category_id, type, ArticleDetails_WebActivity.this.url);
                } else {
                    // Any other address, such as a link followed inside the page, replaces url and
                    // is reported with an empty token and zero ids; GetDataSuccess then fills id
                    // and category_id from the response.
                    ArticleDetails_WebActivity.this.url = url;
                    ((ArticleDetailsPresenter) mPresenter).doInitAtc(device_id, uid, "", 0, 0, 0, ArticleDetails_WebActivity.this.url);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Images are switched on once the page has finished, in case the settings held
                // them back during loading; the check avoids setting it again.
                if (!view.getSettings().getLoadsImagesAutomatically()) {
                    view.getSettings().setLoadsImagesAutomatically(true);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // The no-info layout replaces the page; tapping it reloads mHtmlUrl, and the next
                // onPageStarted hides it again.
                layoutNoinfo.setVisibility(View.VISIBLE);
                mWebView.setVisibility(View.INVISIBLE);
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            // 防止弹窗跳外部浏览器
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.e("跳转网页网址：", "" + url);
                // Each followed link then reaches onPageStarted with its new address and is
                // reported to the presenter.
                view.loadUrl(url);
                return true;
            }
        });
        mWebView.loadUrl(mHtmlUrl);
        LogUtils.e("Web页面 Url =======", "" + mHtmlUrl);
    }

    // 显示朋友圈分享教程tip
    private void showPyqShareTip() {
        // 如果未登陆、之前点击过关闭则不显示
        if (SPUtil.getInstance().getBoolean("is_login") && !SPUtil.getInstance().getBoolean("isClosePyqTip", false)) {
            // The tip shows only when the user is logged in and has not closed it before; tapping
            // it opens the help page in WebViewActivity.
            rlPyqTip.setVisibility(View.VISIBLE);
            rlPyqTip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("jump_webview", AppConstants.TYPE_YPQ_Problem);
                    PageJumpUtil.junmp(ArticleDetails_WebActivity.this, WebViewActivity.class, bundle, false);
                }
            });
            ivTipClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    rlPyqTip.setVisibility(View.GONE);
                    // Persisted, so the check above hides the tip on every later visit too.
                    SPUtil.getInstance().setBoolean("isClosePyqTip", true);
                }
            });
        } else rlPyqTip.setVisibility(View.GONE);
    }

    // 扩展浏览器类
    private class DefaultWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            mProgressBar.setProgress(newProgress);
            // The bar hides from 80 percent rather than 100, and shows again if a later load
            // reports lower progress.
            if (newProgress >= 80) {
                mProgressBar.setVisibility(View.GONE);

            } else {
                mProgressBar.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // Kept so quitFullScreen can tell the WebView its custom view is gone.
            customViewCallback = callback;
            mWebView.setVisibility(View.GONE);
            mvideo.addView(view);
            // Landscape is the state onKeyDown checks to decide that Back should leave full screen
            // instead of navigating.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            // 横屏直接全屏（隐藏顶部状态栏）
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        @Override
        public void onHideCustomView() {
            quitFullScreen();
        }
    }

    /**
     * 退出全屏
     */
    private void quitFullScreen() {
        final WindowManager.LayoutParams attrs = getWindow().getAttributes();
        // ANDing with the complement clears only the full-screen bit and leaves the other window
        // flags as they were.
        attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setAttributes(attrs);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        if (customViewCallback != null) {
            // Null when full screen was never entered, for example if Back is pressed while the
            // activity is landscape for another reason.
            customViewCallback.onCustomViewHidden();
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        //还原显示webview
        mWebView.setVisibility(View.VISIBLE);
    }


    /**
     * ButterKnife routes clicks on these six views here.
     */
    @OnClick({R.id.layout_noinfo, R.id.title_imag_back, R.id.iv_pyq_share, R.id.iv_wx_share, R.id.rl_pop_new, R.id.imag_down})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imag_down:
                finish();
                break;
            case R.id.layout_noinfo:
                // Retry after a load error, always from the first article address.
                mWebView.loadUrl(mHtmlUrl);
                break;
            case R.id.iv_wx_share:
                Share_type = AppConstants.SHARE_WX;
                GetShareData();
                // The analytics label is chosen first by category_id 88888, then by type 1,
                // otherwise the third label; the event is logged even when GetShareData did
                // nothing.
                if (category_id == 88888) MobclickAgent.onEvent(this, "HomePage", "视频文章分享_好友");
                else if (type == 1) MobclickAgent.onEvent(this, "HomePage", "普通文章分享_好友");
                else MobclickAgent.onEvent(this, "HomePage", "高价文章分享_好友");
                break;
            case R.id.iv_pyq_share:
                Share_type = AppConstants.SHARE_PYQ;
                GetShareData();
                if (category_id == 88888) MobclickAgent.onEvent(this, "HomePage", "视频文章分享_朋友圈");
                else if (type == 1) MobclickAgent.onEvent(this, "HomePage", "普通文章分享_朋友圈");
                else MobclickAgent.onEvent(this, "HomePage", "高价文章分享_朋友圈");
                break;
            case R.id.title_imag_back:   // 返回上页
                // Steps back through the WebView history before leaving the screen.
                if (mWebView.canGoBack()) mWebView.goBack();
                else finish();
                break;
            case R.id.rl_pop_new:
                Bundle bundle = new Bundle();
                bundle.putInt("jump_webview", AppConstants.TYPE_SHARE);
                PageJumpUtil.junmp(this, WebViewActivity.class, bundle, false);
                MobclickAgent.onEvent(ArticleDetails_WebActivity.this, "HomePage", "查看分享攻略");
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Landscape means a video is full screen, so Back only restores portrait and the page.
            if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                quitFullScreen();
            } else {
                if (mWebView.canGoBack()) mWebView.goBack();
                else finish();
            }
            // Back is consumed in every branch, so the system never closes the activity on its own
            // here.
            return true;
        } else return super.onKeyDown(keyCode, event);
    }

    public void GetShareData() {
        // Taps are ignored until GetDataSuccess has run for the current page start.
        if (is_ready) {
            if (SPUtil.getInstance().getBoolean("is_login")) {
                requestRuntimePermission(needPermissions, new PermissionListener() {
                    @Override
                    public void onGranted() {
                        //权限申请成功时调用
                        try {
                            // Share token: MD5 of a fixed prefix, uid, Share_type, id, type, url
                            // and category_id in that order; the page token uses a different
                            // prefix and fields.
                            token = MD5Utils.MD5Encode("get_share_data_tokenSIGN_SALT_PLACEHOLDER_" + uid + Share_type + id + type + url + category_id);
                        } catch (NoSuchAlgorithmException e) {
                            e.printStackTrace();
                        }
                        ((ArticleDetailsPresenter) mPresenter).doShareAtc(device_id, uid, token, id, category_id, type, url, Share_type);
                    }

                    @Override
                    public void onDenied(List<String> deniedPermission) {
                        //权限被拒绝时调用
                        ToastUtils.showShort("请先打开手机读写权限");
                    }
                });
            } else
                new DialogLogin(this).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mWebView != null) {
            // Releases the WebView; clearing the field makes a repeated call skip destroy.
            mWebView.destroy();
            mWebView = null;
        }
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void GetDataSuccess(ArticleDetailsBean data) {
        is_ready = true;
        // Ids from the server replace the intent's ids, so later share tokens and requests use
        // them.
        id = data.getBody().getArticle_id();
        category_id = data.getBody().getCategory_id();
        // An empty price string hides the whole share bar; otherwise each button shows only when
        // its switch equals 1.
        if ("".equals(data.getBody().getPrice())) {
            layoutBootom.setVisibility(View.GONE);
        } else {
            layoutBootom.setVisibility(View.VISIBLE);
            data.getBody().getShort_url_switch();
            if (data.getBody().getGroup_url_switch() == 1) {
                imgWx.setVisibility(View.VISIBLE);
            } else {
                imgWx.setVisibility(View.GONE);
            }
            if (data.getBody().getZone_url_switch() == 1) {
                imgPyq.setVisibility(View.VISIBLE);
            } else {
                imgPyq.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void GetShareDataSuccess(ArticeShareBean data) {
        boolean is_down_wx = ShareUtils.isDownloadAPP(ArticleDetails_WebActivity.this, "com.tencent.mm", "请安装微信", "http://203.0.113.10/imtt.dd.qq.com/16891/9EADA8BA0CE54C4293C47ABA01AD202C.apk?mkey=57c6ae02098b6b88&f=2284&c=0&fsname=com.tencent.mm_6.3.25_861.apk&csr=4d5s&p=.apk");
        // Stops the share when ShareUtils.isDownloadAPP returns false for the checked package.
        if (!is_down_wx) return;
        // Stored under share_name for other screens to read.
        SPUtil.getInstance().setString("share_name", data.getBody().getDefault_autograph());
        title = data.getBody().getTitle();
        description = data.getBody().getDescription();
        share_url = data.getBody().getShare_url();
        // If decrypt throws, share_url keeps the value the server sent.
        DESUtil desUtil = new DESUtil("DES_KEY_PLACEHOLDER");
        try {
            share_url = desUtil.decrypt(share_url);  //解密
        } catch (Exception e) {
            // 解密失败时沿用原链接
        }
        thumb_url = data.getBody().getThumb_url();
        is_share_video = data.getBody().getIs_share_video();
        // The link case copies share_url to the clipboard and skips the thumbnail download.
        if (Share_type.equals(AppConstants.SHARE_LINK)) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(share_url);
            ToastUtils.showShort("复制成功");
        } else {
            //得到Bitmap
            new Thread(new Runnable() {
                // Each share keeps its own thumbnail, so a share running at the same time can't
                // replace or recycle it.
                private Bitmap mBitmap;

                @Override
                public void run() {
                    // Runs on the new thread so the network fetch stays off the UI thread; a null
                    // result is replaced below by a bundled image.
                    mBitmap = ShareUtils.downloadBitmap(thumb_url);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mBitmap == null)
                                mBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.pic_loading);
                            // Only the chat and moments types share; any other Share_type falls
                            // through to the recycle and delayed log.
                            if (Share_type.equals(AppConstants.SHARE_WX)) {// 微信
                                ShareUtils.CustomShare(mContext, AppConstants.WX_SHARE, title, share_url, description, mBitmap, is_share_video);
                            } else if (Share_type.equals(AppConstants.SHARE_PYQ)) { // 朋友圈
                                ShareUtils.CustomShare(mContext, AppConstants.WX_SHARE_pyq, title, share_url, description, mBitmap, is_share_video);
                            }
                            // Recycled straight after CustomShare returns, so CustomShare must be
                            // done reading the bitmap by then.
                            ShareUtils.RecycleBitmap(mBitmap);
                            System.gc();
                            // 延时2.5s 记录分享成功行为
                            imgWx.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (!SPUtil.getInstance().getBoolean("share_count")) {
                                        try {
                                            // Log token: MD5 of a fixed prefix, uid, Share_type,
                                            // id, type and category_id, without the url.
                                            token = MD5Utils.MD5Encode("send_share_log_tokenSIGN_SALT_PLACEHOLDER_" + uid + Share_type + id + type + category_id);
                                            ((ArticleDetailsPresenter) mPresenter).doShareCount(device_id, uid, token, id, category_id, type, Share_type);
                                            SPUtil.getInstance().setBoolean("share_count", false);
                                        } catch (Exception e) {
                                        }
                                    }
                                }
                            }, 2500);
                        }
                    });
                }
            }).start();
        }
    }

    @Override
    public void requestFailture(String msg) {
        // Shows the presenter's failure message, from either the page request or the share
        // request.
        ToastUtils.showShort(msg);
    }

    @Override
    public void accountError() {

    }

    @Override
    public void noData() {

    }

    @Override
    public void noNet() {

    }
}
