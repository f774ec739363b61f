package com.alnenex.lichi.ui.main.home

import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.example.module_core.bean.ShopCartProduct
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.helper.AreaWareHouseHelper
import com.example.module_core.utils.LocationUtils
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alnenex.common.ViewModelUtils.CombineLiveDataOf2
import com.alnenex.common.base.BaseFragment
import com.alnenex.lichi.databinding.FragmentMainHomeBinding
import com.alnenex.lichi.goble.BannerGoodsBean
import com.alnenex.lichi.goble.MainBannerDataBean
import com.alnenex.lichi.ui.main.bean.WareHouseBean
import com.alnenex.lichi.ui.main.home.adapter.HomeMenuAdapter
import com.alnenex.lichi.ui.main.home.bean.LeaderBoardBean
import com.alnenex.lichi.ui.main.home.bean.Product
import com.alnenex.lichi.ui.main.home.viewModel.MainHomeViewModel
import com.alnenex.lichi.view.dialog.ChoiceWareHouseDialog

class MainHomeFragment :
    BaseFragment<MainHomeViewModel, FragmentMainHomeBinding>() {

    //商品列表分页页码
    private var page = 0
    //标记页面位置
    private var tabPos = 0
    private val goodsAllList = arrayListOf<Product>()//所有商品集合
    lateinit var mMenuAdapter: HomeMenuAdapter


    //获取直播状态-better微课堂直播间
    fun getLiveStatus() {
        // Live status is requested only when the location is "SH". Elsewhere the menu keeps its
        // current isLive value.
        if ("SH" != LocationUtils.getLocation()) return//非上海不请求此接口
        if (HomeConfigUtils.getInstance().isLiveForPOLYV){
            //保利威直播
            val data = viewModel.liveForPolyv
            data.observe(mContext) {
                val isLive = (it?.list?.size ?: 0)>0
                // The menu is redrawn only when the live flag actually changes.
                if (mMenuAdapter.isLive != isLive){
                    mMenuAdapter.isLive = isLive
                    mMenuAdapter.notifyDataSetChanged()
                }
            }

        } else {
            //微课堂直播
            val data = viewModel.liveList
            data.observe(mContext) {
                val isLive = (it?.liveStatus ?: 0) == 1
                if (mMenuAdapter?.isLive != isLive) {
                    mMenuAdapter?.isLive = isLive
                    mMenuAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    //商品推荐，排行榜，合并数据源
    private fun setGoodsListData() {
        val homeGoodsList = arrayListOf<MultiItemEntity>()
        homeGoodsList.addAll(goodsAllList)
        val homeLeaderList = arrayListOf<LeaderBoardBean>()
        //排行榜
        if (viewModel.leaderBoardBean.value != null) {
            homeLeaderList.addAll(viewModel.leaderBoardBean.value!!)
        }
        //排行榜按位置从小到大排序
        homeLeaderList.sortWith(Comparator { o1, o2 -> o1.positionSeat.compareTo(o2.positionSeat) })
        homeLeaderList.forEach {
            //处理位置
            it.itemType = 1//排行榜的type
            // Any seat at or past the product count is appended, which keeps add(index) from
            // throwing. The check uses goodsAllList.size and not the growing merged list, so a
            // seat between those two sizes is still inserted in place.
            if (it.positionSeat >= goodsAllList.size) {
                homeGoodsList.add(it)
            } else {
                // Leaderboard entries are inserted in ascending positionSeat order, so each index
                // already counts the entries inserted before it. With 10 products and seats 2 and
                // 5, seat 2 goes in at index 2, then seat 5 lands at index 5 of the 11-item list.
                homeGoodsList.add(it.positionSeat, it)
            }
        }
        //排行榜数据处理完毕
        if (tabPos == 0) { //商品数据不等待，排行榜数据合并
            goodsListAdapter.setList(homeGoodsList)
        }
        upGoodsListSensorEvent()
    }

    //商品列表
    private fun getGoodList() {
        when (tabPos) {
            0 -> {
                if (page == 0) {
                    // The first page of recommended products waits for both the product list and
                    // the leaderboard. The merge only happens once both strings are non-null, so
                    // the leaderboard is never placed into an empty product list.
                    val data = CombineLiveDataOf2(
                        viewModel.homeTjProListForStr(page),
                        viewModel.leaderBoardForStr,
                        combiner = { tjStr, leaderStr -> tjStr != null && leaderStr != null }
                    )
                    data.observe(mContext) {
                        // The product list is cleared before the combined check. An emission where
                        // either source is still null therefore leaves goodsAllList empty and does
                        // not rebuild the adapter.
                        goodsAllList.clear()
                        if (it) {
                            val homeGoodsList = arrayListOf<Product>()
                            homeGoodsList.addAll(viewModel.homeTjProList.value?.products ?: emptyList())
                            homeGoodsList.forEach { it ->
                                it.itemType = 0 //商品type
                            }
                            goodsAllList.addAll(homeGoodsList)
                            setGoodsListData()
                        }
                        mBinding.refreshLayout.setNoMoreData((viewModel.homeTjProList.value?.products?.size ?: 0) == 0)
                    }

                } else {
                    val data = viewModel.homeTjProList(page)
                    data.observe(mContext) {
                        // An empty later page changes nothing in goodsAllList or the adapter and
                        // only marks that there is no more data.
                        if ((it?.products?.size ?: 0) > 0) {
                            //商品列表数据不为空时
                            val homeGoodsList = arrayListOf<Product>()
                            homeGoodsList.addAll(it?.products ?: emptyList())
                            homeGoodsList.forEach { it ->
                                it.itemType = 0
                            }
                            // Later pages are appended to goodsAllList and the whole merge is
                            // rebuilt. setList then replaces the adapter content, so leaderboard
                            // seats stay relative to all loaded products.
                            goodsAllList.addAll(homeGoodsList)
                            setGoodsListData()
                        }
                        mBinding.refreshLayout.setNoMoreData((it?.products?.size ?: 0) == 0)
                    }

                }
            }
            1 -> {
                val data = viewModel.homeXpProList(page)
                data.observe(mContext) {
                    val homeGoodsList = arrayListOf<Product>()
                    homeGoodsList.addAll(it?.products ?: emptyList())
                    homeGoodsList.forEach { it ->
                        it.itemType = 0
                    }
                    //新品列表数据合并请求到的
                    if (page == 0) {
                        // On page 0 the new-product and hot-sale tabs replace the list, and on
                        // later pages they append to it. Unlike tab 0, they never merge the
                        // leaderboard.
                        goodsListAdapter.setList(homeGoodsList)
                    } else {
                        goodsListAdapter.addData(homeGoodsList)
                    }
                    mBinding.refreshLayout.setNoMoreData((it?.products?.size ?: 0) == 0)
                    upGoodsListSensorEvent()
                }
            }
            2 -> {
                val data = viewModel.homeRmProList(page)
                data.observe(mContext) {
                    val homeGoodsList = arrayListOf<Product>()
                    homeGoodsList.addAll(it?.products ?: emptyList())
                    homeGoodsList.forEach { it ->
                        it.itemType = 0
                    }
                    //热卖列表数据合并请求到的
                    if (page == 0) {
                        goodsListAdapter.setList(homeGoodsList)
                    } else {
                        goodsListAdapter.addData(homeGoodsList)
                    }
                    mBinding.refreshLayout.setNoMoreData((it?.products?.size ?: 0) == 0)
                    upGoodsListSensorEvent()
                }
            }
        }
    }

    override fun finishRefreshAndLoad() {
        mBinding.refreshLayout.finishRefresh()
        mBinding.refreshLayout.finishLoadMore()
    }

    private fun handlerClickForTypeData(data: MainBannerDataBean?) {
        LogUtils.d("MainHomeFragmentTag", "data->$data")
        try {
            if (data?.skipPage == "PRO_DETAIL") {
                val bannerGoodsBean = Gson().fromJson(
                    data?.goContent,
                    BannerGoodsBean::class.java
                )
                // For a product-detail banner the jump waits for the searchCheck result on the
                // SKU. A null SKU is sent as an empty string. Bad JSON in goContent is caught
                // below, so no jump happens.
                viewModel.searchCheck(bannerGoodsBean?.sku?:"").observe(mContext) {
                    //判断是否可以点击
                    globalJumpClickManger.handlerClickForTypeData(
                        mContext,
                        data,
                        viewModel
                    )
                }
            } else {
                globalJumpClickManger.handlerClickForTypeData(
                    mContext,
                    data,
                    viewModel
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private var choiceWareHouseDialog: ChoiceWareHouseDialog? = null

    fun getChoiceAreaWareHouseDialog(
        wareHouseBean: WareHouseBean
    ): ChoiceWareHouseDialog? {
        //原始仓库类型
        val warehouseOld = AreaWareHouseHelper.areaWareHouseStr.warehouse
        choiceWareHouseDialog =
            ChoiceWareHouseDialog(mContext).apply {
                setData(
                    wareHouseBean.areaWarehouseList,
                ) {
                    // The choice is saved through the view model and in AreaWareHouseHelper before
                    // other screens are told to refresh. That way listeners read the new
                    // warehouse.
                    viewModel.saveSwitchWarehouse(it.warehouse)
                    AreaWareHouseHelper.setAreaWareHouseStr(it)
                    if (warehouseOld != it.warehouse) {
                        //广播通知刷新
                        LiveEventBus.get("LE_CHANGE_WARE_HOUSE").post("")
                    }
                }
            }
        return choiceWareHouseDialog
    }

    fun showChoiceAreaWareHouseDialog(wareHouseBean: WareHouseBean) {
        //选择仓库
        val choiceWareHouseDialog = getChoiceAreaWareHouseDialog(wareHouseBean)
        choiceWareHouseDialog?.show()
    }


    //购物车增加--修改商品数量
    fun refreshGoodNum(shopCartList: ArrayList<ShopCartProduct>, isAdd: Boolean) {
        shopCartList.forEach {
            // Every list item with a matching SKU is updated and redrawn, so duplicates of one SKU
            // stay in step.
            goodsListAdapter.data.forEachIndexed { index, it1 ->
                if (it1.itemType == 0 && (it1 as Product).proSku == it.productSku) {
                    // When adding, the cart quantity is added to the shown count, for example 2
                    // shown plus 3 added gives 5. Otherwise the quantity sent replaces the count
                    // outright.
                    if (isAdd) {
                        //购物车增加
                        it1.shopcartCouunt = it1.shopcartCouunt + it.quantity
                    } else {
                        //购物车减少，编辑增加/减少
                        it1.shopcartCouunt = it.quantity
                    }
                    goodsListAdapter.notifyItemChanged(index)
                }
            }
        }
    }

    //移除失效购物车-修改商品数量
    private fun deleteGoodsNum(list: ArrayList<String>) {
        list.forEach {
            goodsListAdapter.data.forEachIndexed { index, it1 ->
                if (it1.itemType == 0 && (it1 as Product).proSku == it) {
                    // Items whose SKU was removed from the cart have their shown count reset to
                    // zero.
                    it1.shopcartCouunt = 0
                    goodsListAdapter.notifyItemChanged(index)
                }
            }
        }
    }

    companion object {
        var IS_SHOULD_REFRESH_MID_MODEL = false
    }
}
