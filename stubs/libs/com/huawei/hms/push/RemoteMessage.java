// Stand-in for Huawei push (HMS) RemoteMessage: a data message; its data string is the JSON of
// its key/value map.
package com.huawei.hms.push;

import org.json.JSONObject;

import java.util.Map;

public class RemoteMessage {
    private final Map<String, String> dataOfMap;

    public RemoteMessage(Map<String, String> dataOfMap) {
        this.dataOfMap = dataOfMap;
    }

    public String getData() {
        return new JSONObject(dataOfMap).toString();
    }

    public Map<String, String> getDataOfMap() {
        return dataOfMap;
    }

    public int getMessageType() {
        return 0;
    }

    public String getToken() {
        return null;
    }

    public int getTtl() {
        return 0;
    }
}
