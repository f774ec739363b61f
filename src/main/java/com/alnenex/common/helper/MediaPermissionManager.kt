/*
 * Asks at runtime for permission to read images from storage through PermissionX and opens the
 * app's system settings page. A caller passes a FragmentActivity and a PermissionCallback to
 * requestImagePermission, which shows explanation and go-to-settings dialogs and then calls
 * onGranted or onDenied. gotoOpenPermission starts the settings screen with
 * CHECK_ALL_PERMISSION_CODE, so the result comes back to that Activity's onActivityResult.
 */
package com.alnenex.common.helper

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionX

object MediaPermissionManager {
    /**
     * Request code used for the settings screen; onActivityResult can match it to know the user is
     * returning from settings.
     */
    val CHECK_ALL_PERMISSION_CODE = 10000

    /**
     * 相册图片读取权限
     */
    fun requestImagePermission(context: Context, callback: PermissionCallback) {
        val permissions = getImagePermissions()
        if (permissions.isEmpty()) {
            callback.onGranted()
            return
        }

        // The context must be a FragmentActivity, because the cast throws for any other Context.
        PermissionX.init(context as FragmentActivity)
            .permissions(permissions)
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(
                    deniedList,
                    "需要访问相册图片权限以完成选择/查看图片功能",
                    "确定",
                    "取消"
                )
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList,
                    "请在设置中开启相册图片权限，否则无法使用相关功能",
                    "去设置",
                    "取消"
                )
            }
            .request { allGranted, grantedList, deniedList ->
                if (grantedList.isNotEmpty()) {
                    // Any granted permission counts as success; with the one-item list this means
                    // the storage permission was granted.
                    callback.onGranted()
                } else {
                    Toast.makeText(context, "图片权限被拒绝", Toast.LENGTH_SHORT).show()
                    // deniedList holds the permissions the user refused, including ones refused
                    // permanently after the settings dialog was dismissed.
                    callback.onDenied(deniedList)
                }
            }
    }

    /**
     * Returns a single permission, so the empty-list shortcut in requestImagePermission is never
     * taken.
     */
    private fun getImagePermissions(): List<String> {
        return listOf(Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    interface PermissionCallback {
        fun onGranted()
        fun onDenied(deniedPermissions: List<String>)
    }

    /**
     * 跳转获取权限
     */
    fun gotoOpenPermission(context: Activity) {
        Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.fromParts("package", context.packageName, null)
        }.let {
            context.startActivityForResult(it, CHECK_ALL_PERMISSION_CODE)
        }
    }
}
