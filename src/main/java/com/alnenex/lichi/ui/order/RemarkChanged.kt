/*
 * Text-change callback that copies the order remark into the view model.
 */
package com.alnenex.lichi.ui.order

class RemarkChanged(private val activity: NewCreateOrderActivity) : (String) -> Unit {
    override fun invoke(it: String) {
        activity.viewModel.remark.value = it
    }
}
