package com.alnenex.lichi.ui.order_details

import android.view.View
import com.alnenex.lichi.R
import com.alnenex.lichi.testing.Jobs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Orders → details: cancel an unpaid order; confirm receipt of a shipped one. */
@RunWith(RobolectricTestRunner::class)
class OrderJobsTest {
    private val server = Jobs.server

    private fun status(id: String) = synchronized(server.store) { server.store.orders.single { it.orderId == id }.status }

    private fun details(id: String) = Robolectric.buildActivity(
        OrderDetailsActivity::class.java,
        android.content.Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity::class.java).putExtra("orderNo", id)
    ).setup().get()

    @Test
    fun cancelsAnUnpaidOrderFromItsDetails() {
        Shop.logIn()
        val id = Shop.order("S100101", 1)
        val screen = details(id)
        Jobs.waitFor("cancel button") { screen.findViewById<View>(R.id.tvCancelOrder).visibility == View.VISIBLE }
        screen.findViewById<View>(R.id.tvCancelOrder).performClick()
        confirm()
        Jobs.waitFor("cancelled") { status(id) == "5" }
    }

    @Test
    fun confirmsReceiptOfAShippedOrder() {
        val id = Shop.paidOrder("S100101", 1)
        server.ship(id)
        val screen = details(id)
        Jobs.waitFor("receive button") { screen.findViewById<View>(R.id.tvConfigOrder).visibility == View.VISIBLE }
        screen.findViewById<View>(R.id.tvConfigOrder).performClick()
        confirm()
        Jobs.waitFor("received") { status(id) == "4" }
        assertEquals("4", status(id))
    }

    private fun confirm() {
        Jobs.waitFor("confirm dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvRight).performClick()
    }
}
