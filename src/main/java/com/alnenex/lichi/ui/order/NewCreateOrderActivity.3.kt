package com.alnenex.lichi.ui.order

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.helper.AreaWareHouseHelper
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.lichi.databinding.ActivityNewCreateOrderBinding
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.ui.main.cart.bean.GiftDetail
import com.alnenex.lichi.ui.main.cart.bean.MainCartBean
import com.alnenex.lichi.ui.main.cart.bean.ShopCartPromotionBean
import com.alnenex.lichi.ui.main.cart.bean.ShopGetGroupBean
import com.alnenex.lichi.ui.order.bean.ShowOrderGoodsBean
import com.alnenex.lichi.ui.order.viewModel.CreateOrderViewModel
import com.alnenex.lichi.view.dialog.GiftHaveNoMoreDialog

class NewCreateOrderActivity : NewBaseVMActivity<CreateOrderViewModel, ActivityNewCreateOrderBinding>() {

    //购物车接口返回数据
    var mShopCartPromotionBean: ShopCartPromotionBean? = null

    //需要购买的商品数量
    private var otherQuantity: String = ""

    //需要购买的商品sku
    private var otherProductSku: String = ""

    //mini接口返回的商品
    private var goodsList: ArrayList<MainCartBean> = arrayListOf()

    //赠品集合
    private var groupList: ArrayList<GiftDetail> = arrayListOf()

    //订单里面显示的商品集合，全部
    private val orderGoodsAllList: ArrayList<ShowOrderGoodsBean> = arrayListOf()

    //订单里面显示的商品集合，现货现出的集合
    private val orderGoodsList: ArrayList<ShowOrderGoodsBean> = arrayListOf()

    //订单里面显示的商品集合，预售到发的集合
    private val orderGoodsForYsList: ArrayList<ShowOrderGoodsBean> = arrayListOf()

    /**
     * 查询mini商品信息
     * **/
    private fun getMiniInfo() {
        val miniData = viewModel.getMiniInfo(otherProductSku, otherQuantity)
        miniData.observe(mContext as LifecycleOwner) {
            // The list is cleared before adding, so each emission replaces the goods and a null
            // result leaves the list empty before the details and promotion request run.
            goodsList.clear()
            it?.let { bean ->
                goodsList.add(bean)
            }
            // The details list is rebuilt before the promotion request data is taken from it.
            setDetailsList()
            shopMiniPromotion(getShopMiniPromotionData())

        }
    }


    /**
     * 获取购物车接口
     * **/
    private fun shopMiniPromotion(data: ShopGetGroupBean) {
        val shopCartData = viewModel.shopMiniPromotion(data)

        shopCartData.observe(mContext as LifecycleOwner) {
            //记录接口返回的数据
            mShopCartPromotionBean = it
            //显示商品和促销信息
            setAllData()
            it?.let { bean ->
                setPickAfterData(bean)
            }

        }
    }


    //赠品缺货提醒
    private var giftHaveNoMoreDialog : GiftHaveNoMoreDialog?=null
    //是否已经提醒过缺货，用于控制dialog 只弹一次
    private var isShowTipsNoCount = false
    //赠品缺货提醒
    private fun showGiftHaveNoMoreDialog(shopCartPromotionBean: ShopCartPromotionBean?) {
        LogUtils.d("hththt","viewModel.goodsDetailsInCart-->"+viewModel.goodsDetailsInCart)
        LogUtils.d("hththt","HomeConfigUtils.getInstance().getHomeConfigBean()?.PROMOTION_GIFT_TIPS_ON_OFF-->"+HomeConfigUtils.getInstance().getHomeConfigBean()?.PROMOTION_GIFT_TIPS_ON_OFF)
        // The gift stock-shortage check runs only when viewModel.goodsDetailsInCart is true, and a
        // null bean or a null gift list counts as no shortage.
        if (viewModel.goodsDetailsInCart){
            val giftList:ArrayList<String> = shopCartPromotionBean?.stock_deficiency_skus?.gift ?: arrayListOf()
            LogUtils.d("hththt","giftList.size-->"+giftList.size)
            if (HomeConfigUtils.getInstance().getHomeConfigBean()?.PROMOTION_GIFT_TIPS_ON_OFF== 1 && giftList.size>0){
                //缺货提示过就不重复提示
                if (isShowTipsNoCount){
                    return
                }
                // The flag is set before the dialog is built, so later promotion responses never
                // show the prompt again, even when this one is not shown because a dialog is
                // already visible.
                isShowTipsNoCount = true
                // giftStatus is set to 1 whenever a shortage is first reported, whether or not a
                // new dialog is created below.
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
                                    // Every matching entry in groupList is marked noMore, but only
                                    // the first entry per productSku goes into the dialog list.
                                    // For example, gift skus [A] and groupList [A, A, B] mark both
                                    // A entries and show one A.
                                    bean.noMore = true
                                    if (dataList.none { bean.productSku == it.productSku }){
                                        dataList.add(bean)
                                    }
                                }
                            }
                        }

                        //dialog 展示
                        it.setDataList(dataList)
                        it.setConfirmCallBack {
                            it.dismiss()
                        }

                        it.setCancelCallBack {
                            it.dismiss()
                            // Cancel closes the dialog and also leaves this order screen. Confirm
                            // only closes the dialog.
                            finish()
                        }
                        it.show()

                    }
            }


        }
    }


    //显示订单商品
    private fun showOrderGoods() {

        if (StringUtils.isEmpty(AreaWareHouseHelper.areaWareHouseName.value)) {
            mBinding.tvChang.hide()
        } else {
            mBinding.tvChang.show()
            mBinding.tvChang.text = AreaWareHouseHelper.areaWareHouseName.value
        }

        //所有的订单商品
        val allSize = orderGoodsAllList.size
        // With exactly one order item, the first block shows it whatever its type, and the second
        // block is hidden. Only with zero or two or more items are spot goods and presale goods
        // split into two blocks.
        if (allSize == 1) {
            mBinding.llGoods.show()
            mBinding.llGoods2.hide()

            mBinding.orderOneGoodsView1.show()
            mBinding.orderMoreGoodsView1.hide()

            val goodsBean = orderGoodsAllList[0]
            //只有1个商品，如果这个商品是预售到发或分单
            //展示预售到发的title
            val isYs = goodsBean.bookingStatus == 1 || goodsBean.separateBillStatus == 1
            if (isYs) {
                mBinding.tvYsTitle1.text = HomeConfigUtils.getInstance().getHomeConfigBean()?.CONFIRM_ORDER_BOOKING_TITLE
                    .let {
                        // An empty or missing configured title falls back to the built-in text.
                        if (StringUtils.isEmpty(it)) "以下商品将会分开发货" else it
                    }
                mBinding.tvYsTitle1.show()
            } else {
                mBinding.tvYsTitle1.hide()
            }
            mBinding.orderOneGoodsView1.setData(goodsBean ) {
                showCreateOrderGoodsDialog(orderGoodsAllList,!isYs)
            }


        } else {
            //按现货商品数量区分展示
            if (orderGoodsList.size == 0) {
                // With no spot goods, the first block is hidden and only the presale block can
                // show.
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



}
