/*
 * Checks how the presenters and RxSubscribe react to network state and server error codes. With no
 * active network only noNet is reported. An HTTP proxy shows a toast, sets a stored flag and is
 * logged to the server exactly once. Codes -1 and -2 give an account-error callback followed by
 * the message, while code 0 gives only the message. An account error that arrives after the view
 * detached must not crash. Page records each IArticleDetailsView callback as a string, so the
 * tests compare the exact order and number of callbacks.
 */
package com.privovel.sl.presenter;

import android.net.ConnectivityManager;
import android.os.Looper;

import com.privovel.sl.AppTest;
import com.privovel.sl.activity.MainActivity;
import com.privovel.sl.baseview.IArticleDetailsView;
import com.privovel.sl.baseview.IMyselfView;
import com.privovel.sl.bean.ArticeShareBean;
import com.privovel.sl.bean.ArticleDetailsBean;
import com.privovel.sl.net.CodeException;
import com.privovel.sl.net.RxSubscribe;
import com.privovel.sl.utils.SPUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NetworkRulesTest extends AppTest {

    /** The page the presenter reports to: records each callback. */
    static class Page implements IArticleDetailsView {
        /**
         * Callbacks append in arrival order, and the waits poll the list's size before the whole
         * list is compared.
         */
        final List<String> calls = new ArrayList<>();

        public void GetDataSuccess(ArticleDetailsBean body) { calls.add("data"); }
        public void GetShareDataSuccess(ArticeShareBean body) { calls.add("share"); }
        public void noNet() { calls.add("noNet"); }
        public void noData() { calls.add("noData"); }
        public void requestFailture(String error) { calls.add("failure:" + error); }
        public void accountError() { calls.add("accountError"); }
    }

    /**
     * Hands the presenter a fresh recorder and returns it so the test can read its calls.
     */
    private static Page attach(ArticleDetailsPresenter p) {
        Page page = new Page();
        p.attach(page);
        return page;
    }

    @Test
    public void noNetworkSendsNothing() {
        // Clearing the active network info makes the presenter's connectivity check see no
        // network.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        ArticleDetailsPresenter p = new ArticleDetailsPresenter(RuntimeEnvironment.getApplication());
        Page page = attach(p);
        p.doInitAtc("", "", "", 1, 1, 1, server.baseUrl() + "/article/1.html");
        // The list is compared without any wait, so noNet has to be reported inside the doInitAtc
        // call itself.
        assertEquals(Arrays.asList("noNet"), page.calls);
    }

    @Test
    public void wifiProxyIsToldAndReportedOnce() {
        loginAs("13800002402");
        // Taking the log count first lets the test look for exactly one new report, whatever
        // earlier tests logged.
        int before = server.agLogCount();
        // The app is given a proxy through the standard http.proxyHost and http.proxyPort system
        // properties.
        System.setProperty("http.proxyHost", "10.255.255.1");
        System.setProperty("http.proxyPort", "8888");
        try {
            MainActivity main = start(MainActivity.class, null);//三个文章页都被代理拦下
            waitFor(() -> ShadowToast.showedToast("请关闭网络代理再使用"));//首页的微信刷新失败也会弹提示, 未必在它之前
            waitFor(() -> server.agLogCount() == before + 1);
            ArticleDetailsPresenter p = new ArticleDetailsPresenter(main);
            Page page = attach(p);
            p.doInitAtc("", "", "", 1, 1, 1, server.baseUrl() + "/article/1.html");//再次拦下, 不再上报
            // An empty list shows that the proxy check stopped this request without calling the
            // page back at all.
            assertTrue(page.calls.isEmpty());
        } finally {
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }
        // The proxy finding is kept in SPUtil under isWifiProxy.
        assertTrue(SPUtil.getInstance().getBoolean("isWifiProxy"));
        post("article/category_list", "");//之后的一次来回, 多余的上报此时也已到达
        // Exactly one report over the whole test, carrying the device_id stored in SPUtil.
        assertEquals(before + 1, server.agLogCount());
        assertEquals(SPUtil.getInstance().getString("device_id"), server.agLogLast().get("device_id"));
    }

    @Test
    public void serverCodesSplitIntoAccountErrorAndMessage() {
        ArticleDetailsPresenter p = new ArticleDetailsPresenter(RuntimeEnvironment.getApplication());
        Page page = attach(p);
        p.doShareAtc("", "99999", "", 1, 1, 1, server.baseUrl() + "/article/1.html", "1");//未知用户: -1
        // Code -1 must produce two callbacks: accountError first, then the failure with the
        // server's message.
        waitFor(() -> page.calls.size() == 2);
        assertEquals(Arrays.asList("accountError", "failure:用户不存在，请重新登录"), page.calls);

        page.calls.clear();
        String uid = loginAs("13800002401");
        p.doShareAtc("", uid, "", 0, 0, 1, server.baseUrl() + "/nothing.html", "1");//其他拒绝: 0, 只有提示
        waitFor(() -> page.calls.size() == 1);
        assertEquals(Arrays.asList("failure:文章不存在"), page.calls);

        List<String> calls = new ArrayList<>();//服务端的 -2 同样走账号异常
        // RxSubscribe is driven directly with a CodeException whose message is code and text
        // joined by a slash; the result shows the code -2 and the text delivered separately.
        new RxSubscribe<Object>(RuntimeEnvironment.getApplication(), false) {
            protected void _onNext(Object o) { calls.add("next"); }
            protected void _onError(String msg) { calls.add("failure:" + msg); }
            protected void _onAccountError(int code) { calls.add("account:" + code); }
            protected void _onNoData() { calls.add("noData"); }
        }.onError(new CodeException("-2/账号异常"));
        // The order matters: the account callback with its code comes before the message.
        assertEquals(Arrays.asList("account:-2", "failure:账号异常"), calls);
    }

    @Test
    public void accountErrorAfterThePageIsGoneIsDropped() {
        // The immediate IO scheduler runs the request on the test thread, so only the reply's
        // delivery to the main looper is left when detachView runs.
        RxJavaHooks.setOnIOScheduler(io -> Schedulers.immediate());//请求在本线程跑完, 回复排进主线程
        Thread.UncaughtExceptionHandler before = Thread.currentThread().getUncaughtExceptionHandler();
        List<Throwable> crashes = new ArrayList<>();
        // Any exception routed to this thread's uncaught handler is collected, so a crash shows up
        // as a non-empty list.
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> crashes.add(e));
        try {
            MyselfPresenter p = new MyselfPresenter(RuntimeEnvironment.getApplication());
            // A dynamic proxy implements IMyselfView with methods that do nothing and return null,
            // since only the detach matters here.
            p.attach((IMyselfView) Proxy.newProxyInstance(IMyselfView.class.getClassLoader(), new Class<?>[]{IMyselfView.class}, (o, m, a) -> null));
            p.doUserInfo("", "99999");//未知用户: -1
            p.detachView();//回复到来前页面已关
            // Idling the main looper delivers the queued account-error reply after the view has
            // already detached.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(Collections.emptyList(), crashes);
        } finally {
            // Restores the handler and resets RxJavaHooks so later tests run with the normal IO
            // scheduler.
            Thread.currentThread().setUncaughtExceptionHandler(before);
            RxJavaHooks.reset();
        }
    }
}
