package com.alnenex.lichi.ui.ai

import com.alnenex.common.base.BaseApplication
import com.blankj.utilcode.util.LogUtils
import com.example.module_core.BuildConfig
import com.example.module_core.utils.UserUtils
import com.google.gson.Gson
import com.alnenex.lichi.ui.ai.bean.AiChatInfoDeleteInputBean
import com.alnenex.lichi.ui.ai.bean.AiChatInfoListInputBean
import com.alnenex.lichi.ui.ai.bean.FeedBackInputBean
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Client of the AI assistant's server. Answers and AI search results stream back as server-sent
 * events, one JSON chunk per event; the history calls reply with plain JSON. Every request is a
 * JSON POST, and every callback runs on an OkHttp thread.
 */
class SseClient {

    interface SseListener {
        /** One event's data. */
        fun onMessage(message: String)

        /** The stream could not be opened or broke off. */
        fun onError()

        /** The server ended the stream. */
        fun onClosed()
    }

    private val client = OkHttpClient()

    // an answer may be thought over for a long time before the next event
    private val streamClient = client.newBuilder().readTimeout(0, TimeUnit.MILLISECONDS).build()

    /**
     * This is the one stream in flight: a new stream or release() cancels it. Plain posts are not
     * tracked here.
     */
    private var eventCall: Call? = null

    /**
     * Asks the assistant; isJoinHome tells the home assistant from the one opened on a product.
     */
    fun connect(isJoinHome: Boolean, params: Map<String, String>, listener: SseListener) {
        // Adding the pair to params overrides any chatArea key the caller passed, because the
        // right-hand pair wins.
        stream("chat/stream", params + ("chatArea" to if (isJoinHome) CHAT_AREA_HOME else CHAT_AREA_GOODS), listener)
    }

    fun searchAiSearch(params: Map<String, String>, listener: SseListener) {
        stream("search/stream", params, listener)
    }

    fun getChatInfoList(callback: (String) -> Unit) {
        post("chat/list", AiChatInfoListInputBean(UserUtils.getInstance().getRealUserId(), CHAT_AREA_HOME), callback)
    }

    fun getChatDetail(chatToken: String, callback: (String) -> Unit) {
        post("chat/detail", mapOf("userUid" to UserUtils.getInstance().getRealUserId(), "chatToken" to chatToken), callback)
    }

    fun deleteChatInfo(chatToken: String, callback: (String) -> Unit) {
        post("chat/delete", AiChatInfoDeleteInputBean(UserUtils.getInstance().getRealUserId(), chatToken), callback)
    }

    /**
     * Rates one answer (its link token): 1 thumbs up, 0 thumbs down.
     */
    fun feedback(linkToken: String, feedback: Int) {
        // The reply is dropped and failures are only logged.
        post("chat/feedback", FeedBackInputBean(linkToken, feedback)) {}
    }

    /**
     * Closes the open stream, if any; its listener hears nothing more.
     */
    fun release() {
        eventCall?.cancel()
        eventCall = null
    }

    private fun stream(path: String, params: Map<String, String>, listener: SseListener) {
        // Any earlier stream is cancelled first, so at most one listener gets events at a time.
        release()
        val request = request(path, params).newBuilder().header("Accept", "text/event-stream").build()
        val call = streamClient.newCall(request)
        eventCall = call
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                LogUtils.e(TAG, "$path ${e.message}")
                // A cancel by release() also lands here. It is kept silent, so a released stream
                // never reports an error.
                if (!call.isCanceled()) listener.onError()
            }

            override fun onResponse(call: Call, response: Response) {
                response.use {
                    // An HTTP error status ends the stream without reading the body, and onClosed
                    // is not called.
                    if (!it.isSuccessful) {
                        LogUtils.e(TAG, "$path ${it.code}")
                        listener.onError()
                        return
                    }
                    try {
                        readEvents(it, listener)
                        // This is reached only when readEvents returns at the normal end of the
                        // body.
                        listener.onClosed()
                    } catch (e: IOException) {
                        // A read broken by a cancel also throws IOException. Only a break not
                        // caused by release() reaches the listener.
                        if (!call.isCanceled()) listener.onError()
                    }
                }
            }
        })
    }

    /**
     * An event is its "data:" lines (joined by line breaks) up to a blank line; other fields and
     * comments are skipped.
     */
    private fun readEvents(response: Response, listener: SseListener) {
        val source = response.body!!.source()
        val data = StringBuilder()
        var hasData = false
        while (true) {
            // A null line means the stream has ended. A last event with no blank line after it is
            // never delivered.
            val line = source.readUtf8Line() ?: break
            if (line.isEmpty()) {
                if (hasData) listener.onMessage(data.toString())
                data.setLength(0)
                hasData = false
            } else if (line.startsWith("data:")) {
                // For example, "data: a", then "data:b", then a blank line gives "a\nb".
                if (hasData) data.append('\n')
                // This drops the five characters of "data:" and at most one leading space.
                data.append(line.substring(5).removePrefix(" "))
                hasData = true
            }
        }
    }

    private fun post(path: String, body: Any, callback: (String) -> Unit) {
        // Failures and non-2xx replies are only logged, so callback never hears of them.
        client.newCall(request(path, body)).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                LogUtils.e(TAG, "$path ${e.message}")
            }

            override fun onResponse(call: Call, response: Response) {
                response.use {
                    val text = it.body?.string()
                    if (it.isSuccessful && text != null) callback(text) else LogUtils.e(TAG, "$path ${it.code}")
                }
            }
        })
    }

    /**
     * The path is appended to baseUrl as it stands, so baseUrl must end with "/". Every request,
     * streams included, is a POST of the Gson JSON of body.
     */
    private fun request(path: String, body: Any): Request = Request.Builder()
        .url(baseUrl + path)
        .post(Gson().toJson(body).toRequestBody(JSON))
        .build()

    companion object {
        private const val TAG = "SseClient"
        private const val CHAT_AREA_HOME = "HOME"
        private const val CHAT_AREA_GOODS = "GOODS"
        private val JSON = "application/json; charset=utf-8".toMediaType()

        /** The AI server; a setting, so that a run can point it at another host. */
        var baseUrl: String = BaseApplication.hostUrl(BuildConfig.AI_URL)
    }
}
