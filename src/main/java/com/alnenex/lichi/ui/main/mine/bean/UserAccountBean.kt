/*
 * Carries a user's account and membership values. Most strings and both AfterRoleBean fields are
 * nullable, while every numeric field except currencyFreeze is non-null.
 */
package com.alnenex.lichi.ui.main.mine.bean

data class UserAccountBean(
    val currency: Double,
    val empirical: Double,
    val integral: String?,
    val level: Int, // 会员等级
    val levelTitle: String?,
    val userId: String?,
    val multiply: String?,
    val userMobile: String?,
    val vipStatus: Int,
    val ddsoMember: Int,
    val vipExpire: String?,
    val currencyFreeze: Int?,
    val currencyFreezeTitle: String?,
    val currencyFreezeTips: String?,
    val afterRole: AfterRoleBean?,
    val upgrade: AfterRoleBean?
)
