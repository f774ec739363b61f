/*
 * Checks SseClient directly against the shared server, with no screen involved. Before each test
 * the server's url becomes SseClient.baseUrl and a seeded user is logged in. ask then collects one
 * streamed answer into a list, and call turns a callback-style client method into a blocking
 * return. The single test walks one conversation from its streamed answer through the history
 * list, rating, detail and deletion, reading the server's reply after each step.
 */
package com.alnenex.lichi.ui.ai

import com.alnenex.lichi.testing.Jobs
import com.alnenex.lichi.ui.ai.bean.AiAnswerBean
import com.example.module_core.bean.LoginBean
import com.example.module_core.utils.UserUtils
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The assistant's client against the stand-in AI server: the paths and shapes that the two share. */
@RunWith(RobolectricTestRunner::class)
class SseClientTest {
    private val client = SseClient()

    @Before
    fun login() {
        val server = Jobs.server
        // baseUrl is set on the class rather than on the client instance, so it is set again
        // before each test to point every call at Jobs.server.
        SseClient.baseUrl = server.url
        val u = server.store.userById("10002")
        UserUtils.getInstance().user = LoginBean().apply { userId = server.store.login(u) }
        UserUtils.getInstance().setRealUserId(u.id, 0, null)
    }

    private fun ask(question: String, chatToken: String): List<AiAnswerBean> {
        // Events arrive on the client's own thread, so a copy-on-write list takes them while the
        // test thread reads it after the latch.
        val events = CopyOnWriteArrayList<AiAnswerBean>()
        val closed = CountDownLatch(1)
        client.connect(true, mapOf("userMessage" to question, "userToken" to UserUtils.getInstance().token, "chatToken" to chatToken),
            object : SseClient.SseListener {
                override fun onMessage(message: String) {
                    events.add(Gson().fromJson(message, AiAnswerBean::class.java))
                }

                override fun onError() = closed.countDown()
                override fun onClosed() = closed.countDown()
            })
        // onError also releases the latch, so a failed stream returns whatever events arrived; the
        // type checks in the test are what catch that case.
        assertTrue(closed.await(10, TimeUnit.SECONDS))
        return events
    }

    /**
     * block receives a callback that stores the reply and releases the latch. The reply sits in a
     * one-slot array so the lambda can write it, and the test fails if no reply comes within 10
     * seconds.
     */
    private fun call(block: ((String) -> Unit) -> Unit): String {
        val reply = arrayOfNulls<String>(1)
        val done = CountDownLatch(1)
        block { reply[0] = it; done.countDown() }
        assertTrue(done.await(10, TimeUnit.SECONDS))
        return reply[0]!!
    }

    /** The answer streams event by event up to "done"; the conversation is then in the history, can be rated and deleted. */
    @Test
    fun streamsAnswerAndKeepsTheConversation() {
        val events = ask("灭菌器", "T1")
        // The first event's content is used below as the id passed to feedback.
        assertEquals("rid", events.first().type)
        assertEquals("done", events.last().type)
        // The text events are joined in arrival order, so the check reads the whole answer rather
        // than any single chunk.
        val text = events.filter { it.type == "text" }.joinToString("") { it.content.toString() }
        assertTrue(text, text.contains("灭菌器"))
        assertTrue(events.any { it.type == "card" && it.content.toString().contains("PRODUCT") })

        assertTrue(call { cb -> client.getChatInfoList(cb) }.contains("\"chatToken\":\"T1\""))
        client.feedback(events.first().content.toString(), 1)
        // feedback takes no callback, so the rating is polled through getChatDetail until the
        // detail reports a feedback of 1.
        Jobs.waitFor("the rating") { call { cb -> client.getChatDetail("T1", cb) }.contains("\"feedback\":\"1\"") }
        call { cb -> client.deleteChatInfo("T1", cb) }
        // After deletion the same list call must no longer contain the token T1.
        assertTrue(!call { cb -> client.getChatInfoList(cb) }.contains("\"chatToken\":\"T1\""))
    }
}
