/*
 * Shows product search results for a search string passed in by intent, where each distinct line
 * of that string becomes a selectable keyword tab. initIntentData stores the string, initView
 * turns it into tabs with the first one checked, and initData loads the cart badge and then calls
 * showKeyWords, which picks the first keyword and requests page 0. Tab clicks, dialog picks,
 * pull-to-refresh and load-more all go through requestGoodsList, sharing the page field and
 * viewModel.searchInfo. The cart badge is reloaded whenever one of three LiveEventBus events
 * arrives.
 */
package com.alnenex.lichi.ui.goods

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.bean.ShopCartProduct
import com.example.module_core.utils.AntiShakeUtils
import com.example.module_core.utils.UserUtils
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivitySearchGoodsForImageBinding
import com.alnenex.lichi.databinding.EmptyViewNewBinding
import com.alnenex.lichi.databinding.HeaderSearchGoodsForImageBinding
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.helper.GoodsDetailsHelper
import com.alnenex.lichi.helper.SensorEventUtils
import com.alnenex.lichi.ui.find.adapter.SearchGoodsKeyWordsBean
import com.alnenex.lichi.ui.find.adapter.SearchGoodsKeywordsAdapter
import com.alnenex.lichi.ui.goods.adapter.FilterGoodsListAdapter
import com.alnenex.lichi.ui.goods.bean.ArrivalNoticeBean
import com.alnenex.lichi.ui.goods.bean.GoodsDetailsBean
import com.alnenex.lichi.ui.goods.bean.Product
import com.alnenex.lichi.ui.goods.bean.SearchPageGoodsBean
import com.alnenex.lichi.ui.goods.dialog.ChoiceTabForAiSearchGoodsDialog
import com.alnenex.lichi.ui.goods.viewModel.SearchGoodsForAiViewModel
import com.alnenex.lichi.ui.login.LoginActivity
import com.alnenex.lichi.ui.main.cart.CartActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import java.util.ArrayList
import com.alnenex.lichi.view.dialog.GoodsSkuChoiceDialog

@SuppressLint("CheckResult")
class SearchGoodsForImageActivity : NewBaseVMActivity<SearchGoodsForAiViewModel, ActivitySearchGoodsForImageBinding>() {
    /**
     * Page index starting at 0. Refresh and keyword changes reset it to 0 and load-more increments
     * it; requestGoodsList replaces the list when it is 0 and appends otherwise.
     */
    @JvmField
    var page = 0 //统一管理当前页码
    private val listAdapter: FilterGoodsListAdapter by lazy { FilterGoodsListAdapter(true) }
    val mHeaderBinding: HeaderSearchGoodsForImageBinding by lazy { HeaderSearchGoodsForImageBinding.inflate(LayoutInflater.from(mContext), null, false) }

    private val mEmptyView: EmptyViewNewBinding by lazy {
        EmptyViewNewBinding.inflate(LayoutInflater.from(mContext), null, false)
    }

    /**
     * Two-column vertical grid, replaced by a fresh instance each time the user switches to grid
     * mode.
     */
    private var staggeredManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
    private var linearLayoutManager = LinearLayoutManager(mContext)
    val goodsDetailsHelper: GoodsDetailsHelper by lazy { GoodsDetailsHelper(mContext) }
    val keyWordsAdapter = SearchGoodsKeywordsAdapter()

