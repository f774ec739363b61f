package com.alnenex.lichi.ui.main.home

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.utils.UserUtils
import com.alnenex.common.base.BaseFragment
import com.alnenex.common.utils.GlideUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.FragmentMainHomeBinding
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.goble.GlobalDataBean
import com.alnenex.lichi.ui.main.home.adapter.SearchViewsFlipperAdapter
import com.alnenex.lichi.ui.main.home.adapter.ViewsFlipperAdapter
import com.alnenex.lichi.ui.main.home.bean.HomeGirdleBean
import com.alnenex.lichi.ui.main.home.bean.NoticeBean
import com.alnenex.lichi.ui.main.home.viewModel.MainHomeViewModel

class MainHomeFragment : BaseFragment<MainHomeViewModel, FragmentMainHomeBinding>(){
    private var globalDataBean: GlobalDataBean? = null

    private var flipperAdapter: ViewsFlipperAdapter? = null

    private val imgList: ArrayList<String> = arrayListOf()

    private val banner2List: ArrayList<HomeGirdleBean> = arrayListOf()
    private val banner3List: ArrayList<HomeGirdleBean> = arrayListOf()

    companion object {
        var IS_SHOULD_REFRESH_MID_MODEL = false
    }

    /**
     * 设置首页轮播图数据
     * */
    private fun setBannerData(bean: GlobalDataBean?, isUp: Boolean = false) {
        // A null bean changes nothing, and globalDataBean keeps its last value.
        if (bean != null) {
            globalDataBean = bean

            val list = arrayListOf<String>()

            bean.wxMiniBanners?.forEach {
                // A banner with no imgPath still adds an empty string, so list size always matches
                // wxMiniBanners and a null path stays in its slot.
                list += it.imgPath ?: ""
            }

            // ArrayList equality compares elements in order, so the banner is restarted only when
            // the image paths or their order change; repeated identical results leave the running
            // banner untouched.
            if (imgList != list) {
                this@MainHomeFragment.imgList.clear()
                this@MainHomeFragment.imgList.addAll(list)
                // An empty new list clears imgList but never calls setImages, so the banner keeps
                // showing the previous images.
                if (imgList.isNotEmpty()) {
                    //设置图片集合
                    mBinding.banner.setImages(imgList)
                        .setImageLoader(bannerImageLoader)
                        .start()
                }
            }
        }
    }

