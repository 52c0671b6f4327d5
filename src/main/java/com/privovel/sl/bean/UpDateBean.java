/*
 * Holds startup settings and a version check result: two status ints, a login customer-service
 * text with tips, update description lines, a download URL, a title with tips and an update mode.
 * The title, title_tips, app_update_dersc and update values have the same shape as the arguments
 * Dialog_Update takes. That dialog treats update == 1 as forced mode and any other value as
 * optional mode.
 */
package com.privovel.sl.bean;

import java.util.List;

public class UpDateBean {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean {

        /**
         * Both status ints read 0 until set, so an absent value looks the same as an explicit 0.
         */
        private int share_status;
        private int activity_status;
        /**
         * Text values kept exactly as set; no defaults are supplied.
         */
        private String login_customer_service;
        private String login_customer_service_tips;
        /**
         * Each element is one description line. Dialog_Update joins such a list with newlines, and
         * TextUtils.join throws on a null list, so set this before building that dialog.
         */
        private List<String> app_update_dersc;
        /**
         * Download address as text; it is not parsed or checked here.
         */
        private String app_update_url;
        private String title;
        private String title_tips;
        private int update;//0 无更新, 1 强制更新, 2 可选更新

        public int getShare_status() {
            return share_status;
        }

        public void setShare_status(int share_status) {
            this.share_status = share_status;
        }

        public int getActivity_status() {
            return activity_status;
        }

        public void setActivity_status(int activity_status) {
            this.activity_status = activity_status;
        }

        public String getLogin_customer_service() {
            return login_customer_service;
        }

        public void setLogin_customer_service(String login_customer_service) {
            this.login_customer_service = login_customer_service;
        }

        public String getLogin_customer_service_tips() {
            return login_customer_service_tips;
        }

        public void setLogin_customer_service_tips(String login_customer_service_tips) {
            this.login_customer_service_tips = login_customer_service_tips;
        }

        public List<String> getApp_update_dersc() {
            return app_update_dersc;
        }

        public void setApp_update_dersc(List<String> app_update_dersc) {
            this.app_update_dersc = app_update_dersc;
        }

        public String getApp_update_url() {
            return app_update_url;
        }

        public void setApp_update_url(String app_update_url) {
            this.app_update_url = app_update_url;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle_tips() {
            return title_tips;
        }

        public void setTitle_tips(String title_tips) {
            this.title_tips = title_tips;
        }

        public int getUpdate() {
            return update;
        }

        public void setUpdate(int update) {
            this.update = update;
        }
    }
}
