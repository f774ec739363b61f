/*
 * Holds the personal-center profile: clinic and user names with audit flags and statuses, contact
 * and order/invoice emails, sub-account flags, avatar and licence images. Only the two
 * `show…Audit` flags are non-null.
 */
package com.alnenex.lichi.ui.mine.person_center.bean

data class CenterUserBean(
    val clinicName: String?,
    val auditStatus: Int?,
    val showUserNameAudit: Boolean,
    val userName: String?,
    val switchSubAccount: Boolean?,
    val authStatusName: String?,
    val showClinicNameAudit: Boolean,
    val dataEmail: String?,
    val invoiceDataEmail: String?,
    val orderDataEmail: String?,
    val subAccountLogin: Boolean?,
    val account: String?,
    val email: String?,
    val avatarUrl: String?,
    val mobile: String?,
    val authStatus: Int?,
    val auditStatusName: String?,
    val medicalInstitutionLicenceImage: String?,
    val auditReason: String?,
    val businessLicenceImage: String?,
    val medicalDeviceLicenceImage: String?
)
