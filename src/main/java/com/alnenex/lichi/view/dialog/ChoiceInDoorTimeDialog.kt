/*
 * Shows a bottom-anchored dialog for picking a pickup slot, with a left list of days taken from
 * data.dayList and a right list of that day's hour periods. Choosing a day clears the isChoice
 * flag on every day, sets it on the tapped one and reloads the right list with that day's periods.
 * Choosing a period does the same within the right list. Confirm reads the flagged day and period,
 * hands choiceTime a start string and an end string, and dismisses the dialog.
 */
package com.alnenex.lichi.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.DialogChoiceIndoorTimeBinding
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.ui.mine.after_order.bean.AfterSaleExpressOrderBean
import com.alnenex.lichi.ui.mine.after_order.bean.DayListBean
import com.alnenex.lichi.ui.mine.after_order.bean.PickupTimeHourPeriod
import com.alnenex.lichi.view.dialog.adapter.InDoorTimeLeftAdapter
import com.alnenex.lichi.view.dialog.adapter.InDoorTimeRightAdapter

class ChoiceInDoorTimeDialog(var mContext: Context, var data: AfterSaleExpressOrderBean,
                             var choiceTime: (String, String) -> Unit) :
    AlertDialog(mContext) {
    private val mBinding by lazy {
        DialogChoiceIndoorTimeBinding.inflate(LayoutInflater.from(
                mContext), null, false)}
    private val mLeftAdapter = InDoorTimeLeftAdapter()
    private val mRightAdapter = InDoorTimeRightAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        setCanceledOnTouchOutside(true)
        // Clearing the window background lets the layout's own background show edge to edge, and
        // bottom gravity with the slide animation makes the dialog behave like a bottom sheet.
        window!!.setBackgroundDrawable(null)
        window!!.setGravity(Gravity.BOTTOM)
        window!!.setWindowAnimations(R.style.dialog_anim) // 添加动画
        val display = window!!.windowManager.defaultDisplay
        val lp = window!!.attributes
        // Sets the window width to the full display width, so on a 1080-pixel-wide screen the
        // dialog spans all 1080 pixels.
        lp.width = display.width //设置宽度
        lp.horizontalMargin = 0f
        initViews()
        initListener()
    }

    private fun initViews() {
        mBinding.recyclerViewLeft.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerViewLeft.adapter = mLeftAdapter

        mBinding.recyclerViewRight.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerViewRight.adapter = mRightAdapter

        // With an empty dayList, nothing is preselected and the right list stays empty, so confirm
        // can only show the prompt toast. The preselection marks only the day, so the user still
        // has to tap a period before confirm succeeds.
        if (data.dayList.isNotEmpty()){
            //默认选择第一个
            mRightAdapter.setList(data.dayList[0].pickupTimeHourPeriod)
            data.dayList[0].isChoice = true
        }
        mLeftAdapter.setList(data.dayList)

    }

    private fun initListener() {
        mLeftAdapter.setOnItemClickListener { _, _, position ->
            var bean = mLeftAdapter.data[position]
            for (bean in mLeftAdapter.data){
                bean.isChoice = false
            }
            bean.isChoice = true
            // A full refresh is needed because the flags of rows other than the tapped one changed
            // too.
            mLeftAdapter.notifyDataSetChanged()
            mRightAdapter.setList(bean.pickupTimeHourPeriod)
        }
        mRightAdapter.setOnItemClickListener { _, _, position ->
            var bean = mRightAdapter.data[position]
            for (bean in mRightAdapter.data){
                bean.isChoice = false
            }
            bean.isChoice = true
            mRightAdapter.notifyDataSetChanged()
        }
        mBinding.tvConfirm.setOnClickFastListener {
            var timeChoiceRight: PickupTimeHourPeriod? =
                mRightAdapter.data.firstOrNull { it.isChoice }
            var timeChoiceLeft: DayListBean? =
                mLeftAdapter.data.firstOrNull { it.isChoice }
            if (timeChoiceRight == null || timeChoiceLeft == null){
                ToastUtils.showShort("请先选择")
            }else {
                // Both strings are the chosen day, a space, then the period's bound, so a day
                // value followed by startTime "09:00" becomes that day plus " 09:00".
                choiceTime(timeChoiceLeft.day +  " " + timeChoiceRight.startTime, timeChoiceLeft.day +  " " + timeChoiceRight.endTime)
                dismiss()
            }
        }
        mBinding.ivClose.setOnClickFastListener {
            dismiss()
        }
        // A tap on the outer container, outside the content area, closes the dialog.
        mBinding.ll.setOnClickListener {
            dismiss()
        }
        // 拦截内容区域点击，避免触发外层关闭
        mBinding.llContent.setOnClickFastListener {  }
    }
}
