/*
 * Records the analytics event for closing the update dialog, choosing the silent-update skip or
 * the version-update close depending on the flag.
 */
package com.alnenex.lichi.ui.main.home

import com.alnenex.lichi.helper.SensorEventUtils

/** 版本更新弹窗关闭回调 - 静默更新跳过 / 版本更新关闭 */
internal class UpdateDialogCloseAction(
    private val isHaveSuccessApk: Boolean
) : () -> Unit {
    override fun invoke() {
        // True means a downloaded package is available, so the skip event is recorded instead.
        if (isHaveSuccessApk) {
            SensorEventUtils.getInstance().silentUpdateSkipClick()
        } else {
            SensorEventUtils.getInstance().versionUpdateCloseClick()
        }
    }
}
