/*
 * Shows the user's browsing history as a paged list, with an edit mode for checking and deleting
 * records. initData loads a page through the view model. It replaces the adapter's list when
 * lastId is empty and appends otherwise. Load-more sets lastId to the last loaded item's id, while
 * refresh and a successful delete clear it to start again from the top. Checked state lives on
 * each bean's isCheck, and manageIsAllCheck mirrors whether every item is checked;
 * showManagementAllCheckView recomputes it after each change.
 */
package com.alnenex.lichi.ui.mine.footprint

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.alnenex.common.base.NewBgdBaseActivity
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivityFootPrintBinding
import com.alnenex.lichi.extension.listToStr
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.sensor.NewSensorEventHelper
import com.alnenex.lichi.ui.main.MainActivity
import com.alnenex.lichi.ui.mine.footprint.adapter.FootPrintAdapter
import com.alnenex.lichi.ui.mine.footprint.bean.FootPrintBean
import com.alnenex.lichi.ui.mine.footprint.viewModel.FootPrintViewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout

class FootPrintActivity : NewBgdBaseActivity<FootPrintViewModel, ActivityFootPrintBinding>() {

    /**
     * One adapter serves the whole screen; its data list supplies the paging cursor, the checked
     * items and the empty-view state.
     */
    private val listAdapter = FootPrintAdapter()

    override fun layoutId(): Int {
        return R.layout.activity_foot_print
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        //创建线性布局管理器
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        //设置适配器
        mBinding.recyclerView.adapter = listAdapter
        //设置资源文件中相应组件的id
        listAdapter.addChildClickViewIds(R.id.llGoods)
        NewSensorEventHelper.pageView("我的", "浏览记录", "History_View")
    }

    override fun initListeners() {
        mBinding.myTitleView.ivBack.setOnClickListener { finish() }
        mBinding.tvGoHome.setOnClickFastListener {
            MainActivity.startActivity(mContext, MainActivity.BOTTOM_TAB_MAIN)
        }
        mBinding.tvEdit.setOnClickFastListener {
            // Flips edit mode and pushes it to the adapter; isEdit must already hold a value,
            // since !! throws on null.
            viewModel.isEdit.value = !viewModel.isEdit.value!!
            listAdapter.setIsEdit(viewModel.isEdit.value!!)
            listAdapter.notifyDataSetChanged()
        }
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object: com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                if (listAdapter.data.size > 0) {
                    // The last item's id becomes the cursor for the next page; with an empty list
                    // no request is made.
                    viewModel.lastId.value = listAdapter.data[listAdapter.data.size - 1].id
                    initData(false)
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // An empty lastId tells initData to replace the list instead of appending to it.
                viewModel.lastId.value = ""
                initData(false)
            }
        })

        //删除
        mBinding.tvDelete.setOnClickFastListener {
            val checkItem = listAdapter.data.filter { it.isCheck }
            if (checkItem.isEmpty()) {
                ToastUtils.showShort("请先选中要删除的记录")
                return@setOnClickFastListener
            }
            // Only ids of checked beans are sent, joined into one parameter by listToStr.
            val items = checkItem.map { it.id }
            val param = items.listToStr()
            viewModel.footprintRemove(param).observe(mContext) { list ->
                ToastUtils.showShort("删除成功")
                // Clearing lastId makes the reload replace the list starting from the first page.
                viewModel.lastId.value = ""
                initData(false)
                isShowEmptyView()
                showManagementAllCheckView()
            }
        }

        //商品点击
        listAdapter.setOnItemChildClickListener { _, view, position ->
            val gsBean = listAdapter.data[position]
            val id = view.id
            if (id == R.id.llGoods) {
                // In edit mode a tap toggles the item's check; otherwise it opens the goods
                // details.
                if (viewModel.isEdit.value!!) {
                    gsBean.isCheck = !gsBean.isCheck
                    listAdapter.notifyDataSetChanged()
                    showManagementAllCheckView()
                } else {
                    // Outside edit mode, items whose saleFlag is 0 ignore taps.
                    if (gsBean.saleFlag == 0) {
                        return@setOnItemChildClickListener
                    }
                    viewModel.gotoNewGoodsDetails(
                        mContext, gsBean.pdCode, gsBean.productSku,
                        "浏览记录", gsBean.imgPath
                    )
                }
            }
        }

        //全选
        mBinding.llManagementAllCheck.setOnClickFastListener {
            // Inverts the current all-checked state and applies it to every item. For example,
            // with two of three items checked the flag is false, becomes true and checks all
            // three.
            manageIsAllCheck = !manageIsAllCheck
            listAdapter.data.forEach { it.isCheck = manageIsAllCheck }
            listAdapter.notifyDataSetChanged()

            showManagementAllCheckView()
        }
    }

    private var manageIsAllCheck = false

    override fun initData(isLoadShow: Boolean) {
        viewModel.footprintPage().observe(mContext) { list ->
            if (viewModel.lastId.value!!.isEmpty()) {
                listAdapter.setList(list)
            } else {
                listAdapter.addData(list!!)
                listAdapter.notifyDataSetChanged()
            }

            // A page with fewer than 10 items turns off further load-more; for example, 7 returned
            // ends paging, while exactly 10 keeps it open.
            mBinding.refreshLayout.setNoMoreData(list.size < 10)
            isShowEmptyView()
            showManagementAllCheckView()
        }
    }

    private fun showManagementAllCheckView() {
        // all() is true on an empty list, so with no records the selected icon shows.
        manageIsAllCheck = listAdapter.data.all { it.isCheck }
        mBinding.ivManagementAllCheck.setImageResource(if (manageIsAllCheck) R.mipmap.icon_shopcart_choose_s else R.mipmap.icon_shopcart_choose_n)
    }

    override fun finishRefreshAndLoad() {
        mBinding.refreshLayout.finishRefresh()
        mBinding.refreshLayout.finishLoadMore()
    }

    private fun isShowEmptyView() {
        mBinding.llEmptyView.visibility = if (listAdapter.data.size == 0) View.VISIBLE else View.GONE
    }

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, FootPrintActivity::class.java))
        }
    }

}
