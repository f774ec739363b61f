/*
 * Shows a list of sale goods for one detail id and opens a goods detail page when an item is
 * tapped. startActivity passes the detailId extra, and initIntentData stores it on the view model.
 * initData then observes the list from componentDetailSkuList and fills the adapter, attaching the
 * empty view after each update. finishRefreshAndLoad is overridden with an empty body.
 */
package com.alnenex.lichi.ui.goods

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.gyf.immersionbar.ImmersionBar
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivityHomeSaleGoodsListBinding
import com.alnenex.lichi.databinding.EmptyViewNewBinding
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.ui.goods.adapter.HomeSaleGoodsListAdapter
import com.alnenex.lichi.ui.goods.viewModel.HomeSaleGoodsListViewModel
import com.alnenex.lichi.ui.main.home.bean.SkuComponentBean

/**
 * 限时甩卖商品列表
 */
class HomeSaleGoodsListActivity: NewBaseVMActivity<HomeSaleGoodsListViewModel, ActivityHomeSaleGoodsListBinding>() {
    private var mPage = 0
    private val listAdapter = HomeSaleGoodsListAdapter()
    /**
     * Inflated lazily with no parent, so its root can be handed to the adapter as the empty view.
     */
    private val mEmptyBinding by lazy {
        EmptyViewNewBinding.inflate(
            LayoutInflater.from(
                mContext
            ), null, false
        )
    }
    override fun initView(savedInstanceState: Bundle?) {

        mBinding.recyclerView.adapter = listAdapter

        // Set before any data arrives, so the empty view already has its text when initData
        // attaches it.
        mEmptyBinding.tvText.text = "暂无商品"

    }

    override fun initData(isLoadShow: Boolean) {
        // The observer is registered with mContext as its lifecycle owner.
        val compDeatailSKuListObserver = viewModel.componentDetailSkuList()
        compDeatailSKuListObserver.observe(mContext) { list ->
            listAdapter.setList(list)
            // Attached after every list update, so an empty result shows "暂无商品" instead of a blank
            // list.
            listAdapter.setEmptyView(mEmptyBinding.root)
        }
    }

    override fun finishRefreshAndLoad() {

    }

    override fun initListeners() {

        mBinding.ivBack.setOnClickFastListener {
            finish()
        }
        listAdapter.setOnItemClickListener { adapter, view, position ->
            val skuComponentBean = listAdapter.data[position] as SkuComponentBean
            // Passes the tapped item's code, SKU and image along with the fixed label "限时特价".
            viewModel.gotoNewGoodsDetails(mContext,skuComponentBean.pdCode,skuComponentBean.productSku,"限时特价",skuComponentBean.imgPath)
        }
    }

    override fun initIntentData() {
        // A missing intent or extra leaves detailId as an empty string rather than null.
        viewModel.detailId = intent?.getStringExtra("detailId")?:""
    }

    override fun setStatusBar() {
        ImmersionBar.with(this)
            .init()

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_home_sale_goods_list
    }
    companion object {
        fun startActivity(context: Context,detailId:String) {
            val intent = Intent(context, HomeSaleGoodsListActivity::class.java)
            intent.putExtra("detailId",detailId)
            context.startActivity(intent)

        }
    }
}
