/*
 * Describes a sub-account node for a dialog; childList nests further nodes, and currentLogin marks
 * the signed-in account.
 */
package com.alnenex.lichi.view.dialog.bean

import java.util.ArrayList

data class SubAccountBean(
    val childList: ArrayList<SubAccountBean>?,
    val clinicName: String,
    var showName: String,
    //true当前登录账号
    var currentLogin: Boolean,
    val subAccountGrade: Int,
    val subAccountName: String,
    val userId: String,
    val userMobile: String,
    val userName: String,
    var isClose: Boolean = false
)
