/*
 * Registers handler adapters with an AndServer Register. The constructor builds a map from
 * package-name keys to adapter lists, with a single "default" entry holding one
 * ServerControllerAdapter. onRegister then adds that package's own adapters, if any, followed by
 * the default ones.
 */
package com.altemex.imsdk.andserver.processor.generator;

import android.content.Context;

import com.altemex.imsdk.server.ServerControllerAdapter;
import com.yanzhenjie.andserver.framework.handler.HandlerAdapter;
import com.yanzhenjie.andserver.register.OnRegister;
import com.yanzhenjie.andserver.register.Register;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AdapterRegister implements OnRegister {

    private Map<String, List<HandlerAdapter>> mMap = new HashMap<>();

    public AdapterRegister() {
        List<HandlerAdapter> serverControllerAdapterList = new ArrayList<>();

        serverControllerAdapterList.add(new ServerControllerAdapter());

        mMap.put("default", serverControllerAdapterList);
    }

    @Override
    public void onRegister(Context context, String packageName, Register register) {
        List<HandlerAdapter> handlerAdapterList = mMap.get(packageName);
        if (handlerAdapterList == null) {
            // No other key is ever put in the map, so any package name except "default" starts
            // from a new empty list and ends up with just the default adapter.
            handlerAdapterList = new ArrayList<>();
        }
        List<HandlerAdapter> def = mMap.get("default");
        if (def != null && !def.isEmpty()) {
            handlerAdapterList.addAll(def);
        }
        if (handlerAdapterList != null && !handlerAdapterList.isEmpty()) {
            // Adapters are added in list order: the package's own entries first, then the
            // defaults.
            for (HandlerAdapter handlerAdapter : handlerAdapterList) {
                register.addAdapter(handlerAdapter);
            }
        }
    }
}
