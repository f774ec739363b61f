/*
 * Turns each log call into one tab-separated line of epoch milliseconds, flag, course id and
 * message, and hands it to the batching in ServerLogStrategy. Instances come only from Builder.
 * Its logConfig may stay null, and then send drops every line.
 */
package com.zalrerex.liblog.logger.decorator;

import com.zalrerex.liblog.CourseInfo;
import com.zalrerex.liblog.LogConfig;
import com.zalrerex.liblog.logger.strategy.ServerLogStrategy;

/**
 * Formats an entry as one line (time, flag, course, message) for the log server.
 */
public class ServerFormatDecorator extends ServerLogStrategy {

    private ServerFormatDecorator(LogConfig logConfig) {
        super(logConfig);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public void log(int flag, CourseInfo courseInfo, String metaData) {
        // A null courseInfo leaves the course field empty, e.g. "<millis>\t3\t\tjoined".
        send(System.currentTimeMillis() + "\t" + flag + "\t" + (courseInfo != null ? courseInfo.courseId : "") + "\t" + metaData);
    }

    public static class Builder {
        private LogConfig logConfig;

        public Builder logConfig(LogConfig logConfig) {
            this.logConfig = logConfig;
            return this;
        }

        public ServerFormatDecorator build() {
            return new ServerFormatDecorator(logConfig);
        }
    }
}
