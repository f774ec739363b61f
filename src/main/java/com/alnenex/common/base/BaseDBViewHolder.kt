package com.alnenex.common.base

import android.view.View

import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * getBinding() comes from BaseViewHolder, which reads the binding that MyBaseQuickAdapter stored
 * under R.id.BaseQuickAdapter_databinding_support on the item view.
 */
class BaseDBViewHolder<BD: ViewDataBinding>(val view: View): BaseViewHolder(view)
