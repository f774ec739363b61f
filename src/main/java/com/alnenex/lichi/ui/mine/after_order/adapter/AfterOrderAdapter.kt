/*
 * Binds each after-sale order row: order number, request count, type label, status text, a
 * horizontal strip of product images and a set of action buttons. convert creates a fresh
 * AfterOrderChildAdapter for every row to hold the sale details. It then uses that child list's
 * size to choose between a single-product text block and an image-only strip. Each action button's
 * visibility comes from status, applyStatus, expressStatus, expressMethod, expressShipStatus and
 * operationType. The bottom bar shows only when at least one button ended up visible, so the
 * button checks must run before that last check.
 */
package com.alnenex.lichi.ui.mine.after_order.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.lichi.R
import com.alnenex.lichi.extension.getTagGap
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.isShow
import com.alnenex.lichi.extension.setShow
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.ui.mine.after_order.AfterOrderDetailsActivity
import com.alnenex.lichi.ui.mine.after_order.bean.AfterSaleOrderBean
import com.alnenex.lichi.ui.mine.after_order.bean.SaleDetail

/**
 * @Description 售后订单列表数据
 */
class AfterOrderAdapter : BaseQuickAdapter<AfterSaleOrderBean, BaseViewHolder>(R.layout.item_after_order) {

    override fun convert(helper: BaseViewHolder, item: AfterSaleOrderBean) {
        // The size expression sits inside a string template, so a null saleDetails list prints the
        // text "null" after the label.
        helper.setText(R.id.tvOrderNo,"订单编号：${item.orderId}")
            .setText(R.id.tvSaleSize,"申请数量：${item.saleDetails?.size}")
            .setText(R.id.tvSaleSize2,"申请数量：${item.saleDetails?.size}")

        val tvAfterSale = helper.getView<TextView>(R.id.tvAfterSale)
        // Unknown or null type values leave the label empty.
        tvAfterSale.text = when(item.type) {
            "PARTIAL_RETURN_REFUND" -> {//部分退货
                "部分退货"
            }
            "FULL_REFUND" -> {//全额退款
                "全额退款"
            }
            "FULL_ORDER_RETURN_REFUND" -> {//整单退货
                "整单退货"
            }
            else -> ""
        }

        val tvAfterSaleStatus = helper.getView<TextView>(R.id.tvAfterSaleStatus)
        tvAfterSaleStatus.text = item.showStatusName //售后订单状态名称


        // A new layout manager and child adapter are made on every bind, so a recycled row never
        // keeps the previous order's products.
        val rc = helper.getView<RecyclerView>(R.id.recyclerView)
        rc.layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
        val adapter = AfterOrderChildAdapter()
        rc.adapter = adapter
        adapter.setList(item.saleDetails?.toMutableList())
        // Tapping any product image opens the details for the whole order using its no, not the
        // tapped product; a null no makes the tap do nothing.
        adapter.setOnItemClickListener { adapter, view, position ->
            item.no?.let {
                AfterOrderDetailsActivity.startActivity(context,it)
            }
        }


        val tvGoodsName = helper.getView<TextView>(R.id.tvGoodsName)
        val tvNamTag = helper.getView<TextView>(R.id.tvNamTag)
        val tvSubGoodsName = helper.getView<TextView>(R.id.tvSubGoodsName)
        val tvProductCode = helper.getView<TextView>(R.id.tvProductCode)
        val llGoodsDetails = helper.getView<LinearLayout>(R.id.llGoodsDetails)
        val flGoodsSize = helper.getView<FrameLayout>(R.id.fl_goods_size)
        // With exactly one product, its name, model and code are shown as text; with any other
        // count the text block is hidden and only the image strip is shown.
        if (adapter.data.size == 1) {
            llGoodsDetails.show()
            flGoodsSize.visibility = View.GONE
            val bean = adapter.data[0] as SaleDetail
            // An empty or null name or model becomes an empty string, but the separating space
            // always stays, e.g. name "Cup" with no model gives "Cup ".
            val name = "${if (StringUtils.isEmpty(bean.productName)) "" else bean.productName} ${if (StringUtils.isEmpty(bean.productModel)) "" else bean.productModel}"
            // Group-buy orders (channelType 2) show the tag view and prefix the name with
            // getTagGap's result for the same tag text; any other value hides the tag.
            if (item.channelType == 2){
                //channelType拼团==2
                tvNamTag.show()
                tvNamTag.text = "拼团"
                tvGoodsName.text = getTagGap("拼团")+name
            }else{
                tvNamTag.hide()
                tvGoodsName.text = name
            }
            tvSubGoodsName.text = bean.productModel
            tvProductCode.text = "编码：" + bean.productSku
        } else {
            llGoodsDetails.hide()
            flGoodsSize.visibility = View.VISIBLE
        }


        //取消申请：status=0且expressStatus不为2时显示
        val btnCancel = helper.getView<TextView>(R.id.tvCancel)
        // Every branch sets visibility explicitly because holder views are reused and would
        // otherwise keep the previous row's state.
        if (item.status == 0){
            if (item.expressStatus != 2){
                btnCancel.show()
            } else {
                btnCancel.hide()
            }
        }else {
            btnCancel.hide()
        }



        //申请退货：status=0、applyStatus=1、expressStatus=1且operationType不为1时显示
        val btnReturn = helper.getView<TextView>(R.id.tvReturn)
        // Example: status 0, applyStatus 1, expressStatus 1 and operationType 2 show the button;
        // changing operationType to 1, or expressStatus to 2, hides it.
        if (item.status == 0 && item.applyStatus == 1){
            if (item.expressStatus == 1){
                if (item.operationType != 1) {
                    btnReturn.show()
                } else {
                    btnReturn.hide()
                }
            } else {
                btnReturn.hide()
            }
        }else{
            btnReturn.hide()
        }


        //取消寄件：status=0、expressStatus=2、expressMethod=2且expressShipStatus=70时显示
        val btnCancelSendParcel = helper.getView<TextView>(R.id.tvCancelSendParcel)
        if (item.status == 0 && item.expressStatus == 2 && item.expressMethod == 2 && item.expressShipStatus == 70) {
            btnCancelSendParcel.show()
        } else {
            btnCancelSendParcel.hide()
        }


        //删除：status为1、2或3时显示
        val btnDelete = helper.getView<View>(R.id.tvDelete)
        btnDelete.setShow(item.status == 1 || item.status == 2 || item.status == 3)



        //下载售后单据
        val tvDownLoadSaleReturnOrderUrl = helper.getView<View>(R.id.tvDownLoadSaleReturnOrderUrl)
        // The download button depends only on whether saleReturnOrderUrl is non-empty, regardless
        // of status.
        tvDownLoadSaleReturnOrderUrl.isShow(!StringUtils.isEmpty(item.saleReturnOrderUrl))

        val llBottomBtn = helper.getView<LinearLayout>(R.id.llBottomBtn)
        // This reads back the visibility set just above, so a row with no available actions leaves
        // no empty button strip.
        if (btnCancel.isShow() || btnReturn.isShow() || btnCancelSendParcel.isShow() || btnDelete.isShow() || tvDownLoadSaleReturnOrderUrl.isShow()){
            llBottomBtn.show()
        }else{
            llBottomBtn.hide()
        }

    }
}
