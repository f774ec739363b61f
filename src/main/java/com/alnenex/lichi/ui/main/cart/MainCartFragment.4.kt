package com.alnenex.lichi.ui.main.cart

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.constant.HomeConfigUtils
import com.alnenex.common.base.NewLazyBaseFragment
import com.alnenex.common.utils.AppUtils
import com.alnenex.lichi.databinding.FragmentMainCartBinding
import com.alnenex.lichi.extension.isNotEmpty
import com.alnenex.lichi.helper.CartHelper
import com.alnenex.lichi.helper.GoodsNumChangeHelper
import com.alnenex.lichi.ui.main.cart.bean.GiftDetail
import com.alnenex.lichi.ui.main.cart.bean.MainCartBean
import com.alnenex.lichi.ui.main.cart.bean.Promotion
import com.alnenex.lichi.ui.main.cart.bean.ShopCartPromotionBean
import com.alnenex.lichi.ui.main.cart.viewModel.MainCartViewModel
import com.alnenex.lichi.ui.order.NewCreateOrderActivity
import com.alnenex.lichi.ui.order.adapter.OrderGroupBean
import com.alnenex.lichi.ui.order.bean.GroupDetailsBean
import com.alnenex.lichi.ui.order.bean.PurchaseDetailBean
import com.alnenex.lichi.view.dialog.ConfirmDialog
import com.alnenex.lichi.view.dialog.GiftHaveNoMoreDialog

/**
 * Cart tab fragment: changes item quantities, opens goods details, and on checkout gathers the
 * selected full-gift and full-purchase promotion items before opening the order screen.
 */
class MainCartFragment : NewLazyBaseFragment<MainCartViewModel, FragmentMainCartBinding>(){

    private var giftHaveNoMoreDialog: GiftHaveNoMoreDialog? = null

    /**
     * Set after the first "choose a gift" toast, so a second checkout tap skips the check and lets
     * the order go ahead with no gift chosen.
     */
    private var isTipsGroup: Boolean = false // 是否已经提示过组

    private var shopCartPromotionBean: ShopCartPromotionBean? = null

    val promotionList = ArrayList<Promotion>()

    private var oftenBuyPage: Int = 1

    private var oftenBuyType: String? = null

    private fun cartGoodsAdd(itemData: MainCartBean) {
        val edAdd: Int =
            GoodsNumChangeHelper.addNum(
                itemData.quantity,
                itemData.max,
                itemData.originNum,
                itemData.superpositionNum
            )
        // A step of 0 means no more can be added. The toast includes the pack rule text when one
        // exists.
        if (edAdd == 0) {
            val goodsChangeText = GoodsNumChangeHelper.goodsChangeText(
                itemData.originNum,
                itemData.superpositionNum
            )
            if (StringUtils.isEmpty(goodsChangeText)) {
                ToastUtils.showShort("已达到最大选购~")
            } else {
                ToastUtils.showShort(
                    "修改数量失败，该商品只支持" + goodsChangeText + "，已达到最大选购~"
                )
            }
        } else {
            // The step is computed again here, with the same inputs as the check above.
            val quantity = itemData.quantity + GoodsNumChangeHelper.addNum(
                itemData.quantity,
                itemData.max,
                itemData.originNum,
                itemData.superpositionNum
            )
            // Local quantity and lists update only after the server accepts the change.
            viewModel.shopCartModify(itemData.id, quantity).observe(mFragment) {
                itemData.quantity = quantity
                cartGoodsAdapter.notifyDataSetChanged()
                mBinding.widgetCartSearch.refreshList()

                // 只有选中的商品才需要重新计算促销
                if(itemData.checkType == 0){
                    getShopCartPromotion()
                }

                refreshHomeGoodsList()
            }
            // This runs right after the request is sent, without waiting for the server reply.
            showGoodsChangeText(
                itemData.originNum,
                itemData.superpositionNum,
                itemData.productSku
            )
        }
    }

    private fun getOftenBuy() {
        viewModel.getMyOftenBuyList(oftenBuyPage, oftenBuyType).observe(mContext) { bean ->
            mBinding.widgetOftenBuy.setData(oftenBuyPage, bean)
        }
    }

