/*
 * Immutable video category record: name, code and two integer relation counts.
 */
package com.alnenex.lichi.ui.find.bean

data class VideoTypeBean(
    val typeName: String,
    val typeNo: String,
    val relationCount: Int,
    val upRelationCount: Int
)
