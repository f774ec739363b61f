/*
 * Runs the VIP page's flows under Robolectric against the stub server: buying a membership,
 * receiving the member gift and opening the fixed-price goods list. Each test logs in through
 * Shop, builds VipDetailsActivity and polls until its replies land before tapping anything. The
 * purchase reads the new order out of the store, marks it paid through the server, cycles the
 * page's lifecycle so it shows the membership, and builds the history screen from the intent the
 * page started. Store reads hold the store's lock.
 */
package com.alnenex.lichi.ui.mine.vip

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alnenex.lichi.R
import com.alnenex.lichi.testing.Jobs
import com.alnenex.lichi.ui.order_details.Shop
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * VIP: bought with Alipay (unpaid until the payment service confirms), then listed in the history; a
 * member's gift received; the fixed-price goods listed from the page's "more".
 */
@RunWith(RobolectricTestRunner::class)
class VipJobsTest {
    private val server = Jobs.server

    @Test
    fun buysVipAndSeesItInTheHistory() {
        Shop.logIn("10002")
        val page = Robolectric.buildActivity(VipDetailsActivity::class.java).setup()
        val vip = page.get()
        // The price is empty until the VIP details reply arrives.
        Jobs.waitFor("price") { vip.findViewById<android.widget.TextView>(R.id.tvPrice).text.isNotEmpty() }
        // Paying before ticking the agreement asks for it first; its 同意并开通 agrees
        vip.findViewById<View>(R.id.tvGoPay).performClick()
        // The cast throws if the latest dialog is anything but the agreement dialog.
        val agree = ShadowDialog.getLatestDialog() as com.alnenex.lichi.ui.mine.vip.dialog.VipAgreeConfirmDialog
        assertTrue(agree.isShowing && agree.findViewById<android.widget.TextView>(R.id.tvContent).text.endsWith("《励齿商城VIP会员服务》"))
        agree.findViewById<View>(R.id.tvRight).performClick()
        Thread.sleep(1100) // the pay button takes one tap a second
        vip.findViewById<View>(R.id.tvGoPay).performClick()
        Jobs.waitFor("pay type dialog") { (ShadowDialog.getLatestDialog() as? com.alnenex.lichi.view.dialog.ChoicePayTypeDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        val types = dialog.findViewById<RecyclerView>(R.id.recyclerView)
        // Row 1 is the pay type that the history row must later show as 支付宝支付.
        Jobs.tap(types, 1)
        dialog.findViewById<View>(R.id.tvConfirm).performClick()
        // Only peeked, so the cashier intent is not consumed.
        Jobs.waitFor("cashier opened") { shadowOf(vip).peekNextStartedActivity() != null }
        // With no VIP orders yet the state is an empty map, and the single below then fails:
        // exactly one order for user 10002 must exist.
        val orders = synchronized(server.store) { server.store.state<Map<String, Map<String, Any>>>("vip", "orders") { mutableMapOf() } }
        val order = orders.values.single { it["userId"] == "10002" }
        assertEquals(0, order["status"])
        server.markPaid(order["orderId"] as String)
        // Stopping and restarting the page, as on return from the cashier, is what the wait below
        // relies on to see the bottom bar hidden.
        page.pause().stop().restart().start().resume()
        Jobs.waitFor("vip in force") { server.store.userById("10002").vipStatus == 1 && vip.findViewById<View>(R.id.clBottom).visibility != View.VISIBLE }
        vip.findViewById<View>(R.id.llOpenHis).performClick()
        val history = Robolectric.buildActivity(VipOpenHistoryActivity::class.java, shadowOf(vip).nextStartedActivity).setup().get()
        val list = history.findViewById<RecyclerView>(R.id.recyclerView)
        Jobs.waitFor("history") { (list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.size == 1 } // its empty view is an item before the reply
        // Robolectric does not lay the list out, so it is measured and laid out here so that
        // position 0 has a view holder.
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        assertEquals("支付宝支付", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.widget.TextView>(R.id.tvPayType).text.toString())
    }

    /** A member of its own (the gift is given once per membership), logged in on the app. */
    private fun member(mobile: String) = com.alnenex.lichi.ui.login.PasswordJobsTest.newUser(mobile).also {
        it.vipStatus = 1
        // A far-off expiry keeps the membership in force whenever the test runs.
        it.vipExpire = "2099-12-31"
        Shop.logIn(it.id)
    }

    @Test
    fun memberReceivesTheGiftCoupon() {
        val user = member("13900000061")
        val vip = Robolectric.buildActivity(VipDetailsActivity::class.java).setup().get()
        val rows = vip.mVipQuanYiAdapter
        // Both the gift detail with one receipt usable and a gift row (itemType 2) must be in
        // before the tap.
        Jobs.waitFor("gift row and count") { rows.mVipGiftDetailBean?.receiveUsable == 1 && rows.data.any { it.itemType == 2 } }
        // Calls the adapter's child-click listener directly with a new View carrying the tvGetGift
        // id, at the first gift row's position, as a tap on that button would.
        rows.getOnItemChildClickListener()!!.onItemChildClick(rows, View(vip).apply { id = R.id.tvGetGift }, rows.data.indexOfFirst { it.itemType == 2 })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvRight).performClick()
        // Passes only once the confirm dialog shows and the gift detail reports it redeemed.
        Jobs.waitFor("received") { vip.mConfirmDialog?.isShowing == true && rows.mVipGiftDetailBean?.redeemStatus == true }
        // Exactly one coupon, of definition C5, must have reached this user.
        assertEquals(listOf("C5"), synchronized(server.store) { server.store.userCoupons.filter { it.userId == user.id }.map { it.defId } })
    }

    @Test
    fun fixedPriceGoodsAreListedFromThePage() {
        Shop.logIn("10002")
        val vip = Robolectric.buildActivity(VipDetailsActivity::class.java).setup().get()
        val rows = vip.mVipQuanYiAdapter
        Jobs.waitFor("goods row") { rows.data.any { it.itemType == 3 } }
        val list = vip.findViewById<RecyclerView>(R.id.recyclerViewForGroup)
        // A tall layout makes sure the goods row is bound, so its button view exists.
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        // getViewByPosition counts header views, so the header count is added to the row's index
        // in data.
        rows.getViewByPosition(rows.headerLayoutCount + rows.data.indexOfFirst { it.itemType == 3 }, R.id.tvMoreGoods)!!.performClick()
        val goods = Robolectric.buildActivity(VipGoodsListActivity::class.java, shadowOf(vip).nextStartedActivity).setup().get()
        val shown = goods.findViewById<RecyclerView>(R.id.recycleView)
        // Done once the list holds the three fixed-price goods.
        Jobs.waitFor("the fixed-price goods") { (shown.adapter?.itemCount ?: 0) == 3 }
    }
}
