/*
 * Result holder with a balance and a msg, both Strings, under a body wrapper; it has no logic.
 */
package com.privovel.sl.bean;

public class WithdrawalSuccessBean {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean {

        /**
         * Text as received; parse it before comparing or adding.
         */
        private String balance;
        private String msg;

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
