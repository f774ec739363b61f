/*
 * Immutable holder for one user's profile: clinic and contact details, avatar, authentication and
 * audit statuses with display names, audit reason and licence image references, all nullable.
 */
package com.alnenex.lichi.ui.main.mine.bean

data class UserDataBean(
    val account: String?,
    val clinicName: String?,
    val mobile: String?,
    val avatarUrl: String?,
    val userName: String?,
    val authStatusName: String?,
    val authStatus: Int?,
    val auditStatus: Int?,
    val auditStatusName: String?,
    val medicalInstitutionLicenceImage: String?,
    val auditReason: String?,
    val businessLicenceImage: String?,
    val medicalDeviceLicenceImage: String?
)
