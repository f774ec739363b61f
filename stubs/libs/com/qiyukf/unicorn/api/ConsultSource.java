// Stand-in for the Qiyu customer-service SDK's ConsultSource: where a consultation comes from
// (page URL, title, custom info) and the reception group to route it to.
package com.qiyukf.unicorn.api;

public class ConsultSource {
    public String uri;
    public String title;
    public String custom;
    public long groupId;

    public ConsultSource(String uri, String title, String custom) {
        this.uri = uri;
        this.title = title;
        this.custom = custom;
    }

    @Override
    public String toString() {
        return "ConsultSource{uri='" + uri + "', title='" + title + "', groupId=" + groupId + '}';
    }
}
