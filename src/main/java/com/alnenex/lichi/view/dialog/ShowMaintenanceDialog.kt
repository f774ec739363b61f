/*
 * Shows a transparent-backed dialog whose WebView loads WebUrlString.instance.MAIN_TAIN. Cancel
 * only dismisses; confirm first calls the CallBack given to setCallBack, if any, then dismisses,
 * so setCallBack must run before the user taps confirm.
 */
package com.alnenex.lichi.view.dialog

import android.app.AlertDialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import com.example.module_core.constant.WebUrlString
import com.alnenex.lichi.databinding.DialogShowMaintenanceBinding

class ShowMaintenanceDialog(var mContext: Context) : AlertDialog(mContext) {
    private val mBinding: DialogShowMaintenanceBinding by lazy {
        DialogShowMaintenanceBinding.inflate(LayoutInflater.from(mContext), null, false)
    }
    private var lsn:CallBack?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        setCanceledOnTouchOutside(true)
        //返回键不可以取消
        setCancelable(false)
        window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        initViews()
        initListener()
    }

    private fun initViews() {
        mBinding.webView.loadUrl(WebUrlString.instance.MAIN_TAIN)
    }

    private fun initListener() {
        mBinding.tvCancel.setOnClickListener {
            dismiss()
        }
        mBinding.tvConfirm.setOnClickListener {
            lsn?.onClickRight()
            dismiss()
        }
    }

    fun setCallBack(callBack: CallBack) {
        this.lsn = callBack
    }

    interface CallBack {
        fun onClickRight()
    }

}
