/*
 * Checks runtime permissions for one Context and, when that context is an Activity, asks for the
 * missing ones. checkAndRequest is the shared path. It returns true only when every listed
 * permission is already granted; otherwise it starts a request tagged with the matching request
 * code and returns false, leaving the answer to the Activity's onRequestPermissionsResult. Overlay
 * and install-unknown-apps access cannot be requested that way, so those methods send the user to
 * a settings page instead.
 */
package com.alnenex.common.helper;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * 权限检查：haveXxx 只检查，checkXxx 在没有权限时向用户申请（结果回到页面的 onRequestPermissionsResult）
 */
public class CheckPermissionHelper {

    /** 存储权限的请求码 */
    public int REQ_PERMISSION_CODE = 1001;
    /** 定位权限的请求码 */
    public int REQ_LOCATION_PERMISSION_CODE = 1002;
    /** 录音权限的请求码 */
    public int REQ_AUDIO_PERMISSION_CODE = 1003;
    /** 悬浮窗权限设置页的请求码 */
    public int REQUEST_DIALOG_PERMISSION = 1004;

    /**
     * Location counts as granted only when both fine and coarse location are held.
     */
    private static final String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    private final Context mContext;

    public CheckPermissionHelper(Context context) {
        this.mContext = context;
    }

    public int getREQ_PERMISSION_CODE() {
        return REQ_PERMISSION_CODE;
    }

    public int getREQ_LOCATION_PERMISSION_CODE() {
        return REQ_LOCATION_PERMISSION_CODE;
    }

    public int getREQUEST_DIALOG_PERMISSION() {
        return REQUEST_DIALOG_PERMISSION;
    }

    /**
     * True only if every permission is granted; an empty list gives true.
     */
    private boolean granted(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(mContext, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** 没有权限时申请，返回当前是否已有权限 */
    private boolean checkAndRequest(int requestCode, String... permissions) {
        if (granted(permissions)) {
            return true;
        }
        // Requests need an Activity; with any other Context nothing is asked and the caller just
        // gets false.
        if (mContext instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) mContext, permissions, requestCode);
        }
        // Also false right after a request is started, since the user's answer arrives later.
        return false;
    }

    /**
     * 写文件权限：Android 10 起应用目录和 MediaStore 不需要，之前没有时申请
     */
    public boolean haveWritePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return true;
        }
        return checkAndRequest(REQ_PERMISSION_CODE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * 读写相册权限，没有时申请
     */
    public boolean checkPermissionForRead() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return true;
        }
        return checkAndRequest(REQ_PERMISSION_CODE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * 录音权限，没有时申请
     */
    public boolean checkAudioPermission() {
        return checkAndRequest(REQ_AUDIO_PERMISSION_CODE, Manifest.permission.RECORD_AUDIO);
    }

    /**
     * 是否已有定位权限（不申请）
     */
    public boolean haveLocationPermission() {
        return granted(LOCATION_PERMISSIONS);
    }

    /**
     * 同 haveLocationPermission，用于申请结果回调中
     */
    public boolean getLocationPermission() {
        return haveLocationPermission();
    }

    /**
     * 定位权限，没有时申请
     */
    public boolean checkLocationPermission() {
        return checkAndRequest(REQ_LOCATION_PERMISSION_CODE, LOCATION_PERMISSIONS);
    }

    /**
     * 是否允许安装未知来源应用（Android 8.0 起需要），没有时弹框引导去设置中开启
     */
    public boolean checkInstallPermission() {
        // canRequestPackageInstalls exists from API 26, which the version check guards; below
        // that, true is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !mContext.getPackageManager().canRequestPackageInstalls()) {
            if (mContext instanceof Activity) {
                new DownLoadAppHelper(mContext).askInstallPermission();
            }
            return false;
        }
        return true;
    }

    /**
     * 是否有悬浮窗权限
     */
    public boolean canDrawOverlays(Context context) {
        // Below API 23 this setting does not exist, so overlay access is treated as granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(context);
        }
        return true;
    }

    /**
     * 打开悬浮窗权限设置页，返回时请求码为 REQUEST_DIALOG_PERMISSION
     */
    public void getFloatingPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && mContext instanceof Activity) {
            // The package: Uri opens the overlay setting for this app only; callers can recheck
            // canDrawOverlays when the result with REQUEST_DIALOG_PERMISSION comes back.
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + mContext.getPackageName()));
            ((Activity) mContext).startActivityForResult(intent, REQUEST_DIALOG_PERMISSION);
        }
    }

    /**
     * 打开本应用的系统设置页，让用户手动开启权限
     */
    public void gotoOpenPermission(Activity activity) {
        PermissionPageManagement.goToSetting(activity);
    }

    /**
     * 权限被拒绝后提示用户去设置中开启
     */
    public void showPermanentRemind() {
        new AlertDialog.Builder(mContext)
                .setTitle("提示")
                .setMessage("当前功能缺少必要权限，请在设置中开启")
                .setNegativeButton("取消", null)
                .setPositiveButton("去设置", (dialog, which) -> {
                    // If the context is not an Activity, the button only closes the dialog.
                    if (mContext instanceof Activity) {
                        gotoOpenPermission((Activity) mContext);
                    }
                })
                .show();
    }
}
