/*
 * Shows a dismissable overlay that lists top-level types vertically. setData supplies the list and
 * two callbacks, and the adapter reports each pick as two ints that are passed on to setItem.
 * Tapping llContent hides the overlay and then calls close.
 */
package com.alnenex.lichi.ui.main.type.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.alnenex.lichi.databinding.WidgetHomeTypeChoiceTypeBinding
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.ui.main.type.adapter.GoodsTypeForContentAdapter
import com.alnenex.lichi.ui.main.type.bean.MenuTreeData

/**
 * 一级类目弹窗组件
 */
class HomeTypeChoiceTypeWidget(
        mContext: Context, attrs: AttributeSet?
) : FrameLayout(mContext, attrs) {

    var mContext: Context = mContext

    private val binding: WidgetHomeTypeChoiceTypeBinding =
            WidgetHomeTypeChoiceTypeBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The lambda reads setItem when it is called, so it uses the callback set later by setData
     * rather than the no-op default.
     */
    private val mAdapter: GoodsTypeForContentAdapter by lazy { GoodsTypeForContentAdapter(false, { f: Int, s: Int -> setItem(f, s) }) }

    init {
        initViews()
        initListeners()
    }

    var setItem: (Int, Int) -> Unit = { _, _ -> }
    var close: () -> Unit = {}

    private fun initViews() {
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.adapter = mAdapter
    }

    /**
     * Replaces the adapter's contents, and the new callbacks take effect at the next pick or
     * dismissal.
     */
    fun setData(menuTreeData: ArrayList<MenuTreeData>, close: () -> Unit, setItem: (Int, Int) -> Unit) {
        mAdapter.setList(menuTreeData)
        this.setItem = setItem
        this.close = close
    }

    /**
     * 滚动到指定位置
     */
    fun scrollToPos(position: Int) {
        // The position is an index into the list last given to setData.
        binding.recyclerView.scrollToPosition(position)
    }

    private fun initListeners() {
        binding.llContent.setOnClickFastListener {
            // The widget is hidden before close is notified, and only this path calls close; a
            // pick does not change visibility in this class.
            this.visibility = View.GONE
            this.close()
        }
    }
}
