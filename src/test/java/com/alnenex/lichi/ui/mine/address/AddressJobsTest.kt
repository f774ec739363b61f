/*
 * Runs the address screens against the stub server: adding an address with the region picker,
 * deleting it, editing the default one, and the form's local checks. Views are found by walking
 * the view tree with descendants. The picker's lists are measured and laid out by hand so that
 * their rows exist. Results go back to the list through receiveResult, and the store is read under
 * its lock to check what was saved.
 */
package com.alnenex.lichi.ui.mine.address

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnenex.lichi.R
import com.alnenex.lichi.testing.Jobs
import com.alnenex.lichi.ui.mine.address.adapter.AddressAdapter
import com.alnenex.lichi.ui.order.bean.AddressListBean
import com.alnenex.lichi.view.addresspick.AddressPickerView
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
import org.robolectric.shadows.ShadowToast

/** Mine → addresses: list, add with the region picker, delete; and the form's own checks. */
@RunWith(RobolectricTestRunner::class)
class AddressJobsTest {
    private val store = Jobs.server.store

    @Before
    fun logIn() {
        Shop.logIn("10002")
    }

    /**
     * Each stored address of user 10002 as its street line and district, read under the store's
     * lock.
     */
    private fun addresses() = synchronized(store) { store.addressesOf(store.userById("10002")).map { it.addr to it.district } }

    @Test
    fun addsAnAddressFromTheListWithTheRegionPickerThenDeletesIt() {
        val list = Robolectric.buildActivity(AddressActivity::class.java).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.recyclerView)
        list.findViewById<View>(R.id.tvAddress).performClick()
        val request = shadowOf(list).nextStartedActivityForResult
        val edit = Robolectric.buildActivity(EditAddressActivity::class.java, request.intent).setup().get()
        // The form's EditTexts in tree order; the test uses the first three as name, phone and
        // street line.
        val fields = descendants(edit.window.decorView).filterIsInstance<EditText>()
        fields[0].setText("王医生")
        fields[1].setText("13900000009")
        fields[2].setText("建国路1号")
        edit.findViewById<View>(R.id.tvAddCity).performClick()
        Jobs.waitFor("region sheet") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val picker = descendants(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<AddressPickerView>().single()
        // 北京市 is picked twice, first as the province and then as the only city under it.
        pick(picker, "北京市")
        Jobs.waitFor("cities") { items(picker).map { it.text.toString() } == listOf("北京市") } // the provinces are gone
        pick(picker, "北京市")
        Jobs.waitFor("districts") { items(picker).any { it.text == "朝阳区" } }
        pick(picker, "朝阳区")
        // The picker's confirm button is found by its label, and exactly one view may carry it.
        descendants(picker).filterIsInstance<TextView>().single { it.text == "确定" }.performClick()
        edit.findViewById<View>(R.id.tvSave).performClick()
        Jobs.waitFor("saved address") { edit.isFinishing }
        assertEquals(listOf("建国路1号" to "朝阳区"), addresses())
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)

        // Handing the edit screen's result back to the list is what makes the list reload.
        shadowOf(list).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(edit).resultIntent)
        Jobs.waitFor("list reload") { (rows.adapter as AddressAdapter).data.size == 1 }

        val again = editFirst(list, rows)
        again.findViewById<View>(R.id.tvDelete).performClick()
        Jobs.waitFor("deleted") { again.isFinishing }
        assertEquals(emptyList<Pair<String, String>>(), addresses())
    }

    @Test
    fun editingTheDefaultAddressKeepsItTheDefault() {
        // User 10001 starts with a single address; after its street line is changed and saved it
        // must still have isDefault 1.
        Shop.logIn("10001")
        val list = Robolectric.buildActivity(AddressActivity::class.java).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.recyclerView)
        Jobs.waitFor("addresses") { (rows.adapter as AddressAdapter).data.size == 1 }
        val edit = editFirst(list, rows)
        descendants(edit.window.decorView).filterIsInstance<EditText>()[2].setText("漕溪北路99号")
        edit.findViewById<View>(R.id.tvSave).performClick()
        Jobs.waitFor("saved address") { edit.isFinishing }
        assertEquals(listOf("漕溪北路99号" to 1), synchronized(store) { store.addressesOf(store.userById("10001")).map { it.addr to it.isDefault } })
    }

    @Test
    fun aShortPhoneOrNoRegionIsRefusedBeforeAnythingIsSent() {
        val edit = Robolectric.buildActivity(EditAddressActivity::class.java).setup().get()
        val fields = descendants(edit.window.decorView).filterIsInstance<EditText>()
        fields[0].setText("王医生")
        fields[1].setText("1390000")
        fields[2].setText("建国路1号")
        edit.findViewById<View>(R.id.tvSave).performClick()
        assertEquals("请输入11位纯数字手机号码，中间不要包含空格、字母或特殊符号", toast())
        fields[1].setText("13900000009")
        Thread.sleep(1100) // the save button takes one tap a second
        edit.findViewById<View>(R.id.tvSave).performClick()
        assertEquals("请选择所在地区", toast())
        // A wait that always passes after 300, giving any request time to reach the server before
        // the store is checked.
        Jobs.waitFor("nothing sent", 300) { true }
        assertTrue(addresses().isEmpty())
        assertTrue(!edit.isFinishing)
    }

    /** The app toasts through utilcodex, which shows its text in its own view. */
    /** The edit screen of the list's first address, opened with its row's data as the row's edit button opens it. */
    private fun editFirst(list: AddressActivity, rows: RecyclerView): EditAddressActivity {
        // The row's bean goes in under the key data.
        val bean: AddressListBean = (rows.adapter as AddressAdapter).data[0]
        return Robolectric.buildActivity(
            EditAddressActivity::class.java,
            android.content.Intent(list, EditAddressActivity::class.java).putExtra("data", bean)
        ).setup().get()
    }

    /**
     * Null when no toast has been shown or its view lacks android.R.id.message.
     */
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /**
     * The window is laid out before reading, because a RecyclerView creates no rows until
     * measured; single() requires exactly one RecyclerView in the picker.
     */
    private fun items(picker: AddressPickerView) = descendants(picker).filterIsInstance<RecyclerView>().single()
        .let { rv -> layOut(picker); descendants(rv).filterIsInstance<TextView>() }

    /**
     * Climbs from the matching text up to the direct child of the RecyclerView and clicks that row
     * rather than the text.
     */
    private fun pick(picker: AddressPickerView, name: String) = items(picker).first { it.text == name }.let { tv ->
        var v: View = tv
        while (v.parent !is RecyclerView) v = v.parent as View
        v.performClick()
    }

    /**
     * Forces a measure and layout of the window's root at a fixed size so that lists in it create
     * their rows.
     */
    private fun layOut(view: View) {
        val spec = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY)
        view.rootView.measure(spec, spec)
        view.rootView.layout(0, 0, 1080, 1920)
    }

    /**
     * Depth first, each view before its children, starting with the view itself.
     */
    private fun descendants(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { descendants(view.getChildAt(it)) } else emptyList()
}
