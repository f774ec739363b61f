package com.alnenex.lichi.ui.web

import android.content.Intent
import android.webkit.WebView
import com.alnenex.lichi.R
import com.alnenex.lichi.testing.Jobs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The live web player: a page of the app asks for a live room, the player opens it and logs the play on the server. */
@RunWith(RobolectricTestRunner::class)
class LiveWebPlayerTest {

    @Test
    fun aPageOpensTheLivePlayer() {
        val server = Jobs.server
        val page = Robolectric.buildActivity(WebActivity::class.java,
            WebActivity.getIntent(RuntimeEnvironment.getApplication(), "", "${server.url}page")).setup().get()
        // What the page's script calls on the app's bridge.
        val bridge = shadowOf(page.findViewById<WebView>(R.id.webView)).getJavascriptInterface("season") as MyJavascriptInterface
        // The play log is checked below for an entry that starts with this room number and a
        // colon.
        val live = "${server.url}live/3100001?channelId=3100001"
        bridge.webToApp(MyJavascriptInterface.OPEN_POLYV_LIVE_ROM, """{"url": "$live"}""")
        var started: Intent? = null
        // nextStartedActivity takes the intent off the queue, so it is kept the first time it is
        // seen.
        Jobs.waitFor("the player to start") { started = shadowOf(page).nextStartedActivity; started != null }
        val player = Robolectric.buildActivity(PLVWebViewActivity::class.java, started).setup().get()
        // The player loads the URL from the page unchanged.
        assertEquals(live, shadowOf(player.floatableLayout.webView).lastLoadedUrl)
        val store = server.store
        Jobs.waitFor("the play log") {
            // A copy is taken under the lock and searched outside it.
            synchronized(store) { store.state("live", "plays") { ArrayList<String>() }.toList() }.any { it.startsWith("3100001:") }
        }
    }
}
