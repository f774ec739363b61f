/*
 * Assigns a layout's android:adapter expression to a RecyclerView as is, so a null value leaves
 * the view with no adapter.
 */
package com.alnenex.common.binding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.JvmStatic

object RecyclerViewAdapter {

    @JvmStatic
    @BindingAdapter("android:adapter")
    fun setAdapter(view: RecyclerView, adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>?) {
        view.adapter = adapter
    }
}
