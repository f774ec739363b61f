package com.alnenex.lichi.ui.main.cart

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.LogUtils
import com.example.module_core.bean.ShopCartProduct
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alnenex.common.base.NewLazyBaseFragment
import com.alnenex.lichi.databinding.FragmentMainCartBinding
import com.alnenex.lichi.extension.isNotEmpty
import com.alnenex.lichi.ui.goods.bean.HandPriceActivityBean
import com.alnenex.lichi.ui.main.cart.bean.MainCartBean
import com.alnenex.lichi.ui.main.cart.viewModel.MainCartViewModel

/**
 * 购物车
 */
class MainCartFragment : NewLazyBaseFragment<MainCartViewModel, FragmentMainCartBinding>() {

    // 管理状态下商品sku的选中状态
    private val mManagerMap = HashMap<String, Boolean>()

    var goodsList = ArrayList<MainCartBean>()

    /**
     * Resets the order-create status and asks the view model for the max coupon before each
     * reload, then observes the cart result on the host context, which must be a LifecycleOwner or
     * the cast fails.
     */
    private fun getCarData(isLoadShow: Boolean){
        setCreateOrderStatus(true)
        viewModel.useMaxCoupon = true
        viewModel.shopCartList(isLoadShow).observe(mContext as LifecycleOwner, { cartlists ->
            goodsList.clear()
            errorGoodsList.clear()
            // A null result counts as zero items.
            setCarNum(cartlists?.size ?: 0)

            if (cartlists != null && cartlists.isNotEmpty()) {
                for (item in cartlists) {
                    LogUtils.i("htthht",
                            "item.overLimitType->" + item.handPriceActivity?.overLimitType,
                            "item.userLimitNum->" + item.handPriceActivity?.userLimitNum,
                            " item.count->" + item.count,
                            " item.limitQuantity->" + item.limitQuantity,
                            " item.promotionLimitCount->" + item.promotionLimitCount)

                    var badU: HandPriceActivityBean?
                    item.max =   //计算最大可购买数
                        if(item.handPriceActivity==null){
                            goodsDetailsHelper.getSkuMaxCount(
                                null,
                                item.count,
                                item.limitQuantity,
                                item.promotionLimitCount
                            )
                        }else{
                            // Rebuilds the limited-price activity from the cart item, with the
                            // current time as "now" and userLimitNum given both as text and as a
                            // number, so the max count respects the activity's time window and
                            // per-user limit.
                            badU = HandPriceActivityBean(
                                item.handPriceActivity!!.beginTime_2,
                                item.handPriceActivity!!.endTime_2,
                                System.currentTimeMillis(),"",
                                item.handPriceActivity!!.userLimitNum.toString(),
                                item.handPriceActivity!!.userLimitNum,
                                item.handPriceActivity!!.overLimitType,
                                "","" ,"" ,"",
                                item.handPriceActivity!!.status,
                                item.handPriceActivity!!.timeLimit
                            )
                            
                            goodsDetailsHelper.getSkuMaxCount(
                                badU,
                                item.count,
                                item.limitQuantity,
                                item.promotionLimitCount
                            )
                        }

                    LogUtils.i("htthht"," max->" +item.max)
                    // Checks quantity against the computed max, so a quantity of 5 with a max of 3
                    // marks the line with checkType 2, the low-stock state.
                    if (item.quantity > item.max) item.checkType = 2 //显示库存不足状态
                    // A line goes to the invalid list when useStatus is 1, or when stock is
                    // enforced and count is zero or below; everything else stays in the normal
                    // list.
                    if (item.useStatus == 1 || (item.stockEnable && item.count <= 0)) errorGoodsList.add(item)
                    else goodsList.add(item)
                }
            }

            //管理状态下恢复商品的选中状态
            if (viewModel.isManagement().value == true) {
                // In management mode, the selection saved per productSku is copied back onto the
                // fresh goods objects, because the list was just rebuilt and the old selection
                // would otherwise be lost. SKUs absent from the map keep their default.
                var iterator: Iterator<MainCartBean> = goodsList.asIterable().iterator()
                while (iterator.hasNext()) {
                    val backUp = iterator.next()
                    val iterator1: MutableIterator<MutableMap.MutableEntry<String, Boolean>> = mManagerMap.entries.iterator()
                    while (iterator1.hasNext()) {
                        val next = iterator1.next()
                        val key: String = next.key
                        val value: Boolean = next.value

                        if (backUp.productSku == key) {
                            backUp.managementCheck = value
                        }
                    }
                }
            }

            //获取购物车促销信息
            getShopCartPromotion(false,true,true,true)
            //刷新失效商品列表
            invalidationGoodsAdapter.setList(errorGoodsList)

            // Runs after the invalid adapter gets its new data, because the footer text and
            // visibility read that adapter's size.
            showInvalidationView()
        })
        //获取专属礼包
        getZhuanShuGroup()
    }

    /**
     *购物车记录同步购物车/首页
     */
    private fun refreshHomeGoodsList(){
        // The payload holds only quantity and SKU per line, taken from what the cart adapter
        // currently shows.
        val homeList = arrayListOf<ShopCartProduct>()
        cartGoodsAdapter.data.forEach { item ->
            val shopCartProduct = ShopCartProduct(item.quantity,item.productSku)
            homeList.add(shopCartProduct)
        }
        LogUtils.i("hththt","我走了",homeList.size)
        //刷新购物车数量
        LiveEventBus.get<ArrayList<ShopCartProduct>>("refresh_goods_list_cart_count").post(homeList)
    }

    /**
     * 判断页面是否显示空视图
     */
    private fun isShowEmptyView(){
        // The empty view shows only when both the valid list and the invalid list are empty.
        mBinding.llEmptyView.visibility = if (cartGoodsAdapter.data.size == 0 && invalidationGoodsAdapter.data.size == 0) View.VISIBLE else View.GONE
    }

    /**
     * 判断页面是否显示失效列表数据
     */
    private fun showInvalidationView() {
        if (invalidationGoodsAdapter.data.size > 0) {
            // The footer is added only once, so repeated refreshes do not stack copies of it.
            if (cartGoodsAdapter.footerLayoutCount == 0) cartGoodsAdapter.addFooterView(foot.root)
            foot.llInvalidation.visibility = View.VISIBLE
            foot.tvInvalidationNum.text ="${invalidationGoodsAdapter.data.size}件失效商品"
        } else foot.llInvalidation.visibility = View.GONE
    }


}
