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
 * outcome to the given subscriber. Most calls append "1" and AppConstants.APP_VERSION as their
 * last two arguments. doBindPhone, doLogin and doLoginWX do not.
 */
public class LoginModel {

    /**
     * Obtained from NetHttpApi.getInstance() when the model is constructed, and reused by every
     * call below.
     */
    private LoginService mService = NetHttpApi.getInstance().getService(LoginService.class);


    public void doGetData(String userId, String token, String deviceId, RxSubscribe<UpDateBean> subscribe) {
        // The trailing "1" and APP_VERSION are fixed here, so callers cannot override them. The
        // other calls that append them behave the same way.
        mService.doGetData(userId, token, deviceId, "1", AppConstants.APP_VERSION)
                .compose(RxHelper.<UpDateBean>handleResult())
                .subscribe(subscribe);
    }

    public void doPhone_State(String userId, String token, String deviceId, String imei, RxSubscribe<PhoneStateBean> subscribe) {
        mService.doPhone_State(userId, token, deviceId, imei, "1", AppConstants.APP_VERSION)
                .compose(RxHelper.<PhoneStateBean>handleResult())
                .subscribe(subscribe);
    }


    public void doGetList(String userId, String token, RxSubscribe<CategoryListBean> subscribe) {
        mService.doGetList(userId, token, "1", AppConstants.APP_VERSION)
                .compose(RxHelper.<CategoryListBean>handleResult())
                .subscribe(subscribe);
    }


    /**
     * 签到
     *
     * @param userId
     * @param token
     * @param deviceId
     * @param subscribe
     */
    public void doSign(String userId, String token, String deviceId, String activityId, int activityEventId, RxSubscribe<SignBean> subscribe) {
        // activityId is a String but activityEventId is an int; the types must stay in step with
        // LoginService.doSign.
        mService.doSign(userId, token, deviceId, activityId, activityEventId, "1", AppConstants.APP_VERSION)
                .compose(RxHelper.<SignBean>handleResult())
                .subscribe(subscribe);
    }

    /**
     * 签到其乱数据
     *
     * @param userId
     * @param token
     * @param deviceId
     * @param subscribe
     */
    public void doSignInfo(String userId, String token, String deviceId, RxSubscribe<SignInfoBean> subscribe) {
        mService.doSignInfo(userId, token, deviceId, "1", AppConstants.APP_VERSION)
                .compose(RxHelper.<SignInfoBean>handleResult())
                .subscribe(subscribe);
    }


    /**
     * 提现进度
     *
     * @param userId
     * @param token
     * @param deviceId
     * @param subscribe
     */
    public void doWithdrawalInfo(String userId, String token, String deviceId, RxSubscribe<WithdrawalBean> subscribe) {
        mService.doWithdrawalInfo(userId, token, deviceId, "1", AppConstants.APP_VERSION)
                .compose(RxHelper.<WithdrawalBean>handleResult())
                .subscribe(subscribe);
    }



    /**
     * 客服
     *
     * @param userId
     * @param token
     * @param deviceId
     * @param subscribe
     */
    public void doKeFu(String userId, String token, String deviceId, RxSubscribe<OboutMeBean> subscribe) {
        mService.doKeFu(userId, token, deviceId, "1", AppConstants.APP_VERSION)
                .compose(RxHelper.<OboutMeBean>handleResult())
                .subscribe(subscribe);
    }


    /**
     * 提现记录
     *
     * @param userId
     * @param token
     * @param deviceId
     * @param subscribe
     */
    public void doWithdrawalList(String userId, String token, String deviceId, RxSubscribe<AccountsProgressInfo> subscribe) {
        mService.doWithdrawalList(userId, token, deviceId, "1", AppConstants.APP_VERSION)
                .compose(RxHelper.<AccountsProgressInfo>handleResult())
                .subscribe(subscribe);
    }


    /**
     * 提现
     *
     * @param userId
     * @param token
     * @param deviceId
     * @param subscribe
     */
    public void doWithdrawal(String userId, String token, String deviceId, int money,
                             int type, String accountNum, RxSubscribe<WithdrawalSuccessBean> subscribe) {
        // money and type are passed unchanged with no checks, so zero or negative values reach the
        // service as given.
        mService.doWithdrawal(userId, token, deviceId, money, type, accountNum, "1", AppConstants.APP_VERSION)
                .compose(RxHelper.<WithdrawalSuccessBean>handleResult())
                .subscribe(subscribe);
    }


