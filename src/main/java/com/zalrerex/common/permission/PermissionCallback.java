package com.zalrerex.common.permission;

public interface PermissionCallback {
    void permissionGranted();

    void permissionRefused();
}
