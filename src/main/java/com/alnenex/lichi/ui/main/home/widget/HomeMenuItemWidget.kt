/*
 * Shows one row of up to five menu entries in fixed image, title, badge and corner slots, and
 * handles clicks on them. setData copies the row's items and the full menu list, then setViewData
 * fills slots 0–4 in order. A slot with a corner label gets a repeating CountDownTimer, kept per
 * slot in timerList; the timers are cancelled on detach and restarted on attach. A LIVE item may
 * be replaced by one of two fixed entries, depending on HomeHelper.isHideLiveMenu() and whether
 * the full list holds a CURRENCY_PAY item, and setClick repeats that choice so the screen and the
 * navigation agree. live and coupon are read only while rendering, so they must be set before
 * setData.
 */
package com.alnenex.lichi.ui.main.home.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import coil.load
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.example.module_core.utils.UserUtils
import com.alnenex.common.utils.GlideUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.WidgetHomeItemMenuBinding
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.extension.unShow
import com.alnenex.lichi.goble.MainMenuJumpHelper
import com.alnenex.lichi.helper.AnimationHelper
import com.alnenex.lichi.helper.HomeHelper
import com.alnenex.lichi.helper.SensorEventUtils
import com.alnenex.lichi.sensor.NewSensorEventHelper
import com.alnenex.lichi.ui.main.home.bean.HomeZoneBean
import com.alnenex.lichi.ui.main.home.viewModel.MainHomeViewModel
import com.alnenex.lichi.ui.recharge.RechargeActivity

/**
 * 顶部菜单
 */
