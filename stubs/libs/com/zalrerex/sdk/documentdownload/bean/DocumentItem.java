package com.zalrerex.sdk.documentdownload.bean;

/**
 * Part of the stand-in for the live-streaming SDK (see com.zalrerex.sdk.HtLifeLiveSdk): a document
 * of the room that can be downloaded from url.
 */
public class DocumentItem {
    public String id;
    public String name;
    public String ext;
    public String size;
    public int pages;
    public String thumbnail;
    public String url;
}
