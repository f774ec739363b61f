package com.alnenex.lichi.ui.mine.vip

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alnenex.lichi.R
import com.alnenex.lichi.testing.Jobs
import com.alnenex.lichi.ui.order_details.Shop
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** VIP: bought with Alipay (unpaid until the payment service confirms), then listed in the history. */
@RunWith(RobolectricTestRunner::class)
class VipJobsTest {
    private val server = Jobs.server

    @Test
    fun buysVipAndSeesItInTheHistory() {
        Shop.logIn("10002")
        val page = Robolectric.buildActivity(VipDetailsActivity::class.java).setup()
        val vip = page.get()
        Jobs.waitFor("price") { vip.findViewById<android.widget.TextView>(R.id.tvPrice).text.isNotEmpty() }
        vip.findViewById<View>(R.id.llCheckAgreement).performClick()
        vip.findViewById<View>(R.id.tvGoPay).performClick()
        Jobs.waitFor("pay type dialog") { (ShadowDialog.getLatestDialog() as? com.alnenex.lichi.view.dialog.ChoicePayTypeDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        val types = dialog.findViewById<RecyclerView>(R.id.recyclerView)
        Jobs.tap(types, 1)
        dialog.findViewById<View>(R.id.tvConfirm).performClick()
        Jobs.waitFor("cashier opened") { shadowOf(vip).peekNextStartedActivity() != null }
        val orders = synchronized(server.store) { server.store.state<Map<String, Map<String, Any>>>("vip", "orders") { mutableMapOf() } }
        val order = orders.values.single { it["userId"] == "10002" }
        assertEquals(0, order["status"])
        server.markPaid(order["orderId"] as String)
        page.pause().stop().restart().start().resume()
        Jobs.waitFor("vip in force") { server.store.userById("10002").vipStatus == 1 && vip.findViewById<View>(R.id.clBottom).visibility != View.VISIBLE }
        vip.findViewById<View>(R.id.llOpenHis).performClick()
        val history = Robolectric.buildActivity(VipOpenHistoryActivity::class.java, shadowOf(vip).nextStartedActivity).setup().get()
        val list = history.findViewById<RecyclerView>(R.id.recyclerView)
        Jobs.waitFor("history") { (list.adapter?.itemCount ?: 0) == 1 }
    }
}
