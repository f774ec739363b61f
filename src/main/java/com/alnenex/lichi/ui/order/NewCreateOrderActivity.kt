/*
 * Builds and submits the order-confirmation screen: it gathers goods, gifts and exchange items
 * from one of four entry paths, asks the server for promotion pricing, shows prices, coupons,
 * integral, invoice and pay options, then creates the order and sends it down the chosen payment
 * route. The companion's startActivity overloads put flags and extras on the intent;
 * initIntentData copies them (or, for the plain entry, the companion's static fields) into
 * instance state, and initView picks the loading path. Goods lists become detailList in
 * setDetailsList, promotion responses reach view-model LiveData through shopMiniPromotion and
 * setPickAfterData, and setAllData rebuilds the display lists that showOrderGoods draws.
 * Submitting runs createOrder, orderSubmit and pay in that order, while event-bus messages,
 * onRestart and onResume settle pending payments or re-check address, invoice and shipping after
 * other screens return. The companion fields outlive the activity, and onDestroy resets them.
 */
package com.alnenex.lichi.ui.order

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import ch.ielse.view.SwitchView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.app.MyApp
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.constant.WebUrlString
import com.example.module_core.helper.AreaWareHouseHelper
import com.example.module_core.utils.AppConfigUtils
import com.example.module_core.utils.AsShardPreUtils
import com.alipay.sdk.app.PayTask
import com.alnenex.common.ViewModelUtils.CombineLiveDataOf2
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.common.event.Message
import com.alnenex.common.utils.AppUtils
import com.alnenex.common.utils.DoubleUtils
import com.alnenex.common.view.dialog.OneBtnDialog
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivityNewCreateOrderBinding
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.isNotEmpty
import com.alnenex.lichi.extension.isShow
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.extension.toPrice
import com.alnenex.lichi.helper.CartHelper
import com.alnenex.lichi.helper.GoodsDetailsHelper
import com.alnenex.lichi.helper.OrderHelper
import com.alnenex.lichi.helper.PayHelper
import com.alnenex.lichi.ui.main.cart.bean.BuyPointCouponData
import com.alnenex.lichi.ui.main.cart.bean.GiftDetail
import com.alnenex.lichi.ui.main.cart.bean.MainCartBean
import com.alnenex.lichi.ui.main.cart.bean.PaymentDetailInfo
import com.alnenex.lichi.ui.main.cart.bean.PrmDoingsStepDetail
import com.alnenex.lichi.ui.main.cart.bean.ShopCartPromotionBean
import com.alnenex.lichi.ui.main.cart.bean.ShopGetGroupBean
import com.alnenex.lichi.ui.main.cart.dialog.UnShippableGoodsDialog
import com.alnenex.lichi.ui.main.home.adapter.SearchViewsFlipperAdapter
import com.alnenex.lichi.ui.main.home.bean.NewCouponBean
import com.alnenex.lichi.ui.mine.address.AddressActivity
import com.alnenex.lichi.ui.order.adapter.OrderGroupBean
import com.alnenex.lichi.ui.order.bean.AddressListBean
import com.alnenex.lichi.ui.order.bean.AliPayBean
import com.alnenex.lichi.ui.order.bean.CouponBean
import com.alnenex.lichi.ui.order.bean.CreateOrderBean
import com.alnenex.lichi.ui.order.bean.CreateOrderForRpblData
import com.alnenex.lichi.ui.order.bean.DefaultInvoiceBean
import com.alnenex.lichi.ui.order.bean.GoodsDetailsBean
import com.alnenex.lichi.ui.order.bean.GroupDetailsBean
import com.alnenex.lichi.ui.order.bean.PayTypeBean
import com.alnenex.lichi.ui.order.bean.PrmDataList
import com.alnenex.lichi.ui.order.bean.ShowOrderGoodsBean
import com.alnenex.lichi.ui.order.bean.UserInvoiceBean
import com.alnenex.lichi.ui.order.viewModel.CreateOrderViewModel
import com.alnenex.lichi.ui.recharge.RechargeActivity
import com.alnenex.lichi.ui.web.WebActivity
import com.alnenex.lichi.ui.web.bean.NavigateBackInvoice
import com.alnenex.lichi.view.dialog.CartPriceDetailsDialog
import com.alnenex.lichi.view.dialog.ChoiceCouponForOrderDialog
import com.alnenex.lichi.view.dialog.ChoiceIntegralDialog
import com.alnenex.lichi.view.dialog.ChoicePayTypeDialog
import com.alnenex.lichi.view.dialog.ConfirmDialog
import com.alnenex.lichi.view.dialog.CreateMessageDialog
import com.alnenex.lichi.view.dialog.CreateOrderGoodsDialog
import com.alnenex.lichi.view.dialog.GiftHaveNoMoreDialog
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

