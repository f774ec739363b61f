/*
 * Centered dialog that lists the BuyPointCouponData rows it is given, each showing its tip and,
 * when a quantity is present, an x-prefixed count. onCreate first sets the bound layout as content
 * and styles the window, then attaches the adapter to the RecyclerView, fills it from the
 * constructor list, and wires the close handlers.
 */
package com.alnenex.lichi.ui.main.cart.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.DialogBuyPointGiveBinding
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.ui.main.cart.bean.BuyPointCouponData

/**
 * 积分赠送明细
 */
class BuyPointGiveDetailsDialog(var mContext: Context, var list: List<BuyPointCouponData>) :
    AlertDialog(mContext) {

    /**
     * Inflated lazily on first access in onCreate, with no parent, so the root gets no layout
     * params from a container.
     */
    private val mBinding by lazy {
        DialogBuyPointGiveBinding.inflate(LayoutInflater.from(mContext), null, false)
    }

    private val mAdapter =
        object : BaseQuickAdapter<BuyPointCouponData, BaseViewHolder>(R.layout.item_buy_point_give_details) {
            override fun convert(holder: BaseViewHolder, item: BuyPointCouponData) {
                val tvTitle = holder.getView<TextView>(R.id.tv_title)
                val tvCount = holder.getView<TextView>(R.id.tv_count)
                tvTitle.text = item.tip
                // A null or empty quantity hides the count view; the else branch must call show,
                // because a recycled holder may still carry a view hidden for an earlier row.
                if (StringUtils.isEmpty(item.quantity)){
                    tvCount.hide()
                }else{
                    tvCount.show()
                    tvCount.text = "x"+item.quantity
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        setCanceledOnTouchOutside(true)
        window!!.let {
            it.setBackgroundDrawable(null)
            it.setGravity(Gravity.CENTER)
            it.setWindowAnimations(R.style.dialog_anim)
            val d = it.windowManager.defaultDisplay // 获取屏幕宽、高度
            val p = it.attributes // 获取对话框当前的参数值
            p.width = d.width // 宽度设置为屏幕宽度
            p.horizontalMargin = 0.0f
        }
        initViews()
        initListener()
    }

    private fun initViews() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerView.adapter = mAdapter
        // setList copies the constructor list into the adapter once, so changes made to list after
        // onCreate are not displayed.
        mAdapter.setList(list)
    }

    private fun initListener() {
        // The close icon and the confirm button both only dismiss the dialog, and neither reports
        // a result to the caller.
        mBinding.ivClose.setOnClickFastListener {
            dismiss()
        }
        mBinding.tvConfirm.setOnClickFastListener {
            dismiss()
        }
    }
}
