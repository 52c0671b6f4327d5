/*
 * Holds the share settings for the invite page: a wrapper around one body. The body holds share
 * text, image and link strings, two int flags, a share type string, a nodata value and a money
 * string. Every member only stores and returns values; nothing is validated or derived.
 */
package com.privovel.sl.bean;

public class InviteShareBean {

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

        private String st_share_title;//邀请标题
        /**
         * These two int flags default to 0 when never set, and callers compare them as numbers.
         */
        private int is_share_video;//是否是只分享视频
        private int image_key;// 是否是图片
        private String default_autograph;//默认签名
        /**
         * share_type is a string, so any check against it is a text comparison.
         */
        private String share_type;//分享类型
        private String sdk_img;//分享大图
        private String st_share_img;//分享图片
        private String st_share_url;//分享链接
        private String st_share_describe;//分享描述

        /**
         * nodata stays 0 when never set.
         */
        private int nodata;


        /**
         * The amount is kept as text and needs parsing before any arithmetic.
         */
        private String moeny;
        public String getShare_type() {
            return share_type;
        }

        public void setShare_type(String share_type) {
            this.share_type = share_type;
        }

        public String getSdk_img() {
            return sdk_img;
        }

        public void setSdk_img(String sdk_img) {
            this.sdk_img = sdk_img;
        }

        public String getSt_share_img() {
            return st_share_img;
        }

        public void setSt_share_img(String st_share_img) {
            this.st_share_img = st_share_img;
        }

        public String getSt_share_title() {
            return st_share_title;
        }

        public void setSt_share_title(String st_share_title) {
            this.st_share_title = st_share_title;
        }

        public String getSt_share_describe() {
            return st_share_describe;
        }

        public void setSt_share_describe(String st_share_describe) {
            this.st_share_describe = st_share_describe;
        }

        public String getSt_share_url() {
            return st_share_url;
        }

        public void setSt_share_url(String st_share_url) {
            this.st_share_url = st_share_url;
        }

        public int getIs_share_video() {
            return is_share_video;
        }

        public void setIs_share_video(int is_share_video) {
            this.is_share_video = is_share_video;
        }

        public String getDefault_autograph() {
            return default_autograph;
        }

        public void setDefault_autograph(String default_autograph) {
            this.default_autograph = default_autograph;
        }


        /**
         * getMoeny returns the string as stored, which is null if it was never set.
         */
        public String getMoeny() {
            return moeny;
        }

        public void setMoeny(String moeny) {
            this.moeny = moeny;
        }

        public int getNodata() {
            return nodata;
        }

        public void setNodata(int nodata) {
            this.nodata = nodata;
        }


        public int getImage_key() {
            return image_key;
        }

        public void setImage_key(int image_key) {
            this.image_key = image_key;
        }
    }
}
