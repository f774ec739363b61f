/*
 * Robolectric tests of the order screens: details actions, the list by state tab, search, filters,
 * sub-accounts, tracking, export and certificate e-mail. Orders are seeded through Shop (order for
 * unpaid, paidOrder, post) and server.ship. Outcomes are checked in server.store while holding its
 * lock. details() opens an order's details screen; listScreen(), rowInList() and tapInList() find
 * an order's row among the fragments of MainOrderActivity. confirm() waits for a dialog that
 * really has a tvRight button before tapping it.
 */
package com.alnenex.lichi.ui.order_details

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnenex.lichi.R
import com.alnenex.lichi.testing.Jobs
import com.alnenex.lichi.ui.main.MainActivity
import com.alnenex.lichi.ui.order.NewPaySuccessActivity
import com.alnenex.lichi.ui.order_details.adapter.MainOrderAdapter
import com.alnenex.lichi.ui.order_details.fragment.MainOrderFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Orders: the list by state and its actions; details: cancel, confirm receipt, track the shipment, change the
 * address and pay type, buy again; export the goods sheet; send the goods certificates by e-mail.
 */
@RunWith(RobolectricTestRunner::class)
class OrderJobsTest {
    private val server = Jobs.server

    /**
     * Reads the stored status string of the order; single() throws if the id is missing or appears
     * twice.
     */
    private fun status(id: String) = synchronized(server.store) { server.store.orders.single { it.orderId == id }.status }

