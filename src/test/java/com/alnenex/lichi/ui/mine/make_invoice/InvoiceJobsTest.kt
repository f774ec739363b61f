/*
 * Covers invoice titles, invoice e-mailing, the e-mail settings, the company certificates and
 * invoices for VIP orders, against the stub server Jobs shares. Each test sets up orders, titles
 * or settings in the store, or through Shop's requests. It then builds the screens from each
 * other's started intents and clicks through them. Dialogs are reached through ShadowDialog's
 * latest dialog, and the helper row lays a list out so a chosen row can be clicked. Outcomes are
 * checked in the store under its lock, or in the next started intent.
 */
package com.alnenex.lichi.ui.mine.make_invoice

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alnenex.lichi.R
import com.alnenex.lichi.testing.Jobs
import com.alnenex.lichi.ui.mine.make_invoice.adapter.MakeInvoiceAdapter
import com.alnenex.lichi.ui.order.NewAndEditInvoiceActivity
import com.alnenex.lichi.ui.order_details.Shop
import android.widget.EditText
import com.alnenex.lichi.ui.mine.send_document.SendDocumentActivity
import com.alnenex.lichi.ui.mine.send_document.SendInvoiceActivity
import com.alnenex.lichi.ui.mine.send_document.SendOrderEmailActivity
import com.alnenex.lichi.ui.mine.setting.SettingActivity
import com.alnenex.lichi.ui.order_details.InvoiceDetailsActivity
import com.alnenex.lichi.ui.order_details.OrderDetailsActivity
import com.alnenex.lichi.stubserver.Store
import com.alnenex.lichi.ui.find.dialog.ConfirmCouponDialog
import com.alnenex.lichi.ui.main.MainActivity
import com.alnenex.lichi.ui.mine.setting.CertificateListActivity
import com.alnenex.lichi.ui.mine.vip.VipOpenHistoryActivity
import com.alnenex.lichi.ui.mine.vip.bean.VipOpenHisRecordData
import com.alnenex.lichi.ui.order.ChoiceInvoiceActivity
import com.alnenex.lichi.ui.order.bean.PayTypeBean
import com.alnenex.lichi.ui.order.bean.UserInvoiceBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.module_core.constant.CompanyQualificationDocuments
import com.example.module_core.constant.HomeConfigUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Mine → invoice titles: add a title from the list; an order's invoice sent by e-mail; a VIP order's invoice
 * asked for from the VIP history; settings: the addresses and choices for sending certificates, invoices and
 * order sheets by e-mail, and the company's certificates.
 */
@RunWith(RobolectricTestRunner::class)
class InvoiceJobsTest {
    /**
     * Types a company and tax number into a new title and confirms. The list, once handed a
     * result, reloads and shows the new title.
     */
    @Test
    fun addsAnInvoiceTitleFromTheTitlesList() {
        Shop.logIn("10002")
        val list = Robolectric.buildActivity(MakeInvoiceActivity::class.java).setup().get()
        list.findViewById<View>(R.id.tvInvoice).performClick()
        val request = shadowOf(list).nextStartedActivityForResult
        val edit = Robolectric.buildActivity(NewAndEditInvoiceActivity::class.java, request.intent).setup().get()
        edit.mBinding.etCompany.setText("上海明齿口腔诊所")
        edit.mBinding.etTaxNumber.setText("91310000MA1FL00001")
        edit.findViewById<View>(R.id.tvConfirm).performClick()
        Jobs.waitFor("saved") { edit.isFinishing }

        // A null result intent is passed with RESULT_OK; the list then reloads from the server.
        shadowOf(list).receiveResult(request.intent, Activity.RESULT_OK, null)
        val rows = list.findViewById<RecyclerView>(R.id.recyclerView)
        Jobs.waitFor("the new title listed") { (rows.adapter as MakeInvoiceAdapter).data.any { it.companyName == "上海明齿口腔诊所" } }
    }

    private val server = Jobs.server
    /**
     * User 10001, whose stored emails and invoices the checks below read.
     */
    private fun user() = server.store.userById("10001")
    /**
     * Runs a read under the store's lock and returns its value, since the server thread may write
     * at the same time.
     */
    private fun <T> stored(read: () -> T) = synchronized(server.store) { read() }

