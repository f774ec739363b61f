package com.alnenex.lichi.ui.order

import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.common.utils.AppUtils
import com.alnenex.common.utils.DoubleUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivityNewCreateOrderBinding
import com.alnenex.lichi.extension.isNotEmpty
import com.alnenex.lichi.extension.toPrice
import com.alnenex.lichi.ui.main.home.bean.NewCouponBean
import com.alnenex.lichi.ui.order.bean.AddressListBean
import com.alnenex.lichi.ui.order.bean.CouponBean
import com.alnenex.lichi.ui.order.bean.CreateOrderForRpblData
import com.alnenex.lichi.ui.order.bean.GroupDetailsBean
import com.alnenex.lichi.ui.order.bean.PayTypeBean
import com.alnenex.lichi.ui.order.bean.UserInvoiceBean
import com.alnenex.lichi.ui.order.viewModel.CreateOrderViewModel

class NewCreateOrderActivity : NewBaseVMActivity<CreateOrderViewModel, ActivityNewCreateOrderBinding>() {

  private val activityDetailList = arrayListOf<GroupDetailsBean>()

  // 是去收钱吧支付  支付成功需要回到支付结果页或我的订单页面
  private var isGotoShouqianba = false

  // 是否有可用的优惠券
  private var isHaveCoupon = false
  // 是否有可领取的优惠券
  private var isHaveNewCoupon = false

  // 是否需要重新请求地址列表
  private var isShouldRequestAddress = false

  // 是否需要重新请求发票列表
  private var isShouldRequestInvoice = false

  private var isShouldRequestPromotion = false // 是否需要重新请求营销的数据

  // 记录选择的优惠券
  private var couponData: NewCouponBean? = null
  private var orderId: String? = null

  // 可领取优惠卷
  private fun getHaveNewCoupon(){
    viewModel.canReceiverCoupon().observe(mContext) {
      val couponList = it?.date?.body
      // True when at least one receivable coupon has fullAmount below generalCoupon. A null list
      // or a missing generalCoupon (read as 0.0) yields false.
      isHaveNewCoupon = (couponList?.count { resp ->
        (viewModel.generalCoupon.value ?: "0.0").toDouble() > resp.fullAmount
      } ?: 0) > 0
      // The hint is shown only after isHaveNewCoupon is computed, because showCouponHint reads
      // that flag for its third branch.
      viewModel.allCurrencyCouponActivity.observe(mContext){ list ->
        list?.let { showCouponHint(it) }
      }
    }
  }

  // 设置优惠券
  private fun setUseCouponData(userCouponNum: Int, couponBean: NewCouponBean?) {
    // Cleared first, so couponList holds at most one coupon, and none when couponBean is null.
    viewModel.couponList.clear()
    couponBean?.let {
      viewModel.couponList.add(CouponBean(it.id))
    }
    couponData = couponBean
    viewModel.userCouponNum.value = userCouponNum
  }

  // 显示优惠券提示
  private fun showCouponHint(couponList: ArrayList<NewCouponBean>) {
    // Sorted ascending by fullAmount, so index 0 of the filtered lists is the coupon with the
    // lowest threshold.
    couponList.sortWith { o1, o2 ->
      o1.fullAmount.compareTo(o2.fullAmount)
    }
    val haveCouponList = couponList.filter {
      it.status == 1
    }

    val usableCouponList = couponList.filter {
      // A coupon is usable when currentDate is later than startTime. An empty startTime is treated
      // as 0.
      TimeUtils.string2Millis(it.currentDate) > if (StringUtils.isEmpty(it.startTime)) 0L else TimeUtils.string2Millis(
        it.startTime
      )
    }
    LogUtils.i("hththt", isHaveNewCoupon)
    LogUtils.i("hththt", "viewModel.generalCoupon.value->${viewModel.generalCoupon.value}")
    // An amount of 1.0 or less always shows the "none" hint and skips every branch below.
    if ((viewModel.generalCoupon.value?.toDouble() ?: 0.0) <= 1.0) {
      mBinding.tvChoiceCoupon.hint = "无可用优惠券"
      mBinding.tvChoiceCoupon.setHintTextColor(
        ContextCompat.getColor(mContext, R.color.color_999999)
      )
      return
    }
    if (haveCouponList.isNotEmpty()) {
      isHaveCoupon = true
      mBinding.tvChoiceCoupon.hint = "有${haveCouponList.size}张可用优惠券"
      mBinding.tvChoiceCoupon.setHintTextColor(
        ContextCompat.getColor(mContext, R.color.color_FF3300)
      )
    } else if (usableCouponList.isNotEmpty()) {
      if ((viewModel.generalCoupon.value ?: "0.0").toDouble() <=1.0 && usableCouponList[0].fullAmount == 0.00){
        mBinding.tvChoiceCoupon.hint = "有可用券"
        mBinding.tvChoiceCoupon.setHintTextColor(
          ContextCompat.getColor(mContext, R.color.color_FF3300)
        )
        return
      }
      // The hint gives the amount still needed. For example, fullAmount 100 and generalCoupon 80
      // give a price of 20 in "再买20元可用…券".
      val price = toPrice(DoubleUtils.sub(usableCouponList[0].fullAmount, (viewModel.generalCoupon.value?:"0.0").toDouble()))
      LogUtils.a("hththt", price)
      val tips = "再买${price}元可用${usableCouponList[0].enableUseMoney.toInt()}券"
      mBinding.tvChoiceCoupon.hint = tips
      mBinding.tvChoiceCoupon.setHintTextColor(
        ContextCompat.getColor(mContext, R.color.color_FF3300)
      )
    } else if (isHaveNewCoupon) {
      mBinding.tvChoiceCoupon.hint = "有可领取的优惠券"
      mBinding.tvChoiceCoupon.setHintTextColor(
        ContextCompat.getColor(mContext, R.color.color_FF3300)
      )
    } else {
      mBinding.tvChoiceCoupon.hint = "无可用优惠券"
      mBinding.tvChoiceCoupon.setHintTextColor(
        ContextCompat.getColor(mContext, R.color.color_999999)
      )
    }
  }

