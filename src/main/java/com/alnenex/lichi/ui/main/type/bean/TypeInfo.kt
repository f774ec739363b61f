/*
 * Read-only serializable type record where every field is a nullable String, so callers must
 * handle absent values.
 */
package com.alnenex.lichi.ui.main.type.bean

import java.io.Serializable

data class TypeInfo(
    val createTime: String?,
    val delFlag: String?,
    val id: String?,
    val parentNo: String?,
    val typeName: String?,
    val typeNo: String?,
    val updateTime: String?
) : Serializable
