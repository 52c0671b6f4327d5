/*
 * Groups three contact and notice Strings (qq, wechat, tips) under a body wrapper, with only
 * getters and setters.
 */
package com.privovel.sl.bean;

public class OboutMeBean {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean {

        /**
         * Each of the three fields stays null until its setter runs, so a view that displays them
         * needs a null guard.
         */
        private String qq;
        private String wechat;
        private String tips;

        public String getQq() {
            return qq;
        }

        public void setQq(String qq) {
            this.qq = qq;
        }

        public String getWechat() {
            return wechat;
        }

        public void setWechat(String wechat) {
            this.wechat = wechat;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }
    }
}
