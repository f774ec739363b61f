/*
 * Shows the cart's often-bought goods in a pull-to-refresh list with a paging footer, two sort
 * tabs and an empty state. The widget never loads data itself: the host registers an
 * OftenBuyCallBack for refresh, next-page and sort events, supplies a MainCartViewModel, pushes
 * each page back through setData and ends the pull gesture with finishRefresh. Item taps open
 * goods details, open a combo dialog, or raise the SKU's cart quantity through the view model.
 * changeNum and refreshCount let the host sync quantities that changed elsewhere, and a companion
 * SKU list shared by all instances limits the order-rule toast to once per SKU until cleared.
 */
package com.alnenex.lichi.ui.main.cart.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.StringDef
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.utils.AntiShakeUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.FootOftenBuyBinding
import com.alnenex.lichi.databinding.WidgetOftenBuyBinding
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.helper.GoodsDetailsHelper
import com.alnenex.lichi.helper.GoodsNumChangeHelper
import com.alnenex.lichi.helper.SensorEventUtils
import com.alnenex.lichi.helper.ShopCartNumHelper
import com.alnenex.lichi.ui.main.MainActivity
import com.alnenex.lichi.ui.main.bean.ShopCartShopAllBean
import com.alnenex.lichi.ui.main.cart.adapter.OftenBuyAdapter
import com.alnenex.lichi.ui.main.cart.bean.OftenBuyBean
import com.alnenex.lichi.ui.main.cart.bean.OftenBuyRecord
import com.alnenex.lichi.ui.main.cart.viewModel.MainCartViewModel
import com.alnenex.lichi.view.dialog.ZhGoodsDetailsDialog

/**
 * 购物车中的“我常买”商品列表
 */
class OftenBuyWidget(mContext: Context, attrs: AttributeSet?) : FrameLayout(mContext, attrs) {
    /**
     * Replaceable through setMContext; used for the layout manager, tab colours, navigation and as
     * the LifecycleOwner for add-to-cart results.
     */
    private var ctx = mContext
    private val binding = WidgetOftenBuyBinding.inflate(LayoutInflater.from(mContext), this, true)
    /**
     * Inflated without a parent so addFooterView can attach it; the same footer view is reused for
     * every page.
     */
    private val footBinding = FootOftenBuyBinding.inflate(LayoutInflater.from(ctx), null, false)
    private val listAdapter = OftenBuyAdapter()
    private var oftenBuyType = OftenBuyTypeState.ORDER_BY_COUNT

    /**
     * Built from ctx on first use, so a later setMContext does not change the context this helper
     * holds.
     */
    private val goodsDetailsHelper: GoodsDetailsHelper by lazy {
        GoodsDetailsHelper(
            getMContext()
        )
    }
    /**
     * While true, a footer tap calls addMore and tvMore is shown; setData sets it false once the
     * loaded rows reach the reported total.
     */
    private var isHaveNoMore = false

    init {
        initViews()
        initListener()
        isHaveNoMore = true
    }

    private var mCallBack: OftenBuyCallBack? = null
    private var viewModel: MainCartViewModel? = null
    fun getMContext(): Context {
        return ctx
    }

    fun setMContext(mContext: Context) {
        ctx = mContext
    }

    private fun initViews() {
        binding.recyclerView.layoutManager = LinearLayoutManager(ctx)
        binding.recyclerView.adapter = listAdapter
        listAdapter.addChildClickViewIds(R.id.ivImgPath, R.id.ll_zh, R.id.rlAddGoods)
    }

