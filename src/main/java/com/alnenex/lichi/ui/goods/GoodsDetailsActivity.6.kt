package com.alnenex.lichi.ui.goods

import android.content.Intent
import android.graphics.Typeface
import androidx.core.view.forEach
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager2.widget.ViewPager2
import cn.jzvd.JzvdStd
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.lichi.databinding.ActivityGoodsDetailsBinding
import com.alnenex.lichi.extension.bindFragment
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.isNotEmpty
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.sensor.NewSensorEventHelper
import com.alnenex.lichi.ui.goods.bean.GoodsDetailsBean
import com.alnenex.lichi.ui.goods.bean.Img
import com.alnenex.lichi.ui.goods.bean.ProductModel
import com.alnenex.lichi.ui.goods.fragment.ShowImgFragment
import com.alnenex.lichi.ui.goods.fragment.ShowVideoFragment
import com.alnenex.lichi.ui.goods.viewModel.GoodsDetailsViewModel
import com.alnenex.lichi.ui.image.ImageListBrowseActivity
import com.alnenex.lichi.view.dialog.ConfirmDialog

class GoodsDetailsActivity : NewBaseVMActivity<GoodsDetailsViewModel, ActivityGoodsDetailsBinding>() {

    private var goodsDetailBean: GoodsDetailsBean? = null

    private var isShowMoreGroup: Boolean = false

    private var confirmDialog: ConfirmDialog? = null

    private val bannerFragments: ArrayList<Fragment> = arrayListOf()
    private val bannerImageList: ArrayList<Img> = arrayListOf()

    private var mdIsBannerFirstImage = false

    private var mdSearchWord: String? = null
    private var mdEnter: String? = null

    private var enterTime: Long = 0

    private var isSenorInput = false


    /**
     * Builds the unit and carton line from whichever fields are not null, joined by "丨"; it
     * returns an empty string when both are null.
     */
    fun getBuildUnitCartonStr(entity: ProductModel): String {
        val goodsProductUnit = entity.goodsProductUnit
        val goodsCarton = entity.goodsCarton
        val listStr = arrayListOf<String>()
        if (goodsProductUnit != null) {
            listStr.add("单位：${goodsProductUnit}")
        }
        if (goodsCarton != null) {
            listStr.add("箱规：${goodsCarton}")
        }
        if (listStr.isEmpty()) {
            return ""
        } else {
            return listStr.joinToString("丨", "", "")
        }
    }

    private fun showGroupData() {
        if (isShowMoreGroup) {
            // When the group is expanded, or activityShowQuantity is null or 0, every promotion
            // activity is shown; otherwise the list is cut to that many, so a quantity of 2 with 5
            // activities shows 2.
            getGoodsDetailsGroupAdapter().setList(viewModel.skuNowBean.value?.promotionActivitys?.let { ArrayList(it) })
        } else {
            if ((goodsDetailBean?.activityShowQuantity ?: 0) == 0) {
                getGoodsDetailsGroupAdapter().setList(viewModel.skuNowBean.value?.promotionActivitys?.let { ArrayList(it) })
            } else {
                getGoodsDetailsGroupAdapter().setList(
                    viewModel.skuNowBean.value?.promotionActivitys?.take(
                        goodsDetailBean?.activityShowQuantity!!
                    )?.let { ArrayList(it) }
                )
            }
        }
    }


