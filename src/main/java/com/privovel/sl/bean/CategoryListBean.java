/*
 * Holds the category list. Each entry's name labels an ArticleGridAdapter cell and, by the same
 * index, an ArticleListAdapter page title, so the list order must match the fragment order.
 */
package com.privovel.sl.bean;

import java.util.List;

public class CategoryListBean {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One category: an int id and a display name.
         */
        public static class ListBean {

            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
