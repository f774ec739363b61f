/*
 * Shows a paged two-column grid of goods for one VIP activity, with sort, filter, refresh and
 * load-more controls. All of these share the page counter and call initData, which replaces the
 * list when page is 0 and appends to it otherwise. The view model carries the activity id, VIP
 * flag, sort order and filter choices that each request uses. Tapping a card opens goods details.
 * The add button on a card fetches product details and opens a SKU dialog, which can add to the
 * cart or register an arrival notice.
 */
package com.alnenex.lichi.ui.mine.vip

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.utils.AntiShakeUtils
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivityVipGoodsListBinding
import com.alnenex.lichi.databinding.EmptyViewNewBinding
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.helper.GoodsDetailsHelper
import com.alnenex.lichi.ui.mine.vip.adapter.VipDetailsGoodsAdapter
import com.alnenex.lichi.ui.mine.vip.bean.VipActivityGoodsData
import com.alnenex.lichi.ui.mine.vip.dialog.SelectorGoodsDialog
import com.alnenex.lichi.ui.mine.vip.viewmodel.VipGoodsListViewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.alnenex.lichi.view.dialog.GoodsSkuChoiceDialog

class VipGoodsListActivity : NewBaseVMActivity<VipGoodsListViewModel, ActivityVipGoodsListBinding>() {

    companion object {
        const val TAG = "VipGoodsListActivityTag"

        /**
         * The extra keys "title", "activityId" and "isVip" must match the ones initIntentData
         * reads.
         */
        fun startActivity(context: Context, title: String, activityId: String, isVip: Boolean) {
            val intent = Intent(context, VipGoodsListActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("activityId", activityId)
            intent.putExtra("isVip", isVip)
            context.startActivity(intent)
        }
    }

    private var mTitle = ""

    /**
     * The lazy delegate reads viewModel.isVip only once, when initView first touches the adapter,
     * so later changes to the flag are not seen by the adapter.
     */
    private val mGoodsAdapter by lazy { VipDetailsGoodsAdapter(viewModel.isVip, true) }
    /**
     * Inflated once and handed to the adapter again after every response.
     */
    private val mEmptyView by lazy { EmptyViewNewBinding.inflate(LayoutInflater.from(mContext)) }

    /**
     * Kept so a new filter dialog is not stacked on top of one that is already showing.
     */
    var mSelectorGoodsDialog: SelectorGoodsDialog? = null

    /**
     * Zero-based page index shared by every listener: 0 replaces the list, and any higher value
     * appends to it.
     */
    var page = 0

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.recycleView.layoutManager = GridLayoutManager(mContext, 2)
        mBinding.recycleView.adapter = mGoodsAdapter
        mEmptyView.tvText.text = "暂无商品"
        // Without this registration, the child click listener would never receive taps on
        // ivAddGoods.
        mGoodsAdapter.addChildClickViewIds(R.id.ivAddGoods)

        mBinding.myTitleView.ivBack.setImageResource(R.mipmap.icon_hyzx_back_n)
        mBinding.myTitleView.tvTitle.text = mTitle
    }

