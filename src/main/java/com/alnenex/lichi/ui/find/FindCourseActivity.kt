/*
 * Shows course products in a two-column paged grid, filtered by a horizontal row of course-type
 * chips, an "all" button and a product-type popup. Each filter change writes its choice into the
 * view model (typeNoStr, productType, isCheckAll) and calls refreshVideoData, which resets mPage
 * to 0 and requests the first page again. Load-more raises mPage and appends the next page. Every
 * request captures its page number, and a result is applied only if that number still equals
 * mPage. The type chips come from courseTypeList, and a chip starts checked when its typeNo equals
 * the typeNoStr read from the intent.
 */
package com.alnenex.lichi.ui.find

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivityFindClassBinding
import com.alnenex.lichi.extension.isNoEmpty
import com.alnenex.lichi.extension.listToStr
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.helper.ShareHelper
import com.alnenex.lichi.ui.find.adapter.CourseProductAdapter
import com.alnenex.lichi.ui.find.adapter.FindSearchBean
import com.alnenex.lichi.ui.find.adapter.FindSearchHeadAdapter
import com.alnenex.lichi.ui.find.viewmodel.FindClassViewModel
import com.alnenex.lichi.view.pop.MoreListPopupWindow
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class FindCourseActivity : NewBaseVMActivity<FindClassViewModel, ActivityFindClassBinding>() {

    /**
     * Zero-based page index. It is reset to 0 on every refresh or filter change and raised by one
     * on load-more, and requestVideoList checks it to discard stale results.
     */
    private var mPage = 0
    private val mAdapter = CourseProductAdapter()
    private val mFindSearchHeadAdapter = FindSearchHeadAdapter()
    private val mShareHelper: ShareHelper by lazy { ShareHelper(mContext) }

    companion object {
        /**
         * The default empty choiceTypeNo preselects no chip, so initData later marks "all" as
         * checked.
         */
        fun startActivity(context: Context, choiceTypeNo: String = "") {
            context.startActivity(
                Intent(
                    context,
                    FindCourseActivity::class.java
                ).apply {
                    putExtra("choiceTypeNo", choiceTypeNo)
                })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.recyclerView.layoutManager = GridLayoutManager(mContext, 2)
        mBinding.recyclerView.adapter = mAdapter

        // Orientation 0 is LinearLayoutManager.HORIZONTAL, so the chips scroll sideways.
        mBinding.recyclerViewHead.layoutManager = LinearLayoutManager(mContext, 0, false)
        mBinding.recyclerViewHead.adapter = mFindSearchHeadAdapter
    }

    override fun initListeners() {
        mBinding.myTitleView.ivBack.setOnClickFastListener {
            finish()
        }
        mBinding.myTitleView.ivRight.setOnClickFastListener {
            mShareHelper.wxAppletShare("励齿-课堂", "/package4/pages/classroom/index?from=android")
        }

        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshVideoData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // mPage is raised before the request, so the request asks for the next page and
                // its result passes the stale-page check.
                mPage++
                requestVideoList()
            }
        })

        mBinding.tvAll.setOnClickFastListener {
            // Tapping "all" while it is already active does nothing, which avoids a redundant
            // reload.
            if (viewModel.isCheckAll.value == true) {
                return@setOnClickFastListener
            }
            viewModel.isCheckAll.value = true
            for (data in mFindSearchHeadAdapter.data) {
                data.isCheck = false
            }
            // An empty typeNoStr removes the type filter from the next request.
            viewModel.typeNoStr = ""
            mFindSearchHeadAdapter.notifyDataSetChanged()
            refreshVideoData()
        }

        mFindSearchHeadAdapter.setOnItemClickListener { adapter, view, position ->
            var findSearchBean = mFindSearchHeadAdapter.data[position]
            // Every chip is cleared first, so the toggle below always turns the tapped chip on and
            // at most one chip stays checked.
            for (data in mFindSearchHeadAdapter.data) {
                data.isCheck = false
            }
            findSearchBean.isCheck = !(findSearchBean.isCheck)
            // Collects the ids of checked chips that have a non-empty id and joins them with
            // listToStr. With single selection, this is at most the tapped chip's id.
            viewModel.typeNoStr = mFindSearchHeadAdapter.data.filter {
                it.isCheck && it.id.isNoEmpty()
            }.map {
                it.id
            }.listToStr()
            // "All" turns active only when no id was collected, for example when the tapped chip
            // has an empty id.
            viewModel.isCheckAll.value = StringUtils.isEmpty(viewModel.typeNoStr)
            mFindSearchHeadAdapter.notifyDataSetChanged()
            refreshVideoData()
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            var data = mAdapter.data[position]
            CourseDetailsActivity.startActivity(mContext, data.id)
        }

        mBinding.tvMyOrder.setOnClickFastListener {
            CourseOrderListActivity.startActivity(mContext)
        }

        mBinding.tvType.setOnClickFastListener {
            // The arrow points up while the popup is open. Its variant depends on whether the
            // label still reads the default "类型", meaning no product type is chosen.
            mBinding.ivType.setImageResource(if (mBinding.tvType.text == "类型") R.mipmap.icon_message_arrow_up else R.mipmap.icon_home_downo_s)
            val listWindow = MoreListPopupWindow(mContext, viewModel.productTypeList)
            listWindow.showDown(mBinding.tvType)
            listWindow.setOnClick(object : MoreListPopupWindow.OnClick {
                override fun check(pos: Int) {
                    for (data in viewModel.productTypeList) {
                        data.isCheck = false
                    }
                    // Exactly one product type is checked, and its key becomes the productType
                    // filter.
                    viewModel.productTypeList[pos].isCheck = true
                    viewModel.productType = viewModel.productTypeList[pos].key
                    mBinding.tvType.text =
                        if (pos == 0) "类型" else viewModel.productTypeList[pos].name
                    refreshVideoData()
                    listWindow.dismiss()
                }
            })
            listWindow.setOnDismissListener {
                // On dismiss, the icon and text colour are restored: plain when the label is the
                // default, highlighted otherwise.
                mBinding.ivType.setImageResource(if (mBinding.tvType.text == "类型") R.mipmap.icon_message_arrow else R.mipmap.icon_home_downo_n)
                mBinding.tvType.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        if (mBinding.tvType.text == "类型") R.color.color_333333 else R.color.color_FF3300
                    )
                )
            }
        }

    }

    override fun initObserve() {
        viewModel.isCheckAll.observe(mContext) {
            mBinding.tvAll.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    if (it!!) R.color.color_FF3300 else R.color.color_333333
                )
            )
            mBinding.tvAll.setBackgroundResource(if (it!!) R.drawable.shape_g_ff5500_l_fef5f1_45 else R.drawable.shape_g_f5f5f5_45)
        }
    }

    fun refreshVideoData() {
        mPage = 0
        requestVideoList()
    }

    override fun initData(isLoadShow: Boolean) {
        viewModel.courseTypeList().observe(mContext) {
            val findSearchBeans = ArrayList<FindSearchBean>()
            for (data in it.orEmpty()) {
                // Types with no related courses (relationCount 0) get no chip.
                if (data.relationCount > 0) {
                    findSearchBeans.add(
                        FindSearchBean(
                            data.typeNo,
                            data.typeName,
                            data.relationCount,
                            viewModel.typeNoStr == data.typeNo
                        )
                    )
                }
            }
            // scroll the preselected type into view
            var checkPosition = findSearchBeans.indexOfFirst { bean ->
                bean.isCheck
            }
            // A position above 0 excludes -1 (no chip checked) and 0 (already visible at the
            // start), so the list scrolls only for a later chip.
            if (checkPosition > 0 && checkPosition < findSearchBeans.size) {
                mBinding.recyclerViewHead.scrollToPosition(checkPosition)
            }
            mFindSearchHeadAdapter.setList(findSearchBeans)
            // This is recomputed from typeNoStr, so "all" is active exactly when no type was
            // preselected.
            viewModel.isCheckAll.value = StringUtils.isEmpty(viewModel.typeNoStr)
        }
        // The first page is requested at once rather than after the type list arrives.
        requestVideoList()
    }

    private fun requestVideoList() {
        // Each call observes a new LiveData, and the page is captured when it is requested; a
        // result whose page no longer matches mPage is dropped.
        val page = mPage
        // Each call observes its own LiveData. For example, a page-2 response that arrives after a
        // refresh has reset mPage to 0 is ignored.
        viewModel.courseProductList(page).observe(mContext) {
            if (page != mPage) {
                return@observe
            }
            // Page 0 replaces the whole list, and later pages are appended. A null list on page 0
            // is passed to setList as is.
            if (mPage == 0) {
                mAdapter.setList(it?.list)
            } else {
                it?.list?.apply {
                    mAdapter.addData(this)
                }
            }
            // A null or empty page turns off further load-more. For example, if page 3 returns 0
            // items, setNoMoreData(true) is called.
            mBinding.refreshLayout.setNoMoreData((it?.list?.size ?: 0) == 0)
            // The empty view is attached only after a result arrives, so it does not show before
            // the first load.
            mAdapter.setEmptyView(baseEmptyViewBinding.root)
        }
    }

    override fun initBus() {
        // After a course order is created, the list reloads from page 0 with the current filters.
        LiveEventBus
            .get<String>("LE_COURSE_ORDER_CREATE_SUCCESS")
            .observe(mContext) {
                refreshVideoData()
            }
    }

    /**
     * Both indicators are stopped, whichever one was running.
     */
    override fun finishRefreshAndLoad() {
        mBinding.refreshLayout.finishRefresh()
        mBinding.refreshLayout.finishLoadMore()
    }

    override fun initIntentData() {
        // A missing extra becomes an empty string, which means no type filter.
        viewModel.typeNoStr = intent.getStringExtra("choiceTypeNo") ?: ""
    }

    override fun setStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .fullScreen(false)
            .navigationBarColor(R.color.black).init()
    }
}
