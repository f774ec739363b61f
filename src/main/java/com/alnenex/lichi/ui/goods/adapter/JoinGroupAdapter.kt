/*
 * Shows each open group with the member's name, how many people it still needs, and a live
 * countdown to its stop time. One CountDownTimer is kept per countdown TextView in a SparseArray
 * keyed by that view's identity hash. Each bind cancels the timer stored for that view before
 * starting a new one. All timers are cancelled and dropped when the adapter leaves its
 * RecyclerView.
 */
package com.alnenex.lichi.ui.goods.adapter

import android.os.CountDownTimer
import android.util.SparseArray
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.common.utils.AppUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.ui.goods.bean.GroupListBean

class JoinGroupAdapter : BaseQuickAdapter<GroupListBean?, BaseViewHolder>(R.layout.item_join_group) {
    /**
     * Maps the identity hash of a row's countdown view to the timer currently writing into it.
     */
    private val timerList by lazy {
        SparseArray<CountDownTimer?>()
    }

    override fun convert(helper: BaseViewHolder, item: GroupListBean?) {
        helper.setText(R.id.tvName, AppUtils.getStarString2(item?.userName, 1, 1))
            .setText(R.id.tvNum, "${item?.gapCount}人")
        //倒计时
        val tvCountDown = helper.getView<TextView>(R.id.tvCountDown)
        // A stop time already in the past gives a zero duration, so the timer finishes almost at
        // once and shows the all-zero text. For example, a stop time 90 s ahead gives 90000 ms,
        // updated once per second.
        val stopTime = TimeUtils.string2Millis(item?.stopTime)
        val totalTime =
            if (stopTime < System.currentTimeMillis()) 0L else stopTime - System.currentTimeMillis()

        // Cancels the timer last stored for this row's view so a rebound row does not run two
        // countdowns. The lookup and the put below both use the same view key.
        val timerKey = System.identityHashCode(tvCountDown)
        val timer = timerList.get(timerKey)
        timer?.cancel()
        val mTimerCountDown = object : CountDownTimer(totalTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                tvCountDown.run {
                    // The remaining milliseconds are converted to whole seconds before formatting,
                    // so 89500 ms is shown as 89 s.
                    text = "剩余 ${AppUtils.secondToTime(millisUntilFinished / 1000)}"
                }
            }

            override fun onFinish() {
                tvCountDown.run {
                    text = "剩余 0:00:00:00"
                }
            }
        }
        mTimerCountDown.start()
        timerList.put(timerKey, mTimerCountDown)
    }

    /**
     * Cancels every stored timer before clearing the map, so no timer keeps updating views once
     * the adapter is detached.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        for (i in 0 until timerList.size()) {
            timerList.valueAt(i)?.cancel()
        }
        timerList.clear()
    }

}
