/*
 * Shows the user's collected daily news as a paged list with pull-to-refresh and load-more. Both
 * gestures and refreshData set page and call lazyLoadData. That method observes the view model's
 * result for that page and either replaces the adapter list or appends to it. Tapping a row opens
 * its news page in WebActivity. Tapping the row's ivMore view opens a one-entry bottom dialog that
 * shares the item. The page counter is the state shared by the listeners and the loader, and it is
 * also the only value the Parcelable methods save and restore.
 */
package com.alnenex.lichi.ui.find.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.module_core.constant.WebUrlString
import com.alnenex.common.base.BaseFragment
import com.alnenex.common.view.dialog.ChoiceTypeBottomDialog
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.FragmentFindCollectNewsBinding
import com.alnenex.lichi.helper.ShareHelper
import com.alnenex.lichi.ui.find.adapter.FindCollectNewsAdapter
import com.alnenex.lichi.ui.find.viewmodel.FindCollectViewModel
import com.alnenex.lichi.ui.main.bean.DailyNewsPageBean
import com.alnenex.lichi.ui.web.WebActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class FindCollectNewsFragment() : BaseFragment<FindCollectViewModel, FragmentFindCollectNewsBinding>(), Parcelable {

    private var page = 0
    private val mAdapter = FindCollectNewsAdapter()

    /**
     * The dialog's option list has a single entry, so the dialog's selection callback needs no
     * index check.
     */
    private var choiceList = ArrayList<String>().apply {
        add("分享")
    }

    private val mShareHelper by lazy { ShareHelper(mContext) }

    /**
     * Restores only the page counter, reading it in the same order writeToParcel wrote it; adapter
     * contents are not carried across.
     */
    constructor(parcel: Parcel) : this() {
        page = parcel.readInt()
    }

    override fun layoutId(): Int = R.layout.fragment_find_collect_news

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerView.adapter = mAdapter
        // Child clicks are reported to setOnItemChildClickListener only for views registered here,
        // so the ivMore branch below depends on this call.
        mAdapter.addChildClickViewIds(R.id.ivMore)
    }

    override fun initListeners() {
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 0
                lazyLoadData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page += 1
                lazyLoadData()
            }
        })
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = mAdapter.data[position]
            // The URL is the DAILY_NEWS base with the item id appended directly, so an id of 12
            // gives DAILY_NEWS + "12".
            WebActivity.startActivity(mContext,
                    "", WebUrlString.instance.DAILY_NEWS + bean.id)
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val bean = mAdapter.data[position]
            when (view.id) {
                R.id.ivMore -> {
                    //分享
                    val dialog = ChoiceTypeBottomDialog(mContext)
                    dialog.setListData(choiceList)
                    // The chosen index is ignored because there is only one option, and a null
                    // title is passed as an empty string.
                    dialog.setOnChoiceTypeBottomListener { _: Int ->
                        mShareHelper.wxAppletShare(bean.title ?: "",
                            "/package4/pages/information/index?from=android&id=${bean.id}")
                    }
                    dialog.show()
                }
            }
        }
    }

    override fun lazyLoadData(isLoadShow: Boolean) {
        viewModel.dailyNewsCollectPage(page).observe(mContext as LifecycleOwner, {
            val bean = it as DailyNewsPageBean?
            if (page == 0) {
                mAdapter.setList(bean?.list)
            } else {
                bean?.list?.let { it1 -> mAdapter.addData(it1) }
            }
            // A null or empty page marks the end of data and disables further load-more, e.g. page
            // 3 returning 0 items.
            mBinding.smartRefreshLayout.setNoMoreData((bean?.list?.size ?: 0) == 0)
            mAdapter.setEmptyView(R.layout.empty_view_new)
        })
    }

    override fun finishRefreshAndLoad() {
        mBinding.smartRefreshLayout.finishRefresh()
        mBinding.smartRefreshLayout.finishLoadMore()
    }

    /**
     * Writes only the page counter, which must match the single readInt in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(page)
    }

    /**
     * 刷新列表数据
     */
    fun refreshData() {
        page = 0
        lazyLoadData()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field named CREATOR to rebuild Parcelable objects, hence the named
     * companion.
     */
    companion object CREATOR : Parcelable.Creator<FindCollectNewsFragment> {
        override fun createFromParcel(parcel: Parcel): FindCollectNewsFragment {
            return FindCollectNewsFragment(parcel)
        }

        override fun newArray(size: Int): Array<FindCollectNewsFragment?> {
            return arrayOfNulls(size)
        }
    }

}
