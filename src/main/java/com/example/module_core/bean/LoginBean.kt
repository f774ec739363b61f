/*
 * Mutable holder whose fields are all nullable strings except vipStatus, an Int starting at 0.
 */
package com.example.module_core.bean

/**
 * 登录用户信息，登录接口返回，并由 UserUtils 缓存；userId 即请求中使用的 token
 */
class LoginBean {
    var userId: String? = null
    var mobile: String? = null
    var userName: String? = null
    var clinicName: String? = null
    var realUserId: String? = null
    var vipStatus: Int = 0
    var vipExpire: String? = null
}
