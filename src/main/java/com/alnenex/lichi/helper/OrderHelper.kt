/*
 * OrderHelper prepares the data for the order confirmation and order detail screens. It builds the
 * invoice type choices from a remote config JSON string, falling back to three fixed types, and
 * may narrow them to electronic invoices only. It merges cart goods, gifts and exchange goods into
 * display beans, each carrying a chosen payment price. It also maps backend pay type beans to pay
 * choices and opens order details natively or in a web page. The only instance state is the fixed
 * fallback list, and getInvoiceTypeList applies that fallback before checking whether only
 * electronic invoices should be offered.
 */
package com.alnenex.lichi.helper

import android.content.Context
import android.content.Intent

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.example.module_core.app.MyApp
import com.example.module_core.bean.HomeConfigBean
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.constant.WebUrlString
import com.alnenex.common.utils.AppUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.ui.main.cart.bean.GiftDetail
import com.alnenex.lichi.ui.main.cart.bean.MainCartBean
import com.alnenex.lichi.ui.main.cart.bean.PrmDoingsStepDetail
import com.alnenex.lichi.ui.order.bean.ForMiniInfoBean
import com.alnenex.lichi.ui.order.bean.PayTypeBean
import com.alnenex.lichi.ui.order.bean.ShowOrderGoodsBean
import com.alnenex.lichi.ui.order_details.OrderDetailsActivity
import com.alnenex.lichi.ui.web.WebActivity

import org.json.JSONArray
import org.json.JSONObject

class OrderHelper {

    /**
     * Fallback invoice choices, all unchecked, used when the config yields no enabled entries;
     * addAll puts these same bean instances into each returned list.
     */
    private val invoiceTypeAllList: ArrayList<PayTypeBean> =
        arrayListOf(
            PayTypeBean("电子增值税普通发票", InvoiceType.ELECTRONIC_INVOICE, false),
            PayTypeBean("纸质增值税普通发票", InvoiceType.INVOICE, false),
            PayTypeBean("纸质增值税专用发票", InvoiceType.SPECIAL_INVOICE, false)
        )

    /**
     * Status codes are strings sent to and compared with backend values; "" stands for all orders.
     */
    interface OrderStatus {
        companion object {
            //0 : 待付款
            const val ORDER_STATUS_0 = "0"

            //1 : 待发货
            const val ORDER_STATUS_1 = "1"

            //2 : 待收货
            const val ORDER_STATUS_2 = "2"

            //4 : 已完成
            const val ORDER_STATUS_4 = "4"

            //5 : 已关闭
            const val ORDER_STATUS_5 = "5"

            //6 :退货
            const val ORDER_STATUS_6 = "6"

            //7 :部分发货
            const val ORDER_STATUS_7 = "7"

            //0全部 9待核销
            const val ORDER_STATUS_9 = "9"

            //订单状态 全部
            const val ORDER_STATUS = ""
        }
    }

    interface OrderChannel {
        companion object {
            /**
             * SVIP
             */
            const val SVIP = "SVIP"

            const val MGT = "mgt"
        }
    }

    /**
     * These strings are the ids of invoice PayTypeBean entries; the fallback list uses three of
     * the four.
     */
    interface InvoiceType {
        companion object {
            //电子发票普通发票
            const val ELECTRONIC_INVOICE = "ELECTRONIC_INVOICE"

            //纸质增值税专用发票
            const val SPECIAL_INVOICE = "SPECIAL_INVOICE"

            //纸质增值税普通发票
            const val INVOICE = "INVOICE"

            //增值税全电发票
            const val FULLPOWER_INVOICE = "FULLPOWER_INVOICE"
        }
    }

    /**
     * Course order codes have their own numbering, so "4" means closed here but completed in
     * OrderStatus.
     */
    interface CourseOrderStatus {
        companion object {

            //0全部
            const val ORDER_STATUS = ""

            //待收货
            const val ORDER_STATUS_DSH = "0"

            //待核销
            const val ORDER_STATUS_DHX = "1"

            //待退款
            const val ORDER_STATUS_DTK = "2"

            //已核销
            const val ORDER_STATUS_YHX = "3"

            //已关闭
            const val ORDER_STATUS_YGB = "4"
        }
    }

    /**
     * 是否应该只选择电子发票
     */
    fun isShouldChoiceElectronicInvoice(
        invoiceTypeList: ArrayList<PayTypeBean>,
        isHaveZf: Boolean,
    ): Boolean {
        // find returns the first bean whose id is the electronic invoice id, or null if none
        // matches.
        var electronicInvoice = invoiceTypeList.find {
            it.id == InvoiceType.ELECTRONIC_INVOICE
        }
        // True only when the list offers an electronic invoice, the caller passes isHaveZf, and
        // the config flag is exactly "true"; a null config bean or null flag makes the comparison
        // false.
        return electronicInvoice != null && isHaveZf && HomeConfigUtils.getInstance().homeConfigBean?.ORDER_ZF_INVOICE_ELECTRONIC == "true"

    }


