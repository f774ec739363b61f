/*
 * Shows a paged list of one kind of collected item (course, video or news), lets the user tick
 * items singly or all at once, and deletes the ticked ones in one batch call. The kind comes from
 * an intent extra read into collectType, which picks one of three adapters in initView. Every
 * later branch (ticking, deleting, loading) switches on the same collectType, so only that adapter
 * is ever touched. Each item's isChoice flag is the selection state, and isAllCheck and the
 * all-check icon mirror it. The refresh layout drives page: refresh resets it to 0 and replaces
 * the list, and load-more bumps it and appends.
 */
package com.alnenex.lichi.ui.find

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivityCollectManagerBinding
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.ui.find.adapter.FindCollectCourseAdapter
import com.alnenex.lichi.ui.find.adapter.FindCollectNewsAdapter
import com.alnenex.lichi.ui.find.adapter.FindCollectVideoAdapter
import com.alnenex.lichi.ui.find.viewmodel.FindCollectViewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 收藏管理
 */
class CollectManagerActivity :
    NewBaseVMActivity<FindCollectViewModel, ActivityCollectManagerBinding>() {

    /**
     * The three type codes are the only values the when branches below handle; any other value
     * matches no branch, so nothing is shown, selected or loaded.
     */
    companion object {
        const val COLLECT_TYPE_COURSE: Int = 1
        const val COLLECT_TYPE_VIDEO = 2
        const val COLLECT_TYPE_NEWS = 3

        /**
         * The value is passed under the key "collectType", which initIntentData reads back.
         */
        fun startActivity(context: Context, collectType: Int) {
            val intent = Intent(context, CollectManagerActivity::class.java)
            intent.putExtra("collectType", collectType)
            context.startActivity(intent)
        }
    }


    /**
     * Zero-based page index sent to the view model; 0 means replace the list and anything higher
     * means append.
     */
    private var page: Int = 0
    /**
     * Tracks whether every row is ticked; the row-click handlers recompute it and the all-check
     * button flips it.
     */
    private var isAllCheck = false
    /**
     * Defaults to course, so a missing extra falls back to the course list.
     */
    private var collectType = COLLECT_TYPE_COURSE
    /**
     * All three adapters are built up front, although only the one matching collectType is
     * attached and used.
     */
    private val mCourseAdapter = FindCollectCourseAdapter(true)
    private val mVideoAdapter = FindCollectVideoAdapter(true)
    private val mNewsAdapter = FindCollectNewsAdapter(true)


    /**
     * collectType must already hold the intent value here, or the course adapter default is
     * attached.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        when (collectType) {
            COLLECT_TYPE_COURSE -> {
                mBinding.recyclerView.adapter = mCourseAdapter
            }
            COLLECT_TYPE_VIDEO -> {
                mBinding.recyclerView.adapter = mVideoAdapter
            }
            COLLECT_TYPE_NEWS -> {
                mBinding.recyclerView.adapter = mNewsAdapter
            }
        }
        // With no item animator, notifyItemChanged after a tick redraws the row without a change
        // animation.
        mBinding.recyclerView.itemAnimator = null
    }

    override fun initListeners() {

        mBinding.myTitleView.ivBack.setOnClickFastListener {
            finish()
        }

        mBinding.myTitleView.tvRight.setOnClickFastListener {
            finish()
        }

        // Both callbacks reuse initData; only page differs, e.g. two load-mores after a refresh
        // request page 2.
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 0
                initData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page += 1
                initData()
            }

        })

        // A row tap toggles that item's isChoice, redraws only that row, then recomputes the
        // all-check state.
        mCourseAdapter.setOnItemClickListener { _, _, position ->
            val bean = mCourseAdapter.data[position]
            bean.isChoice = !bean.isChoice
            mCourseAdapter.notifyItemChanged(position)
            checkAllCheck()
        }

        mVideoAdapter.setOnItemClickListener { _, _, position ->
            val bean = mVideoAdapter.data[position]
            bean.isChoice = !bean.isChoice
            mVideoAdapter.notifyItemChanged(position)
            checkAllCheck()
        }

        mNewsAdapter.setOnItemClickListener { _, _, position ->
            val bean = mNewsAdapter.data[position]
            bean.isChoice = !bean.isChoice
            mNewsAdapter.notifyItemChanged(position)
            checkAllCheck()
        }

        // Flips isAllCheck and copies it onto every loaded item, so tapping twice clears all ticks
        // again.
        mBinding.llManagementAllCheck.setOnClickFastListener {
            isAllCheck = !isAllCheck
            when (collectType) {
                COLLECT_TYPE_COURSE -> {
                    mCourseAdapter.data.forEach {
                        it.isChoice = isAllCheck
                    }
                    mCourseAdapter.notifyDataSetChanged()
                }
                COLLECT_TYPE_VIDEO -> {
                    mVideoAdapter.data.forEach {
                        it.isChoice = isAllCheck
                    }
                    mVideoAdapter.notifyDataSetChanged()
                }
                COLLECT_TYPE_NEWS -> {
                    mNewsAdapter.data.forEach {
                        it.isChoice = isAllCheck
                    }
                    mNewsAdapter.notifyDataSetChanged()
                }
            }
            mBinding.ivManagementAllCheck.setImageResource(if (isAllCheck) R.mipmap.icon_shopcart_choose_s else R.mipmap.icon_shopcart_choose_n)
        }

        // Gathers the ids of ticked items from the active adapter, then either warns that nothing
        // is selected or sends them to the batch delete.
        mBinding.llDelete.setOnClickFastListener {
            val idList = ArrayList<String>()
            when (collectType) {
                COLLECT_TYPE_COURSE -> {
                    val newsIdList = mCourseAdapter.data.filter {
                        it.isChoice
                    }.map { it.id }
                    idList.addAll(newsIdList)
                }
                COLLECT_TYPE_VIDEO -> {
                    val newsIdList = mVideoAdapter.data.filter {
                        it.isChoice
                    }.map { it.id }
                    idList.addAll(newsIdList)
                }
                COLLECT_TYPE_NEWS -> {
                    val newsIdList = mNewsAdapter.data.filter {
                        it.isChoice
                    }.map { it.id }
                    idList.addAll(newsIdList)
                }
            }
            if (idList.isEmpty()) {
                ToastUtils.showShort("没有需要删除的数据")
            } else {
                // Once the delete result arrives, the list reloads from the first page so deleted
                // rows disappear. An event is then posted on LE_REFRESH_FIND_COLLECT for any
                // listener of that channel.
                viewModel.myCollectBatchDelete(collectType, idList).observe(mContext as LifecycleOwner) {
                    page = 0
                    initData()
                    LiveEventBus.get<String>("LE_REFRESH_FIND_COLLECT").post("")
                }
            }
        }

    }

    /**
     * Derives isAllCheck from the items rather than counting clicks, so it stays right after any
     * mix of single toggles. all returns true on an empty list, so no rows reads as all ticked.
     */
    private fun checkAllCheck() {
        isAllCheck = when (collectType) {
            COLLECT_TYPE_COURSE -> {
                mCourseAdapter.data.all {
                    it.isChoice
                }
            }
            COLLECT_TYPE_VIDEO -> {
                mVideoAdapter.data.all {
                    it.isChoice
                }
            }
            COLLECT_TYPE_NEWS -> {
                mNewsAdapter.data.all {
                    it.isChoice
                }
            }
            else -> {
                // An unknown type keeps the current value unchanged.
                isAllCheck
            }
        }
        mBinding.ivManagementAllCheck.setImageResource(if (isAllCheck) R.mipmap.icon_shopcart_choose_s else R.mipmap.icon_shopcart_choose_n)
    }

    /**
     * Asks the view model for the current page of the active type and applies the result when it
     * arrives.
     */
    override fun initData(isLoadShow: Boolean) {
        when (collectType) {
            COLLECT_TYPE_COURSE -> {
                viewModel.courseProductCollectPage(page)
                    .observe(mContext as LifecycleOwner) {
                        // page 0 replaces the whole list, or clears it when the list is null;
                        // later pages append only a non-null list.
                        if (page == 0) {
                            mCourseAdapter.setList(it?.list)
                        } else {
                            it?.list?.let { data ->
                                mCourseAdapter.addData(data)
                            }
                        }
                        // A page with no items, or a null result, marks the end so load-more
                        // stops. For example, an empty page 3 disables loading further pages.
                        mBinding.smartRefreshLayout.setNoMoreData((it?.list?.size ?: 0) == 0)
                        // The empty view is set after the data, so it shows only when the adapter
                        // ends up with no rows.
                        mCourseAdapter.setEmptyView(R.layout.empty_view_new)
                    }
            }
            COLLECT_TYPE_VIDEO -> {
                viewModel.videoCollectPage(page).observe(mContext as LifecycleOwner) {
                    if (page == 0) {
                        mVideoAdapter.setList(it?.list)
                    } else {
                        it?.list?.let { data ->
                            mVideoAdapter.addData(data)
                        }
                    }
                    mBinding.smartRefreshLayout.setNoMoreData((it?.list?.size ?: 0) == 0)
                    mVideoAdapter.setEmptyView(R.layout.empty_view_new)
                }
            }
            COLLECT_TYPE_NEWS -> {
                viewModel.dailyNewsCollectPage(page).observe(mContext as LifecycleOwner) {
                    if (page == 0) {
                        mNewsAdapter.setList(it?.list)
                    } else {
                        it?.list?.let { data ->
                            mNewsAdapter.addData(data)
                        }
                    }
                    mBinding.smartRefreshLayout.setNoMoreData((it?.list?.size ?: 0) == 0)
                    mNewsAdapter.setEmptyView(R.layout.empty_view_new)
                }
            }
        }
    }

    /**
     * Ends both the refresh and load-more spinners, since either gesture may have started the
     * request.
     */
    override fun finishRefreshAndLoad() {
        mBinding.smartRefreshLayout.finishRefresh()
        mBinding.smartRefreshLayout.finishLoadMore()
    }

    override fun initIntentData() {
        // Falls back to the course type both when the extra is absent and when the intent is null.
        collectType = intent?.getIntExtra("collectType", COLLECT_TYPE_COURSE) ?: COLLECT_TYPE_COURSE
    }

    /**
     * Sets a white status bar with dark icons and a black navigation bar. The content is fitted
     * below the system bars instead of drawn full-screen.
     */
    override fun setStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .fullScreen(false)
            .navigationBarColor(R.color.black)
            .init()
    }


}
