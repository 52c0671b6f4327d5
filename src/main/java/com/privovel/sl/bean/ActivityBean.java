/*
 * Immutable holder of a url, an image and a title: the constructor sets the values once and there
 * are no setters.
 */
package com.privovel.sl.bean;

public class ActivityBean {

    private String url;
    private String img;
    private String title;

    public ActivityBean(String url, String img, String title) {
        this.url = url;
        this.img = img;
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }
}
