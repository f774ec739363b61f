/*
 * Wraps a list of CourseOrderListData entries, and the list itself may be null.
 */
package com.alnenex.lichi.ui.find.bean

data class CourseOrderListBean(
    val list: ArrayList<CourseOrderListData>?
)
