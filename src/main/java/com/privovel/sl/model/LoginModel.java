/*
 * Turns app actions into LoginService requests. Each public method forwards its arguments, in
 * order, to the service method of the same name, composes the returned stream with an RxHelper
 * transformer, and subscribes the caller's RxSubscribe, so results and errors reach the caller
 * only through that subscriber's callbacks. Every call shares the one service proxy held in
 * mService, and no other state is kept between calls, so the methods can be called in any order.
 * Every method returns void. doGetInfo and doGetUserInfo use handleResult_WX instead of
 * handleResult, and upWifiProxy builds its own subscriber.
 */
package com.privovel.sl.model;

import android.content.Context;

import com.privovel.sl.AppConstants;
import com.privovel.sl.bean.AccountsProgressInfo;
import com.privovel.sl.bean.ArticeShareBean;
import com.privovel.sl.bean.ArticleDetailsBean;
import com.privovel.sl.bean.ArticleListBean;
import com.privovel.sl.bean.CategoryListBean;
import com.privovel.sl.bean.CodeBean;
import com.privovel.sl.bean.InviteBean;
import com.privovel.sl.bean.InviteShareBean;
import com.privovel.sl.bean.InviteTuDiBean;
import com.privovel.sl.bean.InviteTudiInfoBean;
import com.privovel.sl.bean.LoginBean;
import com.privovel.sl.bean.MainBean;
import com.privovel.sl.bean.MessageBean;
import com.privovel.sl.bean.MsgBean;
import com.privovel.sl.bean.OboutMeBean;
import com.privovel.sl.bean.PhoneStateBean;
import com.privovel.sl.bean.SignBean;
import com.privovel.sl.bean.SignInfoBean;
import com.privovel.sl.bean.UpDateBean;
import com.privovel.sl.bean.UserInfoBean;
import com.privovel.sl.bean.WithdrawalBean;
import com.privovel.sl.bean.WithdrawalSuccessBean;
import com.privovel.sl.net.NetHttpApi;
import com.privovel.sl.net.RxHelper;
import com.privovel.sl.net.RxSubscribe;
import com.privovel.sl.service.LoginService;
import com.privovel.sl.utils.GetSystemUtils;
import com.privovel.sl.utils.MD5Utils;
import com.privovel.sl.utils.SPUtil;

import java.security.NoSuchAlgorithmException;

/**
 * Wraps LoginService calls. Each method builds the request, runs it through RxHelper and hands the
 * outcome to the given subscriber. Most calls append AppConstants.SYSTEM and
 * AppConstants.APP_VERSION as their last two arguments. doBindPhone, doLogin and doLoginWX do not.
 */
public class LoginModel {

    /**
     * Fetched once per LoginModel instance from the NetHttpApi singleton; every method below sends
     * its request through this one proxy.
     */
    private LoginService mService = NetHttpApi.getInstance().getService(LoginService.class);


    /**
     * Arguments go out in the order channel, version, deviceId; the caller's version is a separate
     * value from the APP_VERSION appended after it, so both are sent.
     */
    public void doGetData(String channel, String version, String deviceId, RxSubscribe<UpDateBean> subscribe) {
        // The trailing SYSTEM and APP_VERSION are fixed here, so callers cannot override them. The
        // other calls that append them behave the same way.
        mService.doGetData(channel, version, deviceId, AppConstants.SYSTEM, AppConstants.APP_VERSION)
                .compose(RxHelper.<UpDateBean>handleResult())
                .subscribe(subscribe);
    }

    /**
     * Sends the mobile number together with the session token, and the PhoneStateBean result
     * reaches the subscriber after passing through handleResult.
     */
    public void doPhone_State(String channel, String token, String mobile, String deviceId, RxSubscribe<PhoneStateBean> subscribe) {
        mService.doPhone_State(channel, token, mobile, deviceId, AppConstants.SYSTEM, AppConstants.APP_VERSION)
                .compose(RxHelper.<PhoneStateBean>handleResult())
                .subscribe(subscribe);
    }


    /**
     * Takes no uid or token, only channel and deviceId plus the fixed suffix.
     */
    public void doGetList(String channel, String deviceId, RxSubscribe<CategoryListBean> subscribe) {
        mService.doGetList(channel, deviceId, AppConstants.SYSTEM, AppConstants.APP_VERSION)
                .compose(RxHelper.<CategoryListBean>handleResult())
                .subscribe(subscribe);
    }


