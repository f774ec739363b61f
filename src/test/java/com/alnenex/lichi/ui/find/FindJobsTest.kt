package com.alnenex.lichi.ui.find

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alnenex.lichi.R
import com.alnenex.lichi.testing.Jobs
import com.alnenex.lichi.ui.main.find.MainFindFragment
import com.alnenex.lichi.ui.order_details.Shop
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Find: the tab's home, a free course signed up from its details, and the search of courses and videos. */
@RunWith(RobolectricTestRunner::class)
class FindJobsTest {
    private val store = Jobs.server.store

    @Before
    fun logIn() {
        Shop.logIn("10002")
    }

    @Test
    fun findTabShowsCoursesNewsAndVideos() {
        val page = Jobs.showTab(MainFindFragment())
        val videos = page.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        Jobs.waitFor("videos under the find header") { (videos.adapter?.itemCount ?: 0) > 1 }
        val news = page.requireView().findViewById<RecyclerView>(R.id.recyclerViewNews)
        Jobs.waitFor("daily news") { (news.adapter?.itemCount ?: 0) > 0 }
        val courses = page.requireView().findViewById<RecyclerView>(R.id.recyclerCourseContent)
        Jobs.waitFor("courses") { (courses.adapter?.itemCount ?: 0) > 0 }
    }

    @Test
    fun signsUpForAFreeCourseFromItsDetails() {
        val browse = Robolectric.buildActivity(FindCourseActivity::class.java).setup().get()
        val courses = browse.findViewById<RecyclerView>(R.id.recyclerView)
        Jobs.waitFor("course list") { (courses.adapter?.itemCount ?: 0) > 1 }
        val at = (courses.adapter as com.alnenex.lichi.ui.find.adapter.CourseProductAdapter).data.indexOfFirst { it.id == "CO2" }
        Jobs.tap(courses, at)
        val details = Robolectric.buildActivity(CourseDetailsActivity::class.java, shadowOf(browse).nextStartedActivity).setup().get()
        Jobs.waitFor("course details") { details.findViewById<android.widget.TextView>(R.id.tvInput).text.isNotEmpty() }
        details.findViewById<View>(R.id.tvInput).performClick()
        val next = generateSequence { shadowOf(details).nextStartedActivity }.first { it.component?.className == CourseCreateOrderActivity::class.java.name }
        val order = Robolectric.buildActivity(CourseCreateOrderActivity::class.java, next).setup().get()
        Jobs.waitFor("course loaded") { order.findViewById<android.widget.TextView>(R.id.tvTitle).text.isNotEmpty() }
        order.viewModel.name.value = "李医生"
        order.viewModel.phone.value = "13900000007"
        order.findViewById<View>(R.id.tvInput).performClick()
        Jobs.waitFor("pay success") { shadowOf(order).nextStartedActivity?.component?.className == CoursePaySuccessActivity::class.java.name }
        val orders = synchronized(store) { store.state<Map<String, Map<String, Any>>>("find", "courseOrders") { mutableMapOf() } }
        assertTrue(orders.values.any { it["courseId"] == "CO2" && it["registerUserName"] == "李医生" && it["orderStatus"] == "1" })
        val list = Robolectric.buildActivity(CourseOrderListActivity::class.java).setup().get()
        val rows = list.findViewById<View>(R.id.viewPager).findViewById<RecyclerView>(R.id.recyclerView)
        Jobs.waitFor("course orders") { (rows.adapter?.itemCount ?: 0) > 0 }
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
        Jobs.waitFor("like stored") { synchronized(store) { store.state<Set<String>>("find", "like") { mutableSetOf() }.any { it.startsWith("10002:video:") } } }
    }

    @Test
    fun newsOpenInTheWebPage() {
        val news = Robolectric.buildActivity(FindNewsActivity::class.java).setup().get()
        news.findViewById<RecyclerView>(R.id.recyclerView).clickRow(0)
        assertEquals(com.alnenex.lichi.ui.web.WebActivity::class.java.name, shadowOf(news).nextStartedActivity.component!!.className)
    }

    @Test
    fun collectedCourseIsRemovedInTheManager() {
        val details = Robolectric.buildActivity(CourseDetailsActivity::class.java,
            android.content.Intent().putExtra("courseId", "CO1")).setup().get()
        Jobs.waitFor("course details") { details.findViewById<View>(R.id.tvInput).isEnabled }
        details.findViewById<View>(R.id.shareAndSave).findViewById<View>(R.id.llCollect).performClick()
        val mark = "10002:course:CO1"
        val marks = { synchronized(store) { store.state<Set<String>>("find", "collect") { mutableSetOf() }.toSet() } }
        Jobs.waitFor("collected") { mark in marks() }
        val collect = Robolectric.buildActivity(FindCollectActivity::class.java).setup().get()
        val rows = collect.findViewById<View>(R.id.viewPager).findViewById<RecyclerView>(R.id.recyclerView)
        Jobs.waitFor("collected course listed") { (rows.adapter?.itemCount ?: 0) == 1 }
        collect.findViewById<View>(R.id.tvRight).performClick()
        val manager = Robolectric.buildActivity(CollectManagerActivity::class.java, shadowOf(collect).nextStartedActivity).setup().get()
        Jobs.waitFor("manager list") { (manager.findViewById<RecyclerView>(R.id.recyclerView).adapter?.itemCount ?: 0) == 1 }
        manager.findViewById<View>(R.id.llManagementAllCheck).performClick()
        manager.findViewById<View>(R.id.llDelete).performClick()
        Jobs.waitFor("removed") { mark !in marks() }
    }

    @Test
    fun posterIsEditedAndOffersShareAndSave() {
        val posters = Robolectric.buildActivity(MarketingPosterActivity::class.java).setup().get()
        posters.findViewById<RecyclerView>(R.id.recyclerView).clickRow(0)
        val poster = Robolectric.buildActivity(MarketingPosterDetailsActivity::class.java, shadowOf(posters).nextStartedActivity).setup().get()
        Jobs.waitFor("poster info") { poster.findViewById<android.widget.TextView>(R.id.tvEdit) != null }
        poster.findViewById<View>(R.id.tvEdit).performClick()
        val edit = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        edit.findViewById<android.widget.EditText>(R.id.etClinicName).setText("明星齿科")
        edit.findViewById<android.widget.EditText>(R.id.etAddress).setText("漕溪北路88号")
        edit.findViewById<android.widget.EditText>(R.id.et_phone).setText("13900000009")
        edit.findViewById<View>(R.id.tvConfirm).performClick()
        Jobs.waitFor("poster saved") { !edit.isShowing }
        val saved = synchronized(store) { store.state<Map<String, Map<String, Any>>>("find", "posterInfo") { mutableMapOf() }["10002"]!! }
        assertEquals("漕溪北路88号", saved["address"])
        poster.findViewById<View>(R.id.tvSave).performClick()
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog() is com.alnenex.lichi.view.dialog.ShareAndSaveDialog)
    }
}
