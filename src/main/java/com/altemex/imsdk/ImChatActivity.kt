/*
 * Hosts the single shared X5WebView that shows the chat page. onCreate detaches the view from any
 * earlier parent, binds it to this activity and hands it to ChatWebManager. onDestroy stops media,
 * releases the manager and detaches the view again, so a later screen can adopt it.
 */
package com.altemex.imsdk

import android.app.Activity
import android.os.Bundle
import com.altemex.imsdk.web.ChatWebManager
import com.tencent.qcloud.tuikit.timcommon.imsample.X5WebView

/**
 * The chat screen: the shared web view showing the chat page, driven by ChatWebManager.
 */
class ImChatActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra(EXTRA_TITLE)
        val webView = X5WebView.getInstance(applicationContext)
        // A view can have only one parent, so the previous container must release it before
        // setContentView.
        webView.clearParentView()
        webView.setActivity(this)
        setContentView(webView)
        ChatWebManager.init(webView)
    }

    override fun onDestroy() {
        ChatWebManager.stopAllMedia()
        ChatWebManager.release()
        X5WebView.getInstance(applicationContext).run {
            clearParentView()
            setActivity(null)
        }
        super.onDestroy()
    }

    companion object {
        const val EXTRA_TITLE = "title"
    }
}
