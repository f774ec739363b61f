/*
 * Opens the main screen under Robolectric, taps the mine tab and then its settings icon, and polls
 * the server's store until a flowClick event mentioning the settings label is logged. The store is
 * read under its own lock, as every shown reader of it does.
 */
package com.alnenex.lichi.sensor

import android.view.View
import com.alnenex.lichi.R
import com.alnenex.lichi.ui.main.MainActivity
import com.alnenex.lichi.testing.Jobs
import com.google.gson.JsonObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Analytics: a tap that the app tracks reaches the replacement server's log endpoint. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SensorEventsTest {

    @Test
    fun aTrackedTapReachesTheLogServer() {
        Jobs.server
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.llMine).performClick()
        // findViewById returns null until the mine page is laid out, and the null-safe comparison
        // treats that as not yet shown.
        Jobs.waitFor("the mine page") { main.findViewById<View>(R.id.ivSetting)?.isShown == true }
        main.findViewById<View>(R.id.ivSetting).performClick()
        Jobs.waitFor("the tracked tap") {
            val store = Jobs.server.store
            // The list is copied inside the lock, so the search below runs without holding it.
            synchronized(store) { store.state("log", "sensor") { ArrayList<JsonObject>() }.toList() }
                .any { it.get("event")?.asString == "flowClick" && it.get("eventData").asString.contains("设置") }
        }
    }
}
