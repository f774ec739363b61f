package com.alnenex.lichi.ui.main.home

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.alnenex.common.utils.FileUtils
import com.alnenex.common.view.dialog.UploadAppDialog
import com.alnenex.lichi.R
import com.alnenex.lichi.start.Start
import com.alnenex.lichi.testing.Jobs
import com.alnenex.lichi.ui.goods.FilterBrandGoodsListActivity
import com.alnenex.lichi.ui.goods.FilterGoodsListActivity
import com.alnenex.lichi.ui.goods.GoodsDetailsActivity
import com.alnenex.lichi.ui.main.home.adapter.ViewsFlipperAdapter
import com.alnenex.lichi.ui.main.home.bean.HomeMidComponentDetailData
import com.alnenex.lichi.ui.main.home.bean.HomeMidSku
import com.alnenex.lichi.ui.main.home.viewModel.MainHomeViewModel
import com.alnenex.lichi.ui.main.home.widget.HomeCenterItemLayout
import com.alnenex.lichi.ui.main.home.widget.ViewsFlipper
import com.alnenex.lichi.ui.order_details.Shop
import com.alnenex.lichi.ui.register.RegisterForOneActivity
import com.alnenex.lichi.ui.web.WebActivity
import com.alnenex.common.view.dialog.ConfirmAndCancelDialog
import com.alnenex.lichi.view.dialog.ChoiceCityDialog
import com.alnenex.lichi.view.dialog.ConfirmDialog
import com.alnenex.lichi.view.dialog.NewExclusiveDialog
import com.alnenex.lichi.view.dialog.NotClaimedCouponDialog
import com.alnenex.lichi.view.dialog.OneImgDialog
import com.alnenex.lichi.view.dialog.bean.ChangeBaseUrlDialog
import com.example.module_core.constant.WebUrlString
import com.example.module_core.utils.AsShardPreUtils
import com.example.module_core.utils.LocationUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {

    /** The showing dialog of that type, once a reply has brought it up (the main screen comes back after a fixed settle). */
    private inline fun <reified T : Dialog> shown(): T {
        Jobs.waitFor("a ${T::class.java.simpleName}") { ShadowDialog.getShownDialogs().any { it is T && it.isShowing } }
        return ShadowDialog.getShownDialogs().filterIsInstance<T>().last { it.isShowing }
    }

    /** The server's popup ad shows over the home tab; a tap follows its jump (MY_COUPON: the coupon page). */
    @Test
    fun popupAdShowsAndItsTapFollowsItsJump() {
        val main = Start.toMainScreen {}
        shown<OneImgDialog>().findViewById<View>(R.id.ivImage)!!.performClick()
        val page = shadowOf(main).nextStartedActivity
        assertEquals(WebActivity::class.java.name, page.component!!.className)
        assertEquals(WebUrlString.getInstance().COUPON, page.getStringExtra("url"))
    }

    /** Without a location the home asks for one; a user who declines picks the city, which becomes the app's region and the home title. */
    @Test
    fun userWithoutLocationPicksTheCity() {
        val main = Start.toMainScreen {}
        shown<ConfirmDialog>().findViewById<View>(R.id.tvLeft)!!.performClick()
        shown<ChoiceCityDialog>().findViewById<View>(R.id.ivGz)!!.performClick()
        assertEquals("GZ", LocationUtils.location)
        val title = Start.currentPage(main)!!.requireView().findViewById<TextView>(R.id.tvCity)
        Jobs.waitFor("the title") { title.text.toString() == "广州" }
    }

    /** The city in the home title switches the shop: the city picked and confirmed becomes the app's region and the title. */
    @Test
    fun homeTitleSwitchesTheShopToThePickedCity() {
        LocationUtils.location = "SH"
        val main = Start.toMainScreen {}
        val title = Start.currentPage(main)!!.requireView().findViewById<TextView>(R.id.tvCity)
        assertEquals("上海", title.text.toString())
        title.performClick()
        shadowOf(main.application).latestPopupWindow.contentView.findViewById<View>(R.id.tvBj).performClick()
        shown<ConfirmAndCancelDialog>().findViewById<View>(R.id.tv_right)!!.performClick()
        assertEquals("BJ", LocationUtils.location)
        Jobs.waitFor("the title") { title.text.toString() == "北京" }
    }

    /** The home's goods and brand banners open the goods and the brand's goods that they name; a top entry searches its word. */
    @Test
    fun bannersAndTopEntriesOpenWhatTheyName() {
        val main = Start.toMainScreen {}
        val home = Start.currentPage(main)!!.requireView()
        val banners = home.findViewById<com.youth.banner.Banner>(R.id.banner).apply { stopAutoPlay() } // held still, as under a finger
        val pager = (0 until banners.childCount).map { banners.getChildAt(it) }.filterIsInstance<ViewPager>().single()
        pager.setCurrentItem(1, false) // the pages either side are laid out too
        Start.settle(100)
        while (shadowOf(main).nextStartedActivity != null) continue
        val opened = (0 until pager.childCount).map { i ->
            pager.getChildAt(i).performClick()
            var page: Intent? = null
            Jobs.waitFor("banner $i's page") { Start.settle(20); page = shadowOf(main).nextStartedActivity; page != null }
            page!!
        }
        assertEquals("P3001", opened.single { it.component!!.className == GoodsDetailsActivity::class.java.name }.getStringExtra("pdCode"))
        assertEquals("3M", opened.single { it.component!!.className == FilterBrandGoodsListActivity::class.java.name }.getStringExtra("brandInfo"))
        Jobs.tap(home.findViewById(R.id.recyclerViewTopEntry), 0)
        val search = shadowOf(main).nextStartedActivity
        assertEquals(FilterGoodsListActivity::class.java.name, search.component!!.className)
        assertEquals("手套", search.getStringExtra("searchStr"))
    }

    /** A brand banner whose content the server left empty opens nothing, and the home stays. */
    @Test
    fun brandBannerWithoutContentOpensNothing() {
        val main = Start.toMainScreen {}
        while (shadowOf(main).nextStartedActivity != null) continue
        com.alnenex.lichi.goble.GlobalJumpClickManger().handlerClickForTypeData(main,
            com.alnenex.lichi.goble.MainBannerDataBean(null, "3M 品牌周", "", "PRODUCT_BRAND"), null)
        assertEquals(null, shadowOf(main).nextStartedActivity)
        assertFalse(main.isFinishing)
    }

    /** A newer version on the server is offered when the home tab opens; the update is downloaded from where the server names, saved, and (its checksum matching) handed to the installer. */
    @Test
    fun newerVersionIsOfferedDownloadedAndHandedToTheInstaller() {
        Jobs.server.store.content.getAsJsonObject("appVersion").addProperty("versionName", "1.2")
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE)
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        FileUtils.getApkFile().delete()
        val main = Start.toMainScreen {}
        val dialog = shown<UploadAppDialog>()
        assertEquals("版本号：V1.2", dialog.findViewById<TextView>(R.id.tvUpdataTitle)!!.text.toString())
        dialog.findViewById<View>(R.id.tvUpdate)!!.performClick()
        Jobs.waitFor("installer opened") {
            generateSequence { shadowOf(main).nextStartedActivity }.any { it.type == "application/vnd.android.package-archive" }
        }
        assertEquals("lichi android 1.2", FileUtils.getApkFile().readText())
    }

    /** Where the server steers the user's region to other shops, the switch dialog offers them; the pick becomes the app's region. */
    @Test
    fun switchServerDialogMovesTheAppToThePickedRegion() {
        LocationUtils.location = "上海"
        Start.toMainScreen {}
        assertTrue(shown<ChangeBaseUrlDialog>().findViewById<TextView>(R.id.tvContent)!!.text.isNotEmpty())
        shown<ChangeBaseUrlDialog>().findViewById<View>(R.id.tvBj)!!.performClick()
        Jobs.waitFor("the region switched") { LocationUtils.location == "BJ" }
    }

    /** A user who keeps the current shop and confirms it is back at the app: the switch dialog closes and the keep is stored. */
    @Test
    fun keepingTheShopClosesTheSwitchDialog() {
        LocationUtils.location = "上海"
        Start.toMainScreen {}
        val dialog = shown<ChangeBaseUrlDialog>()
        dialog.findViewById<View>(R.id.tvSh)!!.performClick()
        shown<ConfirmAndCancelDialog>().findViewById<View>(R.id.tv_right)!!.performClick()
        assertTrue(AsShardPreUtils.getInstant().getBoolPreferenceByParamName("SHis_keep_use"))
        assertFalse(dialog.isShowing)
    }

    /** A guest is offered the newcomer coupons' sum as a red packet; its tap leads to registering. */
    @Test
    fun guestIsOfferedTheNewcomerPacketAndItsTapOpensRegistering() {
        val main = Start.toMainScreen {}
        val offer = shown<NewExclusiveDialog>()
        assertEquals("10", offer.findViewById<TextView>(R.id.tvPrice)!!.text.toString())
        offer.findViewById<View>(R.id.ivGet)!!.performClick()
        assertEquals(RegisterForOneActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    /** Once the home popups are closed a user is offered the coupons still to claim; one tap claims them all on the server. */
    @Test
    fun unclaimedCouponsAreClaimedInOneTap() {
        Shop.logIn("10001")
        LocationUtils.location = "SH" // a known region: no location prompt among the popups
        // who chose before to keep the Shanghai shop: no switch-shop dialog either
        AsShardPreUtils.getInstant().setLongPreference("SHlastUpdateTime", Jobs.server.store.content
            .getAsJsonObject("navigation").get("lastUpdateTime").asLong)
        AsShardPreUtils.getInstant().setBoolPreference("SHis_keep_use", true)
        Start.toMainScreen {}
        shown<OneImgDialog>().findViewById<View>(R.id.ivClose)!!.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        val offer = shown<NotClaimedCouponDialog>()
        assertEquals("一键领取将领取所有（共3张）优惠券", offer.findViewById<TextView>(R.id.tvCouponSize)!!.text.toString())
        offer.findViewById<View>(R.id.tv_get)!!.performClick()
        val held = { synchronized(Jobs.server.store) { Jobs.server.store.couponsOf(Jobs.server.store.userById("10001")).map { it.defId }.sorted() } }
        Jobs.waitFor("coupons claimed") { held() == listOf("C1", "C2", "C3", "C3") }
    }

    /** The unread count shows on the home bell; a notice tapped in the flipper opens its page, and once read there the count drops. */
    @Test
    fun noticeTapOpensItsPageAndReadingItLowersTheUnreadCount() {
        Shop.logIn("10001")
        val main = Start.toMainScreen {}
        val home = Start.currentPage(main)!!.requireView()
        val unread = home.findViewById<TextView>(R.id.tvNotificationNum)
        Jobs.waitFor("the unread count") { unread.text.toString() == "3" }
        val flipper = home.findViewById<ViewsFlipper>(R.id.flipper)
        val notice = (flipper.adapter as ViewsFlipperAdapter).getData()[flipper.displayedChild].second
        flipper.currentView.findViewById<View>(R.id.ll).performClick()
        val page = shadowOf(main).nextStartedActivity
        assertEquals(WebUrlString.getInstance().MSG_DETAILS + "/" + notice.id, page.getStringExtra("url"))
        Jobs.server.readNotice("10001", notice.id)
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(main)
        Jobs.waitFor("the unread count lowered") { unread.text.toString() == "2" }
    }

    /** A home tile of the middle component, as the server hands one (HomeMidComponentDetailData). */
    private fun tile(json: String) = com.google.gson.Gson().fromJson(json, HomeMidComponentDetailData::class.java)

    /** The screen a tile lives on. */
    private fun tileHost(): androidx.appcompat.app.AppCompatActivity =
        Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()

    /** A tile bound again shows only its own image component: coupons of the one it showed before do not stay. */
    @Test
    fun keepsTheCouponGridHiddenForAComponentWithoutCoupons() {
        val host = tileHost()
        val viewModel = androidx.lifecycle.ViewModelProvider(host)[MainHomeViewModel::class.java]
        val layout = HomeCenterItemLayout(host)
        val image = """"showType":2,"sizeType":"16_4","detailId":"Z1","name":"领券","showMore":"0",
            "imgList":[{"detailId":"Z1","imgUrl":"","skipPage":"","skipParam":""}]"""
        layout.setData(tile("""{$image,"showCoupon":1,"couponStyle":0,"couponList":[{"id":"C1","title":"满100减10"}]}"""), viewModel)
        val coupons = layout.findViewById<View>(R.id.recyclerViewCoupon)
        assertEquals(View.VISIBLE, coupons.visibility)
        layout.setData(tile("""{$image,"showCoupon":0,"couponStyle":0,"couponList":[]}"""), viewModel)
        assertEquals(View.GONE, coupons.visibility)
    }

    /** A goods tile bound to one half-width component and then another shows the second's goods and waits on no answer of the first. */
    @Test
    fun aReboundGoodsTileListensOnlyForItsOwnComponentsGoods() {
        val host = tileHost()
        val viewModel = androidx.lifecycle.ViewModelProvider(host)[MainHomeViewModel::class.java]
        val layout = HomeCenterItemLayout(host)
        val rows = layout.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        val shown = { (rows.adapter as? com.chad.library.adapter.base.BaseQuickAdapter<*, *>)?.data?.map { (it as HomeMidSku).proSku } }
        val listening = { (host.lifecycle as androidx.lifecycle.LifecycleRegistry).observerCount }
        val before = listening()
        fun bind(zone: String) = layout.setData(tile("""{"showType":1,"sizeType":"8_4","detailId":"$zone","name":"$zone","showMore":"0"}"""), viewModel)
        bind("Z1")
        Jobs.waitFor("the first component's goods") { shown() == listOf("S300101", "S100101") }
        bind("Z2")
        Jobs.waitFor("the second component's goods") { shown() == listOf("S100201", "S100201") }
        assertEquals(before + 1, listening())
        layout.clear()
        assertEquals(before, listening())
    }
}
