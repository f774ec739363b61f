/*
 * Holds a Serializable title and content pair, where the content may be null.
 */
package com.alnenex.lichi.ui.find.bean

import java.io.Serializable

data class ConfirmCouponListBean(
        val title:String,
        val content:String?
): Serializable
