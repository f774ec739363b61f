/*
 * Shows product videos in a two-column staggered grid, with a horizontal row of type filter chips
 * above it, scoped to an optional label id. initIntentData reads the title and labelId, initView
 * wires both adapters, and initData loads the chips, the first page and, when a label is set, its
 * name. Chip taps and the "all" button rewrite viewModel.typeNoStr and reset mPage to 0.
 * Pull-to-refresh and load-more also adjust mPage, and each change calls requestVideoList.
 * Collect/like updates posted on the event bus patch matching loaded items in place.
 */
package com.alnenex.lichi.ui.find

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.common.event.Message
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivityFindVideoBinding
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.isSameWidth
import com.alnenex.lichi.extension.isNoEmpty
import com.alnenex.lichi.extension.listToStr
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.helper.ShareHelper
import com.alnenex.lichi.ui.find.adapter.FindSearchBean
import com.alnenex.lichi.ui.find.adapter.FindSearchHeadAdapter
import com.alnenex.lichi.ui.find.bean.CollectAndLikeDetailBean
import com.alnenex.lichi.ui.find.viewmodel.FindVideoViewModel
import com.alnenex.lichi.ui.main.find.adapter.MainFindVideoAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * @Description 产品视频
 */
class FindVideoActivity : NewBaseVMActivity<FindVideoViewModel, ActivityFindVideoBinding>() {

    companion object {
        const val VIDEO_TITLE = "产品视频"

        /**
         * The "title" and "labelId" extras are read back in initIntentData; an empty labelId skips
         * the label-name lookup in initData.
         */
        fun startActivity(context: Context, title: String = VIDEO_TITLE, labelId: String = "") {
            val intent = Intent(context, FindVideoActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("labelId", labelId)
            context.startActivity(intent)
        }
    }

    /**
     * Zero-based page index sent to videoTypePage; it is reset to 0 on refresh or filter change
     * and incremented before each load-more request.
     */
    private var mPage = 0
    private val mVideoAdapter by lazy { MainFindVideoAdapter(true) }
    private val mFindSearchHeadAdapter by lazy { FindSearchHeadAdapter() }
    private var mTitle = VIDEO_TITLE
    private var labelId = ""
    private val mShareHelper by lazy { ShareHelper(mContext) }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mBinding.recyclerView.adapter = mVideoAdapter
        mBinding.recyclerViewHead.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        mBinding.recyclerViewHead.adapter = mFindSearchHeadAdapter
        mBinding.myTitleView.tvTitle.text = mTitle
    }

