/*
 * Loads the user's favorites, splits them into valid and invalid items, and shows them in two
 * lists: the main list and a footer list for invalid items. Each response from favoriteList clears
 * and refills the two backing lists, then both adapters are refreshed and the footer and empty
 * view are recomputed from the adapter data. Removing one row edits the main adapter in place.
 * Clearing invalid items removes them in one request and then reloads everything. The add-to-cart
 * button fetches product details first, then opens a SKU dialog that can add to the cart or submit
 * an arrival notice.
 */
package com.alnenex.lichi.ui.mine.collection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.constant.HomeConfigUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivityMyCollectionBinding
import com.alnenex.lichi.databinding.FootMyCollectionBinding
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.helper.GoodsDetailsHelper
import com.alnenex.lichi.helper.SensorEventUtils
import com.alnenex.lichi.sensor.NewSensorEventHelper
import com.alnenex.lichi.ui.main.cart.adapter.InvalidationGoodsForCollectionAdapter
import com.alnenex.lichi.ui.main.cart.bean.MainCartBean
import com.alnenex.lichi.ui.mine.collection.adapter.MyCollectionAdapter
import com.alnenex.lichi.ui.mine.collection.viewModel.MyCollectionViewModel
import com.alnenex.lichi.view.dialog.GoodsSkuChoiceDialog

/**
 * 我的收藏
 */
class MyCollectionActivity : NewBaseVMActivity<MyCollectionViewModel, ActivityMyCollectionBinding>() {
    /**
     * Inflated with no parent and attached as the main adapter's footer in initView, so the
     * invalid-item section scrolls below the valid items.
     */
    private val mFootBinding by lazy { FootMyCollectionBinding.inflate(LayoutInflater.from(mContext), null, false) }
    /**
     * The config flag is read only once, on first access, so a later change to it does not affect
     * this screen.
     */
    private val cartGoodsAdapter by lazy { MyCollectionAdapter(showAddCartForCollection = HomeConfigUtils.getInstance().isShowAddCartForCollection) }
    private val invalidationGoodsAdapter by lazy { InvalidationGoodsForCollectionAdapter() }
    /**
     * Shared by every favoriteList response and cleared at its start, so repeated loads do not
     * duplicate rows.
     */
    private val goodsList by lazy { ArrayList<MainCartBean>() }
    private val errorGoodsList by lazy { ArrayList<MainCartBean>() }
    private val goodsDetailsHelper by lazy { GoodsDetailsHelper(mContext) }

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, MyCollectionActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerView.adapter = cartGoodsAdapter
        // Click events for these child views reach setOnItemChildClickListener only after they are
        // registered here.
        cartGoodsAdapter.addChildClickViewIds(R.id.tv_right, R.id.ivImgPath, R.id.ivAddGoods)
        cartGoodsAdapter.addFooterView(mFootBinding.root)
        // Stays hidden until showInvalidationView finds at least one invalid item.
        mFootBinding.llInvalidation.hide()
        mFootBinding.recycleViewInvalidation.layoutManager = LinearLayoutManager(mContext)
        mFootBinding.recycleViewInvalidation.adapter = invalidationGoodsAdapter

