/*
 * Holds a user-list response: a wrapper around one body with summary figures, a nodata value and a
 * list of ListBean entries. Each entry carries uid, nickname, headimgurl, reg_time and money
 * figures for one listed user. Every number, ids and money included, is a string, so readers must
 * parse values before comparing or summing them. The classes hold no logic beyond getters and
 * setters.
 */
package com.privovel.sl.bean;

import java.util.List;

public class InviteTuDiBean {

    /**
     * Stays null until setBody runs.
     */
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    /**
     * The summary fields share their names with InviteBean's body but belong to a separate type,
     * so no values are shared between the two.
     */
    public static class BodyBean {
        private String total_contribution;
        private String apprentice_num;
        private String today_contribution;
        private String disciple_num;
        private String yesterday_contribution;
        /**
         * nodata is 0 when never set.
         */
        private int nodata;
        /**
         * Null when never set and possibly empty, so code that iterates it should handle both
         * cases.
         */
        private List<ListBean> list;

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

        /**
         * Returns the stored list reference rather than a copy, so edits made through it change
         * this bean.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One entry of the list; all seven fields are strings and default to null.
         */
        public static class ListBean {
            private String uid;
            /**
             * toatl_money and all_apprentice_award hold money as text and must be parsed before
             * any arithmetic.
             */
            private String toatl_money;
            private String nickname;
            private String headimgurl;
            /**
             * reg_time is kept as text in whatever format the response supplies, and no date
             * parsing happens here.
             */
            private String reg_time;
            private String all_apprentice_award;
            /**
             * This today_contribution belongs to a single entry and is independent of the
             * body-level field with the same name.
             */
            private String today_contribution;


            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getHeadimgurl() {
                return headimgurl;
            }

            public void setHeadimgurl(String headimgurl) {
                this.headimgurl = headimgurl;
            }

            public String getReg_time() {
                return reg_time;
            }

            public void setReg_time(String reg_time) {
                this.reg_time = reg_time;
            }

            public String getToatl_money() {
                return toatl_money;
            }

            public void setToatl_money(String toatl_money) {
                this.toatl_money = toatl_money;
            }

            public String getAll_apprentice_award() {
                return all_apprentice_award;
            }

            public void setAll_apprentice_award(String all_apprentice_award) {
                this.all_apprentice_award = all_apprentice_award;
            }

            public String getToday_contribution() {
                return today_contribution;
            }

            public void setToday_contribution(String today_contribution) {
                this.today_contribution = today_contribution;
            }


        }
    }
}
