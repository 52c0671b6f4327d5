/*
 * Holds an invite summary: a body with nickname, invite_award and a list of ListBean rows, each
 * with a title, an award and an int code. Every level implements Serializable, so the whole tree
 * can travel as one Serializable extra. Serialization only works if every value it reaches is
 * serializable as well.
 */
package com.privovel.sl.bean;

import java.io.Serializable;
import java.util.List;

public class InviteTudiInfoBean implements Serializable {

    /**
     * Null until setBody runs, so readers must check it before reaching the nested values.
     */
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean implements Serializable {

        private String nickname;
        private String invite_award;
        /**
         * Whatever List implementation is stored here must itself be Serializable, or serializing
         * the outer bean fails.
         */
        private List<ListBean> list;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getInvite_award() {
            return invite_award;
        }

        public void setInvite_award(String invite_award) {
            this.invite_award = invite_award;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {

            private String title;
            /**
             * Kept as text, so any sum or comparison of awards needs the reader to parse it first.
             */
            private String award;
            private int code;//1 任务已完成

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getAward() {
                return award;
            }

            public void setAward(String award) {
                this.award = award;
            }

            public int getCode() {
                return code;
            }

            public void setCode(int code) {
                this.code = code;
            }
        }
    }
}
