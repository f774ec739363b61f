package com.alnenex.lichi.ui.order

import android.app.Activity
import android.view.View
import androidx.lifecycle.LifecycleOwner
import ch.ielse.view.SwitchView
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.constant.WebUrlString
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.lichi.databinding.ActivityNewCreateOrderBinding
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.ui.main.cart.bean.BuyPointCouponData
import com.alnenex.lichi.ui.main.cart.bean.PaymentDetailInfo
import com.alnenex.lichi.ui.main.cart.bean.ShopCartPromotionBean
import com.alnenex.lichi.ui.main.home.bean.NewCouponBean
import com.alnenex.lichi.ui.mine.address.AddressActivity
import com.alnenex.lichi.ui.order.bean.CreateOrderBean
import com.alnenex.lichi.ui.order.bean.ShowOrderGoodsBean
import com.alnenex.lichi.ui.order.viewModel.CreateOrderViewModel
import com.alnenex.lichi.ui.web.WebActivity
import com.alnenex.lichi.view.dialog.CartPriceDetailsDialog
import com.alnenex.lichi.view.dialog.ChoiceIntegralDialog
import com.alnenex.lichi.view.dialog.ChoicePayTypeDialog
import com.alnenex.lichi.view.dialog.ConfirmDialog
import com.alnenex.lichi.view.dialog.CreateMessageDialog
import com.alnenex.lichi.view.dialog.CreateOrderGoodsDialog
import org.json.JSONArray

/**
 * Order confirmation screen. Every dialog field is checked for isShowing before reuse, so a fast
 * second tap never stacks a second copy of the same dialog.
 */
class NewCreateOrderActivity : NewBaseVMActivity<CreateOrderViewModel?, ActivityNewCreateOrderBinding>() {
    private var choiceIntegralDialog: ChoiceIntegralDialog? = null
    private var choicePayTypeDialog: ChoicePayTypeDialog? = null // 支付方式选择
    private var messageDialog: CreateMessageDialog? = null // 添加留言
    private var createOrderGoodsDialog: CreateOrderGoodsDialog? = null
    private val paymentDetailInfoList = ArrayList<PaymentDetailInfo>()
    private var confirmDialog: ConfirmDialog? = null// 提示弹窗
    private var createOrderBean: CreateOrderBean? = null
    private var isGotoShouqianba = false //下单是否跳转的是收钱吧
    private var mShopCartPromotionBean: ShopCartPromotionBean? = null

    private val orderGoodsAllList = ArrayList<ShowOrderGoodsBean>()

    /**
     * Skus in mShopCartPromotionBean.normalBuyPrice overwrite the item price with their
     * paymentPrice, but only where isShouldChangePrice is set. This changes the passed beans
     * themselves, not copies. The method returns early if the goods dialog is already open, so no
     * prices change then.
     */
    private fun showCreateOrderGoodsDialog(goodsBean: List<ShowOrderGoodsBean?>?, isShowYs: Boolean) {
        if (createOrderGoodsDialog != null && createOrderGoodsDialog!!.isShowing) {
            return
        }
        goodsBean?.forEach {
            mShopCartPromotionBean?.normalBuyPrice?.forEach { price ->
                if(price.key == it!!.productSku && it.isShouldChangePrice){
                    it.price = price.value.paymentPrice.toString()
                }
            }
        }
        createOrderGoodsDialog = CreateOrderGoodsDialog(mContext, goodsBean, isShowYs)
        createOrderGoodsDialog!!.setCallBack(object : CreateOrderGoodsDialog.CallBack {
            override fun buyPointGiveDetailsDialog(list: List<BuyPointCouponData>) {
                goodsDetailsHelper.buyPointGiveDetailsDialog(list)
            }
        })
        createOrderGoodsDialog!!.show()
    }
    
