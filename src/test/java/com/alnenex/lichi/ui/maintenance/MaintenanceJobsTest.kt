/*
 * Exercises the repair screens with user 10002 logged in before each test. The form is filled
 * through its view model and submitted, and the preview must load its picture. A work order
 * created by a direct server call is paid on the online pay screen. Waits poll for the stub
 * server's asynchronous answers, and markPaid followed by a lifecycle round trip stands for coming
 * back from the cashier.
 */
package com.alnenex.lichi.ui.maintenance

import com.alnenex.lichi.testing.Jobs
import com.alnenex.lichi.ui.main.type.bean.BrandBean
import com.alnenex.lichi.ui.order_details.Shop
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The repair form (nothing in the app starts it; it is driven directly): a device of a brand is picked,
 * the form submitted, and the success screen names the work order the server stored; the form's reference
 * picture; a work order paid at the cashier ends on the maintenance pay result.
 */
@RunWith(RobolectricTestRunner::class)
class MaintenanceJobsTest {
    @Before
    fun logIn() {
        Shop.logIn("10002")
    }

    @Test
    fun submitsARepairOrder() {
        val form = Robolectric.buildActivity(MaintenanceActivity::class.java).setup().get()
        val vm = form.viewModel
        var products: com.alnenex.lichi.ui.maintenance.bean.MaintenanceProductBean? = null
        // observeForever is used because nothing in the test owns a lifecycle; the first emission
        // marks the devices as loaded.
        vm.getBrandTypeProducts().observeForever { products = it }
        Jobs.waitFor("devices") { products != null }
        vm.userName.value = "赵医生"
        vm.mobile.value = "13900000005"
        vm.addressDetail.value = "漕溪北路88号"
        // The first device returned is picked; records must be non-empty or first() throws.
        vm.productName.value = products!!.records!!.first()
        vm.quantity.value = "2"
        form.findViewById<android.view.View>(com.alnenex.lichi.R.id.tvInput).performClick()
        // The latest dialog is the one the submit click opened, and its tvConfirm sends the order.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<android.view.View>(com.alnenex.lichi.R.id.tvConfirm).performClick()
        Jobs.waitFor("success screen") { shadowOf(form).peekNextStartedActivity() != null }
        assertEquals(MaintenanceInputSuccessActivity::class.java.name, shadowOf(form).nextStartedActivity.component!!.className)
    }

    @Test
    fun formOpensTheReferencePicture() {
        val form = Robolectric.buildActivity(MaintenanceActivity::class.java).setup().get()
        form.findViewById<android.view.View>(com.alnenex.lichi.R.id.flToPre).performClick()
        val preview = Robolectric.buildActivity(MaintenancePreviewActivity::class.java, shadowOf(form).nextStartedActivity).setup().get()
        val picture = preview.findViewById<com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView>(com.alnenex.lichi.R.id.imageView)
        Jobs.waitFor("reference picture fetched and shown") { picture.hasImage() }
    }

    @Test
    fun paidWorkOrderShowsThePayResult() {
        val body = Shop.post("maintain-module/submit-order",
            """{"userName":"赵医生","mobile":"13900000005","productSku":"S100101","quantity":1,"addressDetail":"漕溪北路88号"}""")
        // Cuts orderId out of the raw JSON reply with a regex instead of parsing it; a reply
        // without it fails on the non-null assertion.
        val id = Regex("\"orderId\":\"([^\"]+)\"").find(body)!!.groupValues[1]
        // The pay screen gets orderId and orderType EMO as extras directly, since no form leads
        // here in this test.
        val pay = Robolectric.buildActivity(com.alnenex.lichi.ui.order.OnlinePayActivity::class.java,
            android.content.Intent().putExtra("orderId", id).putExtra("orderType", "EMO")).setup()
        val screen = pay.get()
        val total = screen.findViewById<android.widget.TextView>(com.alnenex.lichi.R.id.tvPrice)
        Jobs.waitFor("work order total") { total.text.isNotEmpty() }
        screen.findViewById<android.view.View>(com.alnenex.lichi.R.id.tvPay).performClick()
        // The cashier is recognised only by an ACTION_VIEW intent; reading it also removes it, so
        // the later wait sees only the result.
        Jobs.waitFor("Alipay cashier opened") { shadowOf(screen).nextStartedActivity?.action == android.content.Intent.ACTION_VIEW }
        Jobs.server.markPaid(id)
        // The pause-to-resume round trip, after markPaid, is what moves the screen on to its
        // result.
        pay.pause().stop().restart().start().resume()
        var result: android.content.Intent? = null
        Jobs.waitFor("pay result") { result = shadowOf(screen).nextStartedActivity; result != null }
        val done = Robolectric.buildActivity(MaintenancePaySuccessActivity::class.java, result).setup().get()
        // The result's price must be the pay screen's total with a -¥ prefix, so both screens show
        // the same amount.
        Jobs.waitFor("amount paid") { done.findViewById<android.widget.TextView>(com.alnenex.lichi.R.id.tvPrice).text == "-¥" + total.text }
    }
}
