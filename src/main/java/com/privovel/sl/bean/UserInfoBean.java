/*
 * Carries the profile that MyselfFragment renders: identity fields, balance and income amounts as
 * Strings, the sign-in flag, an unread message count and a list of banner img and url pairs.
 * UserInfoSuccess copies each String straight into a TextView, so values appear exactly as
 * received. It also uses message_num > 0 to show a badge and today_is_sigin == 1 to set the sign
 * button label.
 */
package com.privovel.sl.bean;

import java.util.List;

public class UserInfoBean {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean {

        /**
         * MyselfFragment concatenates this after the "我的ID:" prefix, so a null uid is displayed as
         * the text null.
         */
        private String uid;
        private String nickname;
        /**
         * Passed to GlideUtil.glide as the avatar source for the CircleImageView.
         */
        private String headimgurl;
        private String master_id;//"" 表示没有师傅
        /**
         * This and the income fields below are Strings set directly on TextViews, so the fragment
         * applies no number formatting to them.
         */
        private String balance;
        private String today_income;
        private String total_income;
        /**
         * MyselfFragment shows this in tvIncomes, not in a view named after apprentices.
         */
        private String apprentice_income;
        private String sign_income;
        private String share_income;
        private int today_is_sigin;//1 今日已签到
        /**
         * The fragment shows the red badge only when this is above 0; 0 or a negative value hides
         * it.
         */
        private int message_num;
        /**
         * The fragment builds one banner page per element, but only from the first non-empty list
         * it receives.
         */
        private List<BannerBean> banner;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public String getMaster_id() {
            return master_id;
        }

        public void setMaster_id(String master_id) {
            this.master_id = master_id;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getToday_income() {
            return today_income;
        }

        public void setToday_income(String today_income) {
            this.today_income = today_income;
        }

        public String getTotal_income() {
            return total_income;
        }

        public void setTotal_income(String total_income) {
            this.total_income = total_income;
        }

        public String getApprentice_income() {
            return apprentice_income;
        }

        public void setApprentice_income(String apprentice_income) {
            this.apprentice_income = apprentice_income;
        }

        public String getSign_income() {
            return sign_income;
        }

        public void setSign_income(String sign_income) {
            this.sign_income = sign_income;
        }

        public String getShare_income() {
            return share_income;
        }

        public void setShare_income(String share_income) {
            this.share_income = share_income;
        }

        public int getToday_is_sigin() {
            return today_is_sigin;
        }

        public void setToday_is_sigin(int today_is_sigin) {
            this.today_is_sigin = today_is_sigin;
        }

        public int getMessage_num() {
            return message_num;
        }

        public void setMessage_num(int message_num) {
            this.message_num = message_num;
        }

        public List<BannerBean> getBanner() {
            return banner;
        }

        public void setBanner(List<BannerBean> banner) {
            this.banner = banner;
        }

        /**
         * Both values are passed unchanged to Myself_PianduanFragment.tupian when the banner pages
         * are built.
         */
        public static class BannerBean {

            private String img;
            private String url;

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
