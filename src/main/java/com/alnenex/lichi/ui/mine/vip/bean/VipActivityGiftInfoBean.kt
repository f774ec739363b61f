/*
 * Bundles one activity with its detail, icon and main-icon lists and user info.
 */
package com.alnenex.lichi.ui.mine.vip.bean

data class VipActivityGiftInfoBean(
    val activity: VipActivityBean,
    val details: List<VipActivityDetail>,
    val icons: List<VipActivityIcon>,
    val mainIcon: List<VipActivityMainIcon>,
    val userInfo: VipActivityUserInfo
)
