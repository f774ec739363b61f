/*
 * A category browsing screen: a horizontal row of top-level categories, an optional row of
 * subcategories and a paged product list with price and sales sorting, pull-to-refresh and
 * load-more. onCreate unpacks the category list, title and tab index from the arguments, initView
 * wires the adapters, and lazyLoadData selects the first category, which runs through
 * setSubTypeData into setGoodsData and viewModel.searchPageGoods. The shared state is page, the
 * view model's typeBean, subTypeBean and sortNo, and mTrueTypeForTitlePos, which remembers the
 * loaded category while the picker widget may highlight another. Product exposures are reported
 * through upSensorEvent, once per product key held in mdGoodsList, and only while this fragment's
 * index equals the nowChoiceIndex passed to refreshUpMd.
 */
package com.alnenex.lichi.ui.main.type

import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.utils.AntiShakeUtils
import com.example.module_core.utils.AsShardPreUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alnenex.common.base.NewBaseVMFragment
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.EmptyViewNewBinding
import com.alnenex.lichi.databinding.FragmentGoodsTypeBinding
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.helper.GoodsDetailsHelper
import com.alnenex.lichi.sensor.NewSensorEventHelper
import com.alnenex.lichi.ui.goods.FilterTypeGoodsListActivity
import com.alnenex.lichi.ui.goods.bean.FilterTypeBean
import com.alnenex.lichi.ui.main.MainActivity
import com.alnenex.lichi.ui.main.type.adapter.GoodsSubTypeAdapter
import com.alnenex.lichi.ui.main.type.adapter.GoodsTypeForContentAdapter
import com.alnenex.lichi.ui.main.type.adapter.GoodsTypeForTitleAdapter
import com.alnenex.lichi.ui.main.type.adapter.MainTypeGoodsAdapter
import com.alnenex.lichi.ui.main.type.bean.MenuTreeData
import com.alnenex.lichi.ui.main.type.viewModel.GoodsTypeViewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.alnenex.lichi.view.dialog.GoodsSkuChoiceDialog

class GoodsTypeFragment : NewBaseVMFragment<GoodsTypeViewModel, FragmentGoodsTypeBinding>() {

