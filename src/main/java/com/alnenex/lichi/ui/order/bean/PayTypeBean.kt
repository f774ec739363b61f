/*
 * Mutable, Serializable payment option; isCheck is a non-null flag changeable in place.
 */
package com.alnenex.lichi.ui.order.bean

import java.io.Serializable

data class PayTypeBean(
    var text: String?,
    var id: String?,
    var isCheck: Boolean
) :Serializable
