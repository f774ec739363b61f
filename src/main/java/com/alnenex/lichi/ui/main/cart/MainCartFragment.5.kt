package com.alnenex.lichi.ui.main.cart

import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.app.MyApp
import com.example.module_core.utils.UserUtils
import com.alnenex.common.base.NewLazyBaseFragment
import com.alnenex.common.view.dialog.ChoiceTypeBottomDialog
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.FragmentMainCartBinding
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.helper.GoodsDetailsHelper
import com.alnenex.lichi.helper.GoodsNumChangeHelper
import com.alnenex.lichi.helper.PayHelper
import com.alnenex.lichi.helper.ShopCartNumHelper
import com.alnenex.lichi.ui.cart.ShareCartActivity
import com.alnenex.lichi.ui.main.cart.bean.DiscountBean
import com.alnenex.lichi.ui.main.cart.bean.GiftDetail
import com.alnenex.lichi.ui.main.cart.bean.MainCartBean
import com.alnenex.lichi.ui.main.cart.bean.ShareCartInputBean
import com.alnenex.lichi.ui.main.cart.bean.ShopCartPromotionBean
import com.alnenex.lichi.ui.main.cart.bean.ZhuanShuGroupBean
import com.alnenex.lichi.ui.main.cart.viewModel.MainCartViewModel
import com.alnenex.lichi.ui.main.cart.widget.CartFullExchangeWidget
import com.alnenex.lichi.ui.main.cart.widget.OftenBuyWidget
import com.alnenex.lichi.ui.order.NewCreateOrderActivity
import com.alnenex.lichi.ui.order.adapter.OrderGroupBean
import com.alnenex.lichi.ui.order.bean.AddressListBean
import com.alnenex.lichi.ui.order.bean.GroupDetailsBean

class MainCartFragment : NewLazyBaseFragment<MainCartViewModel, FragmentMainCartBinding>() {
    @JvmField
    var goodsList = ArrayList<MainCartBean>() //可购买商品列表
    private val discountList = ArrayList<DiscountBean>() //商品折扣列表

    private var createOrderAddres: AddressListBean? = null

    @JvmField
    var disableCoupon //订单中是否使用优惠券
            = false
    private var mZhuanShuGroupBean: ZhuanShuGroupBean? = null

    private var isAddHead1 = false
    private var isAddHead2 = false

    private lateinit var headView2: CartFullExchangeWidget

    private var shopCartPromotionBean //购物车促销活动
            : ShopCartPromotionBean? = null

    private var mIsVisibleToUser = false
    private var isShouldClearData = false

    private var isShouldRefreshCart
            = false

    private val goodsDetailsHelper: GoodsDetailsHelper by lazy { GoodsDetailsHelper() }

    private fun goToOrderActivity(
        groupList: ArrayList<GiftDetail>,
        groupDownList: ArrayList<OrderGroupBean>,
        activityDetailList: ArrayList<GroupDetailsBean>
    ) {
        // Hands the order screen its data through static fields, so every list is cleared before
        // refilling; otherwise entries from an earlier checkout would stay alongside the new ones.
        NewCreateOrderActivity.shopCartPromotionBean = shopCartPromotionBean
        NewCreateOrderActivity.groupList.clear()
        NewCreateOrderActivity.groupList.addAll(groupList)
        NewCreateOrderActivity.goodsList.clear()
        // Only cart rows with checkType 0 go to the order; rows with any other checkType stay in
        // the cart.
        NewCreateOrderActivity.goodsList.addAll(cartGoodsAdapter.data.filter {
            it.checkType == 0
        } as Collection<MainCartBean>)
        NewCreateOrderActivity.groupDownList.clear()
        NewCreateOrderActivity.groupDownList.addAll(groupDownList)
        NewCreateOrderActivity.activityDetailList.clear()
        NewCreateOrderActivity.activityDetailList.addAll(activityDetailList)

        NewCreateOrderActivity.fullExchangeGoodsList.clear()
        // Full-exchange goods reach the order only when their checkNum is above zero, so an
        // exchange item that was shown but never picked is left out.
        NewCreateOrderActivity.fullExchangeGoodsList.addAll(
            headView2.addCartGoodsList.filter { it.checkNum > 0 }
        )

        NewCreateOrderActivity.disableCoupon = disableCoupon
        NewCreateOrderActivity.mUseMaxCoupon = viewModel.useMaxCoupon
        NewCreateOrderActivity.userAddr = createOrderAddres
        // Every static field above must be set before this call, because the order screen reads
        // them when it starts.
        NewCreateOrderActivity.startActivity(mContext)
    }

