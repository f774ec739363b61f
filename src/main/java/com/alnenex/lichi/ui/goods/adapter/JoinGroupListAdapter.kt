/*
 * Binds the "waiting to join" group list: a name, the number of people still needed, and a
 * one-second countdown to each group's stop time. Timers are tracked in two places: a SparseArray
 * keyed by the holder's layoutPosition, and a tag on the countdown view itself. Each bind cancels
 * both the position's earlier timer and the view's earlier timer before starting a new one.
 * Detaching the adapter cancels everything held in the array.
 */
package com.alnenex.lichi.ui.goods.adapter

import android.os.CountDownTimer
import android.util.SparseArray
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.common.utils.AppUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.ui.goods.bean.GroupListBean

/**
 * 拼团-等待参团
 */
class JoinGroupListAdapter : BaseQuickAdapter<GroupListBean, BaseViewHolder>(R.layout.item_join_group_list) {

    /**
     * Position-to-timer map. It is filled in convert and emptied only in
     * onDetachedFromRecyclerView.
     */
    private val timerList by lazy {
        SparseArray<CountDownTimer?>()
    }

    override fun convert(holder: BaseViewHolder, item: GroupListBean) {
        holder.setText(R.id.tvName, AppUtils.getStarString2(item.userName, 1, 1))
            .setText(R.id.tvNum, "${item.gapCount}人")
        val tvCountDown = holder.getView<TextView>(R.id.tvCountDown)
        val stopTime = TimeUtils.string2Millis(item.stopTime)
        LogUtils.i("hththt",stopTime)
        // A past stop time yields 0, so the countdown ends immediately and shows the zero text.
        val totalTime =
            if (stopTime < System.currentTimeMillis()) 0L else stopTime - System.currentTimeMillis()

        // Stops the earlier timer for this position and the one still bound to this view
        // before starting a new one. The key is layoutPosition here and on put.
        val timer = timerList.get(holder.layoutPosition)
        timer?.cancel()
        (tvCountDown.getTag(R.id.tvCountDown) as? CountDownTimer)?.cancel()
        val mTimerCountDown = object : CountDownTimer(totalTime, 1000) {
            override fun onTick(millisUntilFinished: Long)  {
                tvCountDown.run {
                    text = "剩余 ${AppUtils.secondToTime(millisUntilFinished / 1000)}"
                }
            }
            override fun onFinish()  {
                tvCountDown.run {
                    text = "剩余 0:00:00:00"
                }
            }
        }
        mTimerCountDown.start()
        // The tag lets the next bind into this same view stop this timer, even when that bind is
        // for a different position.
        tvCountDown.setTag(R.id.tvCountDown, mTimerCountDown)
        timerList.put(holder.layoutPosition, mTimerCountDown)
    }

    /**
     * Cancels every timer in the position map, then clears it.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        for (i in 0 until timerList.size()) {
            timerList.valueAt(i)?.cancel()
        }
        timerList.clear()
    }
}