    private fun showBannerData(imgs: List<Img>?, productVideos: List<Img>?) {
        // Both lists are cleared together because every index in bannerImageList must match the
        // fragment at the same index in bannerFragments.
        bannerFragments.clear()
        bannerImageList.clear()
        //先加载视频
        productVideos?.forEach {
            bannerImageList.add(it)
            bannerFragments.add(ShowVideoFragment.newInstance(it.videoUrl, it.thumbUrl, 0))
        }
        //再加载图片
        imgs?.forEachIndexed { index, img ->
            if (index == 0) {
                bannerImageList.add(index, img)
                // Index 0 is inserted at position 0 of the lists, ahead of any videos already
                // added, so the first image always leads the banner and both lists keep the same
                // order.
                bannerFragments.add(index, ShowImgFragment.newInstance(img.imgPath).apply {
                    setCallBack(object : ShowImgFragment.CallBack {
                        override fun onClick() {
                            gotoImageListBrowse()
                        }
                    })
                })
            } else {
                bannerImageList.add(img)
                bannerFragments.add(ShowImgFragment.newInstance(img.imgPath).apply {
                    setCallBack(object : ShowImgFragment.CallBack {
                        override fun onClick() {
                            gotoImageListBrowse()
                        }
                    })
                })
            }
        }
        mBinding.banner.bindFragment(
            supportFragmentManager,
            lifecycle,
            bannerFragments
        )
        // The change animation is turned off so that refreshing a page, such as swapping the first
        // image, does not flicker.
        mBinding.banner.setSupportsChangeAnimations(false)
        if (bannerFragments.isNotEmpty()) {
            mBinding.tvBannerIndex.show()
            // The counter always starts at the first page, so 3 fragments show "1/3".
            mBinding.tvBannerIndex.text = "1/${bannerFragments.size}"
        } else {
            mBinding.tvBannerIndex.hide()
        }
    }

