/*
 * Shows a bottom-anchored payment-method picker with the order total, an optional item count and,
 * when a deadline is near, a live countdown. The binding is inflated at construction, and onCreate
 * styles the window, defaults payType to "3" when empty, then runs initViews and initListener.
 * Tapping a row keeps exactly one enabled item chosen, and confirming passes that item to the
 * choice callback before dismissing. TimeCount rewrites the countdown text each second and
 * dismisses the dialog when it expires. Callers use release to cancel the countdown.
 */
package com.alnenex.lichi.view.dialog

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.alnenex.common.utils.AppUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.DialogChoicePaytypeForWebBinding
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.helper.ChoicePayTypeBean
import com.alnenex.lichi.view.dialog.adapter.ChoicePayTypeAdapter

class ChoicePayTypeForWebNewDialog(
    var mContext: Context,
    private var expireTime: Long,
    var total: String,
    var count: String,
    var payType: String = "",
    var payTypeList: ArrayList<ChoicePayTypeBean>,
    var choice: ((ChoicePayTypeBean) -> Unit),
) : AlertDialog(mContext) {

    private val listAdapter: ChoicePayTypeAdapter = ChoicePayTypeAdapter()

    /**
     * Built lazily on first access, treating expireTime as remaining milliseconds and ticking once
     * per second.
     */
    private val timer: TimeCount by lazy {
        TimeCount(
            expireTime,
            1000
        )
    }

    /**
     * Inflated with no parent so the views exist before onCreate attaches them with
     * setContentView.
     */
    private val mBinding: DialogChoicePaytypeForWebBinding = DialogChoicePaytypeForWebBinding
        .inflate(LayoutInflater.from(mContext), null, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        setCanceledOnTouchOutside(false)
        window!!.setBackgroundDrawable(null)
        window!!.setGravity(Gravity.BOTTOM)
        window!!.setWindowAnimations(R.style.dialog_anim)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val lp = window!!.attributes
        val d = window!!.windowManager.defaultDisplay
        lp.width = (d.width).toInt()
        lp.horizontalMargin = 0f

        if (StringUtils.isEmpty(payType)) {
            payType = "3"
        }

        initViews()

        initListener()

    }

    private fun initViews() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerView.adapter = listAdapter
        listAdapter.setList(payTypeList)
        // count must parse as an integer, or parseInt throws; for example "3" shows the count
        // prefix, while "0" shows only the total label.
        mBinding.tvCount.text =
            if (Integer.parseInt(count) > 0) "共${count}件，合计：" else "合计："
        mBinding.tvPrice.text = AppUtils.DecimalFormat(total)

        // The countdown is only shown when the expiry lies within seven days
        if (expireTime != -1L && expireTime <= 7 * 24 * 60 * 60 * 1000) {
            // The limit is 604,800,000 ms and -1 marks no deadline, so an expireTime of 3,600,000
            // runs a one-hour countdown.
            timer.start()
            mBinding.tvTimer.show()
        } else {
            mBinding.tvTimer.hide()
        }
    }

    private fun initListener() {
        listAdapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
            val target = listAdapter.data[position]
            // Taps on disabled items leave the current selection untouched.
            if (!target.isEnable) return@setOnItemClickListener
            // Clears every flag before setting the tapped one, so at most one item is chosen; the
            // whole list is then redrawn.
            listAdapter.data.forEach { it: ChoicePayTypeBean -> it.isChoice = false }
            target.isChoice = true
            listAdapter.notifyDataSetChanged()
        }
        mBinding.tvConfirm.setOnClickFastListener {
            // Picks the first chosen item, and a toast blocks confirmation when nothing is chosen.
            val target: ChoicePayTypeBean? = listAdapter.data.firstOrNull { it.isChoice }
            if (target == null) {
                ToastUtils.showShort("请先选择支付方式")
                return@setOnClickFastListener
            }
            choice(target)
            dismiss()
        }
        mBinding.ivClose.setOnClickFastListener {
            dismiss()
        }
        // Tapping the full-screen outer layout outside the content closes the dialog.
        mBinding.ll.setOnClickListener {
            dismiss()
        }
        // Swallows clicks on the content so they don't reach the dismissing outer layout
        mBinding.llContent.setOnClickFastListener {
        }
    }

    override fun show() {
        super.show()
    }

    inner class TimeCount(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {

        override fun onFinish() {
            // Expiry closes the dialog without invoking the choice callback.
            dismiss()
            timer.cancel()
        }

        override fun onTick(millisUntilFinished: Long) {
            // Converts the remaining time to whole seconds, and the days part is shown only when
            // its field is not "00".
            val time: Map<String, String> = AppUtils.secondToMap(millisUntilFinished / 1000)
            if (time["days"].toString() != "00") {
                mBinding.tvTimer.text = "请在 " + time["days"].toString() + "天" + time["hours"].toString() + ":" + time["minutes"].toString() + ":" + time["second"].toString() + " 内支付"
            } else {
                mBinding.tvTimer.text = "请在 " + time["hours"].toString() + ":" + time["minutes"].toString() + ":" + time["second"].toString() + " 内支付"
            }
        }
    }

    /**
     * Stops the countdown; the close, confirm and outer-tap paths dismiss without cancelling it.
     */
    fun release() {
        timer.cancel()
    }
}
