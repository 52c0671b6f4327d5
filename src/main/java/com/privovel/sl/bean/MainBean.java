/*
 * Carries a list of url and img pairs inside a body wrapper, with no logic. Unlike
 * InviteTudiInfoBean it does not implement Serializable, so it cannot be passed as a Serializable
 * extra.
 */
package com.privovel.sl.bean;

import java.util.List;

public class MainBean {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean {

        /**
         * No default list is created, so this is null until set and callers must guard before
         * iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String url;
            private String img;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }
        }
    }
}
