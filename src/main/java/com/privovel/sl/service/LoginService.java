/*
 * Declares the app's HTTP API as a Retrofit interface whose methods each return an RxJava
 * Observable for one form-encoded POST. Most calls go to paths under the HOST constant and carry
 * the shared channel, device_id, system and app_version fields next to their own fields. Replies
 * are mostly typed as BaseBean wrapping a payload bean. The two WeChat calls return an untyped
 * Object instead, and upWifiProxy alone uses a path relative to the Retrofit baseUrl. Callers pass
 * every value in, so any state such as uid or token lives outside this interface.
 */
package com.privovel.sl.service;

import com.privovel.sl.bean.AccountsProgressInfo;
import com.privovel.sl.bean.ArticeShareBean;
import com.privovel.sl.bean.ArticleDetailsBean;
import com.privovel.sl.bean.ArticleListBean;
import com.privovel.sl.bean.BaseBean;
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

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Retrofit builds the implementation of this interface, and each call returns a cold Observable,
 * so the request is only sent once something subscribes. Every method is marked FormUrlEncoded, so
 * each needs at least one Field parameter; all of them have several. A null argument leaves its
 * field out of the body rather than sending an empty value. An int argument such as articleId 42
 * is sent as the text "42". Paging is sent as "p": doGetArticleList and doInviteTUDI take it as a
 * String, while doSearch takes an int. doLogin and doLoginWX post to the same reg/login path with
 * different field sets, so the form fields alone tell the two logins apart.
 */
public interface LoginService {

    /**
     * Fields in an interface are implicitly public, static and final, so the modifiers here change
     * nothing. HOST has to stay a compile-time constant because annotation values such as HOST +
     * "reg/login" must be constants. The trailing slash is needed because paths are appended with
     * no separator: HOST + "user/signin" becomes the host string ending in "app/user/signin", and
     * dropping the slash would give "appuser/signin". Because the concatenated value is an
     * absolute URL, Retrofit sends these calls there whatever baseUrl it was built with. Only the
     * relative "appbase/ag_log" path and the fixed WeChat URLs do not go through HOST.
     */
    public static final String HOST = "https://api.news-service.example/app/";
    /**
     * 获取验证码
     */
    @POST(HOST + "reg/send_safecode")
    @FormUrlEncoded
    Observable<BaseBean<CodeBean>> doGetCOde(@Field("channel") String channel, @Field("type") String type, @Field("mobile") String mobile
            , @Field("device_id") String deviceId, @Field("token") String token, @Field("system") String system, @Field("app_version") String appVersion);

    /**
     * 获取分类列表
     */
    @POST(HOST + "article/category_list")
    @FormUrlEncoded
    Observable<BaseBean<CategoryListBean>> doGetList(@Field("channel") String channel, @Field("device_id") String deviceId, @Field("system") String system, @Field("app_version") String appVersion);

    /**
     * 首页列表
     */
    @POST(HOST + "article/article_list")
    @FormUrlEncoded
    Observable<BaseBean<ArticleListBean>> doGetArticleList(@Field("channel") String channel, @Field("device_id") String deviceId, @Field("category_id") String categoryId, @Field("p") String page, @Field("token") String token, @Field("system") String system, @Field("app_version") String appVersion);


    /**
     * 手机号登录
     */
    @POST(HOST + "reg/login")
    @FormUrlEncoded
    Observable<BaseBean<LoginBean>> doLogin(@Field("channel") String channel,
                                            @Field("system") String system,
                                            @Field("entry") String entry,
                                            @Field("android_version") String androidVersion,
                                            @Field("app_version") String appVersion,
                                            @Field("phone_model") String phoneModel,
                                            @Field("device_tokens") String deviceTokens,
                                            @Field("signature") String signature,
                                            @Field("mobile") String mobile,
                                            @Field("pwd") String pwd,
                                            @Field("safecode") String safecode,
                                            @Field("device_id") String deviceId,
                                            @Field("token") String token);