    private fun loadData() {
        loadCacheData()
        getMainBanner()
        if (UserUtils.getInstance().isLogin) {
            getCartGoodsList()
        }
        homeMidComponentDetailList()
        // Every observer in this method is registered on mContext as the owner, so each call to
        // loadData adds a new set of observers to the same LiveData.
        viewModel.noticeList().observe(mContext as LifecycleOwner) { list ->
            list?.let {
                val flipperList = arrayListOf<Pair<Int, NoticeBean>>()

                list.forEach {
                    flipperList.add(Pair(R.mipmap.icon_home_message_n, it))
                }

                // 没有公告数据时隐藏公告轮播
                if (flipperList.isEmpty()) {
                    mBinding.llFlipper.visibility = View.GONE
                } else {
                    mBinding.llFlipper.visibility = View.VISIBLE
                    flipperAdapter = ViewsFlipperAdapter(flipperList)
                    mBinding.flipper.adapter = flipperAdapter
                    // Orientation 1 is used for both flippers on this page.
                    mBinding.flipper.orientation = 1
                    mBinding.flipper.startFlipping()
                    flipperAdapter?.setOnClickItem {
                        when (val secBean = it) {
                            is NoticeBean -> {
                                extendFunction(secBean.jumpUrl, secBean.openTypeLink)
                            }
                        }
                    }
                }
            }
        }
        getHomeZone()
        // The goods list is emptied before getGoodList so a reload does not append onto the old
        // items.
        goodsListAdapter.data.clear()
        getGoodList()
        viewModel.homeLayoutIcon.observe(mContext as LifecycleOwner) { bean ->
            bean?.let {
                if (bean.isNotEmpty()) {
                    // Slots 0, 1 and 2 fill the hot, new and rank tabs; a list shorter than 3
                    // leaves the later tabs as they were.
                    bean.get(0).layoutTypeTitle.let { title ->
                        bean.get(0).layoutTypeDesc.let { desc ->
                            bean.get(0).iconUrl.let { iconUrl ->
                                mBinding.homeTabWidget.setTabText(0, title, desc)
                                mBinding.tvHotTitleTop.text = title
                                mBinding.homeTabWidget.setTabIcon(0, iconUrl)
                                // An empty icon URL hides the top icon instead of loading nothing
                                // into it; setTabIcon still gets the empty value.
                                if (StringUtils.isEmpty(iconUrl)) {
                                    mBinding.ivHotIconTop.visibility = View.GONE
                                }else {
                                    mBinding.ivHotIconTop.visibility = View.VISIBLE
                                    GlideUtils.loadImage(mContext, iconUrl, mBinding.ivHotIconTop)
                                }
                            }
                        }
                    }
                }
                if (bean.size > 1) {
                    bean.get(1).layoutTypeTitle.let { title ->
                        bean.get(1).layoutTypeDesc.let { desc ->
                            bean.get(1).iconUrl.let { iconUrl ->
                                mBinding.homeTabWidget.setTabText(1, title, desc)
                                mBinding.tvNewTitleTop.text = title
                                mBinding.homeTabWidget.setTabIcon(1, iconUrl)
                                if (StringUtils.isEmpty(iconUrl)) {
                                    mBinding.ivNewIconTop.visibility = View.GONE
                                }else {
                                    mBinding.ivNewIconTop.visibility = View.VISIBLE
                                    GlideUtils.loadImage(mContext, iconUrl, mBinding.ivNewIconTop)
                                }
                            }
                        }
                    }
                }
                if (bean.size > 2) {
                    bean.get(2).layoutTypeTitle.let { title ->
                        bean.get(2).layoutTypeDesc.let { desc ->
                            bean.get(2).iconUrl.let { iconUrl ->
                                mBinding.homeTabWidget.setTabText(2, title, desc)
                                mBinding.tvRankTitleTop.text = title
                                mBinding.homeTabWidget.setTabIcon(2, iconUrl)
                                if (StringUtils.isEmpty(iconUrl)) {
                                    mBinding.ivRankIconTop.visibility = View.GONE
                                }else {
                                    mBinding.ivRankIconTop.visibility = View.VISIBLE
                                    GlideUtils.loadImage(mContext, iconUrl, mBinding.ivRankIconTop)
                                }
                            }
                        }
                    }
                }
            }
        }
        viewModel.homeSearchScroll().observe(mContext as LifecycleOwner) { list ->
            if ((list?.size ?: 0) == 0) {
                mBinding.etSearch.visibility = View.VISIBLE
                mBinding.vfSearch.visibility = View.GONE
                mBinding.etSearchTop.visibility = View.VISIBLE
                mBinding.vfSearchTop.visibility = View.GONE
            }else {
                // INVISIBLE, not GONE, keeps the search box's space so the flipper layered over it
                // stays in place.
                mBinding.etSearch.visibility = View.INVISIBLE
                mBinding.vfSearch.visibility = View.VISIBLE
                mBinding.etSearchTop.visibility = View.INVISIBLE
                mBinding.vfSearchTop.visibility = View.VISIBLE
                // The size check above proves list is non-null here, since a null list gives size
                // 0.
                val adapter = SearchViewsFlipperAdapter(list!!)
                mBinding.vfSearch.adapter = adapter
                mBinding.vfSearch.orientation = 1
                mBinding.vfSearch.startFlipping()
                adapter.setOnClickItem {
                    adapter.setSkipKeywords(it)
                    startNextActivityWithParams<SearchActivity>(Pair(Params.PARAM_KEYWORD, it))
                }
                val adapterTop = SearchViewsFlipperAdapter(list)
                mBinding.vfSearchTop.adapter = adapterTop
                mBinding.vfSearchTop.orientation = 1
                mBinding.vfSearchTop.startFlipping()
                adapterTop.setOnClickItem {
                    // Both flippers record the skip keyword on the first adapter, not on
                    // adapterTop, so a tap on either one updates the same adapter.
                    adapter.setSkipKeywords(it)
                    startNextActivityWithParams<SearchActivity>(Pair(Params.PARAM_KEYWORD, it))
                }
            }
        }

        viewModel.saleForTop.observe(mContext as LifecycleOwner) {
            // Items whose handPriceActivity status is 3 are dropped; a null handPriceActivity
            // gives null, which is not 3, so those items are kept.
            val list = it?.let { data ->
                data.filter{ item -> item.handPriceActivity?.status != 3 }
            }
            // A null or fully filtered list hides the row, and setList still gets the same null or
            // empty list.
            mBinding.recyclerViewSaleTop.visibility = if ((list?.size ?: 0) <= 0) View.GONE else View.VISIBLE
            topHomeSaleAdapter.setList(list)
        }
        viewModel.saleForBottom.observe(mContext as LifecycleOwner) {
            val list = it?.let { data ->
                data.filter{ item -> item.handPriceActivity?.status != 3 }
            }
            mBinding.recyclerViewSaleBottom.visibility = if ((list?.size ?: 0) <= 0) View.GONE else View.VISIBLE
            bottomHomeSaleAdapter.setList(list)
        }
        // The service icon starts hidden and shows only when agentEntrance gives exactly true;
        // null or false keeps it hidden.
        mBinding.ivKefu.visibility = View.GONE
        viewModel.agentEntrance().observe(mContext as LifecycleOwner) { data ->
            if (data == true) {
                mBinding.ivKefu.visibility = View.VISIBLE
            } else {
                mBinding.ivKefu.visibility = View.GONE
            }
        }
        // Girdle type 4 feeds the upper banner2 and type 5 the lower banner3; only the first
        // item's appBanner is loaded.
        viewModel.getHomeGirdle(4).observe(mContext as LifecycleOwner) { data ->
            if ((data?.size ?: 0) > 0) {
                mBinding.banner2.show()
                // Once data is non-empty the banner is shown before the sameness check, so an
                // unchanged list still makes the view visible and only skips the image reload.
                if (isSameBannerData(data!!, banner2List)) {
                    LogUtils.d("MainHomeFragmentTag", "上腰封数据相同")
                    return@observe
                }
                banner2List.clear()
                banner2List.addAll(data)
                // data was non-empty, so this check always passes after addAll.
                if (banner2List.isNotEmpty()) {
                    GlideUtils.loadImage(mContext, banner2List.get(0).appBanner, mBinding.banner2)
                }
            } else {
                // Clearing the cached list means the next non-empty result never counts as the
                // same and always reloads the image.
                mBinding.banner2.hide()
                banner2List.clear()
            }
        }
        viewModel.getHomeGirdle(5).observe(mContext as LifecycleOwner) { data ->
            if ((data?.size ?: 0) > 0) {
                mBinding.banner3.show()
                if (isSameBannerData(data!!, banner3List)) {
                    LogUtils.d("MainHomeFragmentTag", "下腰封数据相同")
                    return@observe
                }
                banner3List.clear()
                banner3List.addAll(data)
                if (banner3List.isNotEmpty()) {
                    GlideUtils.loadImage(mContext, banner3List.get(0).appBanner, mBinding.banner3)
                }
            } else {
                mBinding.banner3.hide()
                banner3List.clear()
            }
        }
        getHomeSearchComponentList()
        viewModel.homeConfig.observe(mContext as LifecycleOwner) {data ->
            HomeConfigUtils.getInstance().homeConfigBean = data?.body
            getLiveData()
            loadAiWidget()
        }

        // 顶部下方banner
        homeTopLowerImg()
    }
}
