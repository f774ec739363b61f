/*
 * Shows a two-column grid of goods drawn from a list of SKUs passed in through the intent, with
 * sort, in-stock and medical-insurance toggles on top. The companion startActivity packs the SKUs
 * and two flags into an Intent, and initIntentData copies them into the view model. Every sort or
 * filter tap resets page to 0 and calls initData, which asks the view model for that page and then
 * either replaces or appends the adapter's list. The page, sortNo, selectType and onlyStock fields
 * are read on every request, while the medical-insurance flag is kept on the view model instead.
 */
package com.alnenex.lichi.ui.goods

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager

import com.gyf.immersionbar.ImmersionBar
import com.alnenex.common.app.AppManager
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivityFilterSomeGoodsBinding
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.sensor.NewSensorEventHelper
import com.alnenex.lichi.ui.goods.adapter.FilterGoodsListAdapter
import com.alnenex.lichi.ui.goods.viewModel.FilterSomeGoodsViewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import java.util.ArrayList

/**
 * 指定商品搜索
 */
class FilterSomeGoodsActivity : NewBaseVMActivity<FilterSomeGoodsViewModel, ActivityFilterSomeGoodsBinding>() {

    /**
     * Zero-based page index sent with each request; in initData, 0 means the list is replaced, and
     * any other value means results are appended.
     */
    private var page = 0

    /**
     * Set only by the header taps: 0 for the comprehensive tab, 1 and 2 for price, 3 and 4 for
     * news; for example, price taps starting from 0 give 1, then 2, then 1 again.
     */
    private var sortNo = 0  // 排序
    /**
     * Never reassigned in this class, so every request sends this same value.
     */
    private var selectType = "商品"  // 商品 分类
    private var onlyStock = false  // 只看有货

    /**
     * Lazy, so the adapter is first created when initView attaches it to the RecyclerView.
     */
    private val listAdapter by lazy { FilterGoodsListAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        mBinding.recycleView.layoutManager = GridLayoutManager(mContext, 2)
        mBinding.recycleView.adapter = listAdapter
        // When a page-0 result replaces the list with nothing, this layout is shown instead of an
        // empty grid.
        listAdapter.setEmptyView(R.layout.empty_view)
        AppManager.getInstance().finishActivityForMore3(FilterSomeGoodsActivity::class.java)
        listAdapter.addChildClickViewIds(R.id.ivAddGoods)
        NewSensorEventHelper.pageView("搜索", "搜索结果页", "Search_Results_View")
    }

