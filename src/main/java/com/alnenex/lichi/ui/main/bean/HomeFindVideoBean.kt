/*
 * Holds a nullable list of HomeFindVideoData items.
 */
package com.alnenex.lichi.ui.main.bean

data class HomeFindVideoBean(
    val list: List<HomeFindVideoData>?
)
