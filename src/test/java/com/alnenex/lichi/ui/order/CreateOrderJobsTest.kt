package com.alnenex.lichi.ui.order

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.alnenex.lichi.R
import com.alnenex.lichi.stubserver.Store
import com.alnenex.lichi.testing.Jobs
import com.alnenex.lichi.ui.main.cart.CartActivity
import com.alnenex.lichi.ui.main.cart.MainCartFragment
import com.alnenex.lichi.ui.order_details.OrderDetailsActivity
import com.alnenex.lichi.ui.order_details.Shop
import com.alnenex.lichi.ui.web.MyJavascriptInterface
import com.alnenex.lichi.ui.web.WebActivity
import com.alnenex.lichi.wxapi.WXPayEntryActivity
import com.example.module_core.constant.WebUrlString
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Checkout from the cart: the default address and invoice title come in, a remark and WeChat pay are
 * chosen, the order is submitted; the payment service confirms it (markPaid) and WeChat's answer
 * (WXPayEntryActivity.onResp) leads to the pay-success screen.
 */
@RunWith(RobolectricTestRunner::class)
class CreateOrderJobsTest {

    private val store = Jobs.server.store

    /** Fills the cart with one line, opens it and goes on to the order screen as the cart's button does. */
    private fun checkout(sku: String, quantity: Int, user: String = "10001"): NewCreateOrderActivity {
        Shop.logIn(user)
        synchronized(store) {
            // The cart line goes straight into the store with a fresh id and the store's clock,
            // under its lock.
            store.cart.add(Store.CartLine().apply { id = store.nextId("CT"); userId = user; this.sku = sku; this.quantity = quantity; updateTime = store.now() })
        }
        val cart = Robolectric.buildActivity(CartActivity::class.java).setup().get()
        val fragment = cart.supportFragmentManager.findFragmentById(R.id.fragment) as MainCartFragment
        Jobs.waitFor("cart line") { fragment.cartGoodsAdapter.data.size == 1 }
        // The click is repeated inside the wait because the button starts nothing until the totals
        // load. peek leaves the intent for nextStartedActivity below.
        Jobs.waitFor("cart totals") {
            cart.findViewById<View>(R.id.tvCreateOrder).performClick()
            shadowOf(cart).peekNextStartedActivity()?.component?.className == NewCreateOrderActivity::class.java.name
        }
        return ready(Robolectric.buildActivity(NewCreateOrderActivity::class.java, shadowOf(cart).nextStartedActivity).setup().get(), user)
    }

    /** Waits until the order screen has what it asks for at its start. */
    private fun ready(screen: NewCreateOrderActivity, user: String): NewCreateOrderActivity {
        Jobs.waitFor("default address, invoice type and title, the user's balance") {
            // The defaults differ by user: address A1 and title I1 for 10001, A2 and I2 for any
            // other.
            screen.viewModel.addressData.value?.id == (if (user == "10001") "A1" else "A2") && screen.viewModel.invoiceType.value != null &&
                screen.viewModel.invoiceBean.value?.id == (if (user == "10001") "I1" else "I2") && screen.viewModel.userAccountBean.value != null
        }
        // the balance, once it comes, sets the default pay type again (a choice made before that is lost)
        Jobs.waitFor("the screen's requests answered") { screen.viewModel.viewModelScope.coroutineContext[Job]!!.children.none { it.isActive } }
        shadowOf(android.os.Looper.getMainLooper()).idle() // what the last reply posted
        return screen
    }

    /** Waits until [from] starts [screen]; its intent stays for nextStartedActivity. */
    private fun started(what: String, from: android.app.Activity, screen: Class<out android.app.Activity>) =
        Jobs.waitFor(what) { shadowOf(from).peekNextStartedActivity()?.component?.className == screen.name }