    /**
     * 个人信息
     *
     * @param userId
     * @param token
     * @param deviceId
     * @param subscribe
     */
    public void doUserInfo(String userId, String token, String deviceId, RxSubscribe<UserInfoBean> subscribe) {
        mService.doUserInfo(userId, token, deviceId, "1", AppConstants.APP_VERSION)
                .compose(RxHelper.<UserInfoBean>handleResult())
                .subscribe(subscribe);
    }

    /**
     * 消息
     *
     * @param userId
     * @param token
     * @param deviceId
     * @param subscribe
     */
    public void doMessage(String userId, String token, String deviceId, RxSubscribe<MessageBean> subscribe) {
        mService.doMessage(userId, token, deviceId, "1", AppConstants.APP_VERSION)
                .compose(RxHelper.<MessageBean>handleResult())
                .subscribe(subscribe);
    }


    /**
     * 验证验证码
     *
     * @param userId
     * @param token
     * @param deviceId
     * @param subscribe
     */
    public void doCode(String userId, String token, String deviceId, String phone, String code, RxSubscribe<CodeBean> subscribe) {
        mService.doCode(userId, token, deviceId, phone, code, "1", AppConstants.APP_VERSION)
                .compose(RxHelper.<CodeBean>handleResult())
                .subscribe(subscribe);
    }

    /**
     * 首页弹窗
     */
    public void doHomepagePOP(String userId, String token, String deviceId, RxSubscribe<MainBean> rxSubscribe) {
        mService.doHomepagePOP(userId, token, deviceId, "1", AppConstants.APP_VERSION)
                .compose(RxHelper.<MainBean>handleResult())
                .subscribe(rxSubscribe);
    }

    /**
     * 推出弹窗
     */
    public void doExitData(String userId, String token, String deviceId, RxSubscribe<ArticleListBean> rxSubscribe) {
        mService.doExitData(userId, token, deviceId, "1", AppConstants.APP_VERSION)
                .compose(RxHelper.<ArticleListBean>handleResult())
                .subscribe(rxSubscribe);
    }

    /**
     * 搜索
     */
    public void doSearch(String userId, String token, String deviceId, String cateId, String label, int page,
                         RxSubscribe<ArticleListBean> rxSubscribe) {
        // page is an int here, while doGetArticleList takes page as a String.
        mService.doSearch(userId, token, deviceId, cateId, label, page, "1", AppConstants.APP_VERSION)
                .compose(RxHelper.<ArticleListBean>handleResult())
                .subscribe(rxSubscribe);
    }


    /**
     * 获取文章详情信息
     */
    public void doInitAtc(String article_id, String article_title, String article_url, String user_id, int page,
                          int debug, int versionCode,
                          String token, RxSubscribe<ArticleDetailsBean> rxSubscribe) {
        // Argument order differs from the user calls: user_id comes before page, and token comes
        // last. Most of these are Strings, so a swap still compiles.
        mService.doInitAtc(article_id, article_title, article_url, user_id, page, debug, versionCode, token, "1", AppConstants.APP_VERSION)
                .compose(RxHelper.<ArticleDetailsBean>handleResult())
                .subscribe(rxSubscribe);
    }


    /**
     * 获取文章分享信息
     */
    public void doShareAtc(String article_id, String article_title, String article_url, String user_id, int page,
                           int debug, int versionCode,
                           String token, String share_id, RxSubscribe<ArticeShareBean> rxSubscribe) {
        mService.doShareAtc(article_id, article_title, article_url, user_id, page, debug, versionCode, token, share_id, "1", AppConstants.APP_VERSION)
                .compose(RxHelper.<ArticeShareBean>handleResult())
                .subscribe(rxSubscribe);
    }


