/*
 * No-op String callback, passed to doJump when its result needs no handling.
 */
package com.alnenex.lichi.ui.mine.vip

object EmptyStringConsumer : (String) -> Unit {
    override fun invoke(it: String) {
    }
}
