/*
 * Holds the sign-in summary: money totals as Strings, a continuity_sign_num count, an image
 * string, rule description lines, a customer service contact and today's sign flag. It has no
 * logic, and MyselfFragment's SignInfoSuccess callback takes this type.
 */
package com.privovel.sl.bean;

import java.util.List;

public class SignInfoBean {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean {

        /**
         * Both money values are Strings, so they reach the screen as received and need parsing for
         * any arithmetic.
         */
        private String total_sign_money;
        private String today_sign_money;
        /**
         * As a primitive this reads 0 until set, while the String fields start as null.
         */
        private int continuity_sign_num;
        private String sign_money_image;
        /**
         * Each element is one rule line; the list is null until set, so guard before joining or
         * iterating.
         */
        private List<String> sign_rule_desc;
        /**
         * Plain text contact value, stored and returned unchanged.
         */
        private String customer_service_qq;
        private int today_is_sigin;//1 今日已签到

        public String getTotal_sign_money() {
            return total_sign_money;
        }

        public void setTotal_sign_money(String total_sign_money) {
            this.total_sign_money = total_sign_money;
        }

        public String getToday_sign_money() {
            return today_sign_money;
        }

        public void setToday_sign_money(String today_sign_money) {
            this.today_sign_money = today_sign_money;
        }

        public int getContinuity_sign_num() {
            return continuity_sign_num;
        }

        public void setContinuity_sign_num(int continuity_sign_num) {
            this.continuity_sign_num = continuity_sign_num;
        }

        public String getSign_money_image() {
            return sign_money_image;
        }

        public void setSign_money_image(String sign_money_image) {
            this.sign_money_image = sign_money_image;
        }

        public List<String> getSign_rule_desc() {
            return sign_rule_desc;
        }

        public void setSign_rule_desc(List<String> sign_rule_desc) {
            this.sign_rule_desc = sign_rule_desc;
        }

        public String getCustomer_service_qq() {
            return customer_service_qq;
        }

        public void setCustomer_service_qq(String customer_service_qq) {
            this.customer_service_qq = customer_service_qq;
        }

        public int getToday_is_sigin() {
            return today_is_sigin;
        }

        public void setToday_is_sigin(int today_is_sigin) {
            this.today_is_sigin = today_is_sigin;
        }
    }
}
