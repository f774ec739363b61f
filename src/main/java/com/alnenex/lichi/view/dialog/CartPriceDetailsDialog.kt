/*
 * Bottom dialog showing a list of PaymentDetailInfo rows under a header. The header lists the
 * free-shipping threshold and each agent promotion, and hides when there is nothing to list. Its
 * "更多" icon opens or closes all rows by setting isOpen on the caller's own row objects before
 * redrawing. Any dismissal runs dismissCallBack.
 */
package com.alnenex.lichi.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.HeaderCartPriceDetailsDialogBinding
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.extension.toPrice
import com.alnenex.lichi.ui.main.cart.bean.AllPromotion
import com.alnenex.lichi.ui.main.cart.bean.PaymentDetailInfo
import com.alnenex.lichi.view.dialog.adapter.CartPriceDetailsAdapter

/**
 * 金额明细（购物车、确认订单）：每种优惠一行，可展开看活动和商品图片。头部写包邮门槛和正在参加的活动，
 * "更多"展开或收起全部行。关闭时回调 [dismissCallBack]（购物车借此重新取数据）。
 */
class CartPriceDetailsDialog(
    var mContext: Context,
    var list: List<PaymentDetailInfo>,
    var postageLimitDecimal: Double,
    var title: String = "金额明细",
    var agentPromotion: List<AllPromotion>? = null,
    var dismissCallBack: () -> Unit = {}
) : AlertDialog(mContext) {

    private val listAdapter by lazy { CartPriceDetailsAdapter() }
    // Inflated without a parent and given to the adapter as its header in onCreate.
    private val mHeadBinding by lazy {
        HeaderCartPriceDetailsDialogBinding.inflate(LayoutInflater.from(mContext), null, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_cart_price_details)
        setCanceledOnTouchOutside(true)
        window?.run {
            setBackgroundDrawable(null)
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.dialog_anim)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        findViewById<TextView>(R.id.tvTitle)?.text = title
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)!!
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        recyclerView.adapter = listAdapter
        // The header is attached before the rows are set, so it sits above them.
        listAdapter.setHeaderView(mHeadBinding.root)
        listAdapter.setList(list)

        val lines = arrayListOf<String>()
        // A threshold of 0 or less adds no shipping line.
        if (postageLimitDecimal > 0) lines.add("满${postageLimitDecimal.toPrice()}元包邮")
        // Each promotion adds "title：detail", where detail is promotionTitle, or content when that
        // is empty.
        agentPromotion?.forEach { lines.add(it.title + "：" + it.promotionTitle.ifEmpty { it.content }) }
        if (lines.isEmpty()) mHeadBinding.tvWu.hide() else mHeadBinding.tvWu.show()
        mHeadBinding.tvWu.text = lines.joinToString("\n")
        // The icon only shows if some row has sub-items to expand.
        if (list.any { !it.list.isNullOrEmpty() }) mHeadBinding.ivMore.show() else mHeadBinding.ivMore.hide()
        mHeadBinding.ivMore.setOnClickFastListener {
            // Opens everything unless every expandable row is already open. For example, with A
            // open, B closed and C empty, open is true; a second tap finds all rows open or empty,
            // so open becomes false and everything closes.
            val open = !list.all { it.isOpen || it.list.isNullOrEmpty() }
            // The caller's row objects change, so the same list passed again keeps its open state.
            list.forEach { it.isOpen = open }
            listAdapter.notifyDataSetChanged()
        }
        findViewById<ImageView>(R.id.ivClose)?.setOnClickFastListener { dismiss() }
        // Close button, outside tap and back all dismiss the dialog, so each of them runs the
        // callback.
        setOnDismissListener { dismissCallBack() }
    }
}
