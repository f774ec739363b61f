/*
 * Shows one course product's details and lets the user sign up, copy the contact phone, and
 * collect, like or share it. The course id comes from the intent into the view model, and the
 * sign-up and share paths read it from there. initView sets up a square banner and a list of
 * detail images. initData observes the view model's details, caches them in
 * mCourseProductDetailsBean and fills every section, including the sign-up button's state and an
 * optional countdown run by the inner TimeCount timer. Sign-up success events on the bus reload
 * the details, and error codes 400 or 404 replace the content with the empty view.
 */
package com.alnenex.lichi.ui.find

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.utils.UserUtils
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.common.event.Message
import com.alnenex.common.utils.AppUtils
import com.alnenex.common.utils.BannerRoundImageLoader
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivityCourseDetailsBinding
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.isEmpty
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.extension.toPrice
import com.alnenex.lichi.helper.ShareHelper
import com.alnenex.lichi.ui.find.adapter.CourseDetailsImageAdapter
import com.alnenex.lichi.ui.find.bean.CourseDetailsImageBean
import com.alnenex.lichi.ui.find.bean.CourseProductDetailsBean
import com.alnenex.lichi.ui.find.bean.CourseProductPicBean
import com.alnenex.lichi.ui.find.viewmodel.CourseDetailsViewModel
import com.alnenex.lichi.ui.find.widget.ShareAndSaveWidget
import com.alnenex.lichi.ui.goods.bean.Img
import com.alnenex.lichi.ui.login.LoginActivity

class CourseDetailsActivity : NewBaseVMActivity<CourseDetailsViewModel, ActivityCourseDetailsBinding>() {

    companion object {

        const val TAG = "CourseDetailsActivity"

        /**
         * Puts the course id under the "courseId" extra, which initIntentData reads back into the
         * view model.
         */
        fun startActivity(context: Context, courseId: String) {
            val intent = Intent(context, CourseDetailsActivity::class.java)
            intent.putExtra("courseId", courseId)
            context.startActivity(intent)
        }
    }

    /**
     * Holds the latest details from initData; while it is null, sign-up and share do nothing.
     */
    private var mCourseProductDetailsBean: CourseProductDetailsBean? = null