        NewSensorEventHelper.pageView("我的", "我的收藏", "My_Favorites_View")
    }


    override fun initListeners() {
        mBinding.myTitleView.ivBack.setOnClickListener { finish() }
        // 清空失效商品
        mFootBinding.tvClearGoods.setOnClickListener {
            // Each id is prefixed with a comma, so ids 5 and 9 give ",5,9", and substring(1) sends
            // "5,9". With no invalid items the string is empty and no request is made.
            val ids = StringBuilder()
            for (item in invalidationGoodsAdapter.data) {
                ids.append(",").append(item.favoriteId)
            }
            if (!StringUtils.isEmpty(ids.toString())) {
                viewModel.favoriteRemove(ids.substring(1)).observe(mContext as LifecycleOwner) {
                    ToastUtils.showShort("删除成功")
                    // A full reload rebuilds both lists, the footer count and the empty view after
                    // the bulk removal.
                    initData(false)
                }
            }
        }

        cartGoodsAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = cartGoodsAdapter.data[position]
            when (view.id) {
                R.id.tv_right -> {
                    viewModel.favoriteRemove(bean.favoriteId).observe(mContext as LifecycleOwner, {
                        ToastUtils.showShort("删除成功")
                        // The clicked item is looked up by identity after the async response
                        // returns. The row is removed locally without a reload.
                        cartGoodsAdapter.data.remove(bean)
                        // Only the main list changes here, so rechecking the empty view is enough
                        // and the footer is left alone.
                        cartGoodsAdapter.notifyDataSetChanged()
                        isShowEmptyView()
                    })
                }
                R.id.ivImgPath -> {
                    viewModel.gotoNewGoodsDetails(mContext, bean.pdCode, bean.productSku, "我的收藏", bean.imgPath)
                }
                R.id.ivAddGoods -> {  //点击加入购物车按钮
                    SensorEventUtils.getInstance().favoriteAddShoppingCart(bean.productSku)
                    // The SKU dialog is opened with the favorited SKU preselected from the fetched
                    // details.
                    viewModel.getProductDetails(bean.pdCode, bean.productSku).observe(mContext as LifecycleOwner, { itemDetail ->
                        goodsDetailsHelper.findCheckSkuData(itemDetail, bean.productSku)
                        // The callback that receives arrival data submits an arrival notice, and
                        // the last callback adds the chosen item to the cart.
                        goodsDetailsHelper.showChoiceSkuDialog(GoodsSkuChoiceDialog.TYPE_BOOTH, itemDetail, {}, { itemArrivalData ->
                            viewModel.arrivalNoticeAdd(itemArrivalData).observe(mContext as LifecycleOwner, { arrivalNoticeAddResult ->
                                if (arrivalNoticeAddResult?.needInfoStatus == 1) {
                                    // When the result reports needInfoStatus 1, a dialog collects
                                    // num and day and sends them with the notice id. A missing id
                                    // is sent as an empty string.
                                    goodsDetailsHelper.showArrivalReminderDialog { num, day ->
                                        val result = arrivalNoticeAddResult?.id ?: ""
                                        viewModel.arrivalNoticeAddNeedInfo(result, num, day)
                                    }
                                } else {
                                    ToastUtils.showShort("已提交，建议查看同分类商品继续选购")
                                }
                            })
                        }, {
                            viewModel.shopCartAdd(it).observe(mContext as LifecycleOwner, {
                                ToastUtils.showShort("加入购物车成功")
                                // Posts to the event bus so listeners on this key can refresh the
                                // cart list and count.
                                LiveEventBus.get<String>("refresh_cart_list_and_count").post("")
                            })
                        })
                    })
                }
                else -> {}
            }

        }
    }

    override fun initData(isLoadShow: Boolean) {
        viewModel.favoriteList().observe(mContext as LifecycleOwner, {
            goodsList.clear()
            errorGoodsList.clear()
            if (!it.isNullOrEmpty()) {
                for (item in it) {
                    // limitQuantity is checked before promotionLimitCount. With limit 3, promotion
                    // 2 and count 10, max is 3. With limit 0, promotion 5 and count 4, neither
                    // limit is below count, so max is 4.
                    item.max = if (item.limitQuantity > 0 && item.limitQuantity < item.count) {
                        item.limitQuantity
                    } else if (item.promotionLimitCount > 0 && item.promotionLimitCount < item.count) {
                        item.promotionLimitCount
                    } else {
                        item.count
                    }
                    if (item.quantity > item.max) {
                        // A checkType of 2 marks an item whose chosen quantity is above max.
                        item.checkType = 2
                    }
                    // An item is valid when useStatus is not 1 and either stock is not enforced or
                    // count is positive. With stockEnable true and count 0, the item goes to the
                    // invalid list.
                    if (item.useStatus != 1 && (!item.stockEnable || item.count > 0)) {
                        //正常商品
                        goodsList.add(item)
                    } else {
                        //失效商品
                        errorGoodsList.add(item)
                    }
                }

            }
            cartGoodsAdapter.setList(goodsList)
            invalidationGoodsAdapter.setList(errorGoodsList)
            // These calls must come after setList because both read the adapters' current data.
            showInvalidationView()
            isShowEmptyView()
        })
    }

    private fun showInvalidationView() {
        if (invalidationGoodsAdapter.data.size > 0) {
            mFootBinding.llInvalidation.visibility = View.VISIBLE
            // Shows the invalid-item count, for example "共3件商品".
            mFootBinding.tvInvalidationNum.text = "共${invalidationGoodsAdapter.data.size}件商品"
        } else {
            mFootBinding.llInvalidation.visibility = View.GONE
        }
    }

    private fun isShowEmptyView() {
        // The empty view appears only when both the valid and the invalid lists are empty.
        mBinding.llEmptyView.visibility = if (cartGoodsAdapter.data.size == 0 && invalidationGoodsAdapter.data.size == 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

}
