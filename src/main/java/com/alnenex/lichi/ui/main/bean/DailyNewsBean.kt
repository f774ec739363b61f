/*
 * One news item; isChoice is the only field changeable after creation.
 */
package com.alnenex.lichi.ui.main.bean

data class DailyNewsBean(
    val beginTime: String?,
    val operationTime: String?,
    val coverUrl: String?,
    val id: String,
    val title: String?,
    var isChoice: Boolean
)
