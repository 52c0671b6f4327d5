/*
 * Holds a list of messages under a body wrapper, each with title, content, url and add_time, all
 * plain Strings. No parsing, defaulting or validation happens here.
 */
package com.privovel.sl.bean;

import java.util.List;

public class MessageBean {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean {

        /**
         * Starts null rather than empty, so check it before iterating or reading its size.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String title;
            private String content;
            private String url;
            /**
             * Stored as text, not a date type, so sorting or formatting by time means parsing it
             * on the reading side.
             */
            private String add_time;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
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