// Order confirmation page: wires the view model, chooses the data source
// (cart, web hand-off or plain details) and requests the promotion data.
class NewCreateOrderActivity :
    NewBaseVMActivity<CreateOrderViewModel, ActivityNewCreateOrderBinding>() {

    /**
     * Static hand-off for the plain cart entry: a caller fills these fields before calling
     * startActivity(context), initIntentData copies them into the instance, and onDestroy resets
     * them so a later plain entry does not pick up stale cart data.
     */
    companion object {
        const val TAG = "NewCreateOrderActivityTAG"
        /**
         * Read only on the plain entry, where initIntentData copies it into the instance
         * disableCoupon that promotion and submit requests send; onDestroy puts it back to false.
         */
        var disableCoupon = false
        /**
         * Copied into viewModel.giftStatus on the plain entry; onDestroy resets it to 0.
         */
        var giftStatus = 0
        /**
         * Promotion result handed on by the cart; the plain entry seeds mShopCartPromotionBean
         * from it, and couponUseIsChange compares coupon ids against this field, not the instance
         * copy.
         */
        var shopCartPromotionBean: ShopCartPromotionBean? = null
        /**
         * When set, initView shows it as the address and requestAllData skips the address-list
         * request; onDestroy clears it.
         */
        var userAddr: AddressListBean? = null
        /**
         * Instance fields with the same names take precedence inside the class, so these companion
         * lists are reached only through Companion, in initIntentData and onDestroy.
         */
        var groupList: ArrayList<GiftDetail> = ArrayList()
        var goodsList: ArrayList<MainCartBean> = ArrayList()
        var groupDownList = ArrayList<OrderGroupBean>()
        var activityDetailList = ArrayList<GroupDetailsBean>()
        var fullExchangeGoodsList = ArrayList<PrmDoingsStepDetail>()

        //默认优惠券选择最大面值的
        var mUseMaxCoupon = true

        /**
         * Plain entry with no extras: all three flags read false in initIntentData, so initView
         * takes its else branch and works from the companion fields.
         */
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

        /**
         * Goods-details entry: the list travels as a Serializable extra and initIntentData reads
         * it back with a cast, so every element must be serializable.
         */
        fun startActivity(context: Context, goodsDetailsList: ArrayList<ShowOrderGoodsBean>) {
            context.startActivity(Intent(context, NewCreateOrderActivity::class.java).apply {
                putExtra("goodsDetailsList", goodsDetailsList)
                putExtra("goodsDetailsInCart", true)
            })
        }

        /**
         * Web entry: only the id is passed; transmitGetData later fetches the goods, the coupon
         * and integral switches, and the activity and round ids for it.
         */
        fun startActivity(context: Context, webDataId: String) {
            context.startActivity(Intent(context, NewCreateOrderActivity::class.java).apply {
                putExtra("webDataId", webDataId)
                putExtra("getDataForWeb", true)
            })
        }
    }

    /**
     * choiceCoupon returns early while this dialog is showing.
     */
    var choiceCouponDialog: ChoiceCouponForOrderDialog? = null
    private var choiceIntegralDialog: ChoiceIntegralDialog? = null
    private var choicePayTypeDialog: ChoicePayTypeDialog? = null
    private var confirmDialog: ConfirmDialog? = null
    /**
     * Coupon currently applied, set by setUseCouponData; couponUseIsChange counts a change from
     * null to a coupon as a change.
     */
    var couponData: NewCouponBean? = null
    /**
     * Set once orderSubmit gets a created order; while it is non-null the submit button retries
     * pay with it instead of creating another order.
     */
    private var createOrderBean: CreateOrderBean? = null
    private var createOrderGoodsDialog: CreateOrderGoodsDialog? = null

    /**
     * Only showCouponHint sets it, when at least one coupon has status 1.
     */
    private var isHaveCoupon = false
    /**
     * True when some claimable coupon's fullAmount is below generalCoupon; choiceCoupon and
     * getHaveNewCoupon compute it, and showCouponHint reads it for the claimable hint.
     */
    var isHaveNewCoupon = false

    /**
     * 是否已提交过请求
     */
    private var isSubmit: Boolean = false
    /**
     * Deferred-refresh flags set by onRestart and by event-bus observers in initBus; onResume
     * consumes each one and clears it.
     */
    private var isShouldRequestAddress = false
    private var isShouldRequestInvoice = false
    private var isShouldRequestPromotion = false
    //是否已经提醒过缺货，用于控制dialog 只弹一次
    private var isShowTipsNoCount = false
    /**
     * True after payment is handed to the external cashier; the submit button then ignores taps,
     * and onRestart looks up the order's pay status to pick the success page or the order details.
     */
    private var isGotoShouqianba = false

    /**
     * Latest promotion response; refreshGoodsPrice, showCreateOrderGoodsDialog and the low-price
     * banner read its per-SKU prices and messages.
     */
    var mShopCartPromotionBean: ShopCartPromotionBean? = null

    private var giftHaveNoMoreDialog: GiftHaveNoMoreDialog? = null

    private var messageDialog: CreateMessageDialog? = null
    private var mUnShippableGoodsDialog: UnShippableGoodsDialog? = null
    /**
     * Replaced wholesale from each promotion response in setPickAfterData.
     */
    private val paymentPriceList = HashMap<String, String>()
    /**
     * Rows of the discount-details dialog; the llSalePrice click fills each row's image list
     * before showing it.
     */
    private val paymentDetailInfoList = ArrayList<PaymentDetailInfo>()
    /**
     * SKU and quantity from the single-SKU entry, passed to getMiniInfo.
     */
    private var otherProductSku = ""
    private var otherQuantity = ""

    /**
     * Created on first use; supplies the pay-type and invoice-type lists, the goods-to-display
     * conversions and navigation to order details.
     */
    internal val orderHelper: OrderHelper by lazy {
        OrderHelper()
    }

    /**
     * Source goods for the goods-details and web entries, filled from the intent or by
     * transmitGetData; setGroupData writes prices, buy-point gifts and coupons back into its
     * items.
     */
    private val goodsDetailsList = ArrayList<ShowOrderGoodsBean>()
    private var webDataId = ""


    /**
     * All display items (goods, in-stock gifts and exchange items), rebuilt by setAllData; the two
     * lists below hold the same item objects, split by booking and separate-bill status.
     */
    private val orderGoodsAllList = ArrayList<ShowOrderGoodsBean>()
    private val orderGoodsList = ArrayList<ShowOrderGoodsBean>()
    private val orderGoodsForYsList = ArrayList<ShowOrderGoodsBean>()
    /**
     * Exchange entries sent in promotion and submit requests, each built from doingsId, stepNo,
     * SKU and checkNum as a string; setAllData rebuilds them from fullExchangeGoodsList.
     */
    val prmList = ArrayList<PrmDataList>()
    /**
     * Payload of SKU, quantity and coupon id; setDetailsList rebuilds it before promotion requests
     * and again before submit.
     */
    val detailList = ArrayList<GoodsDetailsBean>()
    /**
     * The plain entry copies the companion mUseMaxCoupon into it; every promotion request sends it
     * as useMaxCoupon.
     */
    private var useMaxCoupon = true

    private val goodsDetailsHelper by lazy { GoodsDetailsHelper(mContext) }

    private val payHelper by lazy { PayHelper(mContext) }

    /**
     * Read from preferences once, when this activity object is constructed, so a later write to
     * that preference during this screen's life is not seen here.
     */
    private val paytypeHis =
        AsShardPreUtils.getInstant().getStrPreferenceByParamName("as_pay_type_cache_value")

    /**
     * Set from the created order; pay-result events, onRestart and the success and lottery pages
     * use it.
     */
    var orderId = ""

    /**
     * The branch below depends on the entry flags that initIntentData reads from the intent; they
     * are tested in the same order there, so if several were set the first one wins in both
     * places.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        viewModel.choicePayTypeList.clear()
        viewModel.choicePayTypeList.addAll(orderHelper.getPayTypeList(viewModel.payTypeList))

        // Companion address hand-off; while it is set, requestAllData does not fetch the address
        // list.
        userAddr?.let {
            viewModel.addressData.value = it
        }

        // On the plain entry this applies the cart's promotion result before setAllData draws it;
        // the other entries have no result yet, so the call only stores null.
        setPickAfterData(mShopCartPromotionBean)

        LogUtils.d(TAG,"viewModel.liveInCart->${viewModel.liveInCart}")
        when {
            viewModel.liveInCart -> {
                // Cart, goods-details and web entries all send disableCoupon = true in the
                // promotion request. Only the plain cart entry keeps the value the cart handed on.
                disableCoupon = true
                getMiniInfo()
            }

            // The gift-submit switch comes from home config; detailList is built from the intent's
            // goods and the promotion request then returns prices and gifts.
            viewModel.goodsDetailsInCart -> {//商品详情也可以用此方法处理
                disableCoupon = true
                viewModel.giftStatus.value = HomeConfigUtils.getInstance()
                    .homeConfigBean?.PROMOTION_GIFT_SUBMIT_ON_OFF
                setDetailsList()
                gotoPromotion()
            }

            // goodsDetailsList is still empty here; transmitGetData fills it and only then builds
            // the request.
            viewModel.getDataForWeb -> {//web to app
                disableCoupon = true
                viewModel.giftStatus.value = HomeConfigUtils.getInstance()
                    .homeConfigBean?.PROMOTION_GIFT_SUBMIT_ON_OFF
                transmitGetData()
            }

            else -> {//正常购物车的入口进入
                // Plain entry makes no promotion request here, since the cart's result was applied
                // above; setAllData draws it and starts the other requests.
                setDetailsList()
                setAllData()
            }
        }

        //是否证件类型弹出
        mBinding.apply {
            // Shown only when the config flag equals true; a missing config hides the row.
            llOrderCertificateType.isShow(HomeConfigUtils.getInstance().homeConfigBean?.CONFIRM_ORDER_CERTIFICATE_TYPE == true)
            tvMessage.hint = HomeConfigUtils.getInstance()
                .homeConfigBean?.CONFIRM_ORDER_REMARK_HINT ?: "填写留言信息"
        }
        
    }

    /**
     * Null response: both rows hide, the list empties and a promotion request still goes out with
     * an empty detailList. The stored web data is read later for groupId and roundId in every
     * promotion request and for the coin switch in getUserAccount.
     */
    private fun transmitGetData() {
        viewModel.transmitGetData(webDataId).observe(mContext) {
            viewModel.mWebToAppCreateOrderData = it
            mBinding.llChoiceCoupon.isShow(it?.isUseCoupon == true)
            mBinding.llIntegral.isShow(it?.isUserIntegral == true)
            goodsDetailsList.clear()
            it?.productModels?.forEach {
                goodsDetailsList.add(ShowOrderGoodsBean.productModel2ShowOrderGoodsBean(it))
            }

            LogUtils.d(TAG, "goodsDetailsList.size->${goodsDetailsList.size}")
            // Order matters: setDetailsList reads goodsDetailsList, so it must run after the list
            // has been refilled.
            setDetailsList()
            gotoPromotion()

        }
    }

    /**
     * Uses the defaults of getShopMiniPromotionData: no gift activities, integral "0", no coupons
     * and no address.
     */
    private fun gotoPromotion() {
        shopMiniPromotion(getShopMiniPromotionData())
    }

    /**
     * The default parameter names shadow the activityDetailList and userAddr fields. Inside this
     * function those names refer to the arguments, not the fields.
     */
    private fun getShopMiniPromotionData(
        activityDetailList: ArrayList<GroupDetailsBean> = ArrayList(),
        useIntegral: String = "0",
        couponList: ArrayList<CouponBean> = ArrayList(),
        userAddr: AddressListBean? = null
    ) =
        ShopGetGroupBean(
            detailList,
            activityDetailList,
            useIntegral,
            couponList,
            prmList,
            disableCoupon = disableCoupon,
            useMaxCoupon = useMaxCoupon,
            expressFeeFromQuery = viewModel.expressFeeFromQuery,
            userAddr = userAddr,
            groupId = viewModel.mWebToAppCreateOrderData?.activityId ?: "",
            roundId = viewModel.mWebToAppCreateOrderData?.roundId ?: ""
           )

    //商品与赠品
    var goodsList = arrayListOf<MainCartBean>()
    /**
     * Instance lists that shadow the companion ones of the same names; the plain entry copies into
     * them, getMiniInfo replaces goodsList, and setGroupData replaces groupList for the
     * goods-details entry.
     */
    var groupList = arrayListOf<GiftDetail>()

    //换购商品
    val fullExchangeGoodsList = arrayListOf<PrmDoingsStepDetail>()

    //请求所有数据
    private fun requestAllData() {
        // Runs at the end of every setAllData, so each promotion response repeats these requests.
        // The default address (isDefault == 1) is chosen, else an empty AddressListBean, so submit
        // stops at the address toast unless liveInCart.
        if (userAddr == null) {
            viewModel.getAddressList().observe(mContext, Observer {
                viewModel.addressData.value = it?.find { bean -> bean.isDefault == 1 } ?: AddressListBean()
                LogUtils.i("hththt", viewModel.addressData.value)
            })
        }
        //默认取第一张发票
        viewModel.getUserInvoiceList().observe(mContext, Observer {
            // First invoice, or an empty bean when the list is empty or null.
            viewModel.invoiceBean.value = it?.getOrNull(0) ?: UserInvoiceBean()
        })
        //获取额度
        getUserAccount()
        showPayTypeView()
        viewModel.centerGetUser().observe(mContext, Observer {
            // Only a sub-account login shows the label with the clinic name; otherwise the label
            // keeps its layout state.
            if (it?.subAccountLogin == true) {
                mBinding.tvSubAccount.show()
                mBinding.tvSubAccount.text = "当前使用子账号下单：${it.clinicName}"
            }
        })
        viewModel.submitOrderAutoCoupon().observe(mContext, Observer {
            try {
                // The amount is parsed as a number: above zero shows the auto-coupon row, zero or
                // null hides it, and a parse failure is swallowed and leaves the row as it was.
                if ((it?.toDouble() ?: 0.0) > 0) {
                    mBinding.llAutoCoupon.show()
                    mBinding.tvAutoCoupon.text = "${it}元券"

                } else mBinding.llAutoCoupon.hide()
            } catch (e: Exception) {

            }
        })
        viewModel.integralActivityTips()
        //优惠卷黑名单
        viewModel.valildateBlack(orderGoodsAllList.map { it.productSku }).observe(mContext, Observer {
            // Marks every display item whose SKU the server lists as coupon-blacklisted, including
            // repeated items of one SKU, then redraws.
            it?.body?.forEach { sku ->
                orderGoodsAllList.forEach { bean ->
                    if (bean.productSku == sku) {
                        bean.couponBlack = true
                    }
                }
            }
            showOrderGoods()
        })
        getHaveNewCoupon()
    }

    //设置所有的订单数据
    @SuppressLint("SetTextI18n")
    private fun setAllData() {
        //换购商品数据
        prmList.clear()
        // Example: an exchange item with checkNum 2 becomes an entry whose count is the string
        // "2".
        fullExchangeGoodsList.forEach {
            prmList.add(PrmDataList(it.doingsId, it.stepNo, it.productSku, it.checkNum.toString()))
        }
        //通过商品列表与赠品列表进行合并
        orderGoodsAllList.clear()
        // Gifts marked isNoMore (out of stock, see showGiftHaveNoMoreDialog) are left out of the
        // display list in both branches.
        if (viewModel.goodsDetailsInCart || viewModel.getDataForWeb) {
            //1购物车快捷下单或2网页购物车下单
            orderGoodsAllList.addAll(orderHelper.goodsDetailsGoodsAndGroupToOrderGoodsBean(goodsDetailsList, groupList.filter { !it.isNoMore }))
        } else {
            //订单明细
            orderGoodsAllList.addAll(orderHelper.goodAndGroupToOrderGoodsBean(goodsList, groupList.filter { !it.isNoMore }, fullExchangeGoodsList))
        }
        // Counts display rows, gifts and exchange items included, not the quantity purchased.
        viewModel.goodsAndGroupGoodsAllNum.value = orderGoodsAllList.size
        LogUtils.d("NewCreateOrderActivityTAG", "商品个数：->" + orderGoodsAllList.size)
        //分离独立账单的
        //bookingStatus 是否预约 0-否 1-是
        //separateBillStatus 独立账单状态 0-不开独立账单 1-开独立账单
        val groupMap = orderGoodsAllList.groupBy { it.bookingStatus == 0 && it.separateBillStatus == 0 }
        // Example: items A (booking 0, separate 0), B (booking 1) and C (separate 1) put A in
        // orderGoodsList and B, C in orderGoodsForYsList; a missing group leaves its list empty.
        orderGoodsList.clear()
        groupMap[true]?.let { orderGoodsList.addAll(it) }
        viewModel.goodsAndGroupNum.value = orderGoodsList.size
        orderGoodsForYsList.clear()
        groupMap[false]?.let { orderGoodsForYsList.addAll(it) }
        viewModel.goodsAndGroupNumForYs.value = orderGoodsForYsList.size
        //显示订单商品
        showOrderGoods()
        //发票类型，从本地取，如果本地不存在就从接口拿
        if (!StringUtils.isEmpty(HomeConfigUtils.getInstance().homeConfigBean?.CONFIRM_ORDER_INVOICE_CUSTOMIZE)) {
            // Invoice types come from the cached home config when it already has the customize
            // field; otherwise the config is fetched, stored back into HomeConfigUtils, and the
            // types are shown from it.
            showInvoiceType()
        } else {
            viewModel.getHomeConfig().observe(mContext, Observer {
                HomeConfigUtils.getInstance().homeConfigBean = it?.body
                showInvoiceType()
            })
        }
        // Without the content switch the info icon is removed from the tips label; its click
        // handler checks the same switch.
        if (HomeConfigUtils.getInstance().homeConfigBean?.CONFIRM_ORDER_INVOICE_CONTENT_ENABLE != 1) {
            mBinding.tvInvoiceTips.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
        //发票提示
        if (HomeConfigUtils.getInstance().homeConfigBean?.CONFIRM_ORDER_INVOICE_REMARK?.isNotEmpty() == true && !viewModel.getDataForWeb) {
            // The web entry never shows the invoice remark.
            mBinding.tvInvoiceTipsText?.text = HomeConfigUtils.getInstance().homeConfigBean?.CONFIRM_ORDER_INVOICE_REMARK
            viewModel.isShowInvoiceTips.value = true
        } else {
            viewModel.isShowInvoiceTips.value = false
        }
        //没有enqFlag为1的商品时才可他人代付
        orderGoodsAllList.find { it.enqFlag == 1 } ?: viewModel.payTypeList.add(PayTypeBean("他人代付", "1", false))
        val selfPickConfig = HomeConfigUtils.getInstance().homeConfigBean?.SELF_PICK_CONFIG ?: ""
        if (selfPickConfig.isNotEmpty() && !viewModel.getDataForWeb) {
            // JSONObject throws JSONException on malformed config, and nothing here catches it;
            // missing keys give 0 and an empty string.
            val jsonObject = JSONObject(selfPickConfig)
            val isShowGetMySelf = jsonObject.optInt("show")
            val getMySelfTitle = jsonObject.optString("title")
            val getMySelfMsg = jsonObject.optString("msg")
            // Only show == 1 makes the pickup label visible; its click opens a one-button dialog
            // with the configured title and message.
            mBinding.tvGetMySelf.visibility = if (isShowGetMySelf == 1) View.VISIBLE else View.GONE
            mBinding.tvGetMySelf.text = getMySelfTitle
            mBinding.tvGetMySelf.setOnClickFastListener {
                val oneBtnDialog = OneBtnDialog(mContext)
                oneBtnDialog.setTitleStr(getMySelfTitle)
                oneBtnDialog.setMessageStr(getMySelfMsg)
                oneBtnDialog.setBtnStr("知道了")
                oneBtnDialog.show()
            }
        }

        //历史低价
        val hisList = arrayListOf<String>()
        // Messages come from the latest promotion result; the web entry never shows the banner.
        hisList.addAll(mShopCartPromotionBean?.productPriceDaySnapshotMsgList ?: arrayListOf())
        if (hisList.isNotEmpty() && !viewModel.getDataForWeb) {
            mBinding.cvHisLowPrice.show()
            val adapter = SearchViewsFlipperAdapter(hisList as List<String>, R.layout.layout_search_flipper_text333)
            mBinding.vfSearch.setAdapter(adapter)
            mBinding.vfSearch.orientation = 1
            // Flipping starts only with two or more messages; a single message stays still.
            if (1 < hisList.size) {
                mBinding.vfSearch.startFlipping()
            } else {
                mBinding.vfSearch.stopFlipping()                //关闭轮询
            }
        } else mBinding.cvHisLowPrice.hide()
        //所有接口
        requestAllData()
    }

    //处理商品数量数据
    private fun setDetailsList() {
        // Goods-details and web items convert their quantity with toInt, cart items pass it
        // through; an item with no coupon sends an empty coupon id.
        detailList.clear()
        if (viewModel.goodsDetailsInCart || viewModel.getDataForWeb) {
            goodsDetailsList.forEach {
                //ShowOrderGoodsBean
                detailList.add(GoodsDetailsBean(it.productSku, it.quantity.toInt(), it.couponData?.couponId ?: ""))
            }
        } else {
            goodsList.forEach {
                detailList.add(GoodsDetailsBean(it.productSku, it.quantity, it.couponData?.couponId ?: ""))
            }
        }
    }

    /**
     * 查询mini商品信息
     * **/
    private fun getMiniInfo() {
        val miniData = viewModel.getMiniInfo(otherProductSku, otherQuantity)
        miniData.observe(mContext as LifecycleOwner) {
            goodsList.clear()
            it?.let { bean ->
                goodsList.add(bean)
            }
            setDetailsList()
            shopMiniPromotion(getShopMiniPromotionData())

        }
    }


    /**
     * 获取购物车接口
     * **/
    private fun shopMiniPromotion(data: ShopGetGroupBean) {
        // Each response is stored and applied, then setAllData rebuilds and redraws the goods and
        // repeats requestAllData; a null response skips setPickAfterData but still redraws from
        // the current lists.
        val shopCartData = viewModel.shopMiniPromotion(data)

        shopCartData.observe(mContext as LifecycleOwner) {
            //记录接口返回的数据
            mShopCartPromotionBean = it
            it?.let { bean ->
                setPickAfterData(bean)
            }
            //显示商品和促销信息
            setAllData()
            // setPickAfterData already priced the old display items, but setAllData has rebuilt
            // them since, so the prices are applied again to the new items.
            refreshGoodsPrice()

        }
    }

    //赠品缺货提醒
    private fun showGiftHaveNoMoreDialog(shopCartPromotionBean: ShopCartPromotionBean?) {
        LogUtils.d("hththt","viewModel.goodsDetailsInCart-->"+viewModel.goodsDetailsInCart)
        LogUtils.d("hththt","HomeConfigUtils.getInstance().getHomeConfigBean()?.PROMOTION_GIFT_TIPS_ON_OFF-->"+HomeConfigUtils.getInstance().getHomeConfigBean()?.PROMOTION_GIFT_TIPS_ON_OFF)
        // Only the goods-details entry checks for out-of-stock gifts; the tip switch must equal 1
        // and the response must list at least one gift SKU.
        if (viewModel.goodsDetailsInCart){
            val giftList:ArrayList<String> = shopCartPromotionBean?.stock_deficiency_skus?.gift ?: arrayListOf()
            LogUtils.d("hththt","giftList.size-->"+giftList.size)
            if (HomeConfigUtils.getInstance().getHomeConfigBean()?.PROMOTION_GIFT_TIPS_ON_OFF== 1 && giftList.size>0){
                //缺货提示过就不重复提示
                if (isShowTipsNoCount){
                    return
                }
                // The flag is set before anything else, so later promotion responses return at the
                // check above and the dialog appears at most once per activity.
                isShowTipsNoCount = true
                // Marks the gift status as 1 once missing gifts are found, before the dialog is
                // shown.
                viewModel.giftStatus.value = 1
                //如果dialog显示就啥都不干，
                if (giftHaveNoMoreDialog?.isShowing == true){
                    return
                }
                giftHaveNoMoreDialog =
                    GiftHaveNoMoreDialog(mContext as Context).also {

                        val dataList = ArrayList<GiftDetail>()
                        //遍历数据 找出所有缺货的商品
                        giftList.forEach {skuIds ->
                            groupList.forEach { bean ->
                                if (bean.productSku == skuIds){
                                    // Marking isNoMore here, before setAllData runs, keeps these
                                    // gifts out of the display list; dataList holds one entry per
                                    // SKU even when several gifts share it.
                                    bean.isNoMore = true
                                    if (dataList.none { bean.productSku == it.productSku }){
                                        dataList.add(bean)
                                    }
                                }
                            }
                        }

                        //dialog 展示
                        it.setDataList(dataList)
                        // Confirm keeps the order without the missing gifts; cancel closes the
                        // dialog and leaves the page.
                        it.setConfirmCallBack {
                            it.dismiss()
                        }

                        it.setCancelCallBack {
                            it.dismiss()
                            finish()
                        }
                        it.show()

                    }
            }


        }
    }


    //显示订单商品
    private fun showOrderGoods() {

        // The warehouse label shows the current area warehouse name and hides when it is empty.
        if (StringUtils.isEmpty(AreaWareHouseHelper.areaWareHouseName.value)) {
            mBinding.tvChang.hide()
        } else {
            mBinding.tvChang.show()
            mBinding.tvChang.text = AreaWareHouseHelper.areaWareHouseName.value
        }

        //所有的订单商品
        val allSize = orderGoodsAllList.size
        // With exactly one item only the first section is used, even for a booking or
        // separate-bill item, which switches on the title above it; with zero items the else
        // branch hides both sections.
        if (allSize == 1) {
            mBinding.llGoods.show()
            mBinding.llGoods2.hide()

            mBinding.orderOneGoodsView1.show()
            mBinding.orderMoreGoodsView1.hide()

            val goodsBean = orderGoodsAllList[0]
            //只有1个商品，如果这个商品是预售到发或分单
            //展示预售到发的title
            val isYs = goodsBean.bookingStatus == 1 || goodsBean.separateBillStatus == 1
            // An item counts as split shipping when bookingStatus or separateBillStatus is 1; an
            // empty configured title falls back to the built-in text.
            if (isYs) {
                mBinding.tvYsTitle1.text = HomeConfigUtils.getInstance().getHomeConfigBean()?.CONFIRM_ORDER_BOOKING_TITLE
                    .let {
                        if (StringUtils.isEmpty(it)) "以下商品将会分开发货" else it
                    }
                mBinding.tvYsTitle1.show()
            } else {
                mBinding.tvYsTitle1.hide()
            }
            // The dialog is told to treat the list as regular goods only when the single item is
            // not split shipping.
            mBinding.orderOneGoodsView1.setData(goodsBean ) {
                showCreateOrderGoodsDialog(orderGoodsAllList,!isYs)
            }


        } else {
            //按现货商品数量区分展示
            if (orderGoodsList.size == 0) {
                // Regular section: none hides it, one uses the single-item view, more uses the
                // multi-item view.
                mBinding.llGoods.hide()
            } else if (orderGoodsList.size == 1) {
                mBinding.llGoods.show()
                mBinding.orderOneGoodsView1.show()
                mBinding.orderMoreGoodsView1.hide()
                mBinding.tvYsTitle1.hide()
                val goodsBean = orderGoodsList[0]
                mBinding.orderOneGoodsView1.setData(goodsBean) {
                    //点击展示现货商品集合
                    showCreateOrderGoodsDialog(orderGoodsList,true)
                }
            } else {
                mBinding.llGoods.show()

                mBinding.orderOneGoodsView1.hide()
                mBinding.orderMoreGoodsView1.show()
                mBinding.tvYsTitle1.hide()

                // Tapping the multi-item view opens the dialog for the regular goods only.
                mBinding.orderMoreGoodsView1.setData(orderGoodsList) {
                    //展示用户购买的普通商品
                    showCreateOrderGoodsDialog(orderGoodsList,true)
                }

            }

            //区分预售到发的订单商品展示
            mBinding.tvYsTitle2.text = HomeConfigUtils.getInstance().getHomeConfigBean()?.CONFIRM_ORDER_BOOKING_TITLE
                .let {
                    if (StringUtils.isEmpty(it)) "以下商品将会分开发货" else it
                }
            //判断只有1个2个或者更多的展示方案和选择上面的一样
            if (orderGoodsForYsList.size == 0) {
                // Split-shipping section follows the same none, one or many rule, and its title
                // shows only when the section does.
                mBinding.llGoods2.hide()
                mBinding.tvYsTitle2.hide()
            } else if (orderGoodsForYsList.size == 1) {
                mBinding.tvYsTitle2.show()
                mBinding.llGoods2.show()
                mBinding.orderOneGoodsView2.show()
                mBinding.orderMoreGoodsView2.hide()
                val goodsBean = orderGoodsForYsList[0]
                mBinding.orderOneGoodsView2.setData(goodsBean) {
                    showCreateOrderGoodsDialog(orderGoodsForYsList,false)
                }
            } else {
                mBinding.tvYsTitle2.show()
                mBinding.llGoods2.show()

                mBinding.orderOneGoodsView2.hide()
                mBinding.orderMoreGoodsView2.show()
                mBinding.orderMoreGoodsView2.setData(orderGoodsForYsList) {
                    //展示用户购买的预售到发商品
                    showCreateOrderGoodsDialog(orderGoodsForYsList,false)
                }
            }

        }


    }

    /**
     * Returns while a goods dialog is already showing. Before opening, items flagged
     * isShouldChangePrice take the paymentPrice for their SKU from the latest promotion result, so
     * the dialog shows current prices.
     */
    private fun showCreateOrderGoodsDialog(goodsBean: MutableList<ShowOrderGoodsBean>?, isShowYs: Boolean) {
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
        // The callback lets the dialog open buy-point gift details through goodsDetailsHelper.
        createOrderGoodsDialog!!.setCallBack(object : CreateOrderGoodsDialog.CallBack {
            override fun buyPointGiveDetailsDialog(list: List<BuyPointCouponData>) {
                goodsDetailsHelper.buyPointGiveDetailsDialog(list)
            }
        })
        createOrderGoodsDialog!!.show()
    }

    /**
     * Ends by calling addObserver, so the LiveData observers are attached together with the click
     * handlers.
     */
    override fun initListeners() {

        //返回
        mBinding.ivBack.setOnClickFastListener {
            finish()
        }


        //未选择地址
        mBinding.llNoAddress.setOnClickFastListener {
            // The flag marks the address change as started here; the address events in initBus
            // copy it into isShouldRequestPromotion, and onResume then checks which goods can ship
            // to the new address.
            viewModel.isChangeAddressToOrderSubmit = true
            val id = viewModel.addressData.value?.id ?: ""
            AddressActivity.startActivity(mContext, true, id)
        }
        //已经选择地址
        mBinding.llAddress.setOnClickFastListener {
            // Same as the no-address row: the picker opens in choose mode with the current address
            // id, or an empty id.
            viewModel.isChangeAddressToOrderSubmit = true
            val id = viewModel.addressData.value?.id ?: ""
            AddressActivity.startActivity(mContext, true, id)
        }

        //所有优惠券修改
        mBinding.llChoiceCoupon.setOnClickFastListener {
           // Shares choiceCoupon with the submit nudge, so both open the same picker flow.
           choiceCoupon()
        }


        //积分说明
        mBinding.tvIntegralTips.setOnClickFastListener {
            WebActivity.startActivity(mContext, "", WebUrlString.getInstance().INTEGRAL_RULES)
        }

        //使用积分
        mBinding.llIntegral.setOnClickFastListener {
            if (choiceIntegralDialog == null || !choiceIntegralDialog!!.isShowing) {
                // Each tap while no integral dialog is showing builds a new one with the account
                // integral and the current useIntegerNum, plus a UseIntegerNumChanged built with
                // this activity.
                choiceIntegralDialog = ChoiceIntegralDialog(mContext, viewModel.userAccountBean.value?.integral, viewModel.useIntegerNum.value, UseIntegerNumChanged(this))
                choiceIntegralDialog!!.show()
            }
        }

        //留言
        mBinding.llMessage.setOnClickFastListener {
            if (messageDialog == null || !messageDialog!!.isShowing) {
                // The dialog starts from the current remark and writes its result back into
                // remark.
                messageDialog = CreateMessageDialog(mContext, viewModel.remark.value) {
                    viewModel.remark.value = it
                }
                messageDialog!!.show()
            }
        }

        //保险选择
        mBinding.switchLayout.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            // The listener sets the switch state itself; certificateType becomes 1 when on and 0
            // when off.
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
                // The dialog gets the prepared choicePayTypeList and the current choice; the
                // picked option goes into choicePayType, whose observer updates the row.
                choicePayTypeDialog = ChoicePayTypeDialog(mContext, viewModel.choicePayTypeList, viewModel.choicePayType.value) {
                    viewModel.choicePayType.value = it
                }
                choicePayTypeDialog!!.show()
            }
        }

        //优惠明细
        mBinding.llSalePrice.setOnClickFastListener {
            // For each discount row, the SKUs it covers map to image paths of matching display
            // items; SKUs with no item are skipped, and a row without a SKU list gets an empty
            // image list.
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
                        list1.imgs = temp

                    }
                }
            }
            // The dialog also gets postageLimitDecimal from the latest promotion result.
            val cartPriceDetailsDialog = CartPriceDetailsDialog(mContext,paymentDetailInfoList,viewModel.postageLimitDecimal,"优惠明细")
            cartPriceDetailsDialog.show()
        }

        //自动发券列表
        mBinding.llAutoCoupon.setOnClickFastListener {
        }

        //发票选择
        mBinding.llInvoice.setOnClickFastListener {
            // Request code 222 matches the branch in onActivityResult that applies the chosen type
            // and invoice; with no invoice bean the id passed is null.
            ChoiceInvoiceActivity.startActivityForResult(mContext as Activity, viewModel.invoiceType.value, if (viewModel.invoiceBean.value == null) null else viewModel.invoiceBean.value!!.id, viewModel.invoiceTypeList, 222)
        }

        mBinding.tvInvoiceTips.setOnClickFastListener {
            //发票说明
            if (HomeConfigUtils.getInstance().homeConfigBean?.CONFIRM_ORDER_INVOICE_CONTENT_ENABLE == 1) {
                // Only one dialog at a time, and nothing is shown when the configured content is
                // empty.
                if (confirmDialog == null || !confirmDialog!!.isShowing) {
                    val CONFIRM_ORDER_INVOICE_CONTENT = HomeConfigUtils.getInstance().homeConfigBean?.CONFIRM_ORDER_INVOICE_CONTENT
                    if (!StringUtils.isEmpty(CONFIRM_ORDER_INVOICE_CONTENT)) {
                        // Each array element becomes one line; for elements "a" and "b" the text
                        // is a, a CRLF break, then b, since trim removes the final break. A
                        // malformed string throws JSONException.
                        val jsonArray = JSONArray(CONFIRM_ORDER_INVOICE_CONTENT)
                        val sb = StringBuilder()
                        for (i in 0 until jsonArray.length()) {
                            sb.append(jsonArray[i].toString())
                            sb.append("\r\n")
                        }
                        confirmDialog = ConfirmDialog(mContext)
                        confirmDialog?.apply {
                            setTitleStr("发票说明")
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
            // While the external cashier is pending, taps do nothing; onRestart settles the order
            // instead.
            if (isGotoShouqianba) {
                return@setOnClickFastListener
            }
            // An order already exists, so payment is retried for it instead of creating a second
            // order.
            if (createOrderBean != null) {
                pay(createOrderBean!!)
                return@setOnClickFastListener
            }

            // The single-SKU entry defaults to the first pay option and skips the address and
            // invoice checks below.
            if (StringUtils.isEmpty(viewModel.choicePayType.value?.id) && viewModel.liveInCart && viewModel.choicePayTypeList.size > 0) {
                viewModel.choicePayType.value = viewModel.choicePayTypeList[0]
            }
            // Checks run in a fixed order: address, pay type, invoice type, then invoice; the
            // first missing one shows its toast and stops.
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

            // The coupon nudge runs only when no coupon discount is applied and generalCoupon is
            // non-empty; example: fullDiscounted 0.0 with two status-1 coupons asks first, with
            // none it submits straight away.
            if (viewModel.fullDiscounted.value == 0.0 && !StringUtils.isEmpty(viewModel.generalCoupon.value)) {
                viewModel.getAllCurrencyCouponActivity().observe(mContext as LifecycleOwner) { couponBeans: List<NewCouponBean?>? ->
                    val count = couponBeans?.count { t -> t!!.status == 1 } ?: 0
                    // A dialog already on screen makes this response do nothing, so repeated
                    // responses do not stack prompts.
                    if (count > 0) {
                        if (confirmDialog != null && confirmDialog!!.isShowing) {
                            return@observe
                        }
                        confirmDialog = ConfirmDialog(mContext)
                        confirmDialog?.apply {
                            setTitleStr("提示")
                            setMessageStr("您有可用的优惠券，建议选择优惠券后提交订单？")
                            // The right button opens the coupon picker without submitting; the
                            // left button submits as is.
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
            // Closing the invoice reminder needs confirmation; only one confirm dialog is shown at
            // a time.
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
                        // Sets isCloseTipsVisibility to 1 on the shared HomeConfigUtils instance,
                        // then hides the tips row and label on this page.
                        HomeConfigUtils.getInstance().isCloseTipsVisibility = 1

                        viewModel.isShowInvoiceTips.value = false
                        mBinding.tvInvoiceTips.visibility = View.GONE
                    }
                    show()
                }
            }
        }

        addObserver()
    }

//region------------------------------------------------------------------逻辑处理------------------------------------------------------------------

    private fun addObserver() {
        viewModel.addressData.observe(mContext) {
            // The builder always starts with a slash and only the city and county get their own
            // separators.
            val sb = StringBuilder()
            sb.append("/")
            if (!StringUtils.isEmpty(it.address?.province)) sb.append(it.address?.province)
            if (!StringUtils.isEmpty(it.address?.city)) sb.append("/").append(it.address?.city)
            if (!StringUtils.isEmpty(it.address?.county)) sb.append("/").append(it.address?.county)
            // Example: province P, city C, county X give "/P/C/X", and substring drops the first
            // slash to "P/C/X"; with an empty province the result keeps a leading slash, "/C/X";
            // with every part empty it is "".
            viewModel.addressPcc.value = sb.toString().substring(1, sb.length)

            // recAddr joins province, city, county and street with no separators, skipping empty
            // parts, and is written into the bean the LiveData already holds.
            it?.recAddr = "${if (StringUtils.isEmpty(it?.address?.province)) "" else it?.address?.province}" +
                    "${if (StringUtils.isEmpty(it?.address?.city)) "" else it?.address?.city}" +
                    "${if (StringUtils.isEmpty(it?.address?.county)) "" else it?.address?.county}" +
                    if (StringUtils.isEmpty(it?.addr)) "" else it.addr

            LogUtils.i("hththt",it?.recAddr)
        }

        viewModel.choicePayType.observe(mContext) {
            if (it != null) {
                mBinding.ivPayType.visibility = View.VISIBLE
                mBinding.ivPayType.setImageResource(it.icon)
                mBinding.tvPayType.hint = ""
                // Type "5" shows a fixed label instead of the item name; a null choice clears the
                // icon and shows the pick hint.
                mBinding.tvPayType.text = if (it.type == "5") "励齿币支付" else it.name
            } else {
                mBinding.ivPayType.visibility = View.GONE
                mBinding.tvPayType.text = ""
                mBinding.tvPayType.hint = "去选择支付方式"
            }
        }

        viewModel.userAccountBean.observe(mContext) {
            // A positive integral balance shows the red available hint; empty, zero or null shows
            // the grey one.
            if (!StringUtils.isEmpty(it?.integral) && (it?.integral?.toDouble() ?: 0.0) > 0.0) {
                mBinding.tvIntegral.hint = "有可用积分"
                mBinding.tvIntegral.setHintTextColor(ContextCompat.getColor(mContext, R.color.color_FF3300))
            } else {
                mBinding.tvIntegral.hint = "暂无可用积分"
                mBinding.tvIntegral.setHintTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
            }
        }

        // invoicePrice holds the integral deduction from setPickAfterData. At 0.0 the row goes
        // back to its hint; any other value shows the amount and the points at 1000 per unit, so
        // 1.5 shows 1500 points, and a null value counts 0.
        viewModel.invoicePrice.observe(mContext) {
            if (it == 0.0) {
                mBinding.tvIntegral.text = ""
                if (!StringUtils.isEmpty(viewModel.userAccountBean.value?.integral) && (viewModel.userAccountBean.value?.integral?.toDouble() ?: 0.0) > 0.0) {
                    mBinding.tvIntegral.hint = "有可用积分"
                    mBinding.tvIntegral.setHintTextColor(ContextCompat.getColor(mContext, R.color.color_FF3300))
                } else {
                    mBinding.tvIntegral.hint = "暂无可用积分"
                    mBinding.tvIntegral.setHintTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
                }
                mBinding.tvUseIntegral.text = ""
            } else {
                mBinding.tvIntegral.text = "-¥" + AppUtils.DecimalFormat(viewModel.invoicePrice.value.toString())
                mBinding.tvIntegral.hint = ""
                mBinding.tvUseIntegral.text = "（使用${DoubleUtils.mul(it ?: 0.0, 1000.0).toInt()}积分）"
            }
        }

        // The label text is whatever PayTypeInvoiceTitle makes of the two LiveData values; each
        // update also mirrors the invoice bean's audit state into isAuditSuccess.
        CombineLiveDataOf2(viewModel.invoiceType, viewModel.invoiceBean, PayTypeInvoiceTitle()).observe(mContext) {
            mBinding.tvInvoice.text = it
            viewModel.isAuditSuccess.value = viewModel.invoiceBean.value?.isAuditSuccess() == true
        }

        viewModel.fullDiscounted.observe(mContext) {
            // A positive discount shows the used-coupon label; zero clears the text so the coupon
            // hint shows.
            mBinding.tvChoiceCoupon?.text = if (it!! > 0.0) "已使用" + AppUtils.DecimalFormat(it.toString()) + "元券" else ""
        }
    }
//endregion------------------------------------------------------------------逻辑处理------------------------------------------------------------------

    fun getPaytypeHis(): String? {
        // Exposes the pay-type choice cached when this activity was constructed.
        return paytypeHis
    }

    /**
     * Called from requestAllData and again from getUserAccount when the balance is positive, so
     * the choice can be rebuilt twice.
     */
    private fun showPayTypeView() {
        LogUtils.i("hththt",paytypeHis)
        if (StringUtils.isEmpty(paytypeHis)) {
            // Without a cached choice the server decides: true checks payTypeList[1], false or
            // null checks payTypeList[0]; the true case needs at least two entries.
            viewModel.getUserPayType().observe(mContext) {
                if (it == true) {
                    viewModel.payTypeList.forEach { item -> item.isCheck = false }
                    viewModel.payTypeList[1].isCheck = true
                } else {
                    viewModel.payTypeList.forEach { item -> item.isCheck = false }
                    viewModel.payTypeList[0].isCheck = true
                }
                choicePayType()
            }
        } else choicePayType()
    }

    private fun choicePayType() {
        // Rebuilds the displayed options from payTypeList, so entries added by setAllData or
        // getUserAccount appear here.
        viewModel.choicePayTypeList.clear()
        viewModel.choicePayTypeList.addAll(orderHelper.getPayTypeList(viewModel.payTypeList))
        //如果是励齿币才需要判断是否冻结
        viewModel.choicePayTypeList.forEach {
            if (it.type == "5") {
                // A coin entry is enabled only when currencyFreeze is 0; before the account loads,
                // null is not 0, so it starts disabled until a later call.
                it.isEnable = viewModel.userAccountBean.value?.currencyFreeze == 0
                it.disEnableTitle = viewModel.userAccountBean.value?.currencyFreezeTitle ?: ""
                it.disEnableTips = viewModel.userAccountBean.value?.currencyFreezeTips ?: ""
            }
        }
        if (!StringUtils.isEmpty(paytypeHis)) {
            // A cached coin choice is ignored while coins are frozen, leaving isChoice as
            // getPayTypeList set it.
            if(paytypeHis == "5" && viewModel.userAccountBean.value?.currencyFreeze == 1){
                //励齿币已冻结时保留默认选择
            }else{
                // Example: cache "3" marks only the type "3" option; a cache matching no type
                // leaves nothing chosen, so choicePayType becomes null and the pick hint shows.
                viewModel.choicePayTypeList.forEach { it.isChoice = it.type == paytypeHis }
            }
        }
        // The first option marked isChoice wins; with none marked the choice is null.
        viewModel.choicePayType.value = viewModel.choicePayTypeList.firstOrNull { it.isChoice }
    }

    /**
     * Shadows the companion flag; initView and initIntentData write it, and promotion and submit
     * requests read it.
     */
    var disableCoupon = false

    /**
     * Gift-activity entries sent on submit and in the promotion calls made from couponPick and
     * onResume; setGroupData rebuilds them for the goods-details entry, and the plain entry copies
     * them from the companion.
     */
    var activityDetailList = ArrayList<GroupDetailsBean>()


    private fun showInvoiceType() {
        //是否含有ZF开头的商品
        var hasVipCard = false
        // Any display item whose SKU starts with "ZF" sets hasVipCard, which changes the helper's
        // invoice types and the electronic-invoice rule.
        val firstOrNull = orderGoodsAllList.firstOrNull { it.productSku.startsWith("ZF") }
        if (firstOrNull != null) {
            hasVipCard = true
        }
        // Appends the helper's types to invoiceTypeList before a default is picked from it.
        viewModel.invoiceTypeList.addAll(orderHelper.getInvoiceTypeList(hasVipCard))
        val isShouldChoiceElectronicInvoice =
            orderHelper.isShouldChoiceElectronicInvoice(viewModel.invoiceTypeList, hasVipCard)
        if (isShouldChoiceElectronicInvoice) {
            viewModel.invoiceType.value =
                viewModel.invoiceTypeList.firstOrNull { it.id == "ELECTRONIC_INVOICE" }
            // Unless the config string equals "true", the list is cut to one electronic entry so
            // no other type can be picked.
            if (HomeConfigUtils.getInstance().homeConfigBean?.ORDER_ZF_INVOICE_CHANGE != "true") {
                viewModel.invoiceTypeList.clear()
                viewModel.invoiceTypeList.add(
                    PayTypeBean(
                        "电子增值税普通发票",
                        "ELECTRONIC_INVOICE",
                        false
                    )
                )
            }
        } else {
            //服务器返回的默认发票与缓存的不同且在列表里 => 设为默认   否则 => 用上次选择的
            val dataBean =
                AsShardPreUtils.getInstant()
                    .getBean("AS_LAST_TIME_DEFAULT_INVOICE_ID_BEAN") as DefaultInvoiceBean?
            LogUtils.d(
                "NewCreateOrderActivityTAG",
                "缓存里的默认值id->$dataBean"
            )
            // Null response, empty id or value, or an id equal to the cached default keep the
            // last-time choice; a new id whose value is in invoiceTypeList becomes the choice; a
            // new id with an unlisted value also keeps the last-time choice. Example: cached id A
            // and response id A leave the user's pick in place.
            viewModel.getDefaultInvoiceType().observe(mContext as LifecycleOwner) {
                if (it == null) {
                    choiceLastTimeChoiceInvoice()
                } else if (StringUtils.isEmpty(it.id) || StringUtils.isEmpty(it.value) || dataBean?.id == it.id) {
                    LogUtils.d(
                        "NewCreateOrderActivityTAG",
                        "返回的发票id或者value是空的  或者   本次返回的默认发票和本次是一样的  或者   返回的发票类型不在列表里"
                    )
                    choiceLastTimeChoiceInvoice()
                } else {
                    val first =
                        viewModel.invoiceTypeList.firstOrNull { item2: PayTypeBean ->
                            item2.id == it.value
                        }
                    if (null == first) {
                        LogUtils.d(
                            "NewCreateOrderActivityTAG",
                            "返回的发票id或者value是空的  或者   本次返回的默认发票和本次是一样的  或者   返回的发票类型不在列表里"
                        )
                        choiceLastTimeChoiceInvoice()
                    } else {
                        LogUtils.d(
                            "NewCreateOrderActivityTAG",
                            "设置服务器返回的值为默认值"
                        )
                        choiceLastTimeChoiceInvoice(it.value)
                        // Caching the value and the bean means a given server default applies only
                        // once; on later visits its id matches the cache and the saved choice
                        // wins.
                        AsShardPreUtils.getInstant()
                            .setStrPreference("as_invoice_cache_value", it.value)
                        AsShardPreUtils.getInstant()
                            .putBean("AS_LAST_TIME_DEFAULT_INVOICE_ID_BEAN", it)
                    }
                }

            }
        }
    }

    /**
     * The default argument is read from preferences at each call. Every type is compared, so the
     * last match wins, and no match leaves invoiceType unchanged.
     */
    private fun choiceLastTimeChoiceInvoice(invoiceCacheValue: String = AsShardPreUtils.getInstant()
        .getStrPreferenceByParamName("as_invoice_cache_value")) {
        LogUtils.d(
            "NewCreateOrderActivityTAG",
            "choiceLastTimeChoiceInvoice->$invoiceCacheValue"
        )
        for (value in viewModel.invoiceTypeList) {
            if (value.id == invoiceCacheValue) {
                viewModel.invoiceType.value = value
            }

        }
    }


    /**
     * 提交订单
     */
    fun createOrder() {
        // Rebuilds detailList first so the submitted quantities and coupon ids match the current
        // items.
        setDetailsList()

        // 用户选了余额支付 判断一下用户是不是有钱
        if (viewModel.choicePayType.value?.id == "5") {
            // Example: balance 50.0 and amount "80.00" show the recharge toast and open the
            // recharge page without submitting; an amount that fails to parse is logged and the
            // order is submitted anyway.
            try {
                val price = viewModel.amount.value?.toDouble() ?: 0.0
                if (viewModel.currency < price) {
                    ToastUtils.showShort("星辰币余额不足,请充值")
                    RechargeActivity.startActivity(mContext)
                    return
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            orderSubmit()
        } else {
            orderSubmit()
        }
    }

    /**
     * 提交订单
     */
    private fun orderSubmit() {
        LogUtils.i("hthththt", "我进来了", "isSubmit-》" + isSubmit)
        // Blocks a second request while one is pending or after an order was created; only a null
        // response clears it so the user can try again.
        if (isSubmit) return
        isSubmit = true
        LogUtils.i("hthththt", "我提交了", "isSubmit-》" + isSubmit)
        viewModel.orderSubmit(
            viewModel.couponList,
            disableCoupon,
            detailList,
            activityDetailList,
            prmList
        ).observe(mContext as LifecycleOwner) {
            LogUtils.i("aaaaaaaaaaaa", "createBean->$it")
            if (it == null) {
                isSubmit = false
                // A null response closes the dialog through defUI and creates nothing.
                viewModel.defUI.dismissDialog.call()
                return@observe
            }
            // createOrderBean and orderId are stored before pay so retries, pay-result events and
            // onRestart all refer to this order.
            createOrderBean = it
            orderId = it.orderId
            pay(it)
        }
    }

    /**
     * 统一支付接口
     */
    private fun pay(createBean: CreateOrderBean) {
        // Refresh events go out and ordered SKUs leave the reminder list before any payment step,
        // even if the payment is later abandoned.
        refreshOtherData()
        // 0 直接跳转成功页
        // 2为支付宝支付
        // 3为微信支付
        // 5为余额支付
        // 6为他人代付
        //含有 enqFlag == 1 的商品 直接跳转成功页
        val findFirst2 = orderGoodsAllList.firstOrNull { it.enqFlag == 1 }
        // Any item with enqFlag 1 skips payment: the success page opens, or, when
        // ORDER_SUCCESS_LOTTERY_URL is set, the web page at base web URL plus that path plus
        // orderId.
        if (findFirst2 != null) {
            viewModel.defUI.dismissDialog.call()
            val str = HomeConfigUtils.getInstance().homeConfigBean?.ORDER_SUCCESS_LOTTERY_URL
            if (StringUtils.isEmpty(str)) {
                NewPaySuccessActivity.startActivity(mContext as Activity, orderId, true, false)
            } else {
                WebActivity.startActivity(mContext, "", "${AppConfigUtils.instance.getBaseWebUrl()}$str$orderId")
            }
            finish()
            return
        }
        // Dispatch uses the chosen option's type, while the submit checks and createOrder test its
        // id.
        when (viewModel.choicePayType.value?.type) {
            "0" -> {
                viewModel.defUI.dismissDialog.call()
                // The web entry also asks the web page to refresh before the success page opens.
                if (viewModel.getDataForWeb) {
                    LiveEventBus.get<Any>("LE_REFRESH_WEB_FOR_GROUP").post("")
                }
                //看看配置的字段是空不空
                val str = HomeConfigUtils.getInstance().homeConfigBean?.ORDER_SUCCESS_LOTTERY_URL
                if (StringUtils.isEmpty(str)) {
                    OtherPaySuccessActivity.startActivity(mContext as Activity,createBean.orderId)
                } else {
                    WebActivity.startActivity(mContext, "", "${AppConfigUtils.instance.getBaseWebUrl()}$str$orderId")
                }
                finish()
            }
            "2" -> {
                //支付宝支付
                if (PayHelper.isUseZfb()) {
                    //钱宝 支付宝
                    viewModel.getZfbScheme(createBean.orderId).observe(mContext as LifecycleOwner) {
                        // Only a non-null cashier response starts the hand-off and sets the flag;
                        // null leaves the page as it is.
                        if (null != it) {
                            //这里去钱宝支付
                            isGotoShouqianba = true
                            payHelper.gotoShouQianBaForZfb(it.cashierUrl)
                        }
                    }
                } else {
                    //系统支付宝
                    viewModel.payAlipay(createBean.orderId).observe(mContext as LifecycleOwner) {
                        // The Alipay SDK blocks until the payment UI returns, so aliPay runs it on
                        // the IO dispatcher; status 9000 goes to the success page, any other status
                        // to the order details.
                        viewModel.launchUI {
                            payAndFinish(it, createBean)
                        }
                    }
                }
            }
            "3" -> {
                //微信支付
                if (PayHelper.isUseWx()) {
                    //钱宝 微信
                    viewModel.getWxScheme(createBean.orderId).observe(mContext as LifecycleOwner) {
                        //这里去钱宝支付
                        isGotoShouqianba = true
                        // The flag is set for any response; a null response passes an empty string
                        // to gotoWxSizeWeb.
                        payHelper.gotoWxSizeWeb(mContext as Context, it ?: "")
                    }
                } else {
                    //系统微信
                    viewModel.payWxpay(createBean.orderId).observe(mContext as LifecycleOwner) {
                        if (null != it)
                            // Nothing happens on a null response; the "pay_order" key passed here
                            // is the event observed in initBus, which opens the success page and
                            // finishes.
                            payHelper.genPayReq(it, "pay_order", mContext as Context)
                    }
                }
            }
            "5" -> {
                //余额支付
                viewModel.payCurrency(createBean.orderId).observe(mContext as LifecycleOwner) {
                    // The success page opens for whatever value payCurrency emits, null included.
                    gotoPaySuccess(createBean.orderId)
                    finish()
                }
            }
            "6" -> {
                //他人代付
                viewModel.defUI.dismissDialog.call()
                // Other-pay hands off to a web page for this order and closes the confirmation
                // page.
                WebActivity.startActivity(
                    mContext,
                    "星辰商城- 他人代付",
                    WebUrlString.getInstance().OTHER_PAY + createBean.orderId
                )
                finish()
            }
            else -> {
                // An unknown or missing type only closes the dialog; the order stays created and
                // the next tap retries pay through createOrderBean.
                viewModel.defUI.dismissDialog.call()
            }
        }
    }

    /**
     * The goods-details refresh is posted after super.finish; if reading the entry flag throws,
     * the catch posts the event anyway.
     */
    override fun finish() {
        super.finish()
        try {
            if (viewModel.goodsDetailsInCart) {
                LiveEventBus.get<Any>("LE_REFRESH_GOODS_DETAILS").post("")
            }
        } catch (e: Exception) {
            LogUtils.e(
                "NewCreateOrderActivityTAG",
                "e->$e"
            )
            LiveEventBus.get<Any>("LE_REFRESH_GOODS_DETAILS").post("")
        }
    }

    /**
     * The goods-details entry refreshes goods details; every other entry refreshes the cart and
     * clears the exchange-item data.
     */
    private fun refreshOtherData() {
        if (viewModel.goodsDetailsInCart) {
            LiveEventBus.get<Any>("LE_REFRESH_GOODS_DETAILS").post("")
        } else {
            LiveEventBus.get<Any>("LE_CREATE_ORDER_REFRESH_CART").post("")
            LiveEventBus.get<Any>("LE_DELETE_FULL_EXCHANGE_DATA").post("")
        }

        //已下单的商品从提醒列表中移除
        detailList.forEach {
            // Every SKU in detailList is removed from the app-wide reminder list; SKUs not in it
            // are skipped by remove.
            MyApp.instance.remindedList.remove(it.productSku)
        }
    }

    /**
     * isPay defaults to true; this path passes false as the third success-page argument, while the
     * enqFlag path in pay passes true with isPay false.
     */
    internal fun gotoPaySuccess(orderId: String?, isPay: Boolean = true) {
        if (viewModel.getDataForWeb) {
            LiveEventBus.get<Any>("LE_REFRESH_WEB_FOR_GROUP").post("")
        }
        val str = HomeConfigUtils.getInstance().homeConfigBean?.ORDER_SUCCESS_LOTTERY_URL
        if (StringUtils.isEmpty(str)) {
            NewPaySuccessActivity.startActivity(mContext as Activity, orderId, false, isPay)
        } else {
            WebActivity.startActivity(mContext, "", "${AppConfigUtils.instance.getBaseWebUrl()}$str$orderId")
        }
    }

    /**
     * Shadows the companion list; setPickAfterData rebuilds it from each promotion response
     * through CartHelper.groupDownList.
     */
    private val groupDownList: ArrayList<OrderGroupBean> = ArrayList()

    /**
     * 支付宝支付
     */
    internal suspend fun aliPay(aliPayBean: AliPayBean?) : String{
        val result = withContext(Dispatchers.IO) {
            val alipay = PayTask(mContext as Activity)
            // A null bean passes a null order string to PayTask.pay; the raw result string is
            // returned unchanged.
            alipay.pay(aliPayBean?.body, true)
        }
        LogUtils.i("hththt", result)
        return result
    }

    /**
     * 选择优惠券
     */
    fun choiceCoupon(){
        // Returns while the coupon picker is already showing.
        if (choiceCouponDialog!=null && choiceCouponDialog?.isShowing==true){
            return
        }
        viewModel.canReceiverCoupon().observe(mContext as LifecycleOwner) {
            var isHaveNewNum = 0
            for (item in it?.date?.body ?: mutableListOf()) {
                // Example: generalCoupon "120" against claimable coupons with fullAmount 100 and
                // 200 counts one, so isHaveNewCoupon is true; the test is strict, so 120 against
                // 120 does not count.
                val money: Double = (viewModel.generalCoupon.value?:"0.0").toDouble()
                if (money > item.fullAmount) {
                    isHaveNewNum++
                }
            }
            isHaveNewCoupon =  isHaveNewNum > 0
            // A new handler built with this activity receives the full coupon list on each call.
            viewModel.getAllCurrencyCouponActivity().observe(mContext as LifecycleOwner, ChoiceCouponListHandler(this)::invoke)
        }
    }

    /**
     * 判断优惠券是否变更
     */
    internal fun couponUseIsChange(couponData: NewCouponBean?, couponNum: Int): Boolean {
       // True if any test holds: no coupon count yet and now one; no coupon before and one now; or
       // the new id differs from the first coupon id in the companion result or "". With a null
       // new coupon the left side is null and the right is at least "", so it is true.
       return (viewModel.userCouponNum.value==-1&&couponNum != -1) || (this.couponData==null&&couponData!=null)|| couponData?.id != shopCartPromotionBean?.couponOrderDTOReturn?.couponList?.getOrNull(0)?.id?:""
    }

    /**
     * 调用 shopMiniPromotion 重检营销信息
     */
    fun couponPick(){
        // Re-prices with the current gift activities, integral and coupon list but no address;
        // only setPickAfterData applies the result, so the display lists are repriced and redrawn,
        // not rebuilt.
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
        // Stores the response even when it is null; a null response leaves every LiveData value
        // unchanged.
        mShopCartPromotionBean = data
        if (data != null) {
            viewModel.expressFee.value = data.expressFee
            viewModel.postageLimitDecimal = data.postageLimitDecimal
            viewModel.originalTotal.value = data.originalTotal
            viewModel.amount.value = data.amount
            viewModel.generalCoupon.value = data.generalCoupon
            // Without a coupon section in the response, the coupon discount is 0.0, which lets the
            // submit nudge run.
            viewModel.fullDiscounted.value =
                if (data.couponOrderDTOReturn != null) data.couponOrderDTOReturn!!.fullDiscounted else 0.0 // 优惠券优惠金额
            viewModel.discountAmount.value = data.discountAmount
            // Example: integral "150.0" becomes "150"; a missing integral gives "0.0"; a
            // non-numeric string throws NumberFormatException.
            viewModel.useIntegerNum.value = data.integral?.integral?.toDouble()?.toInt()?.toString() ?: "0.0"
            viewModel.invoicePrice.value = data.integral?.amount
            paymentDetailInfoList.clear()
            // Both breakdowns are cleared first, so a response without them leaves them empty.
            data.paymentDetailInfoList?.let { paymentDetailInfoList.addAll(it) }
            paymentPriceList.clear()
            data.paymentPriceList?.let { paymentPriceList.putAll(it) }
            groupDownList.clear()
            groupDownList.addAll(CartHelper.groupDownList(data))
            // 把需要单独拿出的参数分发到没有组合转换类中使用
            viewModel.goodsCouponPrice.value =
                if (StringUtils.isEmpty(data.productCouponPrice)) .0 else data.productCouponPrice.toDouble()
            // An empty or missing whole-order discount gives 0.0; otherwise the string is parsed.
            viewModel.wholeOrderInfoPrice.value =
                if (StringUtils.isEmpty(data.wholeOrderInfo?.discountAmount)) .0 else data.wholeOrderInfo!!.discountAmount!!.toDouble()
            // 赠品 + buyPointGive 写入订单范围，同步刷新商品列表展示
            setGroupData(data)
            // refreshGoodsPrice then pushes normalBuyPrice into the current display lists and
            // redraws them.
            refreshGoodsPrice()
        }
    }

    /**
     * 处理营销赠品与每个 sku 的价格/买赠/优惠券，写入 goodsDetailsList / activityDetailList
     */
    private fun setGroupData(data: ShopCartPromotionBean?) {
        // Only the goods-details entry rebuilds gifts and per-SKU data from the response; other
        // entries keep the lists they were given.
        if (viewModel.goodsDetailsInCart) {
            if (data != null) {
                groupList.clear()
                activityDetailList.clear()
                data.promotions?.forEach { promotion ->
                    if (promotion.activity?.type == "FULL_GIFT") {
                        // This local list shadows the activityDetailList field;
                        // this.activityDetailList below is the field.
                        val activityDetailList = java.util.ArrayList<String>()
                       // Only gift type 2 adds gifts to the order.
                       if (promotion.fullGiftProductSkus?.giftType==2&&viewModel.goodsDetailsInCart){
                           promotion.fullGiftProductSkus?.giftDetails?.forEach {
                               // Example: giftCount 2 and giftQuantity 3 give choiceNum 6; a
                               // missing giftCount counts as 1.
                               it.choiceNum = (promotion.fullGiftProductSkus?.giftCount ?: 1) * it.giftQuantity
                               it.type = promotion.activity?.type
                               groupList.add(it)
                               activityDetailList.add(it.id ?: "")
                           }
                       }
                        // An activity entry is added only when it has at least one gift id;
                        // missing gift ids are sent as empty strings.
                        if (activityDetailList.size>0){
                            this.activityDetailList.add(GroupDetailsBean(promotion.activity?.id,activityDetailList,null))
                        }
                    }
                }
                goodsDetailsList.forEach { goodsInfo ->
                    goodsInfo.buyPointGive = null
                    // buyPointGive is cleared first so an item missing from the response's map
                    // ends up with none.
                    data.buyPointGive?.forEach {
                        if (it.key == goodsInfo.productSku) {
                            goodsInfo.buyPointGive = it.value
                        }
                    }
                    // The price comes from sku_promotion, then normalBuyPrice overrides it for the
                    // same SKU; an item in neither keeps its price.
                    data.sku_promotion?.forEach {
                        if (it.productSku == goodsInfo.productSku) {
                            goodsInfo.price = it.paymentPrice.toString().toPrice()
                        }
                    }
                    data.normalBuyPrice?.forEach {
                        if (it.key == goodsInfo.productSku) {
                            goodsInfo.price = it.value.paymentPrice.toPrice()
                        }
                    }
                    // An item absent from skuCoupon keeps its previous couponData, which
                    // setDetailsList then sends as its coupon id.
                    data.skuCoupon?.forEach {
                        if (it.productSku == goodsInfo.productSku) {
                            goodsInfo.couponData = it
                        }
                    }
                }
                // Runs after groupList is rebuilt so the out-of-stock marks land on the new gift
                // objects.
                showGiftHaveNoMoreDialog(data)
            }
        }
    }

    /**
     * 把最新营销的每 SKU 价格分发到各商品列表
     */
    private fun refreshGoodsPrice() {
        LogUtils.d("NewCreateOrderActivityTAG","refreshGoodsPrice")
        // Only items flagged isShouldChangePrice take the normalBuyPrice for their SKU; on the
        // single-SKU entry the cart bean's paymentPrice is updated too.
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
                if (viewModel.liveInCart) {
                    goodsList.forEach { goodsInfo ->
                        if (key == goodsInfo.productSku) {
                            goodsInfo.paymentPrice = paymentPriceBean.paymentPrice
                        }
                    }
                }
            }
        }
        // The redraw runs even when no promotion result is stored.
        showOrderGoods()
    }

  // 可领取优惠卷
  private fun getHaveNewCoupon(){
    // Same count as choiceCoupon, but the full coupon list goes to HaveNewCouponListHandler
    // instead of the picker handler.
    viewModel.canReceiverCoupon().observe(mContext) {
      val couponList = it?.date?.body
      isHaveNewCoupon = (couponList?.count { resp ->
        (viewModel.generalCoupon.value ?: "0.0").toDouble() > resp.fullAmount
      } ?: 0) > 0
      viewModel.getAllCurrencyCouponActivity().observe(mContext, HaveNewCouponListHandler(this)::invoke)
    }
  }

  // 设置优惠券
  internal fun setUseCouponData(userCouponNum: Int, couponBean: NewCouponBean?) {
    // Holds at most one coupon: a null bean leaves the list empty, so the next promotion or submit
    // request sends no coupon.
    viewModel.couponList.clear()
    couponBean?.let {
      viewModel.couponList.add(CouponBean(it.id))
    }
    couponData = couponBean
    viewModel.userCouponNum.value = userCouponNum
  }

  // 显示优惠券提示
  internal fun showCouponHint(couponList: ArrayList<NewCouponBean>) {
    // Sorting mutates the caller's list, ascending by fullAmount, so usableCouponList[0] below is
    // the lowest threshold.
    couponList.sortWith { o1, o2 ->
      o1.fullAmount.compareTo(o2.fullAmount)
    }
    val haveCouponList = couponList.filter {
      it.status == 1
    }

    // A coupon counts as usable when currentDate parses later than startTime; an empty startTime
    // compares against 0.
    val usableCouponList = couponList.filter {
      TimeUtils.string2Millis(it.currentDate) > if (StringUtils.isEmpty(it.startTime)) 0L else TimeUtils.string2Millis(
        it.startTime
      )
    }
    LogUtils.i("hththt", isHaveNewCoupon)
    LogUtils.i("hththt", "viewModel.generalCoupon.value->${viewModel.generalCoupon.value}")
    // A generalCoupon of 1.0 or less, or none, shows no coupons whatever the lists hold.
    if ((viewModel.generalCoupon.value?.toDouble() ?: 0.0) <= 1.0) {
      mBinding.tvChoiceCoupon.hint = "无可用优惠券"
      mBinding.tvChoiceCoupon.setHintTextColor(
        ContextCompat.getColor(mContext, R.color.color_999999)
      )
      return
    }
    // Priority of hints: held coupons with status 1, then the gap to the lowest threshold, then
    // claimable coupons, else none.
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
      // Example: lowest threshold 200 and generalCoupon 150 give a gap of 50, formatted by
      // toPrice, and enableUseMoney is cut by toInt, so 30.9 shows 30.
      val price = DoubleUtils.sub(usableCouponList[0].fullAmount, (viewModel.generalCoupon.value?:"0.0").toDouble()).toPrice()
      LogUtils.a("hththt", price)
      val tips = "再买${price}元可用${usableCouponList[0].enableUseMoney.toInt()}券"
      mBinding.tvChoiceCoupon.hint = tips
      mBinding.tvChoiceCoupon.setHintTextColor(
        ContextCompat.getColor(mContext, R.color.color_FF3300)
      )
    } else if (isHaveNewCoupon) {
      // Reached only with no held or usable coupon; isHaveNewCoupon decides between the claimable
      // hint and none.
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
    // The web entry can forbid coin payment; isUseLcCoins false skips the account request, and
    // entries without web data pass through.
    if (data?.isUseLcCoins == false){
      LogUtils.d("NewCreateOrderActivityTAG", "团购web传过来不让用励齿币支持")
      return
    }
    viewModel.getUserAccount().observe(mContext) {
      if (it != null) {
        // Stored for the balance check in createOrder.
        viewModel.currency = it.currency
        // With a positive balance the id "5" option shows the balance, added if missing, and the
        // pay choice is rebuilt; a zero balance adds nothing and leaves the choice as it is.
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


  /**
   * Consumes the deferred flags in turn; each is cleared right after its request starts, not when
   * the response arrives.
   */
  override fun onResume() {
    super.onResume()
    if (isShouldRequestAddress) {
      viewModel.getAddressList().observe(mContext) { addressList ->
        addressList?.let {
          // The current address is replaced only when it is no longer in the list: by the default,
          // or an empty bean when none is default.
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
      viewModel.getUserInvoiceList().observe(mContext) { invoiceList ->
        if (invoiceList != null) {
          val isSelectInvoice = invoiceList.any { invoice ->
            invoice.id == viewModel.invoiceBean.value?.id
          }
          // An invoice no longer in the list is replaced by an empty bean.
          if (!isSelectInvoice) {
            viewModel.invoiceBean.value = UserInvoiceBean()
          }
        }
      }
      isShouldRequestInvoice = false
    }

    if (isShouldRequestPromotion) {
      // Re-prices with the newly chosen address only to check shipping: a non-empty rpblList opens
      // the unshippable dialog, an empty one shows the toast. The response is not applied to the
      // page prices.
      val data = getShopMiniPromotionData(
        activityDetailList,
        viewModel.useIntegerNum.value ?: "0",
        viewModel.couponList,
        viewModel.addressData.value
      )
      viewModel.shopMiniPromotion(data).observe(mContext){
        val rpblListSize = it?.rpblList?.size ?: 0
        if (rpblListSize > 0) {
          val rpblBean = CreateOrderForRpblData(
            rpblTip = it?.rpblTip,
            rpblList = it?.rpblList,
            rpblGiveAll = it != null && it.rpblGiveAll,
          )
          LogUtils.d("hththt", "data.rpt->${rpblBean.rpblTip}")
          showUnShippableGoodsDialog(rpblBean)
        } else {
          ToastUtils.showShort("地址修改成功，该地址所有商品都可以发货，可直接提交订单")
        }
      }
      isShouldRequestPromotion = false
    }
  }

  override fun onRestart() {
    super.onRestart()
    // Every return to this page schedules the address and invoice checks for the onResume that
    // follows.
    isShouldRequestInvoice = true
    isShouldRequestAddress = true
    if (isGotoShouqianba) {
      viewModel.getOrderDetails(orderId).observe(mContext) {
        // After the external cashier, payStatus "1" opens the success page; any other status or a
        // null response opens the order details. Both paths close this page.
        if (it?.orderMain?.payStatus == "1") {
          ToastUtils.showShort("支付成功")
          gotoPaySuccess(orderId)
          finish()
        } else {
          ToastUtils.showShort("取消支付")
          orderHelper.gotoOrderDetails(mContext, orderId)
          finish()
        }
      }
    }
  }

    /**
     * invoiceBean: 发票
     * invoiceType: 发票类型
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK with request code 222 is handled; the casts are non-null, so a result
        // missing either extra throws at the cast.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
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
        // Both address events store the new address and schedule a shipping check on the next
        // onResume only when the change began from this page.
        LiveEventBus.get<Any>("choice_address").observe(mContext as LifecycleOwner, Observer<Any> {
            if (it != null) {
                val addr = it as AddressListBean
                viewModel.addressData.value = addr
                LogUtils.d("hththt", "viewModel.isChangeAddressToOrderSubmit->${viewModel.isChangeAddressToOrderSubmit}")
                isShouldRequestPromotion = viewModel.isChangeAddressToOrderSubmit
            }
        })
        LiveEventBus.get<Any>("edit_address").observe(mContext as LifecycleOwner, Observer<Any> {
            if (it != null) {
                val addr = it as AddressListBean
                viewModel.addressData.value = addr
                LogUtils.d("hththt", "viewModel.isChangeAddressToOrderSubmit->${viewModel.isChangeAddressToOrderSubmit}")
                isShouldRequestPromotion = viewModel.isChangeAddressToOrderSubmit
            }
        })

        LiveEventBus.get<Any>("choice_invoice").observe(mContext as LifecycleOwner, Observer<Any> {
            if (it != null) {
                val invoice = it as NavigateBackInvoice
                // Only company name, id and tax number are copied into the current invoice bean or
                // a new one; setting the value again makes the invoice label observer run.
                val invoiceBean = viewModel.invoiceBean.value ?: UserInvoiceBean()
                invoiceBean.companyName = invoice.companyName
                invoiceBean.id = invoice.id
                invoiceBean.taxNumber = invoice.taxNumber
                viewModel.invoiceBean.value = invoiceBean
            }
        })

        // Payment-success event for the current orderId: success page, then finish.
        LiveEventBus.get<Any>("pay_order").observe(mContext as LifecycleOwner, Observer<Any> {
            gotoPaySuccess(orderId)
            finish()
        })
        // Payment-failure event: order details for the current orderId, then finish.
        LiveEventBus.get<Any>("pay_order_error").observe(mContext as LifecycleOwner, Observer<Any> {
            orderHelper.gotoOrderDetails(mContext as Context, orderId)
            finish()
        })

        // A recharge elsewhere re-reads the balance, which can add or update the coin option.
        LiveEventBus.get<Any>("recharge_success").observe(mContext as LifecycleOwner, Observer<Any> {
            getUserAccount()
        })

        // Deletions only set flags; the check runs on the next onResume.
        LiveEventBus.get<Any>("LE_DELETE_ADDRESS").observe(mContext as LifecycleOwner, Observer<Any> {
            isShouldRequestAddress = true
        })

        LiveEventBus.get<Any>("LE_DELETE_INVOICE").observe(mContext as LifecycleOwner, Observer<Any> {
            isShouldRequestInvoice = true
        })
    }

    override fun handleEvent(msg: Message) {
        when (msg.code) {
            // Code 0 shows the message and, outside the goods-details entry, asks for a cart
            // refresh; code 1 carries unshippable data as JSON; other codes are ignored.
            0 -> {
                OneBtnDialog(mContext as Context).apply {
                    setTitleStr("提示")
                    setMessageStr(msg.msg)
                    setBtnStr("知道了")
                    setDismiss(true)
                    setLsn { this.dismiss() }
                }.show()
                if (viewModel.goodsDetailsInCart == false) {
                    LiveEventBus.get<Any>("refresh_cart_list_and_count").post("")
                }
            }
            1 -> {
                // Gson throws JsonSyntaxException on malformed text.
                val data = Gson().fromJson(msg.msg, CreateOrderForRpblData::class.java)
                LogUtils.d("hththt", "data.rpt->${data.rpblTip}")
                showUnShippableGoodsDialog(data)
            }
        }
    }

    private fun showUnShippableGoodsDialog(data: CreateOrderForRpblData) {
        // A new dialog is built when none exists or the old one is closed; a dialog already on
        // screen only gets the new data.
        val shouldCreateDialog = mUnShippableGoodsDialog == null || mUnShippableGoodsDialog?.isShowing?.not() == true
        if (shouldCreateDialog) {
            // The first callback closes the dialog and leaves the page; the second marks the
            // change as started here and opens the address picker.
            mUnShippableGoodsDialog = UnShippableGoodsDialog(mContext as Context, false, {
                mUnShippableGoodsDialog?.dismiss()
                finish()
            }, {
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

    override fun initIntentData() {
        // Flags are read in the same order as initView's branches; only the extras for the first
        // true flag are read.
        viewModel.liveInCart = intent.getBooleanExtra("liveInCart", false)
        viewModel.goodsDetailsInCart = intent.getBooleanExtra("goodsDetailsInCart", false)
        viewModel.getDataForWeb = intent.getBooleanExtra("getDataForWeb", false)
        if (viewModel.liveInCart) {
            otherProductSku = intent.getStringExtra("productSku") ?: ""
            otherQuantity = intent.getStringExtra("quantity") ?: ""
            // Example: "0", or no extra at all, gives 0.0 and sets expressFeeFromQuery; "12.5"
            // keeps the fee and leaves it false.
            viewModel.expressFee.value = intent.getStringExtra("expressFee")?.toDouble() ?: 0.0
            if ((viewModel.expressFee.value ?: 0.0) == 0.0) {
                viewModel.expressFeeFromQuery = true
            }
        } else if (viewModel.goodsDetailsInCart) {
            // The unchecked cast assumes the extra was put by the goods-details startActivity
            // overload.
            goodsDetailsList.addAll(intent.getSerializableExtra("goodsDetailsList") as ArrayList<ShowOrderGoodsBean>)
        } else if (viewModel.getDataForWeb) {
            webDataId = intent.getStringExtra("webDataId") ?: ""
        } else {
            // Plain entry copies the companion hand-off into instance fields with addAll, so
            // clearing the companion lists later does not empty these.
            mShopCartPromotionBean = shopCartPromotionBean
            groupList.addAll(Companion.groupList)
            goodsList.addAll(Companion.goodsList)
            groupDownList.addAll(Companion.groupDownList)
            activityDetailList.addAll(Companion.activityDetailList)
            viewModel.giftStatus.value = giftStatus
            fullExchangeGoodsList.addAll(Companion.fullExchangeGoodsList)
            disableCoupon = Companion.disableCoupon
            useMaxCoupon = mUseMaxCoupon
        }
    }

    /**
     * Resets every companion field to its initial value so the next plain entry starts only from
     * what its caller sets.
     */
    override fun onDestroy() {
        super.onDestroy()
        userAddr = null
        Companion.disableCoupon = false
        mUseMaxCoupon = true
        Companion.fullExchangeGoodsList.clear()
        giftStatus = 0
        Companion.activityDetailList.clear()
        Companion.groupDownList.clear()
        Companion.goodsList.clear()
        Companion.groupList.clear()
        shopCartPromotionBean = null
    }
}