    /**
     * Reads viewModel.searchStr, so it depends on initIntentData having already stored it.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.apply {
            recyclerView.layoutManager = linearLayoutManager
            recyclerView.adapter = listAdapter
            listAdapter.setHeaderView(mHeaderBinding.root)
            tvSearchText.text = viewModel.searchStr
        }

        listAdapter.apply {
            addChildClickViewIds(R.id.ivAddGoods)
        }

        mEmptyView.apply {
            tvText.text = "暂无相关商品"
        }

        mHeaderBinding.apply {
            recyclerTab.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            recyclerTab.adapter = keyWordsAdapter
        }

        // Splitting on newlines and passing through a set drops repeated lines while keeping
        // first-seen order, so "milk\ntea\nmilk" gives two tabs, milk and tea.
        val mutableList = viewModel.searchStr.split("\n").toMutableSet().map {
            SearchGoodsKeyWordsBean(it, false)
        }

        mutableList.let {
            if (it.isNotEmpty()) {
                // Checks the first tab because showKeyWords always searches data[0] first, which
                // keeps the highlight and the results in step.
                it[0].isCheck = true
            }
        }
        keyWordsAdapter.setList(mutableList)
    }

    override fun initListeners() {
        mBinding.apply {
            rlCart.setOnClickFastListener {
                if (UserUtils.getInstance().isLogin()) {
                    CartActivity.startActivity(mContext)
                } else {
                    LoginActivity.startActivity(mContext)
                }
                SensorEventUtils.getInstance().searchResultsShoppingCartClick()
            }
            ivBack.setOnClickFastListener {
                finish()
            }

            llSearchGoods.setOnClickFastListener {
                finish()
            }
            // Both callbacks reuse requestGoodsList; only the page value tells it whether to
            // replace the list or append to it.
            refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    page = 0
                    requestGoodsList()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    page++
                    requestGoodsList()
                }
            })

            ivChangeList.setOnClickFastListener {
                // Flips the grid flag; the !! requires isGrid to hold a value before the first
                // tap.
                viewModel.isGrid.value = !viewModel.isGrid.value!!
                if (viewModel.isGrid.value == true) {
                    staggeredManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                    mBinding.recyclerView.layoutManager = staggeredManager
                    mBinding.ivChangeList.setImageResource(R.drawable.svg_icon_search_hp_n)
                } else {
                    mBinding.recyclerView.layoutManager = linearLayoutManager
                    mBinding.ivChangeList.setImageResource(R.drawable.svg_icon_search_sp_n)
                }
                for (product in listAdapter.data) {
                    // Grid mode is stored on each product as 0 and list mode as 1, the same
                    // encoding requestGoodsList applies to new pages; notifyDataSetChanged then
                    // rebinds every row in the new layout.
                    product.grid = if (viewModel.isGrid.value == true) 0 else 1
                }
                listAdapter.notifyDataSetChanged()
            }


        }

        // Clicks within 1000 ms on the same view are dropped before the keyboard is hidden and the
        // details page opens with the current keyword.
        listAdapter.setOnItemClickListener { _, view, position ->
            if (AntiShakeUtils.isInvalidClick(view, 1000)) {
                return@setOnItemClickListener
            }
            val item = listAdapter.data[position]
            hideSoftInputView()
            viewModel.gotoNewGoodsDetails(mContext, item.pdCode, item.proSku, "搜索结果页面", item.imgPath, viewModel.searchInfo)

        }

        // Only ivAddGoods is registered as a child click id, and repeats within 2000 ms are
        // ignored. The product's details are fetched and the SKU dialog opens; its second callback
        // files an arrival notice, and its third adds to the cart and posts
        // refresh_cart_list_and_count, which initBus handles by reloading the badge.
        listAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (AntiShakeUtils.isInvalidClick(view, 2000)) {
                return@setOnItemChildClickListener
            }
            val data: Product = listAdapter.data[position]
            when (view.id) {
                R.id.ivAddGoods -> {
                    viewModel.getProductDetails(data.pdCode, data.proSku).observe(mContext) { goodsDetailBean: GoodsDetailsBean ->
                        goodsDetailsHelper.apply {
                            findCheckSkuData(goodsDetailBean, data.proSku)
                            showChoiceSkuDialog(GoodsSkuChoiceDialog.TYPE_BOOTH, goodsDetailBean, { proSku -> },
                                { proSku ->
                                    viewModel.arrivalNoticeAdd(proSku).observe(this@SearchGoodsForImageActivity) { bean: ArrivalNoticeBean? ->
                                        if ((bean?.needInfoStatus ?: 0) == 1) {
                                            goodsDetailsHelper.showArrivalReminderDialog({ num, day ->
                                                viewModel.arrivalNoticeAddNeedInfo(bean?.id ?:"", num, day)
                                            })
                                        } else {
                                            ToastUtils.showShort("已提交，建议查看同分类商品继续选购")
                                        }
                                    }
                                }, { cartListProducts: ArrayList<ShopCartProduct> ->
                                viewModel.shopCartAdd(cartListProducts).observe(this@SearchGoodsForImageActivity) {
                                    ToastUtils.showShort("加入购物车成功")
                                    LiveEventBus.get<String>("refresh_cart_list_and_count").post("")
                                }
                            })
                        }
                    }
                }
            }
        }

        // Re-tapping the checked tab does nothing. Otherwise every tab is unchecked, this one is
        // checked and scrolled into view, and results reload from page 0 for its keyword.
        keyWordsAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = keyWordsAdapter.data[position]
            if (bean.isCheck) return@setOnItemClickListener
            keyWordsAdapter.data.apply {
                forEach {
                    it.isCheck = false
                }
            }
            bean.isCheck = true
            keyWordsAdapter.notifyDataSetChanged()
            mHeaderBinding.recyclerTab.scrollToPosition(position)
            viewModel.searchInfo = bean.keywordStr
            page = 0
            requestGoodsList()
        }

        mHeaderBinding.apply {
            llMoreTypeOpen.setOnClickFastListener {
                // Keeps a second dialog from stacking on top of one that is already open.
                if (mChoiceTabForAiSearchGoodsDialog?.isShowing == true) {
                    return@setOnClickFastListener
                }
                // The dialog gets the adapter's own list, so both show the same keyword beans.
                mChoiceTabForAiSearchGoodsDialog = ChoiceTabForAiSearchGoodsDialog(mContext, keyWordsAdapter.data as ArrayList<SearchGoodsKeyWordsBean>)
                mChoiceTabForAiSearchGoodsDialog?.setCallBack(object : ChoiceTabForAiSearchGoodsDialog.CallBack {
                    @SuppressLint("NotifyDataSetChanged")
                    override fun choiceTab(pos: Int) {
                        if (keyWordsAdapter.data[pos].isCheck) return
                        keyWordsAdapter.data.apply {
                            forEach {
                                it.isCheck = false
                            }
                        }
                        keyWordsAdapter.data[pos].isCheck = true
                        mHeaderBinding.recyclerTab.scrollToPosition(pos)
                        keyWordsAdapter.notifyDataSetChanged()
                        viewModel.searchInfo = keyWordsAdapter.data[pos].keywordStr
                        page = 0
                        requestGoodsList()
                    }
                })
                mChoiceTabForAiSearchGoodsDialog?.show()
            }
        }


    }

    /**
     * Held as a field so the open-button handler can test whether the last dialog is still
     * showing.
     */
    private var mChoiceTabForAiSearchGoodsDialog: ChoiceTabForAiSearchGoodsDialog? = null

