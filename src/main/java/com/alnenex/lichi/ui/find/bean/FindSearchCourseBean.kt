/*
 * Pairs a course product list and a video list; either may be null.
 */
package com.alnenex.lichi.ui.find.bean

import com.alnenex.lichi.ui.main.bean.HomeFindVideoData

data class FindSearchCourseBean(
    val productList: List<CourseProduceData>?,
    val videoList: List<HomeFindVideoData>?
)