    /**
     * 修改密码
     */
    @POST(HOST + "reg/forget_pwd")
    @FormUrlEncoded
    Observable<BaseBean<CodeBean>> doJudgeCode(@Field("channel") String channel, @Field("mobile") String mobile, @Field("device_id") String deviceId, @Field("pwd") String pwd, @Field("safecode") String safecode, @Field("token") String token, @Field("system") String system, @Field("app_version") String appVersion);

    /**
     * 上报代理日志（相对路径，基于 Retrofit 的 baseUrl）
     */

    @POST("appbase/ag_log")
    @FormUrlEncoded
    Observable<BaseBean<Object>> upWifiProxy(@Field("signature") String signature, @Field("device_id") String deviceId);

    /**
     * 获取客服信息
     */
    @POST(HOST + "user/customer_service")
    @FormUrlEncoded
    Observable<BaseBean<OboutMeBean>> doKeFu(@Field("channel") String channel, @Field("device_id") String deviceId,@Field("uid") String uid, @Field("system") String system, @Field("app_version") String appVersion);

    /**
     * 获取基础信息
     */
    @POST(HOST + "appbase/base_info")
    @FormUrlEncoded
    Observable<BaseBean<UpDateBean>> doGetData(@Field("channel") String channel, @Field("version") String version, @Field("device_id") String deviceId, @Field("system") String system, @Field("app_version") String appVersion);


    /**
     * 微信获取授权
     */
    @POST("https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WECHAT_APP_ID&secret=YOUR_WECHAT_APP_SECRET&grant_type=authorization_code")
    @FormUrlEncoded
    Observable<Object> doGetInfo(@Field("channel") String channel, @Field("code") String code, @Field("system") String system, @Field("app_version") String appVersion);


    /**
     * 微信获取基础信息
     */
    @POST("https://api.weixin.qq.com/sns/userinfo?")
    @FormUrlEncoded
    Observable<Object> doGetUserInfo(@Field("channel") String channel, @Field("access_token") String accessToken, @Field("openid") String openid, @Field("system") String system, @Field("app_version") String appVersion);

    /**
     * 微信登录
     */
    @POST(HOST + "reg/login")
    @FormUrlEncoded
    Observable<BaseBean<LoginBean>> doLoginWX(@Field("channel") String channel
            , @Field("system") String system
            , @Field("entry") String entry
            , @Field("android_version") String androidVersion
            , @Field("app_version") String appVersion
            , @Field("phone_model") String phoneModel
            , @Field("device_tokens") String deviceTokens
            , @Field("signature") String signature
            , @Field("device_id")String deviceId
            , @Field("token")String token
            , @Field("pid")String pid
            , @Field("openid")String openid
            , @Field("unionid")String unionid
            , @Field("nickname")String nickname
            , @Field("headimgurl")String headimgurl
            , @Field("sex")String sex
            , @Field("city")String city
            , @Field("province")String province
            , @Field("country")String country
            , @Field("birthday") String birthday);

    /**
     * 邀请页
     */
    @POST(HOST + "invite/index")
    @FormUrlEncoded
    Observable<BaseBean<InviteBean>> doInviteIndex(@Field("channel") String channel, @Field("device_id") String deviceId,@Field("uid") String uid,@Field("system") String system, @Field("app_version") String appVersion);


    /**
     * 微信绑定
     */
    @POST(HOST + "user/bind_wechat")
    @FormUrlEncoded
    Observable<BaseBean<CodeBean>> doBindWX(@Field("channel") String channel, @Field("entry") String entry, @Field("device_id") String deviceId,@Field("openid") String openid,@Field("token") String token,@Field("uid") String uid,@Field("unionid") String unionid,@Field("nickname") String nickname,@Field("headimgurl") String headimgurl
            ,@Field("sex") String sex,@Field("city") String city,@Field("province") String province,@Field("country") String country,@Field("birthday") String birthday,@Field("system") String system,@Field("app_version") String appVersion);

