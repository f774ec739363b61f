/*
 * Shows brands in two switchable views: a vertical list of tagged groups, each holding a child
 * grid and indexed by a side letter bar, and a flat three-column grid. lazyLoadData fills both
 * adapters from two view-model LiveData sources, and the change_base_url and LE_CHANGE_WARE_HOUSE
 * bus events empty both adapters and reload. The isChoiceMoren LiveData decides which view is
 * visible: the tab clicks write it, and its observer toggles visibility and text colors. Scrolls
 * and tab switches report brand exposures through NewSensorEventHelper, and each view keeps its
 * own set of reported brand names, so a brand is reported once until that set is cleared.
 */
package com.alnenex.lichi.ui.main.type

import android.graphics.Rect
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alnenex.common.base.NewBaseVMFragment
import com.alnenex.common.view.itemview.sideBar.MySideBar
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.FragmentBrandBinding
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.sensor.NewSensorEventHelper
import com.alnenex.lichi.ui.goods.FilterBrandGoodsListActivity
import com.alnenex.lichi.ui.main.type.adapter.BrandAdapter
import com.alnenex.lichi.ui.main.type.adapter.BrandChildAdapter
import com.alnenex.lichi.ui.main.type.bean.BrandBean
import com.alnenex.lichi.ui.main.type.bean.MyBrandBean
import com.alnenex.lichi.ui.main.type.viewModel.MainTypeViewModel

class BrandFragment: NewBaseVMFragment<MainTypeViewModel, FragmentBrandBinding>() {

    /**
     * Holds the last first-visible row of recycleView, so the side bar is highlighted again only
     * when that row changes.
     */
    private var item = 0
    /**
     * Kept as a field so the side-bar listener and the scroll listener can query and scroll
     * recycleView. It is set in initView, and the ?. calls do nothing while it is still null.
     */
    private var manager: LinearLayoutManager?= null
    /**
     * Rebuilt on each type-1 response and cleared first, so a reload does not duplicate groups.
     */
    private val listData = ArrayList<MyBrandBean>()
    private val listAdapter: BrandAdapter by lazy {
        BrandAdapter()
    }

    private val allListAdapter: BrandChildAdapter by lazy {
        BrandChildAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        manager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        mBinding.recycleView.layoutManager = manager
        mBinding.recycleView.adapter = listAdapter
        mBinding.recyclerAllBrand.layoutManager = GridLayoutManager(mContext, 3)
        mBinding.recyclerAllBrand.adapter = allListAdapter
    }

