/*
 * Drives the Mine tab and the screens it opens under Robolectric, against the stub server that
 * Jobs shares. Each test logs a user in through Shop and builds real fragments or activities. It
 * clicks their views and polls with Jobs.waitFor until asynchronous loads reach the views, then
 * checks the started intents or the server's store. Payments and config the app would wait on are
 * set directly, through markPaid or the store's JSON and maps. Showing the tab again is simulated
 * by turning userVisibleHint off then on, and the tests wait for the views to reload after that.
 */
package com.alnenex.lichi.ui.main.mine

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ch.ielse.view.SwitchView
import com.alnenex.common.utils.FileUtils
import com.alnenex.common.view.dialog.ConfirmAndCancelDialog
import com.alnenex.common.view.dialog.UploadAppDialog
import com.alnenex.lichi.R
import com.alnenex.lichi.start.Start
import com.alnenex.lichi.testing.Jobs
import com.alnenex.lichi.ui.find.MarketingPosterActivity
import com.alnenex.lichi.ui.main.MainActivity
import com.alnenex.lichi.ui.mine.address.AddressActivity
import com.alnenex.lichi.ui.mine.after_order.AfterOrderActivity
import com.alnenex.lichi.ui.mine.collection.MyCollectionActivity
import com.alnenex.lichi.ui.mine.footprint.FootPrintActivity
import com.alnenex.lichi.ui.mine.make_invoice.MakeInvoiceActivity
import com.alnenex.lichi.ui.mine.point114.Point114Activity
import com.alnenex.lichi.ui.mine.setting.AboutUsActivity
import com.alnenex.lichi.ui.mine.setting.AccountSecurityActivity
import com.alnenex.lichi.ui.mine.setting.PushSettingActivity
import com.alnenex.lichi.ui.mine.setting.SettingActivity
import com.alnenex.lichi.ui.order_details.Shop
import com.alnenex.lichi.ui.recharge.RechargeActivity
import com.alnenex.lichi.ui.recharge.RechargePaySuccessActivity
import com.alnenex.lichi.ui.web.WebActivity
import com.altemex.imsdk.ImChatActivity
import com.example.module_core.app.MyApp
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.utils.AsShardPreUtils
import com.example.module_core.utils.UserUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The Mine tab: account and order counts, its menu, its settings pages, and topping up coins. */
@RunWith(RobolectricTestRunner::class)
class MineJobsTest {
    /**
     * One server instance comes through Jobs for every test; its markPaid and store let a test
     * change what the app reads next.
     */
    private val server = Jobs.server

    /**
     * Returns the current text of the TextView with this id under v; it throws if no view with
     * that id exists there.
     */
    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    /**
     * One unit of S100101 leaves one unpaid order, so the count reads 1 and the pay strip shows.
     * Paying it on the server and showing the tab again hides the strip, and the gear icon then
     * opens settings.
     */
    @Test
    fun mineTabShowsAccountAndOrderCountsAndOpensSettings() {
        Shop.logIn("10001")
        val id = Shop.order("S100101", 1)
        val page = Jobs.showTab(MainMineFragment())
        val v = page.requireView()
        // This is polled rather than asserted at once because the counts arrive asynchronously;
        // startsWith accepts whatever decimal formatting follows 100.
        Jobs.waitFor("account and order counts") { text(v, R.id.tvCount6) == "1" && text(v, R.id.tvCoinNum).startsWith("100") }
        Jobs.waitFor("the unused coupon counted") { text(v, R.id.tvCouponNum) == "1" }
        assertEquals("阳光口腔诊所", text(v, R.id.tvUserName))
        assertEquals("还差1800.00积分升级至铂金", text(v, R.id.tvUpTips)) // 1200 of the 3000 that the next level starts at
        Jobs.waitFor("the unpaid order's pay strip") { v.findViewById<View>(R.id.cl_pay).visibility == View.VISIBLE }
        // Both steps are used: the app's pay request, then markPaid to flip the order's status in
        // the stub server.
        Shop.post("payment/pay", """{"orderId":"$id"}""")
        server.markPaid(id)
        @Suppress("DEPRECATION") run { page.userVisibleHint = false; page.userVisibleHint = true } // the tab shown again
        Jobs.waitFor("no unpaid order, no pay strip") { v.findViewById<View>(R.id.cl_pay).visibility == View.GONE }
        v.findViewById<View>(R.id.ivSetting).performClick()
        // Only the started intent's component is checked; the settings screen itself is not built
        // here.
        assertEquals(SettingActivity::class.java.name, shadowOf(page.requireActivity()).nextStartedActivity.component!!.className)
    }

