/*
 * Carries one non-null Boolean, mainOrderSeparate, with no default value.
 */
package com.alnenex.lichi.ui.order.bean

data class CheckOrderSeparateBean(
    val mainOrderSeparate: Boolean
)
