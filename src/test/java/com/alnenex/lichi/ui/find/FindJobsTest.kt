/*
 * Exercises the find tab's screens against the shared server, logged in as user 10002 before each
 * test. Screens are built with Robolectric, and each next screen is rebuilt from the intent the
 * previous one started. Results are checked in the server's store, read under a lock on the store,
 * and in the adapters' data. A store key that no test has written yet is created empty through the
 * default lambda passed to store.state. paidCourse and tapInCourseOrders let the refund and
 * invoice tests start from a paid order without going through the purchase screens.
 */
package com.alnenex.lichi.ui.find

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alnenex.lichi.R
import com.alnenex.lichi.testing.Jobs
import com.alnenex.lichi.ui.main.find.MainFindFragment
import com.alnenex.lichi.ui.order_details.Shop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.alnenex.lichi.ui.web.PLVWebViewActivity
import com.example.module_core.bean.HomeConfigBean
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.utils.LocationUtils
import com.google.gson.Gson
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Find: the tab's home, a paid course bought and paid, its refund and invoice from the course orders, the
 * search of courses and videos, videos, news, collections and posters.
 */
@RunWith(RobolectricTestRunner::class)
class FindJobsTest {
    /**
     * The store is shared by every test in the run and written by the server's own threads, which
     * is why each read below takes its lock.
     */
    private val store = Jobs.server.store

    @Before
    fun logIn() {
        // The marks that the server stores start with this user id, as in "10002:video:" and
        // "10002:course:CO1" below.
        Shop.logIn("10002")
    }

    /** The find tab shows courses, news and videos, and (in Shanghai, with the shop config as seeded) the live now on, which opens the live player. */
    @Test
    fun findTabShowsCoursesNewsAndVideosAndOpensTheLive() {
        // The served home config is parsed and set directly, so the tab sees it at once instead of
        // waiting for the app to fetch it.
        HomeConfigUtils.getInstance().setHomeConfigBean(Gson().fromJson(synchronized(store) { store.homeConfig }, HomeConfigBean::class.java))
        LocationUtils.location = "SH"
        val page = Jobs.showTab(MainFindFragment())
        val videos = page.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // More than one item is needed because a header also counts as an item in this list.
        Jobs.waitFor("videos under the find header") { (videos.adapter?.itemCount ?: 0) > 1 }
        val news = page.requireView().findViewById<RecyclerView>(R.id.recyclerViewNews)
        Jobs.waitFor("daily news") { (news.adapter?.itemCount ?: 0) > 0 }
        val courses = page.requireView().findViewById<RecyclerView>(R.id.recyclerCourseContent)
        Jobs.waitFor("courses") { (courses.adapter?.itemCount ?: 0) > 0 }
        Jobs.tap(page.requireView().findViewById(R.id.recyclerViewLiveing), 0)
        var started: android.content.Intent? = null
        // nextStartedActivity removes the intent it returns, so the first non-null one is kept in
        // started for building the player.
        Jobs.waitFor("the live player") { started = shadowOf(page.requireActivity()).nextStartedActivity; started != null }
        val player = Robolectric.buildActivity(PLVWebViewActivity::class.java, started).setup().get()
        val url = shadowOf(player.floatableLayout.webView).lastLoadedUrl
        // The player must load the server's live page for channel 3100001 in live watch status;
        // only this prefix is checked, since further query parameters follow the last separator.
        assertTrue(url, url.startsWith(Jobs.server.url + "live/3100001?channelId=3100001&watchStatus=live&"))
    }

