package com.alnenex.lichi.ui.find.bean

/**
 * 课程详情图片：详情 content 是这些图片的 JSON 数组。
 */
data class CourseDetailsImageBean(val url: String?)
