/*
 * Holds the invite page response: a wrapper around one body shaped like the sample in the comment
 * below. The body carries image and link strings, a share switch, contribution and head-count
 * figures, a nodata value and a list of rolling text lines. Every member only stores and returns
 * values. Counts and money figures are strings, exactly as in the sample, for example "0.00", so
 * readers must parse them before doing arithmetic.
 */
package com.privovel.sl.bean;

import java.util.List;

public class InviteBean {

    /**
     * body : {"share_switch":0,"total_contribution":"0.00","apprentice_num":"0","today_contribution":"0","disciple_num":"0","nodata":0,"roll_list":[]}
     */

    private BodyBean body;

    /**
     * Returns null until setBody is called.
     */
    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    /**
     * Field names follow the keys of the sample body, such as share_switch and roll_list.
     */
    public static class BodyBean {

        private String st_activity_image;//活动图片
        private String st_banner_url;//轮播图跳转链接
        private String st_activity_url;//活动页面链接
        private String st_banner_image;//轮播图
        private String st_middle_image;//屏障图片
        /**
         * share_switch is an int; it is 0 in the sample and defaults to 0 when never set.
         */
        private int share_switch;
        /**
         * Money values keep their decimal text, for example "0.00", while counts such as
         * apprentice_num are whole-number text, for example "0".
         */
        private String total_contribution;
        private String apprentice_num;
        private String today_contribution;
        private String disciple_num;
        /**
         * yesterday_contribution is absent from the sample body, and a field left unset stays
         * null.
         */
        private String yesterday_contribution;
        private int nodata;

        /**
         * The sample carries an empty array here, while a list that is never set stays null, so
         * callers must handle both empty and null.
         */
        private List<String> roll_list;

        public String getSt_activity_image() {
            return st_activity_image;
        }

        public void setSt_activity_image(String st_activity_image) {
            this.st_activity_image = st_activity_image;
        }

        public String getSt_banner_url() {
            return st_banner_url;
        }

        public void setSt_banner_url(String st_banner_url) {
            this.st_banner_url = st_banner_url;
        }

        public String getSt_activity_url() {
            return st_activity_url;
        }

        public void setSt_activity_url(String st_activity_url) {
            this.st_activity_url = st_activity_url;
        }

        public String getSt_banner_image() {
            return st_banner_image;
        }

        public void setSt_banner_image(String st_banner_image) {
            this.st_banner_image = st_banner_image;
        }

        public String getSt_middle_image() {
            return st_middle_image;
        }

        public void setSt_middle_image(String st_middle_image) {
            this.st_middle_image = st_middle_image;
        }

        /**
         * Returns the stored list itself rather than a copy, so changes made through it are
         * visible in this bean.
         */
        public List<String> getRoll_list() {
            return roll_list;
        }

        public void setRoll_list(List<String> roll_list) {
            this.roll_list = roll_list;
        }

        public int getShare_switch() {
            return share_switch;
        }

        public void setShare_switch(int share_switch) {
            this.share_switch = share_switch;
        }

        public String getApprentice_num() {
            return apprentice_num;
        }

        public void setApprentice_num(String apprentice_num) {
            this.apprentice_num = apprentice_num;
        }

        public String getDisciple_num() {
            return disciple_num;
        }

        public void setDisciple_num(String disciple_num) {
            this.disciple_num = disciple_num;
        }

        public String getTotal_contribution() {
            return total_contribution;
        }

        public void setTotal_contribution(String total_contribution) {
            this.total_contribution = total_contribution;
        }

        public String getToday_contribution() {
            return today_contribution;
        }

        public void setToday_contribution(String today_contribution) {
            this.today_contribution = today_contribution;
        }

        public String getYesterday_contribution() {
            return yesterday_contribution;
        }

        public void setYesterday_contribution(String yesterday_contribution) {
            this.yesterday_contribution = yesterday_contribution;
        }

        public int getNodata() {
            return nodata;
        }

        public void setNodata(int nodata) {
            this.nodata = nodata;
        }
    }
}
