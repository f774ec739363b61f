/*
 * Dismisses the dialog, then sends the user through the activity's permission helper to the
 * permission settings.
 */
package com.alnenex.lichi.ui.goods

import android.app.Activity

import com.alnenex.lichi.view.dialog.ConfirmDialog

/**
 * 关闭 ConfirmDialog 并跳转到权限设置
 */
class SecondConfirmDialogPermissionAction(
    private val dialog: ConfirmDialog,
    private val activity: SearchGoodsActivity
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        // The dialog's context must be an Activity, or this cast throws ClassCastException.
        activity.checkPermissionHelper.gotoOpenPermission(dialog.mContext as Activity)
    }
}
