/*
 * Callback for a list item click, giving the clicked view, the item and its position.
 */
package com.privovel.sl.listener;

import android.view.View;

/**
 * 描述:        子条目点击事件
 */

public interface OnItemClickListener<V extends View,E> {
    void onItemClickListener(V view, E item, int position);
}