    /** A title opened from the titles list is unbound: it is removed on the server and the list drops it. */
    @Test
    fun unbindsAnInvoiceTitleFromTheTitlesList() {
        Shop.logIn("10001")
        // The first stored title of user 10001 is the one unbound.
        val title = stored { server.store.invoicesOf(user()).first().id }
        val list = Robolectric.buildActivity(MakeInvoiceActivity::class.java).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.recyclerView)
        row(rows) { (it as UserInvoiceBean).id == title }.findViewById<View>(R.id.tvEdit).performClick()
        val request = shadowOf(list).nextStartedActivityForResult
        val edit = Robolectric.buildActivity(NewAndEditInvoiceActivity::class.java, request.intent).setup().get()
        // tvCancel on an opened title asks to unbind it, and the dialog's tvRight confirms.
        edit.findViewById<View>(R.id.tvCancel).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvRight).performClick()
        Jobs.waitFor("removed") { edit.isFinishing }
        assertEquals(false, stored { server.store.invoicesOf(user()).any { it.id == title } })
        shadowOf(list).receiveResult(request.intent, Activity.RESULT_OK, null)
        Jobs.waitFor("the list without it") { (rows.adapter as MakeInvoiceAdapter).data.none { it.id == title } }
    }

    /** A list's row that pick chooses, once loaded, laid out. */
    private fun row(list: RecyclerView, pick: (Any?) -> Boolean): View {
        // Re-read on each call so the waits see rows that load later.
        val data = { (list.adapter as BaseQuickAdapter<*, *>).data }
        Jobs.waitFor("the row") { data().any(pick) }
        val at = data().indexOfFirst(pick)
        // Scrolling and then a fixed 1080x1920 layout make the RecyclerView bind the row; if it is
        // still unbound, findViewHolderForAdapterPosition returns null and the call throws.
        list.scrollToPosition(at)
        list.rootView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.rootView.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(at)!!.itemView
    }

    /** Opens a settings row's screen from the settings page. */
    private fun <A : android.app.Activity> fromSettings(row: Int, screen: Class<A>): A {
        // Logs in itself, so the tests that call it need not.
        Shop.logIn()
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.findViewById<View>(row).performClick()
        // Built from the intent settings started, so the screen gets the extras settings set.
        return Robolectric.buildActivity(screen, shadowOf(settings).nextStartedActivity).setup().get()
    }

    /** Types an address into the e-mail input dialog and saves it. */
    private fun enterEmail(address: String) {
        // The latest dialog counts as the input one only once it contains etInput.
        Jobs.waitFor("e-mail input") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.etInput) != null }
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.etInput).setText(address)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvRight).performClick()
    }

    private fun confirmSync() {
        // Tells the follow-up dialog from the input one: it must be showing and have tvRight but
        // no etInput.
        Jobs.waitFor("sync dialog") {
            ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<View>(R.id.etInput) == null && it.findViewById<View>(R.id.tvRight) != null } == true
        }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvRight).performClick()
    }

    /**
     * The certificate address is set, and confirming the sync dialog copies it to the invoice
     * address as well. Clicking llFen then switches packing to one folder per goods, folderType 1.
     */
    @Test
    fun setsTheCertificateEmailCopiesItToInvoicesAndPacksOneFolderPerGoods() {
        val screen = fromSettings(R.id.llEmail, SendDocumentActivity::class.java)
        screen.mBinding.llEmail.performClick()
        enterEmail("cert@clinic.cn")
        Jobs.waitFor("shown") { screen.mBinding.tvEmail.text.toString() == "cert@clinic.cn" }
        confirmSync()
        Jobs.waitFor("copied to invoices") { stored { user().invoiceEmail } == "cert@clinic.cn" }
        assertEquals("cert@clinic.cn", stored { user().dataEmail })
        screen.findViewById<View>(R.id.llFen).performClick()
        Jobs.waitFor("one folder per goods") { screen.viewModel.folderType == 1 }
    }

    @Test
    fun switchesAutomaticInvoiceSending() {
        // Per-user int arrays in the stub's docs state; index 1 is the invoice-sending value the
        // test sets to 1 and expects to become 0.
        fun settings() = server.store.state<MutableMap<String, IntArray>>("docs", "settings") { HashMap() }
        // sending was switched on earlier: the screen's own load must show it before the tap
        stored { settings()["10001"] = intArrayOf(0, 1, -1) }
        val screen = fromSettings(R.id.llEmailInvoice, SendInvoiceActivity::class.java)
        Jobs.waitFor("settings loaded") { screen.mBinding.switchView.isOpened }
        // The switch answers a lifted finger only.
        screen.mBinding.switchView.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 0f, 0f, 0))
        Jobs.waitFor("switched off") { stored { settings()["10001"]!![1] } == 0 }
        Jobs.waitFor("shown") { !screen.mBinding.switchView.isOpened }
    }

    /**
     * The order-sheet address is stored as soon as it is saved; confirming the sync dialog then
     * copies it to the invoice and data addresses.
     */
    @Test
    fun setsTheOrderSheetEmailAndCopiesItToTheOtherAddresses() {
        val screen = fromSettings(R.id.llExportOrder, SendOrderEmailActivity::class.java)
        screen.mBinding.llEmail.performClick()
        enterEmail("orders@clinic.cn")
        Jobs.waitFor("stored") { stored { user().orderEmail } == "orders@clinic.cn" }
        confirmSync()
        Jobs.waitFor("copied") { stored { listOf(user().invoiceEmail, user().dataEmail) } == listOf("orders@clinic.cn", "orders@clinic.cn") }
    }

    @Test
    fun sendsAFinishedOrdersInvoiceByEmailAndShowsItFromItsDetails() {
        // A paid order is then forced in the store to status 4 with ELECTRONIC_INVOICE, the state
        // in which details show the invoice type asserted below.
        val orderId = Shop.paidOrder("S100101", 1)
        stored { server.store.orders.single { it.orderId == orderId }.apply { status = "4"; invoiceType = "ELECTRONIC_INVOICE" } }
        val order = Robolectric.buildActivity(OrderDetailsActivity::class.java,
            OrderDetailsActivity.getIntent(RuntimeEnvironment.getApplication(), orderId)).setup().get()
        Jobs.waitFor("details") { order.orderDetailBean != null }
        assertEquals("电子增值税普通发票", order.mFootViewBinding.tvFapiao.text.toString())
        order.mFootViewBinding.tvShowInvoice.performClick()
        val screen = Robolectric.buildActivity(InvoiceDetailsActivity::class.java, shadowOf(order).nextStartedActivity).setup().get()
        Jobs.waitFor("issued") { screen.mBinding.tvStatus.text == "已开票" }
        screen.findViewById<View>(R.id.tvSendToEmail).performClick()
        Jobs.waitFor("e-mail dialog") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.et_email) != null }
        val dialog = ShadowDialog.getLatestDialog()
        // The address is typed only when the field is enabled; otherwise the address already in it
        // is used.
        dialog.findViewById<EditText>(R.id.et_email).let { if (it.isEnabled) it.setText("dr@clinic.cn") }
        dialog.findViewById<View>(R.id.tv_right).performClick()
        // Each recorded mail is checked by its third element, which must be this order's invoice
        // PDF URL on the server.
        Jobs.waitFor("mailed") { server.mails().any { it[2] == "${server.url}files/invoice-$orderId.pdf" } }
        screen.findViewById<View>(R.id.tvSeeInvoice).performClick()
        // peek leaves the intent in place, unlike nextStartedActivity.
        Jobs.waitFor("the invoice shown") { shadowOf(screen).peekNextStartedActivity()?.getStringExtra("url") == "${server.url}files/invoice-$orderId.pdf" }
    }

    @Test
    fun changesTheInvoiceOfAnUnpaidOrderFromItsInvoiceDetails() {
        Shop.logIn()
        val orderId = Shop.order("S100101", 1)
        stored { server.store.invoices.add(Store.Invoice().apply { id = "I901"; userId = "10001"; companyName = "明齿诊所"; taxNumber = "91310000MA1FL00009" }) }
        val order = Robolectric.buildActivity(OrderDetailsActivity::class.java,
            OrderDetailsActivity.getIntent(RuntimeEnvironment.getApplication(), orderId)).setup().get()
        Jobs.waitFor("details") { order.orderDetailBean != null }
        order.mFootViewBinding.tvShowInvoice.performClick()
        val screen = Robolectric.buildActivity(InvoiceDetailsActivity::class.java, shadowOf(order).nextStartedActivity).setup().get()
        Jobs.waitFor("change button") { screen.mBinding.tvStatus.text.toString() == "待提交" && screen.mBinding.tvButton1.visibility == View.VISIBLE }
        screen.mBinding.tvButton1.performClick()
        val request = shadowOf(screen).nextStartedActivityForResult
        val choice = Robolectric.buildActivity(ChoiceInvoiceActivity::class.java, request.intent).setup().get()
        val titles = choice.mBinding.recyclerViewInvoice
        Jobs.waitFor("titles") { (titles.adapter as BaseQuickAdapter<*, *>).data.any { (it as UserInvoiceBean).id == "I901" } }
        row(choice.mBinding.recyclerViewInvoiceType) { (it as PayTypeBean).id == "ELECTRONIC_INVOICE" }.performClick()
        row(titles) { (it as UserInvoiceBean).id == "I901" }.performClick()
        choice.mBinding.tvConfirm.performClick()
        // The chooser's own result code and intent are handed back to the details screen, which
        // then saves the choice to the order.
        shadowOf(screen).receiveResult(request.intent, shadowOf(choice).resultCode, shadowOf(choice).resultIntent)
        Jobs.waitFor("stored") { stored { server.store.orders.single { it.orderId == orderId }.let { listOf(it.invoiceType, it.invoiceId) } } == listOf("ELECTRONIC_INVOICE", "I901") }
    }

    /**
     * Opens Mine through the bottom bar and waits until the shop settings hold the two certificate
     * paths the server serves. The certificate list must show the same paths in the same order.
     */
    @Test
    fun showsTheCompanyCertificatesFromTheMinePagesSettings() {
        Shop.logIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.llMine).performClick()
        val served = listOf("${server.url}img/cert/license.png", "${server.url}img/cert/permit.png")
        Jobs.waitFor("shop settings") { HomeConfigUtils.getInstance().companyQualificationDocuments.map { it.path } == served }
        main.findViewById<View>(R.id.ivSetting).performClick()
        val settings = Robolectric.buildActivity(SettingActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        settings.findViewById<View>(R.id.llCertificate).performClick()
        val page = Robolectric.buildActivity(CertificateListActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        val list = page.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(served, (list.adapter as BaseQuickAdapter<*, *>).data.map { (it as CompanyQualificationDocuments).path })
    }

    @Test
    fun requestsAPaidVipOrdersInvoiceFromTheHistoryAndOpensIt() {
        Shop.logIn()
        stored { server.store.invoices.add(Store.Invoice().apply { id = "I902"; userId = "10001"; companyName = "阳光诊所"; taxNumber = "91310000MA1FL00002" }) }
        // vip/order/handle with an empty body creates a VIP order. Its id is cut from the raw
        // JSON, and the pay request plus markPaid make it paid.
        val orderId = Regex("\"orderId\":\"([^\"]+)\"").find(Shop.post("vip/order/handle", "{}"))!!.groupValues[1]
        Shop.post("payment/pay", """{"orderId":"$orderId"}""")
        server.markPaid(orderId)
        val history = Robolectric.buildActivity(VipOpenHistoryActivity::class.java).setup().get()
        val list = history.findViewById<RecyclerView>(R.id.recyclerView)
        // Looked up anew on each call so the waits see the reloaded record; null until this order
        // is listed.
        fun order() = (list.adapter as BaseQuickAdapter<*, *>).data.map { it as VipOpenHisRecordData }.firstOrNull { it.orderId == orderId }
        Jobs.waitFor("listed") { order() != null }
        // The row is matched by equality with the current record, so it has to be looked up again
        // after reloads.
        row(list) { it == order() }.findViewById<View>(R.id.tvGetInvoice).performClick()
        val choice = Robolectric.buildActivity(ChoiceInvoiceActivity::class.java, shadowOf(history).nextStartedActivityForResult.intent).setup().get()
        Jobs.waitFor("titles") { (choice.mBinding.recyclerViewInvoice.adapter as BaseQuickAdapter<*, *>).data.any { (it as UserInvoiceBean).id == "I902" } }
        row(choice.mBinding.recyclerViewInvoiceType) { (it as PayTypeBean).id == "ELECTRONIC_INVOICE" }.performClick()
        row(choice.mBinding.recyclerViewInvoice) { (it as UserInvoiceBean).id == "I902" }.performClick()
        choice.mBinding.tvConfirm.performClick()
        // Waiting for a showing ConfirmCouponDialog by type keeps an earlier dialog from being
        // clicked.
        Jobs.waitFor("confirm dialog") { (ShadowDialog.getLatestDialog() as? ConfirmCouponDialog)?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvRight).performClick()
        // Waits until the reloaded record has electronicInvoiceStatus 4 before opening its
        // details.
        Jobs.waitFor("issued") { order()?.electronicInvoiceStatus == 4 }
        row(list) { it == order() }.findViewById<View>(R.id.tvInvoiceDetails).performClick()
        Jobs.waitFor("the invoice shown") { shadowOf(history).peekNextStartedActivity()?.getStringExtra("url") == "${server.url}files/invoice-$orderId.pdf" }
    }
}
