/*
 * Holds collect, like, share and view counts as strings, plus collect and like marks.
 */
package com.alnenex.lichi.ui.find.bean

import java.io.Serializable

data class CollectAndLikeBean(
    val collectCount:String,
    val collectMark: Boolean,
    val likeCount:String,
    val likeMark: Boolean,
    val shareCount: String,
    val viewCount: String
):Serializable
