/*
 * Bottom dialog listing the cart's promotions, fixed at construction and loaded into the adapter
 * in onCreate. Only the tvGoHome view in each row reacts to taps. It hands the row's activityRange
 * and rangeList to ActivityRangeHelper.doJump, together with gotoGoodsDetails and a callback that
 * dismisses the dialog. The close icon also dismisses it.
 */
package com.alnenex.lichi.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alnenex.lichi.R
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.helper.ActivityRangeHelper
import com.alnenex.lichi.ui.main.cart.bean.AllPromotion
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 购物车全部活动：每个活动一行（类型、说明），"去凑单"按活动的使用范围跳转，单个商品时打开商品详情。
 */
class CartAllGroupDialog(
    var mContext: Context,
    var list: List<AllPromotion>,
    var gotoGoodsDetails: (String) -> Unit
) : AlertDialog(mContext) {

    /**
     * The helper is created on the first "去凑单" tap.
     */
    private val activityRangeHelper by lazy { ActivityRangeHelper(mContext) }

    private val listAdapter = object :
        BaseQuickAdapter<AllPromotion, BaseViewHolder>(R.layout.item_cart_all_group) {
        override fun convert(holder: BaseViewHolder, item: AllPromotion) {
            holder.setText(R.id.tvType, item.title)
                .setText(R.id.tvContent, item.promotionTitle.ifEmpty { item.content })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_cart_all_group)
        setCanceledOnTouchOutside(true)
        window?.run {
            // Removing the window background leaves only the layout's own background showing under
            // the bottom-anchored sheet.
            setBackgroundDrawable(null)
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.dialog_anim)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // The layout must contain recyclerView, or this throws.
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)!!
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        recyclerView.adapter = listAdapter
        listAdapter.setList(list)
        // Only tvGoHome is registered, so taps elsewhere on a row do nothing.
        listAdapter.addChildClickViewIds(R.id.tvGoHome)
        listAdapter.setOnItemChildClickListener { _, _, position ->
            val item = listAdapter.data[position]
            activityRangeHelper.doJump(item.activityRange, item.rangeList, gotoGoodsDetails) { dismiss() }
        }
        findViewById<ImageView>(R.id.ivClose)?.setOnClickFastListener { dismiss() }
    }
}
