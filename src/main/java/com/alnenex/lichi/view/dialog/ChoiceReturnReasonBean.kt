/*
 * Holds one return-reason label and whether it is selected.
 */
package com.alnenex.lichi.view.dialog

data class ChoiceReturnReasonBean(
    val string: String,
    var isChoice: Boolean,
)
