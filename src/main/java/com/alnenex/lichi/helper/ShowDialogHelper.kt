/*
 * Shows a two-button confirm dialog built from caller-supplied texts and click callbacks, keeping
 * the last dialog in a field so that a second request made while one is on screen is dropped.
 */
package com.alnenex.lichi.helper

import android.content.Context

import com.alnenex.common.view.dialog.ConfirmAndCancelDialog

/**
 * ClassName: ShowDialogHelper
 * @description  弹窗辅助类
 */
class ShowDialogHelper(var mContext: Context) {


private var confirmAndCancelDialog:ConfirmAndCancelDialog?=null

    /**
     * 弹出两个按钮的弹窗 (确认和取消)
     * title 标题
     * message 内容
     * btnLeft 左边按钮名称
     * btnRight 右边按钮名称
     * btnLiftListener 左边按钮点击事件
     * btnRightListener 右边边按钮点击事件
     */
    fun showConfirmAndCancelDialog(
        title:String,
        message: String,
        btnLeft: String,
        btnRight: String,
        btnLiftListener: ((ConfirmAndCancelDialog) -> Unit) ={},
        btnRightListener: ((ConfirmAndCancelDialog) -> Unit) ={},
    ) {
        // A call made while the previous dialog is still showing does nothing, so its title,
        // message and listeners are lost; otherwise a fresh dialog replaces the old reference.
        if (confirmAndCancelDialog == null || !confirmAndCancelDialog!!.isShowing) {
            confirmAndCancelDialog = ConfirmAndCancelDialog(mContext)
            confirmAndCancelDialog?.setTitleStr(title)
            confirmAndCancelDialog?.setMessageStr(message)
            confirmAndCancelDialog?.setBtnLeft(btnLeft)
            confirmAndCancelDialog?.setBtnRight(btnRight)
            confirmAndCancelDialog?.setLsn(object : ConfirmAndCancelDialog.onConfirmDialogListener {
                override fun onClickLeft() {
                    // The callbacks receive the dialog itself so they can dismiss it; this helper
                    // never dismisses it.
                    btnLiftListener(confirmAndCancelDialog!!)
                }

                override fun onClickRight() {
                    btnRightListener(confirmAndCancelDialog!!)
                }

            })
            confirmAndCancelDialog?.show()
        }
    }



}
