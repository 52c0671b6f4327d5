// Stand-in for the app's backend (the real one can't be had): an in-memory HTTP server on a loopback port that
// answers every LoginService path, WeChat's sns/oauth2/access_token and sns/userinfo, the images, web pages and the
// APK it hands out. For local runs and tests only; nothing is stored on disk, content comes from data.json.
// WeChat auth codes: the part before the first '-' names the WeChat account ("alice-1", "alice-2" -> same openid).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.GeneralSecurityException;
import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.UTF_8;

public class StubServer {

    /** 用户状态 (金额单位: 分) */
    public static class User {
        public String uid, deviceId, nickname, mobile = "", pwd = "", openid = "", unionid = "", headimgurl = "";
        public long balance;
        public String master;//师傅 uid, null = 没有师傅
        public final List<String> apprentices = new ArrayList<>();
        public int signStreak, shares, readMessages;
        public LocalDate lastSign;
        public LocalDateTime regTime;
        public final List<Income> incomes = new ArrayList<>();
        public final List<String[]> withdrawals = new ArrayList<>();//money, status, add_time
        public final List<String[]> messages = new ArrayList<>();//title, content, add_time
    }

    /** 一笔收入: kind = sign / share / apprentice, from = 贡献的徒弟 uid */
    public static class Income {
        public final String kind, from;
        public final long cents;
        public final LocalDate day;

        Income(String kind, long cents, String from, LocalDate day) {
            this.kind = kind;
            this.cents = cents;
            this.from = from;
            this.day = day;
        }
    }

    private static class Refuse extends RuntimeException {
        final int code;

