/*
 * Shows a centred dialog inviting the user to join another user's group order: a masked name, the
 * number of places still open and a countdown to stopTime that updates each second. The timer is
 * created in initViews; onStop cancels it and sets it to null, and onStart rebuilds it only when
 * it is null. On first show onCreate runs before onStart, so only one timer runs at a time.
 * Confirm passes the bean to the CallBack without dismissing.
 */
package com.alnenex.lichi.view.dialog

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.blankj.utilcode.util.TimeUtils
import com.alnenex.common.utils.AppUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.ui.goods.bean.GroupListBean

class JoinGroupDialog(mContext: Context, groupListBean: GroupListBean?) : AlertDialog(mContext) {

    var mContext: Context = mContext
    var groupListBean: GroupListBean? = groupListBean

    private var lsn: CallBack? = null

    private var mCountDownTimer: CountDownTimer? = null

    override fun onStart() {
        super.onStart()
        // A null timer means the dialog was stopped earlier, so the views and countdown are
        // rebuilt.
        if (mCountDownTimer == null) {
            initViews()
        }
    }

    override fun onStop() {
        mCountDownTimer?.cancel()
        mCountDownTimer = null
        super.onStop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_join_group)
        setCanceledOnTouchOutside(false)
        // Removing the window background leaves only the layout's own drawing visible.
        window!!.setBackgroundDrawable(null)
        window!!.setGravity(Gravity.CENTER)
        window!!.setWindowAnimations(R.style.dialog_anim)
        val defaultDisplay = window!!.windowManager.defaultDisplay
        val attributes = window!!.attributes
        attributes.width = defaultDisplay.width
        attributes.horizontalMargin = 0f
        initViews()
        initListener()
    }

    private fun initViews() {
        findViewById<TextView>(R.id.tvTitle)!!.text = "参与${AppUtils.getStarString2(groupListBean?.userName,1,1)}的拼单"
        findViewById<TextView>(R.id.tvNum)!!.text = "${groupListBean?.gapCount}个"
        findViewById<TextView>(R.id.tvName)!!.text = AppUtils.getStarString2(groupListBean?.userName,1,1)
        // Parses stopTime into epoch millis; a time already past becomes 0, which makes the
        // countdown finish at once.
        var chaTime =  TimeUtils.string2Millis(groupListBean?.stopTime)
        chaTime = if(chaTime < System.currentTimeMillis()) {
            0
        } else{
            chaTime - System.currentTimeMillis()
        }
        // For example, a stopTime 90 000 ms ahead ticks every 1000 ms from 90 000 ms down to zero.
        mCountDownTimer = object : CountDownTimer(chaTime, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                // Integer division drops the partial second, so 59 999 ms shows as 59 seconds.
                findViewById<TextView>(R.id.tvCountDown)!!.text = "名额，" + AppUtils.secondToTime(millisUntilFinished/1000) + "后结束"
            }

            override fun onFinish() {
                findViewById<TextView>(R.id.tvCountDown)!!.text = "名额， 0:00:00:00后结束"
            }
        }
        // The timer is kept in a field; it is cancelled when the dialog stops and rebuilt when it is
        // shown again.
        mCountDownTimer?.start()
    }

    private fun initListener() {
        findViewById<ImageView>(R.id.ivClose)!!.setOnClickListener {
            this.dismiss()
        }

        findViewById<TextView>(R.id.tvConfirm)!!.setOnClickListener {
            // The dialog stays open; closing it is left to the callback.
            lsn?.onClick(groupListBean)
        }
    }

    fun setCallBack(lsn: CallBack) {
        this.lsn = lsn
    }

    interface CallBack {
        fun onClick(checkData: GroupListBean?)
    }
}
