/*
 * Callback that stores a newly picked pay type in the view model's choicePayType value.
 */
package com.alnenex.lichi.ui.order

import com.alnenex.lichi.helper.ChoicePayTypeBean

class ChoicePayTypeChanged(private val activity: NewCreateOrderActivity) :
    (ChoicePayTypeBean) -> Unit {
    override fun invoke(it: ChoicePayTypeBean) {
        activity.viewModel.choicePayType.value = it
    }
}
