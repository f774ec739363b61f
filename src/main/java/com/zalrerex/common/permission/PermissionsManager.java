/*
 * Wraps runtime permission checks and requests. A request that is not already fully granted is
 * stored in a static SparseArray under its request code before the system is asked. The host
 * Activity or Fragment must forward its own onRequestPermissionsResult to the static method here,
 * which looks the request up, removes it and calls back granted or refused. clear drops every
 * pending request, after which late results are ignored.
 */
package com.zalrerex.common.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

/**
 * 权限工具类
 */
public class PermissionsManager {
    private static SparseArray<PermissionRequest> permissionReqSa = new SparseArray<>();

    /**
     * 判断权限
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        // A null context or permission array counts as granted, so the request methods then call
        // permissionGranted without asking.
        if (context == null || permissions == null) {
            return true;
        }
        for (String permission : permissions) {
            // Each permission is checked against the current process pid and uid, and one missing
            // permission fails the whole set.
            if (context.checkPermission(permission, Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean shouldShowRequestPermissionRationale(Activity context, String... permissions) {
        // Returns true as soon as any one permission needs a rationale; null input gives false.
        if (context == null || permissions == null) {
            return false;
        }
        for (String permission : permissions) {
            if (context.shouldShowRequestPermissionRationale(permission)) return true;
        }
        return false;
    }

    /**
     * 请求授权
     */
    public static void requestPermissions(final Activity activity, final String[] permissions, final PermissionCallback callback) {
        // When everything is already granted, the callback fires immediately and nothing is
        // stored.
        if (hasPermissions(activity, permissions)) {
            if (callback != null) {
                callback.permissionGranted();
            }
            return;
        }
        PermissionRequest request = new PermissionRequest(permissions, callback);
        // The request is stored before asking, so the result handler can find it by code.
        permissionReqSa.put(request.getReqeustCode(), request);
        activity.requestPermissions(permissions, request.getReqeustCode());
    }

    public static void requestPermissions(final Fragment fragment, final String[] permissions, final PermissionCallback callback) {
        if (hasPermissions(fragment.getContext(), permissions)) {
            if (callback != null) {
                callback.permissionGranted();
            }
            return;
        }
        PermissionRequest request = new PermissionRequest(permissions, callback);
        permissionReqSa.put(request.getReqeustCode(), request);
        fragment.requestPermissions(permissions, request.getReqeustCode());
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Unknown codes, or codes already handled, are ignored. Deleting on lookup means each
        // stored request is answered at most once.
        PermissionRequest request = permissionReqSa.get(requestCode);
        if (request != null) {
            permissionReqSa.delete(requestCode);
        } else {
            return;
        }
        // an empty result counts as refused
        boolean isGranted = false;
        // The set counts as granted only if no entry is DENIED; for example, results [GRANTED,
        // DENIED] end the loop at the second entry and report refused.
        for (int index = 0; index < grantResults.length; index++) {
            String permission = permissions[index];
            if (grantResults[index] == PackageManager.PERMISSION_DENIED) {
                isGranted = false;
                break;
            }
            isGranted = true;
        }
        PermissionCallback callback = request.getCallback();
        // A request stored without a callback is simply dropped after removal.
        if (callback == null) return;
        if (isGranted) {
            callback.permissionGranted();
        } else {
            callback.permissionRefused();
        }
    }

    public static void clear() {
        // Pending requests are discarded, so results arriving after this point find nothing and
        // are ignored.
        permissionReqSa.clear();
    }
}
