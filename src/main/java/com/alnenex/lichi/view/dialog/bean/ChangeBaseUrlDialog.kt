/*
 * Shows a modal that cannot be cancelled and offers up to two region options taken from a
 * ChangeBaseUrlBean, plus an option to keep the current region. onCreate sizes the window, then
 * initViews fills the title, the scrollable remark and the two option buttons. initListener then
 * sets the hint and the keep option, and it relies on the visibility that initViews has already
 * set. Picking an option dismisses the dialog and passes its code ("BJ", "GZ" or "SH") to the
 * CallBack given to setCallBack. The keep option asks for confirmation first, then stores values
 * under keys prefixed by the current location before reporting that location.
 */
package com.alnenex.lichi.view.dialog.bean

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.example.module_core.utils.AsShardPreUtils
import com.example.module_core.utils.LocationUtils
import com.alnenex.common.view.dialog.ConfirmAndCancelDialog
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.DialogChangeBaseUrlBinding
import com.alnenex.lichi.ui.main.bean.ChangeBaseUrlBean
import android.content.Context

class ChangeBaseUrlDialog(var mContext: Context, var changeBaseUrlBean: ChangeBaseUrlBean) :
    AlertDialog(mContext) {

    interface CallBack {
        fun goToChange(type: String)
    }

    /**
     * Read only when a button is clicked, so a callback set after show still receives the choice;
     * while it is null, clicks only dismiss.
     */
    private var lsn: CallBack? = null

    /**
     * Inflated without a parent on first access in onCreate; setContentView attaches its root.
     */
    private val mBinding: DialogChangeBaseUrlBinding by lazy {
        DialogChangeBaseUrlBinding.inflate(
            LayoutInflater.from(mContext), null, false
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val wlp = it.attributes
            // The dialog is 85% of the screen width, so a 1080 px wide screen gives 918 px.
            wlp.width = (context.resources.displayMetrics.widthPixels * 0.85).toInt()
            wlp.gravity = Gravity.CENTER
            it.attributes = wlp
        }
        // initViews must run first, because initListener reads the visibility of tvBj and tvGz
        // that initViews sets.
        initViews()
        initListener()
    }

    private fun initViews() {
        mBinding.tvTitle.text = changeBaseUrlBean.navigationTitle
        mBinding.tvContent.text = changeBaseUrlBean.remark
        mBinding.tvContent.movementMethod = ScrollingMovementMethod.getInstance()
        // All three are reset to visible, and the branches below hide an option whose code is not
        // BJ, GZ or SH.
        mBinding.tvBj.visibility = View.VISIBLE
        mBinding.tvSh.visibility = View.VISIBLE
        mBinding.tvGz.visibility = View.VISIBLE
        // tvBj carries the first option for whichever region navigationFirst names; any other
        // value, including an empty one, hides it.
        if (changeBaseUrlBean.navigationFirst.equals("BJ")) {
            mBinding.tvBj.text = "北京示例商店"
            mBinding.tvBj.setOnClickListener {
                dismiss()
                lsn?.goToChange("BJ")
            }
        } else if (changeBaseUrlBean.navigationFirst.equals("GZ")) {
            mBinding.tvBj.text = "广州示例商店"
            mBinding.tvBj.setOnClickListener {
                dismiss()
                lsn?.goToChange("GZ")
            }
        } else if (changeBaseUrlBean.navigationFirst.equals("SH")) {
            mBinding.tvBj.text = "上海示例商店"
            mBinding.tvBj.setOnClickListener {
                dismiss()
                lsn?.goToChange("SH")
            }
        } else {
            mBinding.tvBj.visibility = View.GONE
        }

        // tvGz carries the second option in the same way, driven by navigationSecond.
        if (changeBaseUrlBean.navigationSecond.equals("BJ")) {
            mBinding.tvGz.text = "北京示例商店"
            mBinding.tvGz.setOnClickListener {
                dismiss()
                lsn?.goToChange("BJ")
            }
        } else if (changeBaseUrlBean.navigationSecond.equals("GZ")) {
            mBinding.tvGz.text = "广州示例商店"
            mBinding.tvGz.setOnClickListener {
                dismiss()
                lsn?.goToChange("GZ")
            }
        } else if (changeBaseUrlBean.navigationSecond.equals("SH")) {
            mBinding.tvGz.text = "上海示例商店"
            mBinding.tvGz.setOnClickListener {
                dismiss()
                lsn?.goToChange("SH")
            }
        } else {
            mBinding.tvGz.visibility = View.GONE
        }
    }

    private fun initListener() {
        // The hint appears only when both region options are still showing.
        if (mBinding.tvBj.visibility == View.VISIBLE && mBinding.tvGz.visibility == View.VISIBLE) {
            mBinding.tvHint.visibility = View.VISIBLE
        } else {
            mBinding.tvHint.visibility = View.GONE
        }

        // When forceNavigation is 1, the keep option is hidden so the user must choose one of the
        // listed regions.
        if (changeBaseUrlBean?.forceNavigation != null && changeBaseUrlBean?.forceNavigation == 1) {
            mBinding.tvSh.visibility = View.GONE
        } else {
            mBinding.tvSh.visibility = View.VISIBLE
            // Any location other than BJ or GZ gets the Shanghai label.
            val location = LocationUtils.getLocation()
            if (location == "BJ") {
                mBinding.tvSh.text = "继续使用北京示例商店 >"
            } else if (location == "GZ") {
                mBinding.tvSh.text = "继续使用广州示例商店 >"
            } else {
                mBinding.tvSh.text = "继续使用上海示例商店 >"
            }
            // An empty keepOnRemark falls back to a fixed warning; the text is chosen once, here,
            // rather than at click time.
            val str =
                if (changeBaseUrlBean.keepOnRemark.equals("")) "继续使用上海示例商店，发货速度可能会有延" else changeBaseUrlBean.keepOnRemark
            mBinding.tvSh.setOnClickListener {
                val dialog = ConfirmAndCancelDialog(mContext)
                dialog.setTitleStr("提示")
                dialog.setMessageStr(str)
                dialog.setRigheTextColor(R.color.color_DF541C)
                dialog.setLsn(object : ConfirmAndCancelDialog.onConfirmDialogListener {
                    override fun onClickLeft() {
                        dialog.dismiss()
                    }

                    // Confirming closes both dialogs and saves under keys prefixed with the
                    // location, such as "BJlastUpdateTime" and "BJis_keep_use" for "BJ", then
                    // reports that location.
                    override fun onClickRight() {
                        dialog.dismiss()
                        dismiss()
                        AsShardPreUtils.getInstant()
                            .setLongPreference(LocationUtils.getLocation() + "lastUpdateTime", changeBaseUrlBean.lastUpdateTime)
                        AsShardPreUtils.getInstant()
                            .setBoolPreference(LocationUtils.getLocation() + "is_keep_use", true)
                        lsn?.goToChange(LocationUtils.getLocation())
                    }
                })
                dialog.show()
            }
        }
    }

    fun setCallBack(lsn: CallBack?) {
        this.lsn = lsn
    }
}
