/*
 * Keeps a fixed table of three runtime permissions (storage write, storage read and camera), each
 * with a display label, in one shared instance. It reports which of them an Activity still lacks:
 * callers take the instance from getInstance and then call findDeniedPermissions.
 */
package com.alnenex.common.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 权限处理类
 */

public class PermissionUtil {
    private HashMap<String, String> mListPermissions;
    //单例对象
    private static PermissionUtil permissionUtil = null;

    private PermissionUtil() {
        mListPermissions = new HashMap<String, String>();
        mListPermissions.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, "内存写入权限");
        mListPermissions.put(Manifest.permission.READ_EXTERNAL_STORAGE, "内存访问存储");
        mListPermissions.put(Manifest.permission.CAMERA, "相机权限");
    }

    /**
     * 获取单例
     *
     * @return
     */
    public static PermissionUtil getInstance() {
        // Created on first use and reused after that; there is no locking.
        if (permissionUtil == null) {
            permissionUtil = new PermissionUtil();
        }
        return permissionUtil;
    }

    public interface PermissionCallBack {
        void onPermissionGetSuccess();

        void onPermissionGetFail();
    }


    /**
     * 是否是Android M及以上版本（始终视为是）
     *
     * @return
     */
    public boolean isOverMarshmallow() {
        // Returns true whatever the device version.
        return true;
    }

    /**
     * Returns a new map of permission to label for each entry not yet granted, or an empty map
     * when all are granted; entries come in HashMap order, not insertion order.
     */
    public HashMap<String, String> findDeniedPermissions(Activity activity) {
        HashMap<String, String> needRequestPermissionList = new HashMap<>();
        for (Map.Entry<String, String> entry : mListPermissions.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            if (activity.checkSelfPermission(key) != PackageManager.PERMISSION_GRANTED) {
                needRequestPermissionList.put(key, value);
            }
        }
        return needRequestPermissionList;
    }
}
