package com.alnenex.lichi.ui.order_details

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnenex.lichi.R
import com.alnenex.lichi.testing.Jobs
import com.alnenex.lichi.ui.order_details.adapter.MainOrderAdapter
import com.alnenex.lichi.ui.order_details.fragment.MainOrderFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Orders: the list by state and its actions; details: cancel, confirm receipt, track the shipment. */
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

    @Test
    fun changesTheRemarkOfAnUnpaidOrder() {
        Shop.logIn()
        val id = Shop.order("S100101", 1)
        val screen = details(id)
        Jobs.waitFor("details") { screen.orderDetailBean != null }
        screen.mFootViewBinding.llBiezhu.performClick()
        Jobs.waitFor("remark dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.etMessage).setText("周六上午送达")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvConfirm).performClick()
        Jobs.waitFor("remark stored") { synchronized(server.store) { server.store.orders.single { it.orderId == id }.remark } == "周六上午送达" }
    }

    @Test
    fun confirmsReceiptFromTheToReceiveList() {
        val id = Shop.paidOrder("S100101", 1)
        server.ship(id)
        val screen = Robolectric.buildActivity(MainOrderActivity::class.java,
            MainOrderActivity.getIntent(RuntimeEnvironment.getApplication(), "2")).setup().get()
        lateinit var rows: RecyclerView
        Jobs.waitFor("the order in the list") {
            screen.supportFragmentManager.fragments.filterIsInstance<MainOrderFragment>()
                .mapNotNull { it.view?.findViewById<RecyclerView>(R.id.recyclerView) }
                .firstOrNull { rv -> (rv.adapter as MainOrderAdapter).data.any { it.orderId == id } }?.also { rows = it } != null
        }
        layOut(rows)
        val position = (rows.adapter as MainOrderAdapter).data.indexOfFirst { it.orderId == id }
        rows.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.tvConfig).performClick()
        confirm()
        Jobs.waitFor("received") { status(id) == "4" }
    }

    @Test
    fun tracksAShippedOrderFromItsDetails() {
        val id = Shop.paidOrder("S100101", 1)
        server.ship(id)
        val track = synchronized(server.store) { server.store.orders.single { it.orderId == id }.trackNumber }
        val screen = details(id)
        val head = screen.mHeadViewBinding.root
        Jobs.waitFor("the parcel's last step") { head.findViewById<View>(R.id.clOneRoute).visibility == View.VISIBLE }
        head.findViewById<View>(R.id.tv_yunshu_status).performClick()
        val route = Robolectric.buildActivity(QueryRouteActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        val steps = route.findViewById<RecyclerView>(R.id.recyclerView)
        Jobs.waitFor("the route") { (steps.adapter as BaseQuickAdapter<*, *>).data.isNotEmpty() }
        assertEquals("顺丰速运 / $track", route.mBinding.tvDsfTitle.text.toString())
    }

    private fun layOut(view: View) {
        val spec = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY)
        view.rootView.measure(spec, spec)
        view.rootView.layout(0, 0, 1080, 1920)
    }

    private fun confirm() {
        Jobs.waitFor("confirm dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvRight).performClick()
    }
}
