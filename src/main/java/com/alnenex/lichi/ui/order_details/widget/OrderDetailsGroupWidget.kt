/*
 * Renders a group-buy order's status card from three inputs: an order, its group activity info and
 * the group headcount bean. setData stores the activity and headcount beans and fills the
 * headcount text, progress bar and avatar row. It then picks one status layout from the order
 * status and groupStatus, and starts a countdown through setTimeData only for the in-progress
 * case. Each countdown tick writes to this card and to the dialog opened from btnAction, if one
 * was created. onFinish zeroes the fields and calls the registered OnClick; the host must call
 * release to stop the timer.
 */
package com.alnenex.lichi.ui.order_details.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.LogUtils
import com.alnenex.common.utils.AppUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.WidgetOrderDetailsGroupBinding
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.extension.toPercent
import com.alnenex.lichi.extension.toTimestamp
import com.alnenex.lichi.ui.main.mine.bean.GroupActivityInfo
import com.alnenex.lichi.ui.order.bean.OrderMain
import com.alnenex.lichi.ui.order_details.bean.MultipleGroupBean
import com.alnenex.lichi.ui.order_details.dialog.OrderDetailsGroupActivityDialog

/**
 * Only a (Context, AttributeSet) constructor exists and attrs is non-null, so this is built by
 * layout inflation rather than from code.
 */
class OrderDetailsGroupWidget(mContext: Context, attrs: AttributeSet) : LinearLayout(mContext, attrs) {

    /**
     * Attaching to this LinearLayout makes the inflated layout's views its children.
     */
    private val mBinding =
        WidgetOrderDetailsGroupBinding.inflate(LayoutInflater.from(mContext), this, true)

    init {
        mBinding.btnAction.setOnClickFastListener {
            // Taps are ignored while the dialog from an earlier tap is still showing, so repeated
            // taps do not stack dialogs.
            if (mOrderDetailsGroupActivityDialog != null && mOrderDetailsGroupActivityDialog!!.isShowing) return@setOnClickFastListener
            // Nothing opens until setData has supplied a headcount bean; mGroupActivityInfo may
            // still be null when passed on.
            if (mMultipleGroupBean!=null) {
                // A new dialog is made per open and kept in the field so countdown ticks can push
                // the time into it.
                mOrderDetailsGroupActivityDialog = OrderDetailsGroupActivityDialog(mContext, false)
                mOrderDetailsGroupActivityDialog?.apply {
                    setData(mGroupActivityInfo,mMultipleGroupBean)
                    show()
                }
            }
        }

    }

    /**
     * At most one countdown is kept; setTimeData cancels the previous one before replacing it.
     */
    private var timer: CountDownTimer? = null
    private var mGroupActivityInfo: GroupActivityInfo? = null
    private var mMultipleGroupBean: MultipleGroupBean? = null
    /**
     * Read by the countdown's onTick and onFinish; stays null until the button has been tapped
     * once.
     */
    internal var mOrderDetailsGroupActivityDialog: OrderDetailsGroupActivityDialog? = null

    fun setData(
        mOrderMain: OrderMain,
        groupActivityInfo: GroupActivityInfo?,
        multipleGroupBean: MultipleGroupBean?
    ) {
        LogUtils.d(TAG, "mOrderMain->$mOrderMain ")
        this.mGroupActivityInfo = groupActivityInfo
        this.mMultipleGroupBean = multipleGroupBean
        // With a null headcount bean these views keep whatever an earlier call put there.
        multipleGroupBean?.apply {
            mBinding.tvNum.text = currentNum.toString() + "人已拼"
            mBinding.tvTotalNum.text = "还差" + gepNum().toString() + "人"
            mBinding.progress.progress = currentNum.toPercent(multipleGroupBean.groupTypeNum, true)
            // RandomAvatarGroup clamps count to 1..6, so currentNum 0 still shows one avatar and
            // 10 shows six.
            mBinding.randomAvatar.count = multipleGroupBean.currentNum
            // When gepNum() is positive the "still short N" text and its separator are shown; at
            // zero or below both are hidden.
            if (multipleGroupBean.gepNum() > 0) {
                mBinding.tvNumGang.show()
                mBinding.tvTotalNum.show()
            } else {
                mBinding.tvNumGang.hide()
                mBinding.tvTotalNum.hide()
            }
        }
        // With null activity info none of the status views below are touched.
        mGroupActivityInfo?.apply {
            // Status "1", "9", or "6" with payType "0" is decided by groupStatus; otherwise only
            // status "5" changes the card. Any other order status, or a groupStatus other than 1,
            // 2 or 3, leaves the previous layout in place.
            if (mOrderMain.orderStatus == "1" || mOrderMain.orderStatus == "9" || (mOrderMain.orderStatus == "6" && "0" == mOrderMain.payType)) {
                // 待成团 1拼团中，2确认中，3拼团结束
                if (groupStatus == 1) {
                    // Starts or restarts the countdown toward groupEndTime before the in-progress
                    // views are shown.
                    setTimeData(this)
                    mBinding.ivStatusLeft.setImageResource(R.mipmap.img_order_xgcz_n)
                    mBinding.ivStatusRight.setImageResource(R.mipmap.img_order_xgcy_n)
                    mBinding.tvOrderStatus.text = "拼团中"
                    mBinding.tvOrderStatus.setTextColor(ContextCompat.getColor(context, R.color.color_FF3300))
                    mBinding.tvStatus.text = "订单无法发货，团购仍在进行中"
                    mBinding.viewProgressFill.show()
                    mBinding.llTime.show()
                    mBinding.flProgress.show()
                    mBinding.llProgress.show()
                    mBinding.btnAction.show()
                } else if (groupStatus == 2) {
                    mBinding.ivStatusLeft.setImageResource(R.mipmap.img_order_xgcz_n)
                    mBinding.ivStatusRight.setImageResource(R.mipmap.img_order_xgcy_n)
                    mBinding.tvOrderStatus.text = "拼团结果确认中"
                    mBinding.tvOrderStatus.setTextColor(ContextCompat.getColor(context, R.color.color_FF3300))
                    mBinding.tvStatus.text = "拼团结果正在确认中，请您耐心等待"
                    mBinding.viewProgressFill.hide()
                    mBinding.llTime.hide()
                    mBinding.flProgress.hide()
                    mBinding.llProgress.hide()
                    mBinding.btnAction.hide()
                } else if (groupStatus == 3) {
                    mBinding.ivStatusLeft.setImageResource(R.mipmap.img_order_xghz_n)
                    mBinding.ivStatusRight.setImageResource(R.mipmap.img_order_xghz_n)
                    mBinding.tvOrderStatus.text = "拼团未成功"
                    mBinding.tvOrderStatus.setTextColor(ContextCompat.getColor(context, R.color.color_666666))
                    mBinding.tvStatus.text = "此订单拼团未成功，已为你退款"
                    mBinding.viewProgressFill.hide()
                    mBinding.llTime.hide()
                    mBinding.flProgress.hide()
                    mBinding.llProgress.hide()
                    mBinding.btnAction.hide()
                }
            } else {
                // Status "5" is shown as a failed group whatever groupStatus says.
                if (mOrderMain.orderStatus == "5") {
                    mBinding.ivStatusLeft.setImageResource(R.mipmap.img_order_xghz_n)
                    mBinding.ivStatusRight.setImageResource(R.mipmap.img_order_xghz_n)
                    mBinding.tvOrderStatus.text = "拼团未成功"
                    mBinding.tvOrderStatus.setTextColor(ContextCompat.getColor(context, R.color.color_666666))
                    // The refund message is chosen only when the order was paid; otherwise the
                    // unpaid-cancel message is shown.
                    mBinding.tvStatus.text = if (mOrderMain.isPaySuccess()) "此订单拼团未成功，已为你退款" else "订单已取消（未付款）"
                    mBinding.viewProgressFill.hide()
                    mBinding.llTime.hide()
                    mBinding.flProgress.hide()
                    mBinding.llProgress.hide()
                    mBinding.btnAction.hide()
                }
            }
        }
    }

