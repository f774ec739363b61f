/*
 * Routes a JumpBean to a screen by its type code. Type 1 opens the URL through a system VIEW
 * intent. Types 3, 4 and 9 load fixed web addresses in WebActivity, and 8 opens the collection
 * screen. Types 10 to 13 reopen MainActivity on a chosen bottom tab.
 */
package com.alnenex.lichi.helper

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.example.module_core.constant.WebUrlString
import com.example.module_core.utils.UserUtils
import com.alnenex.lichi.ui.main.MainActivity
import com.alnenex.lichi.ui.mine.collection.MyCollectionActivity
import com.alnenex.lichi.ui.web.WebActivity

/**
 * 跳转帮助类
 */
class JumpHelper(var mContext: Context) {

    /**
     * 根据类型以及链接地址，跳转
     * jump_type：1跳转链接，3跳转积分商城，4我的励齿币
     * jump_type：8我的收藏，9我的券，10我的首页，11我的购物车，12我的，13我的分类
     */
    fun gotoJump(jumpBean: JumpBean) {
        // Codes not listed, including 2 and 5 to 7, do nothing.
        when (jumpBean.type) {
            1 -> {  //输入一个链接跳转H5，不一定是web
                // The URL is sent to any app that handles VIEW, so non-web schemes also open; it
                // does nothing if nothing can handle it.
                val uri = Uri.parse(jumpBean.url)
                val intent = Intent()
                intent.action = "android.intent.action.VIEW"
                intent.data = uri
                try {
                    mContext.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                }
            }
            // The current user's token is appended as the last path segment of the coins page
            // address, so this page is tied to the signed-in account.
            4 ->  //我的励齿币
                WebActivity.startActivity(
                    mContext,
                    "我的励齿币",
                    WebUrlString.getInstance().COINS + "/" + UserUtils.getInstance().token
                )
            3 ->  //积分商城
                WebActivity.startActivity(mContext, "", WebUrlString.getInstance().MY_INTEGRAL)
            8 ->
                //我的收藏
                MyCollectionActivity.startActivity(mContext)
            9 ->  //我的券
                WebActivity.startActivity(mContext, "我的优惠券", WebUrlString.getInstance().COUPON)
            10 ->  //我的首页
                MainActivity.startActivity(mContext, MainActivity.BOTTOM_TAB_MAIN)
            11 ->  //我购物车
                MainActivity.startActivity(mContext, MainActivity.BOTTOM_TAB_CART)
            12 ->  //我的我
                MainActivity.startActivity(mContext, MainActivity.BOTTOM_TAB_MINE)
            13 -> //商品分类
                MainActivity.startActivity(mContext, MainActivity.BOTTOM_TAB_TYPE)
        }
    }


}