    @SuppressLint("NotifyDataSetChanged")
    override fun initObserve() {
        // Grid mode gets a grey background behind the cards, and list mode a white one.
        viewModel.isGrid.observe(mContext) {
            mBinding.recyclerView.setBackgroundColor(ContextCompat.getColor(mContext, if (it == true) R.color.color_F2F4F7 else R.color.white))
        }
    }

    override fun initData(isLoadShow: Boolean) {
        getCartGoodsList()
        showKeyWords()
    }

    /**
     * The tab strip appears only with two or more keywords. With none, searchInfo becomes empty
     * and requestGoodsList shows the empty view without a request; with one or more, the first
     * keyword is searched.
     */
    private fun showKeyWords() {
        page = 0
        val data = keyWordsAdapter.data
        if (data.isEmpty()) {
            viewModel.searchInfo = ""
            mHeaderBinding.llTab.hide()
            requestGoodsList()
        } else if (data.size == 1) {
            viewModel.searchInfo = data[0].keywordStr
            mHeaderBinding.llTab.hide()
            requestGoodsList()
        } else {
            mHeaderBinding.llTab.show()
            viewModel.searchInfo = data[0].keywordStr
            requestGoodsList()
        }
    }

    /**
     * The badge loads only for logged-in users; a null cart list shows 0.
     */
    private fun getCartGoodsList() {
        if (!UserUtils.getInstance().isLogin()) return
        viewModel.shopCartList(false).observe(mContext) {
            mBinding.tvCartNum.text = (it?.size ?: 0).toString()
        }
    }

    /**
     * An empty keyword shows the header's empty view and sends no request, leaving the current
     * list as it is.
     */
    private fun requestGoodsList(isLoadShow: Boolean = false) {
        if (StringUtils.isEmpty(viewModel.searchInfo)) {
            mHeaderBinding.llEmptyView.show()
            return
        }
        viewModel.searchPageGoodsAndSearchRelevancy(page, isLoadShow).observe(mContext) {
            (it as? SearchPageGoodsBean)?.let { bean ->
                bean.products.forEach { product ->
                    product.grid = if (viewModel.isGrid.value == true) 0 else 1
                    // Stores the one-based page number, so products from the first request get 1
                    // and those from the third get 3.
                    product.page = page + 1
                }
                // Page 0 replaces the list and scrolls back to the top, so a new keyword starts at
                // its first result.
                if (page == 0) {
                    // 设置列表
                    listAdapter.setList(bean.products)
                    // 判断列表是否为空
                    if (listAdapter.data.isNotEmpty()) {
                        mBinding.recyclerView.scrollToPosition(0)
                        mHeaderBinding.llEmptyView.hide()
                    } else {
                        mHeaderBinding.llEmptyView.show()
                    }
                } else {
                    // 追加数据
                    listAdapter.addData(bean.products)
                }
                // 判断是否有更多数据重置没有更多状态
                mBinding.refreshLayout.setNoMoreData(bean.products.isEmpty())
            }
        }
    }

    /**
     * Each of the three events only reloads the cart badge.
     */
    override fun initBus() {
        LiveEventBus.get<Any>("refresh_cart_list_and_count").observe(mContext) {
            getCartGoodsList()
        }
        LiveEventBus.get<Any>("refresh_goods_list_cart_count").observe(mContext) {
            getCartGoodsList()
        }
        LiveEventBus.get<Any>("login_success").observe(mContext) {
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

    override fun setStatusBar() {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true)
            .fitsSystemWindows(true).fullScreen(false).navigationBarColor(R.color.black).init()
    }

    /**
     * A missing extra becomes an empty string, which gives a single blank keyword and so the empty
     * view.
     */
    override fun initIntentData() {
        super.initIntentData()
        val searchStr = intent.getStringExtra("searchStr")
        viewModel.searchStr = searchStr ?: ""
    }

    companion object {
        const val TAG = "SearchGoodsForImageActivity"
        /**
         * Launches the screen with the text stored under "searchStr", the key initIntentData
         * reads.
         */
        fun startActivity(context: Context, searchStr: String) {
            val intent = Intent(context, SearchGoodsForImageActivity::class.java)
                .putExtra("searchStr", searchStr)
            context.startActivity(intent)
        }
    }
}
