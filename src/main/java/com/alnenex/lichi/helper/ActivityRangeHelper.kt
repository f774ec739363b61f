/*
 * Routes a promotion's usable range to the matching goods screen. Both doJump overloads take a
 * range code plus a list of ids, and branch on product, brand, type or whole-store scope. A single
 * product id goes to the caller's gotoGoodsDetails lambda. Otherwise the branches call a screen's
 * startActivity with mContext and invoke disMissCallBack. The Int overload first maps its code
 * onto the String keys, so both overloads branch alike.
 */
package com.alnenex.lichi.helper

import android.content.Context

import com.blankj.utilcode.util.ToastUtils
import com.alnenex.lichi.ui.goods.FilterBrandGoodsListActivity
import com.alnenex.lichi.ui.goods.FilterSomeGoodsActivity
import com.alnenex.lichi.ui.goods.FilterTypeGoodsListActivity
import com.alnenex.lichi.ui.goods.bean.FilterTypeInfoBean
import com.alnenex.lichi.ui.main.MainActivity

class ActivityRangeHelper(var mContext: Context) {


    /**
     * 跳转到专区使用范围的商品列表
     */
    fun doJump(
        useRange: Int,
        rangeList: ArrayList<String>?,
        gotoGoodsDetails: (goodsId: String) -> Unit,
        disMissCallBack: () -> Unit = {},
    ) {
        // Codes 2, 3 and 4 pick product, brand and type scope; any other value, such as 0 or 1,
        // becomes FOR_FULL and leads to the main tab.
        val useType = when (useRange) {
            2 -> {
                "FOR_PRODUCT"
            }
            3 -> {
                "FOR_BRAND"
            }
            4 -> {
                "FOR_TYPE"
            }
            else -> {
                //全场商品可享
                "FOR_FULL"
            }
        }
        when (useType) {
            "FOR_PRODUCT" -> {
                // The product and brand branches stop silently on a null list, without calling
                // disMissCallBack.
                if (rangeList == null) return@doJump
                // Exactly one id skips the list screen; an empty list goes to the else branch and
                // opens FilterSomeGoodsActivity with no ids.
                if (rangeList.size == 1) {//点击进入商品详情
                    // disMissCallBack is not called on this path, so the caller decides what
                    // happens after opening details.
                    gotoGoodsDetails.invoke(rangeList[0])
                } else {
                    //进入商品列表
                    FilterSomeGoodsActivity.startActivity(
                        mContext,
                        rangeList
                    )
                    disMissCallBack.invoke()
                }

            }
            "FOR_BRAND" -> {
                if (rangeList == null) return@doJump
                FilterBrandGoodsListActivity.startActivity(
                    mContext,
                    rangeList
                )
                disMissCallBack.invoke()
            }
            "FOR_TYPE" -> {
                val mList = arrayListOf<FilterTypeInfoBean>()
                // A null rangeList does not return early here: the type screen still opens, with
                // an empty list.
                rangeList?.forEach {
                    mList.add(FilterTypeInfoBean(it))
                }
                FilterTypeGoodsListActivity.startActivity(
                    mContext,
                    mList
                )
                disMissCallBack.invoke()
            }
            //全场商品可享
            else -> {
                // disMissCallBack runs before the toast and navigation, unlike the other branches,
                // where it follows startActivity.
                disMissCallBack.invoke()
                ToastUtils.showShort("该活动全场商品可享")
                MainActivity.startActivity(mContext, MainActivity.BOTTOM_TAB_MAIN)
            }
        }
    }

    /**
     * String variant: an unknown or null range does nothing at all, unlike the Int variant.
     */
    fun doJump(
        activityRange: String?,
        rangeList: ArrayList<String>?,
        gotoGoodsDetails: (goodsId: String) -> Unit,
        disMissCallBack: () -> Unit = {}
    ) {
        when (activityRange) {
            "FOR_PRODUCT" -> {
                if (rangeList == null) return
                if (rangeList.size == 1) {//点击直接进入商品详情
                    gotoGoodsDetails.invoke(rangeList[0])
                } else {
                    FilterSomeGoodsActivity.startActivity(
                        mContext,
                        rangeList
                    )
                    disMissCallBack.invoke()
                }
            }
            "FOR_BRAND" -> {
                if (rangeList == null) return
                FilterBrandGoodsListActivity.startActivity(
                    mContext,
                    rangeList
                )
                disMissCallBack.invoke()
            }
            "FOR_TYPE" -> {
                val mList = arrayListOf<FilterTypeInfoBean>()
                rangeList?.forEach {
                    mList.add(FilterTypeInfoBean(it))
                }
                FilterTypeGoodsListActivity.startActivity(
                    mContext,
                    mList
                )
                disMissCallBack.invoke()
            }
            //全场商品可享
            "FOR_FULL" -> {
                // Only the exact key FOR_FULL reaches the main tab here; the Int overload gets
                // there from any unmapped code.
                disMissCallBack.invoke()
                ToastUtils.showShort("该活动全场商品可享")
                MainActivity.startActivity(mContext, MainActivity.BOTTOM_TAB_MAIN)
            }
        }
    }

}
