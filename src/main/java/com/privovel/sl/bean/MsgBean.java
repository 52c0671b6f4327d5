/*
 * Pairs a message text with a money amount, both Strings, under a single body wrapper.
 */
package com.privovel.sl.bean;

public class MsgBean {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean {

        private String msg;
        /**
         * Text form of the amount; parse it before doing any arithmetic.
         */
        private String money;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}
