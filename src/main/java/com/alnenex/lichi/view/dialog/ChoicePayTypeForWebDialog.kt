/*
 * Shows a payment-method picker anchored to the bottom of the screen, with an optional
 * payment-deadline countdown, and returns the picked row through choice. WeChat Pay and Alipay are
 * always listed. The other-person-pays and company-transfer rows are added only when isShowTrzf
 * and isShowGszz are true. Item clicks change the selection in the adapter's data, and confirm
 * reads it back. When expireTime is not -1, a TimeCount ticks every second to update the deadline
 * label and dismisses the dialog on expiry; release stops it.
 */
package com.alnenex.lichi.view.dialog

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.alnenex.common.utils.AppUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.DialogChoicePaytypeForWebBinding
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.helper.ChoicePayTypeBean
import com.alnenex.lichi.view.dialog.adapter.ChoicePayTypeAdapter

class ChoicePayTypeForWebDialog(
  var mContext: Context,
  var expireTime: Long,
  var total: String,
  var count: String,
  var payType: String = "",
  var isShowTrzf: Boolean = false, var isShowGszz: Boolean = false,
  var choice: (ChoicePayTypeBean) -> Unit,
) :
  AlertDialog(mContext) {

  private val listAdapter = ChoicePayTypeAdapter()
  private var payTypeList = arrayListOf<ChoicePayTypeBean>()

  //总计毫秒数、间隔毫秒数
  inner class TimeCount(millisInFutrue: Long, countDownInterval: Long) :
    CountDownTimer(millisInFutrue, countDownInterval) {

    override fun onFinish() {
      dismiss()
      timer.cancel()
    }

    override fun onTick(millisUntilFinished: Long) {
      // Works in whole seconds: 90500 ms left becomes 90 s before secondToMap splits it into days,
      // hours, minutes and second strings. The day part is left out of the label when it is "00".
      val map = AppUtils.secondToMap(millisUntilFinished / 1000)
      val days = map["days"] as String?
      if (days != "00") {
        mBinding.tvTimer.text =
          "请在" + " " + days + "天" + map["hours"] + ":" + map["minutes"] + ":" + map["second"] + " 内支付"
      } else {
        mBinding.tvTimer.text =
          "请在" + " " + map["hours"] + ":" + map["minutes"] + ":" + map["second"] + " 内支付"
      }
    }
  }

  /**
   * Built lazily, so no timer exists until initViews starts it or release cancels it.
   */
  private val timer: TimeCount by lazy {
    TimeCount(expireTime, 1000)
  }

  private val mBinding: DialogChoicePaytypeForWebBinding =
    DialogChoicePaytypeForWebBinding.inflate(
      LayoutInflater.from(mContext), null, false
    )

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(mBinding.root)
    setCanceledOnTouchOutside(false)
    window!!.setBackgroundDrawable(null)
    window!!.setGravity(Gravity.BOTTOM)
    window!!.setWindowAnimations(R.style.dialog_anim)
    window?.setLayout(-1, -1)
    val m: Display = window!!.windowManager.defaultDisplay
    val p: WindowManager.LayoutParams = window!!.attributes
    p.width = m.width
    p.horizontalMargin = 0f
    // An empty payType defaults to "3". If payType names a row the flags leave out, such as "6"
    // with isShowTrzf false, no row starts selected and confirm shows the prompt.
    if (StringUtils.isEmpty(payType)) payType = "3"
    //payType   支付方式 0-公司转账 2-支付宝支付 3-微信支付 6-他人代付
    payTypeList.add(
      ChoicePayTypeBean(
        "微信支付",
        R.mipmap.icon_order_wechat_n,
        "3",
        "1",
        isChoice = payType == "3"
      )
    )
    payTypeList.add(
      ChoicePayTypeBean(
        "支付宝支付",
        R.mipmap.icon_order_alipay_n,
        "2",
        "1",
        isChoice = payType == "2"
      )
    )
    if (isShowTrzf) {
      payTypeList.add(
        ChoicePayTypeBean(
          "他人代付",
          R.mipmap.icon_order_trzf_n,
          "6",
          "1",
          isChoice = payType == "6"
        )
      )
    }
    if (isShowGszz) {
      payTypeList.add(
        ChoicePayTypeBean(
          "公司转账",
          R.mipmap.icon_order_gszz_n,
          "0",
          "0",
          isChoice = payType == "0"
        )
      )
    }

    initViews()
    initListener()
  }

  private fun initViews() {
    mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
    mBinding.recyclerView.adapter = listAdapter
    listAdapter.setList(payTypeList)
    // count must parse as an Int, or toInt throws. A value of 0 or less drops the item count and
    // shows only the total label.
    mBinding.tvCount.text = if (count.toInt() > 0) "共" + count + "件，合计：" else "合计："
    mBinding.tvPrice.text = AppUtils.DecimalFormat(total)
    // -1 means no deadline: the label is hidden and the timer is never created here.
    if (expireTime == -1L) {
      mBinding.tvTimer.hide()
    } else {
      timer.start()
      mBinding.tvTimer.show()
    }
  }

  private fun initListener() {
    listAdapter.setOnItemClickListener { adapter, view, position ->
      val bean = listAdapter.data[position]
      // Disabled rows ignore taps. Enabled ones clear every flag first, so only one row stays
      // chosen.
      if (bean.isEnable) {
        //清空后重新选择
        listAdapter.data.forEach {
          it.isChoice = false
        }
        bean.isChoice = true
        listAdapter.notifyDataSetChanged()
      }
    }
    mBinding.tvConfirm.setOnClickFastListener {
      val bean = listAdapter.data.filter { it.isChoice }.firstOrNull()
      if (bean != null) {
        choice(bean)
        dismiss()
      } else {
        ToastUtils.showShort("请先选择支付方式")
      }
    }
    mBinding.ivClose.setOnClickFastListener {
      dismiss()
    }
    mBinding.ll.setOnClickListener {
      dismiss()
    }
    mBinding.llContent.setOnClickFastListener {
    }
  }

  override fun show() {
    super.show()
  }

  /**
   * Cancels the countdown. dismiss alone does not, so the timer would keep ticking against this
   * dialog's views.
   */
  fun release() {
    timer.cancel()
  }
  
}
