package com.altemex.imsdk.server

import android.content.Context
import com.yanzhenjie.andserver.framework.config.WebConfig
import com.yanzhenjie.andserver.framework.website.AssetsWebsite

/**
 * The local server serves the chat page (index.html and its files) from the assets folder "web".
 */
class WebsiteConfig : WebConfig {
    override fun onConfig(context: Context, delegate: WebConfig.Delegate) {
        // The page files must be bundled in this assets folder, because nothing is read from
        // device storage.
        delegate.addWebsite(AssetsWebsite(context, "/web"))
    }
}
