/*
 * Shows a five-column grid with two fixed entries and opens the screen that matches the tapped
 * entry. initView builds the entry list and hands it to the adapter. initListeners reads the
 * tapped entry back from the adapter and switches on its type string. The back button in the title
 * closes the screen.
 */
package com.alnenex.lichi.ui.find

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.common.base.NoViewModel
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivityExplorationBinding
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.ui.find.adapter.FindExplorationAdapter
import com.alnenex.lichi.ui.find.adapter.FindExplorationBean

/**
 * 发现-探索
 */
class ExplorationActivity : NewBaseVMActivity<NoViewModel, ActivityExplorationBinding>() {
    private val mAdapter = FindExplorationAdapter()
    /**
     * Only ever appended to. initView adds the two entries, then passes the list to the adapter.
     */
    private val mDataList: MutableList<FindExplorationBean> = mutableListOf()

    override fun initData(isLoadShow: Boolean) {

    }

    override fun initView(savedInstanceState: Bundle?) {
        // With five columns, the two entries fill the first two cells of a single row.
        mBinding.recyclerview.layoutManager = GridLayoutManager(mContext, 5)
        mBinding.recyclerview.adapter = mAdapter
        // The type string must match a branch in initListeners exactly. If it does not, tapping
        // the entry does nothing.
        mDataList.add(FindExplorationBean("课程订单", "TYPE_COURSE_ORDER", R.mipmap.icon_lcts_dd_n))
        mDataList.add(FindExplorationBean("我的收藏", "TYPE_COURSE_COLLECT", R.mipmap.icon_lcts_sc_n))
        mAdapter.setList(mDataList)
    }

    override fun initListeners() {
        mBinding.myTitleView.ivBack.setOnClickFastListener {
            finish()
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = mAdapter.data[position]
            // There is no else branch, so a tap on an entry with an unknown type is ignored.
            when (bean.type) {
                "TYPE_COURSE_ORDER" -> { //课程订单
                    CourseOrderListActivity.startActivity(mContext)
                }
                "TYPE_COURSE_COLLECT" -> { //我的收藏
                    FindCollectActivity.startActivity(mContext)
                }
            }
        }
    }

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, ExplorationActivity::class.java))
        }
    }
}