    fun goToGoodsDetails(sku: String) {
        viewModel.getSkuDetail(sku).observe(mContext) { bean ->
            val hasImg = bean.imgPaths?.isNotEmpty() == true
            if (hasImg){
                viewModel.gotoNewGoodsDetails(
                    mContext, bean.pdCode, bean.proSku, "购物车列表", bean.imgPaths!![0]
                )
            }else{
                viewModel.gotoNewGoodsDetails(
                    mContext, bean.pdCode, bean.proSku, "购物车列表"
                )
            }
        }
    }
    
    private fun createOrder() {
        // Any SKU listed here stops checkout with a dialog, before any promotion data is gathered.
        val buyList = shopCartPromotionBean?.stock_deficiency_skus?.buy ?: ArrayList<String>()
        
        if (buyList.isNotEmpty()) {
            ConfirmDialog(mContext).apply {
                setTitleStr("温馨提示")
                setMessageStr("您的订单中存在商品库存不足，请修改后重新下单。涉及以下商品：\r\n" + AppUtils.listToStr(buyList))
                setBtnRight("好的") { dismiss() }
                show()
            }
            return
        }
        
        val groupDetailsBeanList = ArrayList<GroupDetailsBean>()
        val groupList = ArrayList<GiftDetail>()
        for (item in promotionList) {
            val type = item.activity?.type
            if (type == "FULL_GIFT") {
                when (item.fullGiftProductSkus?.giftType) {

                    0 -> {
                        var num = 0
                        val tempArray = ArrayList<String>()
                        for (temp in item.fullGiftProductSkus?.giftDetails.orEmpty()) {
                            if (temp.isChoice && temp.availableStock) {
                                num++
                                temp.choiceNum =
                                    (item.fullGiftProductSkus?.giftCount ?: 1) * temp.giftQuantity
                                temp.type = item.activity?.type
                                //套餐商品list
                                groupList.add(temp)
                                tempArray.add(temp.id.orEmpty())
                            }
                        }

                        // This returns out of the whole checkout, so later promotions are not
                        // collected and no order screen opens on this tap.
                        if (!isTipsGroup && num == 0) {
                            ToastUtils.showShort("请选择满赠商品")
                            isTipsGroup = true
                            scrollToTop(500)
                            return
                        }

                        // An activity is sent only if at least one gift id was collected, so an
                        // empty group never reaches the order.
                        if (tempArray.isNotEmpty()) {
                            val groupDetailsBean = GroupDetailsBean(item.activity?.id, tempArray, null)
                            groupDetailsBeanList.add(groupDetailsBean)
                        }
                    }

                    1 -> {
                        var num = 0
                        val tempArray = ArrayList<String>()
                        for (temp in item.fullGiftProductSkus?.giftDetails.orEmpty()) {
                            if (temp.isChoice && temp.availableStock) {
                                num += 1
                                temp.choiceNum =
                                    (item.fullGiftProductSkus?.giftCount ?: 1) * temp.giftQuantity
                                temp.type = item.activity?.type
                                //套餐商品list
                                groupList.add(temp)
                                tempArray.add(temp.id.orEmpty())
                            }
                        }

                        if (!isTipsGroup && num == 0) {
                            ToastUtils.showShort(" 请选择满赠商品")
                            isTipsGroup = true
                            scrollToTop(500)
                            return
                        }

                        if (tempArray.isNotEmpty()) {
                            val groupDetailsBean = GroupDetailsBean(item.activity?.id, tempArray, null)
                            groupDetailsBeanList.add(groupDetailsBean)
                        }
                    }

                    // Gift type 2 takes every gift detail, with no check of isChoice or
                    // availableStock, and never asks the user to choose.
                    2 -> {
                        val tempArray = ArrayList<String>()
                        for (temp in item.fullGiftProductSkus?.giftDetails.orEmpty()) {
                            temp.choiceNum =
                                (item.fullGiftProductSkus?.giftCount ?: 1) * temp.giftQuantity
                            temp.type = item.activity?.type
                            //套餐商品list
                            groupList.add(temp)
                            tempArray.add(temp.id.orEmpty())
                        }
                        if (tempArray.isNotEmpty()) {
                            val groupDetailsBean = GroupDetailsBean(item.activity?.id, tempArray, null)
                            groupDetailsBeanList.add(groupDetailsBean)
                        }
                    }
                }
            }
            // This is a separate if, not an else, so one promotion whose type matched neither
            // check adds nothing.
            if (type == "FULL_PURCHASE") {
                val tempArray = ArrayList<PurchaseDetailBean>()
                for (detailBean in item.fullPurchaseSkus?.purchaseDetails.orEmpty()) {
                    if (detailBean.isChoice) {
                        LogUtils.a("hththt",detailBean.choiceNum)
                        groupList.add(detailBean)
                        detailBean.type = item.activity?.type
                        // Full-purchase items carry their own choiceNum, unlike gifts whose count
                        // is computed above.
                        tempArray.add(PurchaseDetailBean(detailBean.id, detailBean.choiceNum))
                    }
                }
                if (tempArray.isNotEmpty()) {
                    val groupDetailsBean = GroupDetailsBean(item.activity?.id, null, tempArray)
                    groupDetailsBeanList.add(groupDetailsBean)
                }
            }
        }

        val tempGroupBeanList = ArrayList<OrderGroupBean>()
        // Groups built by CartHelper from the promotion result are passed on together with the
        // collected gift groups.
        tempGroupBeanList.addAll(CartHelper.groupDownList(shopCartPromotionBean))

        val giftList = shopCartPromotionBean?.stock_deficiency_skus?.gift ?: ArrayList<String>()

        // The submit switch is set first and may be overridden to 1 below when gifts are out of
        // stock. A missing config counts as 0.
        NewCreateOrderActivity.setGiftStatus(
            HomeConfigUtils.getInstance().homeConfigBean?.PROMOTION_GIFT_SUBMIT_ON_OFF ?: 0
        )
        // The tips switch takes priority. When it is on, out-of-stock gifts are shown in a dialog
        // before the order screen. When it is off, only the submit switch is checked.
        when (HomeConfigUtils.getInstance().homeConfigBean?.PROMOTION_GIFT_TIPS_ON_OFF ?: 0) {
            1 -> {
                if (giftList.isNotEmpty()) {
                    // 开启禁止开单赠品提示
                    NewCreateOrderActivity.setGiftStatus(1)
                    // If the dialog is already showing, nothing happens, so a repeated tap cannot
                    // stack dialogs or open the order twice.
                    if (giftHaveNoMoreDialog?.isShowing != true) {
                        giftHaveNoMoreDialog = GiftHaveNoMoreDialog(mContext)
                        val newGiftList = ArrayList<GiftDetail>()
                        for (temps in giftList) {
                            // Every matching collected item is marked noMore, even when it is left
                            // out of the dialog list as a duplicate.
                            for (item in groupList) {
                                if (item.productSku == temps) {
                                    item.noMore = true
                                    var isContain = false
                                    for (temp in newGiftList) {
                                        if (temp.productSku == item.productSku) {
                                            isContain = true
                                            break
                                        }
                                    }
                                    //重复的提示只显示一个item
                                    if (!isContain) {
                                        newGiftList.add(item)
                                    }
                                }
                            }
                        }
                        giftHaveNoMoreDialog!!.run {
                            setDataList(newGiftList)
                            // The order screen opens only when the user confirms. Cancel just
                            // closes the dialog.
                            setConfirmCallBack {
                                goToOrderActivity(
                                    groupList,
                                    tempGroupBeanList,
                                    groupDetailsBeanList
                                )
                                dismiss()
                            }
                            setCancelCallBack { dismiss() }
                            show()
                        }
                    }

                } else {
                    goToOrderActivity(groupList, tempGroupBeanList, groupDetailsBeanList)
                }
            }
            
            else -> {
                when (HomeConfigUtils.getInstance().homeConfigBean?.PROMOTION_GIFT_SUBMIT_ON_OFF ?: 0) {
                    1 -> {
                        if (giftList.isNotEmpty()) {
                            // 开启不允许开单已下架赠品
                            NewCreateOrderActivity.setGiftStatus(1)
                            // Out-of-stock gifts are marked without telling the user, and the
                            // order screen still opens.
                            for (temps in giftList) {
                                for (item in groupList) {
                                    if (item.productSku == temps) {
                                        item.noMore = true
                                    }
                                }
                            }
                        }
                        goToOrderActivity(groupList, tempGroupBeanList, groupDetailsBeanList)
                    }
                    
                    else -> {
                        goToOrderActivity(groupList, tempGroupBeanList, groupDetailsBeanList)
                    }
                }
            }
        }
    }
}
