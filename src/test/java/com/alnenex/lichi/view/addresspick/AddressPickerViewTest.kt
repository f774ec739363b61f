/*
 * Drives the address picker inside the sheet layout as a user would. It starts with three
 * provinces, records each province and city tap through the listener, and stores the codes that
 * confirm reports in sure. The test feeds the city and district lists itself after each tap, using
 * setCity and setDistrict. Rows and the confirm text are found by walking the view tree, and the
 * sheet is laid out before each tap so the list has rows to click.
 */
package com.alnenex.lichi.view.addresspick

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.RecyclerView
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.DialogSheetAddressBinding
import com.alnenex.lichi.view.addresspick.YwpAddressBean.AddressItemBean
import com.blankj.utilcode.util.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddressPickerViewTest {
    private val binding = DialogSheetAddressBinding.inflate(
        LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
    )
    private val picker = binding.addressPicker
    private val clicks = mutableListOf<String>()
    /**
     * Stays null until confirm reports a full choice.
     */
    private var sure: List<String>? = null

    init {
        // The app initialises blankj's utils (for the picker's toast) when it starts.
        Utils.init(RuntimeEnvironment.getApplication())
        picker.initData(items("P", 3))
        picker.setOnAddressPickerSure(object : AddressPickerView.OnAddressPickerSureListener {
            override fun onSureClick(provinceCode: String, cityCode: String, districtCode: String) {
                sure = listOf(provinceCode, cityCode, districtCode)
            }

            override fun onProvicenClick(position: Int) {
                clicks.add("province $position")
            }

            override fun onCityClick(position: Int) {
                clicks.add("city $position")
            }
        })
    }

    @Test
    fun handsBackTheChosenProvinceCityAndDistrictOnlyOnceAllAreChosen() {
        clickItem(1)
        picker.setCity(items("C", 2))
        clickItem(0)
        clickSure()
        // With only a province and a city picked, confirm hands nothing back.
        assertNull(sure)
        picker.setDistrict(items("D", 4))
        clickItem(3)
        clickSure()
        // The district tap adds nothing here, since the listener has no district callback.
        assertEquals(listOf("province 1", "city 0"), clicks)
        // The values handed back are each item's second field, so P1 rather than P-id-1.
        assertEquals(listOf("P1", "C0", "D3"), sure)
    }

    @Test
    fun aCityWithoutDistrictsCanBeConfirmed() {
        clickItem(2)
        picker.setCity(items("C", 1))
        clickItem(0)
        picker.setDistrict(emptyList())
        clickSure()
        // An empty district list comes back as an empty district code.
        assertEquals(listOf("P2", "C0", ""), sure)
    }

    /**
     * For example, items("C", 2) gives ("C-id-0", "C0", "") and ("C-id-1", "C1", "").
     */
    private fun items(prefix: String, count: Int) = List(count) { AddressItemBean("$prefix-id-$it", "$prefix$it", "") }

    /**
     * The RecyclerView has no row views until it is measured and laid out, so without this step
     * getChildAt returns null.
     */
    private fun layOut() {
        val spec = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY)
        binding.root.measure(spec, spec)
        binding.root.layout(0, 0, 1080, 1080)
    }

    private fun clickItem(position: Int) {
        layOut()
        // single() fails unless the picker holds exactly one list. The position counts attached
        // rows, which matches the item index only while the list is unscrolled.
        val list = descendants(picker).filterIsInstance<RecyclerView>().single()
        list.getChildAt(position).performClick()
    }

    private fun clickSure() {
        descendants(picker).filterIsInstance<TextView>().single { it.text == "确定" }.performClick()
    }

    /**
     * Depth-first, with the view itself first.
     */
    private fun descendants(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { descendants(view.getChildAt(it)) } else emptyList()
}
