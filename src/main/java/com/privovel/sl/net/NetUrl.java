/*
 * Holds the request endpoints as string constants joined from one base address. App endpoints are
 * BASE_URL plus "app/" plus a path, so LOGIN_OR_REG becomes BASE_URL + "app/reg/login". The two
 * WeChat endpoints are absolute addresses of their own, and AG_LOG is a bare path with no base at
 * all.
 */
package com.privovel.sl.net;

/**
 * 网络请求地址
 *
 */

public class NetUrl {

    /**
     * Ends with a slash, so each suffix joined below must not start with one, or the result would
     * hold a double slash.
     */
    private static final String BASE_URL = "https://api.app.example/";

    /**
     * The endpoints from LOGIN_OR_REG through MOBILE_PHONE_STATE are built on this prefix, so
     * changing it moves them all at once.
     */
    public static final String BASE_CLIENT_URL = BASE_URL + "app/";


    /**
     * Same value as BASE_URL, without the "app/" segment that the client endpoints add.
     */
    public static final String BASE_WEBVIEW_URL = BASE_URL;

    public static final String LOGIN_OR_REG = BASE_CLIENT_URL + "reg/login";//登录注册

    public static final String SEND_CODE = BASE_CLIENT_URL + "reg/send_safecode";//发送验证码

    public static final String CATEGORY_LIST = BASE_CLIENT_URL + "article/category_list";//目录文章列表

    public static final String ARTICLE_LIST = BASE_CLIENT_URL + "article/article_list";//分类文章列表

    public static final String USER_INFO = BASE_CLIENT_URL + "user/baseinfo";//用户信息

    public static final String SIGN = BASE_CLIENT_URL + "user/signin";//签到

    public static final String INIT_ARTICLE = BASE_CLIENT_URL + "article/get_article_data";//初始化文章数据

    public static final String SEARCH_ARTICLE = BASE_CLIENT_URL + "article/search_article";//文章搜索

    public static final String EXIT_APP = BASE_CLIENT_URL + "article/quit_article_list";//退出推荐文章列表

    public static final String SHARE_ARTICLE = BASE_CLIENT_URL + "article/get_share_data";//文章分享数据

    public static final String SHARE_COUNT = BASE_CLIENT_URL + "article/send_share_log";//分享次数

    public static final String CUSTOMER_SERVICE = BASE_CLIENT_URL + "user/customer_service";//客服

    public static final String INVITE_CODE = BASE_CLIENT_URL + "user/bd_master";//邀请码

    public static final String BIND_WX = BASE_CLIENT_URL + "user/bind_wechat";//微信绑定

    public static final String BIND_PHONE = BASE_CLIENT_URL + "reg/bind_mobile";//手机号绑定

    public static final String INVITE_TUDI = BASE_CLIENT_URL + "invite/user_apprentice";//我的徒弟

    public static final String INVITE_TUDI_INFO = BASE_CLIENT_URL + "invite/user_apprentice_details";//我的徒弟详情

    public static final String INVITE_SHARE = BASE_CLIENT_URL + "invite/get_shoutu_share";//我的分享

    public static final String INVITE_INDEX = BASE_CLIENT_URL + "invite/index";//我的邀请

    public static final String UPDATE_APP = BASE_CLIENT_URL + "appbase/base_info";//更新下载

    public static final String WITHDRAW = BASE_CLIENT_URL + "user/withdraw";//提现

    public static final String WITHDRAW_LIST = BASE_CLIENT_URL + "user/withdraw_list";//提现记录

    public static final String WITHDRAW_INFO = BASE_CLIENT_URL + "user/withdraw_info";//提现信息

    public static final String MESSAGE = BASE_CLIENT_URL + "user/message";//消息推送

    public static final String HOMEPAGE_POP = BASE_CLIENT_URL + "user/user_popup";//首页弹窗

    public static final String SIGN_INFO = BASE_CLIENT_URL + "user/sign_info";//签到信息

    public static final String FORGOT_PWD = BASE_CLIENT_URL + "reg/forget_pwd";//忘记密码

    public static final String MOBILE_PHONE_STATE = BASE_CLIENT_URL + "reg/login_status";//登录状态

    /**
     * Relative path only: unlike the endpoints above, no base prefix is joined here.
     */
    public static final String AG_LOG = "appbase/ag_log";

    /**
     * Absolute WeChat OAuth address whose query string already holds appid, secret and grant_type,
     * so any further parameter has to be joined with &.
     */
    public static final String GET_WX_INFO = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WX_APP_ID&secret=YOUR_WX_APP_SECRET&grant_type=authorization_code";

    /**
     * Ends in "?", so the first query parameter is appended directly, with no leading &.
     */
    public static final String GET_WX_USER_INFO = "https://api.weixin.qq.com/sns/userinfo?";
}
