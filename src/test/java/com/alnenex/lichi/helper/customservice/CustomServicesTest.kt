package com.alnenex.lichi.helper.customservice

import androidx.appcompat.app.AppCompatActivity
import com.alnenex.lichi.ui.main.bean.CustomerServiceQrCode
import com.alnenex.lichi.ui.main.bean.OnlineAgentConfigBean
import com.alnenex.lichi.view.dialog.CustomErweimaDialog
import android.webkit.WebView
import com.alnenex.lichi.testing.Jobs
import com.alnenex.lichi.ui.order_details.OrderDetailsActivity
import com.altemex.imsdk.ImChatActivity
import com.altemex.imsdk.web.ChatWebManager
import com.tencent.qcloud.tuikit.timcommon.imsample.X5WebView
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.File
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
     * not run here): once connected it gets the order's card, whose tap opens the order; a voice message is recorded through the
     * app's local server (POST /mic/change) and uploaded by the app to the chat service, whose address
     * the page gets back in its callback.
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

    /** A request of the chat page to the app's local server, answered while the main looper runs. */
    private fun post(body: String): JSONObject {
        var reply: String? = null
        thread {
            val request = Request.Builder().url("http://localhost:8000/mic/change").post(body.toRequestBody()).build()
            reply = OkHttpClient().newCall(request).execute().body!!.string()
        }
        Jobs.waitFor("mic/change $body") { reply != null }
        return JSONObject(reply!!)
    }
}
