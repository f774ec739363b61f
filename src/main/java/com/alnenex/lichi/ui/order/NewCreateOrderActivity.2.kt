package com.alnenex.lichi.ui.order

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.example.module_core.constant.HomeConfigUtils
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.common.view.dialog.OneBtnDialog
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivityNewCreateOrderBinding
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.isNotEmpty
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.ui.main.cart.bean.GiftDetail
import com.alnenex.lichi.ui.main.cart.bean.MainCartBean
import com.alnenex.lichi.ui.main.cart.bean.PrmDoingsStepDetail
import com.alnenex.lichi.ui.main.cart.bean.ShopCartPromotionBean
import com.alnenex.lichi.ui.main.home.adapter.SearchViewsFlipperAdapter
import com.alnenex.lichi.ui.main.home.bean.NewCouponBean
import com.alnenex.lichi.ui.order.bean.AddressListBean
import com.alnenex.lichi.ui.order.bean.GoodsDetailsBean
import com.alnenex.lichi.ui.order.bean.PayTypeBean
import com.alnenex.lichi.ui.order.bean.PrmDataList
import com.alnenex.lichi.ui.order.bean.ShowOrderGoodsBean
import com.alnenex.lichi.ui.order.bean.UserInvoiceBean
import com.alnenex.lichi.ui.order.viewModel.CreateOrderViewModel
import org.json.JSONObject

class NewCreateOrderActivity : NewBaseVMActivity<CreateOrderViewModel, ActivityNewCreateOrderBinding>() {

    /**
     * The companion holds this value for every instance of the activity, so it persists after this
     * screen closes.
     */
    companion object {
        //地址
        var userAddr: AddressListBean? = null
    }


    //优惠券
    var couponData: NewCouponBean? = null

    //商品与赠品
    var goodsList = arrayListOf<MainCartBean>()
    var groupList = arrayListOf<GiftDetail>()

    //换购商品
    val fullExchangeGoodsList = arrayListOf<PrmDoingsStepDetail>()
    // 快速下单商品
    val goodsDetailsList = arrayListOf<ShowOrderGoodsBean>()
    var mShopCartPromotionBean: ShopCartPromotionBean? = null

    //所有订单商品(包括赠品和开了独立账单的)
    val orderGoodsAllList = arrayListOf<ShowOrderGoodsBean>()
    //普通订单商品与赠品信息
    val orderGoodsList = arrayListOf<ShowOrderGoodsBean>()
    //预约或独立账单商品
    val orderGoodsForYsList = arrayListOf<ShowOrderGoodsBean>()

    //商品的活动信息
    val prmList = arrayListOf<PrmDataList>()

    //商品数量
    val detailList = arrayListOf<GoodsDetailsBean>()