    override fun initListeners() {

        //返回
        mBinding.ivBack.setOnClickFastListener {
            finish()
        }


        //未选择地址
        mBinding.llNoAddress.setOnClickFastListener {
            // This flag marks that the address change was started from order submission. It is set
            // before launching AddressActivity so the result can be matched to this screen.
            viewModel.changeAddressToOrderSubmit = true
            val id = viewModel.addressData.value?.id ?: ""
            AddressActivity.startActivity(mContext, true, id)
        }
        //已经选择地址
        mBinding.llAddress.setOnClickFastListener {
            viewModel.changeAddressToOrderSubmit = true
            val id = viewModel.addressData.value?.id ?: ""
            AddressActivity.startActivity(mContext, true, id)
        }

        //所有优惠券修改
        mBinding.llChoiceCoupon.setOnClickFastListener {
           choiceCoupon()
        }


        //积分说明
        mBinding.tvIntegralTips.setOnClickFastListener {
            WebActivity.startActivity(mContext, "", WebUrlString.instance.INTEGRAL_RULES)
        }

        //使用积分
        mBinding.llIntegral.setOnClickFastListener {
            // The dialog is rebuilt from the current integral balance and chosen amount each time
            // it opens, so it never shows stale values.
            if (choiceIntegralDialog == null || !choiceIntegralDialog!!.isShowing) {
                choiceIntegralDialog = ChoiceIntegralDialog(mContext, viewModel.userAccountBean.value?.integral, viewModel.useIntegerNum.value) {
                    viewModel.useIntegerNum.value = it
                }
                choiceIntegralDialog!!.show()
            }
        }

        //留言
        mBinding.llMessage.setOnClickFastListener {
            if (messageDialog == null || !messageDialog!!.isShowing) {
                messageDialog = CreateMessageDialog(mContext, viewModel.remark.value) {
                    viewModel.remark.value = it
                }
                messageDialog!!.show()
            }
        }

        //保险选择
        mBinding.switchLayout.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            // The insurance switch maps on to certificateType 1 and off to 0.
            override fun toggleToOn(view: SwitchView?) {
                view?.setOpened(true)
                viewModel.certificateType = 1
            }

            override fun toggleToOff(view: SwitchView?) {
                view?.setOpened(false)
                viewModel.certificateType = 0
            }
        })

        //支付方式
        mBinding.llPayType.setOnClickFastListener {
            if (choicePayTypeDialog == null || !choicePayTypeDialog!!.isShowing) {
                choicePayTypeDialog = ChoicePayTypeDialog(mContext, viewModel.choicePayTypeList, viewModel.choicePayType.value) {
                    viewModel.choicePayType.value = it
                }
                choicePayTypeDialog!!.show()
            }
        }

        //优惠明细
        mBinding.llSalePrice.setOnClickFastListener {
            // Before showing the discount details, each label gathers the image paths of its skus
            // from orderGoodsAllList. Skus not found there are skipped, and the image list is
            // rebuilt on every tap.
            for (info in paymentDetailInfoList) {
                val paymentLabelInfoList = info.list
                if (paymentLabelInfoList != null) {
                    for (list1 in paymentLabelInfoList) {
                        val temp = java.util.ArrayList<String>()
                        val labelSkuIds = list1.skus
                        if (labelSkuIds != null) {
                            for (sku in labelSkuIds) {
                                val bean = orderGoodsAllList.firstOrNull { t -> t.productSku == sku }
                                if (bean != null) {
                                    temp.add(bean.imagePath)
                                }
                            }
                        }
                        list1.setImgs(temp)

                    }
                }
            }
            val cartPriceDetailsDialog = CartPriceDetailsDialog(mContext,paymentDetailInfoList,viewModel.postageLimitDecimal,"优惠明细")
            cartPriceDetailsDialog.show()
        }

        //自动发券列表
        mBinding.llAutoCoupon.setOnClickFastListener {
        }

        //发票选择
        mBinding.llInvoice.setOnClickFastListener {
            // 222 is the request code; the invoice result comes back through onActivityResult
            // under that code.
            ChoiceInvoiceActivity.startActivityForResult(mContext as Activity, viewModel.invoiceType.value, if (viewModel.invoiceBean.value == null) null else viewModel.invoiceBean.value!!.id, viewModel.invoiceTypeList, 222)
        }

        mBinding.tvInvoiceTips.setOnClickFastListener {
            //发票说明
            if (HomeConfigUtils.instance.homeConfigBean?.CONFIRM_ORDER_INVOICE_CONTENT_ENABLE == 1) {
                if (confirmDialog == null || !confirmDialog!!.isShowing) {
                    val CONFIRM_ORDER_INVOICE_CONTENT = HomeConfigUtils.instance.homeConfigBean?.CONFIRM_ORDER_INVOICE_CONTENT
                    if (!StringUtils.isEmpty(CONFIRM_ORDER_INVOICE_CONTENT)) {
                        // The content is parsed as a JSON array, with each element on its own
                        // line. For example ["a","b"] becomes "a\r\nb" after trimming. Content
                        // that is not valid JSON throws JSONException.
                        val jsonArray = JSONArray(CONFIRM_ORDER_INVOICE_CONTENT)
                        val sb = StringBuilder()
                        for (i in 0 until jsonArray.length()) {
                            sb.append(jsonArray[i].toString())
                            sb.append("\r\n")
                        }
                        confirmDialog = ConfirmDialog(mContext)
                        confirmDialog?.apply {
                            setTitleStr("发票说明")
                            // 3 is passed as the gravity value, matching Gravity.LEFT, so the
                            // message text is left aligned.
                            setGravity(3)
                            setMessageStr(sb.toString().trim { it <= ' ' })
                            setBtnRight("我知道了") {
                                dismiss()
                            }
                            show()
                        }
                    }
                }
            }
        }

        //提交订单
        mBinding.tvAdd.setOnClickFastListener(3000){
            // While the order is handed off to Shouqianba payment, further taps on submit do
            // nothing.
            if (isGotoShouqianba) {
                return@setOnClickFastListener
            }
            // Once an order has been created, tapping submit again goes straight to payment with
            // that order, skipping all validation and creation.
            if (createOrderBean != null) {
                pay(createOrderBean!!)
                return@setOnClickFastListener
            }

            // For live-in-cart orders the first listed pay type is chosen by default. This has to
            // come before the pay-type check below, or that check would reject an empty choice.
            if (StringUtils.isEmpty(viewModel.choicePayType.value?.id) && viewModel.liveInCart && viewModel.choicePayTypeList.size > 0) {
                viewModel.choicePayType.value = viewModel.choicePayTypeList[0]
            }
            // The address, invoice type and invoice info checks all apply only when liveInCart is
            // false. The pay-type check applies in every case.
            if (StringUtils.isEmpty(viewModel.addressData.value?.id) && !viewModel.liveInCart) {
                ToastUtils.showShort("请先选择地址信息")
                return@setOnClickFastListener
            }

            if (StringUtils.isEmpty(viewModel.choicePayType.value?.id)) {
                ToastUtils.showShort("请先选择支付方式")
                return@setOnClickFastListener
            }

            if (StringUtils.isEmpty(viewModel.invoiceType.value?.id) && !viewModel.liveInCart) {
                ToastUtils.showShort("请先选择发票类型")
                return@setOnClickFastListener
            }

            if (StringUtils.isEmpty(if (viewModel.invoiceBean.value == null) null else viewModel.invoiceBean.value!!.id) && !viewModel.liveInCart) {
                ToastUtils.showShort("请先选择发票信息")
                return@setOnClickFastListener
            }

            // The coupon reminder only runs when no full-discount amount is applied and a general
            // coupon value exists. Otherwise the order is created at once.
            if (viewModel.fullDiscounted.value == 0.0 && !StringUtils.isEmpty(viewModel.generalCoupon.value)) {
                // This registers a new observer on every submit tap that reaches here, and each
                // observer keeps firing on later emissions for the life of the activity. The
                // confirmDialog isShowing check below is what stops a second prompt while one is
                // open.
                viewModel.allCurrencyCouponActivity.observe(mContext as LifecycleOwner) { couponBeans: List<NewCouponBean?>? ->
                    val count = couponBeans?.count { t -> t!!.status == 1 } ?: 0
                    if (count > 0) {
                        if (confirmDialog != null && confirmDialog!!.isShowing) {
                            return@observe
                        }
                        confirmDialog = ConfirmDialog(mContext)
                        confirmDialog?.apply {
                            setTitleStr("提示")
                            setMessageStr("您有可用的优惠券，建议选择优惠券后提交订单？")
                            setBtnRight("好的") {
                                dismiss()
                                choiceCoupon()
                            }
                            setBtnLeft("继续下单") {
                                dismiss()
                                createOrder()
                            }
                            show()
                        }
                    } else {
                        createOrder()
                    }
                }
            } else {
                createOrder()
            }
        }


        //关闭发票提示
        mBinding.ivTipsClose.setOnClickFastListener {
            if (confirmDialog == null || !confirmDialog!!.isShowing) {
                confirmDialog = ConfirmDialog(mContext)
                confirmDialog?.apply {
                    setTitleStr("提示")
                    setGravity(3)
                    setMessageStr("确认关闭发票提醒吗？关闭后，此处将不再展示发票提醒。您仍可在选择发票页面中继续查看。")
                    setBtnLeft("取消") {
                        dismiss()
                    }
                    setBtnRight("确定") {
                        dismiss()
                        // Setting this flag records that the invoice reminder was closed. The
                        // views are hidden at once so the current screen matches.
                        HomeConfigUtils.instance.isCloseTipsVisibility = 1

                        mBinding.llNoInvoice.visibility = View.GONE
                        mBinding.tvInvoiceTips.visibility = View.GONE
                    }
                    show()
                }
            }
        }

        // Observers are registered after all listeners are set up.
        addObserver()
    }





}
