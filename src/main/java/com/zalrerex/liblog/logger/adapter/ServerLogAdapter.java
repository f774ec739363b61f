/*
 * Forwards log entries to a server-bound formatter only after a remote config has been loaded with
 * the given token. The constructor starts the load. On success it applies defaults, may replace
 * the shared server URL and builds a ServerFormatDecorator. Until then, or after a failure,
 * isLoggable returns false and log does nothing. release turns logging off and releases the
 * decorator when it is a ServerLogStrategy.
 */
package com.zalrerex.liblog.logger.adapter;

import android.text.TextUtils;

import com.zalrerex.liblog.CourseInfo;
import com.zalrerex.liblog.LogConfig;
import com.zalrerex.liblog.LogConfigLoader;
import com.zalrerex.liblog.consts.LogConsts;
import com.zalrerex.liblog.interfaces.Callback;
import com.zalrerex.liblog.interfaces.ILifeStyle;
import com.zalrerex.liblog.logger.decorator.FormatDecorator;
import com.zalrerex.liblog.logger.decorator.ServerFormatDecorator;
import com.zalrerex.liblog.logger.strategy.ServerLogStrategy;

public class ServerLogAdapter implements LogAdapter, ILifeStyle {
    private FormatDecorator formatDecorator;
    private LogConfig logConfig;
    /**
     * Set true only by a successful load; an empty token or a failed load leaves it false.
     */
    private boolean isSuccess;

    public ServerLogAdapter(String token) {
        if (TextUtils.isEmpty(token)) {
            isSuccess = false;
            return;
        }

        LogConfigLoader logConfigLoader = new LogConfigLoader();
        // The fields are assigned only inside this callback, so until it runs, logConfig and
        // formatDecorator stay null and every entry is rejected.
        logConfigLoader.loadLogConfig(token, new Callback<LogConfig>() {
            @Override
            public void success(LogConfig data) {
                isSuccess = true;
                // A disabled config comes back null; isSuccess is still true, but isLoggable
                // rejects entries because logConfig is null.
                logConfig = setDefaultServerLogConfig(data);
                setURLForServer();

                formatDecorator = ServerFormatDecorator.newBuilder().logConfig(logConfig).build();
            }

            @Override
            public void failed(String msg) {
                isSuccess = false;
            }
        });
    }

    /**
     * 设置日志服务器URL
     */
    private void setURLForServer() {
        if (logConfig != null && logConfig.handlerConfig != null) {
            if (!TextUtils.isEmpty(logConfig.handlerConfig.serverUrl)) {
                // Overwrites a static field, so a loaded serverUrl replaces the URL read from
                // LogConsts.
                LogConsts.URL = logConfig.handlerConfig.serverUrl;
            }
        }
    }

    /**
     * 设置缺省值
     *
     * @param data LogConfig
     */
    private static LogConfig setDefaultServerLogConfig(LogConfig data) {
        //默认不开启
        if (data.enable != 1) {
            return null;
        }

        if (data.handlerConfig == null) {
            data.handlerConfig = new LogConfig.HandlerConfig();
        }
        // A zero value counts as unset: the queue size defaults to 20 and the queue time to
        // 100000.
        data.handlerConfig.queueSize = data.handlerConfig.queueSize == 0 ? 20 : data.handlerConfig.queueSize;
        data.handlerConfig.queueTime = data.handlerConfig.queueTime == 0 ? 100000 : data.handlerConfig.queueTime;

        return data;
    }

    @Override
    public boolean isLoggable(int priority, int flag) {

        // Priority must not exceed globalLogLevel; for example, level 4 accepts priority 3 and
        // rejects 5. Only flags 2 and 3 pass.
        if (!isSuccess || logConfig == null || logConfig.globalLogLevel < priority
                || logConfig.enable != 1 || (flag != 2 && flag != 3)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void log(int flag, CourseInfo courseInfo, String metaData) {
        if (formatDecorator == null) {
            return;
        }
        formatDecorator.log(flag, courseInfo, metaData);
    }

    @Override
    public int flag() {
        // 2 is one of the two flags that isLoggable accepts.
        return 2;
    }

    @Override
    public void release() {
        // After this, isLoggable returns false, though a direct call to log still forwards while
        // the decorator exists.
        isSuccess = false;
        if (formatDecorator != null && formatDecorator instanceof ServerLogStrategy) {
            ((ServerLogStrategy) formatDecorator).release();
        }
    }
}
