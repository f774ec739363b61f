/*
 * Shows search results for a keyword as courses, videos or both, chosen by the vasType extra:
 * empty means both, "1" means courses only and "2" means videos only. initIntentData copies the
 * extras into FindSearchViewModel, and initView uses them to set the search text and type label.
 * initData asks the view model for page mPage and observes the result. Page 0 replaces the lists
 * and sets which views are visible, while later pages only append. A LiveEventBus event updates
 * the like/collect state of a loaded video in place.
 */
package com.alnenex.lichi.ui.find

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivityFindSearchDetailsBinding
import com.alnenex.lichi.databinding.HeadFindSearchDetailsVideoBinding
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.ui.find.adapter.CourseProductVerticalAdapter
import com.alnenex.lichi.ui.find.bean.CollectAndLikeDetailBean
import com.alnenex.lichi.ui.find.bean.CourseProduceData
import com.alnenex.lichi.ui.find.viewmodel.FindSearchViewModel
import com.alnenex.lichi.ui.main.find.adapter.MainFindVideoAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class FindSearchDetailsActivity : NewBaseVMActivity<FindSearchViewModel, ActivityFindSearchDetailsBinding>() {

    companion object {
        /**
         * vasType defaults to empty, so callers that pass only a keyword get the combined
         * course-and-video view.
         */
        fun startActivity(context: Context, searchStr: String, vasType: String = "") {
            val intent = Intent(context, FindSearchDetailsActivity::class.java)
            intent.putExtra("searchStr", searchStr)
            intent.putExtra("vasType", vasType)
            context.startActivity(intent)
        }
    }

    /**
     * Zero-based page index; pull-to-refresh resets it to 0 and load-more increments it before
     * fetching.
     */
    private var mPage = 0
    private val mVideoAdapter = MainFindVideoAdapter(true)
    private val mCourseAdapter = CourseProductVerticalAdapter(R.layout.item_course_product_vertical2)
    private val mCourseHeadAdapter = CourseProductVerticalAdapter()
    /**
     * Inflated lazily with no parent, because the view is handed to mVideoAdapter as a header view
     * rather than attached to the layout.
     */
    private val mHeadVideo by lazy { HeadFindSearchDetailsVideoBinding.inflate(LayoutInflater.from(this), null, false) }


    /**
     * Reads viewModel.keyWord and vasType, so it depends on initIntentData having filled them
     * first.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.etSearch.setText(viewModel.keyWord)
        mBinding.recyclerViewCourse.layoutManager = LinearLayoutManager(mContext)
        // Videos use a two-column staggered grid, while courses use a single vertical list.
        mBinding.recyclerViewVideo.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mBinding.recyclerViewCourse.adapter = mCourseAdapter
        mBinding.recyclerViewVideo.adapter = mVideoAdapter
        mVideoAdapter.addHeaderView(mHeadVideo.root)
        mHeadVideo.recyclerViewHeadCourse.adapter = mCourseHeadAdapter
        mBinding.emptyView.llEmptyView.visibility = View.GONE
        // Any vasType other than empty, "1" or "2" leaves the type label at its layout default.
        if (StringUtils.isEmpty(viewModel.vasType)) {
            mBinding.tvSearchType.text = "课程/视频"
        } else if (viewModel.vasType == "1") {
            mBinding.tvSearchType.text = "课程"
        } else if (viewModel.vasType == "2") {
            mBinding.tvSearchType.text = "视频"
        }
    }

    override fun initListeners() {
        mBinding.llTitle.setOnClickFastListener { finish() }
        mBinding.llSearchGoods.setOnClickFastListener { finish() }
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPage = 0
                initData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page number is incremented before the request, so the next observed result
                // is treated as an append, not a replacement.
                mPage++
                initData()
            }
        })
        mCourseAdapter.setOnItemClickListener { adapter, view, i ->
            val data = mCourseAdapter.data[i] as CourseProduceData
            CourseDetailsActivity.startActivity(mContext, data.id)
        }
        mCourseHeadAdapter.setOnItemClickListener { adapter, view, i ->
            val data = mCourseHeadAdapter.data[i] as CourseProduceData
            CourseDetailsActivity.startActivity(mContext, data.id)
        }
        // Passes a copy of the loaded videos together with the current page and the tapped
        // position, so the player can continue from the same list.
        mVideoAdapter.setOnItemClickListener { adapter, view, i ->
            FindVideoPlayActivity.startActivity(mContext, mPage, i, "", ArrayList(mVideoAdapter.data), isHome = false)
        }
        // Inside the activity, this call resolves to the companion's (Context, String, String)
        // overload. It opens a new instance limited to courses ("1") for the same keyword.
        mHeadVideo.tvMoreCourse.setOnClickFastListener {
            startActivity(mContext, viewModel.keyWord, "1")
        }
    }

    /**
     * Each call observes a fresh LiveData from courseSearchList for the current mPage; every
     * branch below treats a null result as an empty list.
     */
    override fun initData(isLoadShow: Boolean) {
        viewModel.courseSearchList(mPage).observe(mContext) {
            if (mPage == 0) {
                if (StringUtils.isEmpty(viewModel.vasType)) {
                    // The header shows at most three courses above the video list
                    if (it?.productList?.size ?: 0 > 0) {
                        mCourseHeadAdapter.setList(it?.productList?.take(3))
                    } else {
                        // With no courses, the whole header is removed from the video list, so the
                        // course preview and its "more" link disappear.
                        mVideoAdapter.removeAllHeaderView()
                    }
                    mVideoAdapter.setList(it?.videoList)
                    mBinding.recyclerViewVideo.show()
                    mBinding.recyclerViewCourse.hide()
                    if (it?.videoList?.size ?: 0 == 0) {
                        mHeadVideo.llVideo.hide()
                    } else {
                        mHeadVideo.llVideo.show()
                    }
                    // The "more courses" link shows only when at least three products came back.
                    // For example, with two products the header lists both and hides the link.
                    if (it?.productList?.size ?: 0 < 3) {
                        mHeadVideo.tvMoreCourse.hide()
                    } else {
                        mHeadVideo.tvMoreCourse.show()
                    }
                    // The empty view appears only when both lists are empty in combined mode. An
                    // empty list on one side just hides that section.
                    if (it?.productList?.size ?: 0 == 0 && it?.videoList?.size ?: 0 == 0) {
                        mBinding.emptyView.llEmptyView.visibility = View.VISIBLE
                    }
                } else if (viewModel.vasType == "1") {
                    mCourseAdapter.setList(it?.productList)
                    mBinding.recyclerViewVideo.hide()
                    mBinding.recyclerViewCourse.show()
                    if (it?.productList?.size ?: 0 == 0) {
                        mBinding.emptyView.llEmptyView.visibility = View.VISIBLE
                    }
                } else if (viewModel.vasType == "2") {
                    mVideoAdapter.setList(it?.videoList)
                    // Video-only mode never shows the course header.
                    mVideoAdapter.removeAllHeaderView()
                    mBinding.recyclerViewVideo.show()
                    mBinding.recyclerViewCourse.hide()
                    if (it?.videoList?.size ?: 0 == 0) {
                        mBinding.emptyView.llEmptyView.visibility = View.VISIBLE
                    }
                }
            } else {
                // In combined mode, later pages append only videos; courses are never paged beyond
                // the header preview.
                if (StringUtils.isEmpty(viewModel.vasType)) {
                    it?.videoList?.let { it1 -> mVideoAdapter.addData(it1) }
                    // An empty page stops further load-more; for example, page 3 returning zero
                    // videos disables the footer.
                    mBinding.smartRefreshLayout.setNoMoreData(it?.videoList?.size ?: 0 == 0)
                } else if (viewModel.vasType == "1") {
                    it?.productList?.let { it1 -> mCourseAdapter.addData(it1) }
                    mBinding.smartRefreshLayout.setNoMoreData(it?.productList?.size ?: 0 == 0)
                } else if (viewModel.vasType == "2") {
                    it?.videoList?.let { it1 -> mVideoAdapter.addData(it1) }
                    mBinding.smartRefreshLayout.setNoMoreData(it?.videoList?.size ?: 0 == 0)
                }
            }
        }
    }

    /**
     * Ends both the refresh and load-more indicators, whichever was active.
     */
    override fun finishRefreshAndLoad() {
        mBinding.smartRefreshLayout.finishRefresh()
        mBinding.smartRefreshLayout.finishLoadMore()
    }

    override fun initBus() {
        // Copy the changed like/collect state onto the matching video item
        LiveEventBus.get<CollectAndLikeDetailBean>("LE_REFRESH_FIND_VIDEO_DATA").observe(mContext)
        {
            // Null payloads are ignored.
            val bean = it as CollectAndLikeDetailBean? ?: return@observe
            // Matches by id against the loaded videos only; an id not on screen is dropped.
            val videoItem =
                mVideoAdapter.data.firstOrNull { item -> item.id == bean.id } ?: return@observe
            videoItem.baseInfo = bean.data
        }
    }

    /**
     * Missing extras become empty strings, and an empty vasType selects the combined mode.
     */
    override fun initIntentData() {
        viewModel.keyWord = intent?.getStringExtra("searchStr") ?: ""
        viewModel.vasType = intent?.getStringExtra("vasType") ?: ""
    }
}
