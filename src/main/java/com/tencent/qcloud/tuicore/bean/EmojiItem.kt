/*
 * Serializable emoji entry whose constructor values are fixed, while size and package fields are
 * filled in afterwards.
 */
package com.tencent.qcloud.tuicore.bean

import java.io.Serializable

data class EmojiItem(
    val id: Long,
    val emojiName: String,
    val file: String,
    val name: String,
    val size: String,
    val type: String,
    val isEmoji: Boolean? = false) : Serializable {

    /**
     * These body properties are outside the constructor, so equals, hashCode and copy ignore them.
     */
    var width: Int = 0
    var height: Int = 0
    var packageName= ""
}
