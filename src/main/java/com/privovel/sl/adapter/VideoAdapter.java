/*
 * ArticleAdapter with the item_video layout; binding and clicks are inherited unchanged.
 */
package com.privovel.sl.adapter;

import com.privovel.sl.R;

/**
 * 视频列表：标题、封面图、来源+发布时间
 */
public class VideoAdapter extends ArticleAdapter {

    public VideoAdapter() {
        layout = R.layout.item_video;
    }
}
