/*
 * Names five download states (downloading, done, failed, waiting, paused) as consecutive ints
 * starting at 0x00010000.
 */
package com.zalrerex.comon_ui.documentdownload;

public class DocumentDownloadStatus {

    public static final int DOWNLOADING = 0x00010000;//下载中

    public static final int DOWNLOADED = 0x00010001;//下载成功

    public static final int DOWNLOAD_ERROR = 0x00010002;//下载失败

    public static final int DOWNLOAD_PENDING = 0x00010003;//下载等待

    public static final int DOWNLOAD_PAUSE = 0x00010004;//下载暂停
}
