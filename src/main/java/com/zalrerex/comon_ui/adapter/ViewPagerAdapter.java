/*
 * Backs a ViewPager with a caller-supplied list of fragments and a parallel list of titles matched
 * by index. Replacing the data through setData or the four-argument constructor first removes each
 * previously held fragment from the FragmentManager and runs that removal at once. It then swaps
 * in the new list and notifies the pager, which calls getItemPosition to decide which pages to
 * keep and which to rebuild.
 */
package com.zalrerex.comon_ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 适配ViewPager Adapter
 */

public class ViewPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragmentList = new ArrayList<>();  //存放fragment
    private List<String> titleList = new ArrayList<>(); //存放 fragment对应的title
    private FragmentManager fragmentManager;

    /**
     * Starts with no pages; data arrives later through setData.
     */
    public ViewPagerAdapter(FragmentManager fragmentManager, int behavior) {
        super(fragmentManager, behavior);
        this.fragmentManager = fragmentManager;
    }

    public ViewPagerAdapter(FragmentManager fm, int behavior, List<Fragment> list, List<String> titleList) {
        super(fm, behavior);
        this.fragmentManager = fm;
        this.titleList.addAll(titleList);
        setFragments(list);
    }

    public void setData(List<Fragment> list, List<String> titleList) {
        this.titleList.clear();
        this.titleList.addAll(titleList);
        setFragments(list);
    }

    /**
     * 若列表不为空,从FragmentManager中移除旧的fragment
     * 添加数据
     */
    private void setFragments(List<Fragment> list) {
        if (fragmentList != null) {
            // The removal is committed and executed at once, so the old fragments have left the
            // manager before the list is replaced and the pager is notified below.
            FragmentTransaction ft = fragmentManager.beginTransaction();
            for (Fragment f : fragmentList) {
                ft.remove(f);
            }
            ft.commit();
            fragmentManager.executePendingTransactions();
        }
        fragmentList.clear();
        fragmentList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are read by the same index as fragments, so titleList needs at least getCount()
        // entries.
        return titleList.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // 仍在列表中的fragment返回其位置,否则返回POSITION_NONE使其重建
        if (fragmentList.contains(object)) {
            return fragmentList.indexOf(object);
        }

        return POSITION_NONE;
    }
}
