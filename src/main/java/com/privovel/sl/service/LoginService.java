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

public interface LoginService {

    /**
     * Most paths below are written as HOST plus a relative path such as "reg/login". That makes
     * the final URL absolute, so Retrofit ignores its configured baseUrl for those calls. The
     * trailing slash is needed because the paths have no leading slash. Without it, "app" and
     * "reg" would run together into one path segment. upWifiProxy is the one call that does not
     * start with HOST, so it resolves against whatever baseUrl the Retrofit builder was given.
     * Changing HOST does not move that call. The WeChat calls use their own absolute URLs, so HOST
     * does not affect them either. Because HOST is a compile-time constant joined into the
     * annotation strings, every annotated path is fixed when the code is compiled. A different
     * server needs either a change here or a rewrite of the request URL at the HTTP client level.
     */
    public static final String HOST = "https://api.news-service.example/app/";
    /**
     * 获取验证码
     */
    @POST(HOST + "reg/send_safecode")
    @FormUrlEncoded
    Observable<BaseBean<CodeBean>> doGetCOde(@Field("channel") String channel, @Field("type") String system, @Field("mobile") String mobile
            , @Field("device_id") String entry, @Field("token") String version, @Field("system") String os, @Field("app_version") String appVersion);

    /**
     * 获取分类列表
     */
    @POST(HOST + "article/category_list")
    @FormUrlEncoded
    Observable<BaseBean<CategoryListBean>> doGetList(@Field("channel") String channel, @Field("device_id") String system, @Field("system") String os, @Field("app_version") String appVersion);

