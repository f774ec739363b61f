/*
 * Shows the products found by an image search in a two-column staggered grid that can be paged and
 * re-sorted. initView reads searchBean, so it relies on initIntentData having run first, and the
 * bean's requestId goes with every page request. The fields page and sortNo are shared state: each
 * sort button, refresh or load-more sets them and then calls initData, which replaces the list on
 * page 0 and appends to it on later pages. Every data load also re-fetches the cart, and the count
 * reaches the badge through viewModel.cartCount. An item's add button fetches product details and
 * opens a SKU dialog that can add items to the cart or file an arrival notice.
 */
package com.alnenex.lichi.ui.goods

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.utils.AntiShakeUtils
import com.example.module_core.utils.UserUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivitySearchImageGoodsBinding
import com.alnenex.lichi.databinding.EmptyViewNewBinding
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.loadRound
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.helper.GoodsDetailsHelper
import com.alnenex.lichi.helper.SensorEventUtils
import com.alnenex.lichi.ui.goods.adapter.FilterGoodsListAdapter
import com.alnenex.lichi.ui.goods.bean.Product
import com.alnenex.lichi.ui.goods.bean.UploadImgForSearchBean
import com.alnenex.lichi.ui.goods.viewModel.SearchImageGoodsViewModel
import com.alnenex.lichi.ui.login.LoginActivity
import com.alnenex.lichi.ui.main.cart.CartActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.alnenex.lichi.view.dialog.GoodsSkuChoiceDialog

class SearchImgGoodsActivity : NewBaseVMActivity<SearchImageGoodsViewModel, ActivitySearchImageGoodsBinding>() {

    /**
     * Set only in initIntentData; when it is null the image gets a null URL and searches send an
     * empty requestId.
     */
    private var searchBean: UploadImgForSearchBean? = null
    /**
     * Zero-based page sent to searchPageGoods; 0 makes initData replace the list, anything higher
     * makes it append.
     */
    private var page: Int = 0
    /**
     * Sort code sent with each search: 0 is the default, 1 and 2 are the two price directions
     * toggled by llPrice, 5 is sales; showTitleViewStatus also has a branch for 3.
     */
    private var sortNo: Int = 0
    private var staggeredManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
    private val listAdapter: FilterGoodsListAdapter by lazy { FilterGoodsListAdapter(true) }

    /**
     * Lazy because it inflates from mContext; it is attached as the adapter's empty view only
     * after a page-0 result arrives.
     */
    private val mEmptyView: EmptyViewNewBinding by lazy {
        EmptyViewNewBinding.inflate(LayoutInflater.from(mContext))
    }

