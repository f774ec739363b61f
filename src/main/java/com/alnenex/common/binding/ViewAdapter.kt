/*
 * Binding adapters that set a view's visibility, background color, background drawable or image
 * resource from a bound value. Each two-state adapter reads a Boolean flag and picks the check or
 * uncheck value. The two android:visibility adapters differ only by a Boolean or String parameter.
 */
package com.alnenex.common.binding

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.blankj.utilcode.util.StringUtils
import kotlin.jvm.JvmStatic

object ViewAdapter {

    @JvmStatic
    @BindingAdapter("android:visibility")
    fun setVisibility(view: View, show: Boolean) {
        view.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * StringUtils.isEmpty is true for null and for length zero. So null or "" hides the view,
     * while a single space keeps it visible.
     */
    @JvmStatic
    @BindingAdapter("android:visibility")
    fun setVisibility(view: View, show: String?) {
        view.visibility = if (StringUtils.isEmpty(show)) View.GONE else View.VISIBLE
    }

    /**
     * With requireAll=false, unset attributes arrive as 0 or false. For example, setting only
     * colorCheck with no flag applies color 0.
     */
    @JvmStatic
    @BindingAdapter(value = ["colorCheck", "colorUncheck", "colorIsCheck"], requireAll = false)
    fun setBackgroundColor(view: View, colorCheck: Int, colorUncheck: Int, colorIsCheck: Boolean) {
        view.setBackgroundColor(if (colorIsCheck) colorCheck else colorUncheck)
    }

    @JvmStatic
    @BindingAdapter(value = ["drawableCheck", "drawableUnCheck", "drawableIsCheck"], requireAll = false)
    fun setBackground(view: View, drawableCheck: Drawable?, drawableUnCheck: Drawable?, drawableIsCheck: Boolean) {
        view.background = if (drawableIsCheck) drawableCheck else drawableUnCheck
    }

    @JvmStatic
    @BindingAdapter(value = ["mipmapCheck", "mipmapUnCheck", "mipmapIsCheck"], requireAll = false)
    fun setBackgroundResource(view: ImageView, mipmapCheck: Int, mipmapUnCheck: Int, mipmapIsCheck: Boolean) {
        view.setImageResource(if (mipmapIsCheck) mipmapCheck else mipmapUnCheck)
    }
}
