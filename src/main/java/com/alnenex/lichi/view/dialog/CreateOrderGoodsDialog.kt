/*
 * Shows the goods of an order in a bottom dialog: a list of items, the number of entries and a
 * total price built from each item's price and quantity. Taps on an item's buy-point area are
 * passed on through CallBack, which the caller installs with setCallBack. The close icon or a tap
 * on the outer area closes the dialog, while taps inside the content are swallowed.
 */
package com.alnenex.lichi.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.alnenex.common.utils.DoubleUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.DialogCreateOrderGoodsBinding
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.toPrice
import com.alnenex.lichi.ui.main.cart.bean.BuyPointCouponData
import com.alnenex.lichi.ui.order.bean.ShowOrderGoodsBean
import com.alnenex.lichi.view.dialog.adapter.CreateOrderGoodsAdapter

class CreateOrderGoodsDialog(    // 上下文
    var mContext: Context, var goodsBean: MutableList<ShowOrderGoodsBean>?, isShowYs: Boolean
) : AlertDialog(mContext) {
    private val mBinding by lazy {
        DialogCreateOrderGoodsBinding.inflate(LayoutInflater.from(mContext), null, false)
    }
    /**
     * isShowYs is only handed to the adapter, which decides what it changes per row.
     */
    private val listAdapter = CreateOrderGoodsAdapter(isShowYs)
    /**
     * Stays null until setCallBack is called; while it is null, buy-point taps do nothing.
     */
    private var mCallBack: CallBack? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        setCanceledOnTouchOutside(false)

        //设置window背景
        window!!.setBackgroundDrawable(null)
        // Anchors the dialog to the bottom of the screen.
        window!!.setGravity(Gravity.BOTTOM)
        window!!.setWindowAnimations(R.style.dialog_anim)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val d = window!!.windowManager.defaultDisplay
        val lp = window!!.attributes
        lp.width = d.width
        lp.horizontalMargin = 0f
        initViews()
        initListener()
    }

    private fun initViews() {
        // The total is the sum of price × quantity over items with a non-empty price, e.g.
        // "12.5"×2 and "3"×1 give 28.0; items without a price add nothing, and a null list leaves
        // 0.0.
        var price = 0.0

        goodsBean?.forEach {
            if (!StringUtils.isEmpty(it.price)) {
                price = DoubleUtils.sum(
                    price, DoubleUtils.mul(it.price.toDouble(), it.quantity.toDouble())
                )
            }
        }
        mBinding.tvPrice.text = "¥" + price.toString().toPrice()
        // Counts list entries, not summed quantities.
        mBinding.tvNum.text = "${goodsBean?.size}"

        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerView.adapter = listAdapter
        // Only ids registered here make the item-child listener below fire.
        listAdapter.addChildClickViewIds(R.id.llBuyPointGive)
        // Passes a copy, so the adapter's list is separate from goodsBean.
        listAdapter.setList(goodsBean?.toMutableList())
    }

    private fun initListener() {
        mBinding.ivClose.setOnClickFastListener {
            dismiss()
        }
        mBinding.ll.setOnClickListener {
            dismiss()
        }
        // An empty listener consumes taps on the content, so they don't reach ll and close the
        // dialog.
        mBinding.llContent.setOnClickFastListener { }
        listAdapter.setOnItemChildClickListener { _, view, position ->
            val dataBean = listAdapter.data[position]
            // Forwards only when the item has buyPointGive with non-null satisfiedTips and a
            // callback has been set.
            if (view.id == R.id.llBuyPointGive) {
                dataBean.buyPointGive?.let {
                    it.satisfiedTips?.let {
                        mCallBack?.buyPointGiveDetailsDialog(it)
                    }
                }
            }
        }
    }

    fun setCallBack(back: CallBack) {
        mCallBack = back
    }

    interface CallBack {
        /**
         * 查看优惠详情
         */
        fun buyPointGiveDetailsDialog(list: List<BuyPointCouponData>)
    }
}