    companion object {
        /**
         * initIntentData reads the bean back with getSerializableExtra under the same "searchBean"
         * key, so the two keys must match.
         */
        fun startActivity(context: Context, searchBean: UploadImgForSearchBean?) {
            val intent = Intent(context, SearchImgGoodsActivity::class.java)
            intent.putExtra("searchBean", searchBean)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.ivSearchGoods.loadRound(searchBean?.imgUrl, R.dimen.dp_6)

        mBinding.recycleView.layoutManager = staggeredManager
        mBinding.recycleView.adapter = listAdapter
        mBinding.recycleView.itemAnimator = null
        mEmptyView.tvText.text = "暂无商品"
        // Registering ivAddGoods is what lets the item-child click listener below fire for that
        // view.
        listAdapter.addChildClickViewIds(R.id.ivAddGoods)

        // A sort button is visible only when its config switch is exactly true; a null config or
        // switch hides it.
        if (HomeConfigUtils.instance.isShowCameraSearchGoods?.SortSalesSwitch == true) {
            mBinding.llSaleNum.show()
        } else {
            mBinding.llSaleNum.hide()
        }
        if (HomeConfigUtils.instance.isShowCameraSearchGoods?.SortPriceSwitch == true) {
            mBinding.llPrice.show()
        } else {
            mBinding.llPrice.hide()
        }
    }

    override fun initListeners() {

        mBinding.ivBack.setOnClickListener {
            finish()
        }

        mBinding.rlCart.setOnClickFastListener {
            if (UserUtils.instance.isLogin) {
                CartActivity.startActivity(mContext)
            } else {
                LoginActivity.startActivity(mContext)
            }

            SensorEventUtils.instance.searchResultsShoppingCartClick()
        }

        listAdapter.setOnItemChildClickListener { _, view, position ->
            if (AntiShakeUtils.isInvalidClick(view, 2000L)) return@setOnItemChildClickListener
            val item = listAdapter.data[position] as Product
            when (view.id) {
                R.id.ivAddGoods -> {
                    viewModel.getProductDetails(item.pdCode, item.proSku).observe(mContext) {
                        val productsBean = it
                        // findCheckSkuData is given the tapped item's proSku before the dialog
                        // opens. showChoiceSkuDialog then gets three callbacks: an empty one, one
                        // that files an arrival notice for the chosen SKU, and one that adds the
                        // chosen list to the cart.
                        goodsDetailsHelper.run {
                            findCheckSkuData(productsBean, item.proSku)
                            showChoiceSkuDialog(GoodsSkuChoiceDialog.TYPE_BOOTH, productsBean, {}, { sku ->
                                viewModel.arrivalNoticeAdd(sku).observe(this@SearchImgGoodsActivity) { bean ->
                                    if ((bean?.needInfoStatus ?: 0) == 1) {
                                        // needInfoStatus 1 asks for a phone and a day, which are
                                        // sent with the notice id (an empty string if the id is
                                        // null); any other value, null included, just shows the
                                        // toast.
                                        showArrivalReminderDialog { telephone, day ->
                                            viewModel.arrivalNoticeAddNeedInfo(bean?.id ?: "", telephone, day)
                                        }
                                    } else {
                                        //不需要补充信息并且提交成功
                                        ToastUtils.showShort("已提交，建议查看同分类商品继续选购")
                                    }
                                }
                            }, { shopList ->
                                viewModel.shopCartAdd(shopList).observe(this@SearchImgGoodsActivity) {
                                    ToastUtils.showShort("加入购物车成功")
                                    // This activity's own initBus observer receives this post and
                                    // reloads the cart badge through getCartGoodsList.
                                    LiveEventBus.get<String>("refresh_cart_list_and_count").post("")
                                }
                            })
                        }
                    }
                }
            }
        }
        // Both paths keep the current sortNo; refresh goes back to page 0, and load-more steps the
        // page forward before asking for it.
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                initData(false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 0
                initData(false)
            }
        })
        // Unlike the sales button, this one reloads even when it is already the active sort.
        mBinding.tvComprehensive.setOnClickFastListener {
            sortNo = 0
            showTitleViewStatus()
            page = 0
            initData(true)
        }

        mBinding.llSaleNum.setOnClickFastListener {
            // A second tap on sales is ignored, so it triggers no reload and no tracking event.
            if (sortNo == 5) return@setOnClickFastListener
            sortNo = 5
            showTitleViewStatus()
            page = 0
            initData(true)

            SensorEventUtils.instance.imageSearchResultsSalesVolumeClick()
        }

        mBinding.llPrice.setOnClickFastListener {
            // Toggle between the two price directions: from 0 or 5 it goes to 1, 1 goes to 2, and
            // 2 goes back to 1.
            sortNo = if (sortNo == 1) 2 else 1
            showTitleViewStatus()
            page = 0
            initData(true)
            SensorEventUtils.instance.imageSearchResultsPriceClick()
        }