    private fun setTimeData(groupActivityInfo: GroupActivityInfo) {
        // Cancelling first keeps an older timer from writing into the same text views after a new
        // setData.
        timer?.cancel()
        timer = null
        val endTime = groupActivityInfo.groupEndTime.toTimestamp()
        // A non-positive timestamp is treated as having no end time, so the timer row is hidden
        // and no timer runs.
        if (endTime > 0) {
            mBinding.llTime.show()
            // Example: an end time 90500 ms ahead gives remainTime 90500, counted down in 1000 ms
            // steps.
            var remainTime = endTime - System.currentTimeMillis()
            LogUtils.d(TAG, "endTime->$remainTime")
            // An already-passed end shows all zeros at once and returns without a timer, so
            // shouldRefresh is not called on this path.
            if (remainTime <= 0) {
                mBinding.tvDay.text = "00"
                mBinding.tvHour.text = "00"
                mBinding.tvMinutes.text = "00"
                mBinding.tvSecond.text = "00"
                mOrderDetailsGroupActivityDialog?.setTimeData("00", "00", "00", "00")
                return
            }
            timer = object : CountDownTimer(remainTime, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Integer division drops the partial second, e.g. 90500 ms becomes 90 seconds
                    // before formatting.
                    val map = AppUtils.secondToMap(millisUntilFinished / 1000)
                    // Each value is cast to String?, so a missing key sets the text to null and
                    // sends the string "null" to the dialog via toString().
                    val day = map["days"] as String?
                    val hour = map["hours"] as String?
                    val minute = map["minutes"] as String?
                    val second = map["second"] as String?
                    mBinding.tvDay.text = day
                    mBinding.tvHour.text = hour
                    mBinding.tvMinutes.text = minute
                    mBinding.tvSecond.text = second
                    LogUtils.i(TAG, "map->$map")
                    // The dialog is updated only if the button has created one; a dismissed dialog
                    // is still updated.
                    mOrderDetailsGroupActivityDialog?.setTimeData(
                        day.toString(),
                        hour.toString(),
                        minute.toString(),
                        second.toString()
                    )
                }

                override fun onFinish() {
                    mBinding.tvDay.text = "00"
                    mBinding.tvHour.text = "00"
                    mBinding.tvMinutes.text = "00"
                    mBinding.tvSecond.text = "00"
                    mOrderDetailsGroupActivityDialog?.setTimeData("00", "00", "00", "00")
                    LogUtils.i(TAG, "onFinish")
                    // Lets the host reload the order once the group deadline is reached.
                    onClick?.shouldRefresh()
                }
            }
            timer?.start()
        } else {
            mBinding.llTime.hide()
        }
    }

    /**
     * Only stops the countdown; the listener and dialog references are kept.
     */
    fun release() {
        timer?.cancel()
    }

    private var onClick: OnClick? = null

    fun setOnClick(click: OnClick?) {
        onClick = click
    }

    /**
     * Implemented by the host to reload data when the countdown finishes.
     */
    interface OnClick {
        abstract fun shouldRefresh()
    }

    companion object {
        const val TAG = "OrderDetailsGroupWidget"
    }

}