class HomeMenuItemWidget constructor(
    var mContext: Context,
    attrs: AttributeSet?
) :
    FrameLayout(mContext, attrs) {

    /**
     * Inflated in init and attached to this view; it holds the five numbered slots that setData
     * fills.
     */
    private val mBinding: WidgetHomeItemMenuBinding

    /**
     * Picks the analytics position offset in setClick: 1–5 for the top row, 6–10 otherwise.
     */
    private var isTop = false//是否是列表的第一行

    /**
     * Read only when a LIVE item is not replaced: true gives it a fixed title in red.
     */
    var live = false
    /**
     * When true, COUPON items show the ivNewCoupon badge instead of a corner label; a logged-in
     * coupon click clears it.
     */
    var coupon = false
    private var mViewModel: MainHomeViewModel? = null
    val animationHelper by lazy {
        AnimationHelper()
    }
    private val jumpHelper by lazy { MainMenuJumpHelper() }

    /**
     * This row's items; the list index is the slot position.
     */
    private val mDataList = ArrayList<HomeZoneBean.HomeZoneData>()
    /**
     * The full menu list across both rows, searched for CURRENCY_PAY to choose the LIVE
     * replacement.
     */
    private val mAllData = ArrayList<HomeZoneBean.HomeZoneData>()//全部

    /**
     * Keyed by slot position 0–4; an entry may be null or a timer that is already cancelled.
     */
    private val timerList by lazy { SparseArray<CountDownTimer?>() }//每个位置的角标计时器


    init {
        mBinding = WidgetHomeItemMenuBinding.inflate(LayoutInflater.from(mContext), this, true)
    }

    fun setTop(isTop: Boolean) {
        this.isTop = isTop
    }

    fun setViewModel(viewModel: MainHomeViewModel?) {
        mViewModel = viewModel
    }

    /**
     * Both lists are copied into this widget's own lists, then every slot is re-rendered,
     * including slots that now have no item.
     */
    fun setData(dataList: List<HomeZoneBean.HomeZoneData>, allData: ArrayList<HomeZoneBean.HomeZoneData>) {
        LogUtils.d(TAG, "dataList.size->${dataList.size}", "allData.size->${allData.size}","isTop->$isTop")
        mDataList.clear()
        mDataList.addAll(dataList)
        mAllData.clear()
        mAllData.addAll(allData)
        setViewData(0, mBinding.ivImage1, mBinding.tvTitle1, mBinding.ivNewCoupon1, mBinding.tvCorner1)
        setViewData(1, mBinding.ivImage2, mBinding.tvTitle2, mBinding.ivNewCoupon2, mBinding.tvCorner2)
        setViewData(2, mBinding.ivImage3, mBinding.tvTitle3, mBinding.ivNewCoupon3, mBinding.tvCorner3)
        setViewData(3, mBinding.ivImage4, mBinding.tvTitle4, mBinding.ivNewCoupon4, mBinding.tvCorner4)
        setViewData(4, mBinding.ivImage5, mBinding.tvTitle5, mBinding.ivNewCoupon5, mBinding.tvCorner5)
    }

    private fun setViewData(
        position: Int,
        ivImage: ImageView,
        tvTitle: TextView,
        ivNewCoupon: ImageView,
        tvCorner: TextView
    ) {
        // The slot's previous timer is cancelled first, so re-binding never leaves two timers
        // animating one corner view; if the new item has no corner, this cancelled timer is what
        // gets stored again below.
        var timer = timerList[position]
        timer?.cancel()//先取消之前计时器
        // A position past the end gives null, e.g. a row of 3 items leaves slots 3 and 4 null, and
        // they are hidden below.
        val data: HomeZoneBean.HomeZoneData? =
            if (mDataList.size > position) mDataList[position] else null
        data?.let {
            ivImage.visibility = View.VISIBLE
            tvTitle.visibility = View.VISIBLE
            // The corner is reset on every bind and shown again only for a non-badge item with a
            // non-empty corner.
            tvCorner.unShow()

            // The coupon badge and the corner label are exclusive, so a badged coupon never starts
            // a timer.
            if (it.type == "COUPON" && coupon) {
                ivNewCoupon.show()
            } else {
                ivNewCoupon.unShow()
                //角标
                if (StringUtils.isEmpty(it.corner).not()) {
                    tvCorner.show()
                    tvCorner.text = it.corner

                    //10000000000L 约115天，期间每秒播放一次角标动画
                    timer = object : CountDownTimer(10000000000L, 1000L) {
                        override fun onTick(millisUntilFinished: Long) {
                            animationHelper.showConnerAnimation(tvCorner)
                        }

                        override fun onFinish() {
                        }
                    }.apply { start() }
                }
            }

            timerList.put(position, timer)
            tvTitle.text = it.tagName
            tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
            val tagUrl = it.tagUrl
            // A LIVE image is loaded from its URL only when it is not replaced; a replaced one
            // gets a local drawable below.
            if (it.type != "LIVE" || !HomeHelper.isHideLiveMenu()) {
                ivImage.load(tagUrl)
            }
            //isHideLiveMenu ->（判定直播和口腔药品的策略）
            if (it.type == "LIVE") {
                if (HomeHelper.isHideLiveMenu()) {//替代方案
                    // The choice looks at the full list, not just this row: with no CURRENCY_PAY
                    // item anywhere the first alternative is used, otherwise the second.
                    val currencyPayBean = mAllData.find { it1 -> it1.type == "CURRENCY_PAY" }
                    if (currencyPayBean == null) {//充值励齿币
                        tvTitle.text = "充值励齿币"
                        val icon =
                            ContextCompat.getDrawable(context, R.mipmap.icon_home_lcb_n)?.toBitmap()
                        GlideUtils.loadImage(context, icon, ivImage)
                    } else {//口腔药品
                        tvTitle.text = "口腔药品"
                        val icon =
                            ContextCompat.getDrawable(context, R.mipmap.icon_home_yp_n)?.toBitmap()
                        GlideUtils.loadImage(context, icon, ivImage)
                    }
                } else {//正常的直播
                    // Overrides the title and the default color set above only for a LIVE item
                    // that is not replaced.
                    tvTitle.text = if (live) "正在直播" else it.tagName
                    tvTitle.setTextColor(
                        ContextCompat.getColor(
                            context, if (live) {
                                R.color.color_F12222
                            } else {
                                R.color.color_333333
                            }
                        )
                    )
                }
            }

        } ?: kotlin.run {
            // INVISIBLE keeps the slot's space, so the filled slots stay where they are.
            ivImage.visibility = View.INVISIBLE
            tvTitle.visibility = View.INVISIBLE
            ivNewCoupon.visibility = View.INVISIBLE
            tvCorner.visibility = View.INVISIBLE
        }
        // Listeners are set for empty slots too; setClick does nothing when data is null.
        ivImage.setOnClickFastListener {
            setClick(data, position, mViewModel, ivNewCoupon)
        }
        tvTitle.setOnClickFastListener {
            setClick(data, position, mViewModel, ivNewCoupon)
        }
    }

    /**
     * Sends a click to one of three paths: COUPON, a replaced LIVE item, or the general jump.
     */
    private fun setClick(
        data: HomeZoneBean.HomeZoneData?,
        position: Int,
        viewModel: MainHomeViewModel?,
        ivNewCoupon: ImageView
    ) {
        data?.let {
            // A coupon click when not logged in skips only this block; it still falls through to
            // the general jump below.
            if (it.type == "COUPON") {  //如果是优惠券的话
                //先走判断的是否是登录
                if (UserUtils.getInstance().isLogin()) {
                    viewModel?.enterCouponActivity()
                    coupon = false
                    ivNewCoupon.unShow()
                }
            } else if (it.type == "LIVE" && HomeHelper.isHideLiveMenu()) { //直播
                val currencyPayBean = mAllData.find { it1 -> it1.type == "CURRENCY_PAY"}
                if (currencyPayBean == null) {//充值励齿币
                    RechargeActivity.startActivity(mContext)
                } else {//口腔药品
                    jumpHelper.gotoShopping(mContext, viewModel)
                }
                SensorEventUtils.getInstance().ribbonClick(it.id, it.tagName)//神策埋点

                //点击埋点
                NewSensorEventHelper.flowClick(
                    "首页",
                    "首页",
                    "Home_View",
                    "金刚区",
                    "-",
                    (if (isTop) position + 1 else position + 6).toString(),
                    it.tagName
                )
                // Returns so that the general jump and its analytics are not run a second time.
                return@let
            }
            // Reached by every click except a replaced LIVE item, COUPON included, whether logged
            // in or not.
            SensorEventUtils.getInstance().ribbonClick(it.id, it.tagName)//神策埋点
            jumpHelper.clickJump(mContext, it, viewModel)

            //点击埋点
            NewSensorEventHelper.flowClick(
                "首页",
                "首页",
                "Home_View",
                "金刚区",
                "-",
                (if (isTop) position + 1 else position + 6).toString(),
                it.tagName
            )
        }

    }

    /**
     * Detach cancelled every timer, so timers are restarted here only for corners still visible;
     * start() runs the full duration again.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        cornerViews().forEachIndexed { index, view ->
            if (view.visibility == View.VISIBLE) {
                timerList[index]?.run {
                    cancel()
                    start()
                }
            }
        }
    }

    /**
     * Cancels every stored timer so none keeps animating views that are off screen.
     */
    override fun onDetachedFromWindow() {
        for (i in 0 until timerList.size()) {
            timerList.valueAt(i)?.cancel()
        }
        super.onDetachedFromWindow()
    }

    /**
     * Listed in slot order, so each index matches its timerList key.
     */
    private fun cornerViews() = listOf(
        mBinding.tvCorner1, mBinding.tvCorner2, mBinding.tvCorner3,
        mBinding.tvCorner4, mBinding.tvCorner5
    )

    companion object {
        const val TAG = "HomeMenuItemWidget"
    }

}
