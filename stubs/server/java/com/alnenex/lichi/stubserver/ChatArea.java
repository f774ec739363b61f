package com.alnenex.lichi.stubserver;

import static com.alnenex.lichi.stubserver.Out.o;

import java.util.Map;

/**
 * Stands in for the customer-service chat service (com.altemex.imsdk's BuildConfig.ADDRESS), which cannot
 * be had here, for the one call that the app itself makes to it: file/upload (multipart "file"), through
 * which the chat page's voice, image and file messages get their address. The file is kept and served back
 * under files/; the reply is the service's own shape {status (0 = done), message, data}.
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
    }
}