    @Test
    fun signsUpForAFreeCourseFromItsDetails() {
        val browse = Robolectric.buildActivity(FindCourseActivity::class.java).setup().get()
        val courses = browse.findViewById<RecyclerView>(R.id.recyclerView)
        Jobs.waitFor("course list") { (courses.adapter?.itemCount ?: 0) > 1 }
        // The row is looked up by course id because the server decides the list's order.
        val at = (courses.adapter as com.alnenex.lichi.ui.find.adapter.CourseProductAdapter).data.indexOfFirst { it.id == "CO2" }
        Jobs.tap(courses, at)
        val details = Robolectric.buildActivity(CourseDetailsActivity::class.java, shadowOf(browse).nextStartedActivity).setup().get()
        Jobs.waitFor("course details") { details.findViewById<android.widget.TextView>(R.id.tvTitle).text.toString() == "隐形矫治入门" }
        details.findViewById<View>(R.id.tvInput).performClick()
        // The detail screen may start other activities first; generateSequence pulls intents until
        // the order screen's appears. If none comes, the sequence ends on null and first throws.
        val next = generateSequence { shadowOf(details).nextStartedActivity }.first { it.component?.className == CourseCreateOrderActivity::class.java.name }
        val order = Robolectric.buildActivity(CourseCreateOrderActivity::class.java, next).setup().get()
        Jobs.waitFor("course loaded") { order.findViewById<android.widget.TextView>(R.id.tvTitle).text.toString() == "隐形矫治入门" }
        // Name and phone are set through the view model's values rather than typed into fields.
        order.viewModel.name.value = "李医生"
        order.viewModel.phone.value = "13900000007"
        order.findViewById<View>(R.id.tvInput).performClick()
        Jobs.waitFor("pay success") { shadowOf(order).nextStartedActivity?.component?.className == CoursePaySuccessActivity::class.java.name }
        val orders = synchronized(store) { store.state<Map<String, Map<String, Any>>>("find", "courseOrders") { mutableMapOf() } }
        // A free course that has been signed up for is expected to be stored with orderStatus "1"
        // straight away, with no payment step.
        assertTrue(orders.values.any { it["courseId"] == "CO2" && it["registerUserName"] == "李医生" && it["orderStatus"] == "1" })
        val list = Robolectric.buildActivity(CourseOrderListActivity::class.java).setup().get()
        // The list's RecyclerView is searched for inside the view pager, so the first page found
        // there is the one checked.
        val rows = list.findViewById<View>(R.id.viewPager).findViewById<RecyclerView>(R.id.recyclerView)
        Jobs.waitFor("course orders") { (rows.adapter as BaseQuickAdapter<*, *>).data.isNotEmpty() }
    }

    @Test
    fun searchFindsCoursesByTitle() {
        val search = Robolectric.buildActivity(FindSearchActivity::class.java).setup().get()
        search.findViewById<android.widget.EditText>(R.id.etSearch).setText("隐形")
        search.findViewById<View>(R.id.llFind).performClick()
        val next = shadowOf(search).nextStartedActivity
        val results = Robolectric.buildActivity(FindSearchDetailsActivity::class.java, next).setup().get()
        val videos = results.findViewById<RecyclerView>(R.id.recyclerViewVideo).adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>
        val list = videos.headerLayout!!.findViewById<RecyclerView>(R.id.recyclerViewHeadCourse)
        // Exactly one course is expected to match the search text; the course list sits in the
        // video list's header.
        Jobs.waitFor("search results") { (list.adapter?.itemCount ?: 0) == 1 }
        assertEquals(FindSearchDetailsActivity::class.java, results.javaClass)
    }

    private fun RecyclerView.clickRow(at: Int) = Jobs.tap(this, at)

    @Test
    fun videoPlaysAndIsLiked() {
        val videos = Robolectric.buildActivity(FindVideoActivity::class.java).setup().get()
        videos.findViewById<RecyclerView>(R.id.recyclerView).clickRow(0)
        val play = Robolectric.buildActivity(FindVideoPlayActivity::class.java, shadowOf(videos).nextStartedActivity).setup().get()
        Jobs.waitFor("player page") { play.findViewById<View>(R.id.llLike) != null }
        play.findViewById<View>(R.id.llLike).performClick()
        // The like is checked on the server, by any key of this user's that starts with the video
        // prefix.
        Jobs.waitFor("like stored") { synchronized(store) { store.state<Set<String>>("find", "like") { mutableSetOf() }.any { it.startsWith("10002:video:") } } }
    }

