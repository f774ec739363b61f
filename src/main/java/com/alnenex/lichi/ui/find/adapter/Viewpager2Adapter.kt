/*
 * Supplies a ViewPager2 with one FindVideoPlayFragment per video in videoList and records each
 * fragment it creates in mFragment, keyed by page position.
 */
package com.alnenex.lichi.ui.find.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alnenex.lichi.ui.find.bean.VideoPlayerBean
import com.alnenex.lichi.ui.find.fragment.FindVideoPlayFragment

class Viewpager2Adapter(
    fragmentActivity: FragmentActivity,
    private val videoList: ArrayList<VideoPlayerBean>
) : FragmentStateAdapter(fragmentActivity) {
    /**
     * 用于记录每个 Fragment实例
     */
    val mFragment: HashMap<Int, Fragment> = HashMap()  //定义一个HashMap 存储fragment位置与fragment的关系


    override fun createFragment(position: Int): Fragment {

        // getItemCount caps positions below videoList.size, so the modulo leaves them unchanged;
        // for example, 3 % 5 = 3.
        val i = position % videoList.size
        val videoPlayFragment = FindVideoPlayFragment.newInstance(videoList[i])
        // A fragment recreated at the same position replaces its earlier entry.
        mFragment[position] = videoPlayFragment
        return videoPlayFragment

    }

    override fun getItemCount(): Int {
        return videoList.size
    }

}
