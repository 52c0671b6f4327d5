/*
 * Holds a list of withdrawal records, which is delivered to
 * WithdrawalActivity.WithdrawalListSuccess; RecordAdapter then shows each record's money, status
 * and add_time.
 */
package com.privovel.sl.bean;

import java.util.List;

public class AccountsProgressInfo {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean {

        /**
         * WithdrawalActivity passes this list to addAll, so a null list there would throw.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One record with three string fields: money is displayed with "元" appended, and status
         * and add_time are shown as received.
         */
        public static class ListBean {

            private String money;
            private String status;
            private String add_time;

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }
        }
    }
}
