/*
 * Applies one web configuration to an AndServer Register. The constructor maps the "default" key
 * to a WebsiteConfig. onRegister picks the package's config or falls back to the default, lets it
 * fill a fresh Delegate, then adds the delegate's websites as adapters and copies its multipart
 * setting to the register.
 */
package com.altemex.imsdk.andserver.processor.generator;

import android.content.Context;

import com.altemex.imsdk.server.WebsiteConfig;
import com.yanzhenjie.andserver.framework.config.Delegate;
import com.yanzhenjie.andserver.framework.config.WebConfig;
import com.yanzhenjie.andserver.framework.website.Website;
import com.yanzhenjie.andserver.register.OnRegister;
import com.yanzhenjie.andserver.register.Register;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ConfigRegister implements OnRegister {

    private Map<String, WebConfig> mMap = new HashMap<>();

    public ConfigRegister() {
        WebConfig websiteConfigConfig = new WebsiteConfig();

        mMap.put("default", websiteConfigConfig);
    }

    @Override
    public void onRegister(Context context, String packageName, Register register) {
        WebConfig webConfig = mMap.get(packageName);
        if (webConfig == null) {
            // Unlike the adapter and interceptor registers, a package-specific config replaces the
            // default rather than being combined with it.
            webConfig = mMap.get("default");
        }
        if (webConfig != null) {
            Delegate delegate = Delegate.newInstance();
            webConfig.onConfig(context, delegate);

            List<Website> websites = delegate.getWebsites();
            if (websites != null && !websites.isEmpty()) {
                for (Website website : websites) {
                    register.addAdapter(website);
                }
            }
            // The multipart setting is passed on even when the delegate produced no websites.
            register.setMultipart(delegate.getMultipart());

        }
    }
}
