package com.alnenex.lichi.stubserver;

import static com.alnenex.lichi.stubserver.Out.o;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Lives: the channels that are live and the ones to watch again, on the web player's platform
 * (w/live/web/polyv/...) and on the older one (t/live/..., answered without the {msg, code, body}
 * wrapper, as the app reads it), and the log of plays.
 */
final class LiveArea implements Router.Area {

    @Override
    public void register(Router r, Store s) {
        r.web("live/web/polyv/channel/live-list", q -> {
            List<String> wanted = List.of(q.or("watchStatus", "live").split(","));
            return o("list", page(q, lives(s, wanted), "pageSize", 0, l -> live(s, l, true)));
        });
        r.web("live/web/polyv/channel/history-list", q ->
                o("list", page(q, lives(s, List.of("playback")), "pageSize", 0, l -> live(s, l, true))));
        r.web("live/web/polyv/channel/details", q -> live(s, channel(s, q.need("channelId", "直播间")), true));
        r.web("live/web/polyv/channel/play-log", q -> {
            channel(s, q.need("channelId", "直播间"));
            s.<List<String>>state("live", "plays", ArrayList::new).add(q.or("channelId", "") + ":" + (q.user() == null ? "" : q.user().id));
            return o();
        });
        r.on("lichidental-third/live/list", q -> {
            List<String> wanted = "3".equals(q.get("status")) ? List.of("playback") : List.of("live");
            return new Router.Raw(o("records", page(q, lives(s, wanted), "size", 1, l -> live(s, l, false))));
        });
        r.on("lichidental-third/live/status", q -> {
            List<JsonObject> now = lives(s, List.of("live"));
            return o("liveStatus", now.isEmpty() ? "0" : "1", "list", Out.map(now, l -> live(s, l, false)));
        });
        r.on("lichidental-third/live/info", q -> {
            JsonObject l = channel(s, q.need("courseId", "直播间"));
            String base = s.baseUrl + "live/" + StartArea.str(l, "channelId");
            boolean playback = "playback".equals(StartArea.str(l, "status"));
            return new Router.Raw(o("data", o("access_token", s.newToken(), "liveUrl", playback ? null : base,
                    "liveVideoUrl", playback ? null : base + ".m3u8", "miniprogramUrl", "", "playbackUrl", playback ? base + "/playback" : null,
                    "access_key", "")));
        });
    }

    private static List<JsonObject> lives(Store s, List<String> statuses) {
        List<JsonObject> out = new ArrayList<>();
        if (s.find.has("lives")) {
            for (JsonElement e : s.find.getAsJsonArray("lives")) {
                if (statuses.contains(StartArea.str(e.getAsJsonObject(), "status"))) out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private static JsonObject channel(Store s, String id) {
        for (JsonObject l : lives(s, List.of("live", "playback", "unStart"))) {
            if (StartArea.str(l, "channelId").equals(id) || StartArea.str(l, "id").equals(id)) return l;
        }
        throw Fail.notFound("直播间");
    }

    private static List<Object> page(Req q, List<JsonObject> all, String sizeKey, int firstPage,
                                     java.util.function.Function<JsonObject, Object> f) {
        return Out.map(Out.page(all, q.integer("page", firstPage), q.integer(sizeKey, 20), firstPage), f);
    }

    private static Map<String, Object> live(Store s, JsonObject l, boolean polyv) {
        String status = StartArea.str(l, "status");
        return o("bid", StartArea.str(l, "id"), "courseId", StartArea.str(l, "id"), "courseName", StartArea.str(l, "title"),
                "createTime", StartArea.str(l, "startTime"), "displayStatus", status, "liveStatus", "live".equals(status) ? "1" : "3",
                "liveStime", StartArea.str(l, "startTime"), "startTime", StartArea.str(l, "startTime"), "nickname", "励齿直播",
                "playback", "playback".equals(status) ? "1" : "0", "status", status, "thumb", Views.img(s, StartArea.str(l, "cover")),
                "channelId", StartArea.str(l, "channelId"), "channelName", StartArea.str(l, "title"),
                "splashImg", Views.img(s, StartArea.str(l, "cover")), "watchStatus", status,
                "clientUrl", s.baseUrl + "live/" + StartArea.str(l, "channelId") + "?channelId=" + StartArea.str(l, "channelId"),
                "isPolyv", polyv);
    }
}
