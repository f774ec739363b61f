/*
 * Fetches the log config with a GET on the server's "config" path, passing the token as a query
 * parameter, and parses the reply into LogConfig with Gson. The server address is read from
 * LogConsts.URL at each call. The outcome reaches the Callback on an OkHttp worker thread, not on
 * the caller's thread.
 */
package com.zalrerex.liblog;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.zalrerex.liblog.consts.LogConsts;
import com.zalrerex.liblog.interfaces.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Fetches a room's log config (JSON of LogConfig) from the log server, with the room's token.
 */
public class LogConfigLoader {
    private final OkHttpClient client = new OkHttpClient();

    public void loadLogConfig(String token, final Callback<LogConfig> callback) {
        // An empty or unparsable address ends in failed, and no request is made.
        HttpUrl url = TextUtils.isEmpty(LogConsts.URL) ? null : HttpUrl.parse(LogConsts.URL);
        if (url == null) {
            callback.failed("no log server");
            return;
        }
        // A base of .../log becomes .../log/config?token=<token>, with the token URL-encoded.
        Request request = new Request.Builder()
                .url(url.newBuilder().addPathSegment("config").addQueryParameter("token", token).build())
                .build();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.failed(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful() || response.body() == null) {
                    // A reply without a 2xx status is reported with its code, e.g. "HTTP 404".
                    callback.failed("HTTP " + response.code());
                    return;
                }
                // Malformed JSON makes fromJson throw here, so neither success nor failed is
                // called.
                callback.success(new Gson().fromJson(response.body().string(), LogConfig.class));
            }
        });
    }
}