    //请求所有数据
    private fun requestAllData() {
        // A stored companion address is used as is; otherwise the default address is picked. If
        // there is none, an empty AddressListBean is used so observers still receive a value.
        if (userAddr == null) {
            viewModel.addressList.observe(mContext, Observer {
                viewModel.addressData.value = it?.find { bean -> bean.isDefault == 1 } ?: AddressListBean()
                LogUtils.i("hththt", viewModel.addressData.value)
            })
        }
        //默认取第一张发票
        viewModel.userInvoiceList.observe(mContext, Observer {
            // An empty UserInvoiceBean stands in when the user has no invoices, keeping
            // invoiceBean non-null.
            viewModel.invoiceBean.value = it?.getOrNull(0) ?: UserInvoiceBean()
        })
        //获取额度
        getUserAccount()
        showPayTypeView()
        viewModel.centerGetUser().observe(mContext, Observer {
            if (it?.subAccountLogin == true) {
                mBinding.tvSubAccount.show()
                mBinding.tvSubAccount.text = "当前使用子账号下单：${it.clinicName}"
            }
        })
        viewModel.submitOrderAutoCoupon().observe(mContext, Observer {
            try {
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
        fullExchangeGoodsList.forEach {
            // checkNum is sent as a string, for example 3 becomes "3".
            prmList.add(PrmDataList(it.doingsId, it.stepNo, it.productSku, it.checkNum.toString()))
        }
        //通过商品列表与赠品列表进行合并
        orderGoodsAllList.clear()
        // The quick-order and web-cart paths build items from goodsDetailsList, while the normal
        // path uses goodsList plus exchange goods. setDetailsList branches the same way.
        if (viewModel.goodsDetailsInCart || viewModel.getDataForWeb) {
            //1购物车快捷下单或2网页购物车下单
            orderGoodsAllList.addAll(orderHelper.goodsDetailsGoodsAndGroupToOrderGoodsBean(goodsDetailsList, groupList.filter { !it.isNoMore }))
        } else {
            //订单明细
            orderGoodsAllList.addAll(orderHelper.goodAndGroupToOrderGoodsBean(goodsList, groupList.filter { !it.isNoMore }, fullExchangeGoodsList))
        }
        // This total includes booked and separate-bill items; the two counts below split it.
        viewModel.goodsAndGroupGoodsAllNum.value = orderGoodsAllList.size
        LogUtils.d("NewCreateOrderActivityTAG", "商品个数：->" + orderGoodsAllList.size)
        //分离独立账单的
        //bookingStatus 是否预约 0-否 1-是
        //separateBillStatus 独立账单状态 0-不开独立账单 1-开独立账单
        val groupMap = orderGoodsAllList.groupBy { it.bookingStatus == 0 && it.separateBillStatus == 0 }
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
            showInvoiceType()
        } else {
            viewModel.homeConfig.observe(mContext, Observer {
                HomeConfigUtils.getInstance().homeConfigBean = it?.body
                showInvoiceType()
            })
        }
        // Any value other than 1, including a missing config, removes the tip's drawable.
        if (HomeConfigUtils.getInstance().homeConfigBean?.CONFIRM_ORDER_INVOICE_CONTENT_ENABLE != 1) {
            mBinding.tvInvoiceTips.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
        //发票提示
        if (HomeConfigUtils.getInstance().homeConfigBean?.CONFIRM_ORDER_INVOICE_REMARK?.isNotEmpty() == true && !viewModel.getDataForWeb) {
            mBinding.tvInvoiceTipsText?.text = HomeConfigUtils.getInstance().homeConfigBean?.CONFIRM_ORDER_INVOICE_REMARK
            viewModel.isShowInvoiceTips.value = true
        } else {
            viewModel.isShowInvoiceTips.value = false
        }
        //没有enqFlag为1的商品时才可他人代付
        orderGoodsAllList.find { it.enqFlag == 1 } ?: viewModel.payTypeList.add(PayTypeBean("他人代付", "1", false))
        val selfPickConfig = HomeConfigUtils.getInstance().homeConfigBean?.SELF_PICK_CONFIG ?: ""
        if (selfPickConfig.isNotEmpty() && !viewModel.getDataForWeb) {
            // JSONObject throws JSONException on a malformed config. optInt gives 0 when "show" is
            // absent, which hides the entry.
            val jsonObject = JSONObject(selfPickConfig)
            val isShowGetMySelf = jsonObject.optInt("show")
            val getMySelfTitle = jsonObject.optString("title")
            val getMySelfMsg = jsonObject.optString("msg")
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
        hisList.addAll(mShopCartPromotionBean?.productPriceDaySnapshotMsgList ?: arrayListOf())
        if (hisList.isNotEmpty() && !viewModel.getDataForWeb) {
            mBinding.cvHisLowPrice.show()
            val adapter = SearchViewsFlipperAdapter(hisList as List<String>, R.layout.layout_search_flipper_text333)
            mBinding.vfSearch.setAdapter(adapter)
            mBinding.vfSearch.orientation = 1
            // Flipping needs at least two messages; a single message is shown still.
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

}
