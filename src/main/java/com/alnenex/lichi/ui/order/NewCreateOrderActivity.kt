package com.alnenex.lichi.ui.order

import android.os.Bundle
import com.blankj.utilcode.util.LogUtils
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.utils.AsShardPreUtils
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.lichi.databinding.ActivityNewCreateOrderBinding
import com.alnenex.lichi.extension.isShow
import com.alnenex.lichi.helper.GoodsDetailsHelper
import com.alnenex.lichi.helper.OrderHelper
import com.alnenex.lichi.helper.PayHelper
import com.alnenex.lichi.ui.main.cart.bean.GiftDetail
import com.alnenex.lichi.ui.main.cart.bean.MainCartBean
import com.alnenex.lichi.ui.main.cart.bean.PaymentDetailInfo
import com.alnenex.lichi.ui.main.cart.bean.PrmDoingsStepDetail
import com.alnenex.lichi.ui.main.cart.bean.ShopCartPromotionBean
import com.alnenex.lichi.ui.main.cart.bean.ShopGetGroupBean
import com.alnenex.lichi.ui.main.cart.dialog.UnShippableGoodsDialog
import com.alnenex.lichi.ui.main.home.bean.NewCouponBean
import com.alnenex.lichi.ui.order.adapter.OrderGroupBean
import com.alnenex.lichi.ui.order.bean.AddressListBean
import com.alnenex.lichi.ui.order.bean.CouponBean
import com.alnenex.lichi.ui.order.bean.CreateOrderBean
import com.alnenex.lichi.ui.order.bean.GoodsDetailsBean
import com.alnenex.lichi.ui.order.bean.GroupDetailsBean
import com.alnenex.lichi.ui.order.bean.PrmDataList
import com.alnenex.lichi.ui.order.bean.ShowOrderGoodsBean
import com.alnenex.lichi.ui.order.viewModel.CreateOrderViewModel
import com.alnenex.lichi.view.dialog.ChoiceCouponForOrderDialog
import com.alnenex.lichi.view.dialog.ChoiceIntegralDialog
import com.alnenex.lichi.view.dialog.ChoicePayTypeDialog
import com.alnenex.lichi.view.dialog.ConfirmDialog
import com.alnenex.lichi.view.dialog.CreateMessageDialog
import com.alnenex.lichi.view.dialog.CreateOrderGoodsDialog
import com.alnenex.lichi.view.dialog.GiftHaveNoMoreDialog

