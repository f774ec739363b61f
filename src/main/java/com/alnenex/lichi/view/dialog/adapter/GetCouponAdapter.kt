/*
 * Binds each coupon bean into a card with a claim button or a use button, shown in a dialog list.
 * convert uses the status to pick which button shows. It compares the server's current time with
 * the coupon's start and end to build the validity caption, and fills in the amount, title and
 * range text. A tap on the claim button goes to the CallBack set through setCallBack. A tap on the
 * use button either shows a notice dialog or hands the coupon's range to ActivityRangeHelper,
 * passing disMissCallBack along.
 */
package com.alnenex.lichi.view.dialog.adapter

import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.lichi.R
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.helper.ActivityRangeHelper
import com.alnenex.lichi.helper.CouponHelper
import com.alnenex.lichi.ui.main.home.bean.NewCouponBean
import com.alnenex.lichi.view.dialog.ConfirmDialog
import java.text.SimpleDateFormat

class GetCouponAdapter(
    var disMissCallBack: () -> Unit = {},//跳转关闭
) : BaseQuickAdapter<NewCouponBean, BaseViewHolder>(R.layout.item_get_coupon) {

    // Receiver of claim taps; it stays null until setCallBack is called, and while it is null a
    // tap on tvGet does nothing.
    private var lsn: CallBack? = null
    // Kept across binds so that a tap on any row's use button returns early while an earlier
    // notice is still showing.
    var mConfirmDialog: ConfirmDialog? = null

    // Lazy, so the helper is first built on the first range tap, when the adapter is already bound
    // and has a context.
    private val couponHelper by lazy {
        CouponHelper(context)
    }

    private val activityRangeHelper by lazy {
        ActivityRangeHelper(context)
    }

    override fun convert(holder: BaseViewHolder, item: NewCouponBean) {
        val tvGet = holder.getView<TextView>(R.id.tvGet)
        val tvGoUse = holder.getView<TextView>(R.id.tvGoUse)
        // Status 0 shows only the claim button; every other status value shows only the use
        // button.
        when (item.status) {
            0 -> {
                tvGet.show()
                tvGoUse.hide()
            }
            else -> {
                tvGet.hide()
                tvGoUse.show()
            }
        }
        tvGet.setOnClickFastListener {
            lsn?.getCoupon(item)
        }
        // All three times are compared as milliseconds. An empty start becomes 0, so it never
        // blocks use. An empty end also becomes 0, so it always falls through to the last branch.
        val currentDate = TimeUtils.string2Millis(item.currentDate)//服务器当前时间
        val startTime = if (StringUtils.isEmpty(item.startTime)) {
            0
        } else {
            TimeUtils.string2Millis(item.startTime)//开始时间
        }
        val endTime = if (StringUtils.isEmpty(item.endTime)) {
            0
        } else {
            TimeUtils.string2Millis(item.endTime)//结束时间
        }
        var time = ""
        // Reset to enabled on every bind, because holders are recycled and may still carry the
        // dimmed state of a coupon that had not started.
        tvGoUse.isEnabled = true
        tvGoUse.alpha = 1F
        // There are four windows. Before the start, the use button is disabled at half alpha. More
        // than one day (86,400,000 ms) before the end shows 有效期至. Within the last day, and also at
        // or after the end, the caption shows 即将到期. For example, 30 hours before the end reads
        // 有效期至, and 10 hours before reads 即将到期.
        if (currentDate < startTime) {//开始时间 - 当前时间
            time = "${TimeUtils.millis2String(startTime, SimpleDateFormat("yyyy-MM-dd HH:mm"))}后开始"
            tvGoUse.isEnabled = false
            tvGoUse.alpha = 0.5F
        } else if (currentDate < endTime - 1000 * 60 * 60 * 24) {
            time = "有效期至${TimeUtils.millis2String(endTime, SimpleDateFormat("yyyy-MM-dd HH:mm"))}"
        } else if (currentDate < endTime) {
            time = "即将到期${TimeUtils.millis2String(endTime, SimpleDateFormat("yyyy-MM-dd HH:mm"))}"
        } else {
            //已使用 和 已过期
            time = "即将到期${TimeUtils.millis2String(endTime, SimpleDateFormat("yyyy-MM-dd HH:mm"))}"
        }

        // Amounts are cut to whole numbers, so 9.9 shows as 9. A full amount of exactly 0.0 shows
        // 无门槛; otherwise 99.5 shows as 满99元使用.
        holder.setText(R.id.tvReductionAmount, item.enableUseMoney.toInt().toString())//优惠
            .setText(R.id.tvFullAmount, if (item.fullAmount == 0.0) "无门槛" else "满${item.fullAmount.toInt()}元使用")//满减额度
            .setText(R.id.tvTitle, item.title)
            .setText(R.id.tvTime, time)//有效期
            .setText(R.id.tvUseType, item.rangeName)//指定商品 品类

        holder.getView<LinearLayout>(R.id.llUseType).setOnClickFastListener {
            couponHelper.showCouponTypeDialog(item.useRange, item.rangeList ?: arrayListOf())
        }

        // When appCanUse is false, a confirm dialog opens with the exclusive remark as its
        // message, if one exists. Otherwise the range jump runs, and disMissCallBack is passed
        // both as the action after the toast and as a separate argument.
        tvGoUse.setOnClickFastListener {
            //判断券是否是指定商品可用
            if (!item.appCanUse()) {
                if (mConfirmDialog != null && mConfirmDialog!!.isShowing) return@setOnClickFastListener
                mConfirmDialog = ConfirmDialog(context)
                mConfirmDialog?.apply {
                    setTitleStr("信息提示")
                    setBtnRight("我知道了"){
                        dismiss()
                    }
                    item.exclusiveRemark?.apply {
                        setMessageStr(this)
                    }
                    show()
                }
            } else {
                activityRangeHelper.doJump(item.useRange, item.rangeList, {
                    ToastUtils.showShort("该优惠可用于当前商品")
                    disMissCallBack()
                }, disMissCallBack)
            }
        }
        // isZhuanshu selects the second header artwork; every other coupon gets the first.
        holder.getView<LinearLayout>(R.id.llCouponHead).setBackgroundResource(
            if (item.isZhuanshu) {
                R.mipmap.img_lyhq_picbgz2_n
            } else {
                R.mipmap.img_lyhq_picbgz1_n
            }
        )
    }

    fun setCallBack(lsn: CallBack?) {
        this.lsn = lsn
    }

    interface CallBack {
        fun getCoupon(item: NewCouponBean)
    }

}