    private fun refreshManagement() {
        // Management mode and buy mode swap visibility on every control: the more icon, the cart
        // bar, the discount list and the full-exchange header show only outside management mode.
        mBinding.ivMore.visibility =
            if (viewModel.isManagement.value == true) View.GONE else View.VISIBLE
        mBinding.tvManagement.visibility =
            if (viewModel.isManagement.value == true) View.VISIBLE else View.GONE
        // The search icon also stays hidden when PayHelper.isShowSearchForCart is false, even
        // outside management mode.
        mBinding.ivSearch.visibility =
            if (viewModel.isManagement.value == true || !PayHelper.isShowSearchForCart) View.GONE else View.VISIBLE
        mBinding.llManagement.visibility =
            if (viewModel.isManagement.value == true) View.VISIBLE else View.GONE
        mBinding.llCart.visibility =
            if (viewModel.isManagement.value == true) View.GONE else View.VISIBLE
        headView.recycleViewDiscount.visibility =
            if (viewModel.isManagement.value == true) View.GONE else View.VISIBLE
        headView2.visibility = if (viewModel.isManagement.value == true) View.GONE else View.VISIBLE
        // Management selections are reset on each switch, so entering or leaving the mode always
        // starts with nothing checked.
        for (bean in cartGoodsAdapter.data) {
            bean.managementCheck = false
        }
        // A null mode value counts as buy mode.
        cartGoodsAdapter.management = viewModel.isManagement.value ?: false
        cartGoodsAdapter.notifyDataSetChanged()
        if (viewModel.isManagement.value == true) {
            showManagementAllCheckView()
        } else {
            showBuyAllCheckView()
        }
    }

    internal fun gotoShare(skuList: ArrayList<ShareCartInputBean>) {
        val types = arrayListOf("分享我的商品", "分享我的商品和价格")
        val dialog = ChoiceTypeBottomDialog(mContext)
        dialog.setListData(types)
        dialog.setOnChoiceTypeBottomListener {
            // Choice index 0 shares goods only; any other index also shares prices.
            ShareCartActivity.startActivity(mContext as android.app.Activity?, it != 0, skuList)
        }
        dialog.show()
    }


    /**
     * 凑单，购买数量变化
     */
    private fun showGoodsChangeText(
        originNum: Int,
        superpositionNum: Int,
        productSku: String
    ) {
        val s = GoodsNumChangeHelper.goodsChangeText(
            originNum, superpositionNum
        )
        // An empty hint means the quantity did not change, so no toast is shown.
        if (StringUtils.isEmpty(s)) {
            return
        }
        // A SKU is reminded only once per app process, because remindedList lives on MyApp and
        // nothing here clears it.
        if (MyApp.instance!!.remindedList.find { it == productSku } != null) {
            return
        }
        MyApp.instance!!.remindedList.add(productSku)
        ToastUtils.showShort(s)
    }



    /**
     *************************************** 懒加载相关代码 *********************************************/
    override fun lazyLoadData(isLoadShow: Boolean) {
        getCarData(true)
        getOftenBuyConfig()
    }


    /**
     * 获取专属分组
     */
    private fun getZhuanShuGroup() {
        viewModel.marketingShopping().observe(mContext, {
            mZhuanShuGroupBean = it
            // The group header is added at position 0 only when a title exists and it is not
            // already present; isAddHeadGroup guards against adding it twice or removing it twice.
            if (mZhuanShuGroupBean != null && mZhuanShuGroupBean!!.title != null) {
                if (viewModel.isAddHeadGroup.value == false) {
                    viewModel.isAddHeadGroup.value = true
                    cartGoodsAdapter.addHeaderView(headViewGroup.root, 0)
                }
                if (viewModel.isAddHeadGroup.value == true) {
                    headViewGroup.tvGroupTitle.text = mZhuanShuGroupBean!!.title
                    headViewGroup.tvGroupTag.text = mZhuanShuGroupBean!!.tag
                }
            } else {
                if (viewModel.isAddHeadGroup.value == true) {
                    cartGoodsAdapter.removeHeaderView(headViewGroup.root)
                    viewModel.isAddHeadGroup.value = false
                }
            }
        })
    }