// Order confirmation page: wires the view model, chooses the data source
// (cart, web hand-off or plain details) and requests the promotion data.
class NewCreateOrderActivity :
    NewBaseVMActivity<CreateOrderViewModel, ActivityNewCreateOrderBinding>() {

    /**
     * These live in the companion object, so they are shared by every instance and outlive any
     * single page. initView reads userAddr from here.
     */
    companion object {
        const val TAG = "NewCreateOrderActivityTAG"
        var disableCoupon = false
        var giftStatus = 0
        var shopCartPromotionBean: ShopCartPromotionBean? = null
        var userAddr: AddressListBean? = null
        var groupList: ArrayList<GiftDetail> = ArrayList()
        var goodsList: ArrayList<MainCartBean> = ArrayList()
        var groupDownList = ArrayList<OrderGroupBean>()
        var activityDetailList = ArrayList<GroupDetailsBean>()
        var fullExchangeGoodsList = ArrayList<PrmDoingsStepDetail>()

        //默认优惠券选择最大面值的
        var mUseMaxCoupon = true
    }

    private var choiceCouponDialog: ChoiceCouponForOrderDialog? = null
    private var choiceIntegralDialog: ChoiceIntegralDialog? = null
    private var choicePayTypeDialog: ChoicePayTypeDialog? = null
    private var confirmDialog: ConfirmDialog? = null
    var couponData: NewCouponBean? = null
    private var createOrderBean: CreateOrderBean? = null
    private var createOrderGoodsDialog: CreateOrderGoodsDialog? = null
    private var disableCouponForEntry = false

    private var isHaveCoupon = false
    var isHaveNewCoupon = false

    private var isSubmit = false
    private var isShouldRequestAddress = false
    private var isShouldRequestInvoice = false
    private var isShouldRequestPromotion = false
    private var isShowTipsNoCount = false
    private var isGotoShouqianba = false

    var mShopCartPromotionBean: ShopCartPromotionBean? = null

    private val fullExchangeItems = ArrayList<PrmDoingsStepDetail>()
    private var giftHaveNoMoreDialog: GiftHaveNoMoreDialog? = null
    private var goodsItems = ArrayList<MainCartBean>()
    private var groupGifts = ArrayList<GiftDetail>()
    private var activityDetails = ArrayList<GroupDetailsBean>()
    private val groupDownItems = ArrayList<OrderGroupBean>()
    private var messageDialog: CreateMessageDialog? = null
    private var mUnShippableGoodsDialog: UnShippableGoodsDialog? = null
    private val paymentPriceList = HashMap<String, String>()
    private val paymentDetailInfoList = ArrayList<PaymentDetailInfo>()
    private var otherProductSku = ""
    private var otherQuantity = ""

    internal val orderHelper: OrderHelper by lazy {
        OrderHelper()
    }

    private val goodsDetailsList = ArrayList<ShowOrderGoodsBean>()
    private var webDataId = ""


    private val orderGoodsAllList = ArrayList<ShowOrderGoodsBean>()
    private val orderGoodsList = ArrayList<ShowOrderGoodsBean>()
    private val orderGoodsForYsList = ArrayList<ShowOrderGoodsBean>()
    val prmList = ArrayList<PrmDataList>()
    val detailList = ArrayList<GoodsDetailsBean>()
    private var useMaxCoupon = true

    private val goodsDetailsHelper by lazy { GoodsDetailsHelper(mContext) }

    private val payHelper by lazy { PayHelper(mContext) }

    /**
     * This is read once, when the activity is constructed. A cached pay type written later is not
     * seen by this instance.
     */
    private val paytypeHis =
        AsShardPreUtils.getInstant().getStrPreferenceByParamName("as_pay_type_cache_value")

    var orderId = ""

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        // The list is cleared before refilling, so running initView again does not duplicate the
        // pay types.
        viewModel.choicePayTypeList.clear()
        viewModel.choicePayTypeList.addAll(orderHelper.getPayTypeList(viewModel.payTypeList))

        userAddr?.let {
            viewModel.addressData.value = it
        }

        // This runs before the entry branch, so every entry path starts from the same pick-up
        // data.
        setPickAfterData(mShopCartPromotionBean)

        LogUtils.d(TAG,"viewModel.liveInCart->${viewModel.liveInCart}")
        // Only the first matching flag counts. If liveInCart is set, it wins over
        // goodsDetailsInCart and getDataForWeb even when those are also true.
        when {
            viewModel.liveInCart -> {
                // Cart, goods-details and web entries all send disableCoupon = true in the
                // promotion request. Only the plain cart entry leaves it false.
                disableCouponForEntry = true
                getMiniInfo()
            }

            viewModel.goodsDetailsInCart -> {//商品详情也可以用此方法处理
                disableCouponForEntry = true
                // If the home config is not loaded, giftStatus is set to null rather than left
                // unchanged.
                viewModel.giftStatus.value = HomeConfigUtils.getInstance()
                    .homeConfigBean?.getPROMOTION_GIFT_SUBMIT_ON_OFF()
                // setDetailsList runs before gotoPromotion because the request is built from
                // detailList and prmList.
                setDetailsList()
                gotoPromotion()
            }

            viewModel.getDataForWeb -> {//web to app
                disableCouponForEntry = true
                viewModel.giftStatus.value = HomeConfigUtils.getInstance()
                    .homeConfigBean?.getPROMOTION_GIFT_SUBMIT_ON_OFF()
                transmitGetData()
            }

            else -> {//正常购物车的入口进入
                setDetailsList()
                setAllData()
            }
        }

        //是否证件类型弹出
        mBinding.apply {
            // The row is hidden both when the config says false and when the config is missing.
            llOrderCertificateType.isShow(HomeConfigUtils.getInstance().homeConfigBean?.getCONFIRM_ORDER_CERTIFICATE_TYPE() == true)
            tvMessage.hint = HomeConfigUtils.getInstance()
                .homeConfigBean?.getCONFIRM_ORDER_REMARK_HINT() ?: "填写留言信息"
        }
        
    }

    private fun transmitGetData() {
        // Every emission replaces goodsDetailsList and sends a new promotion request. Repeated
        // results therefore rebuild the list instead of appending to it.
        viewModel.transmitGetData(webDataId).observe(mContext) {
            // This must be stored before gotoPromotion, because the request takes activity_id and
            // round_id from it. A null result sends empty strings for both.
            viewModel.mWebToAppCreateOrderData = it
            // A null result hides the coupon and integral rows.
            mBinding.llChoiceCoupon.isShow(it?.isUseCoupon() == true)
            mBinding.llIntegral.isShow(it?.isUserIntegral() == true)
            goodsDetailsList.clear()
            it?.productModels?.forEach {
                goodsDetailsList.add(ShowOrderGoodsBean.productModel2ShowOrderGoodsBean(it))
            }

            LogUtils.d(TAG, "goodsDetailsList.size->${goodsDetailsList.size}")
            setDetailsList()
            gotoPromotion()

        }
    }

    /**
     * This uses every default. The request has no activity details, no integral ("0"), no coupons
     * and no address.
     */
    private fun gotoPromotion() {
        shopMiniPromotion(getShopMiniPromotionData())
    }

    /**
     * The default parameter names shadow the companion activityDetailList and userAddr. Inside
     * this function those names refer to the arguments, not the shared state.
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
            disableCoupon = disableCouponForEntry,
            autoUsePlatFormCoupon = useMaxCoupon,
            isInstantPurchase = viewModel.expressFeeFromQuery,
            user_add = userAddr,
            activity_id = viewModel.mWebToAppCreateOrderData?.activityId ?: "",
            round_id = viewModel.mWebToAppCreateOrderData?.roundId ?: ""
           )



}
