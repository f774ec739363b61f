/*
 * Shows a centered dialog saying a group-buy join succeeded, with a name from the given
 * GroupInfoBean masked by AppUtils.getStarString2, and buttons that report to a caller. onCreate
 * applies the layout and window settings, then fills the views and wires the click handlers. The
 * callback is looked up only when a button is tapped. The two action buttons report through
 * CallBack without dismissing, so the caller decides whether to close. The close icon only
 * dismisses.
 */
package com.alnenex.lichi.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.Display
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.alnenex.common.utils.AppUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.ui.order.bean.GroupInfoBean

/**
 *@description：参与拼团成功Dialog
 */
class JoinGroupSuccessDialog(var mContext: Context, var groupInfoBean: GroupInfoBean?) : AlertDialog(mContext) {
    /**
     * Stays null until setCallBack; with none set, both action buttons do nothing.
     */
    private var lsn : CallBack? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.dialog_join_group_success)
        setCanceledOnTouchOutside(false)
        window!!.setBackgroundDrawable(null)
        window!!.setGravity(Gravity.CENTER)
        window!!.setWindowAnimations(R.style.dialog_anim)

        val dm: Display = window!!.windowManager.defaultDisplay
        val lp: WindowManager.LayoutParams = window!!.attributes
        lp.width = dm.width
        lp.horizontalMargin = 0f
        initViews()
        initListener()
    }

    private fun initViews() {
        // A null bean or a null takeUsers list counts as zero users, so the first-user lookup is
        // skipped.
        val length = groupInfoBean?.takeUsers?.size?:0
        if (length > 0) {
            findViewById<TextView>(R.id.tvName)!!.text = AppUtils.getStarString2(groupInfoBean?.takeUsers?.get(0), 1, 1)
        }
        findViewById<TextView>(R.id.tvName)!!.text = AppUtils.getStarString2(groupInfoBean?.userName, 1, 1)
    }

    private fun initListener() {
        findViewById<ImageView>(R.id.ivClose)!!.setOnClickListener{
            dismiss()
        }
        findViewById<TextView>(R.id.tvSeeOrderDetails)!!.setOnClickListener{//查看订单详情
            lsn?.seeOrderDetails()
        }
        findViewById<TextView>(R.id.tvGoOn)!!.setOnClickListener{//继续
            lsn?.goOn()
        }
    }

    interface CallBack{
        fun seeOrderDetails()
        fun goOn()
    }

    fun setCallBack(lsn: CallBack) {
        this.lsn = lsn
    }
}
