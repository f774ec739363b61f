package com.zalrerex.sdk.documentdownload.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zalrerex.sdk.documentdownload.bean.DocumentItem;
import com.zalrerex.sdk.event.Callback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Part of the stand-in for the live-streaming SDK (see com.zalrerex.sdk.HtLifeLiveSdk): the room's
 * documents and their downloads. The list is the one the room was launched with; a download fetches
 * the document's url with OkHttp into the app's files, resumes a paused one where it stopped, and
 * reports to the row observing the document on the main thread.
 * Status: 0 not downloaded, 1 pending, 3 downloading, -2 paused, -3 completed, -1 failed.
 */
public class DocumentDownloadManager {
    public static final int PAGE_SIZE = 10;
    public static final int STATUS_NONE = 0;
    public static final int STATUS_PENDING = 1;
    public static final int STATUS_DOWNLOADING = 3;
    public static final int STATUS_PAUSED = -2;
    public static final int STATUS_COMPLETED = -3;
    public static final int STATUS_ERROR = -1;

    private static DocumentDownloadManager instance;

    private final OkHttpClient client = new OkHttpClient();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, Task> tasks = new HashMap<>();
    private final Map<String, DocumentDownLoadObserver> observers = new HashMap<>();
    private Context context;
    private String token;
    private List<DocumentItem> documents = new ArrayList<>();

    public static synchronized DocumentDownloadManager getInstance() {
        if (instance == null) {
            instance = new DocumentDownloadManager();
        }
        return instance;
    }

    /** The documents of the room the token opens, as the room was launched with them. */
    public void setRoom(Context context, String token, List<DocumentItem> documents) {
        this.context = context;
        this.token = token;
        this.documents = documents != null ? documents : new ArrayList<DocumentItem>();
    }

    /** One page (from 1) of the room's documents; a page shorter than PAGE_SIZE is the last. */
    public void getDocumentList(String token, int page, Callback<List<DocumentItem>> callback) {
        if (token == null || !token.equals(this.token)) {
            callback.failed("no documents for this room");
            return;
        }
        int from = Math.min((page - 1) * PAGE_SIZE, documents.size());
        callback.success(new ArrayList<>(documents.subList(from, Math.min(from + PAGE_SIZE, documents.size()))));
    }

    /** The row now showing the item; a row shows one item at a time. */
    public void addObserver(DocumentItem item, DocumentDownLoadObserver observer) {
        for (Iterator<DocumentDownLoadObserver> iterator = observers.values().iterator(); iterator.hasNext(); ) {
            if (iterator.next() == observer) {
                iterator.remove();
            }
        }
        observers.put(item.url, observer);
    }

    public void removeAllObserver() {
        observers.clear();
    }

    public int getStatus(DocumentItem item) {
        Task task = tasks.get(item.url);
        return task != null ? task.status : STATUS_NONE;
    }

    public int getProgress(DocumentItem item) {
        Task task = tasks.get(item.url);
        return task != null ? (int) task.soFar : 0;
    }

    public int getTotal(DocumentItem item) {
        Task task = tasks.get(item.url);
        return task != null ? (int) task.total : 0;
    }

    /** The downloaded file, or null while the document is not completely downloaded. */
    public File getFile(DocumentItem item) {
        Task task = tasks.get(item.url);
        return task != null && task.status == STATUS_COMPLETED ? task.file : null;
    }

    public void startDownload(final DocumentItem item) {
        Task task = tasks.get(item.url);
        if (task != null && (task.status == STATUS_PENDING || task.status == STATUS_DOWNLOADING)) {
            return;
        }
        if (task == null) {
            task = new Task(new File(new File(context.getFilesDir(), "documents"), item.name + "." + item.ext));
            tasks.put(item.url, task);
        }
        final Task current = task;
        current.status = STATUS_PENDING;
        notify(item, current);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                download(item, current);
            }
        });
    }

    public void pauseDownload(DocumentItem item) {
        Task task = tasks.get(item.url);
        if (task != null && (task.status == STATUS_PENDING || task.status == STATUS_DOWNLOADING)) {
            task.status = STATUS_PAUSED;
            notify(item, task);
        }
    }

    private void download(DocumentItem item, Task task) {
        if (task.status != STATUS_PENDING) {
            return;
        }
        Request request = new Request.Builder().url(item.url)
                .header("Range", "bytes=" + task.soFar + "-").build();
        try (Response response = client.newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code());
            }
            boolean isContinue = response.code() == 206;
            if (!isContinue) {
                task.soFar = 0;
            }
            task.total = task.soFar + body.contentLength();
            task.file.getParentFile().mkdirs();
            task.status = STATUS_DOWNLOADING;
            notifyConnected(item, task, response.header("ETag"), isContinue);
            byte[] buffer = new byte[8192];
            try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(task.file, isContinue)) {
                int read;
                while (task.status == STATUS_DOWNLOADING && (read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    task.soFar += read;
                    notify(item, task);
                }
            }
            if (task.status == STATUS_DOWNLOADING) {
                task.total = task.soFar;
                task.status = STATUS_COMPLETED;
                notify(item, task);
            }
        } catch (IOException e) {
            task.status = STATUS_ERROR;
            task.error = e;
            notify(item, task);
        }
    }

    private void notifyConnected(final DocumentItem item, final Task task, final String etag, final boolean isContinue) {
        final int soFar = (int) task.soFar;
        final int total = (int) task.total;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                DocumentDownLoadObserver observer = observers.get(item.url);
                if (observer != null) {
                    observer.connected(item, etag, isContinue, soFar, total);
                }
            }
        });
    }

    private void notify(final DocumentItem item, final Task task) {
        final int status = task.status;
        final int soFar = (int) task.soFar;
        final int total = (int) task.total;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                DocumentDownLoadObserver observer = observers.get(item.url);
                if (observer == null) {
                    return;
                }
                switch (status) {
                    case STATUS_PENDING:
                        observer.pending(item, soFar, total);
                        break;
                    case STATUS_DOWNLOADING:
                        observer.progress(item, soFar, total);
                        break;
                    case STATUS_PAUSED:
                        observer.paused(item, soFar, total);
                        break;
                    case STATUS_COMPLETED:
                        observer.completed(item);
                        break;
                    case STATUS_ERROR:
                        observer.error(item, task.error);
                        break;
                }
            }
        });
    }

    private static class Task {
        final File file;
        volatile int status;
        volatile long soFar;
        volatile long total;
        Throwable error;

        Task(File file) {
            this.file = file;
        }
    }

    public interface DocumentDownLoadObserver {
        void pending(DocumentItem documentItem, int soFarBytes, int totalBytes);

        void connected(DocumentItem documentItem, String etag, boolean isContinue, int soFarBytes, int totalBytes);

        void progress(DocumentItem documentItem, int soFarBytes, int totalBytes);

        void paused(DocumentItem documentItem, int soFarBytes, int totalBytes);

        void completed(DocumentItem documentItem);

        void error(DocumentItem documentItem, Throwable throwable);
    }
}
