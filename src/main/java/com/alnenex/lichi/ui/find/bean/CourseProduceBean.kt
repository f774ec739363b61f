package com.alnenex.lichi.ui.find.bean

/**
 * Wraps a non-null list of CourseProduceData entries for a single response.
 */
data class CourseProduceBean(
    val list: List<CourseProduceData>
)
