/*
 * Holds one document entry: title, path and remark, each nullable.
 */
package com.example.module_core.constant

data class CompanyQualificationDocuments(
    val title: String?,
    val path: String?,
    val remark: String?
)
