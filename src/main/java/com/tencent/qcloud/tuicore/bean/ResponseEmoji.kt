/*
 * Serializable emoji package pairing its name and value with a mutable list of EmojiItem entries.
 */
package com.tencent.qcloud.tuicore.bean

import java.io.Serializable

data class ResponseEmoji(
    val packageName: String,
    val packageValue: String,
    val emojiList: MutableList<EmojiItem>
) : Serializable
