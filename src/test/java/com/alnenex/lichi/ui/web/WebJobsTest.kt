package com.alnenex.lichi.ui.web

import android.net.Uri
import android.webkit.PermissionRequest
import android.webkit.WebView
import com.alnenex.lichi.R
import com.alnenex.lichi.testing.Jobs
import com.alnenex.lichi.ui.main.ImageShowActivity
import com.alnenex.lichi.ui.main.PdfShowActivity
import com.alnenex.lichi.ui.order.OnlinePayActivity
import com.alnenex.lichi.ui.order_details.Shop
import com.example.module_core.utils.UserUtils
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlin.concurrent.thread

/** The web container's bridge: what the pages call opens the screen it names, pays an order, or closes the page. */
@RunWith(RobolectricTestRunner::class)
class WebJobsTest {
    @Before
    fun logIn() {
        Shop.logIn("10002")
    }

    @Test
    fun bridgeOpensDocumentsAndPaymentAndCloses() {
        val intent = WebActivity.getIntent(RuntimeEnvironment.getApplication(), "", Jobs.server.url + "h5/order")
        val page = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        val js = shadowOf(page.findViewById<WebView>(R.id.webView)).getJavascriptInterface("season") as MyJavascriptInterface
        assertEquals(UserUtils.getInstance().token, js.getToken())
        js.openDocument("发票", Jobs.server.url + "files/invoice-1.pdf")
        assertEquals(PdfShowActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
        js.toPayment("O1", "")
        assertEquals(OnlinePayActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
        js.closeWebView()
        Jobs.waitFor("page closed") { page.isFinishing }
    }

    /** A PDF or a picture that the page opens is fetched from the server into the app's files and offered for sharing. */
    @Test
    fun openedDocumentsAreFetchedAndShared() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE)
        val intent = WebActivity.getIntent(RuntimeEnvironment.getApplication(), "", Jobs.server.url + "h5/order")
        val page = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        val js = shadowOf(page.findViewById<WebView>(R.id.webView)).getJavascriptInterface("season") as MyJavascriptInterface
        for ((path, screen) in listOf("files/invoice-D7.pdf" to PdfShowActivity::class.java, "img/doc/licence-D7.png" to ImageShowActivity::class.java)) {
            js.openDocument("证件", Jobs.server.url + path)
            val doc = Robolectric.buildActivity(screen, shadowOf(page).nextStartedActivity).setup().get()
            val saved = java.io.File(com.alnenex.common.utils.FileUtils.getTempImageStorageDirectory(), path.substringAfterLast('/') + "." + path.substringAfterLast('.'))
            Jobs.waitFor("$path fetched") { saved.length() > 0 }
            doc.findViewById<android.view.View>(R.id.tvShare).performClick()
            assertEquals(path, android.content.Intent.ACTION_CHOOSER, shadowOf(doc).nextStartedActivity?.action)
        }
    }

    /** A machining order (made on the shop's H5 pages) paid from its page: the bridge's pay dialog, Alipay's cashier, then the page's pay result. */
    @Test
    fun pagePaysAMachiningOrder() {
        val id = Jobs.server.orderMachining("10002", "M101", 2, "王女士")
        val intent = WebActivity.getIntent(RuntimeEnvironment.getApplication(), "", Jobs.server.url + "machining/order-detail?orderId=$id")
        val web = Robolectric.buildActivity(WebActivity::class.java, intent).setup()
        val page = web.get()
        val js = shadowOf(page.findViewById<WebView>(R.id.webView)).getJavascriptInterface("season") as MyJavascriptInterface
        val result = Jobs.server.url + "machining/pay-result?orderId=$id"
        js.toPaymentForDialog("""{"orderId":"$id","orderType":"JG","payType":"","payResultPath":"$result"}""")
        Jobs.waitFor("pay dialog") { page.choicePayTypeForWebDialog?.isShowing == true }
        val dialog = page.choicePayTypeForWebDialog!!
        assertEquals("1360.00", dialog.findViewById<android.widget.TextView>(R.id.tvPrice)!!.text.toString())
        Jobs.tap(dialog.findViewById(R.id.recyclerView)!!, 1) // 支付宝支付
        dialog.findViewById<android.view.View>(R.id.tvConfirm)!!.performClick()
        Jobs.waitFor("Alipay cashier opened") { shadowOf(page).nextStartedActivity?.action == android.content.Intent.ACTION_VIEW }
        Jobs.server.markPaid(id)
        web.pause().stop().restart().start().resume()
        Jobs.waitFor("pay result page") { shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl == result }
    }

    /** The user's token goes to the shop's own pages, asked from the page's script thread; a page of another host that the web view goes on to gets none. */
    @Test
    fun handsTheTokenOnlyToTheShopsOwnPages() {
        val intent = WebActivity.getIntent(RuntimeEnvironment.getApplication(), "", Jobs.server.url + "h5/order")
        val web = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get().findViewById<WebView>(R.id.webView)
        val js = shadowOf(web).getJavascriptInterface("season") as MyJavascriptInterface
        var token: String? = null
        thread { token = js.getToken() }
        Jobs.waitFor("the token") { token != null }
        assertEquals(UserUtils.getInstance().token, token)
        web.loadUrl("https://pages.other.example/h5/order")
        assertEquals("", js.getToken())
    }

    /** The camera or microphone that a page asks for is granted to the shop's own pages and refused to a page of another host. */
    @Test
    fun grantsTheCameraOnlyToTheShopsOwnPages() {
        val intent = WebActivity.getIntent(RuntimeEnvironment.getApplication(), "", Jobs.server.url + "h5/order")
        val web = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get().findViewById<WebView>(R.id.webView)
        val own = Asked(Jobs.server.url)
        shadowOf(web).webChromeClient.onPermissionRequest(own)
        assertArrayEquals(own.resources, own.granted)
        val other = Asked("https://pages.other.example/")
        shadowOf(web).webChromeClient.onPermissionRequest(other)
        assertNull(other.granted)
        assertTrue(other.denied)
    }

    /** A page's request for the camera, as the web view hands it to the app. */
    private class Asked(private val from: String) : PermissionRequest() {
        var granted: Array<String>? = null
        var denied = false
        override fun getOrigin(): Uri = Uri.parse(from)
        override fun getResources() = arrayOf(RESOURCE_VIDEO_CAPTURE)
        override fun grant(resources: Array<String>?) { granted = resources }
        override fun deny() { denied = true }
    }
}
