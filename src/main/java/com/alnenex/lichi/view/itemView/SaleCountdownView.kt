/*
 * Shows a sale countdown as day, hour, minute and second fields, fed by a CountDownTimer that
 * ticks once per second. Each startCountDown call cancels any running timer before making a new
 * one, so only one timer writes the fields. The day field and its title are shown at start and
 * hidden once the day count reads "00". Two setters style the number backgrounds and the day title
 * colour.
 */
package com.alnenex.lichi.view.itemView

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.blankj.utilcode.util.LogUtils
import com.alnenex.common.utils.AppUtils
import com.alnenex.lichi.databinding.ViewSaleCountdownBinding
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.show

class SaleCountdownView(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs) {

    private val mBinding: ViewSaleCountdownBinding =
        ViewSaleCountdownBinding.inflate(LayoutInflater.from(context), this, true)

    var timer: CountDownTimer? = null


    /**
     * 启动计时器
     */
    fun startCountDown(time: Long) {
        mBinding.tvDay.show()
        mBinding.tvDayTitle.show()

        // Stops a previous countdown so two timers never write to the same fields.
        timer?.cancel()
        timer = null

        timer = object : CountDownTimer(time, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                // The remaining time is cut to whole seconds before AppUtils.secondToMap splits it
                // into the keys read below; for example, 90061500 ms becomes 90061 s.
                val map = AppUtils.secondToMap(millisUntilFinished / 1000)
                mBinding.tvDay.text = map["days"]
                mBinding.tvHours.text = map["hours"]
                mBinding.tvMinutes.text = map["minutes"]
                mBinding.tvSecond.text = map["second"]
                // This compares the displayed text. Once days read "00" the day field and its
                // title stay hidden until startCountDown shows them again.
                if (mBinding.tvDay.text == "00") {
                    mBinding.tvDay.hide()
                    mBinding.tvDayTitle.hide()
                }
            }

            // Forces every field to "00", which also hides the day field and its title.
            override fun onFinish() {
                mBinding.tvDay.text = "00"
                mBinding.tvHours.text = "00"
                mBinding.tvMinutes.text = "00"
                mBinding.tvSecond.text = "00"
                if (mBinding.tvDay.text == "00") {
                    mBinding.tvDay.hide()
                    mBinding.tvDayTitle.hide()
                }
            }
        }

        LogUtils.i(TAG, timer)
        timer?.start()
    }

    /**
     * 设置倒计时数字背景
     */
    fun setBackground(drawable: Int) {
        mBinding.tvDay.setBackgroundResource(drawable)
        mBinding.tvHours.setBackgroundResource(drawable)
        mBinding.tvMinutes.setBackgroundResource(drawable)
        mBinding.tvSecond.setBackgroundResource(drawable)
    }

    /**
     * 设置文字颜色
     */
    fun setTextColor(textColor: Int) {
        mBinding.tvDayTitle.setTextColor(textColor)
    }

    companion object {
        const val TAG = "SaleCountdownView"
    }
}
