// Stand-in for TUIKit chat's IAlbumPicker: the picker the tree's SystemAlbumPickerImpl extends.
package com.tencent.qcloud.tuikit.tuichat.interfaces;

import androidx.activity.result.ActivityResultCaller;

public abstract class IAlbumPicker {
    public abstract void pickMedia(ActivityResultCaller activity, AlbumPickerListener listener);

    public abstract void pickImage(ActivityResultCaller activity, AlbumPickerListener listener);

    public abstract void pickVideo(ActivityResultCaller activity, AlbumPickerListener listener);
}
