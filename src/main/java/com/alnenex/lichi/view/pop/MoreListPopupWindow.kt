/*
 * Shows a wrap-content popup that lists the RegularData items in a RecyclerView through a
 * BaseQuickAdapter. Each row shows the item's name, colored color_FF3300 when isCheck is true and
 * color_333333 otherwise. Every row except the first shows a divider. Tapping a row passes its
 * adapter position to the OnClick given to setOnClick. showUp raises the popup above an anchor by
 * 42dp for each item in regularDataList.
 */
package com.alnenex.lichi.view.pop

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.lichi.R
import com.alnenex.lichi.extension.dp2px
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.ui.main.mine.bean.RegularData

/**
 * regularDataList supplies both the adapter's rows and, in showUp, the item count used for the
 * height offset.
 */
class MoreListPopupWindow(var context: Context, var regularDataList: ArrayList<RegularData>) :
    PopupWindow(context) {
    var popupHeight = 0//获取PopupWindow 高度
    var popupWidth = 0//获取PopupWindow 宽度
    private var onClick: OnClick? = null

    fun setOnClick(click: OnClick?) {
        onClick = click
    }

    /**
     * Declared above init, so the adapter is already built when init attaches it to the
     * RecyclerView.
     */
    private val adapter = object : BaseQuickAdapter<RegularData, BaseViewHolder>(
        R.layout.item_more_list
    ) {
        override fun convert(holder: BaseViewHolder, item: RegularData) {
            val viewLine = holder.getView<View>(R.id.view_line)
            val tv = holder.getView<TextView>(R.id.tv_content)
            // Hiding the divider on position 0 leaves lines only between rows.
            if (holder.layoutPosition == 0) {
                viewLine.hide()
            } else {
                viewLine.show()
            }
            tv.text = item.name
            tv.setTextColor(
                context.let {
                    ContextCompat.getColor(
                        it,
                        if (item.isCheck) R.color.color_FF3300 else R.color.color_333333
                    )
                }
            )

        }
    }


    /**
     * pos is the tapped row's adapter position.
     */
    interface OnClick {
        fun check(pos: Int)

    }

    fun initView() {

    }

    fun showDown(v: View) {
        // The offsets are raw pixels: 200 to the left and 40 up from the drop-down position.
        showAsDropDown(v, -200, -40, Gravity.LEFT)
    }

    /**
     * y assumes each row is 42dp tall, so the popup's top sits size × 42dp above v's top. For
     * example, with 4 items, 42dp at 126px and v's top at 1000, the top lands at 1000 - 504 = 496.
     * x centres the popup on v.
     */
    fun showUp(v: View) {
        val location = IntArray(2)
        v.getLocationOnScreen(location)
        // These lines log the inputs of the y calculation.
        LogUtils.i("hththt","location[1]->${location[1]}")
        LogUtils.i("hththt","42.0f.dp2px()->${42.0f.dp2px()}")
        LogUtils.i("hththt","regularDataList.size->${regularDataList.size}")
        LogUtils.i("hththt","42.0f.dp2px()*regularDataList.size->${42.0f.dp2px()*regularDataList.size+1}")
        LogUtils.i("hththt","location[1] - 42.0f.dp2px()*regularDataList.size->${location[1] - 42.0f.dp2px()*regularDataList.size}")
        // The show is posted to v's message queue, using the location captured above.
        v.post {
            showAtLocation(
                v,
                Gravity.NO_GRAVITY,
                location[0] + v.width / 2 - contentView.measuredWidth / 2,
                location[1] - 42.0f.dp2px()*regularDataList.size
            )
        }
    }

    init {
        val view = LayoutInflater.from(this.context).inflate(R.layout.pop_more_list, null)
        isFocusable = true
        isTouchable = true
        isOutsideTouchable = true
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        contentView = view
        view.measure(0, 0)
        popupHeight = view.measuredHeight
        popupWidth = view.measuredWidth
        //设置背景透明
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        initView()

        // findViewById is non-null-typed here, so a layout without recyclerView fails at this
        // line.
        val recyclerView: RecyclerView = view.findViewById(R.id.recyclerView)
        recyclerView.let {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter
        }

        // setList runs after the adapter is attached, so rows appear as soon as the popup is
        // shown.
        adapter.setList(regularDataList)

        // position indexes the adapter's current list, which here is regularDataList.
        adapter.setOnItemClickListener { adapter, view, position ->
            onClick?.check(position)
        }

    }
}