    override fun initListeners() {
        mBinding.myTitleView.ivBack.setOnClickFastListener { finish() }
        mBinding.myTitleView.ivRight.setOnClickFastListener {
            mShareHelper.wxAppletShare("示例-视频中心", "/package4/pages/productVideos/index?from=android")
        }
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPage = 0
                requestVideoList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mPage++
                requestVideoList()
            }
        })
        mBinding.tvAll.setOnClickFastListener {
            // Returns early when "all" is already active, so repeated taps do not reload page 0.
            if (viewModel.isCheckAll().value == true) return@setOnClickFastListener
            viewModel.isCheckAll().value = true
            // map is used only for its side effect of clearing every chip.
            mFindSearchHeadAdapter.data.map {
                it.isCheck = false
            }
            viewModel.typeNoStr = ""
            mFindSearchHeadAdapter.notifyDataSetChanged()
            mPage = 0
            requestVideoList()
        }
        mFindSearchHeadAdapter.setOnItemClickListener { _, _, position ->
            var findSearchBean = mFindSearchHeadAdapter.data[position]
            mFindSearchHeadAdapter.data.map {
                it.isCheck = false
            }
            // The loop above has already cleared this flag, so it always becomes true here. At
            // most one chip is selected, and tapping the selected chip keeps it selected.
            findSearchBean.isCheck = !findSearchBean.isCheck
            // Joins the ids of checked chips that have non-empty ids. If the tapped chip's id is
            // empty the result is empty, so the next line switches back to "all".
            viewModel.typeNoStr = mFindSearchHeadAdapter.data.filter { it.isCheck && it.id.isNoEmpty() }.map { it.id }.listToStr()
            viewModel.isCheckAll().value = StringUtils.isEmpty(viewModel.typeNoStr)
            mFindSearchHeadAdapter.notifyDataSetChanged()
            mPage = 0
            requestVideoList()
        }
        // Hands the player the current page, tapped position, filter string, a copy of the loaded
        // items and labelId.
        mVideoAdapter.setOnItemClickListener { _, _, position ->
            FindVideoPlayActivity.startActivity(mContext, mPage, position,  viewModel.typeNoStr, ArrayList(mVideoAdapter.data), labelId,  false)
        }
        mBinding.tvEmptyButton.setOnClickFastListener { finish() }
    }

    override fun initObserve() {
        viewModel.isCheckAll().observe(mContext) {
            mBinding.tvAll.setTextColor(ContextCompat.getColor(mContext, if (it) R.color.color_FF3300 else R.color.color_333333))
            mBinding.tvAll.setBackgroundResource(if (it) R.drawable.shape_g_ff5500_l_fef5f1_45 else R.drawable.shape_g_f5f5f5_45)
        }
    }

    override fun initData(isLoadShow: Boolean) {
        // Only types with upRelationCount > 0 become chips, all unselected; a type with a count of
        // 0 is dropped.
        viewModel.videoTypeList(labelId).observe(mContext) {
            val list = ArrayList<FindSearchBean>()
            it?.forEach { data ->
                if (data.upRelationCount > 0) {
                    list.add(FindSearchBean(data.typeNo, data.typeName, data.upRelationCount, false))
                }
            }
            mFindSearchHeadAdapter.setList(list)
        }
        // The first request goes out with mPage 0 and no type filter.
        requestVideoList()
        if (!StringUtils.isEmpty(labelId)) {
            viewModel.videoLabelDetails(labelId).observe(mContext) {
                // The fetched label name replaces the title extra, and VIDEO_TITLE is used when
                // the details are null.
                mBinding.myTitleView.tvTitle.text = it?.labelName ?: VIDEO_TITLE
            }
        }
    }

    private fun requestVideoList() {
        viewModel.videoTypePage(mPage, labelId).observe(mContext) {
            // When isSameWidth matches the current data against the new list, only the empty view
            // is set, and the list and no-more-data flag stay as they were.
            if (mVideoAdapter.data.isSameWidth(it?.list)) {
                mVideoAdapter.setEmptyView(baseEmptyViewBinding.root)
                return@observe
            }
            // Page 0 replaces the list and later pages append, so refresh and filter changes must
            // reset mPage first.
            if (mPage == 0) {
                mVideoAdapter.setList(it?.list)
            } else {
                it?.list?.let { list -> mVideoAdapter.addData(list) }
            }
            // A null or empty page marks no more data. For example, a page returning 0 items stops
            // further load-more.
            mBinding.refreshLayout.setNoMoreData((it?.list?.size ?: 0) == 0)
            mVideoAdapter.setEmptyView(baseEmptyViewBinding.root)
        }
    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        when (msg.code) {
            // 400 and 404 swap the content for the empty layout, whose button closes the screen;
            // any other code is shown as a toast.
            400, 404 -> {
                mBinding.llEmptyView.show()
                mBinding.llContent.hide()
            }

            else -> ToastUtils.showShort(msg.msg)
        }
    }

    override fun finishRefreshAndLoad() {
        // Both indicators are finished, since either refresh or load-more may be in progress.
        mBinding.refreshLayout.finishRefresh()
        mBinding.refreshLayout.finishLoadMore()
    }

    override fun initBus() {
        // Syncs collect/like state of a video changed on another screen
        LiveEventBus.get<CollectAndLikeDetailBean>("LE_REFRESH_FIND_VIDEO_DATA").observe(mContext) {
            // Null payloads are ignored.
            var mCollectAndLikeDetailBean = (it as CollectAndLikeDetailBean?) ?: return@observe
            // Only an already loaded item with the same id is updated; otherwise the event is
            // dropped.
            var item = mVideoAdapter.data.find { it.id == mCollectAndLikeDetailBean.id } ?: return@observe
            item.baseInfo = mCollectAndLikeDetailBean.data
        }
    }

    override fun initIntentData() {
        // Missing extras fall back to the default title and an empty label id.
        mTitle = intent.getStringExtra("title") ?: VIDEO_TITLE
        labelId = intent.getStringExtra("labelId") ?: ""
    }

    override fun setStatusBar() {
        // White status bar with dark icons, and content laid out below it.
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .fullScreen(false)
            .navigationBarColor(R.color.black)
            .init()
    }
}
