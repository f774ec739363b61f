package com.alnenex.lichi.ui.main.cart

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.app.MyApp
import com.example.module_core.constant.HomeConfigUtils
import com.google.gson.Gson
import com.alnenex.common.base.NewLazyBaseFragment
import com.alnenex.lichi.databinding.FragmentMainCartBinding
import com.alnenex.lichi.goble.BannerGoodsBean
import com.alnenex.lichi.goble.MainBannerDataBean
import com.alnenex.lichi.helper.GoodsNumChangeHelper
import com.alnenex.lichi.ui.main.cart.bean.MainCartBean
import com.alnenex.lichi.ui.main.cart.bean.ShopCartPromotionBean
import com.alnenex.lichi.ui.main.cart.bean.ShopGetGroupBean
import com.alnenex.lichi.ui.main.cart.bean.SkuPromotion
import com.alnenex.lichi.ui.main.cart.dialog.UnShippableGoodsDialog
import com.alnenex.lichi.ui.main.cart.viewModel.MainCartViewModel
import com.alnenex.lichi.ui.main.home.bean.NewCouponBean
import com.alnenex.lichi.ui.order.bean.AddressListBean
import com.alnenex.lichi.ui.order.bean.GoodsDetailsBean
import com.alnenex.lichi.ui.order.bean.GroupDetailsBean
import com.alnenex.lichi.ui.order.bean.PrmDataList
import com.alnenex.lichi.view.dialog.CartInputGoodsNumDialog
import com.alnenex.lichi.view.dialog.ChoiceCouponForCartDialog
import com.alnenex.lichi.view.dialog.GetCouponDialog
import com.alnenex.lichi.view.dialog.ZhGoodsDetailsDialog

class MainCartFragment : NewLazyBaseFragment<MainCartViewModel, FragmentMainCartBinding>() {


    //管理：商品求和选中map
    private val mManagerMap = HashMap<String, Boolean>()

    // 购物车商品列表
    lateinit var goodsList: ArrayList<MainCartBean>

    // 优惠券请求参数需要用到商品勾选后促销活动列表Beans
    private val prmList = ArrayList<PrmDataList>()

    // 优惠券请求参数需要用到商品勾选后的数组
    private val createOrderdetailList = ArrayList<GoodsDetailsBean>()

    // 优惠券请求参数需要用到商品勾选后的活动列表
    private val createOrderActivityDetailList = ArrayList<GroupDetailsBean>()

    // 优惠券请求参数需要用到商品勾选后使用积分
    private lateinit var createOrderUseIntegral: String

    var disableCoupon = false

    private var createOrderAddres: AddressListBean? = null

    private fun resetCreateData(){
        createOrderdetailList.clear()
        createOrderActivityDetailList.clear()
        createOrderUseIntegral = "0"
        createOrderAddres = null
    }

    private var choiceCouponForCartDialog: ChoiceCouponForCartDialog? = null

    private var getCouponDialog: GetCouponDialog? = null

    private var mUnShippableGoodsDialog: UnShippableGoodsDialog? = null

    private var shopCartPromotionBean: ShopCartPromotionBean? = null

    private fun checkCanGotoCreateOrder() {
        val mParasBean = ShopGetGroupBean(
            orderDetailList = createOrderdetailList,
            orderActivityList = createOrderActivityDetailList,
            useIntegral = createOrderUseIntegral,
            useCoupons = viewModel.getCouponList(),
            prmDataList = prmList,
            disableCoupon = disableCoupon,
            useMaxCoupon = viewModel.getUseMaxCoupon(),
            userAddr = createOrderAddres
        )
        // Runs the promotion check with the currently selected lines and, when the switch is on
        // and some are blocked for the address, shows the unshippable-goods dialog; otherwise it
        // goes straight to order creation.
        viewModel.shopCartPromotion(mParasBean, true, true).observe(mFragment as LifecycleOwner, Observer { mData ->
            val blacklist_switch = if(HomeConfigUtils.getInstance().getHomeConfigBean() == null){
                false
            }else if(HomeConfigUtils.getInstance().getHomeConfigBean()!!.getREGIONAL_PRODUCT_BLACKLIST()){
                true
            }else{
                false
            }

            // A null list counts as size 0, so a null response skips the dialog and proceeds.
            if(blacklist_switch && mData?.getRpblList()?.size?:0 > 0){
                // An already visible dialog is refreshed in place rather than stacked; a new one
                // is built only when none is showing.
                if (mUnShippableGoodsDialog == null || !mUnShippableGoodsDialog!!.isShowing) {
                    mUnShippableGoodsDialog = UnShippableGoodsDialog(mContext, true){
                        gotoCreateOrderForCheckEnd(mData)
                    }
                    mUnShippableGoodsDialog?.refreshData(mData?.getRpblTip(), mData?.getRpblList(), mData?.getUserAddr())
                    mUnShippableGoodsDialog?.show()
                }else{
                    mUnShippableGoodsDialog?.refreshData(mData?.getRpblTip(), mData?.getRpblList(), mData?.getUserAddr())
                }
            }else{
                // Closes any dialog left open by an earlier check that had blocked items, now that
                // none remain.
                mUnShippableGoodsDialog?.dismiss()
                gotoCreateOrderForCheckEnd(mData)
            }
        })
    }

