package com.zalrerex.sdk.module;

/**
 * Part of the stand-in for the live-streaming SDK (see com.zalrerex.sdk.HtLifeLiveSdk): a popup
 * dispatched to the room. pupUpType 0 opens url; duration is in seconds.
 */
public class PopupItem implements java.io.Serializable {
    public String uuid;
    public String title;
    public String image;
    public String url;
    public int pupUpType;
    public int duration;
}
