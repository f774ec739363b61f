package com.alnenex.lichi.helper.customservice

import androidx.appcompat.app.AppCompatActivity
import com.alnenex.lichi.ui.main.bean.CustomerServiceQrCode
import com.alnenex.lichi.ui.main.bean.OnlineAgentConfigBean
import com.alnenex.lichi.view.dialog.CustomErweimaDialog
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.alnenex.lichi.testing.Jobs
import com.alnenex.lichi.ui.order_details.OrderDetailsActivity
import com.altemex.imsdk.ImChatActivity
import com.altemex.imsdk.UserMsg
import com.altemex.imsdk.util.FileUtil
import com.altemex.imsdk.web.ChatWebManager
import com.tencent.qcloud.tuikit.timcommon.imsample.X5WebView
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.File
import java.net.ConnectException
import java.net.URLEncoder
import kotlin.concurrent.thread
import com.example.module_core.bean.LoginBean
import com.example.module_core.utils.UserUtils
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The customer services that the online-agent config chooses between: the in-app chat and the QR-code dialog. */
@RunWith(RobolectricTestRunner::class)
class CustomServicesTest {
    private val qr = CustomerServiceQrCode("400-000-0000", "")

    @Test
    fun inAppChatOpensTheChatScreenAndTheFallbackShowsTheQrCode() {
        Jobs.server
        UserUtils.getInstance().user = LoginBean().apply { userId = "T"; realUserId = "10001"; userName = "张医生" }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        YunzhizhenCustom.getInstance().gotoCustomerServiceForOrder(activity, "", "O1")
        assertEquals(ImChatActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        DialogCustom(OnlineAgentConfigBean(OnlineAgentConfigBean.KEFU_TYPE_YUNZHISHENG, false, qr)).gotoCustomerService(activity, "")
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(ShadowDialog.getLatestDialog() is CustomErweimaDialog)
    }

    /**
     * The chat page's part that goes through the app, driven as the page drives it (its JavaScript does
     * not run here): the URL the chat screen loads is the chat page, served by the app's local server;
     * once connected it gets the order's card, whose tap opens the order; a voice message is recorded
     * through the app's local server (POST /mic/change) and uploaded by the app to the chat service,
     * whose address the page gets back in its callback.
     */
    @Test
    fun theChatPageGetsTheOrderCardAndItsVoiceMessageIsUploadedToTheChatService() {
        val server = Jobs.server
        UserUtils.getInstance().user = LoginBean().apply { userId = "T"; realUserId = "10001"; userName = "张医生" }
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        YunzhizhenCustom.getInstance().gotoCustomerServiceForOrder(host, "", "O-CHAT-1")
        val chat = Robolectric.buildActivity(ImChatActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val web = shadowOf(X5WebView.getInstance(chat.applicationContext).view as WebView)
        assertTrue(web.lastLoadedUrl, web.lastLoadedUrl.startsWith("http://localhost:8000/index.html?"))
        assertTrue(call(Request.Builder().url(web.lastLoadedUrl).build()).contains("flutter_inappwebview.callHandler("))
        val page = web.getJavascriptInterface("flutter_inappwebview") as ChatWebManager.AndroidInterface

        page.callHandler("onConnected", null)
        Jobs.waitFor("the order card") { web.lastLoadedUrl.startsWith("javascript:window.sendCard(") }
        val card = JSONObject(web.lastLoadedUrl.substringAfter("sendCard(").dropLast(1))
        val tap = JSONObject().put("type", card.getString("action")).put("operation", "click")
            .put("content", URLEncoder.encode(card.getJSONObject("content").toString(), "UTF-8"))
        page.callHandler("onCardClick", tap.toString())
        Jobs.waitFor("the order card's page") { shadowOf(chat).peekNextStartedActivity() != null }
        val opened = shadowOf(chat).nextStartedActivity
        assertEquals("O-CHAT-1", opened.getStringExtra("orderNo"))
        assertEquals(OrderDetailsActivity::class.java.name, chat.packageManager.resolveActivity(opened, 0)!!.activityInfo.name)

        val path = post("""{"open":true}""").getString("absoluteFilePath")
        Jobs.waitFor("the recording") { File(path).exists() }
        assertEquals(path, post("""{"open":false}""").getString("absoluteFilePath"))
        page.callHandler("appGetFileUrl", JSONObject().put("absoluteFilePath", path).put("cbFn", "onVoice").toString())
        Jobs.waitFor("the upload") { web.lastLoadedUrl.startsWith("javascript:window.onVoice(") }
        val url = Regex("\\(\"([^\"]+)\"").find(web.lastLoadedUrl)!!.groupValues[1].replace("\\/", "/")
        assertTrue(url, url.startsWith(server.url + "files/"))
        assertArrayEquals(File(path).readBytes(), OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body!!.bytes())
    }

    /**
     * A local file that the app hands the chat page ("https://localfile/" and the file's address in the app) is
     * served from the app's cache folder, where the chat keeps its recordings, to the page's own origin; a file
     * of the app outside it is not served.
     */
    @Test
    fun theChatPageGetsItsLocalFilesFromTheCacheFolderOnly() {
        val web = X5WebView.getInstance(RuntimeEnvironment.getApplication()).view as WebView
        val context = web.context
        val voice = File(context.cacheDir, "voice_1.wav").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val kept = File(context.filesDir, "kept.txt").apply { writeText("kept") }
        fun load(file: File) = shadowOf(web).webViewClient.shouldInterceptRequest(web, object : WebResourceRequest {
            override fun getUrl() = Uri.parse("https://localfile/" + FileUtil.getFileUri(context, file.absolutePath))
            override fun isForMainFrame() = false
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        val served = load(voice)!!
        assertArrayEquals(voice.readBytes(), served.data.readBytes())
        assertEquals("http://localhost:${UserMsg.hostPort.port}", served.responseHeaders["Access-Control-Allow-Origin"])
        assertNull(load(kept))
    }

    private fun post(body: String) =
        JSONObject(call(Request.Builder().url("http://localhost:8000/mic/change").post(body.toRequestBody()).build()))

    /**
     * A request to the app's local server (the chat page, or the page's own), answered while the main looper
     * runs; the server starts in the background once the chat is first set up, so a refused connection is retried.
     */
    private fun call(request: Request): String {
        var reply: String? = null
        thread(isDaemon = true) {
            while (reply == null) reply = runCatching { OkHttpClient().newCall(request).execute().body!!.string() }
                .getOrElse { if (it !is ConnectException) throw it; Thread.sleep(50); null }
        }
        Jobs.waitFor("${request.url}") { reply != null }
        return reply!!
    }
}
