/*
 * Shows a price, a title and a live countdown to the end of a sale. setData fills the price and
 * title and starts a one-second CountDownTimer for the span between the bean's end time and system
 * time. Each tick splits the remaining seconds through AppUtils.secondToMap into a day label and
 * an hours:minutes:seconds label, and hides the day views once the day part reads "00". release
 * cancels the running timer.
 */
package com.alnenex.lichi.ui.goods.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.blankj.utilcode.util.LogUtils
import com.alnenex.common.utils.AppUtils
import com.alnenex.lichi.databinding.WidgetGoodsDetailsSaleBinding
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.ui.goods.bean.HandPriceActivityBean

class GoodsDetailsSaleWidget(
    var mContext: Context,
    attrs: AttributeSet?
) : FrameLayout(mContext, attrs) {
    var timer: CountDownTimer? = null

    private val binding: WidgetGoodsDetailsSaleBinding =
        WidgetGoodsDetailsSaleBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(homeSaleBean: HandPriceActivityBean?) {
        homeSaleBean?.let {
            binding.tvHandPrice.text = AppUtils.DecimalFormat(it.handPrice)
            // The span comes from two values carried on the bean, so the device clock is not read:
            // for example, endTime 90000 and systemTime 30000 give a countdown of 60000 ms.
            startCountDown(homeSaleBean.endTime - homeSaleBean.systemTime)
        }
        // The title is set even for a null bean and then falls back to the default text; the price
        // and countdown are left untouched in that case.
        binding.tvTitle.text = homeSaleBean?.slogan ?: "到手价"
    }


    /**@param duration (ms)*/
    private fun startCountDown(duration: Long) {
        // The day views are shown again here because an earlier countdown may have hidden them.
        binding.tvDay.show()
        binding.tvDayTitle.show()
        //倒计时
        timer?.cancel()
        timer = null
        // The earlier timer was cancelled above, so repeated setData calls never leave two timers
        // writing the same views.
        timer = object : CountDownTimer(duration, 1000) {
            override fun onTick(l: Long) {
                // l is in milliseconds, and the division truncates: 3725400 ms becomes 3725 s.
                val strMap = AppUtils.secondToMap(l / 1000)
                val hourString = strMap["hours"]
                val minuteString = strMap["minutes"]
                val secondString = strMap["second"]
                val dayString = strMap["days"]
                binding.tvTime.text =
                    "$hourString" + ":" + "$minuteString" + ":" + "$secondString"
                binding.tvDay.text = dayString
                if (binding.tvDay.text=="00"){
                    binding.tvDay.hide()
                    binding.tvDayTitle.hide()
                }
            }
            override fun onFinish() {
                // The final state is written explicitly because the last tick may still show one
                // second left.
                binding.tvDay.text = "00"
                binding.tvTime.text = "00:00:00"
                if (binding.tvDay.text=="00"){
                    binding.tvDay.hide()
                    binding.tvDayTitle.hide()
                }
                timer?.cancel()
            }
        }
        LogUtils.i("SaleCountdownView", timer)
        timer?.start()

    }

    fun release() {
        timer?.cancel()
    }
}