    /**
     * 注册绑定手机
     */
    @POST(HOST + "reg/bind_mobile")
    @FormUrlEncoded
    Observable<BaseBean<LoginBean>> doBindPhone(@Field("channel") String channel, @Field("system") String system, @Field("entry") String entry, @Field("android_version") String androidVersion, @Field("app_version") String appVersion, @Field("phone_model") String phoneModel, @Field("device_tokens") String deviceTokens, @Field("signature") String signature, @Field("mobile") String mobile
            , @Field("pwd") String pwd, @Field("safecode") String safecode, @Field("device_id") String deviceId, @Field("token") String token, @Field("uid") String uid);

    /**
     * 验证手机号码
     */
    @POST(HOST + "reg/login_status")
    @FormUrlEncoded
    Observable<BaseBean<PhoneStateBean>> doPhone_State(@Field("channel") String channel, @Field("token") String token, @Field("mobile") String mobile, @Field("device_id") String deviceId, @Field("system") String system, @Field("app_version") String appVersion);


    /**
     * 获取文章详情
     */
    @POST(HOST + "article/get_article_data")
    @FormUrlEncoded
    Observable<BaseBean<ArticleDetailsBean>> doInitAtc(@Field("channel") String channel, @Field("device_id") String deviceId, @Field("uid") String uid, @Field("token") String token, @Field("article_id") int articleId, @Field("category_id") int categoryId, @Field("zka") int zka,@Field("link_url") String linkUrl, @Field("system") String system, @Field("app_version") String appVersion);

    /**
     * 签到
     */
    @POST(HOST + "user/signin")
    @FormUrlEncoded
    Observable<BaseBean<SignBean>> doSign(@Field("channel") String channel, @Field("device_id") String deviceId, @Field("uid") String uid, @Field("token") String token, @Field("code_status") int codeStatus, @Field("system") String system, @Field("app_version") String appVersion);

    /**
     * 签到页面
     */
    @POST(HOST + "user/sign_info")
    @FormUrlEncoded
    Observable<BaseBean<SignInfoBean>> doSignInfo(@Field("channel") String channel, @Field("device_id") String deviceId, @Field("uid") String uid, @Field("system") String system, @Field("app_version") String appVersion);

    /**
     * 退出时的文章列表
     */
    @POST(HOST + "article/quit_article_list")
    @FormUrlEncoded
    Observable<BaseBean<ArticleListBean>> doExitData(@Field("channel") String channel, @Field("uid") String uid, @Field("device_id") String deviceId, @Field("system") String system, @Field("app_version") String appVersion);


    /**
     * 首页弹窗
     */
    @POST(HOST + "user/user_popup")
    @FormUrlEncoded
    Observable<BaseBean<MainBean>> doHomepagePOP(@Field("channel") String channel, @Field("uid") String uid, @Field("device_id") String deviceId, @Field("system") String system, @Field("app_version") String appVersion);

    /**
     * 个人页
     */
    @POST(HOST + "user/baseinfo")
    @FormUrlEncoded
    Observable<BaseBean<UserInfoBean>> doUserInfo(@Field("channel") String channel, @Field("uid") String uid, @Field("device_id") String deviceId,@Field("system") String system, @Field("app_version") String appVersion);


    /**
     * 搜索
     */
    @POST(HOST + "article/search_article")
    @FormUrlEncoded
    Observable<BaseBean<ArticleListBean>> doSearch(@Field("channel") String channel, @Field("device_id") String deviceId, @Field("uid") String uid, @Field("token") String token, @Field("keyword") String keyword, @Field("p") int page, @Field("system") String system, @Field("app_version") String appVersion);

    /**
     * 消息
     */
    @POST(HOST + "user/message")
    @FormUrlEncoded
    Observable<BaseBean<MessageBean>> doMessage(@Field("channel") String channel, @Field("uid") String uid, @Field("device_id") String deviceId, @Field("system") String system, @Field("app_version") String appVersion);

