/*
 * Shows an order row with several items as a horizontal strip of product images, with an item
 * count and a formatted subtotal. A tap on the strip is turned into the caller's click callback.
 * setData binds everything and installs the touch listener, replacing any earlier one.
 */
package com.alnenex.lichi.view.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alnenex.common.utils.AppUtils
import com.alnenex.lichi.databinding.ViewOrderListMoreGoodsBinding
import com.alnenex.lichi.ui.main.mine.bean.OrderItem
import com.alnenex.lichi.ui.order.adapter.NewCreateOrderGoodsAdapter

@SuppressLint("SetTextI18n")
class OrderListMoreGoodsView(var mContext: Context, attrs: AttributeSet) :
    LinearLayout(mContext, attrs) {
    private val mBinding: ViewOrderListMoreGoodsBinding =
        ViewOrderListMoreGoodsBinding.inflate(LayoutInflater.from(context), this, true)
    private val imageAdapter: NewCreateOrderGoodsAdapter by lazy {
        NewCreateOrderGoodsAdapter()
    }
    /**
     * Touch-down coordinates, kept between events to compare against the release point.
     */
    private var scrollX: Float = 0f
    private var scrollY: Float = 0f
    companion object {
        const val TAG = "OrderMoreGoodsView"
    }

    fun setData(
        list: MutableList<OrderItem>, subtotal: String,
        clickItem: () -> Unit
    ) {
        mBinding.recyclerViewGoods.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        mBinding.recyclerViewGoods.adapter = imageAdapter
        // A null image path becomes an empty string, so the adapter list keeps one entry per item.
        imageAdapter.setList(ArrayList(list.map {
            it.productImgPath ?: ""
        }))
        mBinding.tvOnlyNum.text = "共" + list.size + "件"
        mBinding.tvOnlyPrice.text = AppUtils.DecimalFormat(subtotal)
        // 按下与抬起位置几乎不变时视为点击
        mBinding.recyclerViewGoods.setOnTouchListener { v, event ->
            if(event.action==MotionEvent.ACTION_DOWN){
                scrollX=event.x
                scrollY=event.y
            }
            // Example: down at (100,50) and up at (103,52) moves 3 and 2 px, both within 5, so
            // clickItem runs; a drag to (110,50) does not.
            if (event.action == MotionEvent.ACTION_UP&&v.id != 0&&
                Math.abs(scrollX- event.x) <= 5f&&Math.abs(scrollY- event.y) <= 5f) {
                clickItem()
            }
            // Returning false lets the RecyclerView still handle the event and scroll.
            false
        }
    }
}