    /**
     * 获取分享计数
     */
    public void doShareCount(String article_id, String article_title, String article_url, String user_id, int page,
                             int debug, int versionCode,
                             String token, RxSubscribe<MsgBean> rxSubscribe) {
        mService.doShareCount(article_id, article_title, article_url, user_id, page, debug, versionCode, token, "1", AppConstants.APP_VERSION)
                .compose(RxHelper.<MsgBean>handleResult())
                .subscribe(rxSubscribe);
    }


    /**
     * 获取文章列表
     */
    public void doGetArticleList(String category_id, String user_id, String token, String articleCount,
                                 String page, RxSubscribe<ArticleListBean> rxSubscribe) {
        // articleCount and page are Strings here, not ints.
        mService.doGetArticleList(category_id, user_id, token, articleCount, page, "1", AppConstants.APP_VERSION)
                .compose(RxHelper.<ArticleListBean>handleResult())
                .subscribe(rxSubscribe);
    }


    /**
     * 获取验证码
     */
    public void doGetCOde(String encrypted, String stamp, String deviceId, String phone,
                          String type,
                          RxSubscribe<CodeBean> rxSubscribe) {
        // Code requests identify the caller by encrypted and stamp rather than by userId and
        // token. Both are passed through unchanged.
        mService.doGetCOde(encrypted, stamp, deviceId, phone, type, "1", AppConstants.APP_VERSION)
                .compose(RxHelper.<CodeBean>handleResult())
                .subscribe(rxSubscribe);
    }

    /**
     * 获取我的邀请信息
     */
    public void doInviteIndex(String encrypted, String stamp, String deviceId,
                              RxSubscribe<InviteBean> rxSubscribe) {
        mService.doInviteIndex(encrypted, stamp, deviceId, "1", AppConstants.APP_VERSION)
                .compose(RxHelper.<InviteBean>handleResult())
                .subscribe(rxSubscribe);
    }


    /**
     * 获取我的邀请信息
     */
    public void doInviteShare(String encrypted, String stamp, String deviceId, String rand,
                              RxSubscribe<InviteShareBean> rxSubscribe) {
        mService.doInviteShare(encrypted, stamp, deviceId, rand, "1", AppConstants.APP_VERSION)
                .compose(RxHelper.<InviteShareBean>handleResult())
                .subscribe(rxSubscribe);
    }

    /**
     * 获取我的徒弟信息
     */
    public void doInviteTUDI(String encrypted, String stamp,
                             String deviceId, String page, String pageStepSize,
                             String userId, String token, RxSubscribe<InviteTuDiBean> rxSubscribe) {
        // This call sends both the encrypted and stamp pair and the userId and token pair.
        mService.doInviteTUDI(encrypted, stamp, deviceId, page, pageStepSize, userId, token, "1", AppConstants.APP_VERSION)
                .compose(RxHelper.<InviteTuDiBean>handleResult())
                .subscribe(rxSubscribe);
    }

    /**
     * 获取我的徒弟信息
     */
    public void doInviteTUDIInfo(String encrypted, String stamp,
                                 String deviceId, String id, String userId,
                                 RxSubscribe<InviteTudiInfoBean> rxSubscribe) {
        mService.doInviteTUDIInfo(encrypted, stamp, deviceId, id, userId, "1", AppConstants.APP_VERSION)
                .compose(RxHelper.<InviteTudiInfoBean>handleResult())
                .subscribe(rxSubscribe);
    }


    /**
     * 验证验证码
     */
    public void doJudgeCode(String encrypted, String stamp, String deviceId, String mobile, String code,
                            String countryCode, RxSubscribe<CodeBean> rxSubscribe) {
        mService.doJudgeCode(encrypted, stamp, deviceId, mobile, code, countryCode,
                "1", AppConstants.APP_VERSION)
                .compose(RxHelper.<CodeBean>handleResult())
                .subscribe(rxSubscribe);
    }


    /**
     * 绑定手机
     */
    public void doBindPhone(String encrypted, String stamp, String deviceId, String mobile, String code,
                            String countryCode, String invitationCode, String headimgurl, String openid,
                            String sex, String nickname, String unionid, String versionCode, String debug,
                            RxSubscribe<LoginBean> rxSubscribe) {
        // No "1" or APP_VERSION suffix is appended here; versionCode and debug come only from the
        // caller.
        mService.doBindPhone(encrypted, stamp, deviceId, mobile, code, countryCode, invitationCode, headimgurl, openid, sex, nickname, unionid,
                versionCode, debug)
                .compose(RxHelper.<LoginBean>handleResult())
                .subscribe(rxSubscribe);
    }


