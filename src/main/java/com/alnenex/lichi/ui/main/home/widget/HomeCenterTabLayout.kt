/*
 * Builds a block of home-page components from a HomeMidComponentDetailBean, with an optional
 * background image behind them. setData skips data equal to the current data, shows or hides the
 * layout and clears old items. It then posts the build to a main-looper Handler. Entries with
 * showType 5 and a background URL set up the background image. All other entries become
 * HomeCenterItemLayout children, placed by addView on a grid whose cell size onLayout works out.
 * mViews keeps the created items so that allStop, allStart and release can pass those calls on to
 * them. Clicks go to handlerClickForTypeData.
 */
package com.alnenex.lichi.ui.main.home.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import coil.load
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.google.gson.Gson
import com.alnenex.lichi.databinding.WidgetHomeCenterTabBinding
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.goble.BannerGoodsBean
import com.alnenex.lichi.goble.GlobalJumpClickManger
import com.alnenex.lichi.goble.MainBannerDataBean
import com.alnenex.lichi.sensor.NewSensorEventHelper
import com.alnenex.lichi.ui.main.home.bean.HomeMidComponentDetailBean
import com.alnenex.lichi.ui.main.home.bean.HomeMidComponentDetailData
import com.alnenex.lichi.ui.main.home.viewModel.MainHomeViewModel

