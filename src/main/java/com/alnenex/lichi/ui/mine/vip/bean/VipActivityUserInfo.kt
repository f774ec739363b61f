/*
 * Holds user status fields, where isVip reports true only when vipStatus is exactly 1 and false
 * for any other value.
 */
package com.alnenex.lichi.ui.mine.vip.bean

data class VipActivityUserInfo(
    val clinic: String,
    val vipExpire: String,
    val areaCode: String,
    val vipStatus: Int
){
    fun isVip():Boolean{
        return vipStatus == 1
    }
}
