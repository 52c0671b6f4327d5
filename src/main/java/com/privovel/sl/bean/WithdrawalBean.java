/*
 * Holds the balance String and the list of withdrawal options, each an int price with an int
 * is_first flag, under a body wrapper.
 */
package com.privovel.sl.bean;

import java.util.List;

public class WithdrawalBean {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean {

        private String balance;
        /**
         * Null until set; each element describes one selectable withdrawal amount.
         */
        private List<AllowWithdrawBean> allow_withdraw;

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public List<AllowWithdrawBean> getAllow_withdraw() {
            return allow_withdraw;
        }

        public void setAllow_withdraw(List<AllowWithdrawBean> allow_withdraw) {
            this.allow_withdraw = allow_withdraw;
        }

        public static class AllowWithdrawBean {

            /**
             * An int while balance is a String, so comparing an option with the balance requires
             * parsing balance first.
             */
            private int price;
            /**
             * Int flag that reads 0 until set; nothing in this class interprets it.
             */
            private int is_first;

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public int getIs_first() {
                return is_first;
            }

            public void setIs_first(int is_first) {
                this.is_first = is_first;
            }
        }
    }
}
