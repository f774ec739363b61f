/*
 * Shows a vertical list of top-level categories beside a view pager that holds one
 * GoodsTypeFragment per category. lazyLoadData chains two view-model requests: the category list
 * arrives first, and only then is the menu tree requested and attached to each bean by typeNo.
 * setFragmentData rebuilds the pages from the same list the adapter shows, so rows, pages and
 * fragments share index positions. A tap on a row updates the check flags and moves the pager to
 * the same index. Bus events and choiceMainType run the load again.
 */
package com.alnenex.lichi.ui.main.type

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alnenex.common.adapter.CustomPagerAdapter
import com.alnenex.common.base.NewBaseVMFragment
import com.alnenex.lichi.databinding.FragmentMainTypeGoodsBinding
import com.alnenex.lichi.sensor.NewSensorEventHelper
import com.alnenex.lichi.ui.main.type.adapter.MainTypeBean
import com.alnenex.lichi.ui.main.type.adapter.MainTypeListAdapter
import com.alnenex.lichi.ui.main.type.bean.MenuTreeData
import com.alnenex.lichi.ui.main.type.viewModel.MainTypeGoodsViewModel

/**
 * 商品分类
 */
class MainTypeGoodsFragment :
    NewBaseVMFragment<MainTypeGoodsViewModel, FragmentMainTypeGoodsBinding>() {
    /**
     * Row i of the adapter and page i of the pager both come from list[i], so its order must stay
     * in step with fragments.
     */
    val list = ArrayList<MainTypeBean>()

    private val listAdapter: MainTypeListAdapter by lazy { MainTypeListAdapter() }
    /**
     * Pager pages, index-aligned with list; each rebuild removes them from childFragmentManager
     * before new ones are made.
     */
    private val fragments = ArrayList<Fragment>()


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.recycleView.layoutManager = LinearLayoutManager(mContext)
        mBinding.recycleView.adapter = listAdapter
    }

    override fun lazyLoadData(isLoadShow: Boolean) {
        val data = viewModel.productTypeNewLevel()
        data.observe(mFragment) {
            // The tree request starts inside the first observer, and the inner lambda still reads
            // `it`, the category list from the outer request.
            val data = viewModel.homeNewMenuTree()
            data.observe(mFragment) { treeBean ->
                list.clear()
                it?.forEach { bean ->
                    bean.treeBean = treeBean?.get(bean.typeNo ?: "")
                    list.add(bean)
                }
                // The fragments are rebuilt before setList so the flags set there (row 0 checked,
                // row 1 isCheckBottom) are in place when the rows bind.
                setFragmentData()
                listAdapter.setList(list)
                mBinding.recycleView.scrollToPosition(0)
            }
        }
    }

    private fun setFragmentData() {
        val transaction = childFragmentManager.beginTransaction()
        for (fragment in fragments) {
            transaction.remove(fragment)
        }
        transaction.commit()
        // Runs the removal at once, so it is finished before the new pager adapter adds fragments
        // to the same manager.
        childFragmentManager.executePendingTransactions()
        fragments.clear()
        list.forEachIndexed { index, mainTypeBean ->
            when (index) {
                // Matches what a tap on position 0 sets: the tapped row is checked and the row
                // below it gets isCheckBottom.
                0 -> mainTypeBean.isCheck = true
                1 -> mainTypeBean.isCheckBottom = true
            }
            fragments.add(
                GoodsTypeFragment.newInstance(
                    mainTypeBean.treeBean as ArrayList<MenuTreeData>?,
                    mainTypeBean.typeName,
                    index
                )
            )
        }
        val adapter = CustomPagerAdapter(childFragmentManager, fragments)
        mBinding.viewpager.adapter = adapter
        adapter.notifyDataSetChanged()
        // Posted so the reset to page 0 runs after the pager has taken the new adapter.
        mBinding.viewpager.post {
            mBinding.viewpager?.currentItem = 0
        }
    }


    override fun initListeners() {
        listAdapter.setOnItemClickListener { adapter, view, position ->
            val mainTypeBean = listAdapter.data[position]
            // Taps on the row that is already checked do nothing. For example, a tap on position 2
            // of 5 rows clears all flags, then checks row 2, sets isCheckTop on row 1 and sets
            // isCheckBottom on row 3.
            if (!mainTypeBean.isCheck) {
                listAdapter.data.forEach { bean ->
                    bean.isCheck = false
                    bean.isCheckTop = false
                    bean.isCheckBottom = false
                }
                listAdapter.data[position].isCheck = true
                if (position > 0) {
                    listAdapter.data[position - 1].isCheckTop = true
                }
                if (position < listAdapter.data.size - 1) {
                    listAdapter.data[position + 1].isCheckBottom = true
                }
                listAdapter.notifyDataSetChanged()
                // Passing false jumps to the page without a scroll animation.
                mBinding.viewpager.setCurrentItem(position, false)

                // Every GoodsTypeFragment gets the new index, not only the visible one.
                fragments.forEach {
                    if (it is GoodsTypeFragment) it.refreshUpMd(position)
                }
                NewSensorEventHelper.flowClick(
                    "分类",
                    "商品分类",
                    "Product_Categories_View",
                    "一级分类",
                    "-",
                    (position + 1).toString(),
                    mainTypeBean.typeName.toString()
                )
            }
        }
    }

    override fun initBus() {
        // Each of the four bus keys reloads both requests with isLoadShow false.
        LiveEventBus.get<Any>("change_base_url").observe(mFragment) {
            lazyLoadData(false)
        }

        LiveEventBus.get<Any>("LE_CHANGE_WARE_HOUSE").observe(mFragment) {
            lazyLoadData(false)
        }
        LiveEventBus.get<Any>("login_success").observe(mFragment) {
            lazyLoadData(false)
        }
        LiveEventBus.get<Any>("login_out_end").observe(mFragment) {
            lazyLoadData(false)
        }
    }


    fun release() {
        // Empties only this list and does not touch childFragmentManager.
        fragments.clear()
    }

    fun choiceMainType() {
        LogUtils.d("aaaaaaaaa", "ch1oiceMainType`11111111111111")
        try {
            // Reloads only when the view model reports that the last request did not succeed, but
            // the current pager index is pushed to every GoodsTypeFragment either way.
            if (!viewModel.isRequestSuccess) {
                lazyLoadData(false)
            }
        } catch (e: Exception) {
        }
        fragments.forEach {
            if (it is GoodsTypeFragment) it.refreshUpMd(mBinding.viewpager.currentItem)
        }
    }
}
