/*
 * Shows a panel of cart goods that can be shared and, on tap, saves that set and opens a share
 * with the returned link. The host must call setData with a ShareCartViewModel before showView,
 * because every load and save goes through that view model and nothing happens while it is null.
 * showView has refreshData fetch the shareable list and keep only items whose SKU was passed in.
 * Each adapter item carries an isLost flag, and lost items are left out of both the share count
 * and the share request.
 */
package com.alnenex.lichi.ui.main.cart.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.constant.WebUrlString
import com.alnenex.lichi.databinding.WidgetCartShareBinding
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.helper.ShareHelper
import com.alnenex.lichi.ui.cart.viewModel.ShareCartViewModel
import com.alnenex.lichi.ui.main.cart.adapter.CartGoodsForShareAdapter
import com.alnenex.lichi.ui.main.cart.bean.MainCartBean
import com.alnenex.lichi.ui.main.cart.bean.ShareCartInputBean

class CartShareWidget(var mContext: Context, attrs: AttributeSet?) : FrameLayout(mContext, attrs) {

    companion object {
        const val TAG = "CartShareWidget"
    }

    /**
     * Inflated with attach-to-root true, so the layout becomes this FrameLayout's child during
     * construction.
     */
    private val mBinding: WidgetCartShareBinding =
        WidgetCartShareBinding.inflate(LayoutInflater.from(mContext), this, true)

    private val listAdapter = CartGoodsForShareAdapter()

    private var mViewModel: ShareCartViewModel ?= null

    private val mShareHelper: ShareHelper by lazy {
        ShareHelper(mContext)
    }

    private fun initView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerView.adapter = listAdapter
        mBinding.recyclerView.itemAnimator = null
    }

    private fun initListener(){
        // 仅拦截点击
        mBinding.llContent.setOnClickFastListener {

        }

        mBinding.tvShare.setOnClickFastListener {
            // Only items not marked lost are sent; a final price equal to the 询价 marker is sent as
            // an empty string, so those goods carry no price.
            val skuList = listAdapter.data.filter { !it.isLost }.map { ShareCartInputBean(
                productSku = it.productSku,
                quantity = it.quantity,
                price = if (it.finalPrice == "询价") "" else it.finalPrice
            )}
            if (skuList.isEmpty()) {
                ToastUtils.showShort("请先选择要分享的商品")
                return@setOnClickFastListener
            }
            // The context is cast to LifecycleOwner, so this widget must be created with such a
            // context or the cast throws. The emitted value is appended as-is to the share base
            // URL.
            mViewModel?.shopCartShareSave(skuList)?.observe(mContext as LifecycleOwner){
                val data = HomeConfigUtils.getInstance().shopCartShareTitleBean
                val url = "${WebUrlString.getInstance().SHARE_SHOP_CART}$it"
                LogUtils.d("hththt","url->$url","data->$data")
                // The image is the first non-lost item's path, and the empty check above uses the
                // same filter.
                mShareHelper.gotoShare(
                    data.title ?: "",
                    data.desc ?: "",
                    listAdapter.data.filter { !it.isLost }[0].imgPath,
                    url,
                    false
                )
            }

        }
    }

    private fun showAllCheck() {
        // Counts only non-lost items; for example, five items with two delisted shows (3).
        mBinding.tvShare.text = "分享购物车商品（${listAdapter.data.count { !it.isLost }}）"
    }

    init {
        initView()
        initListener()
    }

    fun showView(skuList: ArrayList<ShareCartInputBean>){
        refreshData(skuList)
        // A null view model or a false mineLoginPrice falls through to the second wording.
        mBinding.tvShareTitle.text = if (mViewModel?.mineLoginPrice == true) {
            "分享本页商品给好友，好友可查看您当前页面的价格"
        } else {
            "分享本页商品给好友，价格以好友账号显示为准"
        }
        show()

        // This pass covers whatever the adapter holds now, since refreshData's results arrive
        // later through its observer, which sets the same flag on the new list.
        listAdapter.data.forEach {
            // 下架或为无货
            it.isLost = it.delFlag == 1 || it.saleFlag == 0 || !it.availableStock
        }
        listAdapter.notifyDataSetChanged()
        showAllCheck()
    }

    fun setData(viewModel: ShareCartViewModel){
        mViewModel = viewModel
        LogUtils.d(TAG,"mineLoginPrice->${mViewModel?.mineLoginPrice}")
    }

    fun refreshData(skuList: ArrayList<ShareCartInputBean>){
        mViewModel?.shopCartShareBeAbleList()?.observe(mContext as LifecycleOwner){ result ->
            val list = arrayListOf<MainCartBean>()
            result?.forEach { bean ->
                val item = skuList.find { it.productSku == bean.productSku}
                if (item != null) {
                    // Cart quantity and price replace the server values only when mineLoginPrice
                    // is true; otherwise the server values stay.
                    if (mViewModel?.mineLoginPrice == true) {
                        bean.quantity = item.quantity
                        bean.finalPrice = item.price // 已登录下使用购物车商品信息展示
                    }
                    // Lost means delisted (delFlag 1), off sale (saleFlag 0) or out of stock; for
                    // example, delFlag 0, saleFlag 1 and availableStock false still gives lost.
                    bean.isLost = bean.delFlag == 1 || bean.saleFlag == 0 || !bean.availableStock
                    list.add(bean)
                }
            }
            listAdapter.setList(list)
            showAllCheck()
        }
    }

}