    /**
     * 签到
     *
     * @param channel
     * @param deviceId
     * @param uid
     * @param subscribe
     */
    public void doSign(String channel, String deviceId, String uid, String token, int codeStatus, RxSubscribe<SignBean> subscribe) {
        // token is a String but codeStatus is an int; the types must stay in step with
        // LoginService.doSign.
        mService.doSign(channel, deviceId, uid, token, codeStatus, AppConstants.SYSTEM, AppConstants.APP_VERSION)
                .compose(RxHelper.<SignBean>handleResult())
                .subscribe(subscribe);
    }

    /**
     * 签到其乱数据
     *
     * @param channel
     * @param deviceId
     * @param uid
     * @param subscribe
     */
    public void doSignInfo(String channel, String deviceId, String uid, RxSubscribe<SignInfoBean> subscribe) {
        // Reads sign-in data without a token, unlike doSign, which also sends token and
        // codeStatus.
        mService.doSignInfo(channel, deviceId, uid, AppConstants.SYSTEM, AppConstants.APP_VERSION)
                .compose(RxHelper.<SignInfoBean>handleResult())
                .subscribe(subscribe);
    }


    /**
     * 提现进度
     *
     * @param channel
     * @param deviceId
     * @param uid
     * @param subscribe
     */
    public void doWithdrawalInfo(String channel, String deviceId, String uid, RxSubscribe<WithdrawalBean> subscribe) {
        // Withdrawal progress is requested with channel, deviceId and uid only; doWithdrawalList
        // sends the same three fields but expects an AccountsProgressInfo instead of a
        // WithdrawalBean.
        mService.doWithdrawalInfo(channel, deviceId, uid, AppConstants.SYSTEM, AppConstants.APP_VERSION)
                .compose(RxHelper.<WithdrawalBean>handleResult())
                .subscribe(subscribe);
    }



    /**
     * 客服
     *
     * @param channel
     * @param deviceId
     * @param uid
     * @param subscribe
     */
    public void doKeFu(String channel, String deviceId, String uid, RxSubscribe<OboutMeBean> subscribe) {
        // Same three-field request as doWithdrawalInfo, with the result delivered as an
        // OboutMeBean.
        mService.doKeFu(channel, deviceId, uid, AppConstants.SYSTEM, AppConstants.APP_VERSION)
                .compose(RxHelper.<OboutMeBean>handleResult())
                .subscribe(subscribe);
    }


    /**
     * 提现记录
     *
     * @param channel
     * @param deviceId
     * @param uid
     * @param subscribe
     */
    public void doWithdrawalList(String channel, String deviceId, String uid, RxSubscribe<AccountsProgressInfo> subscribe) {
        // Parameter order here is channel, deviceId, uid, while doUserInfo and doMessage take uid
        // before deviceId, so check the order at each call site.
        mService.doWithdrawalList(channel, deviceId, uid, AppConstants.SYSTEM, AppConstants.APP_VERSION)
                .compose(RxHelper.<AccountsProgressInfo>handleResult())
                .subscribe(subscribe);
    }


    /**
     * 提现
     *
     * @param channel
     * @param deviceId
     * @param uid
     * @param subscribe
     */
    public void doWithdrawal(String channel, String deviceId, String uid, int withdrawMoney,
                             int codeStatus, String token, RxSubscribe<WithdrawalSuccessBean> subscribe) {
        // withdrawMoney and codeStatus are passed unchanged with no checks, so zero or negative
        // values reach the service as given.
        mService.doWithdrawal(channel, deviceId, uid, withdrawMoney, codeStatus, token, AppConstants.SYSTEM, AppConstants.APP_VERSION)
                .compose(RxHelper.<WithdrawalSuccessBean>handleResult())
                .subscribe(subscribe);
    }


    /**
     * 个人信息
     *
     * @param channel
     * @param uid
     * @param deviceId
     * @param subscribe
     */
    public void doUserInfo(String channel, String uid, String deviceId, RxSubscribe<UserInfoBean> subscribe) {
        // uid comes before deviceId and is forwarded in that order, so swapping them at a call
        // site sends each value in the other's place.
        mService.doUserInfo(channel, uid, deviceId, AppConstants.SYSTEM, AppConstants.APP_VERSION)
                .compose(RxHelper.<UserInfoBean>handleResult())
                .subscribe(subscribe);
    }

    /**
     * 消息
     *
     * @param channel
     * @param uid
     * @param deviceId
     * @param subscribe
     */
    public void doMessage(String channel, String uid, String deviceId, RxSubscribe<MessageBean> subscribe) {
        // Same uid-before-deviceId order as doUserInfo, with a MessageBean result.
        mService.doMessage(channel, uid, deviceId, AppConstants.SYSTEM, AppConstants.APP_VERSION)
                .compose(RxHelper.<MessageBean>handleResult())
                .subscribe(subscribe);
    }


