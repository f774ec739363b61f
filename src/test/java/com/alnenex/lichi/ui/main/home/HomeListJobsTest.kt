package com.alnenex.lichi.ui.main.home

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnenex.lichi.R
import com.alnenex.lichi.start.Start
import com.alnenex.lichi.testing.Jobs
import com.alnenex.lichi.ui.goods.GoodsDetailsActivity
import com.alnenex.lichi.ui.goods.HomeSaleGoodsListActivity
import com.alnenex.lichi.ui.main.home.widget.HomeCenterItemLayout
import com.alnenex.lichi.ui.order_details.Shop
import com.alnenex.lichi.view.dialog.ChoiceWareHouseDialog
import com.example.module_core.utils.UserUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Home jobs that run through lists: the warehouse dialog and the limited-time sale list. */
@RunWith(RobolectricTestRunner::class)
class HomeListJobsTest {

    /** The showing dialog of that type, once a reply has brought it up (the main screen comes back after a fixed settle). */
    private inline fun <reified T : Dialog> shown(): T {
        Jobs.waitFor("a ${T::class.java.simpleName}") { ShadowDialog.getShownDialogs().any { it is T && it.isShowing } }
        return ShadowDialog.getShownDialogs().filterIsInstance<T>().last { it.isShowing }
    }

    /** A logged-in user taps the warehouse label and picks another warehouse; the server keeps the choice. */
    @Test
    fun userSwitchesTheWarehouse() {
        Shop.logIn("10002")
        // Logging out in finally ends the login even when an assertion fails.
        try {
            val main = Start.toMainScreen {}
            main.findViewById<View>(R.id.tvWareHouse).performClick()
            // Gives the warehouse request time to bring up the dialog before it is sought.
            Start.settle(500)
            val list = shown<ChoiceWareHouseDialog>().findViewById<RecyclerView>(R.id.recyclerView)!!
            var row: View? = null
            Jobs.waitFor("the warehouses") {
                Start.settle(20) // the list lays out on the next frames
                // The row is found by its label, not its position, since the order the rows are
                // laid out in is not fixed.
                row = (0 until list.childCount).map { list.getChildAt(it) }
                    .firstOrNull { it.findViewById<TextView>(R.id.tvText)?.text?.toString() == "广州仓" }
                row != null
            }
            row!!.performClick()
            // "GZ01" is the id the server stores for "广州仓". It is saved after a reply, so it is
            // polled.
            Jobs.waitFor("the warehouse saved") { Jobs.server.store.userById("10002").warehouse == "GZ01" }
        } finally {
            UserUtils.getInstance().logout()
        }
    }

    /** The home's limited-time zone opens its sale list ("更多"), which shows the zone's goods with a buy button; a tap opens the goods. */
    @Test
    fun saleListShowsGoodsAndOpensThem() {
        val main = Start.toMainScreen {}
        var zone: HomeCenterItemLayout? = null
        Jobs.waitFor("the 限时特惠 zone") {
            // This walks the view tree level by level. ifEmpty { null } ends the sequence at the
            // first level with no views.
            zone = generateSequence(listOf<View>(Start.currentPage(main)!!.requireView())) { level ->
                level.filterIsInstance<ViewGroup>().flatMap { g -> (0 until g.childCount).map { g.getChildAt(it) } }.ifEmpty { null }
            }.flatten().filterIsInstance<HomeCenterItemLayout>().firstOrNull { it.findViewById<TextView>(R.id.tvGoodsName).text == "限时特惠" }
            zone != null
        }
        // Drains earlier intents, so the intent after llMore is the sale list's.
        while (shadowOf(main).nextStartedActivity != null) continue
        zone!!.findViewById<View>(R.id.llMore).performClick()
        // The started intent is only recorded, so the sale screen is built from it here.
        val screen = Robolectric.buildActivity(HomeSaleGoodsListActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        Jobs.waitFor("the sale goods") { Start.settle(20); list.childCount > 0 && list.getChildAt(0).findViewById<View>(R.id.tvTitle) != null }
        // The order is part of the check: S300101 comes before S100101.
        assertEquals(listOf("S300101", "S100101"), (list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data
            .map { (it as com.alnenex.lichi.ui.main.home.bean.SkuComponentBean).productSku })
        assertEquals("马上抢", list.getChildAt(0).findViewById<TextView>(R.id.tvCartNum).text.toString())
        list.getChildAt(0).performClick()
        var page: Intent? = null
        Jobs.waitFor("the goods page") { page = shadowOf(screen).nextStartedActivity; page != null }
        assertEquals(GoodsDetailsActivity::class.java.name, page!!.component!!.className)
    }
}