    /**
     * 首页列表
     */
    @POST(HOST + "article/article_list")
    @FormUrlEncoded
    Observable<BaseBean<ArticleListBean>> doGetArticleList(@Field("channel") String channel, @Field("device_id") String entry, @Field("category_id") String cid, @Field("p") String type, @Field("token") String the, @Field("system") String system, @Field("app_version") String xcx);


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
                                            @Field("device_tokens") String mobile,
                                            @Field("signature") String signature,
                                            @Field("mobile") String mobileNumber,
                                            @Field("pwd") String invite_image,
                                            @Field("safecode") String nick_name,
                                            @Field("device_id") String headimgurl,
                                            @Field("token") String sex);

    /**
     * 修改密码
     */
    @POST(HOST + "reg/forget_pwd")
    @FormUrlEncoded
    Observable<BaseBean<CodeBean>> doJudgeCode(@Field("channel") String channel, @Field("mobile") String system, @Field("device_id") String mobile, @Field("pwd") String code, @Field("safecode") String password, @Field("token") String repassword, @Field("system") String os, @Field("app_version") String xcx);

    /**
     * 上报代理日志（相对路径，基于 Retrofit 的 baseUrl）
     */

    @POST("appbase/ag_log")
    @FormUrlEncoded
    Observable<BaseBean<Object>> upWifiProxy(@Field("signature") String system, @Field("device_id") String data);

    /**
     * 获取客服信息
     */
    @POST(HOST + "user/customer_service")
    @FormUrlEncoded
    Observable<BaseBean<OboutMeBean>> doKeFu(@Field("channel") String channel, @Field("device_id") String system,@Field("uid") String uid, @Field("system") String os, @Field("app_version") String xcx);

    /**
     * 获取基础信息
     */
    @POST(HOST + "appbase/base_info")
    @FormUrlEncoded
    Observable<BaseBean<UpDateBean>> doGetData(@Field("channel") String channel, @Field("version") String system, @Field("device_id") String version, @Field("system") String os, @Field("app_version") String xcx);


    /**
     * 微信获取授权
     */
    @POST("https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WECHAT_APP_ID&secret=YOUR_WECHAT_APP_SECRET&grant_type=authorization_code")
    @FormUrlEncoded
    Observable<Object> doGetInfo(@Field("channel") String channel, @Field("code") String system, @Field("system") String os, @Field("app_version") String version);


    /**
     * 微信获取基础信息
     */
    @POST("https://api.weixin.qq.com/sns/userinfo?")
    @FormUrlEncoded
    Observable<Object> doGetUserInfo(@Field("channel") String channel, @Field("access_token") String system, @Field("openid") String version, @Field("system") String os, @Field("app_version") String xcx);

    /**
     * 微信登录
     */
    @POST(HOST + "reg/login")
    @FormUrlEncoded
    Observable<BaseBean<LoginBean>> doLoginWX(@Field("channel") String channel
            , @Field("system") String platform
            , @Field("entry") String entry
            , @Field("android_version") String androidVersion
            , @Field("app_version") String appVersion
            , @Field("phone_model") String phoneModel
            , @Field("device_tokens") String os
            , @Field("signature") String info
            , @Field("device_id")String system
            , @Field("token")String version
            , @Field("pid")String unionid
            , @Field("openid")String appid
            , @Field("unionid")String agentid
            , @Field("nickname")String agentuid
            , @Field("headimgurl")String major
            , @Field("sex")String brand
            , @Field("city")String openid
            , @Field("province")String headimg
            , @Field("country")String language
            , @Field("birthday") String country);

    /**
     * 邀请页
     */
    @POST(HOST + "invite/index")
    @FormUrlEncoded
    Observable<BaseBean<InviteBean>> doInviteIndex(@Field("channel") String channel, @Field("device_id") String system,@Field("uid") String version,@Field("system") String os, @Field("app_version") String xcx);


    /**
     * 微信绑定
     */
    @POST(HOST + "user/bind_wechat")
    @FormUrlEncoded
    Observable<BaseBean<CodeBean>> doBindWX(@Field("channel") String channel, @Field("entry") String system, @Field("device_id") String version,@Field("openid") String unionid,@Field("token") String appid,@Field("uid") String agentid,@Field("unionid") String agentuid,@Field("nickname") String major,@Field("headimgurl") String brand
            ,@Field("sex") String openid,@Field("city") String headimg,@Field("province") String language,@Field("country") String country,@Field("birthday") String kfWechat,@Field("system") String kfTel,@Field("app_version") String xcx);

    /**
     * 注册绑定手机
     */
    @POST(HOST + "reg/bind_mobile")
    @FormUrlEncoded
    Observable<BaseBean<LoginBean>> doBindPhone(@Field("channel") String channel, @Field("system") String system, @Field("entry") String domain, @Field("android_version") String version, @Field("app_version") String channelId, @Field("phone_model") String agent, @Field("device_tokens") String path, @Field("signature") String info, @Field("mobile") String id
            , @Field("pwd") String pwd, @Field("safecode") String url, @Field("device_id") String deviceId, @Field("token") String item_id, @Field("uid") String html);

    /**
     * 验证手机号码
     */
    @POST(HOST + "reg/login_status")
    @FormUrlEncoded
    Observable<BaseBean<PhoneStateBean>> doPhone_State(@Field("channel") String channel, @Field("token") String token, @Field("mobile") String sjhm, @Field("device_id") String id, @Field("system") String os, @Field("app_version") String xcx);


    /**
     * 获取文章详情
     */
    @POST(HOST + "article/get_article_data")
    @FormUrlEncoded
    Observable<BaseBean<ArticleDetailsBean>> doInitAtc(@Field("channel") String channel, @Field("device_id") String system, @Field("uid") String uid, @Field("token") String token, @Field("article_id") int agentId, @Field("category_id") int channelID, @Field("zka") int iszka,@Field("link_url") String agent, @Field("system") String os, @Field("app_version") String xcx);

    /**
     * 签到
     */
    @POST(HOST + "user/signin")
    @FormUrlEncoded
    Observable<BaseBean<SignBean>> doSign(@Field("channel") String channel, @Field("device_id") String deviceId, @Field("uid") String iid, @Field("token") String osv, @Field("code_status") int time, @Field("system") String system, @Field("app_version") String onCLick);

    /**
     * 签到页面
     */
    @POST(HOST + "user/sign_info")
    @FormUrlEncoded
    Observable<BaseBean<SignInfoBean>> doSignInfo(@Field("channel") String channel, @Field("device_id") String system, @Field("uid") String iid, @Field("system") String os, @Field("app_version") String version);

    /**
     * 退出时的文章列表
     */
    @POST(HOST + "article/quit_article_list")
    @FormUrlEncoded
    Observable<BaseBean<ArticleListBean>> doExitData(@Field("channel") String channel, @Field("uid") String system, @Field("device_id") String iid, @Field("system") String os, @Field("app_version") String version);


    /**
     * 首页弹窗
     */
    @POST(HOST + "user/user_popup")
    @FormUrlEncoded
    Observable<BaseBean<MainBean>> doHomepagePOP(@Field("channel") String channel, @Field("uid") String system, @Field("device_id") String iid, @Field("system") String os, @Field("app_version") String version);

    /**
     * 个人页
     */
    @POST(HOST + "user/baseinfo")
    @FormUrlEncoded
    Observable<BaseBean<UserInfoBean>> doUserInfo(@Field("channel") String channel, @Field("uid") String system, @Field("device_id") String iid,@Field("system") String os, @Field("app_version") String version);


    /**
     * 搜索
     */
    @POST(HOST + "article/search_article")
    @FormUrlEncoded
    Observable<BaseBean<ArticleListBean>> doSearch(@Field("channel") String channel, @Field("device_id") String system, @Field("uid") String uid, @Field("token") String version, @Field("keyword") String keyword, @Field("p") int page, @Field("system") String os, @Field("app_version") String xcx);

    /**
     * 消息
     */
    @POST(HOST + "user/message")
    @FormUrlEncoded
    Observable<BaseBean<MessageBean>> doMessage(@Field("channel") String channel, @Field("uid") String system, @Field("device_id") String deviceId, @Field("system") String os, @Field("app_version") String xcx);

    /**
     * 分享
     */
    @POST(HOST + "article/get_share_data")
    @FormUrlEncoded
    Observable<BaseBean<ArticeShareBean>> doShareAtc(@Field("channel") String channel, @Field("device_id") String deviceId, @Field("uid") String iid, @Field("token") String osv, @Field("article_id") int time, @Field("category_id") int onCLick, @Field("zka") int system, @Field("link_url") String linkUrl, @Field("share_type") String sign, @Field("system") String os, @Field("app_version") String xcx);

    /**
     * 分享成功计数
     */
    @POST(HOST + "article/send_share_log")
    @FormUrlEncoded
    Observable<BaseBean<MsgBean>> doShareCount(@Field("channel") String channel, @Field("device_id") String deviceId, @Field("uid") String iid, @Field("token") String osv, @Field("article_id") int time, @Field("category_id") int act, @Field("zka") int onCLick, @Field("share_type") String sign, @Field("system") String system, @Field("app_version") String xcx);


    /**
     * 绑定师傅
     */
    @POST(HOST + "user/bd_master")
    @FormUrlEncoded
    Observable<BaseBean<CodeBean>> doCode(@Field("channel") String channel, @Field("uid") String userId, @Field("device_id") String iid, @Field("pid") String osv, @Field("token") String uid, @Field("system") String code, @Field("app_version") String sign);

    /**
     * 提现
     */
    @POST(HOST + "user/withdraw")
    @FormUrlEncoded
    Observable<BaseBean<WithdrawalSuccessBean>> doWithdrawal(@Field("channel") String channel, @Field("device_id") String deviceId, @Field("uid") String iid, @Field("withdraw_money") int osv, @Field("code_status") int uid, @Field("token") String code, @Field("system") String system, @Field("app_version") String sign);

    /**
     * 提现页
     */
    @POST(HOST + "user/withdraw_info")
    @FormUrlEncoded
    Observable<BaseBean<WithdrawalBean>> doWithdrawalInfo(@Field("channel") String channel, @Field("device_id") String system, @Field("uid") String uid, @Field("system") String os, @Field("app_version") String xcx);


    /**
     * 提现记录
     */
    @POST(HOST + "user/withdraw_list")
    @FormUrlEncoded
    Observable<BaseBean<AccountsProgressInfo>> doWithdrawalList(@Field("channel") String channel, @Field("device_id") String system, @Field("uid") String uid, @Field("system") String os, @Field("app_version") String xcx);

    /**
     * 收徒分享信息
     */
    @POST(HOST + "invite/get_shoutu_share")
    @FormUrlEncoded
    Observable<BaseBean<InviteShareBean>> doInviteShare(@Field("channel") String channel, @Field("device_id") String deviceId, @Field("uid") String iid, @Field("type") String osv, @Field("system") String code, @Field("app_version") String sign);


    /**
     * 徒弟列表
     */
    @POST(HOST + "invite/user_apprentice")
    @FormUrlEncoded
    Observable<BaseBean<InviteTuDiBean>> doInviteTUDI(@Field("channel") String channel, @Field("type") String type, @Field("p") String agent_id, @Field("cid") String channel_id, @Field("uid") String channel_name, @Field("device_id") String token, @Field("token") String system, @Field("system") String code, @Field("app_version") String sign);


    /**
     * 徒弟详情
     */
    @POST(HOST + "invite/user_apprentice_details")
    @FormUrlEncoded
    Observable<BaseBean<InviteTudiInfoBean>> doInviteTUDIInfo(@Field("channel") String channel, @Field("cid") String cid, @Field("uid") String iid, @Field("device_id") String token, @Field("token") String system, @Field("system") String code, @Field("app_version") String sign);


}
