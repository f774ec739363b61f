/*
 * Confirm action that closes its dialog and then opens the activity's coupon chooser through
 * choiceCoupon.
 */
package com.alnenex.lichi.ui.order

import com.alnenex.lichi.view.dialog.ConfirmDialog

class ChoiceCouponConfirm(
    private val dialog: ConfirmDialog,
    private val activity: NewCreateOrderActivity
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        activity.choiceCoupon()
    }
}
