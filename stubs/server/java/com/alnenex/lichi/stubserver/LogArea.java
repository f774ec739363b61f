package com.alnenex.lichi.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Logs and analytics: the app's tracking events (w/buried-point/add, the sensor host's log/save), its
 * device reports and push-client binding on the log host (liChiLog/...). They are kept in memory, in the
 * order received, for {@link #events} to read.
 */
final class LogArea implements Router.Area {

    @Override
    public void register(Router r, Store s) {
        r.web("buried-point/add", q -> event(s, q, "buried-point"));
        r.on("log/save", q -> event(s, q, "sensor"));
        r.on("liChiLog/addAppPhoneLog", q -> {
            q.need("deviceType", "设备类型");
            return event(s, q, "device");
        });
        r.on("liChiLog/bindCID", q -> {
            String device = q.need("deviceID", "设备号");
            // the app binds at each start, with empty ids until a push SDK hands it one: only a given id is kept
            String cid = q.any("CID", "huaweiToken");
            if (cid != null) s.<Map<String, String>>state("log", "pushClients", LinkedHashMap::new).put(device, cid);
            return Out.o();
        });
    }

    /** The events received so far of one kind ("buried-point", "sensor", "device"). */
    static List<JsonObject> events(Store s, String kind) {
        return s.state("log", kind, ArrayList::new);
    }

    private static Object event(Store s, Req q, String kind) {
        JsonObject e = new JsonObject();
        if (q.json != null && q.json.isJsonObject()) {
            for (Map.Entry<String, JsonElement> f : q.body().entrySet()) e.add(f.getKey(), f.getValue());
        } else if (q.json != null) {
            e.add("events", q.json);
        }
        q.form.forEach(e::addProperty);
        if (e.size() == 0) throw Fail.missing("日志内容");
        Store.User u = q.user();
        e.addProperty("_user", u == null ? "" : u.id);
        e.addProperty("_time", s.now());
        events(s, kind).add(e);
        return Out.o();
    }
}
