/*
 * Opens a downloaded document in another app. The manager supplies the item's local file, the
 * app's FileProvider turns it into a content URI, and the MIME type comes from the item's
 * extension. A missing file, or no app able to open it, ends in a toast instead.
 */
package com.zalrerex.comon_ui.documentdownload;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.zalrerex.common.utils.ToastUtil;
import com.zalrerex.sdk.documentdownload.bean.DocumentItem;
import com.zalrerex.sdk.documentdownload.manager.DocumentDownloadManager;

import java.io.File;

/**
 * Opens a downloaded document in an app that can show its type.
 */
public class PreviewDocumentUtil {

    public static void previewDocument(Context context, DocumentItem item) {
        File file = DocumentDownloadManager.getInstance().getFile(item);
        if (file == null) {
            ToastUtil.show(context, "请先下载文档");
            return;
        }
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(item.ext);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The authority is the package name plus ".fileprovider", so the manifest's provider must
        // use that authority. getUriForFile throws IllegalArgumentException for a file outside the
        // provider's configured paths.
        intent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file),
                mimeType != null ? mimeType : "*/*");
        // The read grant lets the viewer open the content URI. NEW_TASK allows starting from a
        // context that is not an Activity.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.show(context, "没有可以打开该文档的应用");
        }
    }
}
