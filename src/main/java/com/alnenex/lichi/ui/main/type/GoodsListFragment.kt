/*
 * Shows a list of category rows passed in through the fragment arguments, where each row opens the
 * filtered goods screen for its own category and the tvAll view opens it for the category that
 * contains those rows. onCreate reads the "dataList" and "title" arguments written by newInstance
 * into dataList and title. initView gives dataList to the adapter. initListeners builds a
 * FilterTypeBean from the tapped row or from the first row's parentNo, with isAll set to true.
 * Nothing is loaded from the network here.
 */
package com.alnenex.lichi.ui.main.type

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.alnenex.common.base.NewBaseVMFragment
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.FragmentGoodsListBinding
import com.alnenex.lichi.ui.goods.FilterTypeGoodsListActivity
import com.alnenex.lichi.ui.goods.bean.FilterTypeBean
import com.alnenex.lichi.ui.main.type.adapter.TypeGoodsListAdapter
import com.alnenex.lichi.ui.main.type.bean.MenuTreeData
import com.alnenex.lichi.ui.main.type.viewModel.GoodsListViewModel

import java.util.ArrayList

class GoodsListFragment : NewBaseVMFragment<GoodsListViewModel, FragmentGoodsListBinding>() {

    companion object {
        /**
         * The keys "dataList" and "title" must match the ones read in onCreate. A null list is
         * stored as it is and leaves dataList empty.
         */
        fun newInstance(dataList: ArrayList<MenuTreeData>?, title: String) =
                GoodsListFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable("dataList", dataList)
                        putString("title", title)
                    }
                }
    }

    /**
     * Starts empty and is filled only in onCreate. If it stays empty, tvAll sends a null typeNo.
     */
    private var dataList = ArrayList<MenuTreeData>()
    private var title: String? = ""
    private val listAdapter by lazy {
        TypeGoodsListAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.recycleView.layoutManager = LinearLayoutManager(mContext)
        mBinding.recycleView.adapter = listAdapter
        // Only tvTitle is registered, so the child-click listener below fires for that view alone
        // and its else branch is never reached.
        listAdapter.addChildClickViewIds(R.id.tvTitle)
        listAdapter.setList(dataList)
    }

    override fun initListeners() {
        listAdapter.setOnItemChildClickListener { _, view, position ->
            val menuTreeData = listAdapter.data[position]
            when (view.id) {
                R.id.tvTitle -> {
                    // A row whose typeInfo is null still opens the screen, with null name and
                    // typeNo.
                    FilterTypeGoodsListActivity.startActivity(
                            mContext, FilterTypeBean(
                            name = menuTreeData.typeInfo?.typeName,
                            typeNo = menuTreeData.typeInfo?.typeNo,
                            isAll = true
                    )
                    )
                }
                else -> {
                }
            }
        }

        mBinding.tvAll.setOnClickListener {
            // The "all" entry uses this category's number, the parent of its rows, with the title
            // passed to newInstance.
            FilterTypeGoodsListActivity.startActivity(
                    mContext, FilterTypeBean(
                    name = title,
                    typeNo = dataList.firstOrNull()?.typeInfo?.parentNo,
                    isAll = true
            )
            )
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // addAll fills the existing list instead of replacing it. A missing or null "dataList"
        // leaves it empty.
        arguments?.let {
            (it.getSerializable("dataList") as ArrayList<MenuTreeData>?)?.let { list ->
                dataList.addAll(list)
            }
            // getString gives null when the key is absent, so title may be null.
            title = it.getString("title")
        }
    }

    /**
     * Left empty: the rows come only from the arguments.
     */
    override fun lazyLoadData(isLoadShow: Boolean) {

    }

}
