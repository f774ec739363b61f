/*
 * Shows a centered dialog with a group-buy's progress and a countdown to the group's end time, and
 * lets the user share an invitation link. The caller builds it, calls setData with the activity
 * info and the group bean, and shows it. setData fills the count, progress and avatar views from
 * the bean and, when shouldTimeOut is true, starts a CountDownTimer from the info's end time. That
 * timer lives in a field: each new start cancels the old one, and dismiss stops it through
 * release. The share button reads the stored bean when clicked.
 */
package com.alnenex.lichi.ui.order_details.dialog

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.LogUtils
import com.example.module_core.constant.WebUrlString
import com.example.module_core.utils.UserUtils
import com.alnenex.common.utils.AppUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.DialogOrderDetailsGroupActivityBinding
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.extension.toPercent
import com.alnenex.lichi.extension.toTimestamp
import com.alnenex.lichi.helper.ShareHelper
import com.alnenex.lichi.ui.main.mine.bean.GroupActivityInfo
import com.alnenex.lichi.ui.order_details.bean.MultipleGroupBean

/**
 * With shouldTimeOut false, setData never starts the countdown, so the time views keep whatever
 * the layout or setTimeData puts there.
 */
class OrderDetailsGroupActivityDialog(
    var mContext: Context,
    var shouldTimeOut: Boolean = true
) : AlertDialog(mContext) {

    companion object {
        const val TAG = "OrderDetailsGroupActivityDialog"
    }

    private val shareHelper: ShareHelper by lazy {
        ShareHelper(mContext)
    }

    /**
     * Lazy inflation lets setData and setTimeData write to views even before onCreate; onCreate
     * then sets this same inflated root as the content view.
     */
    internal val mBinding: DialogOrderDetailsGroupActivityBinding by lazy {
        DialogOrderDetailsGroupActivityBinding.inflate(LayoutInflater.from(mContext), null, false)
    }

    private var mGroupActivityInfo: GroupActivityInfo? = null
    private var mMultipleGroupBean: MultipleGroupBean? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        setCanceledOnTouchOutside(false)

        // Outside taps and the back key both stay inactive, so ivClose is the only way to close,
        // and it goes through dismiss, which stops the timer.
        setCancelable(false)


        window?.let { window ->
            val layoutParams = window.attributes
            // The dialog is 85% of the screen width, e.g. a 1080 px wide screen gives 918 px.
            layoutParams.width = (context.resources.displayMetrics.widthPixels * 0.85).toInt()
            layoutParams.gravity = Gravity.CENTER
            window.attributes = layoutParams
            window.setBackgroundDrawable(null)
            window.setGravity(Gravity.CENTER)
            window.setWindowAnimations(R.style.dialog_anim)
        }

        initListener()


    }

    private fun initListener() {

        mBinding.btnAction.setOnClickFastListener {
            // If setData never received a non-null bean, the click does nothing.
            mMultipleGroupBean?.let { info ->
                // Share link for the group-buy detail page, with the current user as organizer
                val url = "${WebUrlString.instance.WEB_TUAN_DETAIL}?activityId=" + info.activityId + "&sku=" + info.productSku + "&pdCode=" + info.pdCode + "&roundId=" + info.roundId + "&type=share" + "&organizerId=" + UserUtils.instance.getRealUserId()

                // The share description is the product name and model joined by one space.
                shareHelper.gotoShare("拼团优惠",info.productName+" "+info.productModel,info.imagePath,url,false)

            }
        }

        mBinding.ivClose.setOnClickFastListener {

            dismiss()
        }
    }

    fun setData(
        info: GroupActivityInfo?,
        multipleGroupBean: MultipleGroupBean?
    ) {
        mGroupActivityInfo = info
        this.mMultipleGroupBean = multipleGroupBean
        // A null bean leaves the count, progress and avatar views as they were.
        multipleGroupBean?.let { bean ->
            mBinding.tvNum.text = "${bean.currentNum}人已拼"
            mBinding.tvTotalNum.text = "还差${bean.gepNum()}人"
            // The button text names the missing count only while gepNum() is above zero.
            mBinding.tvBtnText.text = if (bean.gepNum() > 0) {
                "还差${bean.gepNum()}人拼成，邀请好友拼单"
            } else {
                "邀请好友拼单"
            }

            mBinding.progress.progress = bean.currentNum.toPercent(bean.groupTypeNum, true)
            mBinding.randomAvatar.count = bean.currentNum
            // When no members are missing, the "still need" line and its separator are hidden.
            if (bean.gepNum() > 0) {
                mBinding.tvNumGang.show()
                mBinding.tvTotalNum.show()
            } else {
                mBinding.tvNumGang.hide()
                mBinding.tvTotalNum.hide()
            }
        }
        if (shouldTimeOut) {
            info?.let {
                setTimeDataForData(it)
            }

        }
    }

    /**
     * A running timer overwrites these values on its next tick.
     */
    fun setTimeData(days: String, hours: String, minutes: String, second: String) {
        mBinding.tvDay.text = days
        mBinding.tvHour.text = hours
        mBinding.tvMinutes.text = minutes
        mBinding.tvSecond.text = second
    }

    private var timer: CountDownTimer? = null

    private fun setTimeDataForData(data: GroupActivityInfo) {
        // This cancels any earlier timer, so repeated setData calls never leave two timers writing
        // the same views.
        this.timer?.cancel()
        this.timer = null
        val endTimeTemp = data.groupEndTime.toTimestamp()
        // A non-positive end timestamp means there is no end time, so the time row is hidden and
        // no timer starts.
        if (endTimeTemp > 0) {
            mBinding.llTime.show()
        } else {
            mBinding.llTime.hide()
            return
        }
        // This is the remaining time in milliseconds, e.g. an end 90,000 ms from now gives a
        // 90,000 ms timer that ticks each second.
        val endTime = endTimeTemp - System.currentTimeMillis()

        LogUtils.d(TAG, "endTime->$endTime")

        // If the end has already passed, the views show all zeros and no timer starts.
        if (endTime <= 0) {
            mBinding.tvDay.text = "00"
            mBinding.tvHour.text = "00"
            mBinding.tvMinutes.text = "00"
            mBinding.tvSecond.text = "00"
            return
        }
        timer = object : CountDownTimer(endTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division drops the partial second, e.g. 89,500 ms becomes 89 s before it
                // is split into the day, hour, minute and second keys read below.
                val map = AppUtils.secondToMap(millisUntilFinished / 1000)
                val day = map["days"]
                val hours = map["hours"]
                val minutes = map["minutes"]
                val seconds = map["second"]
                mBinding.tvDay.text = day
                mBinding.tvHour.text = hours
                mBinding.tvMinutes.text = minutes
                mBinding.tvSecond.text = seconds

                LogUtils.i(TAG, "map->$map")


            }

            override fun onFinish() {
                //结束
                mBinding.tvDay.text = "00"
                mBinding.tvHour.text = "00"
                mBinding.tvMinutes.text = "00"
                mBinding.tvSecond.text = "00"
                LogUtils.i(TAG, "onFinish")
            }

        }
        timer?.start()
    }


    /**
     * This only cancels the timer; the field still holds the cancelled timer until the next start
     * replaces it.
     */
    fun release() {

        timer?.cancel()
    }


    override fun dismiss() {
        // The timer is cancelled before the window closes, so no more ticks write to the hidden
        // views.
        release()
        super.dismiss()
    }
}