    /**
     * 验证验证码
     *
     * @param channel
     * @param uid
     * @param deviceId
     * @param subscribe
     */
    public void doCode(String channel, String uid, String deviceId, String pid, String token, RxSubscribe<CodeBean> subscribe) {
        // pid and token are forwarded after deviceId, and none of the values is checked for null
        // or empty here.
        mService.doCode(channel, uid, deviceId, pid, token, AppConstants.SYSTEM, AppConstants.APP_VERSION)
                .compose(RxHelper.<CodeBean>handleResult())
                .subscribe(subscribe);
    }

    /**
     * 首页弹窗
     */
    public void doHomepagePOP(String channel, String uid, String deviceId, RxSubscribe<MainBean> rxSubscribe) {
        // Home-page popup request. The subscriber parameter is named rxSubscribe from here on, but
        // it plays the same role as subscribe in the methods above.
        mService.doHomepagePOP(channel, uid, deviceId, AppConstants.SYSTEM, AppConstants.APP_VERSION)
                .compose(RxHelper.<MainBean>handleResult())
                .subscribe(rxSubscribe);
    }

    /**
     * 推出弹窗
     */
    public void doExitData(String channel, String uid, String deviceId, RxSubscribe<ArticleListBean> rxSubscribe) {
        // Yields an ArticleListBean, the same type as doSearch and doGetArticleList, so one list
        // subscriber type can handle all three.
        mService.doExitData(channel, uid, deviceId, AppConstants.SYSTEM, AppConstants.APP_VERSION)
                .compose(RxHelper.<ArticleListBean>handleResult())
                .subscribe(rxSubscribe);
    }

    /**
     * 搜索
     */
    public void doSearch(String channel, String deviceId, String uid, String token, String keyword, int page,
                         RxSubscribe<ArticleListBean> rxSubscribe) {
        // page is an int here, while doGetArticleList and doInviteTUDI take page as a String.
        // keyword is forwarded as given, so an empty keyword reaches the service unchanged.
        mService.doSearch(channel, deviceId, uid, token, keyword, page, AppConstants.SYSTEM, AppConstants.APP_VERSION)
                .compose(RxHelper.<ArticleListBean>handleResult())
                .subscribe(rxSubscribe);
    }


    /**
     * 获取文章详情信息
     */
    public void doInitAtc(String channel, String deviceId, String uid, String token, int articleId,
                          int categoryId, int zka,
                          String linkUrl, RxSubscribe<ArticleDetailsBean> rxSubscribe) {
        // articleId, categoryId and zka are ints and linkUrl is a String; doShareAtc repeats this
        // same leading order before adding shareType.
        mService.doInitAtc(channel, deviceId, uid, token, articleId, categoryId, zka, linkUrl, AppConstants.SYSTEM, AppConstants.APP_VERSION)
                .compose(RxHelper.<ArticleDetailsBean>handleResult())
                .subscribe(rxSubscribe);
    }


    /**
     * 获取文章分享信息
     */
    public void doShareAtc(String channel, String deviceId, String uid, String token, int articleId,
                           int categoryId, int zka,
                           String linkUrl, String shareType, RxSubscribe<ArticeShareBean> rxSubscribe) {
        // Same leading arguments as doInitAtc, followed by shareType, with the result delivered as
        // an ArticeShareBean.
        mService.doShareAtc(channel, deviceId, uid, token, articleId, categoryId, zka, linkUrl, shareType, AppConstants.SYSTEM, AppConstants.APP_VERSION)
                .compose(RxHelper.<ArticeShareBean>handleResult())
                .subscribe(rxSubscribe);
    }


    /**
     * 获取分享计数
     */
    public void doShareCount(String channel, String deviceId, String uid, String token, int articleId,
                             int categoryId, int zka,
                             String shareType, RxSubscribe<MsgBean> rxSubscribe) {
        // Like doShareAtc but without linkUrl, and it yields a MsgBean.
        mService.doShareCount(channel, deviceId, uid, token, articleId, categoryId, zka, shareType, AppConstants.SYSTEM, AppConstants.APP_VERSION)
                .compose(RxHelper.<MsgBean>handleResult())
                .subscribe(rxSubscribe);
    }


