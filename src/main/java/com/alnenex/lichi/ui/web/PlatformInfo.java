package com.alnenex.lichi.ui.web;

/**
 * What the web shell tells its pages about the device (getPlatformInfo, as JSON).
 */
public class PlatformInfo {

    public boolean hasNotch;
    public String platform;

    /**
     * A plain holder: nothing is checked, and platform may be null.
     */
    public PlatformInfo(boolean hasNotch, String platform) {
        this.hasNotch = hasNotch;
        this.platform = platform;
    }
}