    override fun initListeners() {
        mBinding.myTitleView.ivBack.setOnClickFastListener {
            finish()
        }
        mBinding.tvComprehensive.setOnClickFastListener {
            // In showTitleViewStatus, 0 falls to the default branch, which highlights
            // "comprehensive". This path passes true to initData, while refresh and filter pass
            // false.
            viewModel.sortNum = 0
            showTitleViewStatus()
            page = 0
            initData(true)
        }
        mBinding.llPrice.setOnClickFastListener {
            // Any value other than 2, including 0, becomes 2. So from comprehensive, taps go 2,
            // then 1, then 2 again.
            if (viewModel.sortNum == 2)                 //在两种价格排序之间切换
                viewModel.sortNum = 1
            else
                viewModel.sortNum = 2
            showTitleViewStatus()
            page = 0
            initData(true)
        }
        mBinding.llFilter.setOnClickFastListener {
            // Every tap attaches a new observer. Null data shows nothing, and an open dialog is
            // left in place rather than replaced.
            viewModel.vipFixedPriceBrandType().observe(mContext) {
                if (mSelectorGoodsDialog?.isShowing == true) return@observe
                if (it == null) return@observe
                mSelectorGoodsDialog =
                    SelectorGoodsDialog(mContext, it, viewModel.typeName, viewModel.brands) { typeName, brands ->
                        viewModel.typeName = typeName
                        viewModel.brands = brands
                        page = 0
                        initData(false)
                        mSelectorGoodsDialog?.dismiss()
                    }
                mSelectorGoodsDialog?.show()
            }
        }
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 0
                initData(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The index is raised before the request, so initData appends the result.
                page++
                initData(false)
            }
        })
        mGoodsAdapter.setOnItemClickListener { _, _, position ->
            val vipActivityGoodsData = mGoodsAdapter.data[position] as VipActivityGoodsData
            viewModel.gotoGoodsDetails(
                mContext,
                vipActivityGoodsData.pdCode,
                vipActivityGoodsData.productSku,
                vipActivityGoodsData.imgPath
            )
        }
        mGoodsAdapter.setOnItemChildClickListener{ _, view, position ->

                if (AntiShakeUtils.isInvalidClick(view, 2000))
                    return@setOnItemChildClickListener
                val vipActivityGoodsData = mGoodsAdapter.data[position] as VipActivityGoodsData
                when (view.id) {
                    R.id.ivAddGoods -> {
                        viewModel.getProductDetails(vipActivityGoodsData.pdCode, vipActivityGoodsData.productSku)
                            .observe(mContext) {
                                // Marks the tapped card's productSku as the chosen SKU before the
                                // dialog opens.
                                goodsDetailsHelper.findCheckSkuData(it, vipActivityGoodsData.productSku)
                                // onClick and buyNow are empty, so in this dialog only arrival
                                // notice and add to cart do anything.
                                goodsDetailsHelper.showChoiceSkuDialog(
                                    bottomShowType = GoodsSkuChoiceDialog.TYPE_BOOTH,
                                    goodsDetailBean = it,
                                    onClick = {},
                                    buyNow = {},
                                    arrivalNoticeAdd = {
                                        viewModel.arrivalNoticeAdd(it).observe(mContext) {
                                            // When needInfoStatus is 1, a reminder dialog collects
                                            // num and day and sends them with the returned id, or
                                            // an empty string if the id is null. Any other result
                                            // just shows a toast.
                                            if (it?.needInfoStatus==1) {
                                                goodsDetailsHelper.showArrivalReminderDialog { num, day ->
                                                    viewModel.arrivalNoticeAddNeedInfo(it?.id ?:"", num, day)
                                                }
                                            }else{
                                                ToastUtils.showShort("已提交，建议查看同分类商品继续选购")
                                            }
                                        }
                                    },
                                    addCart = { list ->
                                        viewModel.shopCartAdd(list)
                                            .observe(mContext) {
                                                ToastUtils.showShort("加入购物车成功")
                                                // Broadcasts on this LiveEventBus key so that cart
                                                // screens listening on the same key reload their
                                                // list and count.
                                                LiveEventBus.get<Any>("refresh_cart_list_and_count").post("")
                                            }
                                    }
                                )
                            }
                    }

                }

        }
    }

    override fun initData(isLoadShow: Boolean) {
        // The page value is read once, to build the request. The callback reads page again, so a
        // change made while the request is in flight decides whether the result replaces or
        // appends.
        viewModel.vipFixedPriceList(page).observe(mContext) {
            //如果是第一页，就给他们赋值为新数据；
            if (page == 0) {
                mGoodsAdapter.setList(it?.records)
            } else {
                //如果不是第一页，就相加
                it?.let { bean ->
                    bean.records?.let { it1 ->
                        mGoodsAdapter.addData(
                            it1
                        )
                    }
                }
            }
            // No-more-data is set only when a page comes back empty or null. A short but non-empty
            // page still allows one more load-more, which will then return empty.
            mBinding.refreshLayout.setNoMoreData((it?.records?.size ?: 0) == 0)
            // Set after every response. The adapter shows it in place of the grid only while its
            // data list is empty.
            mGoodsAdapter.setEmptyView(mEmptyView.root)
        }
    }

    override fun finishRefreshAndLoad() {
        // Both are finished because the caller does not say which gesture started the load.
        mBinding.refreshLayout.finishRefresh()
        mBinding.refreshLayout.finishLoadMore()
    }

    //显示标题视图的状态，显示所有字样样式
    private fun showTitleViewStatus() {
        // 1 and 2 both highlight price and differ only in the arrow icon. Every other value
        // highlights comprehensive.
        when (viewModel.sortNum) {
            1 -> {
                mBinding.tvComprehensive.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                mBinding.tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF3300))
                mBinding.ivPrice.setImageResource(R.mipmap.icon_sx_jg2_n)
            }
            2 -> {
                mBinding.tvComprehensive.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                mBinding.tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF3300))
                mBinding.ivPrice.setImageResource(R.mipmap.icon_sx_jg3_n)
            }
            else -> {
                mBinding.tvComprehensive.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF3300))
                mBinding.tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                mBinding.ivPrice.setImageResource(R.mipmap.icon_sx_jg1_n)
            }
        }
    }



    override fun setStatusBar() {
        ImmersionBar.with(this).statusBarColor(R.color.color_1A1614).statusBarDarkFont(false)
            .fitsSystemWindows(true)
            .fullScreen(false).navigationBarColor(R.color.black).init()
    }

    override fun initIntentData() {
        // A missing extra falls back to an empty id, non-VIP, or the "VIP专属价" title.
        viewModel.id = intent.getStringExtra("activityId") ?: ""
        viewModel.isVip = intent.getBooleanExtra("isVip", false)
        mTitle = intent.getStringExtra("title") ?: "VIP专属价"
    }

    /**
     * Created on the first add-button response and then reused for the SKU and reminder dialogs.
     */
    val goodsDetailsHelper by lazy { GoodsDetailsHelper(mContext) }


}