    companion object {
        const val TAG = "GoodsTypeFragmentTag"
        /**
         * Packs the category list, title and tab index into the arguments so onCreate can restore
         * them; a null list leaves dataList empty, which leads to the empty views in lazyLoadData.
         */
        fun newInstance(dataList: ArrayList<MenuTreeData>?, title: String, index: Int): GoodsTypeFragment {
            var bundle = Bundle()
            bundle.putSerializable("dataList", dataList)
            bundle.putString("title", title)
            bundle.putInt("index", index)
            var fragment = GoodsTypeFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private val goodsSubTypeAdapter by lazy { GoodsSubTypeAdapter() }
    private val listAdapter by lazy { MainTypeGoodsAdapter() }
    /**
     * Filled only by onCreate; the title and content adapters both get this list, so the isChoice
     * flags set on its MenuTreeData objects are the ones they display.
     */
    private var dataList: ArrayList<MenuTreeData> = ArrayList()
    private var title: String? = ""
    /**
     * Stays -1 when no index argument was read, and refreshUpMd then returns before clearing or
     * reporting anything.
     */
    private var index = -1

    override fun getLayoutId(): Int {
        return R.layout.fragment_goods_type
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.viewModel = viewModel
        // This flag gates refresh and load-more below; with no categories those gestures only stop
        // the spinner.
        viewModel.dataListIsNotEmpty.value = dataList.size > 0
        viewModel.isShowGoodsType.value = AsShardPreUtils.getInstant().getBoolPreferenceByParamName("AS_MAIN_TYPE_MENU_STATUS", true)
        mBinding.recyclerViewType.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        mBinding.recyclerViewType.adapter = goodsTypeForTitleAdapter
        // Only the first category starts selected, which matches the initial mTrueTypeForTitlePos
        // of 0 and the dataList[0] chosen in lazyLoadData.
        dataList.forEachIndexed { index, menuTreeData -> menuTreeData.isChoice = index == 0 }
        goodsTypeForTitleAdapter.setList(dataList)
        mBinding.recyclerViewTypeSecond.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        mBinding.recyclerViewTypeSecond.adapter = goodsSubTypeAdapter
        mBinding.recyclerViewSubType.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerViewSubType.adapter = typeForContentAdapter
        // Registering the child id is what lets the child click listener below receive llMore
        // taps; ivAddGoods is registered on listAdapter for the same reason.
        typeForContentAdapter.addChildClickViewIds(R.id.llMore)
        mBinding.recyclerViewGoods.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerViewGoods.adapter = listAdapter
        listAdapter.addChildClickViewIds(R.id.ivAddGoods)
        // Two separate empty bindings are used because one View can only have a single parent, and
        // both listAdapter and typeForContentAdapter need one.
        mEmptyBinding.tvText.text = "暂无商品"
        mEmptyBinding.llEmptyView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
        mEmptyBinding2.tvText.text = "暂无商品"
        mEmptyBinding2.llEmptyView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
    }

    override fun initListeners() {
        // Reports exposures for items that scroll into view; already reported keys are skipped in
        // mdInput, and any exception, such as from the MainActivity cast, is swallowed.
        mBinding.recyclerViewGoods.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                try {
                    upSensorEvent()
                } catch (e: Exception) {
                }
            }
        })
        // Taps on the selected category do nothing. While the picker is open a tap only scrolls
        // the picker and moves the highlight, leaving mTrueTypeForTitlePos unchanged; the observer
        // at 222 then restores it when the picker closes.
        goodsTypeForTitleAdapter.setOnItemClickListener { adapter, view, position ->
            val menuTreeData = goodsTypeForTitleAdapter.data[position]
            if (!menuTreeData.isChoice) {
                if (viewModel.isShowHomeTypeChoiceType.value == true) {
                    mBinding.homeTypeChoiceTypeWidget.scrollToPos(position)
                } else {
                    // With the picker closed the tap commits: the loaded position is recorded and
                    // the category is loaded with its first subcategory.
                    mTrueTypeForTitlePos = position
                    viewModel.typeBean.value = menuTreeData
                    setSubTypeData()
                }
                goodsTypeForTitleAdapter.data.forEach { it.isChoice = false }
                menuTreeData.isChoice = true
                goodsTypeForTitleAdapter.notifyDataSetChanged()
                // position + 1 gives the 1-based rank that is reported.
                NewSensorEventHelper.flowClick("分类", "商品分类", "Product_Categories_View", "二级分类", title, (position + 1).toString(), menuTreeData.typeInfo?.typeName.toString())
            }
        }
        // Selecting a subcategory reloads goods through setSubTypeData(position), which also
        // resets the sort to 5 and the page to 0.
        goodsSubTypeAdapter.setOnItemClickListener { adapter, view, position ->
            val subTypeBean = goodsSubTypeAdapter.data[position]
            if (!subTypeBean.isChoice) {
                goodsSubTypeAdapter.data.forEach { it.isChoice = false }
                subTypeBean.isChoice = true
                setSubTypeData(position)
                goodsSubTypeAdapter.notifyDataSetChanged()
                NewSensorEventHelper.flowClick("分类", "商品分类", "Product_Categories_View", "三级分类", "$title-${viewModel.typeBean.value?.typeInfo?.typeName}", (position + 1).toString(), subTypeBean.typeName.toString())
            }
        }
        // llMore opens the filtered goods list for that row's category.
        typeForContentAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.llMore) {
                var subData = typeForContentAdapter.data[position]
                FilterTypeGoodsListActivity.startActivity(mContext, FilterTypeBean(subData.typeInfo?.typeName, subData.typeInfo?.typeNo, true))
            }
        }
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                if (viewModel.dataListIsNotEmpty.value == true) {
                    // page is advanced before the request, so setGoodsData appends; after the
                    // first page 0, the next load-more asks for page 1.
                    page++
                    setGoodsData()
                } else {
                    mBinding.refreshLayout.finishLoadMore()
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                if (viewModel.dataListIsNotEmpty.value == true) {
                    // Resetting page to 0 makes setGoodsData replace the list and scroll to the
                    // top.
                    page = 0
                    setGoodsData()
                } else {
                    mBinding.refreshLayout.finishRefresh()
                }
            }
        })
        // Any sort other than 1 switches to 1 and sort 1 switches to 2, so from the default 5 taps
        // go 5 → 1 → 2 → 1; every tap reloads from page 0.
        mBinding.llPrice.setOnClickFastListener {
            if (viewModel.sortNo.value != 1) {
                viewModel.sortNo.value = 1
            } else {
                viewModel.sortNo.value = 2
            }
            page = 0
            setGoodsData()
            NewSensorEventHelper.flowClick("分类", "商品分类", "Product_Categories_View", "筛选", if (viewModel.subTypeBean.value != null) viewModel.subTypeBean.value?.typeName else viewModel.typeBean.value?.typeInfo?.typeName, "2", "价格")
        }
        mBinding.llSaleNum.setOnClickFastListener {
            // Only acts when sort 5 is not already set, so repeated taps do not reload.
            if (viewModel.sortNo.value != 5) {
                viewModel.sortNo.value = 5
                page = 0
                setGoodsData()
                NewSensorEventHelper.flowClick("分类", "商品分类", "Product_Categories_View", "筛选", if (viewModel.subTypeBean.value != null) viewModel.subTypeBean.value?.typeName else viewModel.typeBean.value?.typeInfo?.typeName, "1", "销量")
            }
        }
        // Clicks on the same view within 1000 ms are dropped; context!! throws if the fragment is
        // detached.
        listAdapter.setOnItemClickListener { adapter, view, position ->
            if (AntiShakeUtils.isInvalidClick(view, 1000)) return@setOnItemClickListener
            val product = listAdapter.data[position]
            viewModel.gotoNewGoodsDetails(mFragment.context!!, product.pdCode, product.proSku, "分类页", product.imgPath)
            NewSensorEventHelper.flowClick("分类", "商品分类", "Product_Categories_View", "商品列表", if (viewModel.subTypeBean.value != null) "$title-" + viewModel.typeBean.value?.typeInfo?.typeName
            else "$title-${viewModel.typeBean.value?.typeInfo?.typeName}-${viewModel.subTypeBean.value?.typeName}", (position + 1).toString(), product.proName.toString(), product.proName, product.proSku, product.pdCode, product.productTypeName, product.productBrand, if (product.availableStock) "否" else "是")
        }
        listAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (AntiShakeUtils.isInvalidClick(view, 2000)) return@setOnItemChildClickListener
            val product = listAdapter.data[position]
            when (view.id) {
                R.id.ivAddGoods -> {
                    viewModel.getProductDetails(product.pdCode, product.proSku).observe(mFragment) {
                        goodsDetailsHelper.findCheckSkuData(it, product.proSku)
                        goodsDetailsHelper.showChoiceSkuDialog(GoodsSkuChoiceDialog.TYPE_BOOTH, it, {},
                                {
                                    viewModel.arrivalNoticeAdd(it).observe(mFragment) { bean ->
                                        if (bean?.needInfoStatus ?: 0 == 1) {
                                            goodsDetailsHelper.showArrivalReminderDialog { num, day -> viewModel.arrivalNoticeAddNeedInfo(bean?.id ?: "", num, day) }
                                        } else {
                                            ToastUtils.showShort("已提交，建议查看同分类商品继续选购")
                                        }
                                    }
                                },
                                {
                                    viewModel.shopCartAdd(it).observe(mFragment) {
                                        ToastUtils.showShort("加入购物车成功")
                                        // Posts the event so observers of this key refresh the
                                        // cart list and count.
                                        LiveEventBus.get<String>("refresh_cart_list_and_count").post("")
                                    }
                                })
                    }
                }
            }
        }
        // Opens the picker with a copy of the category list. Its second callback commits a choice:
        // mTrueTypeForTitlePos is updated before the picker is hidden, so the close observer finds
        // no mismatch and does not load a second time.
        mBinding.llMoreTypeOpen.setOnClickFastListener {
            if (viewModel.isShowHomeTypeChoiceType.value == false) {
                viewModel.isShowHomeTypeChoiceType.value = true
                mBinding.homeTypeChoiceTypeWidget.setData(ArrayList(goodsTypeForTitleAdapter.data), {
                    viewModel.isShowHomeTypeChoiceType.value = false
                }) { position, subPosition ->
                    mTrueTypeForTitlePos = position
                    goodsTypeForTitleAdapter.data[position].let { newBean ->
                        goodsTypeForTitleAdapter.data.forEach { it.isChoice = false }
                        newBean.isChoice = true
                        goodsTypeForTitleAdapter.notifyDataSetChanged()
                        mBinding.recyclerViewType.scrollToPosition(position)
                        viewModel.typeBean.value = newBean
                        setSubTypeData(subPosition)
                        viewModel.isShowHomeTypeChoiceType.value = false
                    }
                }
            }
        }
        mBinding.llMoreTypeClose.setOnClickFastListener {
            viewModel.isShowHomeTypeChoiceType.value = false
        }
        // Repaints the sort headers on every change, including the reset to 5 in initLoadData.
        viewModel.sortNo.observe(mFragment) {
            showTitleViewStatus()
        }
        // it!! requires a non-null value. When the picker closes and the highlighted category
        // differs from mTrueTypeForTitlePos, that position is reloaded and highlighted again.
        // Example: category 0 is loaded, the picker is open and title 3 is tapped; closing selects
        // and reloads 0.
        viewModel.isShowHomeTypeChoiceType.observe(mFragment) {
            if (it!!) {
                mBinding.tvOpenType?.setImageResource(R.mipmap.icon_yhq_arrowbu_n)
                mBinding.homeTypeChoiceTypeWidget?.show()
            } else {
                mBinding.tvOpenType?.setImageResource(R.mipmap.icon_yhq_arrowbd_n)
                mBinding.homeTypeChoiceTypeWidget?.hide()
                if (goodsTypeForTitleAdapter.data.size > 0) {
                    val originIndex = mTrueTypeForTitlePos
                    val nowIndex = goodsTypeForTitleAdapter.data.indexOfFirst { it.isChoice }
                    if (originIndex != nowIndex) {
                        viewModel.typeBean.value = goodsTypeForTitleAdapter.data[mTrueTypeForTitlePos]
                        setSubTypeData()
                        goodsTypeForTitleAdapter.data.forEach { it.isChoice = false }
                        goodsTypeForTitleAdapter.data[mTrueTypeForTitlePos].isChoice = true
                        goodsTypeForTitleAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun initBus() {
        // The payload is cast to Boolean and toggles the category row; any other payload type
        // throws ClassCastException. The picker is closed first.
        LiveEventBus.get<Any>("LE_CHANGE_TYPE_STATUS").observe(mFragment) {
            viewModel.isShowHomeTypeChoiceType.value = false
            viewModel.isShowGoodsType.value = (it as Boolean)
        }
    }

    /**
     * Differs from the highlighted title only while the picker is open.
     */
    internal var mTrueTypeForTitlePos: Int = 0//存储真实的选中位置
    private var nowChoiceIndex = 0
    private var page = 0

    /**
     * Called with the index of the tab now shown. It clears the reported keys so that returning to
     * this tab reports the visible products again, and it skips reporting when no view exists yet.
     */
    fun refreshUpMd(choiceIndex: Int) {
        nowChoiceIndex = choiceIndex
        LogUtils.d(TAG, "nowChoiceIndex->${nowChoiceIndex}", "index-${index}")
        if (index == -1) return
        clearInputCache()
        if (view == null) return
        try {
            upSensorEvent()
        } catch (e: Exception) {
        }
    }

    /**
     * Keys of the form pdCode_proSku that have been reported since the last clear.
     */
    private val mdGoodsList = HashSet<String>()

    //-----mdGoodsList用
    private fun clearInputCache() {
        mdGoodsList.clear()
    }

    /**
     * The first category is loaded with isShouldMd false, so its first page is not reported here;
     * exposures come later from scrolling or refreshUpMd.
     */
    override fun lazyLoadData(isLoadShow: Boolean) {
        if (dataList.size > 0) {
            viewModel.typeBean.value = dataList[0]
            setSubTypeData(0, false)
            typeForContentAdapter.setList(dataList)
        } else {
            listAdapter.setEmptyView(mEmptyBinding.root)
            typeForContentAdapter.setEmptyView(mEmptyBinding2.root)
        }
    }

    private fun initLoadData() {
        // Runs on every category or subcategory change, so a price sort is not carried to the next
        // category.
        viewModel.sortNo.value = 5//默认排序
        page = 0
    }

    /**
     * typeBean must be set, because of the !!, and pos must be inside subTypes or get throws
     * IndexOutOfBoundsException. Without subtypes subTypeBean becomes null and the goods fall back
     * to the category itself.
     */
    private fun setSubTypeData(pos: Int = 0, isShouldMd: Boolean = true) {
        initLoadData()
        val data = viewModel.typeBean.value!!
        if (data.subTypes?.size ?: 0 > 0) {
            data.subTypes?.forEachIndexed { index, subTypeBean -> subTypeBean.isChoice = index == pos }
            viewModel.subTypeBean.value = data.subTypes!![pos]
            viewModel.subDataListIsNotEmpty.value = true
            goodsSubTypeAdapter.setList(data.subTypes)
        } else {
            viewModel.subTypeBean.value = null
            viewModel.subDataListIsNotEmpty.value = false
        }
        setGoodsData(isShouldMd)
    }

    private fun setGoodsData(isShouldMd: Boolean = false) {
        // The label is the subcategory name when one is selected and the category name otherwise.
        viewModel.subTypeName.value = if (viewModel.subTypeBean.value != null) viewModel.subTypeBean.value?.typeName else viewModel.typeBean.value?.typeInfo?.typeName
        viewModel.searchPageGoods(page, false).observe(mFragment) { bean ->
            bean?.products?.forEach { it.grid = 1 }
            // Page 0 replaces the list and scrolls to the top; later pages append.
            if (page == 0) {
                listAdapter.setList(bean?.products)
                if (listAdapter.data.size > 0) mBinding.recyclerViewGoods.scrollToPosition(0)
            } else {
                bean?.products?.let { listAdapter.addData(it) }
            }
            if (listAdapter.data.size == 0) {
                listAdapter.setEmptyView(mEmptyBinding.root)
            }
            // An empty or null page turns off load-more; for example, if page 3 comes back empty,
            // no page 4 is requested.
            mBinding.refreshLayout.setNoMoreData(bean?.products.isNullOrEmpty())
            LogUtils.d(TAG, "接口获取到数据了->${index}")
            // Only selections made through setSubTypeData pass true by default; refresh, load-more
            // and sort taps use the false default, so their results are not reset or re-reported
            // here.
            if (isShouldMd) {
                clearInputCache()
                upSensorEvent()
            }
        }
    }

    /**
     * Stops both the refresh and the load-more indicators.
     */
    override fun finishRefreshAndLoad() {
        mBinding.refreshLayout.finishRefresh()
        mBinding.refreshLayout.finishLoadMore()
    }

    /**
     * Becoming visible always closes the picker; any exception from touching the binding or the
     * view model is printed and ignored.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            try {
                if (mBinding.homeTypeChoiceTypeWidget != null) viewModel.isShowHomeTypeChoiceType.value = false
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Three guards must pass: this fragment is the shown tab, the list has items and MainActivity
     * is on the category tab, which also requires the host to be MainActivity. Then every visible
     * position is reported; with firstPos 2 and lastPos 6, items 2 to 6 are sent as ranks 3 to 7.
     */
    private fun upSensorEvent() {
        if (nowChoiceIndex != index) {
            LogUtils.d(TAG, "upSensorEvent   当前recyclerview不在页面显示->${index}")
            return
        }
        if (listAdapter.data.size == 0) {
            LogUtils.d(TAG, "列表是空的")
            return
        }
        if ((activity as MainActivity).mainTab != MainActivity.BOTTOM_TAB_TYPE) {
            LogUtils.d("当前没选中分类tab")
            return
        }
        //获取当前recyclerview中的第一个和最后一个可见子项目的位置
        var firstPos = (mBinding.recyclerViewGoods.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()//当前可见显示第一个
        var lastPos = (mBinding.recyclerViewGoods.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()//当前可见显示最后一个
        LogUtils.i(TAG, "firstPos->${firstPos}  lastPos->${lastPos}  ")
        // The layout manager returns a negative position when no item is laid out.
        if (firstPos < 0 || lastPos < 0) return
        var currentTitle = "$title-${if (viewModel.subTypeBean.value != null) viewModel.typeBean.value?.typeInfo?.typeName else "${viewModel.typeBean.value?.typeInfo?.typeName}-${viewModel.subTypeBean.value?.typeName}"}"
        if (firstPos == 0 && lastPos == 0) {
            mdInput(0, currentTitle)
        } else {
            for (i in firstPos..lastPos) {
                mdInput(i, currentTitle)
            }
        }
    }

    /**
     * Positions past the end of the data are ignored. Each pdCode_proSku key is reported only once
     * until clearInputCache runs.
     */
    private fun mdInput(i: Int, currentTitle: String) {
        if (i >= listAdapter.data.size) return
        val itemBean = listAdapter.data[i]
        val key = itemBean.pdCode + "_" + itemBean.proSku
        if (!mdGoodsList.contains(key)) {
            mdGoodsList.add(key)
            NewSensorEventHelper.flowExposure("分类", "商品分类", "Product_Categories_View", "商品列表", currentTitle, (i + 1).toString(), itemBean.proName.toString())
        } else {
            LogUtils.d(TAG, "is have   it->${index}  key-${key}")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
    }

    /**
     * Sorts 1 and 2 highlight price with different arrow icons, and 5 and 6 highlight sales; any
     * other value leaves the views unchanged.
     */
    private fun showTitleViewStatus() {
        when (viewModel.sortNo.value) {
            1 -> {
                mBinding.tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF3300))
                mBinding.ivPrice.setImageResource(R.mipmap.icon_classify_xlx_n)
                mBinding.tvSaleNum.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
            }
            2 -> {
                mBinding.tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF3300))
                mBinding.ivPrice.setImageResource(R.mipmap.icon_classify_xls_n)
                mBinding.tvSaleNum.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
            }
            5 -> {
                mBinding.tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                mBinding.ivPrice.setImageResource(R.mipmap.icon_classify_xlw_n)
                mBinding.tvSaleNum.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF3300))
            }
            6 -> {
                mBinding.tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                mBinding.ivPrice.setImageResource(R.mipmap.icon_classify_xlw_n)
                mBinding.tvSaleNum.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF3300))
            }
        }
    }

    /**
     * The restored categories are appended to dataList rather than replacing it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            (this.getSerializable("dataList") as ArrayList<MenuTreeData>?)?.let { dataList.addAll(it) }
            title = getString("title")
            index = getInt("index")
        }
    }

    /**
     * Created eagerly. Its callback receives a category position and a subcategory position into
     * dataList; when subTypes is null, nulls are passed to the filtered list.
     */
    private val typeForContentAdapter = GoodsTypeForContentAdapter(true) { pos, subPos ->
        val subData = dataList[pos].subTypes?.get(subPos)
        FilterTypeGoodsListActivity.startActivity(mContext, FilterTypeBean(subData?.typeName, subData?.typeNo, true))
    }

    internal val goodsDetailsHelper by lazy {
        GoodsDetailsHelper(mContext)
    }

    /**
     * Used as the empty view for listAdapter; mEmptyBinding2 serves typeForContentAdapter.
     */
    private val mEmptyBinding by lazy {
        EmptyViewNewBinding.inflate(LayoutInflater.from(mContext), null, false)
    }

    private val mEmptyBinding2 by lazy {
        EmptyViewNewBinding.inflate(LayoutInflater.from(mContext), null, false)
    }

    /**
     * Created on first access, which happens in initView when the category row is set up.
     */
    internal val goodsTypeForTitleAdapter by lazy {
        GoodsTypeForTitleAdapter()
    }
}
