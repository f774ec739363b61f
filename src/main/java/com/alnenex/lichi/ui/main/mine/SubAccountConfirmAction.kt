/*
 * Takes the chosen sub-account and shows a ChangeSubAccountConfirmDialog for it, with a
 * SubAccountSwitchCallback bound to the same fragment as the callback.
 */
package com.alnenex.lichi.ui.main.mine

import com.alnenex.lichi.view.dialog.ChangeSubAccountConfirmDialog
import com.alnenex.lichi.view.dialog.bean.SubAccountBean

class SubAccountConfirmAction(private val fragment: MainMineFragment) : (SubAccountBean) -> Unit {
    override fun invoke(it: SubAccountBean) {
        // A new dialog is built on every call, and the switch work happens in the callback, not
        // here.
        val confirmDialog = ChangeSubAccountConfirmDialog(
            fragment.mContext, it,
            SubAccountSwitchCallback(fragment)
        )
        confirmDialog.show()
    }
}