  /**查询用户余额*/
  private fun getUserAccount() {
    val data = viewModel.mWebToAppCreateOrderData
    // Only an explicit false stops here. Null data still loads the balance.
    if (data?.isUseLcCoins == false){
      LogUtils.d("NewCreateOrderActivityTAG", "团购web传过来不让用励齿币支持")
      return
    }
    viewModel.userAccount.observe(mContext) {
      if (it != null) {
        viewModel.currency = it.currency
        // A zero balance adds no payment option. If an entry with id "5" already exists, its text
        // is updated instead of adding a duplicate.
        if (it.currency > 0.00){
          if (viewModel.payTypeList.any { payType -> payType.id == "5" }){
            viewModel.payTypeList.forEach { payType ->
              if (payType.id == "5") {
                payType.text = "励齿币支付（账户余额：${AppUtils.DecimalFormat(it.currency.toString())}）"
              }
            }
          }else{
            viewModel.payTypeList.add( PayTypeBean(text = "励齿币支付（账户余额：${AppUtils.DecimalFormat(it.currency.toString())}）", id = "5", isCheck = false))
          }
          showPayTypeView()
        }


      }
    }
  }



  override fun onResume() {
    super.onResume()
    if (isShouldRequestAddress) {
      viewModel.addressList.observe(mContext) { addressList ->
        addressList?.let {
          // The current selection is kept if it is still in the list. Otherwise the default
          // address is used, or an empty AddressListBean if there is none.
          if (addressList.isEmpty() || addressList.none { it.id == viewModel.addressData.value?.id }) {
            val defaultAddress =
              addressList.firstOrNull { address -> address.isDefault == 1 } ?: AddressListBean()
            viewModel.addressData.value = defaultAddress
          }

        }
      }
      isShouldRequestAddress = false
    }

    if (isShouldRequestInvoice) {
      viewModel.userInvoiceList.observe(mContext) { invoiceList ->
        if (invoiceList != null) {
          val isSelectInvoice = invoiceList.any { invoice ->
            invoice.id == viewModel.invoiceBean.value?.id
          }
          if (!isSelectInvoice) {
            // If the selected invoice is no longer in the list, the selection is reset to an empty
            // UserInvoiceBean.
            viewModel.invoiceBean.value = UserInvoiceBean()
          }
        }
      }
      isShouldRequestInvoice = false
    }

    if (isShouldRequestPromotion) {
      val data = getShopMiniPromotionData(
        activityDetailList,
        viewModel.useIntegerNum.value ?: "0",
        viewModel.couponList,
        viewModel.addressData.value
      )
      viewModel.shopMiniPromotion(data).observe(mContext){
        val rpblListSize = it?.rpblList?.size ?: 0
        // Goods that cannot be shipped open the dialog. rpblGiveAll counts as false when the
        // response is null.
        if (rpblListSize > 0) {
          val rpblBean = CreateOrderForRpblData(
            rpblTip = it?.rpblTip,
            rpblList = it?.rpblList,
            isRpblGiveAll = it != null && it.rpblGiveAll,
          )
          LogUtils.d("hththt", "data.rpt->${rpblBean.rpblTip}")
          showUnShippableGoodsDialog(rpblBean)
        } else {
          ToastUtils.showShort("地址修改成功，该地址所有商品都可以发货，可直接提交订单")
        }
      }
      // Cleared so the promotion request is not sent again on the next resume unless the flag is
      // set again.
      isShouldRequestPromotion = false
    }
  }

  override fun onRestart() {
    super.onRestart()
    // Set here rather than in onResume so the address and invoice lists are refetched only when
    // returning from another screen, not on first launch.
    isShouldRequestInvoice = true
    isShouldRequestAddress = true
    // On return from the payment app the order is re-queried: payStatus "1" opens the success
    // page, and any other status opens the order details. The screen finishes either way.
    if (isGotoShouqianba) {
      viewModel.getOrderDetails(orderId).observe(mContext) {
        if (it?.orderMain?.payStatus == "1") {
          ToastUtils.showShort("支付成功")
          gotoPaySuccess(orderId)
          finish()
        } else {
          ToastUtils.showShort("取消支付")
          getOrderHelper().gotoOrderDetails(mContext, orderId)
          finish()
        }
      }
    }
  }

}