    /**
     * 分享
     */
    @POST(HOST + "article/get_share_data")
    @FormUrlEncoded
    Observable<BaseBean<ArticeShareBean>> doShareAtc(@Field("channel") String channel, @Field("device_id") String deviceId, @Field("uid") String uid, @Field("token") String token, @Field("article_id") int articleId, @Field("category_id") int categoryId, @Field("zka") int zka, @Field("link_url") String linkUrl, @Field("share_type") String shareType, @Field("system") String system, @Field("app_version") String appVersion);

    /**
     * 分享成功计数
     */
    @POST(HOST + "article/send_share_log")
    @FormUrlEncoded
    Observable<BaseBean<MsgBean>> doShareCount(@Field("channel") String channel, @Field("device_id") String deviceId, @Field("uid") String uid, @Field("token") String token, @Field("article_id") int articleId, @Field("category_id") int categoryId, @Field("zka") int zka, @Field("share_type") String shareType, @Field("system") String system, @Field("app_version") String appVersion);


    /**
     * 绑定师傅
     */
    @POST(HOST + "user/bd_master")
    @FormUrlEncoded
    Observable<BaseBean<CodeBean>> doCode(@Field("channel") String channel, @Field("uid") String uid, @Field("device_id") String deviceId, @Field("pid") String pid, @Field("token") String token, @Field("system") String system, @Field("app_version") String appVersion);

    /**
     * 提现
     */
    @POST(HOST + "user/withdraw")
    @FormUrlEncoded
    Observable<BaseBean<WithdrawalSuccessBean>> doWithdrawal(@Field("channel") String channel, @Field("device_id") String deviceId, @Field("uid") String uid, @Field("withdraw_money") int withdrawMoney, @Field("code_status") int codeStatus, @Field("token") String token, @Field("system") String system, @Field("app_version") String appVersion);

    /**
     * 提现页
     */
    @POST(HOST + "user/withdraw_info")
    @FormUrlEncoded
    Observable<BaseBean<WithdrawalBean>> doWithdrawalInfo(@Field("channel") String channel, @Field("device_id") String deviceId, @Field("uid") String uid, @Field("system") String system, @Field("app_version") String appVersion);


    /**
     * 提现记录
     */
    @POST(HOST + "user/withdraw_list")
    @FormUrlEncoded
    Observable<BaseBean<AccountsProgressInfo>> doWithdrawalList(@Field("channel") String channel, @Field("device_id") String deviceId, @Field("uid") String uid, @Field("system") String system, @Field("app_version") String appVersion);

    /**
     * 收徒分享信息
     */
    @POST(HOST + "invite/get_shoutu_share")
    @FormUrlEncoded
    Observable<BaseBean<InviteShareBean>> doInviteShare(@Field("channel") String channel, @Field("device_id") String deviceId, @Field("uid") String uid, @Field("type") String type, @Field("system") String system, @Field("app_version") String appVersion);


    /**
     * 徒弟列表
     */
    @POST(HOST + "invite/user_apprentice")
    @FormUrlEncoded
    Observable<BaseBean<InviteTuDiBean>> doInviteTUDI(@Field("channel") String channel, @Field("type") String type, @Field("p") String page, @Field("cid") String cid, @Field("uid") String uid, @Field("device_id") String deviceId, @Field("token") String token, @Field("system") String system, @Field("app_version") String appVersion);


    /**
     * 徒弟详情
     */
    @POST(HOST + "invite/user_apprentice_details")
    @FormUrlEncoded
    Observable<BaseBean<InviteTudiInfoBean>> doInviteTUDIInfo(@Field("channel") String channel, @Field("cid") String cid, @Field("uid") String uid, @Field("device_id") String deviceId, @Field("token") String token, @Field("system") String system, @Field("app_version") String appVersion);


}