    /**
     * Holds at most one running countdown: initData cancels the old one before creating another,
     * and onDestroy cancels it.
     */
    private var timer: TimeCount? = null
    /**
     * Reused across loads, so it is cleared and refilled each time details arrive and old pictures
     * don't pile up.
     */
    private val bannerList = arrayListOf<CourseProductPicBean>()
    /**
     * Created once, on first use, and shared by every banner start; FIT_XY stretches each picture
     * to fill the square banner.
     */
    private val bannerImageLoader by lazy {
        BannerRoundImageLoader(
            ImageView.ScaleType.FIT_XY,
            0
        )
    }
    private val mImageAdapter = CourseDetailsImageAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        // Uses the screen width as the banner height, so the banner is square: on a 1080 px wide
        // screen it is 1080 by 1080.
        val screenWith = resources.displayMetrics.widthPixels
        val linearParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                screenWith
            )
        mBinding.banner.layoutParams = linearParams
        mBinding.banner.setBannerStyle(1)
        // Switches slides every 5000 ms and plays on its own.
        mBinding.banner.setDelayTime(5000)
        mBinding.banner.isAutoPlay(true)
        mBinding.recyclerViewImage.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerViewImage.adapter = mImageAdapter

    }

    override fun initListeners() {
        // 返回
        mBinding.myTitleView.ivBack.setOnClickFastListener { finish() }
        mBinding.tvInput.setOnClickFastListener {
            // A logged-out user is sent to login, and this tap does not go on to the order screen.
            if (!UserUtils.instance.isLogin()) {
                LoginActivity.startActivity(mContext)
            } else {
                // 跳转页面
                if (mCourseProductDetailsBean != null) {
                    CourseCreateOrderActivity.startActivity(
                        mContext,
                        viewModel.courseId
                    )
                }
            }

        }
        // 复制
        mBinding.tvCopyPhone.setOnClickFastListener {
            // Copies the phone text that initData put into tvPhone, trimmed.
            AppUtils.copyToClipboard(mBinding.tvPhone.text.toString().trim())
            ToastUtils.showShort("已复制")
        }

        mBinding.tvEmptyButton.setOnClickFastListener { finish() }

        // Each action returns LiveData with the widget's new state, and setData feeds it back so
        // the shown counts refresh.
        mBinding.shareAndSave.setOnClick(object : ShareAndSaveWidget.OnClick {
            override fun collect() {
                viewModel.courseProductCollect().observe(mContext, {
                    mBinding.shareAndSave.setData(it)
                })
            }

            override fun like() {
                viewModel.courseProductLike().observe(mContext, {
                    mBinding.shareAndSave.setData(it)
                })
            }

            override fun share() {
                // Works only once details have loaded. The first callback shares the mini-program
                // page; the second also opens the moments share. Both record the share and refresh
                // the widget.
                mCourseProductDetailsBean?.let { data ->
                    mShareHelper.showShareDialog(
                        {
                            // 分享小程序
                            mShareHelper.wxAppletShare(
                                data.productName ?: "",
                                "/package4/pages/classroomDetail/index?from=android&id=${viewModel.courseId}"
                            )
                            // 增加分享记录
                            viewModel.courseProductUpdateShare().observe(mContext, {
                                mBinding.shareAndSave.setData(it)
                            })
                        },
                        {
                            mShareHelper.wxAppletShare(
                                data.productName ?: "",
                                "/package4/pages/classroomDetail/index?from=android&id=${viewModel.courseId}"
                            )
                            //分享朋友圈
                            mShareHelper.gotoSharePengYouQuan(
                                "#/sharePage?type=cDetail&cId=${viewModel.courseId}",
                                data.productName ?: "",
                                data.mainImg ?: "",
                                true
                            )
                            // 增加分享记录
                            viewModel.courseProductUpdateShare().observe(mContext, {
                                mBinding.shareAndSave.setData(it)
                            })
                        }
                    )
                }
            }
        })
    }

    override fun initData(isLoadShow: Boolean) {
        // Each emission replaces the cached bean. A null emission clears it but leaves the views
        // as they were.
        viewModel.courseProductDetails().observe(mContext, {
            mCourseProductDetailsBean = it
            if (it != null) {
                // 轮播图
                bannerList.clear()
                // A null picList leaves the banner with no images.
                it.picList?.let { it1 -> bannerList.addAll(it1) }
                mBinding.banner
                    .setImages(bannerList.map { it.imgPath })
                    .setImageLoader(bannerImageLoader)
                    .start()
                // 价格
                mBinding.tvPrice.text = if (it.isFree) "免费" else it.price?.toPrice()
                mBinding.tvPriceUnit.visibility = if (it.isFree) View.GONE else View.VISIBLE

                mBinding.tvTitle.text = it.productName

                // 时间
                mBinding.llTime.visibility = if (StringUtils.isEmpty(it.startTime)) View.GONE else View.VISIBLE
                // Keeps the first 16 characters, so a time such as yyyy-MM-dd HH:mm:ss is shown as
                // yyyy-MM-dd HH:mm.
                mBinding.tvTime.text = it.startTime?.take(16)

                // 地址
                mBinding.llAddress.visibility = if (StringUtils.isEmpty(it.address)) View.GONE else View.VISIBLE
                mBinding.tvAddress.text = it.address
                // 电话
                mBinding.llPhone.visibility = if (StringUtils.isEmpty(it.phone)) View.GONE else View.VISIBLE
                mBinding.tvPhone.text = it.phone
                // Empty content hides the details section. Other content is parsed as a JSON array
                // of image entries, and each url becomes an Img whose other fields are empty.
                if (it.content != null && it.content!!.isEmpty()) {
                    mBinding.llDetails.hide()
                } else {
                    // 详情图片列表（JSON）
                    try {
                        val pic = Gson().fromJson(it.content, Array<CourseDetailsImageBean>::class.java)
                        if (pic.isNotEmpty()) {
                            mBinding.llDetails.show()
                            // Replaces the adapter's list on each load, so earlier images are not
                            // kept.
                            mImageAdapter.setList(pic.map { Img(it.url, "", "", "") })
                        } else {
                            mBinding.llDetails.hide()
                        }
                    } catch (e: Exception) {
                        // 数据格式异常
                        LogUtils.d(TAG, "详情数据异常")
                    }

                }
                // 报名
                if (it.stockAvailable <= 0 && it.stockLimit != 0) {
                    // 已售罄
                    mBinding.tvInput.text = "已售罄"
                    mBinding.tvInput.isEnabled = false
                    mBinding.tvInput.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                    mBinding.tvInput.setBackgroundResource(R.drawable.shape_g_cccccc_32)
                } else {
                    // 可报名
                    mBinding.tvInput.text = if (it.isFree) {
                        "${it.buttonName}"
                    } else {
                        "${it.buttonName}（¥${it.price.toPrice()})"
                    }
                    mBinding.tvInput.isEnabled = true
                    mBinding.tvInput.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                    mBinding.tvInput.setBackgroundResource(R.drawable.shape_g_ff3433_ff7919_45)
                }

                // 倒计时
                if (it.countDownTime > 0) {
                    mBinding.llEndTime.hide()
                    mBinding.tvEndTime.text = it.countDownMessage
                    if (timer != null) {
                        timer!!.cancel()
                        timer = null
                    }
                    timer = TimeCount(it.countDownTime, 1000L)
                    timer!!.start()
                } else {
                    mBinding.llEndTime.hide()
                }

                // 分享、收藏、...
                mBinding.shareAndSave.setData(it.baseInfo)
            }
        })
    }

    override fun initIntentData() {
        // A missing extra becomes an empty id.
        viewModel.courseId = intent.getStringExtra("courseId") ?: ""
    }

    /**
     * 注册事件订阅
     */
    override fun initBus() {
        // 报名
        LiveEventBus.get<String>("LE_COURSE_ORDER_CREATE_SUCCESS").observe(mContext, {
            // After an order is created, reloads the details so the stock and the button state are
            // current.
            initData()
        })
    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        // Codes 400 and 404 are treated as "course not available": the empty view, whose button
        // finishes the screen, replaces the content. Any other message is shown as a toast.
        if (msg.code == 400 || msg.code == 404) {
            mBinding.llEmptyView.show()
            mBinding.llContent.hide()
        } else {
            ToastUtils.showShort(msg.msg)
        }
    }

    override fun setStatusBar() {
        // 系统状态栏 状态字体
        ImmersionBar.with(this)
            .statusBarColor(R.color.white) // 状态栏颜色
            .statusBarDarkFont(true) // 状态栏字体颜色，true：黑色 false：白色
            .fitsSystemWindows(true)
            .fullScreen(false)
            .navigationBarColor(R.color.black) // 设置虚拟导航键背景颜色
            .init()
    }

    // 倒计时
    inner class TimeCount(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {

        //计时完毕时触发
        override fun onFinish() {
            // Hides the countdown when time runs out. The timer field still points at this
            // finished timer until the next load replaces it.
            mBinding.llEndTime.hide()
            timer?.cancel()
        }

        //计时过程
        override fun onTick(millisUntilFinished: Long) {
            try {
                if (millisUntilFinished > 0) {
                    mBinding.llEndTime.show()
                    // Turns the remaining milliseconds into whole seconds. AppUtils.secondToMap
                    // gives strings under the keys days, hours, minutes and second.
                    val times = AppUtils.secondToMap(millisUntilFinished / 1000)
                    val day = times["days"]
                    val hour = times["hours"]
                    val minute = times["minutes"]
                    val second = times["second"]
                    // A day string longer than two characters uses the extra leading view, so
                    // "125" shows 1, 2, 5 and "07" shows 0, 7. With no days, the day views and the
                    // unit are hidden.
                    if ((day?.length ?: 0) > 0) {
                        mBinding.tvEndTimeDay1.show()
                        mBinding.tvEndTimeDay2.show()
                        mBinding.tvEndTimeDayUnit.show()
                        if (day!!.length > 2) {
                            mBinding.tvEndTimeDay0.text = day[0].toString()
                            mBinding.tvEndTimeDay0.show()
                            mBinding.tvEndTimeDay1.text = day[1].toString()
                            mBinding.tvEndTimeDay2.text = day[2].toString()
                        } else {
                            mBinding.tvEndTimeDay0.hide()
                            mBinding.tvEndTimeDay1.text = day[0].toString()
                            mBinding.tvEndTimeDay2.text = day[1].toString()
                        }
                    } else {
                        mBinding.tvEndTimeDay0.hide()
                        mBinding.tvEndTimeDay1.hide()
                        mBinding.tvEndTimeDay2.hide()
                        mBinding.tvEndTimeDayUnit.hide()
                    }

                    // Hours, minutes and seconds are each read as two characters into a tens view
                    // and a units view, so an hour of "09" shows 0 and 9.
                    if ((hour?.length ?: 0) > 0) {
                        mBinding.tvEndTimeHour1.text = hour!![0].toString()
                        mBinding.tvEndTimeHour2.text = hour[1].toString()
                    }

                    if ((minute?.length ?: 0) > 0) {
                        mBinding.tvEndTimeMinute1.text = minute!![0].toString()
                        mBinding.tvEndTimeMinute2.text = minute[1].toString()
                    }

                    if ((second?.length ?: 0) > 0) {
                        mBinding.tvEndTimeSecond1.text = second!![0].toString()
                        mBinding.tvEndTimeSecond2.text = second[1].toString()
                    }
                } else {
                    mBinding.llEndTime.hide()
                }
            } catch (e: Exception) {
                // Any error while filling the views hides the countdown for that tick, so the
                // screen does not crash.
                e.printStackTrace()
                mBinding.llEndTime.hide()
            }

        }
    }

    /**
     * 销毁操作
     */
    override fun onDestroy() {
        super.onDestroy()
        // Cancels the countdown so its ticks stop touching views after the activity is destroyed.
        timer?.cancel()
    }

    /**
     * Created on the first share with the activity context, then reused by both share callbacks.
     */
    internal val mShareHelper by lazy {
        ShareHelper(mContext)
    }

}
