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
 * the form submitted, and the success screen names the work order the server stored.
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
        vm.getBrandTypeProducts().observeForever { products = it }
        Jobs.waitFor("devices") { products != null }
        vm.userName.value = "赵医生"
        vm.mobile.value = "13900000005"
        vm.addressDetail.value = "漕溪北路88号"
        vm.productName.value = products!!.records!!.first()
        vm.quantity.value = "2"
        form.findViewById<android.view.View>(com.alnenex.lichi.R.id.tvInput).performClick()
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<android.view.View>(com.alnenex.lichi.R.id.tvConfirm).performClick()
        Jobs.waitFor("success screen") { shadowOf(form).peekNextStartedActivity() != null }
        assertEquals(MaintenanceInputSuccessActivity::class.java.name, shadowOf(form).nextStartedActivity.component!!.className)
    }
}
