package com.zalrerex.common.permission;

/**
 * One permission request waiting for its result, under a request code of its own.
 */
public class PermissionRequest {
    private static int nextRequestCode = 1;
    private final PermissionCallback callback;
    private final int requestCode;

    public PermissionRequest(String[] permissions, PermissionCallback callback) {
        this.callback = callback;
        synchronized (PermissionRequest.class) {
            // Request codes must fit in the lower 16 bits.
            requestCode = nextRequestCode;
            nextRequestCode = nextRequestCode % 0xFFFF + 1;
        }
    }

    public int getReqeustCode() {
        return requestCode;
    }

    public PermissionCallback getCallback() {
        return callback;
    }
}
