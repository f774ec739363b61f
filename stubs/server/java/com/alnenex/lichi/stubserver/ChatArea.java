package com.alnenex.lichi.stubserver;

import static com.alnenex.lichi.stubserver.Out.o;

import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the customer-service chat service (com.altemex.imsdk's BuildConfig.ADDRESS), which cannot
 * be had here. file/upload is the one call that the app itself makes to it (multipart "file"), through which
 * the chat page's voice, image and file messages get their address: the file is kept and served back under
 * files/. chat/send and chat/history are the chat page's (assets/web/index.html): a room's messages, kept in
 * memory, in the shape of the app's net bean Message; history lists those after maxId. An agent's reply is
 * added only by a test's own call ({@link StubServer#agentReply}). Replies are the service's own shape
 * {status (0 = done), message, data}.
 */
final class ChatArea implements Router.Area {

    @Override
    public void register(Router r, Store s) {
        r.on("file/upload", q -> {
            if (q.files.isEmpty()) return new Router.Raw(o("status", 400, "message", "缺少文件"));
            Map.Entry<String, byte[]> f = q.files.entrySet().iterator().next();
            String name = q.form.getOrDefault(f.getKey() + ".filename", f.getKey());
            String url = s.saveUpload(f.getValue(), name);
            int size = f.getValue().length;
            return new Router.Raw(o("status", 0, "message", "成功", "data", o("fileName", name, "filePath", url,
                    "type", name.substring(name.lastIndexOf('.') + 1), "size", String.valueOf(size), "fileSize", size,
                    "relativePath", url.substring(s.baseUrl.length()), "firstFrameUrl", "")));
        });
        r.on("chat/send", q -> new Router.Raw(o("status", 0, "message", "成功", "data",
                add(s, q.need("roomId", "会话"), q.need("sendId", "发送人"), q.need("type", "消息类型"), q.or("content", "{}")))));
        r.on("chat/history", q -> {
            long maxId = q.integer("maxId", 0);
            List<Map<String, Object>> after = new ArrayList<>();
            for (Map<String, Object> m : room(s, q.need("roomId", "会话"))) if ((long) m.get("id") > maxId) after.add(m);
            return new Router.Raw(o("status", 0, "message", "成功", "data", o("total", after.size(), "list", after)));
        });
    }

    /** An agent's text reply in a room. */
    static Map<String, Object> reply(Store s, String roomId, String text) {
        return add(s, roomId, "kefu", "msg.text", new Gson().toJson(o("text", text)));
    }

    private static Map<String, Object> add(Store s, String roomId, String sendId, String type, String content) {
        Map<String, Object> m = o("id", Long.parseLong(s.nextId("")), "roomId", roomId, "sendId", sendId, "type", type,
                "content", content, "sendTime", s.now());
        room(s, roomId).add(m);
        return m;
    }

    private static List<Map<String, Object>> room(Store s, String roomId) {
        return s.state("chat", roomId, ArrayList::new);
    }
}
