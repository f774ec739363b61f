/*
 * Pairs an id with its CollectAndLikeBean counts, and is Serializable like that bean.
 */
package com.alnenex.lichi.ui.find.bean

import java.io.Serializable

data class CollectAndLikeDetailBean(
        val id: String,
        val data: CollectAndLikeBean
) : Serializable
