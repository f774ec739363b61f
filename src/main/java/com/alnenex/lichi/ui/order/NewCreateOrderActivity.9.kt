package com.alnenex.lichi.ui.order

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.common.event.Message
import com.alnenex.common.view.dialog.OneBtnDialog
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivityNewCreateOrderBinding
import com.alnenex.lichi.ui.main.cart.bean.GiftDetail
import com.alnenex.lichi.ui.main.cart.bean.MainCartBean
import com.alnenex.lichi.ui.main.cart.bean.PrmDoingsStepDetail
import com.alnenex.lichi.ui.main.cart.bean.ShopCartPromotionBean
import com.alnenex.lichi.ui.main.cart.dialog.UnShippableGoodsDialog
import com.alnenex.lichi.ui.mine.address.AddressActivity
import com.alnenex.lichi.ui.order.adapter.OrderGroupBean
import com.alnenex.lichi.ui.order.bean.AddressListBean
import com.alnenex.lichi.ui.order.bean.CreateOrderForRpblData
import com.alnenex.lichi.ui.order.bean.GroupDetailsBean
import com.alnenex.lichi.ui.order.bean.PayTypeBean
import com.alnenex.lichi.ui.order.bean.ShowOrderGoodsBean
import com.alnenex.lichi.ui.order.bean.UserInvoiceBean
import com.alnenex.lichi.ui.order.viewModel.CreateOrderViewModel
import com.alnenex.lichi.ui.web.bean.NavigateBackInvoice

class NewCreateOrderActivity : NewBaseVMActivity<CreateOrderViewModel, ActivityNewCreateOrderBinding>() {
    private var mUnShippableGoodsDialog: UnShippableGoodsDialog? = null
    private var isShouldRequestAddress: Boolean = false
    private var isShouldRequestInvoice: Boolean = false
    private var isShouldRequestPromotion: Boolean = false

    private var otherQuantity: String = ""
    private var otherProductSku: String = ""
    private var goodsListLocal: ArrayList<MainCartBean> = arrayListOf()
    private var groupListLocal: ArrayList<GiftDetail> = arrayListOf()
    private var activityDetailListLocal: ArrayList<GroupDetailsBean> = arrayListOf()
    var mShopCartPromotionBean: ShopCartPromotionBean? = null
    private var groupDownListLocal: ArrayList<OrderGroupBean> = arrayListOf()
    private var fullExchangeGoodsListLocal: ArrayList<PrmDoingsStepDetail> = arrayListOf()
    var disableCouponLocal: Boolean = false
    private var goodsDetailsList: ArrayList<ShowOrderGoodsBean> = arrayListOf() //从购物车来的数据
    private var webDataId: String = "" //网站点过来购买的数据
    private var useMaxCoupon = true

    var orderId: String? = null

    companion object {
        var userAddr: AddressListBean? = null
        var disableCoupon: Boolean = false
        var mUseMaxCoupon: Boolean = true
        var fullExchangeGoodsList: ArrayList<PrmDoingsStepDetail> = arrayListOf()
        var giftStatus = 0
        var activityDetailList: ArrayList<GroupDetailsBean> = arrayListOf()
        var groupDownList: ArrayList<OrderGroupBean> = arrayListOf()
        var goodsList: ArrayList<MainCartBean> = arrayListOf()
        var groupList: ArrayList<GiftDetail> = arrayListOf()
        var shopCartPromotionBean: ShopCartPromotionBean? = null

        fun startActivity(context: Context) {
            context.startActivity(Intent(context, NewCreateOrderActivity::class.java))
        }

        fun startActivity(context: Context, productSku: String?, quantity: String?, expressFee: String?) {
            context.startActivity(Intent(context, NewCreateOrderActivity::class.java).apply {
                putExtra("productSku", productSku)
                putExtra("quantity", quantity)
                putExtra("expressFee", expressFee)
                putExtra("liveInCart", true)
            })
        }

        fun startActivity(context: Context, goodsDetailsList: ArrayList<ShowOrderGoodsBean>) {
            context.startActivity(Intent(context, NewCreateOrderActivity::class.java).apply {
                putExtra("goodsDetailsList", goodsDetailsList)
                putExtra("goodsDetailsInCart", true)
            })
        }

        fun startActivity(context: Context, webDataId: String) {
            context.startActivity(Intent(context, NewCreateOrderActivity::class.java).apply {
                putExtra("webDataId", webDataId)
                putExtra("getDataForWeb", true)
            })
        }
    }

