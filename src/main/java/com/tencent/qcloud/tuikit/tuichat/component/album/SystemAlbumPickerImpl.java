/*
 * Opens the system content picker through ActivityResultResolver.getMultipleContent and passes
 * what comes back to an AlbumPickerListener. The three pick methods differ only in the MIME
 * patterns they pass: images and videos together, images only, or videos only. On success the
 * listener gets one onFinished call per returned Uri, each with a null second argument. On error
 * it gets a single onCancel.
 */
package com.tencent.qcloud.tuikit.tuichat.component.album;

import android.net.Uri;

import androidx.activity.result.ActivityResultCaller;
import androidx.annotation.NonNull;

import com.tencent.qcloud.tuicore.interfaces.TUIValueCallback;
import com.tencent.qcloud.tuikit.timcommon.util.ActivityResultResolver;
import com.tencent.qcloud.tuikit.tuichat.interfaces.AlbumPickerListener;
import com.tencent.qcloud.tuikit.tuichat.interfaces.IAlbumPicker;

import java.util.List;

class SystemAlbumPickerImpl extends IAlbumPicker {
    @Override
    public void pickMedia(@NonNull ActivityResultCaller activity, @NonNull AlbumPickerListener listener) {
        // The parameters are annotated non-null, but a null here still returns quietly: no picker
        // opens and no callback fires.
        if (activity == null || listener == null) {
            return;
        }
        ActivityResultResolver.getMultipleContent(activity, new String[] {"image/*", "video/*"}, new TUIValueCallback<List<Uri>>() {
            @Override
            public void onSuccess(List<Uri> object) {
                // An empty result list produces no listener calls, so neither onFinished nor
                // onCancel fires in that case.
                for (Uri uri : object) {
                    listener.onFinished(uri, null);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // The error code and message are dropped, so every failure reaches the listener
                // only as a cancel.
                listener.onCancel();
            }
        });
    }

    @Override
    public void pickImage(@NonNull ActivityResultCaller activity, @NonNull AlbumPickerListener listener) {
        if (activity == null || listener == null) {
            return;
        }
        ActivityResultResolver.getMultipleContent(activity, new String[] {"image/*"}, new TUIValueCallback<List<Uri>>() {
            @Override
            public void onSuccess(List<Uri> object) {
                for (Uri uri : object) {
                    listener.onFinished(uri, null);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                listener.onCancel();
            }
        });
    }

    @Override
    public void pickVideo(@NonNull ActivityResultCaller activity, @NonNull AlbumPickerListener listener) {
        if (activity == null || listener == null) {
            return;
        }
        ActivityResultResolver.getMultipleContent(activity, new String[] {"video/*"}, new TUIValueCallback<List<Uri>>() {
            @Override
            public void onSuccess(List<Uri> object) {
                for (Uri uri : object) {
                    listener.onFinished(uri, null);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                listener.onCancel();
            }
        });
    }
}
