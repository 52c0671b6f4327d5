/*
 * Holds an article detail response: a wrapper around one body object whose fields are read and
 * written only through getters and setters. Nothing is validated, derived or converted along the
 * way.
 */
package com.privovel.sl.bean;

public class ArticleDetailsBean {

    /**
     * Stays null until setBody runs, so callers of getBody must check for null.
     */
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean {

        private String link_url;
        /**
         * Integer fields default to 0, and String fields to null, when they are never set.
         */
        private int category_id;
        /**
         * The three switch fields are ints rather than booleans, so callers compare them against
         * specific numbers.
         */
        private int short_url_switch;
        private int group_url_switch;
        private int zone_url_switch;
        private int article_id;
        private int zka;
        /**
         * The price is kept as text, so any arithmetic on it needs parsing first.
         */
        private String price;
        private int nodata;

        /**
         * The getters return the stored values as they are, with no conversion.
         */
        public int getArticle_id() { return article_id; }

        public void setArticle_id(int article_id) { this.article_id = article_id; }

        public int getCategory_id() { return category_id; }

        public void setCategory_id(int category_id) { this.category_id = category_id; }

        public int getZka() {
            return zka;
        }

        public void setZka(int zka) {
            this.zka = zka;
        }

        public String getLink_url() {
            return link_url;
        }

        public void setLink_url(String link_url) {
            this.link_url = link_url;
        }

        public int getShort_url_switch() {
            return short_url_switch;
        }

        public void setShort_url_switch(int short_url_switch) {
            this.short_url_switch = short_url_switch;
        }

        public int getGroup_url_switch() {
            return group_url_switch;
        }

        public void setGroup_url_switch(int group_url_switch) {
            this.group_url_switch = group_url_switch;
        }

        public int getZone_url_switch() {
            return zone_url_switch;
        }

        public void setZone_url_switch(int zone_url_switch) {
            this.zone_url_switch = zone_url_switch;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getNodata() {
            return nodata;
        }

        public void setNodata(int nodata) {
            this.nodata = nodata;
        }
    }
}
