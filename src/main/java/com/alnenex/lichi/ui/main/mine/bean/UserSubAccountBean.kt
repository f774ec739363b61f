/*
 * Holds a sub-account's mobile, user name and user ID, all as non-null strings.
 */
package com.alnenex.lichi.ui.main.mine.bean

data class UserSubAccountBean(
    val mobile: String,
    val userName: String,
    val userId: String,
)
