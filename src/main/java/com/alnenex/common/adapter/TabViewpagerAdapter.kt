/*
 * Serves a fixed list of fragments to a ViewPager, with the tab title at each position taken from
 * titles at the same index.
 */
package com.alnenex.common.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * 带标题的 fragment 页面，titles 与 fragments 按下标对应
 */
class TabViewpagerAdapter(
    fm: FragmentManager,
    private val mFragments: List<Fragment>,
    private val titles: List<String?>
) : FragmentPagerAdapter(fm) {

    override fun getCount(): Int = mFragments.size

    override fun getItem(position: Int): Fragment = mFragments[position]

    /**
     * A missing title gives null rather than an exception, so titles may be shorter than
     * mFragments.
     */
    override fun getPageTitle(position: Int): CharSequence? = titles.getOrNull(position)
}
