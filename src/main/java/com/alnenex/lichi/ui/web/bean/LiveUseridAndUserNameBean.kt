/*
 * Pairs a user id with a user name, both non-null.
 */
package com.alnenex.lichi.ui.web.bean

data class LiveUseridAndUserNameBean(
    val userId: String,
    val userName: String,
)
