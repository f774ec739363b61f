/*
 * Shows the user's collected courses as a paged list with pull-to-refresh and load-more. Both
 * gestures and refreshData adjust the shared page counter and then call lazyLoadData. lazyLoadData
 * replaces the list when page is 0 and appends otherwise. Tapping a row opens the course details.
 * The more icon opens a choice dialog that shares the course as a WeChat mini-program page.
 */
package com.alnenex.lichi.ui.find.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alnenex.common.base.BaseFragment
import com.alnenex.common.view.dialog.ChoiceTypeBottomDialog
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.FragmentFindCollectCourseBinding
import com.alnenex.lichi.helper.ShareHelper
import com.alnenex.lichi.ui.find.CourseDetailsActivity
import com.alnenex.lichi.ui.find.adapter.FindCollectCourseAdapter
import com.alnenex.lichi.ui.find.viewmodel.FindCollectViewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class FindCollectCourseFragment :
    BaseFragment<FindCollectViewModel, FragmentFindCollectCourseBinding>() {

    /**
     * Zero-based page index. Refresh resets it to 0, and load-more increments it before fetching,
     * so the second screen of results is requested as page 1.
     */
    private var page = 0

    //分享
    private var choiceList: MutableList<String> = arrayListOf("分享")
    private val mShareHelper by lazy {
        ShareHelper(mContext)
    }

    override fun layoutId(): Int {
        return R.layout.fragment_find_collect_course
    }

    private val mAdapter = FindCollectCourseAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerView.adapter = mAdapter
        // Only clicks on ivMore are routed to the item-child listener below. Taps elsewhere on the
        // row go to the item click listener.
        mAdapter.addChildClickViewIds(R.id.ivMore)
    }

    override fun initListeners() {
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 0
                lazyLoadData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                lazyLoadData()
            }
        })
        //列表点击
        mAdapter.setOnItemClickListener { _, _, position ->
            val data = mAdapter.data[position]
            // Opens the details screen for the tapped row, identified by its id.
            CourseDetailsActivity.startActivity(mContext, data.id)
        }

        mAdapter.setOnItemChildClickListener { _, view, position ->
            val data = mAdapter.data[position]
            when (view.id) {
                R.id.ivMore -> {
                    val dialog =
                        ChoiceTypeBottomDialog(mContext)
                    dialog.setListData(choiceList)
                    // The listener does not check which entry was picked. With the single share
                    // entry, any choice triggers the share.
                    dialog.setOnChoiceTypeBottomListener {
                        // 微信小程序分享
                        mShareHelper.wxAppletShare(
                            data.productName ?: "",
                            "/package4/pages/classroomDetail/index?from=android&id=${data.id}"
                        )
                    }
                    dialog.show()
                }
                else -> {
                }
            }
        }
    }

    /**
     * Stops both the refresh and load-more indicators, whichever one is active.
     */
    override fun finishRefreshAndLoad() {
        mBinding.smartRefreshLayout.finishRefresh()
        mBinding.smartRefreshLayout.finishLoadMore()
    }



    override fun lazyLoadData(isLoadShow: Boolean) {
        viewModel.courseProductCollectPage(page).observe(mContext) { bean ->
            if (page == 0) {
                // Page 0 replaces the whole list, so a refresh drops rows loaded from earlier
                // pages.
                mAdapter.setList(bean?.list)
            } else {
                bean?.list?.let { mAdapter.addData(it) }
            }
            // An empty or missing page marks the end. For example, if page 2 returns zero items,
            // or bean is null, the size counts as 0 and load-more is disabled until a refresh.
            mBinding.smartRefreshLayout.setNoMoreData((bean?.list?.size ?: 0) == 0)
            // Registers the empty-state layout, which the adapter shows only while its data is
            // empty.
            mAdapter.setEmptyView(R.layout.empty_view_new)
        }
    }

    /**
     * Lets outside callers reload from the first page, with the same effect as a pull-to-refresh.
     */
    fun refreshData() {
        page = 0
        lazyLoadData()
    }

}
