/*
 * Holds a login response: a wrapper around one body carrying string identifiers, four boolean
 * flags and a long lastTime. The getters and setters store and return values unchanged. toString
 * renders every body field except mobile.
 */
package com.privovel.sl.bean;

public class LoginBean {

    /**
     * Stays null until setBody is called.
     */
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }


    public static class BodyBean {


        /**
         * mobile, nickname, uid, device_id and openid are strings that stay null when never set.
         */
        private String mobile;
        /**
         * The four boolean flags default to false when never set, so an absent flag reads as
         * false.
         */
        private boolean domain;
        private boolean domain_cdn;
        private String nickname;
        private String uid;
        /**
         * lastTime is a long and defaults to 0.
         */
        private long lastTime;
        private boolean schools_cdn;
        private String device_id;
        private boolean domain_type;
        private String openid;

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public boolean isDomain() {
            return domain;
        }

        public void setDomain(boolean domain) {
            this.domain = domain;
        }

        public boolean isDomain_cdn() {
            return domain_cdn;
        }

        public void setDomain_cdn(boolean domain_cdn) {
            this.domain_cdn = domain_cdn;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public long getLastTime() {
            return lastTime;
        }

        public void setLastTime(long lastTime) {
            this.lastTime = lastTime;
        }

        public boolean isSchools_cdn() {
            return schools_cdn;
        }

        public void setSchools_cdn(boolean schools_cdn) {
            this.schools_cdn = schools_cdn;
        }

        public String getDevice_id() {
            return device_id;
        }

        public void setDevice_id(String device_id) {
            this.device_id = device_id;
        }

        public boolean isDomain_type() {
            return domain_type;
        }

        public void setDomain_type(boolean domain_type) {
            this.domain_type = domain_type;
        }

        public String getOpenid() {
            return openid;
        }

        public void setOpenid(String value) {
            this.openid = value;
        }

        /**
         * Builds a one-line summary in which string fields are quoted, so a null nickname prints
         * as nickname='null'. mobile is the one body field it leaves out.
         */
        @Override
        public String toString() {
            return "BodyBean{" +
                    "domain=" + domain +
                    ", domain_cdn=" + domain_cdn +
                    ", nickname='" + nickname + '\'' +
                    ", uid='" + uid + '\'' +
                    ", lastTime=" + lastTime +
                    ", schools_cdn=" + schools_cdn +
                    ", device_id='" + device_id + '\'' +
                    ", domain_type=" + domain_type +
                    ", openid='" + openid + '\'' +
                    '}';
        }

    }
}
