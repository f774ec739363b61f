package com.zalrerex.liblog.consts;

/**
 * Read on each load by LogConfigLoader, so a change applies to the next load.
 */
public class LogConsts {
    /**
     * The log server; empty until a room's log config names one.
     */
    public static String URL = "";
}