class HomeCenterTabLayout(mContext: Context, attrs: AttributeSet?) :
    FrameLayout(mContext, attrs) {

    companion object {
        const val WIDTH_NUN: Int = 16
        private const val TAG = "HomeCenterTabLayout"
    }

    var mContext: Context = mContext

    private var mTabWidth = 0
    private var mTabHeight = 0

    private val mBinding: WidgetHomeCenterTabBinding

    private val globalJumpClickManger: GlobalJumpClickManger by lazy { GlobalJumpClickManger() }
    private val mHandler = Handler(Looper.getMainLooper())
    private val mViews: ArrayList<HomeCenterItemLayout> = ArrayList()
    private var mData: HomeMidComponentDetailBean? = null

    init {
        mBinding = WidgetHomeCenterTabBinding.inflate(LayoutInflater.from(mContext), this, true)
        removeAllMyViews()
    }

    fun getViews(): List<HomeCenterItemLayout> {
        return mViews
    }

    fun setData(data: HomeMidComponentDetailBean?, viewModel: MainHomeViewModel) {
        // Comparison uses equals(), so setting an equal bean again, or null after null, returns
        // early and rebuilds nothing.
        if (mData == data) {
            LogUtils.e(TAG, "数据是一样的")
            return
        } else {
            LogUtils.e(TAG, "数据是不一样的")
        }
        mData = data
        if ((data?.detailList?.size ?: 0) > 0) {
            this.show()
        } else {
            this.hide()
        }
        removeAllMyViews()
        // The sizes computed here use flBottomContent.width and mTabWidth as they stand when this
        // posted message runs, and both are set by layout.
        mHandler.post {
            if (StringUtils.isEmpty(
                    data?.lowerImg?.lowerImgUrl
                )
            ) {
                mBinding.ivBgd.hide()
            } else {
                mBinding.ivBgd.show()
            }
            data?.detailList?.forEach {
                if (it.showType == 5 && !StringUtils.isEmpty(data.lowerImg?.lowerImgUrl)) {
                    //背景图
                    mBinding.ivBgd.show()
                    // A missing dimension falls back to 1.0f, so the ratio below still divides by
                    // a non-zero value.
                    val width = data.lowerImg?.lowerImgWidth ?: 1.0f
                    val heightImg = data.lowerImg?.lowerImgHeight ?: 1.0f

                    // The height keeps the image's aspect ratio at the container's width. For
                    // example, a 750x300 image in a 1080-pixel container gives 1080 / 750 * 300 =
                    // 432.
                    val height = (mBinding.flBottomContent.width / width.toFloat()) * heightImg.toFloat()
                    val layoutParams = LayoutParams(
                        mBinding.flBottomContent.width,
                        (height).toInt()
                    )
                    mBinding.ivBgd.layoutParams = layoutParams

                    mBinding.ivBgd.load(data.lowerImg?.lowerImgUrl)
                    mBinding.ivBgd.setOnClickFastListener { //跳转
                        handlerClickForTypeData(
                            MainBannerDataBean(
                                it.skipParam,
                                "",
                                "",
                                it.skipPage
                            ), viewModel
                        )
                    }
                } else {
                    //组件内容
                    val bean = doText(it.posX, it.posY, it, viewModel)
                    mViews.add(bean)
                }
            }
        }
    }

    private fun removeAllMyViews() {
        // Dropping every pending message also removes a build posted by an earlier setData, so its
        // items are not added after this clear.
        mHandler.removeCallbacksAndMessages(null)
        mBinding.flItemContent.removeAllViews()
        mViews.forEach {
            it.clear()
        }
        mViews.clear()
    }

    fun clearData() {
        mData = null
        removeAllMyViews()
        this.hide()
    }

    private fun doText(
        posX: Int,
        posY: Int,
        posterMidList: HomeMidComponentDetailData,
        viewModel: MainHomeViewModel
    ): HomeCenterItemLayout {
        val layout = HomeCenterItemLayout(mContext)
        layout.setData(posterMidList, viewModel)
        // sizeType "2_3" means 2 cells wide and 3 tall. A missing part or a non-number throws, and
        // the item falls back to 1x1.
        val strings = posterMidList.sizeType.split("_")
        try {
            addView(posX, posY, strings[0].toInt(), strings[1].toInt(), layout)
        } catch (e: Exception) {
            addView(posX, posY, 1, 1, layout)
        }
        return layout
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The content width is split into 16 columns with integer division, and each cell is 1.4
        // times as tall as it is wide. For example, 1080 / 16 = 67 pixels wide and (67 *
        // 1.4).toInt() = 93 tall.
        mTabWidth = mBinding.flItemContent.measuredWidth / WIDTH_NUN
        mTabHeight = (mTabWidth * 1.4).toInt()
    }

    private fun addView(posX: Int, posY: Int, width: Int, height: Int, view: View) {
        val layoutParams =
            LinearLayout.LayoutParams(mTabWidth * width, mTabHeight * height)
        // Placement uses only top and left margins in whole cells. With 67x93 cells, posX 3 and
        // posY 1 give margins of 201 and 93, and size "2_3" gives 134x279.
        layoutParams.setMargins(posX * mTabWidth, posY * mTabHeight, 0, 0)
        mBinding.flItemContent.addView(view, layoutParams)
    }

    fun allStop() {
        mViews.forEach {
            it.allStop()
        }
    }

    fun allStart() {
        mViews.forEach {
            it.allStart()
        }
    }

    /**
     * 根据数据类型 处理点击事件
     *
     */
    internal fun handlerClickForTypeData(data: MainBannerDataBean?, viewModel: MainHomeViewModel) {
        NewSensorEventHelper.flowClick(
            "首页",
            "首页",
            "Home_View",
            "中间位组件",
            "-",
            "-",
            "${data?.skipPage}_${data?.goContent}"
        )
        try {
            // For product detail, goContent is parsed as JSON to get the sku, or "" if it has
            // none. The jump then runs in the observer of searchCheck, so it waits for that result
            // and runs each time it is delivered.
            if (data?.skipPage == "PRO_DETAIL") {
                val sku = Gson().fromJson(data.goContent, BannerGoodsBean::class.java)?.sku ?: ""
                // mContext must be a LifecycleOwner. A failed cast or bad JSON is caught below and
                // only printed, so no jump happens.
                viewModel.searchCheck(sku).observe((mContext as LifecycleOwner)){
                    globalJumpClickManger.handlerClickForTypeData(mContext, data, viewModel)
                }
            } else {
                globalJumpClickManger.handlerClickForTypeData(mContext, data, viewModel)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Each item's release runs before removeAllMyViews, because that call clears and forgets the
     * items.
     */
    fun release() {
        mHandler.removeCallbacksAndMessages(null)
        mViews.forEach {
            it.release()
        }
        removeAllMyViews()
    }
}
