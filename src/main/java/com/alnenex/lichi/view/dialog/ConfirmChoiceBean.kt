/*
 * Pairs a title with a mutable flag marking whether it's chosen.
 */
package com.alnenex.lichi.view.dialog

data class ConfirmChoiceBean(
    val title: String,
    var isChoice: Boolean
)
