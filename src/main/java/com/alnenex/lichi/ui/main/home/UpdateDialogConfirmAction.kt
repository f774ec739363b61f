/*
 * Records the analytics event for confirming the update dialog, choosing the silent-update or the
 * version-update click depending on the flag.
 */
package com.alnenex.lichi.ui.main.home

import com.alnenex.lichi.helper.SensorEventUtils

/** 版本更新弹窗确认回调 - 静默更新无流量 / 版本更新立即更新 */
internal class UpdateDialogConfirmAction(
    private val isHaveSuccessApk: Boolean
) : () -> Unit {
    override fun invoke() {
        // True selects the silent-update-without-traffic event, and false selects update-now.
        if (isHaveSuccessApk) {
            SensorEventUtils.getInstance().silentUpdateWithoutTrafficClick()
        } else {
            SensorEventUtils.getInstance().versionUpdateNowClick()
        }
    }
}
