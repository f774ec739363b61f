/*
 * Robolectric tests of the after-sale screens, run against Jobs.server with state seeded through
 * Shop and server calls. @Before makes a paid order of one S100101 and files a request on it,
 * keeping its id in afterSaleId; request() reads that record back from the store under its lock.
 * Each test opens a screen from an intent, waits for text the server's reply fills in, clicks, and
 * then checks both the views and the stored record. confirm() taps tvRight on the latest dialog,
 * layOut() sizes the whole window so list rows exist, and sendWithTheFirstReason() finishes a
 * return form by picking the first reason and submitting.
 */
package com.alnenex.lichi.ui.mine.after_order

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnenex.lichi.R
import com.alnenex.lichi.testing.Jobs
import com.alnenex.lichi.ui.login.LoginJobsTest.Companion.editTexts
import com.alnenex.lichi.ui.mine.after_order.adapter.AfterOrderAdapter
import com.alnenex.lichi.ui.order_details.Shop
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Mine → after-sale: records, details, cancel a request, delete it; what the details offer per state; send back returned goods. */
@RunWith(RobolectricTestRunner::class)
class AfterSaleJobsTest {
    private val server = Jobs.server
    private lateinit var afterSaleId: String

    @Before
    fun aPaidOrderWithARequest() {
        val orderId = Shop.paidOrder("S100101", 1)
        // The reason passed here is stored with the request; the returned id is what request()
        // looks up.
        afterSaleId = server.applyAfterSale(orderId, "拍错/多拍")
    }

    /**
     * single() throws unless exactly one record has this id. A deleted record stays in the list
     * with removed set, so it is still found after deletion.
     */
    private fun request() = synchronized(server.store) { server.store.afterSales.single { it.id == afterSaleId } }

    @Test
    fun opensARequestFromTheListCancelsItThenDeletesIt() {
        val list = Robolectric.buildActivity(AfterOrderActivity::class.java).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.recyclerView)
        Jobs.waitFor("records") { (rows.adapter as AfterOrderAdapter).data.isNotEmpty() }
        // Rows only exist once the window is measured and laid out; getChildAt(0) is then the
        // first visible record.
        layOut(rows)
        rows.getChildAt(0).performClick()
        // The row click starts the details screen, which is built from that very intent.
        val details = Robolectric.buildActivity(AfterOrderDetailsActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        val status = details.findViewById<TextView>(R.id.tvAfterSaleStatus)
        // A fresh request shows 审核中 and offers cancel but not delete.
        Jobs.waitFor("details") { status.text == "审核中" }
        assertEquals(View.VISIBLE, details.findViewById<View>(R.id.tvCancel).visibility)
        assertEquals(View.GONE, details.findViewById<View>(R.id.tvDelete).visibility)

        details.findViewById<View>(R.id.tvCancel).performClick()
        confirm()
        Jobs.waitFor("cancelled") { status.text == "已取消" }
        // After the cancel, the store records the request with status 2.
        assertEquals(2, request().status)
        assertEquals(View.GONE, details.findViewById<View>(R.id.tvCancel).visibility)

        details.findViewById<View>(R.id.tvDelete).performClick()
        confirm()
        // Deleting finishes the details screen, and the stored record is flagged removed rather
        // than dropped.
        Jobs.waitFor("deleted") { details.isFinishing }
        assertTrue(request().removed)
    }

    @Test
    fun anApprovedRefundOfUnshippedGoodsIsPaidBackWithNothingToSendBack() {
        // Approves the @Before request, whose order was never shipped.
        server.reviewAfterSale(afterSaleId, true, null)
        val details = Robolectric.buildActivity(
            AfterOrderDetailsActivity::class.java,
            AfterOrderDetailsActivity.getIntent(org.robolectric.RuntimeEnvironment.getApplication(), afterSaleId)
        ).setup().get()
        // An approved refund of goods not yet shipped is paid back at once: nothing to send back.
        Jobs.waitFor("details") { details.findViewById<TextView>(R.id.tvAfterSaleStatus).text == "退款成功" }
        // also{} lays the list out so that its first row exists.
        val goods = details.findViewById<RecyclerView>(R.id.recyclerView).also { layOut(it) }
        assertEquals("全额退款", goods.getChildAt(0).findViewById<TextView>(R.id.tv_tuihuo).text.toString())
        assertEquals(View.GONE, details.findViewById<View>(R.id.tvReturn).visibility)
        assertEquals(View.VISIBLE, details.findViewById<View>(R.id.tvDelete).visibility)
    }

