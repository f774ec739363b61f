/*
 * A log destination answers isLoggable for a priority and flag, writes entries in log, and reports
 * its flag.
 */
package com.zalrerex.liblog.logger.adapter;

import com.zalrerex.liblog.CourseInfo;

/**
 * A destination of log entries.
 */
public interface LogAdapter {
    boolean isLoggable(int priority, int flag);

    void log(int flag, CourseInfo courseInfo, String metaData);

    int flag();
}
