package com.alnenex.common.base

import android.view.View

import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.common.R

class BaseDBViewHolder<BD: ViewDataBinding>(val view: View): BaseViewHolder(view){

    /**
     * Returns the binding that MyBaseQuickAdapter stored as a tag on the item view; the unchecked
     * cast is only valid when BD matches the layout's binding.
     */
    fun getBinding(): BD {
        val binding = view.getTag(R.id.BaseQuickAdapter_databinding_support)
        return binding as BD
    }
}
