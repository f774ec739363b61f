/*
 * Serializable entry used for both the type list and label list of CourseProductDetailsBean.
 */
package com.alnenex.lichi.ui.find.bean

import java.io.Serializable

data class CourseProductTypeListBean(
    val typeNo: String?,
    val typeName: String?,
    val id: String?,
    val labelName: String?
) : Serializable