    /** 设置 → 退出登录 → 确定: the Mine tab shown again is a guest's, without the user's clinic name, points or coins. */
    @Test
    fun logoutLeavesMineAsAGuestSeesIt() {
        Shop.logIn("10001")
        val page = Jobs.showTab(MainMineFragment())
        val v = page.requireView()
        // All three fields must be filled before logout, so that the empty texts asserted later
        // come from logout and not from a load that never finished.
        Jobs.waitFor("the user's account") { text(v, R.id.tvUserName) == "阳光口腔诊所" && text(v, R.id.tvIntegral).startsWith("2600") && text(v, R.id.tvCoinNum).startsWith("100") }
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.tvLoginOut).performClick()
        // tv_right is pressed on the most recent ConfirmAndCancelDialog shown, the one the logout
        // click opened.
        ShadowDialog.getShownDialogs().filterIsInstance<ConfirmAndCancelDialog>().last().findViewById<View>(R.id.tv_right)!!.performClick()
        @Suppress("DEPRECATION") run { page.userVisibleHint = false; page.userVisibleHint = true } // the tab shown again
        // Runs the queued main-looper work so the guest reload has reached the views before they
        // are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("", "", ""), listOf(R.id.tvUserName, R.id.tvIntegral, R.id.tvCoinNum).map { text(v, it) })
    }

    /** 退出登录 also forgets the user's id, which the AI chats and shared links go by: it names no one afterwards. */
    @Test
    fun logoutForgetsTheUsersId() {
        Shop.logIn("10001")
        Jobs.showTab(MainMineFragment())
        // Waits until the tab's load has set the id, so the empty value asserted below can only
        // come from logout.
        Jobs.waitFor("the user's id") { UserUtils.getInstance().realUserId.isNotEmpty() }
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.tvLoginOut).performClick()
        ShadowDialog.getShownDialogs().filterIsInstance<ConfirmAndCancelDialog>().last().findViewById<View>(R.id.tv_right)!!.performClick()
        // Drains the main looper so the logout work has finished before the id is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("", UserUtils.getInstance().realUserId)
    }

    /**
     * The settings page shows the user's name and opens account security and about, whose service
     * agreement opens a web page. It also opens push settings, where one tap turns push off and
     * stores that choice.
     */
    @Test
    fun settingsShowTheUserAndOpenAboutAndPushSettings() {
        Shop.logIn("10001")
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        Jobs.waitFor("user name") { text(settings.window.decorView, R.id.tvUsername) == "阳光口腔诊所" }
        settings.findViewById<View>(R.id.llAccountSecurity).performClick()
        assertEquals(AccountSecurityActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
        settings.findViewById<View>(R.id.llAboutUs).performClick()
        // The about screen is built from the intent settings started, so it receives whatever
        // extras settings passed.
        val about = Robolectric.buildActivity(AboutUsActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        about.findViewById<View>(R.id.llServiceAgreement).performClick()
        assertEquals(WebActivity::class.java.name, shadowOf(about).nextStartedActivity.component!!.className)
        // Settings is still live, so clicks go back to it; each nextStartedActivity call removes
        // the intent it returns, so the one read here is the push screen's.
        settings.findViewById<View>(R.id.llPushSetting).performClick()
        val push = Robolectric.buildActivity(PushSettingActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        val switch = push.findViewById<SwitchView>(R.id.switchView)
        switch.performClick()
        // One tap must leave the switch off and write false under as_push_switch_status; because
        // the read falls back to true, a missing key fails the check.
        assertFalse(switch.isOpened)
        assertFalse(AsShardPreUtils.getInstant().getBoolPreferenceByParamName("as_push_switch_status", true))
    }

    /**
     * Setting's 检查更新 offers the server's latest version; without leave to install apps, 立即更新 first asks for it
     * (the unknown-sources settings); once granted, the package that the server names is downloaded and handed to the
     * installer.
     */
    @Test
    fun settingsUpdateAsksForInstallLeaveThenDownloadsAndOffersTheInstall() {
        // Sets the version the server offers to 1.2, the name the downloaded file's text is
        // expected to carry at the end.
        server.store.content.getAsJsonObject("appVersion").addProperty("versionName", "1.2")
        val app = RuntimeEnvironment.getApplication()
        // Storage read permission is granted up front, and the old APK is deleted, so the file
        // read at the end can only be this test's download.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE)
        FileUtils.getApkFile().delete()
        Shop.logIn("10001")
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // Waits until the app has fetched the version and flagged an update, or the click below
        // would find nothing to offer.
        Jobs.waitFor("the newer version known") { MyApp.getInstance().isUseUpdate() }
        settings.findViewById<View>(R.id.llCheckUpdate).performClick()
        Jobs.waitFor("the update dialog") { ShadowDialog.getShownDialogs().any { it is UploadAppDialog } }
        val update = ShadowDialog.getShownDialogs().filterIsInstance<UploadAppDialog>().single().findViewById<View>(R.id.tvUpdate)!!
        update.performClick()
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(Dialog.BUTTON_NEGATIVE).performClick() // 去允许
        shadowOf(Looper.getMainLooper()).idle()
        // Without install permission, the dialog's negative button leads to the system's
        // unknown-sources settings screen.
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, shadowOf(settings).nextStartedActivity.action)
        // Granting install permission through the shadow package manager lets the second tap on
        // the same button go on to the download.
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        update.performClick()
        // Polling nextStartedActivity discards each intent it reads until one carries the APK MIME
        // type, which marks the installer.
        Jobs.waitFor("installer opened") { shadowOf(settings).nextStartedActivity?.type == "application/vnd.android.package-archive" }
        // The file's content names the served version, which shows it is the package the server
        // offered.
        assertEquals("lichi android 1.2", FileUtils.getApkFile().readText())
    }

    /**
     * The server's menu replaces the built-in one; each cell opens its screen (the native ones, as the shop config
     * keeps H5 off; 联系客服 the in-app chat, as the online-agent config picks it; the lottery and promotion pages that
     * the shop config names).
     */
    @Test
    fun menuCellsOpenTheirScreens() {
        Shop.logIn("10001")
        // MainActivity is opened directly on the Mine tab by its intent constant, so menu clicks
        // start activities from main and are read from main's shadow.
        val main = Robolectric.buildActivity(MainActivity::class.java,
            MainActivity.getIntent(RuntimeEnvironment.getApplication(), MainActivity.BOTTOM_TAB_MINE)).setup().get()
        Start.settle(300)
        val page = Start.currentPage(main) as MainMineFragment
        val menu = page.listAdapter
        // Both conditions must hold. MY_BROWSE appearing shows the server's menu has replaced the
        // built-in one, and a non-null shop config is what picks native or H5 targets.
        Jobs.waitFor("server menu and shop config") { menu.data.any { it.type == "MY_BROWSE" } && HomeConfigUtils.getInstance().homeConfigBean != null }
        // Clicks the first cell of the given type through the adapter's listener and returns the
        // next started intent. indexOfFirst gives -1 for an absent type, so every type checked
        // must be in the server's menu.
        val open = { type: String ->
            menu.getOnItemClickListener()!!.onItemClick(menu, View(main), menu.data.indexOfFirst { it.type == type })
            var next: Intent? = null
            Jobs.waitFor(type) { next = shadowOf(main).nextStartedActivity; next != null }
            next!!
        }
        // MY_COUPON and MY_MAINTAIN both land on WebActivity; the type is the assertion message,
        // so a failure names its cell.
        mapOf("MY_FAVORITE" to MyCollectionActivity::class, "MY_BROWSE" to FootPrintActivity::class, "MY_ADDRESS" to AddressActivity::class,
            "MY_INVOICE" to MakeInvoiceActivity::class, "AFTER_ORDER_LIST" to AfterOrderActivity::class, "MY_COUPON" to WebActivity::class,
            "MY_MAINTAIN" to WebActivity::class, "TAG_114" to Point114Activity::class, "MARKETING_POSTER" to MarketingPosterActivity::class,
            "CURRENCY_PAY" to RechargeActivity::class, "CUSTOMER_SERVICE" to ImChatActivity::class
        ).forEach { (type, screen) -> assertEquals(type, screen.java.name, open(type).component?.className) }
        // Only the ending of the lottery URL is checked, while the promotion URL must equal the
        // server's base URL plus its path exactly.
        assertTrue(open("DRAW_ACTIVITY").getStringExtra("url")!!.endsWith("lc-app/#/lottery"))
        assertEquals(server.url + "lc-app/#/popularize", open("POPOLARIZE_ACTIVITY").getStringExtra("url"))
    }

    /**
     * User 10002 picks the first recharge tier and pays. The stored recharge keeps payStatus 0
     * until markPaid. After the pay screen resumes, the success screen shows the amount, the pay
     * type and the points.
     */
    @Test
    fun rechargeStaysUnpaidUntilThePaymentServiceConfirms() {
        Shop.logIn("10002")
        val recharge = Robolectric.buildActivity(RechargeActivity::class.java).setup().get()
        val list = recharge.findViewById<RecyclerView>(R.id.recyclerView)
        Jobs.waitFor("recharge tiers") { (list.adapter?.itemCount ?: 0) > 0 }
        recharge.findViewById<View>(R.id.llCheck).performClick()
        Jobs.tap(list, 0)
        recharge.findViewById<View>(R.id.tvPay).performClick()
        // The pay screen is built from the recharge screen's started intent, so it receives
        // whatever the recharge screen passed for the chosen tier.
        val payScreen = Robolectric.buildActivity(com.alnenex.lichi.ui.recharge.RechargePayActivity::class.java,
            shadowOf(recharge).nextStartedActivity).setup()
        payScreen.get().findViewById<View>(R.id.tvPay).performClick()
        Jobs.waitFor("cashier opened") { shadowOf(payScreen.get()).peekNextStartedActivity() != null }
        // The store is read under its lock because the server thread writes to it; the default
        // empty map means no recharge was created, and single() below then fails.
        val orders = synchronized(server.store) { server.store.state<Map<String, Map<String, Any>>>("mine", "recharges") { mutableMapOf() } }
        val order = orders.values.single()
        assertEquals("0", order["payStatus"])
        server.markPaid(order["orderId"] as String)
        // Cleared so that the wait below sees only activities started after the resume, not the
        // cashier.
        shadowOf(payScreen.get()).clearNextStartedActivities()
        // Walks the pay screen from pause back to resume, as returning from the cashier would;
        // only after this does it see the payment markPaid recorded.
        payScreen.pause().stop().restart().start().resume()
        Jobs.waitFor("pay success") {
            shadowOf(payScreen.get()).peekNextStartedActivity()?.component?.className == RechargePaySuccessActivity::class.java.name
        }
        // The user's stored currency after the top-up, compared within 0.001 because it is a
        // double.
        assertEquals(520.0, server.store.userById("10002").currency, 0.001)
        val result = Robolectric.buildActivity(RechargePaySuccessActivity::class.java, shadowOf(payScreen.get()).nextStartedActivity).setup().get()
        Jobs.waitFor("the pay type") { text(result.window.decorView, R.id.tvPayType) == "支付方式：支付宝支付" }
        // Price and order-number texts are joined with a space so both are checked in one
        // assertion.
        assertEquals("+500.00 获得积分：+20.00", text(result.window.decorView, R.id.tvPrice) + " " + text(result.window.decorView, R.id.tvOrderNo))
    }
}