    /**
     * 获取文章列表
     */
    public void doGetArticleList(String channel, String deviceId, String categoryId, String page,
                                 String token, RxSubscribe<ArticleListBean> rxSubscribe) {
        // page and token are Strings here, not ints.
        mService.doGetArticleList(channel, deviceId, categoryId, page, token, AppConstants.SYSTEM, AppConstants.APP_VERSION)
                .compose(RxHelper.<ArticleListBean>handleResult())
                .subscribe(rxSubscribe);
    }


    /**
     * 获取验证码
     */
    public void doGetCOde(String channel, String type, String mobile, String deviceId,
                          String token,
                          RxSubscribe<CodeBean> rxSubscribe) {
        // type and mobile are placed before deviceId. doCode and doJudgeCode also yield CodeBean,
        // so one subscriber class can serve all three.
        mService.doGetCOde(channel, type, mobile, deviceId, token, AppConstants.SYSTEM, AppConstants.APP_VERSION)
                .compose(RxHelper.<CodeBean>handleResult())
                .subscribe(rxSubscribe);
    }

    /**
     * 获取我的邀请信息
     */
    public void doInviteIndex(String channel, String deviceId, String uid,
                              RxSubscribe<InviteBean> rxSubscribe) {
        // Sends only channel, deviceId and uid, with no token.
        mService.doInviteIndex(channel, deviceId, uid, AppConstants.SYSTEM, AppConstants.APP_VERSION)
                .compose(RxHelper.<InviteBean>handleResult())
                .subscribe(rxSubscribe);
    }


    /**
     * 获取我的邀请信息
     */
    public void doInviteShare(String channel, String deviceId, String uid, String type,
                              RxSubscribe<InviteShareBean> rxSubscribe) {
        // Adds a type string after uid to the fields doInviteIndex sends.
        mService.doInviteShare(channel, deviceId, uid, type, AppConstants.SYSTEM, AppConstants.APP_VERSION)
                .compose(RxHelper.<InviteShareBean>handleResult())
                .subscribe(rxSubscribe);
    }

    /**
     * 获取我的徒弟信息
     */
    public void doInviteTUDI(String channel, String type,
                             String page, String cid, String uid,
                             String deviceId, String token, RxSubscribe<InviteTuDiBean> rxSubscribe) {
        // Seven caller arguments go out in the order channel, type, page, cid, uid, deviceId,
        // token, with page as a String.
        mService.doInviteTUDI(channel, type, page, cid, uid, deviceId, token, AppConstants.SYSTEM, AppConstants.APP_VERSION)
                .compose(RxHelper.<InviteTuDiBean>handleResult())
                .subscribe(rxSubscribe);
    }

    /**
     * 获取我的徒弟信息
     */
    public void doInviteTUDIInfo(String channel, String cid,
                                 String uid, String deviceId, String token,
                                 RxSubscribe<InviteTudiInfoBean> rxSubscribe) {
        // Drops type and page from doInviteTUDI's argument list and otherwise keeps its order.
        mService.doInviteTUDIInfo(channel, cid, uid, deviceId, token, AppConstants.SYSTEM, AppConstants.APP_VERSION)
                .compose(RxHelper.<InviteTudiInfoBean>handleResult())
                .subscribe(rxSubscribe);
    }


    /**
     * 验证验证码
     */
    public void doJudgeCode(String channel, String mobile, String deviceId, String pwd, String safecode,
                            String token, RxSubscribe<CodeBean> rxSubscribe) {
        // pwd and safecode are forwarded as given; this method does no hashing or trimming of
        // them.
        mService.doJudgeCode(channel, mobile, deviceId, pwd, safecode, token,
                AppConstants.SYSTEM, AppConstants.APP_VERSION)
                .compose(RxHelper.<CodeBean>handleResult())
                .subscribe(rxSubscribe);
    }


    /**
     * 绑定手机
     */
    public void doBindPhone(String channel, String system, String entry, String androidVersion, String appVersion,
                            String phoneModel, String deviceTokens, String signature, String mobile,
                            String pwd, String safecode, String deviceId, String token, String uid,
                            RxSubscribe<LoginBean> rxSubscribe) {
        // No SYSTEM or APP_VERSION suffix is appended here; system and appVersion come only from the
        // caller.
        mService.doBindPhone(channel, system, entry, androidVersion, appVersion, phoneModel, deviceTokens, signature, mobile, pwd, safecode, deviceId,
                token, uid)
                .compose(RxHelper.<LoginBean>handleResult())
                .subscribe(rxSubscribe);
    }


