/*
 * Read-only patient details; every field is nullable, so readers must handle missing values.
 */
package com.alnenex.lichi.ui.order.bean

data class PatientInfo(
    val age: String?,
    val gender: String?,
    val name: String?,
    val remark: String?
)
