// Stand-in for TUIKit's ActivityResultResolver: opens the system content picker for the given MIME
// types (several items allowed) and hands back the picked Uris, an empty list when cancelled.
package com.tencent.qcloud.tuikit.timcommon.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.Fragment;

import com.tencent.qcloud.tuicore.interfaces.TUIValueCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class ActivityResultResolver {
    private static final AtomicInteger nextKey = new AtomicInteger();

    @SuppressWarnings("unchecked")
    public static void getMultipleContent(ActivityResultCaller caller, String[] mimeTypes, TUIValueCallback<List<Uri>> callback) {
        ActivityResultRegistry registry;
        if (caller instanceof ComponentActivity) {
            registry = ((ComponentActivity) caller).getActivityResultRegistry();
        } else if (caller instanceof Fragment) {
            registry = ((Fragment) caller).requireActivity().getActivityResultRegistry();
        } else {
            callback.onError(-1, "unsupported caller " + caller);
            return;
        }
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = registry.register("getMultipleContent#" + nextKey.getAndIncrement(), new GetMultipleContents(), uris -> {
            launcher[0].unregister();
            callback.onSuccess(uris);
        });
        launcher[0].launch(mimeTypes);
    }

    private static class GetMultipleContents extends ActivityResultContract<String[], List<Uri>> {
        @Override
        public Intent createIntent(Context context, String[] mimeTypes) {
            return new Intent(Intent.ACTION_GET_CONTENT)
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .setType("*/*")
                    .putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }

        @Override
        public List<Uri> parseResult(int resultCode, Intent intent) {
            List<Uri> uris = new ArrayList<>();
            if (resultCode != Activity.RESULT_OK || intent == null) {
                return uris;
            }
            ClipData clipData = intent.getClipData();
            if (clipData != null) {
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    uris.add(clipData.getItemAt(i).getUri());
                }
            } else if (intent.getData() != null) {
                uris.add(intent.getData());
            }
            return uris;
        }
    }
}