    /**
     * 设置ViewPager2内部使用的RecyclerView是否启用change动画
     */
    private fun ViewPager2.setSupportsChangeAnimations(enable: Boolean) {
        this.forEach {
            if (it is RecyclerView) {
                // SimpleItemAnimator#setSupportsChangeAnimations为false时关闭动画，true时启用动画
                (it.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = enable
                // Only the first RecyclerView child of the ViewPager2 is changed; the loop stops
                // once it is found.
                return
            }
        }
    }

    /**
     * 添加轮播图
     */
    private fun addBannerData(imgs: List<Img>?, productVideos: List<Img>?) {
        //先加载视频
        productVideos?.forEach {
            bannerImageList.add(it)
            bannerFragments.add(ShowVideoFragment.newInstance(it.videoUrl, it.thumbUrl, 0))
        }
        //再加载图片
        imgs?.forEachIndexed { index, img ->
            LogUtils.d("GoodsDetailsActivityTag","value.image->${img.imgPath}")

            if (index == 0) {
                //第一张图与已有的不同时，刷新第一张图
                if (bannerImageList.isNotEmpty()) {
                    // Only the first slot is refreshed in place; it is never re-added here, so
                    // bannerImageList and bannerFragments keep equal length and matching
                    // positions.
                    if (!bannerImageList[0]?.imgPath.isNullOrEmpty() && !img.imgPath.isNullOrEmpty()) {
                        if (bannerImageList[0]?.imgPath != img.imgPath) {
                            if (bannerFragments.isNotEmpty() && bannerFragments[0] is ShowImgFragment) {
                                // The stored path is updated as well as the fragment, so the image
                                // browser opened later shows the same first image as the banner.
                                bannerImageList[0]?.imgPath = img.imgPath
                                (bannerFragments[0] as ShowImgFragment).changeImageUrl(img.imgPath)
                            }
                        }
                    }
                }
            } else {
                bannerImageList.add(img)
                bannerFragments.add(ShowImgFragment.newInstance(img.imgPath).apply {
                    setCallBack(object : ShowImgFragment.CallBack {
                        override fun onClick() {
                            gotoImageListBrowse()
                        }
                    })
                })
            }
        }
        (mBinding.banner.adapter)?.notifyDataSetChanged()
        if (bannerFragments.size > 0) {
            mBinding.tvBannerIndex.show()
            mBinding.tvBannerIndex.text = "1/${bannerFragments.size}"
        } else {
            mBinding.tvBannerIndex.hide()
        }
        LogUtils.d("GoodsDetailsActivityTag","mdIsBannerFirstImage->$mdIsBannerFirstImage")
        // The main-image exposure event is sent once per activity instance, however often the
        // banner data is added.
        if (!mdIsBannerFirstImage) {
            mdIsBannerFirstImage = true
            flowExposure(
                "商品详情页",
                "商品详情页",
                "Product_Details_View",
                "商品主图",
                "-",
                "1",
                "商品图片1"
            )
        }
    }

    private fun gotoImageListBrowse() {
        flowClick(
            "商品详情页",
            "商品详情页",
            "Product_Details_View",
            "商品主图",
            "-",
            "${mBinding.banner.currentItem + 1}",
            "商品图片${mBinding.banner.currentItem + 1}"
        )
        // bannerImageList[0] is read without a size check, so this relies on the click coming from
        // a banner image, which means the list holds at least one entry.
        if (StringUtils.isEmpty(bannerImageList[0]
                .showImgPath)
        ) {
            // When the first entry has no showImgPath, the current SKU's original image is used so
            // the browser has a full-size source for it.
            bannerImageList[0].showImgPath = viewModel.skuNowBean.value?.originalImage
        }
        // The banner's current page is passed as the start index; this holds only while
        // bannerImageList and bannerFragments stay in the same order.
        ImageListBrowseActivity.startActivity(
            mContext,
            bannerImageList,
            mBinding.banner.currentItem
        )
    }


    //显示“促销活动”标题
    private fun showGroupView(isShowGroup: Boolean) {
        viewModel.isShowGroup.value = isShowGroup
    }

    //显示“赠送优惠券”标题
    fun showCouponView(isCoupon: Boolean) {
        viewModel.isShowGroupForCoupon.value = isCoupon
    }

    override fun onPause() {
        super.onPause()
        // Every playing video is released when the page goes to the background so playback does
        // not go on unseen.
        JzvdStd.releaseAllVideos()
    }

    override fun onDestroy() {
        // The sale widget and the cached video bitmaps are released before super.onDestroy().
        mBinding.goodsDetailsSaleWidget?.release()
        videoBitmapMap.clear()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // When the video player handles back, such as leaving fullscreen, the activity stays open.
        if (JzvdStd.backPress()) {
            return
        }
        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtils.i("hththt", "onActivityResult   requestCode->$requestCode  resultCode->$resultCode")
        // The confirm dialog is dismissed on any activity result, whatever the request or result
        // code.
        confirmDialog?.dismiss()
    }

    /**
     * Tab 0 is goods and tab 1 is detail; every other value selects the Tj tab.
     */
    private fun checkTitleTab(checked: Int) {
        when (checked) {
            0 -> {
                mBinding.viewTitleGoods.show()
                mBinding.viewTitleTj.hide()
                mBinding.viewTitleDetail.hide()

                mBinding.tvTitleGoods.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                mBinding.tvTitleTj.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                mBinding.tvTitleDetail.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
            1 -> {
                mBinding.viewTitleGoods.hide()
                mBinding.viewTitleTj.hide()
                mBinding.viewTitleDetail.show()

                mBinding.tvTitleGoods.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                mBinding.tvTitleTj.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                mBinding.tvTitleDetail.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            }
            else -> {
                mBinding.viewTitleGoods.hide()
                mBinding.viewTitleTj.show()
                mBinding.viewTitleDetail.hide()

                mBinding.tvTitleGoods.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                mBinding.tvTitleTj.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                mBinding.tvTitleDetail.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The enter time is reset on each start, so the duration reported on stop covers only the
        // latest visible period.
        enterTime = System.currentTimeMillis()
    }

    override fun onStop() {
        super.onStop()
        sensorInputExit()
    }


    /**
     * Nothing is reported when mdEnter is empty or no SKU has loaded yet.
     */
    private fun sensorInputExit() {
        if (StringUtils.isEmpty(mdEnter)) {
            return
        }
        viewModel.skuNowBean.value?.apply {
            NewSensorEventHelper.productExit(
                productSkuName, productSku, pdCode, productTypeName, skuBrand, mdEnter,
                count <= 0,
                handPriceActivity != null,
                mdSearchWord,
                (System.currentTimeMillis() - enterTime) / 1000.0
            )
        }
    }

    private fun sensorInput() {
        if (StringUtils.isEmpty(mdEnter)) {
            return
        }
        // The product view event is sent at most once per activity instance, while onStop reports
        // an exit on every stop.
        if (isSenorInput) {
            return
        }
        isSenorInput = true
        viewModel.skuNowBean.value?.apply {
            NewSensorEventHelper.productView(
                productSkuName, productSku, pdCode, productTypeName, skuBrand, mdEnter,
                count <= 0,
                handPriceActivity != null,
                mdSearchWord
            )
        }
    }

}
