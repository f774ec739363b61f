package com.alnenex.lichi.ui.goods

/**
 * Shared no-op used where a callback is required but no action follows.
 */
object Point114TipsAction : () -> Unit {
    override fun invoke() {
        // Intentionally does nothing.
    }
}
