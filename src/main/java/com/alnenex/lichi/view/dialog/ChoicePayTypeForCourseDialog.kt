/*
 * Shows a payment-method picker for a course order, anchored to the bottom of the screen, with
 * three fixed rows: WeChat Pay, Alipay and company transfer. It reports the picked row through
 * choice. onCreate sets up the window and builds payTypeList, marking the row that matches
 * payType. initViews then hands the list to the adapter, and initListener wires the clicks. The
 * adapter's data holds the selection: item clicks move the isChoice flag within it, and confirm
 * reads it back.
 */
package com.alnenex.lichi.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.DialogChoicePaytypeForCourseBinding
import com.alnenex.lichi.extension.addPriceUnit
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.helper.ChoicePayTypeBean
import com.alnenex.lichi.view.dialog.adapter.ChoicePayTypeAdapter

class ChoicePayTypeForCourseDialog(
  var mContext: Context,
  var total: String,
  var payType: String = "",
  var choice: (ChoicePayTypeBean) -> Unit,
) :
  AlertDialog(mContext) {

  private val listAdapter = ChoicePayTypeAdapter()
  private var payTypeList = arrayListOf<ChoicePayTypeBean>()

  private val mBinding: DialogChoicePaytypeForCourseBinding =
    DialogChoicePaytypeForCourseBinding.inflate(
      LayoutInflater.from(mContext), null, false
    )

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(mBinding.root)
    setCanceledOnTouchOutside(false)
    window!!.setBackgroundDrawable(null)
    window!!.setGravity(Gravity.BOTTOM)
    window!!.setWindowAnimations(R.style.dialog_anim)
    // -1 is MATCH_PARENT, so the window is asked to fill the screen in both directions.
    window?.setLayout(-1, -1)
    val m: Display = window!!.windowManager.defaultDisplay
    val p: WindowManager.LayoutParams = window!!.attributes
    p.width = m.width
    p.horizontalMargin = 0f
    // An empty payType defaults to "3", so WeChat Pay starts selected. A code that matches no row,
    // such as "6", leaves nothing selected until the user taps one.
    if (StringUtils.isEmpty(payType)) payType = "3"
    //payType   支付方式 0-公司转账 2-支付宝支付 3-微信支付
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
    payTypeList.add(
      ChoicePayTypeBean(
        "公司转账",
        R.mipmap.icon_order_gszz_n,
        "0",
        "0",
        isChoice = payType == "0"
      )
    )
    initViews()
    initListener()
  }

  private fun initViews() {
    mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
    mBinding.recyclerView.adapter = listAdapter
    listAdapter.setList(payTypeList)
    mBinding.tvConfirm.setText("确定支付（" + total.addPriceUnit() + "）")
  }

  private fun initListener() {
    listAdapter.setOnItemClickListener { adapter, view, position ->
      val bean = listAdapter.data[position]
      // Rows with isEnable false ignore taps. Otherwise every flag is cleared before the tapped
      // one is set, so at most one row is chosen, and the whole list is redrawn.
      if (bean.isEnable) {
        //清空后重新选择
        listAdapter.data.forEach {
          it.isChoice = false
        }
        bean.isChoice = true
        listAdapter.notifyDataSetChanged()
      }
    }
    mBinding.tvConfirm.setOnClickFastListener(1000) {
      // Takes the first chosen row. If none is chosen, the dialog stays open and shows a prompt
      // instead of calling choice.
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
}