    override fun initListeners() {
        // Every scroll of the grid checks its visible cells again. Exceptions from the report are
        // swallowed, so a failed report does not escape the scroll callback.
        mBinding.recyclerAllBrand.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                try {
                    upSensorEventForRemai()
                } catch (e:Exception) {
                }

            }
        })
        mBinding.hintSideBar.setOnChooseLetterChangedListener(object : MySideBar.OnChooseLetterChangedListener{
            override fun onChooseLetter(s: String) {

                // -1 means no group has that tag, and the list does not move. Header rows come
                // before data rows in adapter positions, so headerLayoutCount is added: with one
                // header, group 2 sits at position 3, and offset 0 puts its top at the top of the
                // list.
                val index = listAdapter.getFirstPositionByChar(s)
                if (index == -1) return
                manager?.scrollToPositionWithOffset(index+listAdapter.headerLayoutCount,0)
            }

            override fun onNoChooseLetter() {
            }

        })
        listAdapter.setCallBack(object : BrandAdapter.CallBack{
            override fun checkItem(pos: Int, childPos: Int) {
                // pos picks the group and childPos picks the brand inside that group's child grid.
                // The reported position is one-based.
                val data = listAdapter.data[pos].list[childPos]
                FilterBrandGoodsListActivity.startActivity(mContext, data.brandName)
                NewSensorEventHelper.flowClick(
                    "分类", "商品分类", "Product_Categories_View", "品牌筛选", "默认",
                    (childPos+1).toString(), data.brandName.toString()
                )
            }
        })
        allListAdapter.setOnItemClickListener { _, _, i ->
            val data = allListAdapter.data[i]
            FilterBrandGoodsListActivity.startActivity(mContext, data.brandName)
            NewSensorEventHelper.flowClick(
                "分类", "商品分类", "Product_Categories_View", "品牌筛选", "热卖",
                (i+1).toString(), data.brandName.toString()
            )
        }

        // 滑动监听，设置右侧字母索引栏点亮
        mBinding.recycleView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // This runs only when the scroll state changes, not on every scrolled pixel. A
                // null manager counts as position 0.
                if (item != manager?.findFirstVisibleItemPosition() ?: 0){
                    item = manager?.findFirstVisibleItemPosition() ?: 0
                    mBinding.hintSideBar.setChoice(listAdapter.data[item].tag)
                }

            }

        })

        mBinding.tvMoren.setOnClickFastListener {
            // Clicking the tab that is already selected returns early, so no duplicate click is
            // sent and nothing is reported again.
            if (viewModel.isChoiceMoren.value == true) return@setOnClickFastListener
            viewModel.isChoiceMoren.value = true
            NewSensorEventHelper.flowClick(
                "分类", "商品分类", "Product_Categories_View", "品牌筛选", "品牌索引",
                (1).toString(), "默认"
            )
            // Clearing the set lets every brand visible after the switch be reported again.
            mdGoodsList.clear()
            upSensorEvent()
        }
        mBinding.tvRemai.setOnClickFastListener {
            if (viewModel.isChoiceMoren.value == false) return@setOnClickFastListener
            viewModel.isChoiceMoren.value = false
            NewSensorEventHelper.flowClick(
                "分类", "商品分类", "Product_Categories_View", "品牌筛选", "品牌索引",
                (2).toString(), "热卖"
            )
            mdGoodsListForRemai.clear()
            upSensorEventForRemai()
        }
        // mContext must be a LifecycleOwner or the cast throws. A null value matches neither
        // comparison, so both tabs turn grey and the else branch shows the grid.
        viewModel.isChoiceMoren.observe(mContext as LifecycleOwner){
            mBinding.tvMoren.setTextColor(ContextCompat.getColor(mContext, if (it == true) R.color.color_FF3300 else R.color.color_666666))
            mBinding.tvRemai.setTextColor(ContextCompat.getColor(mContext, if (it == false) R.color.color_FF3300 else R.color.color_666666))
            if (it == true){
                mBinding.recycleView.show()
                mBinding.hintSideBar.show()
                mBinding.recyclerAllBrand.hide()
            } else {
                mBinding.recycleView.hide()
                mBinding.hintSideBar.hide()
                mBinding.recyclerAllBrand.show()
            }
        }
    }


    /**
     * Stops checkBank from adding another exposure scroll listener each time it is called.
     */
    private var isAddListener = false
    /**
     * Clears the list view's exposure set and reports the brands on screen now.
     */
    fun checkBank() {
        mdGoodsList.clear()
        upSensorEvent()
        // 滑动时上报品牌曝光，监听只添加一次
        if (!isAddListener) {
            isAddListener = true
            mBinding.recycleView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    try {
                        upSensorEvent()
                    } catch (e: Exception) {
                    }
                }
            })
        }
    }

    override fun lazyLoadData(isLoadShow: Boolean) {
        // Fetches only while the adapter is empty. initBus empties it first, so those events force
        // a new fetch.
        if (listAdapter.data.size == 0) {
            // The observer is tied to the lifecycle of mContext, not to the fragment's view.
            viewModel.brandListV2Type1().observe(mContext as LifecycleOwner) {
                listData.clear()
                it?.let {
                    // Each declared field of the response becomes one group. A non-null value must
                    // be an ArrayList or the cast throws, and null fields are skipped.
                    val filds = it::class.java.declaredFields
                    for (field in filds) {
                        var list: ArrayList<BrandBean.BrandData>? = null
                        field.get(it)?.let { list = it as ArrayList<BrandBean.BrandData> }
                        list?.let {
                            // Field names become group tags: _a1 to _a9 map to their digit, _aaa
                            // maps to #, and any other field keeps its own name as the tag.
                            val name = when(field.name) {
                                "_a1" -> {"1"}
                                "_a2" -> {"2"}
                                "_a3" -> {"3"}
                                "_a4" -> {"4"}
                                "_a5" -> {"5"}
                                "_a6" -> {"6"}
                                "_a7" -> {"7"}
                                "_a8" -> {"8"}
                                "_a9" -> {"9"}
                                "_aaa" -> {"#"}
                                else -> {field.name}
                            }
                            listData.add(
                                MyBrandBean(
                                    list!!, name
                                )
                            )
                        }
                    }
                    // Class.getDeclaredFields returns fields in no particular order, so the groups
                    // are sorted by tag string. # sorts before digits and digits before letters,
                    // so tags B, #, 1 become #, 1, B.
                    listAdapter.setList(listData.sortedBy { it.tag })
                    // MySideBar.letters is held on the class itself, so it is replaced as a whole
                    // with the same sorted tags. This keeps the side-bar letters in the same order
                    // as the list groups.
                    MySideBar.letters.clear()
                    MySideBar.letters.addAll(listData.sortedBy { it.tag }.map { it.tag })
                }
            }
        }

        if (allListAdapter.data.size == 0) {
            // The grid takes the type-2 list as it arrives, with no grouping or sorting.
            viewModel.brandListV2Type2().observe(mContext as LifecycleOwner){
                allListAdapter.setList(it)
            }
        }
    }

    private val mdGoodsList = HashSet<String>()
    /**
     * Reports exposure for the list view by walking the visible rows, then each row's visible
     * child-grid cells.
     */
    private fun upSensorEvent(){
        if (listAdapter.data.size == 0) return
        val firstPos = (mBinding.recycleView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        val lastPos = (mBinding.recycleView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        // Both positions are -1 before layout. The check also returns when row 0 is the only
        // visible row.
        if (firstPos <= 0 && lastPos <= 0) return
        LogUtils.i(TAG, "firstPos->$firstPos  lastPos->$lastPos  ")
        for (i in firstPos..lastPos) {
            // Rows whose view has no recycleViewChild give null and are skipped.
            val rv =  (mBinding.recycleView.layoutManager as LinearLayoutManager).findViewByPosition(i)?.findViewById<RecyclerView>(R.id.recycleViewChild)
            LogUtils.d(TAG, "recyclerView->$rv")
            rv?.let {

                val firstPosChild = (rv.layoutManager as GridLayoutManager).findFirstVisibleItemPosition()
                val lastPosChild = (rv.layoutManager as GridLayoutManager).findLastVisibleItemPosition()
                LogUtils.i(TAG, "firstPosChild->$firstPosChild  lastPosChild->$lastPosChild  ")
                if (firstPosChild < 0 && lastPosChild < 0) return
                for (j in firstPosChild..lastPosChild) {
                    val view = (rv.layoutManager as GridLayoutManager).findViewByPosition(j)
                    // 若view不为空且在屏幕上可见，则传神策
                    if (view != null && view.getGlobalVisibleRect(Rect())) {
                        val adapterChild = rv.adapter as BrandChildAdapter
                        // j indexes the child grid's own adapter, not listAdapter. The brand name
                        // is the dedupe key, so a brand that appears in two rows is reported once.
                        val data = adapterChild.data[j]
                        val key= data.brandName
                        if (!mdGoodsList.contains(key)){
                            mdGoodsList.add(key)
                            LogUtils.i(TAG, "it->$j")
                            NewSensorEventHelper.flowExposure(
                                "分类", "商品分类", "Product_Categories_View", "品牌筛选", "默认",
                                (j+1).toString(), data.brandName.toString()
                            )
                        }
                    }
                }
            }
        }
    }
    private val mdGoodsListForRemai = HashSet<String>()
    /**
     * Reports exposure for the grid view by passing each visible cell index to mdInput.
     */
    private fun upSensorEventForRemai(){
        if (allListAdapter.data.size == 0) return
        val firstPos = (mBinding.recyclerAllBrand.layoutManager as GridLayoutManager).findFirstVisibleItemPosition()
        val lastPos = (mBinding.recyclerAllBrand.layoutManager as GridLayoutManager).findLastVisibleItemPosition()
        // -1 at either end means nothing is laid out yet.
        if (firstPos < 0 || lastPos < 0) return
        // A single visible cell at 0 is reported directly. The loop below would report the same
        // cell for the range 0..0.
        if (firstPos == 0 && lastPos == 0) {
            mdInput(0)
            return
        }
        LogUtils.i(TAG, "firstPos->$firstPos  lastPos->$lastPos  ")
        for (i in firstPos..lastPos) {
            mdInput(i)
        }
    }

    /**
     * Reports one grid cell by index and sends index plus one as the position. It skips indexes
     * past the data, such as 12 when the adapter holds 10, and brands already in
     * mdGoodsListForRemai.
     */
    private fun mdInput(it:Int){
        if (it >= allListAdapter.data.size) {
            LogUtils.d("${TAG}","mdInput","pos->${it} 大于列表总数了${allListAdapter.data.size}")
            return
        }
        val data = allListAdapter.data[it]
        val key = data.brandName
        if (!mdGoodsListForRemai.contains(key)){
            mdGoodsListForRemai.add(key)
            LogUtils.i(TAG, "it->$it")
            NewSensorEventHelper.flowExposure(
                "分类", "商品分类", "Product_Categories_View", "品牌筛选", "热卖",
                (it+1).toString(), data.brandName.toString()
            )
        } else LogUtils.d(TAG, "is have   it->$it  key-$key")
    }

    private fun resetMd(){

    }

    override fun initBus() {
        // Both events drop the loaded data, so the empty-adapter checks in lazyLoadData pass and
        // both lists are fetched again.
        LiveEventBus.get<Any>("change_base_url").observe(mContext as LifecycleOwner){
            listAdapter.data.clear()
            allListAdapter.data.clear()
            lazyLoadData()
        }
        LiveEventBus.get<Any>("LE_CHANGE_WARE_HOUSE").observe(mContext as LifecycleOwner){
            listAdapter.data.clear()
            allListAdapter.data.clear()
            lazyLoadData()
        }
    }

    companion object {
        const val TAG = "BrandFragmentTag"
    }
}