    /**
     * 登陆
     */
    public void doLogin(String channel, String system, String entry, String androidVersion, String appVersion,
                        String phoneModel, String deviceTokens, String signature, String mobile,
                        String pwd, String safecode, String deviceId, String token,
                        RxSubscribe<LoginBean> rxSubscribe) {
        // No suffix is appended either; the version reaches the service only through appVersion.
        mService.doLogin(channel, system, entry, androidVersion, appVersion, phoneModel, deviceTokens, signature, mobile, pwd, safecode, deviceId,
                token)
                .compose(RxHelper.<LoginBean>handleResult())
                .subscribe(rxSubscribe);
    }


    /**
     * 微信登陆+
     */
    public void doLoginWX(String channel, String system, String entry, String androidVersion, String appVersion,
                          String phoneModel, String deviceTokens, String signature, String deviceId,
                          String token, String pid, String openid, String unionid, String nickname,
                          String headimgurl, String sex, String city, String province, String country,
                          String birthday, RxSubscribe<LoginBean> rxSubscribe) {
        // All twenty caller strings are forwarded in order with no suffix, like doLogin. The
        // profile fields after pid are not checked for null or empty here.
        mService.doLoginWX(channel, system, entry, androidVersion, appVersion, phoneModel, deviceTokens, signature, deviceId,
                token, pid, openid, unionid, nickname, headimgurl, sex, city, province, country,
                birthday)
                .compose(RxHelper.<LoginBean>handleResult())
                .subscribe(rxSubscribe);
    }

    /**
     * Takes the code and delivers an untyped Object. It runs through handleResult_WX rather than
     * the handleResult transformer the other calls share.
     */
    public void doGetInfo(String channel, String code,
                          RxSubscribe<Object> rxSubscribe) {
        mService.doGetInfo(channel, code,
                AppConstants.SYSTEM, AppConstants.APP_VERSION)
                .compose(RxHelper.<Object>handleResult_WX())
                .subscribe(rxSubscribe);
    }


    /**
     * The subscriber receives a plain Object, so it must cast or parse the result itself.
     */
    public void doGetUserInfo(String channel, String accessToken, String openid,
                              RxSubscribe<Object> rxSubscribe) {
        // Same handling as doGetInfo, with openid passed through as given.
        mService.doGetUserInfo(channel, accessToken, openid,
                AppConstants.SYSTEM, AppConstants.APP_VERSION)
                .compose(RxHelper.<Object>handleResult_WX())
                .subscribe(rxSubscribe);
    }

    /**
     * 绑定微信
     */
    public void doBindWX(String channel, String entry, String deviceId, String openid, String token,
                         String uid, String unionid, String nickname, String headimgurl,
                         String sex, String city, String province, String country, String birthday,
                         RxSubscribe<CodeBean> rxSubscribe) {
        // Like doBindPhone, but appends the suffix and yields a CodeBean instead of a LoginBean.
        mService.doBindWX(channel, entry, deviceId, openid, token, uid, unionid, nickname, headimgurl, sex, city, province,
                country, birthday,
                AppConstants.SYSTEM, AppConstants.APP_VERSION)
                .compose(RxHelper.<CodeBean>handleResult())
                .subscribe(rxSubscribe);
    }


    // 上报哈希后的设备标识与 device_id，结果忽略
    public void upWifiProxy(final Context context) {
        // Every callback is empty, so success, errors, account errors and empty data are all
        // ignored and the caller gets no feedback. The false is passed to RxSubscribe's
        // constructor along with the context.
        RxSubscribe<Object> subscribe = new RxSubscribe<Object>(context, false) {
            @Override
            protected void _onNext(Object bean) {

            }

            @Override
            protected void _onError(String message) {

            }

            @Override
            protected void _onAccountError(int code) {

            }

            @Override
            protected void _onNoData() {

            }
        };
        // Reads a device identifier through GetSystemUtils.getSmi before hashing it.
        String smi = GetSystemUtils.getSmi(context);
        // If MD5 is unavailable, the exception is only printed and smi keeps the value read above,
        // and that value is what gets sent.
        try {
            // Appends a fixed suffix to the identifier and replaces smi with the MD5 hash of the
            // result.
            smi = MD5Utils.MD5Encode(smi + "SALT_PLACEHOLDER");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // device_id is read from the SPUtil store. If the key is absent, whatever getString
        // returns for a missing key is sent.
        String deviceId = SPUtil.getInstance().getString("device_id");
        // Sends both values; the response still passes through handleResult but ends in the no-op
        // subscriber built above.
        mService.upWifiProxy(smi, deviceId)
                .compose(RxHelper.<Object>handleResult())
                .subscribe(subscribe);

    }

}
