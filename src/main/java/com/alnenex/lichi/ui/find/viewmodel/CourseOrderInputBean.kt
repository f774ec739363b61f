/*
 * Holds filter and paging inputs for a course order list, defaulting to 20 per page.
 */
package com.alnenex.lichi.ui.find.viewmodel

import com.example.module_core.utils.LocationUtils

data class CourseOrderInputBean(
    val orderStatus: String,
    val page: Int,
    val pageSize : Int = 20,
    val sourceRegion: String = LocationUtils.getLocationSx()
)
