/*
 * The picker keeps one item list per level, the chosen name per level and the level now shown. The
 * adapter and three tabs redraw from these in refresh(). Choosing a province or city clears the
 * levels below and reports the position to the listener. The caller answers with setCity or
 * setDistrict, which loads the next list and moves to that level. A city with no districts sets
 * district to "", which sure() accepts.
 */
package com.alnenex.lichi.view.addresspick

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alnenex.lichi.R
import com.alnenex.lichi.view.addresspick.YwpAddressBean.AddressItemBean
import com.blankj.utilcode.util.ToastUtils

/**
 * Picks a province, then a city, then a district. The caller supplies each level: the provinces
 * through [initData], and, when told which province or city was tapped, its cities through
 * [setCity] and its districts through [setDistrict]. "确定" hands back the three chosen names.
 */
class AddressPickerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * One list per level; the adapter shows whichever list matches level.
     */
    private val provinces = ArrayList<AddressItemBean>()
    private val cities = ArrayList<AddressItemBean>()
    private val districts = ArrayList<AddressItemBean>()
    /**
     * Null means not chosen. A tab only shows once the level above it is non-null.
     */
    private var province: String? = null
    private var city: String? = null
    // "" once a city turns out to have no districts.
    private var district: String? = null
    /**
     * Selects both the list the adapter shows and the tab drawn in the highlight colour.
     */
    private var level = PROVINCE
    private var listener: OnAddressPickerSureListener? = null

    private val padding = resources.getDimensionPixelSize(R.dimen.dp_10)
    /**
     * Tab index 0, 1 and 2 matches PROVINCE, CITY and DISTRICT, so a tab's index is passed
     * straight to showLevel.
     */
    private val tabs = List(3) { index -> textView().apply { setOnClickListener { showLevel(index) } } }
    private val adapter = ItemAdapter()

    init {
        orientation = VERTICAL
        val bar = LinearLayout(context)
        tabs.forEach { bar.addView(it) }
        // A weighted empty view pushes "确定" to the right end of the bar.
        bar.addView(View(context), LayoutParams(0, 0, 1f))
        bar.addView(textView().apply {
            text = "确定"
            setTextColor(ContextCompat.getColor(context, R.color.color_FF3300))
            setOnClickListener { sure() }
        })
        addView(bar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(RecyclerView(context).also {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter
        }, LayoutParams(LayoutParams.MATCH_PARENT, resources.getDimensionPixelSize(R.dimen.dp_80) * 4))
        // With no data yet, only the province tab shows, reading "请选择".
        refresh()
    }

    /**
     * Shows [list] as the provinces (none for null) and clears the earlier choice.
     */
    fun initData(list: List<AddressItemBean>?) {
        provinces.clear()
        // Null leaves the province list empty.
        list?.let { provinces.addAll(it) }
        cities.clear()
        districts.clear()
        province = null
        city = null
        district = null
        level = PROVINCE
        refresh()
    }

    /**
     * Preselects names, e.g. those of an address being edited; "确定" hands them back unchanged.
     */
    fun initDefaultData(province: String, city: String, district: String) {
        // Needs both province and city. The district may be "", which sure() accepts. The item
        // lists are not touched, so the names show on the tabs without their lists.
        if (province.isEmpty() || city.isEmpty()) return
        this.province = province
        this.city = city
        this.district = district
        refresh()
    }

    fun setCity(list: List<AddressItemBean>) {
        cities.clear()
        cities.addAll(list)
        // Moves to the city level even when the list is empty.
        level = CITY
        refresh()
    }

    fun setDistrict(list: List<AddressItemBean>) {
        districts.clear()
        districts.addAll(list)
        // With no districts, district becomes "" and the view stays on the city level. The
        // district tab appears reading "请选择", and sure() now passes.
        if (list.isEmpty()) {
            district = ""
        } else {
            level = DISTRICT
        }
        refresh()
    }

    fun setOnAddressPickerSure(listener: OnAddressPickerSureListener?) {
        this.listener = listener
    }

    private fun itemsOf(level: Int) = when (level) {
        PROVINCE -> provinces
        CITY -> cities
        else -> districts
    }

    private fun chosenOf(level: Int) = when (level) {
        PROVINCE -> province
        CITY -> city
        else -> district
    }

    private fun showLevel(level: Int) {
        // The province tab always switches. A lower tab only switches if its list is loaded, so
        // after initDefaultData alone, tapping the city tab does nothing.
        if (level == PROVINCE || itemsOf(level).isNotEmpty()) {
            this.level = level
            refresh()
        }
    }

    private fun choose(position: Int) {
        // A null name becomes "". That counts as chosen, but its tab still reads "请选择".
        val name = itemsOf(level)[position].n ?: ""
        when (level) {
            PROVINCE -> {
                province = name
                city = null
                district = null
                cities.clear()
                districts.clear()
                // The view stays on the province level until the listener answers with setCity.
                listener?.onProvicenClick(position)
            }
            // Only the districts are cleared; the loaded city list stays so the user can pick
            // another city.
            CITY -> {
                city = name
                district = null
                districts.clear()
                listener?.onCityClick(position)
            }
            else -> district = name
        }
        refresh()
    }

    private fun sure() {
        // Local copies let the null check smart-cast the mutable properties.
        val province = province
        val city = city
        val district = district
        // All three levels must be non-null, so a "" district passes.
        if (province == null || city == null || district == null) {
            ToastUtils.showShort("请选择完整的省市区")
            return
        }
        listener?.onSureClick(province, city, district)
    }

    private fun refresh() {
        tabs.forEachIndexed { index, tab ->
            // A level shows once the one above it is chosen.
            tab.visibility = if (index == PROVINCE || chosenOf(index - 1) != null) View.VISIBLE else View.GONE
            // Both null and "" read "请选择".
            tab.text = chosenOf(index)?.takeIf { it.isNotEmpty() } ?: "请选择"
            tab.setTextColor(ContextCompat.getColor(context, if (index == level) R.color.color_FF3300 else R.color.color_333333))
        }
        // A full reload is needed because a level change swaps the whole list the adapter reads.
        adapter.notifyDataSetChanged()
    }

    private fun textView() = TextView(context).apply {
        setPadding(padding, padding, padding, padding)
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sp_14))
        setTextColor(ContextCompat.getColor(context, R.color.color_333333))
        gravity = Gravity.CENTER_VERTICAL
    }

    private inner class ItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = textView().apply {
                layoutParams = RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            }
            return object : RecyclerView.ViewHolder(view) {}.also { holder ->
                view.setOnClickListener {
                    // Taps during a layout change report NO_POSITION and are ignored.
                    val position = holder.bindingAdapterPosition
                    if (position != RecyclerView.NO_POSITION) choose(position)
                }
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val name = itemsOf(level)[position].n
            (holder.itemView as TextView).apply {
                text = name
                setTextColor(ContextCompat.getColor(context,
                    if (name != null && name == chosenOf(level)) R.color.color_FF3300 else R.color.color_333333))
            }
        }

        override fun getItemCount() = itemsOf(level).size
    }

    interface OnAddressPickerSureListener {
        /**
         * The chosen names; [districtCode] is "" for a city without districts.
         */
        fun onSureClick(provinceCode: String, cityCode: String, districtCode: String)

        /**
         * Reports the tapped province's position in the list given to initData; the caller answers
         * with setCity.
         */
        fun onProvicenClick(position: Int)

        fun onCityClick(position: Int)
    }

    private companion object {
        /**
         * These values double as tab indexes and as the values of level.
         */
        const val PROVINCE = 0
        const val CITY = 1
        const val DISTRICT = 2
    }
}
