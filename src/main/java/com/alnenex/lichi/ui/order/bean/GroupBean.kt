/*
 * Mutable, serializable holder of three nullable strings: groupId, groupMethod and groupOrderId.
 */
package com.alnenex.lichi.ui.order.bean

import java.io.Serializable

data class GroupBean(
    var groupId: String?,
    var groupMethod: String?,
    var groupOrderId: String?
) : Serializable
