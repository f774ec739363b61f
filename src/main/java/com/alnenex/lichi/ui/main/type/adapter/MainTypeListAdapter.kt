/*
 * Binds each MainTypeBean to a list row and styles the row from its flags. isCheck gives a white
 * background, a visible left image, and red bold text; otherwise the text is plain dark. When
 * isCheck is false, isCheckTop or isCheckBottom picks a grey background with one rounded corner.
 */
package com.alnenex.lichi.ui.main.type.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.lichi.R

class MainTypeListAdapter :
    BaseQuickAdapter<MainTypeBean, BaseViewHolder>(R.layout.item_main_type_list) {

    override fun convert(helper: BaseViewHolder, item: MainTypeBean) {
        val rlContent = helper.getView<RelativeLayout>(R.id.rlContent)
        val ivLeft = helper.getView<ImageView>(R.id.ivLeft)
        val tvText = helper.getView<TextView>(R.id.tvText)
        tvText.text = item.typeName

        rlContent?.run {
            setBackgroundResource(
                when {
                    // Branch order sets priority: isCheck wins over the other flags, and
                    // isCheckTop wins over isCheckBottom. For example, isCheck=false,
                    // isCheckTop=true, isCheckBottom=true gives the bottom_right drawable.
                    item.isCheck -> R.drawable.shape_g_ffffff
                    item.isCheckTop -> R.drawable.shape_g_f7f7f7_12_bottom_right
                    item.isCheckBottom -> R.drawable.shape_g_f7f7f7_12_top_right
                    else -> R.drawable.shape_g_f7f7f7
                }
            )
        }
        ivLeft.visibility = if (item.isCheck) View.VISIBLE else View.GONE
        // Rows are recycled, so color and typeface are set in both states to keep a reused row
        // from showing the previous item's style.
        tvText.setTextColor(
            ContextCompat.getColor(
                context,
                if (item.isCheck) R.color.color_FF3300 else R.color.color_333333
            )
        )
        tvText.typeface = if (item.isCheck) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }
}
