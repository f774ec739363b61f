package com.zalrerex.liblog;

/**
 * The course a log entry was written in.
 */
public class CourseInfo {
    /**
     * Written as the course field of a server log line.
     */
    public String courseId;
}
