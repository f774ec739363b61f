/*
 * Routes POST requests for /mic/change, with or without a trailing slash, to a handler that calls
 * micOpen on one ServerController owned by this adapter. The constructor builds this single
 * mapping, and AndServer reads it through getMappingMap and getHost.
 */
package com.altemex.imsdk.server;

import com.yanzhenjie.andserver.framework.handler.MappingAdapter;
import com.yanzhenjie.andserver.framework.handler.RequestHandler;
import com.yanzhenjie.andserver.framework.mapping.Addition;
import com.yanzhenjie.andserver.framework.mapping.Mapping;
import com.yanzhenjie.andserver.framework.mapping.Method;
import com.yanzhenjie.andserver.framework.mapping.Path;

import java.util.LinkedHashMap;
import java.util.Map;

@SuppressWarnings("unused")
public final class ServerControllerAdapter extends MappingAdapter {

    /**
     * Insertion-ordered map from mapping to handler; the constructor puts exactly one entry in it.
     */
    private Map<Mapping, RequestHandler> mMappingMap = new LinkedHashMap<>();
    private ServerController mHost = new ServerController();

    public ServerControllerAdapter() {
        {
            Mapping mapping = new Mapping();
            Path path = new Path();
            path.addRule("/mic/change");
            path.addRule("/mic/change/");
            mapping.setPath(path);
            Method method = new Method();
            method.addRule("POST");
            mapping.setMethod(method);
            Addition addition = new Addition();
            // The handler receives the same host instance that getHost returns, together with an
            // empty Addition and no cross-origin settings.
            mMappingMap.put(mapping, new ServerControllerMicOpenHandler(mHost, mapping, addition, null));

        }
    }

    @Override
    protected Map<Mapping, RequestHandler> getMappingMap() {
        return mMappingMap;
    }

    @Override
    protected ServerController getHost() {
        return mHost;
    }
}
