/*
 * Downloads one URL to a file on OkHttp's background thread and reports progress, success and
 * failure to a listener on the main thread. newDownload builds the request, enqueues it on the one
 * shared client, streams the body to saveDir/fileName in 8 KB chunks and posts each callback
 * through a single main-looper Handler, so callbacks arrive in the order they were posted. The
 * latest Call is kept for getCall.
 */
package com.alnenex.common.utils;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 文件下载：在 OkHttp 的线程中写文件，回调都在主线程
 */
public class DownloadUtil {

    /**
     * volatile makes the double-checked creation in getInstance publish a fully built object to
     * other threads.
     */
    private static volatile DownloadUtil instance;

    private final OkHttpClient okHttpClient = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** 正在进行的下载，可用于取消 */
    private Call call;

    public static DownloadUtil getInstance() {
        if (instance == null) {
            synchronized (DownloadUtil.class) {
                if (instance == null) {
                    instance = new DownloadUtil();
                }
            }
        }
        return instance;
    }

    /**
     * @param url      下载地址
     * @param saveDir  保存目录
     * @param fileName 保存的文件名
     * @param listener 下载进度、成功（文件路径）、失败的回调
     */
    public void newDownload(String url, String saveDir, String fileName, final MyOnDownloadListener listener) {
        // A malformed URL fails at once on the caller's thread, before anything is enqueued; here
        // the listener is not called through the Handler.
        final Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            listener.onDownloadFailed();
            return;
        }
        final File dir = new File(saveDir);
        final File file = new File(dir, fileName);
        call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(listener::onDownloadFailed);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    // Non-2xx replies go to the catch below like I/O errors, so the listener sees
                    // one failure path.
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    // contentLength is -1 when the server sends no length, and then no progress is
                    // posted.
                    long total = body.contentLength();
                    long sum = 0;
                    int lastProgress = -1;
                    byte[] buf = new byte[8192];
                    try (InputStream is = body.byteStream(); FileOutputStream fos = new FileOutputStream(file)) {
                        int len;
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                            sum += len;
                            if (total > 0) {
                                // For example 4096 of 8192 bytes gives 50; a post happens only
                                // when the percentage changes, so there are at most 101 progress
                                // posts.
                                final int progress = (int) (sum * 100 / total);
                                if (progress != lastProgress) {
                                    lastProgress = progress;
                                    mainHandler.post(() -> listener.onDownloading(progress));
                                }
                            }
                        }
                        fos.flush();
                    }
                    // Success is posted after both streams close, behind all progress posts.
                    final String path = file.getAbsolutePath();
                    mainHandler.post(() -> listener.onDownloadSuccess(path));
                } catch (IOException e) {
                    // Deletes the partial file before the failure is reported.
                    file.delete();
                    mainHandler.post(listener::onDownloadFailed);
                }
            }
        });
    }

    /**
     * 最近一次开始的下载
     */
    public Call getCall() {
        return call;
    }

    public interface MyOnDownloadListener {
        /** 下载成功，path 为文件路径 */
        void onDownloadSuccess(String path);

        /** 下载进度 0-100 */
        void onDownloading(int progress);

        /** 下载失败 */
        void onDownloadFailed();
    }
}
