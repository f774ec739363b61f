/*
 * Shows a bottom-anchored picker whose first list holds days and whose second list holds the time
 * entries of the selected day, then reports the chosen day and time as one string. The selection
 * is kept in the isChoice flags of the beans themselves, so both adapters are refreshed after
 * every change. Confirming reads the marked day and its marked entry, passes the joined string to
 * the CallBack set through setCallBack, and dismisses the dialog.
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
import com.alnenex.lichi.databinding.DialogChoiceMaintenanceTimeBinding
import com.alnenex.lichi.ui.maintenance.bean.ChoiceMaintenanceBean
import com.alnenex.lichi.view.dialog.adapter.ChoiceMaintenanceAdapter
import com.alnenex.lichi.view.dialog.adapter.ChoiceMaintenanceChildAdapter

class ChoiceMaintenanceTimeDialog(var mContext: Context, var list: List<ChoiceMaintenanceBean>) :
    AlertDialog(mContext) {
    private val adapter by lazy { ChoiceMaintenanceAdapter() }
    private val childAdapter by lazy { ChoiceMaintenanceChildAdapter() }
    /**
     * Receiver of the confirmed time; when none was set, confirm only dismisses the dialog.
     */
    private var lsn: CallBack? = null

    private val mBinding by lazy {
        DialogChoiceMaintenanceTimeBinding.inflate(LayoutInflater.from(mContext), null, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        setCanceledOnTouchOutside(false)
        // Drops the default window background and anchors the dialog at the bottom with the
        // style's animation; lp.width below copies the display width into the window attributes.
        window!!.setBackgroundDrawable(null)
        window!!.setGravity(Gravity.BOTTOM)
        window!!.setWindowAnimations(R.style.dialog_anim)
        val display = window!!.windowManager.defaultDisplay
        val lp = window!!.attributes
        val d = display // 获取屏幕对象
        lp.width = d.width // 宽度
        lp.horizontalMargin = 0F
        initViews()
        initListener()
    }

    private fun initViews() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerView.adapter = adapter
        // The day list gets a new ArrayList, but the beans in it are the same objects, so isChoice
        // changes also show through list.
        adapter.setList(ArrayList(list))

        mBinding.recyclerViewChild.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerViewChild.adapter = childAdapter
        // The right-hand list starts with the first day's entries, so list must hold at least one
        // element.
        childAdapter.setList(list[0].child)
    }

    private fun initListener() {
        childAdapter.setOnItemClickListener { adapter, view, position ->
            if (childAdapter.data[position]?.choiceStatus != false) {
                childAdapter.data.forEachIndexed { index, childBean ->
                    if (position == index) {
                        childBean.isChoice = true
                    } else {
                        childBean.isChoice = false
                    }
                }
                childAdapter.notifyDataSetChanged()
            }
        }

        adapter.setOnItemClickListener { _, _, position ->
            val clickItem = adapter.data[position]
            adapter.data.forEachIndexed { index, _ ->
                adapter.data[index]?.isChoice = index == position
            }
            // Clears time flags left from an earlier visit to this day, then marks the first
            // selectable entry; for example, choiceStatus [false, true, true] marks index 1, and
            // all false leaves none marked.
            clickItem.child.forEach { it.isChoice = false }
            clickItem.child.find {
                it.choiceStatus
            }?.apply {
                isChoice = true
            }
            childAdapter.setList(clickItem.child)
            adapter.notifyDataSetChanged()
            childAdapter.notifyDataSetChanged()
        }

        mBinding.ivClose.setOnClickListener {
            dismiss()
        }
        mBinding.tvConfirm.setOnClickListener {
            // 先去看看是那一天
            val choiceDay = adapter.data.find { it.isChoice } ?: run {
                ToastUtils.showShort("请先选择时间")
                return@setOnClickListener
            }
            // Both a day and one of its entries must be marked; if either is missing, a toast
            // shows and the dialog stays open.
            val choiceTime = choiceDay.child.find { it.isChoice } ?: run {
                ToastUtils.showShort("请先选择时间")
                return@setOnClickListener
            }
            // The result is timeStr, a space, startTimeStr and ':00', so a startTimeStr of 09:30
            // ends the string with 09:30:00.
            lsn?.onClick(
                "${choiceDay.timeStr} ${choiceTime.startTimeStr}:00"
            )
            dismiss()
        }
    }

    fun setCallBack(lsn: CallBack) {
        this.lsn = lsn
    }

    interface CallBack {
        fun onClick(checkTime: String)
    }

}