    /**
     * invoiceBean: 发票
     * invoiceType: 发票类型
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // Result of the invoice screen; both extras are cast without a null check, so that
                // screen must return both.
                222 -> {
                    val typeBean = data?.getSerializableExtra("typeBean") as PayTypeBean
                    val invoiceBean = data?.getSerializableExtra("invoiceBean") as UserInvoiceBean
                    LogUtils.d("NewCreateOrderActivityTAG", "typeBean->$typeBean", "invoiceBean->$invoiceBean")
                    viewModel.invoiceType.value = typeBean
                    viewModel.invoiceBean.value = invoiceBean
                }
            }
        }
    }

    override fun initBus() {
        LiveEventBus.get("choice_address").observe(mContext as LifecycleOwner, Observer<Any> {
            if (it != null) {
                val addr = it as AddressListBean
                viewModel.addressData.value = addr
                LogUtils.d("hththt", "viewModel.isChangeAddressToOrderSubmit->${viewModel.isChangeAddressToOrderSubmit}")
                // Re-requesting promotions only follows an address pick made from the
                // unshippable-goods dialog; an ordinary address change leaves it as the view
                // model's flag says.
                isShouldRequestPromotion = viewModel.isChangeAddressToOrderSubmit
            }
        })
        LiveEventBus.get("edit_address").observe(mContext as LifecycleOwner, Observer<Any> {
            if (it != null) {
                val addr = it as AddressListBean
                viewModel.addressData.value = addr
                LogUtils.d("hththt", "viewModel.isChangeAddressToOrderSubmit->${viewModel.isChangeAddressToOrderSubmit}")
                isShouldRequestPromotion = viewModel.isChangeAddressToOrderSubmit
            }
        })

        LiveEventBus.get("choice_invoice").observe(mContext as LifecycleOwner, Observer<Any> {
            if (it != null) {
                val invoice = it as NavigateBackInvoice
                // The existing invoice keeps its other fields; only company name, id and tax
                // number come from the picked invoice, and a fresh bean is used when none is set.
                val invoiceBean = viewModel.invoiceBean.value ?: UserInvoiceBean()
                invoiceBean.companyName = invoice.companyName
                invoiceBean.id = invoice.id
                invoiceBean.taxNumber = invoice.taxNumber
                viewModel.invoiceBean.value = invoiceBean
            }
        })

        // A paid order leads to the success page, a failed payment to the order details; in both
        // cases this screen is closed so the order cannot be submitted twice from it.
        LiveEventBus.get("pay_order").observe(mContext as LifecycleOwner, Observer<Any> {
            gotoPaySuccess(orderId)
            finish()
        })
        LiveEventBus.get("pay_order_error").observe(mContext as LifecycleOwner, Observer<Any> {
            orderHelper.gotoOrderDetails(mContext as Context, orderId)
            finish()
        })

        // After a recharge the balance is fetched again so the payment choice shows the new
        // amount.
        LiveEventBus.get("recharge_success").observe(mContext as LifecycleOwner, Observer<Any> {
            getUserAccount()
        })

        // Deleting an address elsewhere only sets a flag, so the address can be reloaded later
        // rather than from inside the event.
        LiveEventBus.get("LE_DELETE_ADDRESS").observe(mContext as LifecycleOwner, Observer<Any> {
            isShouldRequestAddress = true
        })

        // Deleting an invoice likewise only marks the invoice for reloading.
        LiveEventBus.get("LE_DELETE_INVOICE").observe(mContext as LifecycleOwner, Observer<Any> {
            isShouldRequestInvoice = true
        })
    }

    override fun handleEvent(msg: Message) {
        when (msg.code) {
            0 -> {
                OneBtnDialog(mContext as Context).apply {
                    setTitleStr("提示")
                    setMessageStr(msg.msg)
                    setBtnStr("知道了")
                    setDismiss(true)
                    setLsn { this.dismiss() }
                }.show()
                // Only when the goods did not come from the goodsDetailsInCart launch is the cart
                // list and count told to refresh after this message.
                if (viewModel.goodsDetailsInCart == false) {
                    LiveEventBus.get("refresh_cart_list_and_count").post("")
                }
            }
            1 -> {
                // For code 1 the message text is JSON describing goods that cannot ship to the
                // chosen address.
                val data = Gson().fromJson(msg.msg, CreateOrderForRpblData::class.java)
                LogUtils.d("hththt", "data.rpt->${data.rpblTip}")
                showUnShippableGoodsDialog(data)
            }
        }
    }

    private fun showUnShippableGoodsDialog(data: CreateOrderForRpblData) {
        // A new dialog is built only when none exists or the old one is closed; an open dialog is
        // refreshed in place so repeated events never stack two dialogs.
        val shouldCreateDialog = mUnShippableGoodsDialog == null || mUnShippableGoodsDialog?.isShowing?.not() == true
        if (shouldCreateDialog) {
            mUnShippableGoodsDialog = UnShippableGoodsDialog(mContext as Context, false, {
                mUnShippableGoodsDialog?.dismiss()
                finish()
            }, {
                // Set before opening the address picker so the address callbacks copy it into
                // isShouldRequestPromotion and the order is re-checked with the new address.
                viewModel.isChangeAddressToOrderSubmit = true
                val addressId = viewModel.addressData.value?.id ?: ""
                AddressActivity.startActivity(mContext as Context, true, addressId)
            }).apply {
                refreshData(data.rpblTip, data.rpblList, null)
                show()
            }
        } else {
            mUnShippableGoodsDialog?.refreshData(data.rpblTip, data.rpblList, null)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_new_create_order
    }

    override fun initData(isLoadShow: Boolean) {
    }

    override fun setStatusBar() {
        ImmersionBar.with(this).init()
    }

    /**
     * The launch flags are checked in a fixed order, so only one source of goods is used: a single
     * SKU, then a goods list, then a web id, and otherwise the companion fields.
     */
    override fun initIntentData() {
        viewModel.liveInCart = intent.getBooleanExtra("liveInCart", false)
        viewModel.goodsDetailsInCart = intent.getBooleanExtra("goodsDetailsInCart", false)
        viewModel.getDataForWeb = intent.getBooleanExtra("getDataForWeb", false)
        if (viewModel.liveInCart) {
            otherProductSku = intent.getStringExtra("productSku") ?: ""
            otherQuantity = intent.getStringExtra("quantity") ?: ""
            viewModel.expressFee.value = intent.getStringExtra("expressFee")?.toDouble() ?: 0.0
            // A fee of zero, for example from a null extra, means the fee is not known yet and
            // must come from a query.
            if ((viewModel.expressFee.value ?: 0.0) == 0.0) {
                viewModel.expressFeeFromQuery = true
            }
        } else if (viewModel.goodsDetailsInCart) {
            goodsDetailsList.addAll(intent.getSerializableExtra("goodsDetailsList") as ArrayList<ShowOrderGoodsBean>)
        } else if (viewModel.getDataForWeb) {
            webDataId = intent.getStringExtra("webDataId") ?: ""
        } else {
            // The plain startActivity(context) carries no extras; the caller must fill the
            // companion fields first. addAll copies the elements into this activity's own lists,
            // so clearing the shared lists in onDestroy does not empty them.
            mShopCartPromotionBean = shopCartPromotionBean
            groupListLocal.addAll(groupList)
            goodsListLocal.addAll(goodsList)
            groupDownListLocal.addAll(groupDownList)
            activityDetailListLocal.addAll(activityDetailList)
            viewModel.giftStatus.value = giftStatus
            fullExchangeGoodsListLocal.addAll(fullExchangeGoodsList)
            disableCouponLocal = disableCoupon
            useMaxCoupon = mUseMaxCoupon
        }
    }

    /**
     * The companion fields are shared by every instance and outlive this screen; resetting them
     * here stops the next order from picking up this order's goods, gifts or coupon settings.
     */
    override fun onDestroy() {
        super.onDestroy()
        userAddr = null
        disableCoupon = false
        mUseMaxCoupon = true
        fullExchangeGoodsList.clear()
        giftStatus = 0
        activityDetailList.clear()
        groupDownList.clear()
        goodsList.clear()
        groupList.clear()
        shopCartPromotionBean = null
    }
}
