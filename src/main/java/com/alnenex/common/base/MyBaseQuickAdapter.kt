/*
 * Creates the row holders for a BaseQuickAdapter whose items use data-binding layouts. Each row is
 * inflated through DataBindingUtil, and the binding is stored as a tag on the row view so
 * BaseDBViewHolder can hand it back later.
 */
package com.alnenex.common.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.util.getItemView
import com.alnenex.common.R

abstract class MyBaseQuickAdapter<T,K: ViewDataBinding>(@LayoutRes layoutResId:Int):BaseQuickAdapter<T,BaseDBViewHolder<K>>(layoutResId) {

    override fun createBaseViewHolder(parent: ViewGroup, layoutResId: Int): BaseDBViewHolder<K> {



        val binding: ViewDataBinding? = DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutResId, parent, false)

        // If inflate returns no binding, the row is inflated as a plain view instead, and no
        // binding tag is set on it.
        return if (binding == null) {
            BaseDBViewHolder(parent.getItemView(layoutResId))
        } else {
            val view: View = binding.root
            view.setTag(R.id.BaseQuickAdapter_databinding_support, binding)
            BaseDBViewHolder(view)
        }
    }
}
