/*
 * Pager adapter that pairs a list of fragments with category entries by index: the fragments
 * supply the pages and the page count, and the categories supply the tab titles.
 */
package com.privovel.sl.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.privovel.sl.bean.CategoryListBean;

import java.util.List;

/**
 * 首页每个分类一页文章，标题为分类名
 */
public class ArticleListAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragments;
    private List<CategoryListBean.BodyBean.ListBean> list;

    public ArticleListAdapter(FragmentManager fm, List<Fragment> fragments, List<CategoryListBean.BodyBean.ListBean> list) {
        super(fm);
        this.fragments = fragments;
        this.list = list;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are looked up by page index, so the category list needs at least as many entries
        // as fragments; page i takes category i's name.
        return list.get(position).getName();
    }
}
