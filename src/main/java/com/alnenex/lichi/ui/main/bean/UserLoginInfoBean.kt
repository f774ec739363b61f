/*
 * Groups nine user fields as nullable, reassignable strings, so each may be missing or replaced
 * later.
 */
package com.alnenex.lichi.ui.main.bean

data class UserLoginInfoBean(
    var userId: String?,
    var userMobile: String?,
    var clinic: String?,
    var userName: String?,
    var registerArea: String?,
    var accountGrade: String?,
    var createTime: String?,
    var registerDay: String?,
    var userScale: String?
)
