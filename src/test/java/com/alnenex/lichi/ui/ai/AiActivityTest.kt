/*
 * Drives the AI assistant screen against the shared server in Jobs. The @Before step logs a seeded
 * user in, and asks types a question, sends it and pumps the main looper until an answer widget
 * holds the expected phrase. The second test reaches the same screen through the main screen's AI
 * icon and then opens the history dialog. Every wait goes through Jobs.waitFor, which idles the
 * main looper between polls so replies posted back to the main thread get to run.
 */
package com.alnenex.lichi.ui.ai

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.alnenex.lichi.R
import com.alnenex.lichi.start.Start
import com.alnenex.lichi.testing.Jobs
import com.alnenex.lichi.ui.ai.dialog.AiLeftBarDialog
import com.alnenex.lichi.ui.order_details.Shop
import com.alnenex.lichi.ui.ai.widget.AiAnswerWidget
import com.example.module_core.bean.LoginBean
import com.example.module_core.utils.UserUtils
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The AI assistant's screen: a question typed and sent gets the replacement server's streamed answer. */
@RunWith(RobolectricTestRunner::class)
class AiActivityTest {

    @Before
    fun login() {
        val store = Jobs.server.store
        // store.login hands back the token that is kept as userId; realUserId is set here as well,
        // so the screen has both ids before it is built.
        val u = store.userById("10001")
        UserUtils.getInstance().user = LoginBean().apply { userId = store.login(u); realUserId = u.id }
    }

    @Test
    fun asksAndShowsTheStreamedAnswer() {
        asks(Robolectric.buildActivity(AiActivity::class.java).setup().get())
    }

    private fun asks(activity: AiActivity) {
        activity.findViewById<EditText>(R.id.et_input).setText("手套")
        activity.findViewById<View>(R.id.ivSend).performClick()
        val content = activity.findViewById<ViewGroup>(R.id.llContent)
        // Each poll calls idleFor, which moves the main looper's clock on by two seconds so the
        // timed chunk posts fire without real waiting; a plain idle would leave them queued and
        // the text would stay partial.
        Jobs.waitFor("the answer") {
            // The screen shows the answer chunk by chunk, one each 40 ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            // Only the first AiAnswerWidget among llContent's children is checked; children of any
            // other type are dropped by filterIsInstance, and null means no answer has been added
            // yet.
            val answer = (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<AiAnswerWidget>().firstOrNull()
            answer?.findViewById<TextView>(R.id.view_content)?.text?.contains("丁腈检查手套") == true
        }
    }

    /** Opened from the home entry by a user just logged in (no real user id known yet), the history lists the user's chats. */
    @Test
    fun homeEntryHistoryListsTheUsersChats() {
        Shop.logIn("10001")
        // The assistant switch is turned on in the home config that the server serves, both at the
        // top level and under ANDROID, before the main screen fetches it.
        Jobs.server.store.homeConfig.addProperty("AI_SWITCH", """{"index_switch":1,"ANDROID":{"index_switch":1}}""")
        val main = Start.toMainScreen {}
        val entry = Start.currentPage(main)!!.requireView().findViewById<View>(R.id.iv_ai)
        // The icon only gets a listener once the home has loaded, so clicking before this wait
        // would do nothing.
        Jobs.waitFor("the AI entry") { entry.hasOnClickListeners() }
        entry.performClick()
        // Robolectric only records the intent that the click started, so the assistant screen is
        // built from that intent to keep its extras.
        val ai = Robolectric.buildActivity(AiActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        asks(ai)
        ai.findViewById<View>(R.id.ivHis).performClick()
        // Passes once the latest dialog is the history sidebar and its list holds a chat whose
        // content equals the question asked above.
        Jobs.waitFor("the history") { (ShadowDialog.getLatestDialog() as? AiLeftBarDialog)?.list?.any { it.content == "手套" } == true }
    }
}