        Refuse(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final Random random = new Random();
    private final HttpServer server;
    private final String base;
    private final JsonObject data;
    private final List<Map<String, Object>> articles = new ArrayList<>();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> codes = new HashMap<>();//手机号 -> 验证码
    private final Set<String> usedWxCodes = new HashSet<>();
    private final Map<String, String> wxTokens = new HashMap<>();//access_token -> openid
    private final List<String> roll = new ArrayList<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private String latestVersion;
    private int updateMode, agLogCount;
    private Map<String, String> agLogLast;
    private Clock clock = Clock.systemDefaultZone();

    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    private StubServer(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        try (Reader r = new InputStreamReader(StubServer.class.getResourceAsStream("data.json"), UTF_8)) {
            data = new JsonParser().parse(r).getAsJsonObject();
        }
        latestVersion = data.get("latest_version").getAsString();
        updateMode = data.get("update_mode").getAsInt();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        for (JsonElement e : data.getAsJsonArray("articles")) {
            JsonObject a = e.getAsJsonObject();
            int id = a.get("id").getAsInt(), cid = a.get("category_id").getAsInt();
            articles.add(map("id", id, "category_id", cid, "type", cid == 88888 ? 2 : 1, "title", str(a, "title"),
                    "source", str(a, "source"), "release_time", str(a, "release_time"), "thumb_url", img("thumb" + id),
                    "link_url", base + "/article/" + id + ".html"));
        }
        articles.sort(Comparator.comparing((Map<String, Object> a) -> (String) a.get("release_time")).reversed());
        server.createContext("/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("stub server on " + s.baseUrl());
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return base;
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized String lastCode(String mobile) {
        return codes.get(mobile);
    }

    public synchronized int agLogCount() {
        return agLogCount;
    }

    public synchronized Map<String, String> agLogLast() {
        return agLogLast;
    }

    public synchronized void setLatestVersion(String version, int mode) {
        latestVersion = version;
        updateMode = mode;
    }

    /** 把服务器的"今天"定在 date (中午 12 点) */
    public synchronized void setToday(LocalDate date) {
        clock = Clock.fixed(date.atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant(), ZoneId.systemDefault());
    }

    public synchronized User user(String uid) {
        return users.get(uid);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> f = new HashMap<>();
            form(ex.getRequestURI().getRawQuery(), f);
            form(new String(ex.getRequestBody().readAllBytes(), UTF_8), f);
            synchronized (this) {
                if (path.startsWith("/img/")) {
                    send(ex, 200, "image/png", png(path.substring(5).replace(".png", "")));
                } else if (path.endsWith("/download/app.apk")) {
                    send(ex, 200, "application/vnd.android.package-archive", apk());
                } else if (path.endsWith(".html")) {
                    send(ex, 200, "text/html; charset=utf-8", page(path).getBytes(UTF_8));
                } else if (path.endsWith("sns/oauth2/access_token")) {
                    json(ex, 200, wxToken(f));
                } else if (path.endsWith("sns/userinfo")) {
                    json(ex, 200, wxUserInfo(f));
                } else {
                    int i = path.lastIndexOf("/app/");
                    String tail = path.endsWith("appbase/ag_log") ? "appbase/ag_log" : i < 0 ? path : path.substring(i + 5);
                    try {
                        Object body = api(tail, f);
                        if (body == null) json(ex, 404, map("code", 0, "msg", "接口不存在", "data", null));
                        else json(ex, 200, map("code", 1, "msg", "ok", "data", map("body", body)));
                    } catch (Refuse r) {
                        json(ex, 200, map("code", r.code, "msg", r.getMessage(), "data", null));
                    }
                }
            }
        } finally {
            ex.close();
        }
    }

    private Object api(String path, Map<String, String> f) {
        User u;
        Map<String, Object> a;
        LocalDate today = LocalDate.now(clock);
        switch (path) {
            case "appbase/base_info": {
                Map<String, Object> b = map("share_status", num(data, "share_status"), "activity_status", num(data, "activity_status"),
                        "login_customer_service", str(data, "customer_service_qq"), "login_customer_service_tips", str(data, "login_tips"));
                boolean old = compareVersion(s(f, "version"), latestVersion) < 0;
                b.put("update", old ? updateMode : 0);
                if (old) {
                    b.put("title", str(data, "update_title") + " v" + latestVersion);
                    b.put("title_tips", str(data, "update_title_tips"));
                    b.put("app_update_dersc", data.get("update_desc"));
                    b.put("app_update_url", base + "/download/app.apk");
                }
                return b;
            }
            case "appbase/ag_log":
                agLogCount++;
                agLogLast = f;
                return map();
            case "article/category_list": {
                List<Object> list = new ArrayList<>();
                for (JsonElement e : data.getAsJsonArray("categories")) list.add(e);
                return map("list", list);
            }
            case "article/article_list": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> x : articles) if (x.get("category_id").toString().equals(s(f, "category_id"))) list.add(x);
                return map("list", page(list, f));
            }
            case "article/search_article": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> x : articles) if (((String) x.get("title")).contains(s(f, "keyword"))) list.add(x);
                return map("list", page(list, f));
            }
            case "article/quit_article_list":
                return map("list", picks(2));
            case "article/get_article_data":
                a = article(f);
                if (a == null) return map("link_url", s(f, "link_url"), "price", "", "nodata", 1);
                return map("article_id", a.get("id"), "category_id", a.get("category_id"), "link_url", a.get("link_url"),
                        "zka", a.get("type"), "price", yuan(cents("share_reward")), "short_url_switch", 0,
                        "group_url_switch", num(data, "share_status"), "zone_url_switch", num(data, "share_status"), "nodata", 0);
            case "article/get_share_data":
                u = user(f);
                a = article(f);
                if (a == null) throw new Refuse(0, "文章不存在");
                return map("default_autograph", u.nickname, "title", a.get("title"), "description", "来自" + a.get("source") + "的精彩内容",
                        "share_url", des(a.get("link_url") + "?uid=" + u.uid), "thumb_url", a.get("thumb_url"),
                        "is_share_video", (int) a.get("type") == 2 ? 1 : 0);
            case "article/send_share_log": {
                u = user(f);
                if (article(f) == null) throw new Refuse(0, "文章不存在");
                long r = cents("share_reward");
                u.shares++;
                credit(u, "share", r, null);
                message(u, "分享奖励", "分享文章获得" + yuan(r) + "元");
                task(u, "share", u.shares == 1);
                return map("msg", "分享成功", "money", yuan(r));
            }
            case "reg/send_safecode": {
                String code = String.format("%06d", random.nextInt(1000000));
                codes.put(s(f, "mobile"), code);
                System.out.println("safecode for " + s(f, "mobile") + ": " + code);
                return map("status", 1, "msg", "验证码已发送");
            }
            case "reg/login_status":
                return map("status", byMobile(s(f, "mobile")) == null ? "-1" : "1");
            case "reg/login":
                if ("2".equals(s(f, "entry"))) {//微信登录
                    if (s(f, "openid").isEmpty()) throw new Refuse(0, "微信授权失败");
                    u = byOpenid(s(f, "openid"));
                    if (u == null) {
                        u = newUser(s(f, "device_id"), s(f, "nickname"));
                        u.openid = s(f, "openid");
                        u.unionid = s(f, "unionid");
                        u.headimgurl = s(f, "headimgurl");
                        User m = users.get(s(f, "pid"));
                        if (m != null && m != u) bindMaster(u, m);
                    }
                } else {//手机号登录, 新号码即注册
                    u = byMobile(s(f, "mobile"));
                    if (u == null) {
                        checkCode(s(f, "mobile"), s(f, "safecode"));
                        String mobile = s(f, "mobile");
                        u = newUser(s(f, "device_id"), mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile);
                        u.mobile = mobile;
                        u.pwd = s(f, "pwd");
                    } else if (!u.pwd.equals(s(f, "pwd"))) {
                        throw new Refuse(0, "密码错误");
                    }
                }
                if (!s(f, "device_id").isEmpty()) u.deviceId = s(f, "device_id");
                return login(u);
            case "reg/bind_mobile": {
                u = user(f);
                User other = byMobile(s(f, "mobile"));
                if (other != null && other != u) throw new Refuse(0, "该手机号已绑定其他账号");
                checkCode(s(f, "mobile"), s(f, "safecode"));
                u.mobile = s(f, "mobile");
                u.pwd = s(f, "pwd");
                return login(u);
            }
            case "reg/forget_pwd":
                u = byMobile(s(f, "mobile"));
                if (u == null) throw new Refuse(0, "该手机号未注册");
                checkCode(u.mobile, s(f, "safecode"));
                u.pwd = s(f, "pwd");
                return map("status", 1, "msg", "密码修改成功");
            case "user/bind_wechat": {
                u = user(f);
                if (s(f, "openid").isEmpty()) throw new Refuse(0, "微信授权失败");
                User other = byOpenid(s(f, "openid"));
                if (other != null && other != u) throw new Refuse(0, "该微信已绑定其他账号");
                u.openid = s(f, "openid");
                u.unionid = s(f, "unionid");
                if (!s(f, "nickname").isEmpty()) u.nickname = s(f, "nickname");
                if (!s(f, "headimgurl").isEmpty()) u.headimgurl = s(f, "headimgurl");
                return map("status", 1, "msg", "绑定成功");
            }
            case "user/user_popup":
                return map("list", links("popups"));
            case "user/message": {
                u = user(f);
                List<Object> list = new ArrayList<>();
                for (int i = 0; i < u.messages.size(); i++) {
                    String[] m = u.messages.get(i);
                    list.add(0, map("title", m[0], "content", m[1], "url", base + "/message/" + u.uid + "/" + i + ".html", "add_time", m[2]));
                }
                u.readMessages = u.messages.size();
                return map("list", list);
            }
            case "user/customer_service":
                return map("qq", str(data, "customer_service_qq"), "wechat", str(data, "customer_service_wechat"), "tips", str(data, "customer_service_tips"));
            case "user/sign_info": {
                u = user(f);
                boolean signed = today.equals(u.lastSign);
                int streak = signed || today.minusDays(1).equals(u.lastSign) ? u.signStreak : 0;
                return map("total_sign_money", yuan(sum(u, "sign", null, null)),
                        "today_sign_money", yuan(signed ? sum(u, "sign", null, today) : signReward(streak + 1)),
                        "continuity_sign_num", streak, "sign_money_image", img("sign_money"), "sign_rule_desc", data.get("sign_rules"),
                        "customer_service_qq", str(data, "customer_service_qq"), "today_is_sigin", signed ? 1 : 0);
            }
            case "user/signin": {
                u = user(f);
                if (today.equals(u.lastSign)) throw new Refuse(0, "今日已签到");
                boolean first = u.lastSign == null;
                u.signStreak = today.minusDays(1).equals(u.lastSign) ? u.signStreak + 1 : 1;
                u.lastSign = today;
                long r = signReward(u.signStreak);
                credit(u, "sign", r, null);
                message(u, "签到奖励", "连续签到" + u.signStreak + "天，获得" + yuan(r) + "元");
                task(u, "sign", first);
                return map("price", r / 100.0, "list", picks(2));
            }
            case "user/baseinfo": {
                u = user(f);
                return map("uid", u.uid, "nickname", u.nickname, "headimgurl", u.headimgurl, "master_id", u.master == null ? "" : u.master,
                        "balance", yuan(u.balance), "today_income", yuan(sum(u, null, null, today)), "total_income", yuan(sum(u, null, null, null)),
                        "apprentice_income", yuan(sum(u, "apprentice", null, null)), "sign_income", yuan(sum(u, "sign", null, null)),
                        "share_income", yuan(sum(u, "share", null, null)), "today_is_sigin", today.equals(u.lastSign) ? 1 : 0,
                        "message_num", u.messages.size() - u.readMessages, "banner", links("banners"));
            }
            case "user/withdraw_info":
                u = user(f);
                return map("balance", yuan(u.balance), "allow_withdraw", allowWithdraw(u));
            case "user/withdraw": {
                u = user(f);
                int price = Integer.parseInt(s(f, "withdraw_money"));
                if (!allowWithdraw(u).contains(map("price", price, "is_first", Integer.parseInt(s(f, "code_status"))))) {
                    throw new Refuse(0, "该金额不可提现");
                }
                long c = price * 100L;
                if (c > u.balance) throw new Refuse(0, "余额不足");
                u.balance -= c;
                u.withdrawals.add(new String[]{yuan(c), "审核中", now()});
                message(u, "提现申请", "提现" + yuan(c) + "元已提交，请耐心等待审核");
                roll("用户" + u.uid + "成功提现<font color='#E53935'>" + yuan(c) + "</font>元");
                task(u, "withdraw", u.withdrawals.size() == 1);
                return map("balance", yuan(u.balance), "msg", "提现申请已提交");
            }
            case "user/withdraw_list": {
                u = user(f);
                List<Object> list = new ArrayList<>();
                for (String[] w : u.withdrawals) list.add(0, map("money", w[0], "status", w[1], "add_time", w[2]));
                return map("list", list);
            }
            case "user/bd_master": {
                u = user(f);
                String code = s(f, "pid");
                if (code.equals(u.uid)) throw new Refuse(0, "不能绑定自己的邀请码");
                if (u.master != null) throw new Refuse(0, "您已绑定过师傅");
                User m = users.get(code);
                if (m == null) throw new Refuse(0, "邀请码不存在");
                bindMaster(u, m);
                return map("status", 1, "msg", "绑定成功");
            }
            case "invite/index": {
                u = user(f);
                Map<String, Object> b = totals(u, today);
                b.put("st_activity_image", img("activity"));
                b.put("st_banner_url", base + "/activity.html");
                b.put("st_activity_url", base + "/activity.html");
                b.put("st_banner_image", img("invite_banner"));
                b.put("st_middle_image", img("invite_middle"));
                b.put("share_switch", num(data, "share_status"));
                b.put("nodata", 0);
                List<String> r = new ArrayList<>(roll);
                Collections.reverse(r);
                b.put("roll_list", r);
                return b;
            }
            case "invite/user_apprentice": {
                u = user(f);
                final User m = u;
                List<User> list = new ArrayList<>();
                for (String id : u.apprentices) if (s(f, "cid").isEmpty() || s(f, "cid").equals(id)) list.add(users.get(id));
                if ("2".equals(s(f, "type"))) list.sort(Comparator.comparingLong((User x) -> sum(m, "apprentice", x.uid, null)).reversed());
                else list.sort(Comparator.comparing((User x) -> x.regTime).thenComparing(x -> Integer.parseInt(x.uid)).reversed());
                List<Object> rows = new ArrayList<>();
                for (User x : page(list, f)) {
                    rows.add(map("uid", x.uid, "toatl_money", yuan(sum(x, null, null, null)), "nickname", x.nickname, "headimgurl", x.headimgurl,
                            "reg_time", x.regTime.format(TIME), "all_apprentice_award", yuan(sum(u, "apprentice", x.uid, null)),
                            "today_contribution", yuan(sum(u, "apprentice", x.uid, today))));
                }
                Map<String, Object> b = totals(u, today);
                b.put("nodata", 0);
                b.put("list", rows);
                return b;
            }
            case "invite/user_apprentice_details": {
                u = user(f);
                User x = users.get(s(f, "cid"));
                if (x == null || !u.uid.equals(x.master)) throw new Refuse(0, "该用户不是你的徒弟");
                List<Object> list = new ArrayList<>();
                list.add(map("title", "成功邀请徒弟", "award", yuan(cents("master_reward")), "code", 1));
                for (JsonElement e : data.getAsJsonArray("apprentice_tasks")) {
                    JsonObject t = e.getAsJsonObject();
                    list.add(map("title", str(t, "title"), "award", yuan(Math.round(t.get("award").getAsDouble() * 100)), "code", done(x, str(t, "key")) ? 1 : 0));
                }
                return map("nickname", x.nickname, "invite_award", yuan(sum(u, "apprentice", x.uid, null)), "list", list);
            }
            case "invite/get_shoutu_share":
                u = user(f);
                return map("st_share_title", "我在看新闻领红包，快来一起赚零花钱", "is_share_video", 0, "image_key", 1,
                        "default_autograph", u.nickname, "share_type", "2".equals(s(f, "type")) ? "2" : "1", "sdk_img", img("logo"),
                        "st_share_img", img("poster"), "st_share_url", base + "/invite/" + u.uid + ".html",
                        "st_share_describe", "填写邀请码" + u.uid + "，注册即可领取新人红包", "nodata", 0, "moeny", yuan(cents("master_reward")));
            default:
                return null;
        }
    }

    private User user(Map<String, String> f) {
        User u = users.get(s(f, "uid"));
        if (u == null) throw new Refuse(-1, "用户不存在，请重新登录");
        return u;
    }

    private User byMobile(String mobile) {
        for (User u : users.values()) if (!mobile.isEmpty() && mobile.equals(u.mobile)) return u;
        return null;
    }

    private User byOpenid(String openid) {
        for (User u : users.values()) if (openid.equals(u.openid)) return u;
        return null;
    }

    private User newUser(String deviceId, String nickname) {
        User u = new User();
        u.uid = String.valueOf(10001 + users.size());
        u.deviceId = deviceId.isEmpty() ? Long.toHexString(random.nextLong()) : deviceId;
        u.nickname = nickname;
        u.regTime = LocalDateTime.now(clock);
        users.put(u.uid, u);
        message(u, "欢迎加入", "注册成功，每天签到、分享文章都能领红包");
        return u;
    }

    private Map<String, Object> login(User u) {
        return map("uid", u.uid, "device_id", u.deviceId, "mobile", u.mobile, "nickname", u.nickname, "openid", u.openid, "lastTime", clock.millis());
    }

    private void checkCode(String mobile, String code) {
        if (!code.equals(codes.get(mobile))) throw new Refuse(0, "验证码错误");
        codes.remove(mobile);
    }

    private void bindMaster(User u, User m) {
        long r = cents("master_reward");
        u.master = m.uid;
        m.apprentices.add(u.uid);
        credit(m, "apprentice", r, u.uid);
        message(m, "收徒成功", "用户" + u.uid + "成为你的徒弟，奖励" + yuan(r) + "元");
        roll("用户" + m.uid + "收徒获得<font color='#E53935'>" + yuan(r) + "</font>元");
    }

    /** 徒弟首次完成任务时给师傅发奖励 */
    private void task(User u, String key, boolean first) {
        User m = users.get(u.master);
        if (!first || m == null) return;
        for (JsonElement e : data.getAsJsonArray("apprentice_tasks")) {
            JsonObject t = e.getAsJsonObject();
            if (!key.equals(str(t, "key"))) continue;
            long r = Math.round(t.get("award").getAsDouble() * 100);
            credit(m, "apprentice", r, u.uid);
            message(m, "徒弟进贡", str(t, "title") + "，奖励" + yuan(r) + "元");
        }
    }

    private boolean done(User u, String key) {
        switch (key) {
            case "sign":
                return u.lastSign != null;
            case "share":
                return u.shares > 0;
            default:
                return !u.withdrawals.isEmpty();
        }
    }

    private Map<String, Object> totals(User u, LocalDate today) {
        int disciples = 0;
        for (String id : u.apprentices) disciples += users.get(id).apprentices.size();
        return map("total_contribution", yuan(sum(u, "apprentice", null, null)), "apprentice_num", String.valueOf(u.apprentices.size()),
                "today_contribution", yuan(sum(u, "apprentice", null, today)), "disciple_num", String.valueOf(disciples),
                "yesterday_contribution", yuan(sum(u, "apprentice", null, today.minusDays(1))));
    }

    private void credit(User u, String kind, long cents, String from) {
        u.balance += cents;
        u.incomes.add(new Income(kind, cents, from, LocalDate.now(clock)));
    }

    private long sum(User u, String kind, String from, LocalDate day) {
        long t = 0;
        for (Income i : u.incomes) {
            if ((kind == null || kind.equals(i.kind)) && (from == null || from.equals(i.from)) && (day == null || day.equals(i.day))) t += i.cents;
        }
        return t;
    }

    private void message(User u, String title, String content) {
        u.messages.add(new String[]{title, content, now()});
    }

    /** The amounts offered to this user now: the newcomer amount only before the first withdrawal. */
    private List<Object> allowWithdraw(User u) {
        List<Object> list = new ArrayList<>();
        if (u.withdrawals.isEmpty()) list.add(map("price", num(data, "withdraw_first"), "is_first", 1));
        for (JsonElement e : data.getAsJsonArray("withdraw_amounts")) list.add(map("price", e.getAsInt(), "is_first", 0));
        return list;
    }

    private void roll(String text) {
        roll.add(text);
        if (roll.size() > 20) roll.remove(0);
    }

    private long signReward(int streak) {
        return Math.min(streak * cents("sign_step"), cents("sign_cap"));
    }

    private Map<String, Object> article(Map<String, String> f) {
        String id = s(f, "article_id"), link = s(f, "link_url").replaceAll("\\?.*", "");
        for (Map<String, Object> a : articles) {
            if (a.get("id").toString().equals(id) || a.get("link_url").equals(link)) return a;
        }
        return null;
    }

    private List<Map<String, Object>> picks(int n) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> a : articles) if ((int) a.get("type") == 1) list.add(a);
        Collections.shuffle(list, random);
        return list.subList(0, n);
    }

    private List<Object> links(String key) {
        List<Object> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(key)) {
            list.add(map("img", img(str(e.getAsJsonObject(), "img")), "url", base + "/" + str(e.getAsJsonObject(), "url")));
        }
        return list;
    }

    private static <T> List<T> page(List<T> list, Map<String, String> f) {
        int p = s(f, "p").isEmpty() ? 1 : Integer.parseInt(s(f, "p"));
        int from = Math.min(Math.max(p - 1, 0) * 10, list.size());
        return new ArrayList<>(list.subList(from, Math.min(from + 10, list.size())));
    }

    /**
     * WeChat's token exchange also takes appid, secret and grant_type and checks them; this stub
     * reads only code, so a test can make up any non-empty code and have it accepted, while WeChat
     * answers 40029 for a code it did not issue.
     */
    private Map<String, Object> wxToken(Map<String, String> f) {
        String code = s(f, "code");
        if (code.isEmpty()) return map("errcode", 40029, "errmsg", "invalid code");
        // A code is refused on its second use for as long as the server runs, as WeChat does, but
        // it never expires here, while WeChat codes lapse after ten minutes unused.
        if (!usedWxCodes.add(code)) return map("errcode", 40163, "errmsg", "code been used");
        String account = code.contains("-") ? code.substring(0, code.indexOf('-')) : code;
        String token = "AT" + Long.toHexString(random.nextLong());
        // Tokens are never removed from wxTokens, so one keeps working past the 7200 seconds
        // announced in expires_in, unlike WeChat, where an access_token expires; the refresh_token
        // handed out is accepted by no path of this server, since a refresh request falls through
        // to api and gets the 404 reply.
        wxTokens.put(token, "o_" + account);
        // scope is always snsapi_userinfo here, whatever the app put in SendAuth.Req.scope, while
        // WeChat reports the scope the user actually granted.
        return map("access_token", token, "expires_in", 7200, "refresh_token", "RT" + Long.toHexString(random.nextLong()),
                "openid", "o_" + account, "scope", "snsapi_userinfo", "unionid", "u_" + account);
    }

    private Map<String, Object> wxUserInfo(Map<String, String> f) {
        // Only access_token is read; the openid parameter that WeChat's sns/userinfo also takes is
        // ignored, so a token answers for its own account whatever openid is sent.
        String openid = wxTokens.get(s(f, "access_token"));
        if (openid == null) return map("errcode", 40001, "errmsg", "invalid credential, access_token is invalid or not latest");
        String account = openid.substring(2);
        // Apart from the ids, every field is made up: sex, province, city and country are fixed,
        // and the nickname and avatar come from the account name, so code "bob-3" gives openid
        // o_bob, nickname 微信用户bob and headimgurl .../img/wx_bob.png; WeChat returns the user's own
        // profile.
        return map("openid", openid, "nickname", "微信用户" + account, "sex", 1, "province", "广东", "city", "深圳", "country", "中国",
                "headimgurl", img("wx_" + account), "privilege", new ArrayList<>(), "unionid", "u_" + account);
    }

    private String page(String path) {
        String title = path.substring(path.lastIndexOf('/') + 1).replace(".html", ""), text = "";
        Matcher m = Pattern.compile("/(article|invite)/(\\d+)\\.html$").matcher(path);
        Matcher msg = Pattern.compile("/message/(\\d+)/(\\d+)\\.html$").matcher(path);
        User owner = msg.find() ? users.get(msg.group(1)) : null;
        int index = owner == null ? 0 : Integer.parseInt(msg.group(2));
        if (owner != null && index < owner.messages.size()) {
            String[] message = owner.messages.get(index);
            title = message[0];
            text = message[1] + " " + message[2];
        } else if (m.find()) {
            Map<String, Object> a = article(map("article_id", m.group(2)));
            if (m.group(1).equals("invite")) {
                title = "邀请码 " + m.group(2);
                text = "下载应用，填写邀请码 " + m.group(2) + " 领取新人红包 <a href=\"openinstall-key-placeholder://wake?pid=" + m.group(2) + "\">打开应用</a>";
            } else if (a != null) {
                title = (String) a.get("title");
                text = a.get("source") + " " + a.get("release_time");
            }
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title
                + "</h3><p>" + text + "</p></body></html>";
    }

    private byte[] png(String name) throws IOException {
        byte[] b = images.get(name);
        if (b == null) {
            BufferedImage image = name.startsWith("poster") ? new BufferedImage(360, 640, BufferedImage.TYPE_INT_RGB)
                    : new BufferedImage(240, 160, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(new Color(Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.45f, 0.9f)));
            g.fillRect(0, 0, image.getWidth(), image.getHeight());
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            images.put(name, b = out.toByteArray());
        }
        return b;
    }

    /** 安装包的替身: 一段 4 KB 的字节 */
    private static byte[] apk() {
        byte[] b = new byte[4096];
        for (int i = 0; i < b.length; i++) b[i] = (byte) (i * 31);
        b[0] = 'P';
        b[1] = 'K';
        return b;
    }

    private static String des(String plain) {
        try {
            Cipher c = Cipher.getInstance("DES/ECB/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec("DES_KEY_PLACEHOLDER".getBytes(UTF_8))));
            return Base64.getEncoder().encodeToString(c.doFinal(plain.getBytes(UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static int compareVersion(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(part(x, i), part(y, i));
            if (d != 0) return d;
        }
        return 0;
    }

    private static int part(String[] p, int i) {
        String d = i < p.length ? p[i].replaceAll("\\D.*", "") : "";
        return d.isEmpty() ? 0 : Integer.parseInt(d);
    }

    private String img(String name) {
        return base + "/img/" + name + ".png";
    }

    private String now() {
        return LocalDateTime.now(clock).format(TIME);
    }

    private long cents(String key) {
        return Math.round(data.get(key).getAsDouble() * 100);
    }

    private static String yuan(long cents) {
        return BigDecimal.valueOf(cents, 2).toPlainString();
    }

    private static String str(JsonObject o, String key) {
        return o.get(key).getAsString();
    }

    private static int num(JsonObject o, String key) {
        return o.get(key).getAsInt();
    }

    private static String s(Map<String, String> f, String key) {
        String v = f.get(key);
        return v == null ? "" : v;
    }

    private static void form(String raw, Map<String, String> f) throws IOException {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) f.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
    }

    @SuppressWarnings("unchecked")
    private static <V> Map<String, V> map(Object... kv) {
        Map<String, V> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], (V) kv[i + 1]);
        return m;
    }

    private void json(HttpExchange ex, int status, Object body) throws IOException {
        send(ex, status, "application/json; charset=utf-8", gson.toJson(body).getBytes(UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
    }
}
