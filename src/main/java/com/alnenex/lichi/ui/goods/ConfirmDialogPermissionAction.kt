/*
 * An action that dismisses the dialog first and then has the activity's permission helper open the
 * permission settings.
 */
package com.alnenex.lichi.ui.goods

import android.app.Activity

import com.alnenex.lichi.view.dialog.ConfirmDialog

/**
 * 关闭 ConfirmDialog 并跳转到权限设置
 */
class ConfirmDialogPermissionAction(
    private val dialog: ConfirmDialog,
    private val activity: SearchGoodsActivity
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        // Uses the dialog's own context, which must be an Activity or the cast throws
        // ClassCastException.
        activity.checkPermissionHelper.gotoOpenPermission(dialog.mContext as Activity)
    }
}
