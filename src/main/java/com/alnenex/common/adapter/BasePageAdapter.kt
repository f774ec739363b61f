/*
 * Serves a fixed list of fragments to a ViewPager, one page per entry, in list order.
 */
package com.alnenex.common.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * @Description: ViewPager fragment 加载的pager
 */
class BasePageAdapter(fm: FragmentManager, mFragments: ArrayList<Fragment>) :
    FragmentPagerAdapter(fm) {

    private var mFragments = arrayListOf<Fragment>()

    init {
        // The field holds the caller's list object itself, not a copy, so the pages come from
        // whatever that list holds.
        this.mFragments = mFragments
    }

    override fun getCount(): Int {
        return mFragments.size
    }

    override fun getItem(position: Int): Fragment {
        return mFragments[position]
    }

}
