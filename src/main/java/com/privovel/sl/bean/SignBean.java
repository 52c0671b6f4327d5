/*
 * Carries a double price and a list whose element type is taken from
 * ArticleListBean.BodyBean.ListBean. Any change to that nested class changes what this list holds.
 */
package com.privovel.sl.bean;

import java.util.List;

public class SignBean {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean {

        /**
         * A primitive double, unlike the String amounts in the other beans; it reads 0.0 until
         * set.
         */
        private double price;
        private List<ArticleListBean.BodyBean.ListBean> list;

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public List<ArticleListBean.BodyBean.ListBean> getList() {
            return list;
        }

        public void setList(List<ArticleListBean.BodyBean.ListBean> list) {
            this.list = list;
        }
    }
}
