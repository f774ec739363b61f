// Stand-in for the Qiyu customer-service SDK's SDKEvents: holds the app's event handler factory.
package com.qiyukf.unicorn.api.event;

public class SDKEvents {
    public EventProcessFactory eventProcessFactory;
}
