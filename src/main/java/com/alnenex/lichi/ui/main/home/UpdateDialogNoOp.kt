/*
 * Update-dialog callback that does nothing when invoked.
 */
package com.alnenex.lichi.ui.main.home

/** 版本更新弹窗回调 - 空操作 */
internal object UpdateDialogNoOp : () -> Unit {
    override fun invoke() {}
}