    private fun initListener() {

        footBinding.root.setOnClickFastListener(2000L) {
            if (isHaveNoMore) {
                mCallBack?.addMore()
            }
        }
        binding.smartRefreshLayout.setOnRefreshListener {
            mCallBack?.refresh()
        }
        binding.tvMost.setOnClickFastListener {
            oftenBuyType = OftenBuyTypeState.ORDER_BY_COUNT
            mCallBack?.checkType(oftenBuyType)
            showTabCheck()
        }
        binding.tvLately.setOnClickFastListener {
            oftenBuyType = OftenBuyTypeState.ORDER_BY_TIME
            mCallBack?.checkType(oftenBuyType)
            showTabCheck()
        }
        binding.tvGoHome.setOnClickFastListener {
            MainActivity.startActivity(
                getMContext(),
                MainActivity.BOTTOM_TAB_MAIN
            )
        }
        listAdapter.setOnItemChildClickListener { _, view, position ->
            if (AntiShakeUtils.isInvalidClick(view)) {
                return@setOnItemChildClickListener
            }
            // Items with saleFlag 0 ignore every child tap.
            val data = listAdapter.data[position]
            if (data.saleFlag == 0) {
                return@setOnItemChildClickListener
            }
            when (view.id) {
                R.id.ivImgPath -> {
                    // Opening details empties the reminded-SKU list, so order-rule toasts can show
                    // again afterwards.
                    clearOftenBuyRemindList()
                    viewModel?.gotoNewGoodsDetails(
                        ctx,
                        data.pdCode,
                        data.productSku,
                        "我常买",
                        data.imgPath
                    )
                }
                R.id.ll_zh -> {
                    val bean = ZhGoodsDetailsDialog.ZhGoodsDetailsBean(
                        data.composeList,
                        data.imgPath,
                        data.productName ?: "",
                        data.productModel ?: "",
                        data.shoppingCartQuantity,
                        data.showPrice
                    )
                    goodsDetailsHelper.showZhGoodsDetailsDialog(bean)
                }
                R.id.rlAddGoods -> {
                    SensorEventUtils.instance.myOftenByAddShopCart(data.productSku)
                    // A result of 0 means nothing more can be added; goodsChangeText then supplies
                    // the min-order or step rule text, empty when the item has neither.
                    val canAddCount = GoodsNumChangeHelper.addNum(
                        data.shoppingCartQuantity,
                        data.maxCount,
                        data.originNum,
                        data.superpositionNum
                    )
                    if (canAddCount == 0) {
                        val text =
                            GoodsNumChangeHelper.goodsChangeText(data.originNum, data.superpositionNum)
                        if (StringUtils.isEmpty(text)) {
                            //恰好达到上限，并无起订、叠加的提醒
                            ToastUtils.showShort("已达到最大选购~")
                        } else {
                            ToastUtils.showShort("修改数量失败，该商品只支持${text}，已达到最大选购~")
                        }
                    } else {
                        // Example: quantity 3 with canAddCount 2 requests 5.
                        val num = data.shoppingCartQuantity + canAddCount
                        // ctx must be a LifecycleOwner or this cast throws; the row's quantity
                        // changes only when the update result arrives, and ShopCartNumHelper gains
                        // one when the SKU had quantity 0 before.
                        viewModel?.shopCartUpdate(data.productSku, num)?.observe(ctx as LifecycleOwner) {
                            if (data.shoppingCartQuantity == 0) {
                                ShopCartNumHelper.instance.addNum(1)
                            }
                            data.shoppingCartQuantity = num
                            listAdapter.notifyDataSetChanged()
                        }
                        // This toast is raised right away, before the cart update result comes
                        // back.
                        val text =
                            GoodsNumChangeHelper.goodsChangeText(data.originNum, data.superpositionNum)
                        if (!StringUtils.isEmpty(text)) {
                            // Each SKU gets the rule toast only once until clearOftenBuyRemindList
                            // runs.
                            val find = oftenBuyRemindedList.find { it == data.productSku }
                            if (find == null) {
                                oftenBuyRemindedList.add(data.productSku)
                                ToastUtils.showShort(text)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Updates only the first row with this SKU and does nothing when the SKU is not listed.
     */
    fun changeNum(sku: String, num: Int) {
        listAdapter.data.forEach {
            if (it.productSku == sku) {
                it.shoppingCartQuantity = num
                listAdapter.notifyDataSetChanged()
                return
            }
        }
    }

    /**
     * Restores the paging flag and drops the footer; the selected sort tab is left unchanged.
     */
    fun clearData() {
        isHaveNoMore = true
        listAdapter.data.clear()
        listAdapter.notifyDataSetChanged()
        listAdapter.removeAllFooterView()
    }

    /**
     * The selected tab is drawn in color_FF3300 and the other in color_666666; ORDER_BY_PRODUCT
     * counts as the second tab here.
     */
    private fun showTabCheck() {
        binding.tvMost.setTextColor(ContextCompat.getColor(ctx,if (oftenBuyType == OftenBuyTypeState.ORDER_BY_COUNT) R.color.color_FF3300 else R.color.color_666666))
        binding.tvLately.setTextColor(ContextCompat.getColor(ctx,if (oftenBuyType == OftenBuyTypeState.ORDER_BY_COUNT) R.color.color_666666 else R.color.color_FF3300))
    }

    /**
     * Only the tabs change; checkType is not called, so the host must reload with the default
     * order itself.
     */
    fun reset() {
        oftenBuyType = OftenBuyTypeState.ORDER_BY_COUNT
        showTabCheck()
    }

    /**
     * Page 1 replaces the list and re-enables paging, while other pages append. Example: total 25,
     * page 1 with 20 rows keeps the flag true and shows tvMore; page 2 with 5 rows reaches 25, so
     * tvMore2 is shown instead.
     */
    fun setData(page: Int, data: OftenBuyBean?) {
        data?.refreshData(goodsDetailsHelper)
        if (page == 1) {
            isHaveNoMore = true
            listAdapter.setList(data?.record)
        } else if (data?.record != null) {
            data.record?.let { listAdapter.addData(it) }
        }
        // With null data the total counts as 0, so paging stops.
        if (listAdapter.data.size >= (data?.total ?: 0)) {
            isHaveNoMore = false
        }
        // A null total is not equal to 0, so null data keeps the footer and list visible rather
        // than the empty view.
        if (data?.total == 0) {
            listAdapter.removeAllFooterView()
        } else {
            // The footer-count check stops the footer from being added again on later pages.
            if (listAdapter.footerLayoutCount == 0) {
                listAdapter.addFooterView(footBinding.root)
            }
            LogUtils.i("hththt","isHaveNoMore->$isHaveNoMore")
            if (isHaveNoMore) {
                footBinding.tvMore.show()
                footBinding.tvMore2.hide()
            } else {
                footBinding.tvMore.hide()
                footBinding.tvMore2.show()
            }
        }
        if (data?.total == 0) {
            binding.llEmptyViewOftenBuy.show()
            binding.llGoodsOftenBuy.hide()
        } else {
            binding.llEmptyViewOftenBuy.hide()
            binding.llGoodsOftenBuy.show()
        }
    }

    /**
     * Copies each map quantity onto the row with the same SKU; keys with no row are skipped and
     * rows missing from the map keep their quantity.
     */
    fun refreshCount(map: HashMap<String, ShopCartShopAllBean>?) {
        map?.let {
            it.forEach { entry->
                val find = listAdapter.data.find { it.productSku == entry.key }
                find?.shoppingCartQuantity = entry.value.quantity
            }
            listAdapter.notifyDataSetChanged()
        }
    }

    fun finishRefresh() {
        binding.smartRefreshLayout.finishRefresh()
    }

    /**
     * addMore comes from the footer while paging is enabled, refresh from the pull gesture, and
     * checkType from a tab tap with the newly selected OftenBuyTypeState value.
     */
    interface OftenBuyCallBack {
        fun addMore()
        fun refresh()
        fun checkType(type: String)
    }

    /**
     * With SOURCE retention this StringDef exists only for lint, which checks that annotated
     * String values are one of these three constants.
     */
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(OftenBuyTypeState.ORDER_BY_COUNT, OftenBuyTypeState.ORDER_BY_PRODUCT, OftenBuyTypeState.ORDER_BY_TIME)
    annotation class OftenBuyTypeState {
        companion object {
            const val ORDER_BY_COUNT = "ORDER_BY_COUNT"
            const val ORDER_BY_PRODUCT = "ORDER_BY_PRODUCT"
            const val ORDER_BY_TIME = "ORDER_BY_TIME"
        }
    }

    companion object {
        /**
         * Held in the companion, so the list is shared by every widget instance and lasts for the
         * whole process.
         */
        private val oftenBuyRemindedList = ArrayList<String>()
        fun clearOftenBuyRemindList(){
            oftenBuyRemindedList.clear()
        }
    }

    fun setCallBack(back: OftenBuyCallBack?) {
        mCallBack = back
    }

    fun setViewModel(viewModel: MainCartViewModel) {
        this.viewModel = viewModel
    }
}
