/*
 * Paging request holder whose page size and page index are kept as strings rather than numbers, so
 * callers must format them before setting and parse them after reading.
 */
package com.alnenex.lichi.net.bean;

public class PageReq {

    private String iPageSize;
    private String iPageIndex;

    public String getiPageSize() {
        return iPageSize;
    }

    public void setiPageSize(String iPageSize) {
        this.iPageSize = iPageSize;
    }

    public String getiPageIndex() {
        return iPageIndex;
    }

    public void setiPageIndex(String iPageIndex) {
        this.iPageIndex = iPageIndex;
    }
}