    /**
     * The details screen finds its order through the orderNo extra.
     */
    private fun details(id: String) = Robolectric.buildActivity(
        OrderDetailsActivity::class.java,
        android.content.Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity::class.java).putExtra("orderNo", id)
    ).setup().get()

    @Test
    fun cancelsAnUnpaidOrderFromItsDetails() {
        Shop.logIn()
        // Shop.order leaves the order unpaid, the state in which cancelling is offered.
        val id = Shop.order("S100101", 1)
        val screen = details(id)
        // The bean being loaded and the button being visible are both required before clicking.
        Jobs.waitFor("cancel button") { screen.orderDetailBean != null && screen.findViewById<View>(R.id.tvCancelOrder).visibility == View.VISIBLE }
        screen.findViewById<View>(R.id.tvCancelOrder).performClick()
        confirm()
        // A cancelled order is stored with status 5.
        Jobs.waitFor("cancelled") { status(id) == "5" }
    }

    @Test
    fun confirmsReceiptOfAShippedOrder() {
        val id = Shop.paidOrder("S100101", 1)
        server.ship(id)
        val screen = details(id)
        Jobs.waitFor("receive button") { screen.orderDetailBean != null && screen.findViewById<View>(R.id.tvConfigOrder).visibility == View.VISIBLE }
        screen.findViewById<View>(R.id.tvConfigOrder).performClick()
        confirm()
        // Confirmed receipt is stored as status 4.
        Jobs.waitFor("received") { status(id) == "4" }
        assertEquals("4", status(id))
    }

    /**
     * A group buy's order waits (拼团中 in its details; the warehouse cannot ship it) until a second member's paid
     * order forms its round of two; that member's pay-success screen shows the group's success.
     */
    @Test
    fun aGroupOrderShipsOnceItsRoundIsFormed() {
        // The third argument adds activityId 401 as extra JSON fields of the order, which makes it
        // a group-buy order.
        val first = Shop.paidOrder("S300201", 1, ""","activityId":"401"""")
        val status = details(first).mHeadViewBinding.widgetOrderDetailsGroupActivity.findViewById<TextView>(R.id.tvOrderStatus)
        Jobs.waitFor("group state") { status.text == "拼团中" }
        // Before the round is formed, server.ship refuses the order by throwing
        // IllegalStateException.
        assertThrows(IllegalStateException::class.java) { server.ship(first) }

        // The first order's roundId is read from the store so that the second order, placed by
        // user 10002, joins the same round.
        val round = synchronized(server.store) { server.store.orders.single { it.orderId == first }.roundId }
        val second = Shop.paidOrder("S300201", 1, ""","activityId":"401","roundId":"$round"""", "10002")
        val paid = Robolectric.buildActivity(NewPaySuccessActivity::class.java, android.content.Intent(
            RuntimeEnvironment.getApplication(), NewPaySuccessActivity::class.java).putExtra("orderId", second)).setup().get()
        // The pay-success screen of the second member shows the group-success dialog once the
        // round is complete.
        Jobs.waitFor("group success") { paid.mOrderDetailsGroupActivitySuccessDialog?.isShowing == true }
        assertEquals("2人已拼", paid.mOrderDetailsGroupActivitySuccessDialog!!.findViewById<TextView>(R.id.tvNum)!!.text.toString())
        // Now that the round is formed, shipping the first order must not throw.
        server.ship(first)
    }

    /** A group buy cancelled before it was paid shows its round with nobody paid in: 0 people and an empty progress. */
    @Test
    fun aCancelledGroupOrderShowsItsRoundWithNobodyIn() {
        Shop.logIn()
        val id = Shop.order("S300201", 1, more = ""","activityId":"401"""")
        // Cancels through a direct post before the details are opened, so the round is shown with
        // nobody paid in.
        Shop.post("order/cancel", """{"orderId":"$id"}""")
        val widget = details(id).mHeadViewBinding.widgetOrderDetailsGroupActivity
        Jobs.waitFor("the group's round") { widget.findViewById<TextView>(R.id.tvNum).text == "0人已拼" }
        assertEquals(0, widget.findViewById<com.alnenex.lichi.ui.order_details.widget.FireProgressBar>(R.id.progress).progress)
    }

    @Test
    fun changesTheRemarkOfAnUnpaidOrder() {
        Shop.logIn()
        val id = Shop.order("S100101", 1)
        val screen = details(id)
        Jobs.waitFor("details") { screen.orderDetailBean != null }
        // The remark row in the footer opens the remark dialog; etMessage and tvConfirm belong to
        // that dialog.
        screen.mFootViewBinding.llBiezhu.performClick()
        Jobs.waitFor("remark dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.etMessage).setText("周六上午送达")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvConfirm).performClick()
        Jobs.waitFor("remark stored") { synchronized(server.store) { server.store.orders.single { it.orderId == id }.remark } == "周六上午送达" }
    }

    @Test
    fun confirmsReceiptFromTheToReceiveListThenDeletesItFromTheFinishedList() {
        val id = Shop.paidOrder("S100101", 1)
        server.ship(id)
        // Tab 2 lists the order once shipped; tvConfig on its row asks to confirm receipt.
        tapInList("2", id, R.id.tvConfig)
        confirm()
        Jobs.waitFor("received") { status(id) == "4" }
        // After receipt the order moves to tab 4, whose row offers tvDelete.
        tapInList("4", id, R.id.tvDelete)
        confirm()
        // Deletion sets the removed flag on the stored order.
        Jobs.waitFor("deleted") { synchronized(server.store) { server.store.orders.single { it.orderId == id }.removed } }
    }

    /** The finished list offers 查看发票 on an order placed with an invoice, not on one placed without. */
    @Test
    fun offersTheInvoiceOnlyOnAFinishedOrderPlacedWithOne() {
        val with = Shop.paidOrder("S100101", 1, ""","invoiceType":"ELECTRONIC_INVOICE"""")
        val without = Shop.paidOrder("S100101", 1)
        // Both orders are shipped and received through direct posts so that both appear on tab 4.
        for (id in listOf(with, without)) { server.ship(id); Shop.post("order/receive", """{"orderId":"$id"}""") }
        val screen = listScreen("4")
        assertEquals(View.VISIBLE, rowInList(screen, with).findViewById<View>(R.id.tvFapiao).visibility)
        assertEquals(View.GONE, rowInList(screen, without).findViewById<View>(R.id.tvFapiao).visibility)
    }

    private fun listScreen(state: String) = Robolectric.buildActivity(MainOrderActivity::class.java,
        MainOrderActivity.getIntent(RuntimeEnvironment.getApplication(), state)).setup().get()

    /** Opens the order list on a state's tab and taps a button of the order's row; returns the list's screen. */
    private fun tapInList(state: String, id: String, button: Int): MainOrderActivity {
        val screen = listScreen(state)
        // Clicks the button on the order's own row.
        rowInList(screen, id).findViewById<View>(button).performClick()
        return screen
    }

    /** The order's row in the list's screen, once listed, laid out. */
    private fun rowInList(screen: MainOrderActivity, id: String): View {
        // Assigned inside the wait's lambda by also{} once the list holding the order is found.
        lateinit var rows: RecyclerView
        Jobs.waitFor("the order in the list") {
            // Each state tab is a MainOrderFragment; the one whose adapter already holds the order
            // id is taken.
            screen.supportFragmentManager.fragments.filterIsInstance<MainOrderFragment>()
                .mapNotNull { it.view?.findViewById<RecyclerView>(R.id.recyclerView) }
                .firstOrNull { rv -> (rv.adapter as MainOrderAdapter).data.any { it.orderId == id } }?.also { rows = it } != null
        }
        layOut(rows)
        // The adapter position of the order is looked up after layOut, so its view holder is
        // bound.
        val position = (rows.adapter as MainOrderAdapter).data.indexOfFirst { it.orderId == id }
        return rows.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun searchesOrdersByTheOrderNumber() {
        Shop.logIn()
        val id = Shop.order("S100101", 1)
        // A second order with the same goods makes the search have something to leave out.
        Shop.order("S100101", 1)
        val search = Robolectric.buildActivity(SearchOrderActivity::class.java).setup().get()
        search.mBinding.etSearch.setText(id)
        search.mBinding.llFind.performClick()
        // The search button starts SearchOrderDataActivity, whose single MainOrderFragment holds
        // the results.
        val found = Robolectric.buildActivity(SearchOrderDataActivity::class.java, shadowOf(search).nextStartedActivity).setup().get()
        val rows = found.supportFragmentManager.fragments.filterIsInstance<MainOrderFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.recyclerView)
        Jobs.waitFor("the one order found") { (rows.adapter as MainOrderAdapter).data.map { it.orderId } == listOf(id) }
    }

    @Test
    fun filtersTheOrderListByPayType() {
        Shop.logIn("10003")
        Shop.order("S100101", 1)
        // User 10003 places one order with the default pay type and one with payType 0.
        val monthEnd = Shop.order("S100101", 1, payType = "0")
        val screen = Robolectric.buildActivity(MainOrderActivity::class.java).setup().get()
        // The all-orders tab is the fragment whose orderStatus argument is empty.
        val all = screen.supportFragmentManager.fragments.filterIsInstance<MainOrderFragment>()
            .single { it.arguments?.getString("orderStatus") == "" }.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // A local function, so every poll re-reads the adapter.
        fun listed() = (all.adapter as MainOrderAdapter).data.map { it.orderId }
        Jobs.waitFor("both orders") { listed().size == 2 }
        screen.findViewById<View>(R.id.tvScreen).performClick()
        Jobs.waitFor("filter dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        // The pay-type chips are the recyclerview inside screenViewPayType within the filter
        // dialog.
        val types = dialog.findViewById<View>(R.id.screenViewPayType).findViewById<RecyclerView>(R.id.recyclerview)
        layOut(types)
        // The chip is found by its 月末结账 title rather than by a fixed position.
        val chip = (types.adapter as BaseQuickAdapter<*, *>).data.indexOfFirst { (it as com.alnenex.lichi.view.dialog.bean.OrderCheckScreenBean).title == "月末结账" }
        types.findViewHolderForAdapterPosition(chip)!!.itemView.performClick()
        dialog.findViewById<View>(R.id.tvConfirm).performClick()
        // After confirming, the list must hold only the payType 0 order.
        Jobs.waitFor("only the month-end order") { listed() == listOf(monthEnd) }
    }

    /** The seeded clinic 10004 picks its sub-account 10005 in the list's 切换子账号 bar and sees that account's order. */
    @Test
    fun listsTheOrdersOfTheSubAccountChosen() {
        Shop.logIn("10004")
        com.example.module_core.utils.UserUtils.getInstance().setRealUserId("10004", 0, null) // as the main screen sets it
        val screen = Robolectric.buildActivity(MainOrderActivity::class.java).setup().get()
        val all = screen.supportFragmentManager.fragments.filterIsInstance<MainOrderFragment>()
            .single { it.arguments?.getString("orderStatus") == "" }.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // ivChangeAccount opens mChangeSubAccountDialog, which lists the sub-accounts.
        screen.mBinding.wlChildAccount.ivChangeAccount.performClick()
        Jobs.waitFor("the sub-accounts") { screen.mChangeSubAccountDialog?.isShowing == true }
        val accounts = screen.mChangeSubAccountDialog!!.findViewById<RecyclerView>(R.id.recyclerView)!!
        layOut(accounts)
        // The first account's tvChange switches the list to that account.
        accounts.getChildAt(0).findViewById<View>(R.id.tvChange).performClick()
        // The expected id is an order seeded for the sub-account.
        Jobs.waitFor("the sub-account's order") { (all.adapter as MainOrderAdapter).data.map { it.orderId } == listOf("LC20250310100001") }
    }

    @Test
    fun tracksAShippedOrderFromItsDetails() {
        val id = Shop.paidOrder("S100101", 1)
        server.ship(id)
        // The tracking number is read from the store, where it was recorded when the order was
        // shipped.
        val track = synchronized(server.store) { server.store.orders.single { it.orderId == id }.trackNumber }
        val screen = details(id)
        val head = screen.mHeadViewBinding.root
        // clOneRoute shows once the parcel's latest step has loaded; tv_yunshu_status then opens
        // the full route.
        Jobs.waitFor("the parcel's last step") { head.findViewById<View>(R.id.clOneRoute).visibility == View.VISIBLE }
        head.findViewById<View>(R.id.tv_yunshu_status).performClick()
        val route = Robolectric.buildActivity(QueryRouteActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        val steps = route.findViewById<RecyclerView>(R.id.recyclerView)
        Jobs.waitFor("the route") { (steps.adapter as BaseQuickAdapter<*, *>).data.isNotEmpty() }
        // The route title joins the courier's name and the stored tracking number with a slash.
        assertEquals("顺丰速运 / $track", route.mBinding.tvDsfTitle.text.toString())
    }

    @Test
    fun changesTheAddressOfAnUnpaidOrderToOneOfTheUsersAddresses() {
        Shop.logIn()
        val id = Shop.order("S100101", 1)
        val screen = details(id)
        Jobs.waitFor("details") { screen.orderDetailBean != null }
        // tvChangeAddress starts AddressActivity for picking; clicking its first row chooses that
        // address.
        screen.mHeadViewBinding.root.findViewById<View>(R.id.tvChangeAddress).performClick()
        val pick = Robolectric.buildActivity(com.alnenex.lichi.ui.mine.address.AddressActivity::class.java,
            shadowOf(screen).nextStartedActivity).setup().get()
        val rows = pick.findViewById<RecyclerView>(R.id.recyclerView)
        Jobs.waitFor("addresses") { (rows.adapter as BaseQuickAdapter<*, *>).data.isNotEmpty() }
        layOut(rows)
        rows.getChildAt(0).performClick()
        val chosen = (rows.adapter as BaseQuickAdapter<*, *>).data[0] as com.alnenex.lichi.ui.order.bean.AddressListBean
        // The name on the order changing to the chosen recipient shows that the address was
        // stored.
        Jobs.waitFor("address stored") { synchronized(server.store) { server.store.orders.single { it.orderId == id }.recName } == chosen.recPerson }
        // substringAfter(county) drops everything up to and including the county, so recAddr
        // XYZ12号 with county Z leaves 12号, which must equal addr. If the county is absent, the
        // whole recAddr is compared.
        assertEquals(chosen.addr!!, synchronized(server.store) { server.store.orders.single { it.orderId == id }.recAddr }.substringAfter(chosen.address!!.county!!))
    }

    @Test
    fun switchesAnUnpaidOrderToCompanyTransfer() {
        Shop.logIn()
        val id = Shop.order("S100101", 1)
        val screen = details(id)
        Jobs.waitFor("pay button") { screen.orderDetailBean != null && screen.findViewById<View>(R.id.tvPayOrder).visibility == View.VISIBLE }
        screen.findViewById<View>(R.id.tvPayOrder).performClick()
        Jobs.waitFor("pay types") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tvConfirm) != null }
        val types = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerView)
        layOut(types)
        // The pay type with id 0 is located by its id, not by its position in the dialog.
        val transfer = (types.adapter as BaseQuickAdapter<*, *>).data.indexOfFirst { (it as com.alnenex.lichi.helper.ChoicePayTypeBean).id == "0" }
        types.findViewHolderForAdapterPosition(transfer)!!.itemView.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvConfirm).performClick()
        // After switching, the stored status reads 0.
        Jobs.waitFor("company transfer") { status(id) == "0" }
    }

    /** 再次购买 from the order's details and from its row in the list: the goods go into the cart, and 前往下单 opens it. */
    @Test
    fun buysAPaidOrderAgainIntoTheCart() {
        val id = Shop.paidOrder("S100101", 2)
        // Sums the quantities of every cart row of user 10001 for S100101. The count taken before
        // opening the screen sets the baseline, so earlier cart contents do not matter.
        fun inCart() = synchronized(server.store) { server.store.cart.filter { it.userId == "10001" && it.sku == "S100101" }.sumOf { it.quantity } }
        val before = inCart()
        val screen = details(id)
        Jobs.waitFor("buy again button") { screen.orderDetailBean != null && screen.findViewById<View>(R.id.tvBuyAgain).visibility == View.VISIBLE }
        screen.findViewById<View>(R.id.tvBuyAgain).performClick()
        // Each buy-again adds the order's quantity of 2, so the first brings the total to before +
        // 2 and the second to before + 4.
        Jobs.waitFor("in the cart") { inCart() == before + 2 }
        opensTheCart(screen)
        // Tab 1 shows the paid order, and its row offers tvBuyAgainRed.
        val list = tapInList("1", id, R.id.tvBuyAgainRed)
        Jobs.waitFor("in the cart again") { inCart() == before + 4 }
        opensTheCart(list)
    }

    /**
     * Confirms the go-to-cart dialog, dismisses the dialog that is showing after that, and checks
     * the started intent. It must open MainActivity on BOTTOM_TAB_CART; the default of -1 makes a
     * missing extra fail.
     */
    private fun opensTheCart(from: android.app.Activity) {
        confirm()
        ShadowDialog.getLatestDialog().dismiss()
        val cart = shadowOf(from).nextStartedActivity ?: error("no screen")
        assertEquals(MainActivity::class.java.name, cart.component!!.className)
        assertEquals(MainActivity.BOTTOM_TAB_CART, cart.getIntExtra(MainActivity.INTENT_DATA, -1))
    }

    @Test
    fun exportsAPaidOrdersGoodsSheetFromItsDetails() {
        val id = Shop.paidOrder("S100101", 1)
        val screen = details(id)
        Jobs.waitFor("export button") { screen.orderDetailBean != null && screen.findViewById<View>(R.id.tvExportOrder).visibility == View.VISIBLE }
        screen.findViewById<View>(R.id.tvExportOrder).performClick()
        val export = Robolectric.buildActivity(OrderDownloadActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        val file = export.findViewById<TextView>(R.id.tv_file_name)
        // The export screen shows the CSV address on the server for this order.
        Jobs.waitFor("the sheet's address") { file.text.toString() == "${server.url}files/order-$id.csv" }
    }

    @Test
    fun sendsTheCertificatesOfAnOrdersGoodsByEmail() {
        val id = Shop.paidOrder("S100101", 1)
        server.ship(id)
        val screen = details(id)
        Jobs.waitFor("details") { screen.orderDetailBean != null }
        val goods = screen.findViewById<RecyclerView>(R.id.recyclerview)
        layOut(goods)
        // Position 1 of the goods list carries the certificate button. The list is scrolled to it
        // and laid out again so its view holder is bound.
        goods.scrollToPosition(1)
        layOut(goods)
        goods.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.tv_goods_certificate).performClick()
        Jobs.waitFor("certificates dialog") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_download) != null }
        // The rows have their own tv_download, so the dialog's own button is found with
        // outsideLists.
        ShadowDialog.getLatestDialog().window!!.decorView.outsideLists(R.id.tv_download)!!.performClick()
        Jobs.waitFor("e-mail dialog") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.et_email)?.isShown == true }
        val dialog = ShadowDialog.getLatestDialog()
        val typed = dialog.findViewById<EditText>(R.id.et_email)
        // A disabled field is left as it is; only an editable one is filled in.
        if (typed.isEnabled) typed.setText("docs@clinic.cn")
        dialog.findViewById<View>(R.id.tv_right).performClick()
        // Element 1 of each mail the server records must start with the order's certificate
        // subject.
        Jobs.waitFor("mailed") { server.mails().any { it[1].startsWith("订单 $id 注册证") } }
    }

    /** The view of that id that is not in a list row (the rows have their own). */
    private fun View.outsideLists(id: Int): View? = when {
        // Searches depth-first, the view itself before its children in child order, and never goes
        // into a RecyclerView, so views inside rows are skipped.
        this is RecyclerView -> null
        this.id == id -> this
        this is android.view.ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).outsideLists(id) }
        else -> null
    }

    /**
     * Measures the window's root at exactly 1080×1080 and lays it out at 1080×1920, so the list
     * rows exist and are bound.
     */
    private fun layOut(view: View) {
        val spec = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY)
        view.rootView.measure(spec, spec)
        view.rootView.layout(0, 0, 1080, 1920)
    }

    /**
     * Waits for a showing dialog that has tvRight, then taps that button.
     */
    private fun confirm() {
        // not the loading dialog of a request still on its way
        Jobs.waitFor("confirm dialog") { ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<View>(R.id.tvRight) != null } == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvRight).performClick()
    }
}