    override fun setStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .fullScreen(false)
            .navigationBarColor(R.color.black)
            .init()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_filter_some_goods
    }

    override fun initIntentData() {
        // Callers must supply the "skus" extra, as startActivity does; if it is absent, the null
        // result fails this cast.
        viewModel.skuList = intent.getStringArrayListExtra("skus") as ArrayList<String>
        viewModel.chouDan.value = intent.getBooleanExtra("isChouDan", false)
        viewModel.icCoupon.value = intent.getBooleanExtra("icCoupon", false)
    }

    override fun initListeners() {
        mBinding.ivBack.setOnClickListener { finish() }
        // Refresh and load-more share the same request path and pass false to initData, while tab
        // taps pass true.
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 0
                initData(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is advanced before the request, so initData sees the new value and
                // appends.
                page++
                initData(false)
            }

        })
        mBinding.tvComprehensive.setOnClickFastListener {
            sortNo = 0
            showTitleViewStatus()
            page = 0
            initData(true)
        }
        mBinding.llPrice.setOnClickFastListener {
            // Alternates between 1 and 2 while price stays selected; coming from any other tab, it
            // always starts at 1.
            sortNo = if (sortNo == 1) 2 else 1
            showTitleViewStatus()
            page = 0
            initData(true)
        }
        mBinding.llNews.setOnClickFastListener {
            // Same alternation as price, using 3 and 4.
            sortNo = if (sortNo == 3) 4 else 3
            showTitleViewStatus()
            page = 0
            initData(true)
        }
        mBinding.tvOnlyStock.setOnClickFastListener {
            // Because page returns to 0, the new stock filter replaces the whole list rather than
            // mixing with earlier results.
            onlyStock = !onlyStock
            page = 0
            initData(true)
            mBinding.tvOnlyStock.setTextColor(ContextCompat.getColor(mContext, if (onlyStock) R.color.color_DF541C else R.color.color_666666))
        }
        mBinding.tvMedInsProduct.setOnClickFastListener {
            // This flag is not passed to searchPageGoods; only the view model holds it, so it is
            // toggled there before the request.
            viewModel.isMedInsProduct = !viewModel.isMedInsProduct
            page = 0
            initData(true)
            mBinding.tvMedInsProduct.setTextColor(ContextCompat.getColor(mContext, if (viewModel.isMedInsProduct) R.color.color_FF3300 else R.color.color_666666))
        }
        listAdapter.setOnItemClickListener { _, _, position ->
            val item = listAdapter.data[position]
            viewModel.gotoNewGoodsDetails(mContext, item.pdCode, item.proSku, "搜索结果页面",item.imgPath)
        }
    }

    override fun initData(isLoadShow: Boolean) {
        // Each call observes the LiveData that searchPageGoods returns, with the activity as
        // lifecycle owner, so results arrive only while it is active.
        viewModel.searchPageGoods(page, sortNo, selectType, onlyStock, isLoadShow).observe(mContext as LifecycleOwner) {
            it?.let {
                // When page is 0, the list is replaced and scrolled to the top; the scroll runs
                // only when the list has items, because position 0 does not exist in an empty
                // list.
                if (page == 0) {
                    listAdapter.setList(it.products)
                    if (listAdapter.data.size > 0)
                        mBinding.recycleView.scrollToPosition(0)
                } else
                    listAdapter.addData(it.products)
                // An empty page turns off load-more. For example, if page 3 returns zero products,
                // further load-more stops; a later page-0 result with products turns it back on.
                mBinding.refreshLayout.setNoMoreData(it.products.isEmpty())
            }
        }
    }

    /**
     * Both indicators are closed, so the call works whether a refresh or a load-more started the
     * request.
     */
    override fun finishRefreshAndLoad() {
        mBinding.refreshLayout.finishRefresh()
        mBinding.refreshLayout.finishLoadMore()
    }

    /**
     * Highlights the active header tab for the current sortNo and resets the others. The price
     * icon switches between two images for 1 and 2, and the news icon does the same for 3 and 4.
     * Values 5 and 6 leave every tab grey, and 0 or any other value highlights the comprehensive
     * tab.
     */
    private fun showTitleViewStatus() {
        when (sortNo) {
            1 -> {
                mBinding.tvComprehensive.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                mBinding.tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF3300))
                mBinding.ivPrice.setImageResource(R.mipmap.icon_classify_xlx_n)
                mBinding.tvNews.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                mBinding.ivNews.setImageResource(R.mipmap.icon_classify_xlw_n)
            }
            2 -> {
                mBinding.tvComprehensive.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                mBinding.tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF3300))
                mBinding.ivPrice.setImageResource(R.mipmap.icon_classify_xls_n)
                mBinding.tvNews.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                mBinding.ivNews.setImageResource(R.mipmap.icon_classify_xlw_n)
            }
            3 -> {
                mBinding.tvComprehensive.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                mBinding.tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                mBinding.ivPrice.setImageResource(R.mipmap.icon_classify_xlw_n)
                mBinding.tvNews.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF3300))
                mBinding.ivNews.setImageResource(R.mipmap.icon_classify_xlx_n)
            }
            4 -> {
                mBinding.tvComprehensive.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                mBinding.tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                mBinding.ivPrice.setImageResource(R.mipmap.icon_classify_xlw_n)
                mBinding.tvNews.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF3300))
                mBinding.ivNews.setImageResource(R.mipmap.icon_classify_xls_n)
            }
            5 -> {
                mBinding.tvComprehensive.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                mBinding.tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                mBinding.ivPrice.setImageResource(R.mipmap.icon_classify_xlw_n)
                mBinding.tvNews.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                mBinding.ivNews.setImageResource(R.mipmap.icon_classify_xlw_n)
            }
            6 -> {
                mBinding.tvComprehensive.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                mBinding.tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                mBinding.ivPrice.setImageResource(R.mipmap.icon_classify_xlw_n)
                mBinding.tvNews.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                mBinding.ivNews.setImageResource(R.mipmap.icon_classify_xlw_n)
            }
            else -> {
                mBinding.tvComprehensive.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF3300))
                mBinding.tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                mBinding.ivPrice.setImageResource(R.mipmap.icon_classify_xlw_n)
                mBinding.tvNews.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                mBinding.ivNews.setImageResource(R.mipmap.icon_classify_xlw_n)
            }
        }
    }

    companion object {
        /**
         * isChouDan and icCoupon default to false, the same defaults initIntentData uses when an
         * extra is missing.
         */
        fun startActivity(context: Context, skus: ArrayList<String>, isChouDan: Boolean = false, icCoupon: Boolean = false) {
            val intent = Intent(context, FilterSomeGoodsActivity::class.java)
            intent.putExtra("isChouDan", isChouDan)
            intent.putExtra("icCoupon", icCoupon)
            intent.putExtra("skus", skus)
            context.startActivity(intent)
        }

    }
}