    fun getInvoiceTypeList(isHaveZf: Boolean): ArrayList<PayTypeBean> {
        val invoiceTypeList = arrayListOf<PayTypeBean>()
        //处理invoiceTypeList 由后台配置
        var type = HomeConfigUtils.getInstance().homeConfigBean?.CONFIRM_ORDER_INVOICE_CUSTOMIZE
        LogUtils.i("NewCreateOrderActivityTAG", "type->$type")
        // Null or empty config skips parsing; malformed text makes JSONArray throw, and a
        // non-object element makes the cast below throw, in both cases out of this method.
        if (!StringUtils.isEmpty(type)) {

            var itemsChoicrsOptions = JSONArray(type)
            for (i in 0 until itemsChoicrsOptions.length()) {
                val jsonObj = itemsChoicrsOptions.get(i) as JSONObject
                val key = jsonObj.optString(
                    "key"
                )

                val value = jsonObj.optString(
                    "value"
                )

                // optInt returns 0 when disable is missing, so entries without it count as
                // enabled. For example,
                // [{"key":"INVOICE","value":"A","disable":1},{"key":"ELECTRONIC_INVOICE","value":"B"}]
                // yields one bean with text B and id ELECTRONIC_INVOICE.
                val disable = jsonObj.optInt("disable")

                if (disable == 0) {
                    invoiceTypeList.add(PayTypeBean(value, key, false))
                }

            }
        }
        LogUtils.i("NewCreateOrderActivityTAG", "viewModel.invoiceTypeList->$invoiceTypeList")
        // Reached when the config is empty or every entry is disabled.
        if (invoiceTypeList.size == 0) {
            //加全部
            invoiceTypeList.addAll(this.invoiceTypeAllList)
        }

        if (isShouldChoiceElectronicInvoice(invoiceTypeList, isHaveZf)) {
            // Unless changing is explicitly allowed, the list is replaced by a single electronic
            // invoice bean, so any other configured types are dropped; a null flag also counts as
            // not allowed.
            if (HomeConfigUtils.getInstance().homeConfigBean?.ORDER_ZF_INVOICE_CHANGE != "true") {//是否允许更改
                invoiceTypeList.clear()
                invoiceTypeList.add(PayTypeBean("电子增值税普通发票", InvoiceType.ELECTRONIC_INVOICE, false))
                return invoiceTypeList
            }

            return invoiceTypeList

        } else {
            return invoiceTypeList
        }

    }

    /**
     * Output order is cart goods first, then gifts, then exchange goods.
     */
    fun goodAndGroupToOrderGoodsBean(
        goodsList: List<MainCartBean>,
        groupList: List<GiftDetail>,
        fullExchangeGoodsList: ArrayList<PrmDoingsStepDetail>
    ): ArrayList<ShowOrderGoodsBean> {
        var showOrderGoodsBeans = arrayListOf<ShowOrderGoodsBean>()
        goodsList.forEach {
            var inquirePrice = "";
            //判断是否 询价
            if (it.enqFlag == 1) {
                inquirePrice = "询价"
            }
            //判断是否 询价
            var paymentPrice = if (it.enqFlag == 1) {
                AppUtils.DecimalFormat(it.productPrice.toString())
            } else if (it.paymentPrice > 0.0) {
                AppUtils.DecimalFormat(it.paymentPrice.toString())
            } else if (it.promotion == 1 && it.promotionType == "DEDUCTION_PROMOTION") {
                AppUtils.DecimalFormat(if (it.handPrice > 0.0) it.handPrice.toString() else it.productPrice.toString())
            } else if (it.handPrice > 0.0) {
                //标准价格
                AppUtils.DecimalFormat(if (it.handPrice < it.productPrice) it.handPrice.toString() else it.productPrice.toString())
            } else {
                AppUtils.DecimalFormat(it.productPrice.toString())
            }

            // The !! throws if the formatter returns null for the price string.
            showOrderGoodsBeans.add(
                ShowOrderGoodsBean.mainCartBean2ShowOrderGoodsBean(
                    it, paymentPrice!!, inquirePrice
                )
            )
        }
        //添加满赠商品
        groupList.forEach {
            showOrderGoodsBeans.add(ShowOrderGoodsBean.giftDetail2ShowOrderGoodsBean(it))
        }

        //换购
        fullExchangeGoodsList.forEach {
            showOrderGoodsBeans.add(ShowOrderGoodsBean.prmDoingsStepDetail2ShowOrderGoodsBean(it))
        }
        return showOrderGoodsBeans;
    }

