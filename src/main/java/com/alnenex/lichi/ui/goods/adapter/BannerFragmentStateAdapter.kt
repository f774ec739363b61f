/*
 * Feeds ViewPager2 pages from a mutable fragment list and returns the list's own instances from
 * createFragment. addPager appends to that list and then redraws the whole pager.
 */
package com.alnenex.lichi.ui.goods.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class BannerFragmentStateAdapter(fm: FragmentManager, lifecycle: Lifecycle, var fragments: ArrayList<Fragment>) : FragmentStateAdapter(fm, lifecycle) {

override fun getItemCount(): Int {
    return  fragments.size
}

override fun createFragment(position: Int): Fragment {
    return fragments[position]
}

fun addPager(fragmentList: List<Fragment>) {
    fragments.addAll(fragmentList)
    notifyDataSetChanged()
}

}
