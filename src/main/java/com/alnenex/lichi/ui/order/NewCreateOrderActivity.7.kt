package com.alnenex.lichi.ui.order

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.lichi.databinding.ActivityNewCreateOrderBinding
import com.alnenex.lichi.extension.toPrice
import com.alnenex.lichi.helper.CartHelper
import com.alnenex.lichi.ui.main.cart.bean.GiftDetail
import com.alnenex.lichi.ui.main.cart.bean.MainCartBean
import com.alnenex.lichi.ui.main.cart.bean.PaymentDetailInfo
import com.alnenex.lichi.ui.main.cart.bean.ShopCartPromotionBean
import com.alnenex.lichi.ui.main.home.bean.NewCouponBean
import com.alnenex.lichi.ui.order.adapter.OrderGroupBean
import com.alnenex.lichi.ui.order.bean.AliPayBean
import com.alnenex.lichi.ui.order.bean.GroupDetailsBean
import com.alnenex.lichi.ui.order.bean.ShowOrderGoodsBean
import com.alnenex.lichi.ui.order.viewModel.CreateOrderViewModel
import com.alnenex.lichi.view.dialog.ChoiceCouponForOrderDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NewCreateOrderActivity : NewBaseVMActivity<CreateOrderViewModel, ActivityNewCreateOrderBinding>() {

    // 最新一次接口返回的购物车营销信息（setPickAfterData 写入，refreshGoodsPrice 读取）
    var mShopCartPromotionBean: ShopCartPromotionBean? = null

    // 是否存在可领取的新优惠券
    var isHaveNewCoupon: Boolean = false

    // 当前使用的平台优惠券
    var couponData: NewCouponBean? = null

    companion object {
        // 静态保存的营销信息（couponUseIsChange 中读取）
        private var shopCartPromotionBean: ShopCartPromotionBean? = null
    }

    // 订单商品（各来源组装结果）
    private val orderGoodsAllList: ArrayList<ShowOrderGoodsBean> = ArrayList()
    private val orderGoodsList: ArrayList<ShowOrderGoodsBean> = ArrayList()
    private val orderGoodsForYsList: ArrayList<ShowOrderGoodsBean> = ArrayList()
    private val goodsDetailsList: ArrayList<ShowOrderGoodsBean> = ArrayList()

    // 购物车商品
    private var goodsList: ArrayList<MainCartBean> = ArrayList()

    // 营销检测得到的赠品/活动明细
    private var groupList: ArrayList<GiftDetail> = ArrayList()
    private var activityDetailList: ArrayList<GroupDetailsBean> = ArrayList()

    private val groupDownList: ArrayList<OrderGroupBean> = ArrayList()

    private val paymentPriceList: HashMap<String, String> = HashMap()
    private val paymentDetailInfoList: ArrayList<PaymentDetailInfo> = ArrayList()

    var choiceCouponDialog: ChoiceCouponForOrderDialog? = null

    /**
     * 支付宝支付
     */
    private suspend fun aliPay(aliPayBean: AliPayBean?) : String{
        // PayTask.pay blocks until the payment flow returns, so it runs on the IO dispatcher; the
        // caller resumes on its own context with the result string.
        val result = withContext(Dispatchers.IO) {
            val alipay = PayTask(mContext as Activity)
            alipay.pay(aliPayBean?.body, true)
        }
        LogUtils.i("hththt", result)
        return result
    }

    /**
     * 选择优惠券
     */
    private fun choiceCoupon(){
        // Avoids stacking a second dialog and a second observer while one is already showing.
        if (choiceCouponDialog!=null && choiceCouponDialog?.isShowing==true){
            return
        }
        viewModel.canReceiverCoupon().observe(mContext as LifecycleOwner) {
            var isHaveNewNum = 0
            for (item in it?.date?.body ?: mutableListOf()) {
                // A missing general coupon amount counts as 0.0, so no coupon qualifies;
                // qualifying needs strictly more than fullAmount.
                val money: Double = (viewModel.generalCoupon.value?:"0.0").toDouble()
                if (money > item.fullAmount) {
                    isHaveNewNum++
                }
            }
            isHaveNewCoupon =  isHaveNewNum > 0
            // A new observer is registered each time the receivable-coupon result arrives.
            viewModel.allCurrencyCouponActivity.observe(mContext as LifecycleOwner, ChoiceCouponObserver(this))
        }
    }

    /**
     * 判断优惠券是否变更
     */
    private fun couponUseIsChange(couponData: NewCouponBean?, couponNum: Int): Boolean {
       // Reports a change when the user coupon count moves off -1, when a coupon is picked with
       // none held before, or when the picked id differs from the first coupon in the
       // companion-level shopCartPromotionBean. Because of ?: "", a null picked coupon against a
       // missing list still compares null with "" and counts as changed.
       return (viewModel.userCouponNum.value==-1&&couponNum != -1) || (this.couponData==null&&couponData!=null)|| couponData?.id != shopCartPromotionBean?.couponOrderDTOReturn?.couponList?.getOrNull(0)?.id?:""
    }

    /**
     * 调用 shopMiniPromotion 重检营销信息
     */
    fun couponPick(){
        // A missing integral count is sent as "0".
        val shopMiniPromotionData = getShopMiniPromotionData(
            activityDetailList,
            viewModel.useIntegerNum.value?:"0",
            viewModel.couponList
        )
        viewModel.shopMiniPromotion(shopMiniPromotionData).observe(mContext as LifecycleOwner) { shopCartPromotionBean ->
            setPickAfterData(shopCartPromotionBean)
        }
    }

    /**
     * 写入最新营销信息到 ViewModel 与本地缓存
     */
    private fun setPickAfterData(data: ShopCartPromotionBean?) {
        mShopCartPromotionBean = data
        if (data != null) {
            viewModel.expressFee.value = data.expressFee
            viewModel.postageLimitDecimal = data.postageLimitDecimal
            viewModel.originalTotal.value = data.originalTotal
            viewModel.amount.value = data.amount
            viewModel.generalCoupon.value = data.generalCoupon
            viewModel.fullDiscounted.value =
                if (data.couponOrderDTOReturn != null) data.couponOrderDTOReturn!!.fullDiscounted else 0.0 // 优惠券优惠金额
            viewModel.discountAmount.value = data.discountAmount
            // Integral goes through Double then Int to drop any fraction, e.g. "12.7" becomes
            // "12"; a missing integral falls back to "0.0", not "0".
            viewModel.useIntegerNum.value = data.integral?.integral?.toDouble()?.toInt()?.toString() ?: "0.0"
            viewModel.invoicePrice.value = data.integral?.amount
            // Each response replaces these collections wholesale instead of merging, so entries
            // absent from the new response disappear.
            paymentDetailInfoList.clear()
            data.paymentDetailInfoList?.let { paymentDetailInfoList.addAll(it) }
            paymentPriceList.clear()
            data.paymentPriceList?.let { paymentPriceList.putAll(it) }
            groupDownList.clear()
            // Rebuilt from the same response so the grouped view matches the prices written above.
            groupDownList.addAll(CartHelper.groupDownList(data))
            // 把需要单独拿出的参数分发到没有组合转换类中使用
            viewModel.goodsCouponPrice.value =
                if (StringUtils.isEmpty(data.productCouponPrice)) .0 else data.productCouponPrice.toDouble()
            viewModel.wholeOrderInfoPrice.value =
                if (StringUtils.isEmpty(data.wholeOrderInfo?.discountAmount)) .0 else data.wholeOrderInfo!!.discountAmount!!.toDouble()
            // 赠品 + buyPointGive 写入订单范围，同步刷新商品列表展示
            setGroupData(data)
            // Runs after setGroupData, so the final list prices come from refreshGoodsPrice rather
            // than the toPrice values set on goodsDetailsList.
            refreshGoodsPrice()
        }
    }

    /**
     * 处理营销赠品与每个 sku 的价格/买赠/优惠券，写入 goodsDetailsList / activityDetailList
     */
    private fun setGroupData(data: ShopCartPromotionBean?) {
        // Gift and per-SKU handling only applies when goodsDetailsInCart is set; otherwise
        // goodsDetailsList and the gift lists keep their previous contents.
        if (viewModel.goodsDetailsInCart) {
            if (data != null) {
                groupList.clear()
                activityDetailList.clear()
                data.promotions?.forEach { promotion ->
                    if (promotion.activity?.type == "FULL_GIFT") {
                        // This local list shadows the activityDetailList property; only the
                        // property receives a GroupDetailsBean, and only when at least one gift id
                        // was collected.
                        val activityDetailList = java.util.ArrayList<String>()
                       if (promotion.fullGiftProductSkus?.giftType==2&&viewModel.goodsDetailsInCart){
                           promotion.fullGiftProductSkus?.giftDetails?.forEach {
                               // Quantity offered per gift is giftCount times that gift's
                               // giftQuantity; giftCount defaults to 1, so giftCount 3 with
                               // giftQuantity 2 gives choiceNum 6.
                               it.choiceNum = (promotion.fullGiftProductSkus?.giftCount ?: 1) * it.giftQuantity
                               it.type = promotion.activity?.type
                               groupList.add(it)
                               activityDetailList.add(it.id ?: "")
                           }
                       }
                        if (activityDetailList.size>0){
                            this.activityDetailList.add(GroupDetailsBean(promotion.activity?.id,activityDetailList,null))
                        }
                    }
                }
                goodsDetailsList.forEach { goodsInfo ->
                    goodsInfo.buyPointGive = null
                    data.buyPointGive?.forEach {
                        if (it.key == goodsInfo.productSku) {
                            goodsInfo.buyPointGive = it.value
                        }
                    }
                    data.sku_promotion?.forEach {
                        if (it.productSku == goodsInfo.productSku) {
                            goodsInfo.price = toPrice(it.paymentPrice.toString())
                        }
                    }
                    // normalBuyPrice is applied after sku_promotion, so for a SKU present in both,
                    // the normalBuyPrice payment price is the one kept.
                    data.normalBuyPrice?.forEach {
                        if (it.key == goodsInfo.productSku) {
                            goodsInfo.price = toPrice(it.value.paymentPrice)
                        }
                    }
                    data.skuCoupon?.forEach {
                        if (it.productSku == goodsInfo.productSku) {
                            goodsInfo.couponData = it
                        }
                    }
                }
                showGiftHaveNoMoreDialog(data)
            }
        }
    }

    /**
     * 把最新营销的每 SKU 价格分发到各商品列表
     */
    private fun refreshGoodsPrice() {
        LogUtils.d("NewCreateOrderActivityTAG","refreshGoodsPrice")
        mShopCartPromotionBean?.let { bean ->
            bean.normalBuyPrice?.forEach { (key, paymentPriceBean) ->
                orderGoodsAllList.forEach { goodsInfo ->
                    if (goodsInfo.isShouldChangePrice){
                        if (key == goodsInfo.productSku) {
                            goodsInfo.price = paymentPriceBean.paymentPrice.toString()
                        }
                    }
                }
                orderGoodsList.forEach { goodsInfo ->
                    if (goodsInfo.isShouldChangePrice){
                        if (key == goodsInfo.productSku) {
                            goodsInfo.price = paymentPriceBean.paymentPrice.toString()
                        }
                    }
                }
                orderGoodsForYsList.forEach { goodsInfo ->
                    if (goodsInfo.isShouldChangePrice){
                        if (key == goodsInfo.productSku) {
                            goodsInfo.price = paymentPriceBean.paymentPrice.toString()
                        }
                    }
                }
                // Cart beans are updated only when the order came from a live cart; there
                // paymentPrice is stored raw, not as a string.
                if (viewModel.liveInCart) {
                    goodsList.forEach { goodsInfo ->
                        if (key == goodsInfo.productSku) {
                            goodsInfo.paymentPrice = paymentPriceBean.paymentPrice
                        }
                    }
                }
            }
        }
        // Redraws the goods even when mShopCartPromotionBean is null and nothing changed.
        showOrderGoods()
    }

}
