/*
 * Shows a dismissable overlay that lists subtypes in a wrapping flex layout. The host passes the
 * list and a selection callback through setData. Tapping an item reports its position and then
 * hides the overlay.
 */
package com.alnenex.lichi.ui.main.type.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.google.android.flexbox.FlexboxLayoutManager
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.WidgetHomeTypeChoiceSubTypeBinding
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.ui.main.type.adapter.GoodsSubTypeAdapter
import com.alnenex.lichi.ui.main.type.bean.SubType

/**
 * 二级类目弹窗组件
 */
class HomeTypeChoiceSubTypeWidget(
        mContext: Context, attrs: AttributeSet?
) : FrameLayout(mContext, attrs) {

    var mContext: Context = mContext

    /**
     * Inflated with attachToRoot true, so the inflated layout becomes a child of this FrameLayout.
     */
    private val binding: WidgetHomeTypeChoiceSubTypeBinding =
            WidgetHomeTypeChoiceSubTypeBinding.inflate(LayoutInflater.from(context), this, true)

    private val goodsTypeAdapter: GoodsSubTypeAdapter by lazy { GoodsSubTypeAdapter(R.layout.item_goods_sub_type_for_flex) }

    init {
        initViews()
        initListeners()
    }

    /**
     * The click listener reads this property at click time, so the callback given to setData
     * replaces this no-op default.
     */
    var setItem: (Int) -> Unit = {}

    private fun initViews() {
        binding.recyclerView.layoutManager = FlexboxLayoutManager(mContext)
        binding.recyclerView.adapter = goodsTypeAdapter
    }

    fun setData(menuTreeData: ArrayList<SubType>, setItem: (Int) -> Unit) {
        goodsTypeAdapter.setList(menuTreeData)
        this.setItem = setItem
    }

    private fun initListeners() {
        // Tapping llContent or llHide only hides the widget and calls no callback.
        binding.llContent.setOnClickFastListener {
            this.visibility = View.GONE
        }
        binding.llHide.setOnClickFastListener {
            this.visibility = View.GONE
        }

        goodsTypeAdapter.setOnItemClickListener { _, _, position ->
            setItem.invoke(position)
            this.visibility = View.GONE
        }
    }
}