    /**
     * Only stock shortages and day price snapshots are copied from the new result, and only into
     * an existing shopCartPromotionBean; when that field is null nothing is stored. createOrder
     * runs even when bean is null.
     */
    private fun gotoCreateOrderForCheckEnd(bean: ShopCartPromotionBean?) {
        if(bean != null){
            shopCartPromotionBean?.setStock_deficiency_skus(bean.getStock_deficiency_skus())
            shopCartPromotionBean?.setProductPriceDaySnapshotMsgList(bean.getProductPriceDaySnapshotMsgList())
        }
        createOrder()
    }

    private fun handlerClickForTypeData(data: MainBannerDataBean?) {
        LogUtils.d("MainHomeFragmentTag", "data->${data}")
        try {
            // For a product target the SKU is checked first and the jump happens in the callback;
            // a missing SKU is sent as an empty string.
            if (data?.getSkipPage() == "PRO_DETAIL") {
                // 将JSON转换为实体
                val goBean = Gson().fromJson(data.getGoContent(), BannerGoodsBean::class.java)
                viewModel.searchCheck(goBean?.getSku() ?: "").observe(mContext as LifecycleOwner, Observer {
                    getGlobalJumpClickManger().handlerClickForTypeData(mContext, data, viewModel)
                })
            } else {
                getGlobalJumpClickManger().handlerClickForTypeData(mContext, data, viewModel)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 清空不可购买商品
    private fun cartGoodsClearGoods(stringBuilder: String) {
        // An empty id string means nothing to remove, so no request is sent.
        if (!StringUtils.isEmpty(stringBuilder)) {
            viewModel.shopCartRemove(stringBuilder).observe(mFragment as LifecycleOwner, Observer {
                ToastUtils.showShort("删除成功")
                getCarData(true)
            })
        }
    }

    // 点击优惠券
    private fun cartGoodsCouponClick(sku:String, skuPromotion:SkuPromotion?) {

        // Ignores repeat taps while the coupon dialog is open.
        if (choiceCouponForCartDialog != null && choiceCouponForCartDialog!!.isShowing) {
            return
        }

        // Uses the cart quantity for this SKU, falling back to 1 when the SKU is not in the
        // adapter data.
        var quantity = cartGoodsAdapter.data.firstOrNull { it.productSku == sku }?.quantity ?: 1

        LogUtils.d("qqeqeaaaaaaaaa", "sku->${sku}   quantity->${quantity}")

        viewModel.getShoppingCoupon(sku, quantity).observe(mContext as LifecycleOwner,Observer {
            choiceCouponForCartDialog = ChoiceCouponForCartDialog(mContext, sku, skuPromotion, it)
            choiceCouponForCartDialog?.show()
        })

    }
    // 查看整合商品
    private fun cartGoodsZhDialog(checkData: MainCartBean) {
        val data = ZhGoodsDetailsDialog.ZhGoodsDetailsBean(
            composeList = checkData.getComposeList(),
            image = checkData.getImgPath(),
            productName = checkData.getProductName(),
            productModel = checkData.getProductModel(),
            quantity = checkData.getQuantity(),
            salePrice = checkData.getShowPrice()
        )
        goodsDetailsHelper.showZhGoodsDetailsDialog(data)
    }

    // 领取优惠券
    private fun cartGetCoupon(position: Int, checkData: MainCartBean) {
        if (getCouponDialog != null && getCouponDialog!!.isShowing) {
            return
        }

        getCouponDialog = GetCouponDialog(mContext, checkData.getCouponList()){
            goToGoodsDetails(it)
        }
        getCouponDialog?.setCallBack(object : GetCouponDialog.CallBack {
            override fun getCoupon(item: NewCouponBean) {
                viewModel.receiveCoupon(item.getId()).observe(mContext as LifecycleOwner, Observer {
                    // Example: issued 1 of a limit 3 gives 1 + 1 < 3, so the toast says 3 - 1 - 1
                    // = 1 more can be claimed; the claim that reaches the limit shows no toast.
                    if(item.getIssueNum() + 1 < item.getIssueNumLimit()){
                        ToastUtils.showShort("已领取，还可以领取${item.getIssueNumLimit() - item.getIssueNum() - 1}张")
                    }
                    var list: ArrayList<String> = ArrayList()
                    // 只取已勾选的商品
                    list.addAll(getCouponHelper().getSkuInCart(item.getSkus(), goodsList.filter {
                        // checkType 0 means selected, so only selected lines are sent.
                        it.getCheckType() == 0
                    }))

                    viewModel.getProductCouponActivityList(list).observe(mContext as LifecycleOwner,Observer {
                        cartGoodsAdapter.notifyItemChanged(position)
                    })
                })

            }
        })
        getCouponDialog?.show()
    }

    // 加入收藏
    private fun cartGoodsfavoriteAdd(checkData: MainCartBean) {
        viewModel.favoriteAdd(checkData.getProductSku(), checkData.getImgPath()).observe(mContext as LifecycleOwner, Observer {
                ToastUtils.showShort("收藏成功")
        })
    }

    // 删除购物车商品数量
    private fun cartGoodsDeleteCartNumRequest(position:Int, checkData: MainCartBean){
        viewModel.shopCartRemove(checkData.getId()).observe(mFragment as LifecycleOwner, Observer {
            ToastUtils.showShort("删除成功")
            // 本地更新一下，然后执行其他操作
            cartGoodsAdapter.data.removeAt(position)
            goodsList.removeAt(position)
            cartGoodsAdapter.notifyDataSetChanged()
            mBinding.widgetCartSearch.refreshList()

            // Runs after local removal so the promotion request sees the reduced list.
            getShopCartPromotion()
            isShowEmptyView()

            val list = ArrayList<String>()
            list.add(checkData.getProductSku())
            deleteCartNum(list)

            refreshHomeGoodsList()

            // Clears the reminder entry for this SKU so it is not reminded again after deletion.
            MyApp.getInstance().getRemindedList().remove(checkData.getProductSku())
        })
    }

    // 修改商品数量
    private fun cartGoodsChangeNum(checkData: MainCartBean) {
        val dialog = CartInputGoodsNumDialog(context = mContext , checkData.getQuantity(), checkData.getMax(), checkData.getOriginNum(), checkData.getSuperpositionNum())
        dialog.setCallBack(object : CartInputGoodsNumDialog.CallBack {
            override fun onClick(num: Int) {
                viewModel.shopCartModify(checkData.getId(), num).observe(mFragment as LifecycleOwner, Observer {
                    checkData.setQuantity(num)
                    cartGoodsAdapter.notifyDataSetChanged()
                    mBinding.widgetCartSearch.refreshList()

                    // Only a selected line changes promotion totals, so unselected lines skip the
                    // request.
                    if (checkData.getCheckType() == 0) {
                        getShopCartPromotion()
                    }
                    showGoodsChangeText(checkData.getOriginNum(), checkData.getSuperpositionNum(), checkData.getProductSku())

                    // The dialog stays open until the server accepts the new quantity.
                    dialog.dismiss()

                    refreshHomeGoodsList()
                })
            }
        })
        dialog.show()
    }
    // 单个商品选中
    private fun cartGoodsCheck(checkData: MainCartBean) {
        // In management mode, taps toggle a separate selection kept in mManagerMap by SKU and do
        // not touch checkType or promotions.
        if (viewModel.isManagement().value == true) {
            checkData.setManagementCheck(!checkData.getManagementCheck())
            mManagerMap[checkData.getProductSku()] = checkData.getManagementCheck()

            cartGoodsAdapter.notifyDataSetChanged()
            showManagementAllCheckView()
        } else {
            // 0：已选中，1：未选中，两者互相切换
            when (checkData.getCheckType()) {
                // Any checkType other than 0 or 1 is left unchanged, but the list is still
                // redrawn.
                1 -> {
                    checkData.setCheckType(0)
                    getShopCartPromotion()
                    showBuyAllCheckView()
                }
                0 -> {
                    checkData.setCheckType(1)
                    getShopCartPromotion()
                    showBuyAllCheckView()
                }
            }
            cartGoodsAdapter.notifyDataSetChanged()
            mBinding.widgetCartSearch.refreshList()
        }
    }
    // 商品减少
    private fun cartGoodsReduce(checkData: MainCartBean) {
        LogUtils.i("hththt","checkData.quantity->${checkData.getQuantity()}")
        // Quantity 1 is the floor; reducing from here is refused before any request.
        if (checkData.getQuantity() == 1) {
            ToastUtils.showShort("不能再减少了哦~")
            return
        }
        // The step size comes from GoodsNumChangeHelper using origin and superposition counts, so
        // one tap may remove more than one unit; a result of 0 or below is refused.
        val num = checkData.getQuantity() - GoodsNumChangeHelper.reduceNum(num = checkData.getQuantity(), originNum = checkData.getOriginNum(), superpositionNum = checkData.getSuperpositionNum())
        LogUtils.i("hththt","checkData.quantity->${checkData.getQuantity()}")
        LogUtils.i("hththt","quantity->$num")
        if (num <= 0) {
            ToastUtils.showShort("不能再减少了哦~")
            return
        }
        viewModel.shopCartModify(checkData.getId(), num).observe(mFragment as LifecycleOwner, Observer {
            // The local quantity changes only after the server accepts it.
            checkData.setQuantity(num)
            cartGoodsAdapter.notifyDataSetChanged()
            mBinding.widgetCartSearch.refreshList()

            if (checkData.getCheckType() == 0) {
                getShopCartPromotion()
            }

            refreshHomeGoodsList()
        })
        // Called right after the request is sent, not in its callback, so it runs before the new
        // quantity is applied.
        showGoodsChangeText(checkData.getOriginNum(), checkData.getSuperpositionNum(), checkData.getProductSku())
    }
}
