package com.zalrerex.cloudlive.lifelive

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.alnenex.lichi.testing.Jobs
import com.example.module_core.bean.LoginBean
import com.example.module_core.utils.UserUtils
import com.zalrerex.cloudlive.lifelive.activity.LifeLiveActivity
import com.zalrerex.cloudlive.lifelive.activity.LifeLiveHalfModeActivity
import com.zalrerex.sdk.HtLifeLiveSdk
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * The live room's jobs: the room is opened as the code opens it (LifeLiveActivity / LifeLiveHalfModeActivity
 * .startActivity with the room token); the room server's pushes are fed by the test into the SDK stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LiveRoomJobsTest {

    private lateinit var controller: ActivityController<out FragmentActivity>
    private val room get() = controller.get()
    private val sdk get() = HtLifeLiveSdk.getInstance()
    private lateinit var userToken: String

    @Before
    fun login() {
        // What the launcher's start-up does before any screen (StartActivity.init): utilcode knows the app.
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication())
        val store = Jobs.server.store
        userToken = store.login(store.userByMobile("13800000001"))
        UserUtils.getInstance().setUser(LoginBean().apply { userId = userToken })
    }

    @After
    fun leave() {
        if (::controller.isInitialized) controller.pause().stop().destroy()
    }

    private fun <T : FragmentActivity> open(type: Class<T>, start: (android.content.Context, String) -> Unit, shown: String = "励齿直播") {
        val app = RuntimeEnvironment.getApplication()
        start(app, "room-token-1")
        val intent: Intent = shadowOf(app).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        controller = Robolectric.buildActivity(type, intent).setup()
        sdk.receive("room:launch", push(launch("start")))
        Jobs.waitFor("the room to launch") { shows(shown) }
    }

    private fun launch(status: String) = JSONObject("""{
        "user": {"uid": "10001", "xid": "501", "nickname": "张医生", "role": "user"},
        "zhubo": {"nickname": "励齿直播"}, "disableall": 0,
        "course": {"title": "新品发布：B级灭菌器", "startTime": 0, "endTime": 4102444800},
        "config": {"global": {"switch": {"store": {"enable": 1, "type": 1}, "banner": {"enable": 0},
                   "background": {"enable": 0}, "intro": {"url": ""}}},
                   "goods": [{"id": "g1", "name": "B级灭菌器", "price": "9800", "img": "", "putaway": 1,
                              "url": "lichi://live/goods?productSku=S200201&quantity=2"}],
                   "content": {"tabData": [{"title": "聊天", "type": "chat"}]}},
        "modules": {"mod_text_live_chat": {"enable": 1}},
        "status": "$status", "videoShow": true,
        "documents": [{"id": 1, "name": "灭菌器说明书.pdf", "url": "${Jobs.server.url}"}]}""")

    private fun push(args: JSONObject) = JSONObject().put("args", args)

    private fun text(v: View): List<String> = when (v) {
        is TextView -> if (v.isShown) listOf(v.text.toString()) else emptyList()
        is ViewGroup -> (0 until v.childCount).flatMap { text(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun shows(what: String) = (text(room.window.decorView).any { it.contains(what) } ||
        room.supportFragmentManager.fragments.any { f -> f.view?.let { text(it).any { s -> s.contains(what) } } == true })

    @Test
    fun opensTheRoomInFullMode() {
        open(LifeLiveActivity::class.java, LifeLiveActivity::startActivity)
        assertTrue(shows("励齿直播"))
    }

    @Test
    fun opensTheRoomInHalfModeAndShowsChat() {
        open(LifeLiveHalfModeActivity::class.java, LifeLiveHalfModeActivity::startActivity, "")
        sdk.receive("chat:send", push(JSONObject("""{"uuid": "c1", "xid": "600", "nickname": "李护士", "role": "user", "msg": "请问价格", "time": "1"}""")))
        Jobs.waitFor("the chat message") { shows("请问价格") }
    }

    @Test
    fun sendsAndShowsChatMessages() {
        open(LifeLiveActivity::class.java, LifeLiveActivity::startActivity)
        sdk.receive("chat:send", push(JSONObject("""{"uuid": "c1", "xid": "600", "nickname": "李护士", "role": "user", "msg": "请问价格", "time": "1"}""")))
        Jobs.waitFor("the other's message") { shows("请问价格") }
        // Robolectric's activity keeps no focus of its own: it is told which view the tap focuses.
        shadowOf(room).setCurrentFocus(room.findViewById(R.id.editText))
        room.findViewById<View>(R.id.tvInput).performClick()
        room.findViewById<EditText>(R.id.editText).setText("多少钱")
        room.findViewById<View>(R.id.btnSend).performClick()
        Jobs.waitFor("the own message") { shows("多少钱") }
    }
}
