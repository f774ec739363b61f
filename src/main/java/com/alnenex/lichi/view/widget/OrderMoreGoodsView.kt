/*
 * Shows an order's goods as a horizontal strip of images with a total-count label, and reports
 * taps through one callback. setData wires the RecyclerView and adapter, fills the count, and
 * installs a touch listener. The listener records the ACTION_DOWN point in scrollX and scrollY and
 * compares it with ACTION_UP to tell a tap from a scroll, so the strip can both scroll and act as
 * a click target.
 */
package com.alnenex.lichi.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.alnenex.lichi.databinding.ViewOrderMoreGoodsBinding
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.ui.order.adapter.NewCreateOrderGoodsAdapter
import com.alnenex.lichi.ui.order.bean.ShowOrderGoodsBean
import kotlin.math.abs

/**
 * 支持多个商品的view
 */

class OrderMoreGoodsView(mContext: Context, attrs: AttributeSet) : LinearLayout(mContext, attrs) {

    companion object {
        const val TAG = "OrderMoreGoodsView"
    }

    var mContext: Context = mContext

    // 保存按下时的坐标
    private var scrollX = 0f
    private var scrollY = 0f

    //ViewBinding
    private val mBinding = ViewOrderMoreGoodsBinding.inflate(LayoutInflater.from(context), this, true)

    //商品图片列表适配器
    private val imageAdapter: NewCreateOrderGoodsAdapter by lazy { NewCreateOrderGoodsAdapter() }

    fun setData(
        list: MutableList<ShowOrderGoodsBean>,
        clickItem: () -> Unit,
    ) {

        // The layout manager and adapter are reassigned on every call, and the same lazy adapter
        // instance is reused.
        mBinding.recyclerViewGoods.layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        mBinding.recyclerViewGoods.adapter = imageAdapter

        //这里需要一个转换。image的对象
        imageAdapter.setList(list.map { it.imagePath }.toMutableList())
        // The count comes from the full bean list, for example 4 beans give "共4件".
        mBinding.tvGoodsSize.text = "共${list.size}件"
        mBinding.tvGoodsSize.setOnClickFastListener {
            clickItem()
        }
        //判断是否为点击事件，需要在点击时，事件消费来判断
        mBinding.recyclerViewGoods.setOnTouchListener { view, event ->
            val action = event.action
            when (action) {
                MotionEvent.ACTION_DOWN -> {
                    scrollX = event.x
                    scrollY = event.y
                }
            }

            if (action == MotionEvent.ACTION_UP && view.id != 0) {
                //处理子View点击事件，当子点击
                val mX = event.x
                val mY = event.y

                // This is a 5-pixel tap tolerance on each axis. For example, a DOWN at (100,40)
                // and an UP at (103,44) differ by 3 and 4, so clickItem runs. An UP at (110,40)
                // differs by 10 and counts as a scroll.
                if (abs(scrollX - mX) <= 5 && abs(scrollY - mY) <= 5) {
                    clickItem()
                }
            }
            // Returning false leaves the event unconsumed, so the RecyclerView still receives it
            // and can scroll.
            return@setOnTouchListener false
        }
    }
}
