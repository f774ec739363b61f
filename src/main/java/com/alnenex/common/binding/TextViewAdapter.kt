/*
 * Chooses a TextView's text color from a Boolean flag. With requireAll=true, the adapter runs only
 * where a layout sets all three attributes.
 */
package com.alnenex.common.binding

import android.widget.TextView
import androidx.databinding.BindingAdapter
import kotlin.jvm.JvmStatic

object TextViewAdapter {

    @JvmStatic
    @BindingAdapter(value = ["textColorCheck", "textColorUncheck", "textColorIsCheck"], requireAll = true)
    fun setTextColor(view: TextView, textColorCheck: Int, textColorUncheck: Int, textColorSsCheck: Boolean) {
        view.setTextColor(if (textColorSsCheck) textColorCheck else textColorUncheck)
    }
}