    /**
     * 登陆
     */
    public void doLogin(String encrypted, String stamp, String deviceId, String mobile, String code,
                        String countryCode, String invitationCode, String headimgurl, String openid,
                        String sex, String nickname, String unionid, String versionCode,
                        RxSubscribe<LoginBean> rxSubscribe) {
        // No suffix is appended either; the version reaches the service only through versionCode.
        mService.doLogin(encrypted, stamp, deviceId, mobile, code, countryCode, invitationCode, headimgurl, openid, sex, nickname, unionid,
                versionCode)
                .compose(RxHelper.<LoginBean>handleResult())
                .subscribe(rxSubscribe);
    }


    /**
     * 微信登陆+
     */
    public void doLoginWX(String debug, String access_token, String encrypted, String openid, String stamp,
                          String sex, String token, String unionid, String versionCode,
                          String countryCode, String country, String deviceId, String headimgurl, String nickname,
                          String appVersion, String debugssss, String expires_in, String fmt, String invitationCode,
                          String province, RxSubscribe<LoginBean> rxSubscribe) {
        // This call takes twenty positional Strings, and their order must match
        // LoginService.doLoginWX exactly. A swap compiles and sends values under the wrong names.
        // appVersion comes from the caller, not from AppConstants.
        mService.doLoginWX(debug, access_token, encrypted, openid, stamp, sex, token, unionid, versionCode,
                countryCode, country, deviceId, headimgurl, nickname, appVersion, debugssss, expires_in, fmt, invitationCode,
                province)
                .compose(RxHelper.<LoginBean>handleResult())
                .subscribe(rxSubscribe);
    }

    public void doGetInfo(String access_token, String openid,
                          RxSubscribe<Object> rxSubscribe) {
        // Goes through handleResult_WX instead of handleResult, and the subscriber receives an
        // untyped Object.
        mService.doGetInfo(access_token, openid,
                "1", AppConstants.APP_VERSION)
                .compose(RxHelper.<Object>handleResult_WX())
                .subscribe(rxSubscribe);
    }


    public void doGetUserInfo(String access_token, String openid, String lang,
                              RxSubscribe<Object> rxSubscribe) {
        // Same handling as doGetInfo, with lang passed through as given.
        mService.doGetUserInfo(access_token, openid, lang,
                "1", AppConstants.APP_VERSION)
                .compose(RxHelper.<Object>handleResult_WX())
                .subscribe(rxSubscribe);
    }

    /**
     * 绑定微信
     */
    public void doBindWX(String encrypted, String stamp, String deviceId, String mobile, String code,
                         String countryCode, String invitationCode, String headimgurl, String openid,
                         String sex, String nickname, String unionid, String versionCode, String debug,
                         RxSubscribe<CodeBean> rxSubscribe) {
        // Takes the same arguments as doBindPhone, but also appends the suffix and yields a
        // CodeBean instead of a LoginBean.
        mService.doBindWX(encrypted, stamp, deviceId, mobile, code, countryCode, invitationCode, headimgurl, openid, sex, nickname, unionid,
                versionCode, debug,
                "1", AppConstants.APP_VERSION)
                .compose(RxHelper.<CodeBean>handleResult())
                .subscribe(rxSubscribe);
    }


    // 上报哈希后的设备标识与 device_id，结果忽略
    public void upWifiProxy(final Context context) {
        // All four callbacks are empty, so success, errors, account errors and empty data are all
        // dropped. Callers of upWifiProxy get no result.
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
        String smi = GetSystemUtils.getSmi(context);
        try {
            // The fixed suffix is appended before hashing, so changing it changes every value
            // sent.
            smi = MD5Utils.MD5Encode(smi + "SALT_PLACEHOLDER");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Read from SPUtil at call time; whatever is stored under "device_id" is sent as is.
        String deviceId = SPUtil.getInstance().getString("device_id");
        mService.upWifiProxy(smi, deviceId)
                .compose(RxHelper.<Object>handleResult())
                .subscribe(subscribe);

    }

}