    private fun choosePayType(screen: NewCreateOrderActivity, name: String) {
        screen.findViewById<View>(R.id.llPayType).performClick()
        val payTypes = ShadowDialog.getLatestDialog()
        val list = payTypes.findViewById<RecyclerView>(R.id.recyclerView)
        // Measured and laid out so the rows exist as children before their text is searched.
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        val row = descendants(list).filterIsInstance<TextView>().first { it.text.contains(name) }
        // Climbs from the matching text to the list's direct child, which is the row that takes
        // the click.
        generateSequence(row as View) { it.parent as? View }.first { it.parent === list }.performClick()
        payTypes.findViewById<View>(R.id.tvConfirm).performClick()
    }

    /** Submits the order; with a coupon in hand the screen first suggests choosing one, and the order goes on without. */
    private fun submit(screen: NewCreateOrderActivity) {
        screen.findViewById<View>(R.id.tvAdd).performClick()
        Jobs.waitFor("order submitted") {
            // Only showing dialogs are searched, and 继续下单 is clicked on every poll, since the
            // coupon prompt may appear after the submit click returns.
            ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { descendants(it.window!!.decorView) }
                .filterIsInstance<TextView>().firstOrNull { it.text == "继续下单" }?.performClick()
            // A non-empty orderId is the only sign that the order was created.
            screen.orderId.isNotEmpty()
        }
    }

