package com.zalrerex.liblog.logger.decorator;

import com.zalrerex.liblog.CourseInfo;

/**
 * Writes a log entry in its own format.
 */
public abstract class FormatDecorator {
    /**
     * ServerFormatDecorator accepts a null courseInfo here.
     */
    public abstract void log(int flag, CourseInfo courseInfo, String metaData);
}