    /**
     * 获取购物车配置，是否有标题模式的
     */
    private fun getOftenBuyConfig() {
        // Once the title config has been applied, isTitleCheckCart is set so that onResume does
        // not attach the often-buy count observer.
        viewModel.myOftenBuyConfig.observe(mContext) {
            if (it != null && it.enable == 1) {
                mBinding.titleWidget.show()
                mBinding.tvCartTitle.hide()
                mBinding.titleWidget.setData(it)
            } else {
                mBinding.titleWidget.hide()
                mBinding.tvCartTitle.show()
            }
            viewModel.isTitleCheckCart.value = true
        }
    }


    override fun onResume() {
        super.onResume()
        LogUtils.i("hththt", "mIsVisibleToUser->$mIsVisibleToUser")
        // A new observer is attached on each resume while isTitleCheckCart is false.
        if (viewModel.isTitleCheckCart.value == false) {
            viewModel.shopCartShopAll.observe(mContext) {
                mBinding.widgetOftenBuy.refreshCount(it)
            }

        }

        // Reloads only when a refresh was requested and the page is visible; the flag is cleared
        // first so the reload runs once.
        if (isShouldRefreshCart && mIsVisibleToUser) {
            isShouldRefreshCart = false
            clearData()
            getCarData(true)
        }
    }


    override fun onStop() {
        super.onStop()
        LogUtils.d("hththt", "cart onStop")
        // A pending refresh is dropped when the fragment stops, so it does not fire on a later
        // resume.
        isShouldRefreshCart = false
    }


    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        LogUtils.i("hththt", "setUserVisibleHint->$isVisibleToUser")
        mIsVisibleToUser = isVisibleToUser
        // Without a logged-in user, only the visibility flag is recorded and no data is cleared or
        // loaded.
        if (!UserUtils.instance!!.isLogin) return  //若未登录则不执行刷新数据
        if (isShouldClearData) {
            isShouldClearData = false
            clearData()
        }
        if (isVisibleToUser) {
            viewModel.isTitleCheckCart.value = true
            getCarData(true)
        }else{
            // Leaving the page resets the often-buy reminders so they can show again on the next
            // visit.
            OftenBuyWidget.clearOftenBuyRemindList()
        }
    }

    //Fragment页面切换时需要执行刷新当前数据的操作
    private fun clearData() {
        // Clears both the backing lists and the adapter data, then notifies, so the list never
        // shows rows that are out of sync with its data.
        goodsList.clear()
        cartGoodsAdapter.data.clear()
        // All headers are removed here, so isAddHeadGroup and the isAddHead flags are reset to
        // match and the headers get added again on the next load.
        cartGoodsAdapter.removeAllHeaderView()
        viewModel.isAddHeadGroup.value = false
        cartGoodsAdapter.removeAllFooterView()
        isAddHead1 = false
        isAddHead2 = false
        cartGoodsAdapter.notifyDataSetChanged()
        errorGoodsList.clear()
        invalidationGoodsAdapter.data.clear()
        invalidationGoodsAdapter.notifyDataSetChanged()
        discountList.clear()
        discountAdapter.data.clear()
        discountAdapter.notifyDataSetChanged()
        // Checkout stays disabled and grey until cart data is loaded again.
        mBinding.tvCreateOrder.isEnabled = false
        mBinding.tvCreateOrder.setBackgroundResource(R.drawable.shape_g_999999_20)
        showBuyAllCheckView()
        mBinding.widgetCartNextGroup.hide()
        mBinding.tvOrderTotal.text = ""
        mBinding.llExpressFee.hide()
        mBinding.tvDiscountIng.hide() //优惠
        mBinding.widgetOftenBuy.clearData()
    }

    private fun setCarNum(num: Int) {
        ShopCartNumHelper.instance!!.setCarNum(num)
    }


}