    @Test
    fun checksOutTheCartAndPaysByWeChat() {
        val screen = checkout("S100101", 2)

        screen.findViewById<View>(R.id.llMessage).performClick()
        val message = ShadowDialog.getLatestDialog()
        descendants(message.window!!.decorView).filterIsInstance<EditText>().single().setText("请下午送")
        message.findViewById<View>(R.id.tvConfirm).performClick()

        choosePayType(screen, "微信")
        assertEquals("3", screen.viewModel.choicePayType.value?.type)

        // Submitting before the coupon arrives would give 298 (2 × 149) instead of 278.
        Jobs.waitFor("the user's coupon applied") { screen.viewModel.couponList.isNotEmpty() }
        submit(screen)
        val order = synchronized(store) { store.order(store.userById("10001"), screen.orderId) }
        assertEquals("请下午送", order.remark)
        assertEquals("6", order.status)
        assertEquals(278.0, order.total, 0.001) // 2 × 149, less the 200-20 coupon the cart applied, free shipping

        // the app asked for a WeChat payment (payment/pay); the payment service then confirms it
        Jobs.waitFor("payment confirmed") { runCatching { Jobs.server.markPaid(screen.orderId) }.isSuccess }
        val wxEntry = Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get()
        // An ERR_OK response with extData "pay_order", as WeChat's callback would deliver it.
        wxEntry.onResp(PayResp().apply { errCode = BaseResp.ErrCode.ERR_OK; extData = "pay_order" })
        started("pay success screen", screen, NewPaySuccessActivity::class.java)
        assertEquals("1", synchronized(store) { store.order(store.userById("10001"), screen.orderId).status })
        val result = Robolectric.buildActivity(NewPaySuccessActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        Jobs.waitFor("the amount paid") { result.findViewById<TextView>(R.id.tvPrice).text.toString() == "278.00" }
    }

    /** All 2600 points are asked for; the dialog rounds them down to 2000 (¥2 off at 1000 a yuan), which the order records and the balance loses. */
    @Test
    fun spendsPointsAtCheckout() {
        val screen = checkout("S100101", 2)
        Jobs.waitFor("best coupon applied and points balance") { screen.couponData?.id == "UC1" && screen.viewModel.userAccountBean.value?.integral == "2600" }

        screen.findViewById<View>(R.id.llIntegral).performClick()
        val points = ShadowDialog.getLatestDialog()
        points.findViewById<View>(R.id.tvUseAllIntegral).performClick()
        points.findViewById<View>(R.id.tvConfirm).performClick()
        Jobs.waitFor("points taken off") { screen.findViewById<TextView>(R.id.tvIntegral).text == "-¥2.00" }
        assertEquals("（使用2000积分）", screen.findViewById<TextView>(R.id.tvUseIntegral).text.toString())
        assertEquals("276.00", screen.findViewById<TextView>(R.id.tvPrice).text.toString()) // 278 less ¥2 of points

        submit(screen)
        synchronized(store) {
            val order = store.order(store.userById("10001"), screen.orderId)
            assertEquals(2000, order.integralUsed)
            assertEquals(276.0, order.total, 0.001)
            // 2600 points less the 2000 spent leaves 600.
            assertEquals(600, store.userById("10001").integral)
        }
    }

    @Test
    fun turningTheCouponOffSubmitsTheOrderWithoutIt() {
        val screen = checkout("S100101", 2)
        Jobs.waitFor("best coupon applied") { screen.couponData?.id == "UC1" }

        screen.findViewById<View>(R.id.llChoiceCoupon).performClick()
        Jobs.waitFor("coupon dialog") { screen.choiceCouponDialog?.isShowing == true }
        val coupons = screen.choiceCouponDialog!!
        // llCheck turns off the coupon that was applied by default, which sets disableCoupon.
        coupons.findViewById<View>(R.id.llCheck)!!.performClick()
        coupons.findViewById<View>(R.id.tvConfirm)!!.performClick()
        assertEquals(true, screen.disableCoupon)

        submit(screen)
        val order = synchronized(store) { store.order(store.userById("10001"), screen.orderId) }
        assertEquals(0.0, order.couponMoney, 0.0)
        assertEquals(0, synchronized(store) { store.userCoupons.single { it.id == "UC1" }.status })
    }

    private fun descendants(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { descendants(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun paysByCoinsAtOnce() {
        val screen = checkout("S300201", 1)
        choosePayType(screen, "励齿币")
        submit(screen)
        started("pay success screen", screen, NewPaySuccessActivity::class.java)
        synchronized(store) {
            val order = store.order(store.userById("10001"), screen.orderId)
            assertEquals("1", order.status)
            // The coin balance must equal 100 less the order's total, the whole sum taken at once.
            assertEquals(100.0 - order.total, store.userById("10001").currency, 0.001)
        }
    }

    /** Paid by company transfer, the order waits to be confirmed and the result screen shows the order for the transfer. */
    @Test
    fun companyTransferEndsOnTheBankAccountScreen() {
        val screen = checkout("S100101", 1)
        choosePayType(screen, "公司转账")

        submit(screen)
        started("transfer result screen", screen, OtherPaySuccessActivity::class.java)
        val order = synchronized(store) { store.order(store.userById("10001"), screen.orderId) }
        assertEquals("0", order.status)
        val result = Robolectric.buildActivity(OtherPaySuccessActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        val payType = result.findViewById<TextView>(R.id.tvPayType)
        Jobs.waitFor("order shown") { payType.text.contains("公司转账") }
        assertEquals("订单编号：${order.orderId}", result.findViewById<TextView>(R.id.tvOrderNo).text.toString())
    }

    /** A monthly customer (10003) finds company transfer preselected; the server books the order month-end and it goes on to ship. */
    @Test
    fun monthlyCustomerSettlesAtTheMonthEnd() {
        // 10003 checks out with its own defaults, address A2 and title I2, as ready expects.
        val screen = checkout("S100101", 1, "10003")
        Jobs.waitFor("company transfer preselected") { screen.viewModel.choicePayType.value?.type == "0" }

        submit(screen)
        started("result screen", screen, OtherPaySuccessActivity::class.java)
        val order = synchronized(store) { store.order(store.userById("10003"), screen.orderId) }
        // The store must record pay type "7" and status "1" for a month-end order.
        assertEquals("7" to "1", order.payType to order.status)
        val result = Robolectric.buildActivity(OtherPaySuccessActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        Jobs.waitFor("month-end shown") { result.findViewById<TextView>(R.id.tvPayType).text == "支付方式：月末结账" }
    }

    @Test
    fun comingBackUnpaidFromTheAlipayCashierOpensTheOrder() {
        val screen = checkout("S100101", 1)
        choosePayType(screen, "支付宝")

        submit(screen)
        Jobs.waitFor("Alipay cashier") { shadowOf(screen).peekNextStartedActivity()?.action == android.content.Intent.ACTION_VIEW }
        // Only the part before the last path segment is compared, so the per-order tail of the
        // cashier URL does not matter.
        assertEquals(Jobs.server.url + "cashier/", shadowOf(screen).nextStartedActivity.dataString!!.substringBeforeLast("/") + "/")
        // Simulates coming back to the order screen from the browser without having paid.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnRestart(screen)
        started("the order's page", screen, OrderDetailsActivity::class.java) // the native one, as the shop config picks
        assertEquals(screen.orderId, shadowOf(screen).nextStartedActivity.getStringExtra("orderNo"))
        // payStatus stays "0" because nothing confirmed the payment.
        assertEquals("0", synchronized(store) { store.order(store.userById("10001"), screen.orderId).payStatus })
    }

    /**
     * The H5 group-buy page hands the app its order data by key (webToApp TRANSMIT_TO_APP_DATA): the order screen
     * shows the activity's goods at the group price; paid by coins, the order opens a round of two, and the
     * pay-success screen shows it one person short.
     */
    @Test
    fun groupBuyFromTheH5PageOpensARound() {
        Shop.logIn()
        val page = Robolectric.buildActivity(WebActivity::class.java,
            WebActivity.getIntent(RuntimeEnvironment.getApplication(), "", Jobs.server.url + "h5/tuan")).setup().get()
        val js = shadowOf(page.findViewById<WebView>(R.id.webView)).getJavascriptInterface("season") as MyJavascriptInterface
        // The server keeps the group-buy data under a key, and this JSON hands that key to the app
        // as the page would.
        js.webToApp(MyJavascriptInterface.TRANSMIT_TO_APP_DATA, """{"ransmitKey":"${Jobs.server.transmit("401", null, 1)}"}""")
        started("order screen", page, NewCreateOrderActivity::class.java)
        val screen = ready(Robolectric.buildActivity(NewCreateOrderActivity::class.java, shadowOf(page).nextStartedActivity).setup().get(), "10001")
        assertEquals("45.00", screen.findViewById<TextView>(R.id.tvPrice).text.toString()) // ¥35 group price and ¥10 shipping

        choosePayType(screen, "励齿币")
        submit(screen)
        started("pay success screen", screen, NewPaySuccessActivity::class.java)
        val order = synchronized(store) { store.order(store.userById("10001"), screen.orderId) }
        // The order line carries the group price of 35, not the goods' usual price.
        assertEquals(listOf("S300201" to 35.0), order.lines.map { it.sku to it.payPrice })
        val success = Robolectric.buildActivity(NewPaySuccessActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        Jobs.waitFor("group dialog") { success.mOrderDetailsGroupActivityDialog?.isShowing == true }
        val dialog = success.mOrderDetailsGroupActivityDialog!!.mBinding
        assertEquals("1人已拼" to "还差1人拼成，邀请好友拼单", dialog.tvNum.text.toString() to dialog.tvBtnText.text.toString())
    }

    /** Paid by another: the order is made unpaid and the H5 page that asks someone else to pay it opens. */
    @Test
    fun paidByAnotherOpensTheOtherPayPage() {
        val screen = checkout("S100101", 1)
        choosePayType(screen, "他人代付")

        submit(screen)
        started("other-pay page", screen, WebActivity::class.java)
        val order = synchronized(store) { store.order(store.userById("10001"), screen.orderId) }
        // The order stays unpaid until someone else pays it on the page.
        assertEquals("6" to "0", order.status to order.payStatus)
        assertEquals(WebUrlString.getInstance().OTHER_PAY + order.orderId, shadowOf(screen).nextStartedActivity.getStringExtra("url"))
    }
}