    /**
     * 商品详情的商品以及赠品转换成订单的商品以及赠品
     */
    fun goodsDetailsGoodsAndGroupToOrderGoodsBean(
        goodsDetailsList: List<ShowOrderGoodsBean>, groupList: List<GiftDetail>
    ): ArrayList<ShowOrderGoodsBean> {
        var showOrderGoodsBeans = arrayListOf<ShowOrderGoodsBean>()

        // Detail goods are copied in as given, with no price recalculation; only gifts are
        // converted.
        showOrderGoodsBeans.addAll(goodsDetailsList)

        //添加满赠商品
        groupList.forEach {
            showOrderGoodsBeans.add(ShowOrderGoodsBean.giftDetail2ShowOrderGoodsBean(it))
        }
        return showOrderGoodsBeans;
    }

    fun goodAndGroupToOrderGoodsBeanH5(
        goodsList: List<ForMiniInfoBean>, groupList: List<GiftDetail>
    ): ArrayList<ShowOrderGoodsBean> {
        var showOrderGoodsBeans = arrayListOf<ShowOrderGoodsBean>()
        goodsList.forEach {

            // Unlike the cart version, this ignores paymentPrice and promotion fields and uses
            // only the inquiry flag, handPrice and productPrice.
            var inquirePrice = if (it.enqFlag == 1) {
                "询价"
            } else {
                ""
            }
            //判断是否 询价
            var paymentPrice = if (it.enqFlag != 1) {
                if (it.handPrice > 0.0) {
                    // A positive handPrice is capped at productPrice, so handPrice 120 with
                    // productPrice 100 gives 100.
                    AppUtils.DecimalFormat(if (it.handPrice < it.productPrice) it.handPrice.toString() else it.productPrice.toString())
                } else {
                    AppUtils.DecimalFormat(it.productPrice?.toString())
                }

            } else {
                AppUtils.DecimalFormat(it.productPrice?.toString())
            }

            showOrderGoodsBeans.add(
                ShowOrderGoodsBean.forMiniInfoBean2ShowOrderGoodsBean(
                    it, paymentPrice!!, inquirePrice
                )
            )
        }
        //添加满赠商品
        groupList.forEach {
            showOrderGoodsBeans.add(ShowOrderGoodsBean.giftDetail2ShowOrderGoodsBean(it))
        }
        return showOrderGoodsBeans;
    }


    //获取请求支付时候的支付方式
    fun getPayTypeList(payTypeList: ArrayList<PayTypeBean>): java.util.ArrayList<ChoicePayTypeBean> {
        //获取请求支付时候的支付方式
        var list = arrayListOf<ChoicePayTypeBean>()

        payTypeList.forEach {
            //判断是否 他人代付
            if (it.text == "他人代付") {
                list.add(
                    ChoicePayTypeBean(
                        it.text ?: "",
                        R.mipmap.icon_order_trzf_n,
                        "6",
                        it.id ?: "",
                        it.isCheck
                    )
                )
            } else {
                when (it.id) {
                    "1" -> {
                        list.add(
                            ChoicePayTypeBean(
                                "微信支付",
                                R.mipmap.icon_order_wechat_n,
                                "3",
                                it.id ?: "",
                                it.isCheck
                            )
                        )
                        // Alipay reuses the WeChat bean's id, so both choices carry the same
                        // backend id and differ only in the third argument.
                        list.add(
                            ChoicePayTypeBean(
                                "支付宝支付",
                                R.mipmap.icon_order_alipay_n,
                                "2",
                                it.id ?: "",
                                false
                            )
                        )
                    }
                    //公司转账
                    "0" -> {
                        list.add(
                            ChoicePayTypeBean(
                                it.text ?: "",
                                R.mipmap.icon_order_gszz_n,
                                "0",
                                it.id ?: "",
                                it.isCheck
                            )
                        )
                    }
                    //利驰宝
                    "5" -> {
                        list.add(
                            ChoicePayTypeBean(
                                it.text ?: "",
                                R.mipmap.icon_order_lichipay_n,
                                "5",
                                it.id ?: "",
                                it.isCheck
                            )
                        )
                    }
                }
            }
        }
        return list
    }


    //查看订单详情
    fun gotoOrderDetails(mContext: Context, orderId: String) {
        // The config flag decides between the native detail activity and a web page whose URL is
        // ORDER_DETAILS plus "/" and orderId.
        if (HomeConfigUtils.getInstance().isNativeForOrder) {
            OrderDetailsActivity.startActivity(mContext, orderId)
        } else {
            WebActivity.startActivity(
                mContext,
                "订单详情",
                "${WebUrlString.getInstance().ORDER_DETAILS}/${orderId}"
            )
        }
    }


    //查看订单详情
    fun getOrderDetailsIntent(mContext: Context, orderId: String): Intent {
        // Makes the same native or web choice as gotoOrderDetails but returns the Intent, and the
        // web Intent is built with the application instance rather than mContext.
        return if (HomeConfigUtils.getInstance().isNativeForOrder) {
            OrderDetailsActivity.getIntent(mContext, orderId)
        } else {
            WebActivity.getIntent(
                MyApp.getInstance(), "订单详情", "${WebUrlString.getInstance().ORDER_DETAILS}/${orderId}"
            )
        }
    }

}
