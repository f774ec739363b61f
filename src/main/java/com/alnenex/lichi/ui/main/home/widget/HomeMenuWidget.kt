/*
 * Splits one menu list into two HomeMenuItemWidget rows: indices 0–4 go to the top row, 5–9 to the
 * bottom row, and later items are not shown. Setting live or coupon re-runs setData with the last
 * list, which pushes the flags into both rows before they render. setViewModel passes the view
 * model on to both rows for their clicks.
 */
package com.alnenex.lichi.ui.main.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.blankj.utilcode.util.LogUtils
import com.alnenex.lichi.databinding.WidgetHomeMenuBinding
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.ui.main.home.bean.HomeZoneBean
import com.alnenex.lichi.ui.main.home.viewModel.MainHomeViewModel

/**
 * 顶部菜单
 */
class HomeMenuWidget constructor(
    var mContext: Context,
    attrs: AttributeSet?
) :
    FrameLayout(mContext, attrs) {

    private val mBinding: WidgetHomeMenuBinding
    /**
     * Each set re-renders both rows; setting it before any setData renders the empty list and
     * hides every slot.
     */
    var live = false
        set(isLive) {
            field = isLive
            setData(mDataList)
        }
    var coupon = false//是否显示优惠券
        set(showCoupon) {
            field = showCoupon
            setData(mDataList)
        }
    private var mViewModel: MainHomeViewModel? = null
    /**
     * Holds the caller's list itself, which the live and coupon setters render again.
     */
    private var mDataList = ArrayList<HomeZoneBean.HomeZoneData>()


    init {
        mBinding = WidgetHomeMenuBinding.inflate(LayoutInflater.from(mContext), this, true)
    }

    fun setViewModel(viewModel: MainHomeViewModel) {
        mViewModel = viewModel
        mBinding.homeMenuTop.setViewModel(mViewModel)
        mBinding.homeMenuBottom.setViewModel(mViewModel)
    }

    fun setData(dataList: ArrayList<HomeZoneBean.HomeZoneData>) {
        mDataList = dataList
        LogUtils.d(TAG, "mDataList.size->${mDataList.size}")
        // Flags are copied only when they differ, so a row whose coupon was cleared by a click
        // gets it back here while this widget's coupon is still true.
        if (mBinding.homeMenuTop.coupon != coupon || mBinding.homeMenuTop.live != live) {
            mBinding.homeMenuTop.coupon = coupon
            mBinding.homeMenuTop.live = live
        }
        if (mBinding.homeMenuBottom.coupon != coupon || mBinding.homeMenuBottom.live != live) {
            mBinding.homeMenuBottom.coupon = coupon
            mBinding.homeMenuBottom.live = live
        }
        // Drives the analytics positions: top row 1–5, bottom row 6–10.
        mBinding.homeMenuTop.setTop(true)
        mBinding.homeMenuBottom.setTop(false)
        val tops = ArrayList<HomeZoneBean.HomeZoneData>()
        val bottoms = ArrayList<HomeZoneBean.HomeZoneData>()
        // For example, 12 items give tops 0–4 and bottoms 5–9, while 10 and 11 appear in neither
        // row.
        mDataList.forEachIndexed { index, homeZoneData ->
            if (index in 0..4) {
                tops.add(homeZoneData)
            } else if (5 <= index && index < 10) {//显示10个
                bottoms.add(homeZoneData)
            }
        }
        // Both rows get the full list as well, for their CURRENCY_PAY lookup.
        mBinding.homeMenuTop.setData(tops, mDataList)
        // With five or fewer items the bottom row is hidden, and it is shown again when a later
        // list is longer.
        if (mDataList.size > 5) {
            mBinding.homeMenuBottom.visibility = View.VISIBLE
            mBinding.homeMenuBottom.setData(bottoms, mDataList)
        } else {
            mBinding.homeMenuBottom.hide()
        }
    }

    companion object {
        const val TAG = "HomeMenuWidget"
    }

}
