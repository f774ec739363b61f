// Stand-in for TUIKit chat's AlbumPickerListener: one call per picked item, or a cancel.
package com.tencent.qcloud.tuikit.tuichat.interfaces;

import android.net.Uri;

public interface AlbumPickerListener {
    void onFinished(Uri originalUri, Uri transcodeUri);

    void onCancel();
}
