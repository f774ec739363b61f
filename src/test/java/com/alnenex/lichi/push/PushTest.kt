package com.alnenex.lichi.push

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.alnenex.lichi.ui.goods.GoodsDetailsActivity
import com.alnenex.lichi.ui.main.MainActivity
import com.alnenex.lichi.ui.main.StartActivity
import com.alnenex.lichi.ui.service.GetuiIntentService
import com.alnenex.lichi.ui.service.MyHmsMessageService
import com.huawei.hms.push.RemoteMessage
import com.alnenex.lichi.start.Start
import com.alnenex.lichi.testing.Jobs
import com.example.module_core.utils.AsShardPreUtils
import com.igexin.sdk.message.GTTransmitMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushTest {

    /** A Getui payload becomes a notification whose tap opens the tab it names. */
    @Test
    fun getuiPayloadNotifiesAndItsTapOpensTheNamedTab() {
        // Jobs.server is read before the service handles anything.
        Jobs.server
        val app = RuntimeEnvironment.getApplication()
        // skipPage names the tab to open; TYPE maps to BOTTOM_TAB_TYPE.
        val payload = """{"id":7,"pushType":2,"skipType":1,"skipPage":"TYPE","pushTitle":"上新","pushContent":"分类上新"}"""
        // create() gives the service its context; the message is then handed in directly.
        Robolectric.buildService(GetuiIntentService::class.java).create().get()
            .onReceiveMessageData(app, GTTransmitMessage(payload.toByteArray()))
        assertTheOneNotificationOpensTab(MainActivity.BOTTOM_TAB_TYPE)
    }

    private fun assertTheOneNotificationOpensTab(tab: Int) {
        val app = RuntimeEnvironment.getApplication()
        val posted = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        // Robolectric gives each test a fresh application, so only this test's notifications are
        // here. Exactly one means no duplicate was posted.
        assertEquals(1, posted.size)
        // The intent the tap would send.
        val tap = shadowOf(posted[0].contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
        // The default is -1, so a missing extra fails instead of matching some tab.
        assertEquals(tab, tap.getIntExtra("INTENT_DATA", -1))
    }

    /** An HMS data message (a key/value map) becomes a notification whose tap opens the tab it names. */
    @Test
    fun hmsMessageNotifiesAndItsTapOpensTheNamedTab() {
        Jobs.server
        // HMS data is a map of strings, numbers included. skipPage MY maps to BOTTOM_TAB_MINE.
        MyHmsMessageService().onMessageReceived(RemoteMessage(mapOf("id" to "9", "pushType" to "2", "skipType" to "1",
            "skipPage" to "MY", "pushTitle" to "账户", "pushContent" to "您的账户有新动态")))
        assertTheOneNotificationOpensTab(MainActivity.BOTTOM_TAB_MINE)
    }

    /** The start binds the device before any push id is known (nothing kept); the HMS token given later is bound to it. */
    @Test
    fun aPushIdGivenLaterIsBoundToTheDevice() {
        // The store is shared with the server's threads, so every read holds its lock.
        val store = Jobs.server.store
        // The map is copied under the lock, so later comparisons see a fixed map.
        val bound = { synchronized(store) { store.state<Map<String, String>>("log", "pushClients") { LinkedHashMap() }.toMap() } }
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The device report comes after the bind, so once the report is logged the bind has been
        // handled.
        Jobs.waitFor("the start's device report, sent after its bind") {
            synchronized(store) { store.state<List<*>>("log", "device") { ArrayList<Any>() }.isNotEmpty() }
        }
        // Runs the looper a little longer so that a bind still on its way is logged before the
        // empty check.
        Start.settle(300)
        // No push id was known at the start, so nothing was kept.
        assertEquals(emptyMap<String, String>(), bound())
        MyHmsMessageService().onNewToken("hms-token-1", null)
        // Only the values are compared; the key is the device's.
        Jobs.waitFor("the token bound") { bound().values.toList() == listOf("hms-token-1") }
        MyHmsMessageService.HUAWEI_TOKEN = "" // the process keeps it; the next test starts without one
    }

    /** A pushscheme link opens the main screen and then the goods the message names. */
    @Test
    fun pushschemeLinkOpensTheMainScreenThenTheGoods() {
        Jobs.server
        val app = RuntimeEnvironment.getApplication()
        // not the first run: agreement accepted and guide seen
        AsShardPreUtils.getInstant().setBoolPreference("as_first_open_app", true)
        AsShardPreUtils.getInstant().setBoolPreference("isNoFirst", true)
        val data = """{"id":8,"pushType":1,"pushNode":"NEW_PRODUCT_INFORM","params":{"pdCode":"P1002","productSku":"S100201"}}"""
        // The JSON goes URL-encoded in the data query parameter.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("pushscheme://open?data=" + Uri.encode(data)))
            .setClass(app, StartActivity::class.java)
        val start = Robolectric.buildActivity(StartActivity::class.java, link).setup().get()
        val started = ArrayList<String>()
        // Waits up to 30 s; each round runs the looper 50 ms so the splash countdown can finish.
        Jobs.waitFor("the screens the link opens", 30_000) {
            Start.settle(50) // the splash ad counts down before the link is followed
            // nextStartedActivity hands the latest first: reversed, each batch is in the order started
            started += generateSequence { shadowOf(start).nextStartedActivity }.map { it.component!!.className }.toList().reversed()
            // The link may start more screens; only the first two are checked.
            started.size >= 2
        }
        assertEquals(listOf(MainActivity::class.java.name, GoodsDetailsActivity::class.java.name), started.take(2))
    }

    /** A pushscheme link whose data is no JSON, and a link of another scheme, land once on the main screen. */
    @Test
    fun badLinkLandsOnceOnTheMainScreen() {
        Jobs.server
        val app = RuntimeEnvironment.getApplication()
        AsShardPreUtils.getInstant().setBoolPreference("as_first_open_app", true)
        AsShardPreUtils.getInstant().setBoolPreference("isNoFirst", true)
        // One link carries data that is not JSON; the other uses a scheme that is not pushscheme.
        for (link in listOf("pushscheme://open?data=" + Uri.encode("not json"), "otherscheme://open")) {
            val start = Robolectric.buildActivity(StartActivity::class.java,
                Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(app, StartActivity::class.java)).setup().get()
            // The start screen finishes once it has followed the link.
            Jobs.waitFor("the link followed", 30_000) { Start.settle(50); start.isFinishing }
            // Exactly one screen: a bad link must not also try to open goods.
            assertEquals(listOf(MainActivity::class.java.name),
                generateSequence { shadowOf(start).nextStartedActivity }.map { it.component!!.className }.toList())
        }
    }
}