    @Test
    fun shippedGoodsOfAnApprovedReturnAreSentBackWithTheirTrackingNumber() {
        // This test makes and ships its own order, so its request covers shipped goods. The
        // @Before request is not used here.
        val orderId = Shop.paidOrder("S100101", 1)
        server.ship(orderId)
        val id = server.applyAfterSale(orderId, "商品质量问题")
        server.reviewAfterSale(id, true, null)
        val details = Robolectric.buildActivity(AfterOrderDetailsActivity::class.java,
            AfterOrderDetailsActivity.getIntent(org.robolectric.RuntimeEnvironment.getApplication(), id)).setup().get()
        // The wait ends only when the status text and the tvReturn button are both in place.
        Jobs.waitFor("send back button") { details.findViewById<TextView>(R.id.tvAfterSaleStatus).text == "待寄回商品" && details.findViewById<View>(R.id.tvReturn).visibility == View.VISIBLE }
        details.findViewById<View>(R.id.tvReturn).performClick()
        // tvReturn starts AfterReturnActivity, which is built from that intent.
        val screen = Robolectric.buildActivity(AfterReturnActivity::class.java, shadowOf(details).nextStartedActivity).setup().get()
        val receiver = screen.findViewById<TextView>(R.id.tvMailingName)
        // The after-sale's details pick the default way back as they arrive: tap 自行退货 after them.
        Jobs.waitFor("the after-sale's details") { screen.findViewById<TextView>(R.id.tvPrice1).text.isNotEmpty() }
        screen.findViewById<View>(R.id.llBackOnSelf).performClick()
        Jobs.waitFor("the warehouse address") { receiver.text == "收件人：励齿上海仓售后组" }
        // The contact, phone and tracking number fields, found by their hints.
        val form = editTexts(screen.window.decorView)
        form.single { it.hint == "请填写联系人姓名" }.setText("张医生")
        form.single { it.hint == "请填写联系电话" }.setText("13800000001")
        form.single { it.hint == "请填写快递单号" }.setText("YT0001")
        // llBackComp opens the courier dialog, and tvConfirm accepts its current choice, which the
        // assertion at the end expects.
        screen.findViewById<View>(R.id.llBackComp).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvConfirm).performClick()
        sendWithTheFirstReason(screen)
        // A successful send starts AfterReturnSuccessActivity.
        assertEquals(AfterReturnSuccessActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
        val sent = synchronized(server.store) { server.store.afterSales.single { it.id == id } }
        // Checks in one assertion the courier, tracking number, sender and an expressStatus of 2.
        assertEquals(listOf("顺丰速运", "YT0001", "张医生", 2), listOf(sent.expressCompany, sent.trackNumber, sent.senderName, sent.expressStatus))
    }

    @Test
    fun aCourierPickupIsBookedForThePeriodChosen() {
        val orderId = Shop.paidOrder("S100101", 1)
        server.ship(orderId)
        val id = server.applyAfterSale(orderId, "商品质量问题")
        server.reviewAfterSale(id, true, null)
        // Opens the return form directly, with aftersaleOrderId as its extra, instead of through
        // the details screen.
        val screen = Robolectric.buildActivity(AfterReturnActivity::class.java, android.content.Intent(
            org.robolectric.RuntimeEnvironment.getApplication(), AfterReturnActivity::class.java).putExtra("aftersaleOrderId", id)).setup().get()
        Jobs.waitFor("the after-sale's details") { screen.findViewById<TextView>(R.id.tvPrice1).text.isNotEmpty() }
        screen.findViewById<View>(R.id.llPickupOnDoor).performClick()
        // The page's own address list preselects the default sender and asks its fee: tap once that is shown.
        Jobs.waitFor("the default sender address") {
            // The wait also requires that no dialog is still showing, so the dialog found next is
            // the address list.
            screen.findViewById<TextView>(R.id.tvMailingName).text.startsWith("寄件人：") && ShadowDialog.getLatestDialog()?.isShowing != true
        }
        // llChoiceAddress opens the sender-address dialog; its first row is picked and confirmed.
        screen.findViewById<View>(R.id.llChoiceAddress).performClick()
        Jobs.waitFor("sender addresses") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tvAdd) != null }
        Jobs.tap(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView), 0)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvConfirm).performClick()
        // llIndoorTime opens the pickup-period dialog; the first period in recyclerViewRight is
        // picked.
        screen.findViewById<View>(R.id.llIndoorTime).performClick()
        Jobs.waitFor("pickup periods") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.recyclerViewRight) != null }
        Jobs.tap(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerViewRight), 0)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvConfirm).performClick()
        // The first day is preselected; its first period is 9 to 11.
        val period = screen.findViewById<TextView>(R.id.tvIndoorTime).text.toString()
        // The period text is also the failure message, so a mismatch shows what was displayed.
        assertTrue(period, Regex("\\d{4}-\\d{2}-\\d{2} 09:00:00～11:00:00").matches(period))
        sendWithTheFirstReason(screen)
        val sent = synchronized(server.store) { server.store.afterSales.single { it.id == id } }
        // The start is the text before ～. The end is built from take(11), the yyyy-MM-dd date plus
        // its space, followed by 11:00:00, so both must match the day shown.
        assertEquals(listOf(2, period.substringBefore("～"), period.take(11) + "11:00:00"), listOf(sent.expressMethod, sent.pickupStartTime, sent.pickupEndTime))
    }

    /**
     * Opens the reasons dialog, picks the first row of recyclerViewLeft, confirms, then submits
     * with tvInput. The screen finishing is taken as the send having gone through.
     */
    private fun sendWithTheFirstReason(screen: AfterReturnActivity) {
        screen.findViewById<View>(R.id.llReturnReason).performClick()
        Jobs.waitFor("reasons") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.recyclerViewLeft) != null }
        val reasons = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerViewLeft)
        // The reasons dialog has its own window, and layOut works on that window's root.
        layOut(reasons)
        reasons.getChildAt(0).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvConfirm).performClick()
        screen.findViewById<View>(R.id.tvInput).performClick()
        Jobs.waitFor("sent") { screen.isFinishing }
    }

    private fun confirm() {
        // Waits for any showing dialog before tapping its tvRight.
        Jobs.waitFor("confirm dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvRight).performClick()
    }

    /**
     * Measures the root of the view's window at exactly 1080 in both dimensions and lays it out at
     * 1080×1920. This lays out every view in that window, so list rows exist for getChildAt and
     * findViewHolderForAdapterPosition.
     */
    private fun layOut(view: View) {
        val spec = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY)
        view.rootView.measure(spec, spec)
        view.rootView.layout(0, 0, 1080, 1920)
    }
}