        listAdapter.setOnItemClickListener { _, _, position ->
            val item: Product = listAdapter.data[position] as Product
            viewModel.gotoNewGoodsDetails(mContext, item.pdCode, item.proSku, "搜索结果页面", item.imgPath)

            // This local page shadows the field. For example, position 45 gives page 2, index 5.
            val (page, index) = parsePageAndIndex(position)
            SensorEventUtils.instance.imageSearchResultsProductClick(item.proSku, page, index)
        }
    }

    /**
     * Assumes 20 items per page; a negative position maps to (0, 0).
     */
    fun parsePageAndIndex(globalPosition: Int): Pair<Int, Int> {
        if (globalPosition < 0) return 0 to 0

        val pageSize = 20
        val pageIndex = globalPosition / pageSize
        val indexInPage = globalPosition % pageSize

        return pageIndex to indexInPage
    }

    override fun initData(isLoadShow: Boolean) {
        viewModel.searchPageGoods(page, sortNo, searchBean?.requestId ?: "").observe(mContext) {
            // A null result (also a failed request) leaves the list and the no-more-data flag
            // unchanged, and takes back a load-more's page step, so the next one asks for it again.
            if (it == null) {
                if (page > 0) page--
                return@observe
            }

            // After a page-0 result the list is replaced and scrolled to the top if it has items.
            // The empty view is attached only after this first result, so it does not show before
            // data arrives.
            if (page == 0) {
                listAdapter.setList(it.products)
                if (listAdapter.data?.isNotEmpty() == true) {
                    mBinding.recycleView.scrollToPosition(0)
                }
                listAdapter.setEmptyView(mEmptyView.root)
            } else {
                listAdapter.addData(it.products)
            }
            // An empty page turns on no-more-data and stops further load-more; a non-empty page
            // turns it off again.
            mBinding.refreshLayout.setNoMoreData(it.products.isEmpty())

        }

        // Runs on every initData call, without waiting for the search result.
        getCartGoodsList()
    }

    private fun getCartGoodsList() {
        // When logged out the badge is left at its previous value instead of being reset.
        if (!UserUtils.instance.isLogin) return
        viewModel.shopCartList(false).observe(mContext) {
            // The badge shows how many entries the cart list has; a null list gives "0".
            viewModel.cartCount.value = (it?.size ?: 0).toString()
        }
    }

    override fun initObserve() {

        viewModel.cartCount.observe(this) {
            mBinding.tvCartNum.text = it.toString()
        }
    }

    override fun initBus() {

        // All three events lead to the same cart-count reload.
        LiveEventBus.get<Any>("refresh_cart_list_and_count").observe(mContext) {
            getCartGoodsList()
        }

        LiveEventBus.get<Any>("refresh_goods_list_cart_count").observe(mContext) {
            getCartGoodsList()
        }

        LiveEventBus.get<Any>("login_success").observe(mContext) {
            //登录成功后刷新购物车数量
            getCartGoodsList()
        }
    }

    /**
     * Ends both the refresh and the load-more indicators, whichever one is running.
     */
    override fun finishRefreshAndLoad() {
        mBinding.refreshLayout.finishRefresh()
        mBinding.refreshLayout.finishLoadMore()
    }

    /**
     * The active sort is drawn in FF3300 and the others in 666666. The price arrow has one image
     * for 1, another for 2, and a neutral image for every other code; for example, sortNo 5
     * highlights sales and shows the neutral arrow.
     */
    private fun showTitleViewStatus() {
        when (sortNo) {
            1 -> {
                mBinding.tvComprehensive.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                mBinding.tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF3300))
                mBinding.ivPrice.setImageResource(R.mipmap.icon_classify_xlx_n)
                mBinding.tvSaleNum.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
            }
            2 -> {
                mBinding.tvComprehensive.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                mBinding.tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF3300))
                mBinding.ivPrice.setImageResource(R.mipmap.icon_classify_xls_n)
                mBinding.tvSaleNum.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
            }
            3 -> {
                mBinding.tvComprehensive.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                mBinding.tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                mBinding.ivPrice.setImageResource(R.mipmap.icon_classify_xlw_n)
                mBinding.tvSaleNum.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
            }
            5 -> {
                mBinding.tvComprehensive.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                mBinding.tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                mBinding.ivPrice.setImageResource(R.mipmap.icon_classify_xlw_n)
                mBinding.tvSaleNum.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF3300))
            }
            else -> {
                mBinding.tvComprehensive.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF3300))
                mBinding.tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                mBinding.ivPrice.setImageResource(R.mipmap.icon_classify_xlw_n)
                mBinding.tvSaleNum.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
            }
        }
    }

    /**
     * Created lazily from mContext and used only by the add-to-cart flow.
     */
    internal val goodsDetailsHelper: GoodsDetailsHelper by lazy { GoodsDetailsHelper(mContext) }

    override fun initIntentData() {
        // If the extra is missing, the cast to a nullable type gives null rather than throwing.
        searchBean = intent.getSerializableExtra("searchBean") as UploadImgForSearchBean?

    }
}