    @Test
    fun newsOpenInTheWebPage() {
        val news = Robolectric.buildActivity(FindNewsActivity::class.java).setup().get()
        news.findViewById<RecyclerView>(R.id.recyclerView).clickRow(0)
        // News rows open the generic web screen, and the test checks only which class the intent
        // names.
        assertEquals(com.alnenex.lichi.ui.web.WebActivity::class.java.name, shadowOf(news).nextStartedActivity.component!!.className)
    }

    @Test
    fun collectedCourseIsRemovedInTheManager() {
        val details = Robolectric.buildActivity(CourseDetailsActivity::class.java,
            android.content.Intent().putExtra("courseId", "CO1")).setup().get()
        Jobs.waitFor("course details") { details.findViewById<android.widget.TextView>(R.id.tvTitle).text.toString() == "种植外科基础（12课时）" }
        details.findViewById<View>(R.id.shareAndSave).findViewById<View>(R.id.llCollect).performClick()
        val mark = "10002:course:CO1"
        // marks copies the set while holding the lock, so each check works on a snapshot and not
        // on the live set.
        val marks = { synchronized(store) { store.state<Set<String>>("find", "collect") { mutableSetOf() }.toSet() } }
        Jobs.waitFor("collected") { mark in marks() }
        val collect = Robolectric.buildActivity(FindCollectActivity::class.java).setup().get()
        val rows = collect.findViewById<View>(R.id.viewPager).findViewById<RecyclerView>(R.id.recyclerView)
        // The adapter's data size is compared instead of itemCount, because an empty list's empty
        // view would count as one item.
        Jobs.waitFor("collected course listed") { (rows.adapter as BaseQuickAdapter<*, *>).data.size == 1 } // an empty list shows its empty view as an item
        collect.findViewById<View>(R.id.tvRight).performClick()
        val manager = Robolectric.buildActivity(CollectManagerActivity::class.java, shadowOf(collect).nextStartedActivity).setup().get()
        Jobs.waitFor("manager list") { (manager.findViewById<RecyclerView>(R.id.recyclerView).adapter as BaseQuickAdapter<*, *>).data.size == 1 }
        // All rows are selected and then deleted, which should remove the mark from the server and
        // empty the manager's list.
        manager.findViewById<View>(R.id.llManagementAllCheck).performClick()
        manager.findViewById<View>(R.id.llDelete).performClick()
        Jobs.waitFor("removed") { mark !in marks() }
        Jobs.waitFor("row gone") { (manager.findViewById<RecyclerView>(R.id.recyclerView).adapter as BaseQuickAdapter<*, *>).data.isEmpty() }
    }

