/*
 * Collects finished lines from subclasses and posts them to handlerConfig.serverUrl as one
 * plain-text body, one line per row. send and release are synchronized on the instance, and flush
 * is called only from inside them, so the queue and firstQueuedAt are touched only under that
 * lock. release posts whatever is still queued.
 */
package com.zalrerex.liblog.logger.strategy;

import android.os.SystemClock;

import com.zalrerex.liblog.LogConfig;
import com.zalrerex.liblog.interfaces.ILifeStyle;
import com.zalrerex.liblog.logger.decorator.FormatDecorator;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Sends log lines to the log server in batches: when queueSize lines wait, when the oldest has
 * waited queueTime ms, and on release.
 */
public abstract class ServerLogStrategy extends FormatDecorator implements ILifeStyle {
    private final OkHttpClient client = new OkHttpClient();
    private final List<String> queue = new ArrayList<>();
    private final LogConfig.HandlerConfig handlerConfig;
    /**
     * Uptime of the oldest queued line; set only when a line enters an empty queue.
     */
    private long firstQueuedAt;

    protected ServerLogStrategy(LogConfig logConfig) {
        this.handlerConfig = logConfig != null ? logConfig.handlerConfig : null;
    }

    protected synchronized void send(String line) {
        // Without a handler config, lines are dropped and nothing is queued.
        if (handlerConfig == null) {
            return;
        }
        if (queue.isEmpty()) {
            firstQueuedAt = SystemClock.uptimeMillis();
        }
        queue.add(line);
        // The age is checked only here, when a further line arrives. With queueTime 5000, a lone
        // line waits for a send at least 5 s later, or for release. A queueSize of 0 or less
        // flushes on every send. Uptime stops during deep sleep, so that time does not count.
        if (queue.size() >= handlerConfig.queueSize || SystemClock.uptimeMillis() - firstQueuedAt >= handlerConfig.queueTime) {
            flush();
        }
    }

    private void flush() {
        if (queue.isEmpty() || handlerConfig == null) {
            return;
        }
        StringBuilder body = new StringBuilder();
        for (String line : queue) {
            body.append(line).append('\n');
        }
        // The queue is cleared before the post goes out, so a failed post loses its lines and they
        // are not retried.
        queue.clear();
        Request request = new Request.Builder()
                .url(handlerConfig.serverUrl)
                .post(RequestBody.create(body.toString(), MediaType.parse("text/plain; charset=utf-8")))
                .build();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, java.io.IOException e) {
            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) {
                // Closing the response frees its connection.
                response.close();
            }
        });
    }

    @Override
    public synchronized void release() {
        flush();
    }
}
