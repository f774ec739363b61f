package com.zalrerex.liblog;

/**
 * Whether and how a room's logs go to the log server: enable 1 turns it on, entries above
 * globalLogLevel are dropped, and handlerConfig says where and in what batches they are sent.
 */
public class LogConfig {
    public int enable;
    public int globalLogLevel;
    public HandlerConfig handlerConfig;

    /**
     * Without it, ServerLogStrategy queues and sends nothing.
     */
    public static class HandlerConfig {
        /**
         * Every batch is posted here as plain text.
         */
        public String serverUrl;
        /** Entries sent together. */
        public int queueSize;
        /** Longest time (ms) an entry waits before it is sent. */
        public long queueTime;
    }
}