    /** Course details show the course's pictures; with native graphics (as the start runs) each picture file is decoded to size it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun courseDetailsShowTheCoursesPictures() {
        val details = Robolectric.buildActivity(CourseDetailsActivity::class.java,
            android.content.Intent().putExtra("courseId", "CO1")).setup().get()
        val pictures = details.findViewById<RecyclerView>(R.id.recyclerViewImage)
        // hasImage turns true only once the picture file has been decoded, which this test's
        // native graphics mode allows.
        Jobs.waitFor("the picture") { pictures.getChildAt(0)?.findViewById<SubsamplingScaleImageView>(R.id.image)?.hasImage() == true }
    }

    @Test
    fun posterIsEditedAndOffersShareAndSave() {
        val posters = Robolectric.buildActivity(MarketingPosterActivity::class.java).setup().get()
        posters.findViewById<RecyclerView>(R.id.recyclerView).clickRow(0)
        val poster = Robolectric.buildActivity(MarketingPosterDetailsActivity::class.java, shadowOf(posters).nextStartedActivity).setup().get()
        Jobs.waitFor("poster info") { poster.viewModel.posterInfo.value != null }
        poster.findViewById<View>(R.id.tvEdit).performClick()
        // The latest dialog is the edit form that tvEdit opened.
        val edit = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        edit.findViewById<android.widget.EditText>(R.id.etClinicName).setText("明星齿科")
        edit.findViewById<android.widget.EditText>(R.id.etAddress).setText("漕溪北路88号")
        edit.findViewById<android.widget.EditText>(R.id.et_phone).setText("13900000009")
        edit.findViewById<View>(R.id.tvConfirm).performClick()
        Jobs.waitFor("poster saved") { !edit.isShowing }
        // Poster info is kept per user id, so user 10002's entry must exist after the save.
        val saved = synchronized(store) { store.state<Map<String, Map<String, Any>>>("find", "posterInfo") { mutableMapOf() }["10002"]!! }
        assertEquals("漕溪北路88号", saved["address"])
        poster.findViewById<View>(R.id.tvSave).performClick()
        // Saving only opens the share-and-save dialog, and this check passes as soon as that
        // dialog is shown.
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog() is com.alnenex.lichi.view.dialog.ShareAndSaveDialog)
    }

    /**
     * toMap takes a copy while holding the lock, so callers read the orders without holding the
     * lock.
     */
    private fun courseOrders() = synchronized(store) { store.state<Map<String, Map<String, Any>>>("find", "courseOrders") { mutableMapOf() }.toMap() }

    @Test
    fun buysAPaidCourseAndPaysAtTheCashier() {
        // The controller is kept, not only its activity, so the lifecycle can be driven again
        // after the cashier step.
        val order = Robolectric.buildActivity(CourseCreateOrderActivity::class.java, android.content.Intent().putExtra("courseId", "CO1")).setup()
        val screen = order.get()
        Jobs.waitFor("course loaded") { screen.findViewById<android.widget.TextView>(R.id.tvTitle).text.toString() == "种植外科基础（12课时）" }
        screen.viewModel.name.value = "周医生"
        screen.viewModel.phone.value = "13900000008"
        screen.findViewById<View>(R.id.tvPay).performClick()
        Jobs.waitFor("pay types") { org.robolectric.shadows.ShadowDialog.getLatestDialog() is com.alnenex.lichi.view.dialog.ChoicePayTypeForCourseDialog }
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        // The second pay-type row is chosen; the wait below expects it to open a cashier through
        // an ACTION_VIEW intent.
        dialog.findViewById<RecyclerView>(R.id.recyclerView).clickRow(1)
        dialog.findViewById<View>(R.id.tvConfirm).performClick()
        Jobs.waitFor("Alipay cashier opened") { shadowOf(screen).nextStartedActivity?.action == android.content.Intent.ACTION_VIEW }
        // The order is found by its registered name, taking the last match, and it must still be
        // unpaid ("0") at this point.
        val id = courseOrders().values.last { it["registerUserName"] == "周医生" }["orderId"] as String
        assertEquals("0", courseOrders()[id]!!["orderStatus"])
        Jobs.server.markPaid(id)
        // Pausing, stopping and restarting the screen brings it back to the front as on a return
        // from the cashier; the next wait expects the pay success screen after this, and the order
        // must then read "1".
        order.pause().stop().restart().start().resume()
        Jobs.waitFor("paid result") { shadowOf(screen).nextStartedActivity?.component?.className == CoursePaySuccessActivity::class.java.name }
        assertEquals("1", courseOrders()[id]!!["orderStatus"])
    }

    /** A course order paid through the server (as the test above pays one from its screen). */
    private fun paidCourse(name: String): String {
        // The submit reply's body field is taken as the order id; !! fails the test if the reply
        // has no body.
        val id = Regex("\"body\":\"([^\"]+)\"").find(Shop.post("vas/web/course/order/submit",
            """{"productSku":"CO1","quantity":1,"registerUserName":"$name","registerUserMobile":"13900000009"}"""))!!.groupValues[1]
        Shop.post("payment/pay", """{"orderId":"$id","orderType":"KT"}""")
        Jobs.server.markPaid(id)
        return id
    }

