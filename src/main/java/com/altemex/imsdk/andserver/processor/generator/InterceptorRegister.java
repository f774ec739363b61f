/*
 * Registers handler interceptors with an AndServer Register, following the same pattern as the
 * adapter register. The only mapped key, "default", holds one LoggerInterceptor. onRegister adds
 * the package's own interceptors, if any, followed by the default ones.
 */
package com.altemex.imsdk.andserver.processor.generator;

import android.content.Context;

import com.altemex.imsdk.server.LoggerInterceptor;
import com.yanzhenjie.andserver.framework.HandlerInterceptor;
import com.yanzhenjie.andserver.register.OnRegister;
import com.yanzhenjie.andserver.register.Register;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class InterceptorRegister implements OnRegister {

    private Map<String, List<HandlerInterceptor>> mMap = new HashMap<>();

    public InterceptorRegister() {
        List<HandlerInterceptor> loggerInterceptorList = new ArrayList<>();
        loggerInterceptorList.add(new LoggerInterceptor());

        mMap.put("default", loggerInterceptorList);
    }

    @Override
    public void onRegister(Context context, String packageName, Register register) {
        List<HandlerInterceptor> handlerInterceptorList = mMap.get(packageName);
        if (handlerInterceptorList == null) {
            // The map built here has no package-specific entries, so any package name other than
            // "default" yields a new list holding just the logger interceptor.
            handlerInterceptorList = new ArrayList<>();
        }
        List<HandlerInterceptor> def = mMap.get("default");
        if (def != null && !def.isEmpty()) {
            handlerInterceptorList.addAll(def);
        }
        if (handlerInterceptorList != null && !handlerInterceptorList.isEmpty()) {
            for (HandlerInterceptor handlerInterceptor : handlerInterceptorList) {
                // Interceptors are registered in list order: package entries first, then defaults.
                register.addInterceptor(handlerInterceptor);
            }
        }
    }
}
