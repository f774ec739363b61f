/*
 * Holds user account fields and maps them onto the shared LoginBean. convertToLoginBean puts token
 * into userId and also copies mobile and userName. A null input gives a LoginBean with those
 * fields null.
 */
package com.alnenex.lichi.ui.login.bean

import com.example.module_core.bean.LoginBean

data class UserBindUnionIdBean(
    val id: String?,//用户信息id
    val registerArea: String?,//注册地区
    val token: String?,//用户token
    val userMobile: String?,//用户手机号
    val userName: String?//用户账户名称
) {
    companion object {
        fun convertToLoginBean(data: UserBindUnionIdBean?): LoginBean {
            val bean = LoginBean()
            bean.userId = data?.token
            bean.mobile = data?.userMobile
            bean.userName = data?.userName
            return bean
        }
    }
}
