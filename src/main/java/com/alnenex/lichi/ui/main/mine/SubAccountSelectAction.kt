/*
 * Opens the sub-account chooser for the fragment, seeded with the given account if there is one,
 * and sends the picked account on to SubAccountConfirmAction.
 */
package com.alnenex.lichi.ui.main.mine

import com.alnenex.lichi.view.dialog.ChangeSubAccountDialog
import com.alnenex.lichi.view.dialog.bean.SubAccountBean

class SubAccountSelectAction(private val fragment: MainMineFragment) : (SubAccountBean?) -> Unit {
    override fun invoke(subAccountBean: SubAccountBean?) {
        val list = mutableListOf<SubAccountBean>()

        // A null account gives an empty list rather than a null entry.
        subAccountBean?.let { list.add(it) }

        // Returns early if the fragment's chooser is already showing, so repeated taps do not
        // stack dialogs.
        fragment.changeSubAccountDialog?.let {
            if (it.isShowing) return
        }

        // The third constructor parameter keeps its default value
        val confirmAction = SubAccountConfirmAction(fragment)
        // The new dialog replaces the fragment's reference, which SubAccountSwitchCallback later
        // dismisses.
        fragment.changeSubAccountDialog =
            ChangeSubAccountDialog(fragment.mContext, list) { confirmAction(it) }
        fragment.changeSubAccountDialog?.show()
    }
}
