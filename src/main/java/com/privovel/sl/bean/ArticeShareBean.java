/*
 * Holds share details in its body: a default autograph text, a title, a description, share_url, a
 * thumbnail url and an int is_share_video flag, each with a getter and a setter.
 */
package com.privovel.sl.bean;

public class ArticeShareBean {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    /**
     * Only plain fields with accessors. No field is checked or given a default, so any value never
     * set stays null, or 0 for is_share_video.
     */
    public static class BodyBean {

        private String default_autograph;
        private String title;
        private String description;
        private String share_url;//DES 加密, 用 DESUtil 解密
        private String thumb_url;
        private int is_share_video;

        public String getDefault_autograph() {
            return default_autograph;
        }

        public void setDefault_autograph(String default_autograph) {
            this.default_autograph = default_autograph;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        /**
         * Returns the stored value unchanged; any decoding described on the field is left to the
         * caller.
         */
        public String getShare_url() {
            return share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public String getThumb_url() {
            return thumb_url;
        }

        public void setThumb_url(String thumb_url) {
            this.thumb_url = thumb_url;
        }

        public int getIs_share_video() {
            return is_share_video;
        }

        public void setIs_share_video(int is_share_video) {
            this.is_share_video = is_share_video;
        }
    }
}