    /** The course orders list (all), and a tap on one of an order's buttons, as its row hands it on. */
    private fun tapInCourseOrders(orderId: String, button: Int): android.app.Activity {
        val list = Robolectric.buildActivity(CourseOrderListActivity::class.java).setup().get()
        val rows = list.findViewById<View>(R.id.viewPager).findViewById<RecyclerView>(R.id.recyclerView)
        // The adapter is read again on each use instead of being kept, because it may not be set
        // until the list has loaded.
        val adapter = { rows.adapter as com.alnenex.lichi.ui.find.adapter.CourseOrderAdapter }
        Jobs.waitFor("the order listed") { adapter().data.any { it.orderId == orderId } }
        // The child-click listener is called directly with a new View that carries only the
        // button's id, as if that button in the order's row had been tapped.
        adapter().getOnItemChildClickListener()!!.onItemChildClick(adapter(), View(list).apply { id = button }, adapter().data.indexOfFirst { it.orderId == orderId })
        return list
    }

    @Test
    fun asksARefundOfAPaidCourse() {
        val id = paidCourse("吴医生")
        tapInCourseOrders(id, R.id.tvShouhou)
        val ask = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        ask.findViewById<android.widget.EditText>(R.id.etMessage).setText("行程冲突")
        ask.findViewById<View>(R.id.tvRight).performClick()
        // A refund request is expected to close the dialog and move the order to status "2",
        // keeping the typed reason as refundRemark.
        Jobs.waitFor("refund asked") { !ask.isShowing && courseOrders()[id]!!["orderStatus"] == "2" }
        assertEquals("行程冲突", courseOrders()[id]!!["refundRemark"])
    }

    /** After the course (the shop marks the order attended), its invoice is asked with the user's title, then opened. */
    @Test
    fun asksAndOpensTheInvoiceOfAnAttendedCourse() {
        val id = paidCourse("郑医生")
        synchronized(store) {
            (store.state<Map<String, MutableMap<String, Any>>>("find", "courseOrders") { mutableMapOf() }[id]!!)["orderStatus"] = "3"
            // An invoice title is added only if the user has none, so a title already in the store
            // is not duplicated.
            if (store.invoicesOf(store.userById("10002")).isEmpty()) store.invoices.add(com.alnenex.lichi.stubserver.Store.Invoice().apply {
                this.id = store.nextId("I"); userId = "10002"; companyName = "明星齿科有限公司"; taxNumber = "91310104MA1FL00002"
            })
        }
        val list = tapInCourseOrders(id, R.id.tvFapiaoRequest)
        val choice = Robolectric.buildActivity(com.alnenex.lichi.ui.order.ChoiceInvoiceActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        val types = choice.findViewById<RecyclerView>(R.id.recyclerViewInvoiceType)
        // The electronic invoice type is found by its id, not by its position.
        types.clickRow((types.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.indexOfFirst {
            (it as com.alnenex.lichi.ui.order.bean.PayTypeBean).id == "ELECTRONIC_INVOICE" })
        choice.findViewById<RecyclerView>(R.id.recyclerViewInvoice).clickRow(0)
        choice.findViewById<View>(R.id.tvConfirm).performClick()
        // The latest dialog's right-hand button confirms the invoice request.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvRight).performClick()
        // invoicingStatus is compared with the number 4, while orderStatus is compared with
        // strings elsewhere in this class.
        Jobs.waitFor("invoice asked") { choice.isFinishing && courseOrders()[id]!!["invoicingStatus"] == 4 }
        // The order list is opened a second time, and its invoice button is expected to open the
        // PDF screen.
        val again = tapInCourseOrders(id, R.id.tvFapiao)
        Jobs.waitFor("invoice opened") { shadowOf(again).nextStartedActivity?.component?.className == com.alnenex.lichi.ui.main.PdfShowActivity::class.java.name }
    }
}
