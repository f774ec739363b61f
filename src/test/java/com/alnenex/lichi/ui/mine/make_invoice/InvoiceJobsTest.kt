package com.alnenex.lichi.ui.mine.make_invoice

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alnenex.lichi.R
import com.alnenex.lichi.testing.Jobs
import com.alnenex.lichi.ui.mine.make_invoice.adapter.MakeInvoiceAdapter
import com.alnenex.lichi.ui.order.NewAndEditInvoiceActivity
import com.alnenex.lichi.ui.order_details.Shop
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Mine → invoice titles: add a title from the list. */
@RunWith(RobolectricTestRunner::class)
class InvoiceJobsTest {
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

        shadowOf(list).receiveResult(request.intent, Activity.RESULT_OK, null)
        val rows = list.findViewById<RecyclerView>(R.id.recyclerView)
        Jobs.waitFor("the new title listed") { (rows.adapter as MakeInvoiceAdapter).data.any { it.companyName == "上海明齿口腔诊所" } }
    }
}
