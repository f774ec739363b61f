/*
 * Opens the system app-details settings page for the calling app, where the user can grant
 * permissions by hand; CheckPermissionHelper reaches it through gotoOpenPermission.
 */
package com.alnenex.common.helper

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * 跳转到本应用的系统权限设置页
 */
object PermissionPageManagement {

    @JvmStatic
    fun goToSetting(activity: Activity) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.fromParts("package", activity.packageName, null))
        activity.startActivity(intent)
    }
}
