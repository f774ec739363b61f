/*
 * Holds two non-null flags, one for each tip kind below.
 */
package com.alnenex.lichi.ui.main.bean

data class UserBehaviorTipRecordBean(
    val INTEGRAL_AGREEMENT_UPDATE: Boolean,//协议更新
    val INTEGRAL_EXPIRE_TIP: Boolean//积分过期
)
