/*
 * Binds each menu tree entry to a type-name label and styles it by the entry's isChoice flag:
 * chosen entries get the highlighted background and color, others the plain pair. The adapter only
 * reads the flag; changing the selection and refreshing the list are left to its caller.
 */
package com.alnenex.lichi.ui.main.type.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.lichi.R
import com.alnenex.lichi.ui.main.type.bean.MenuTreeData

class GoodsTypeAdapter(
    layoutResId: Int = R.layout.item_goods_type
) : BaseQuickAdapter<MenuTreeData, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: MenuTreeData) {
        holder.setText(R.id.itemTypeName, item.typeInfo?.typeName)
        holder.getView<TextView>(R.id.itemTypeName).apply {
            // Both the background and the text color are set in every bind, in both branches, so a
            // recycled view never keeps the previous entry's styling.
            background = ContextCompat.getDrawable(
                this@GoodsTypeAdapter.context,
                if (item.isChoice) R.drawable.shape_g_fef5f1_l_ff3300_18
                else R.drawable.shape_g_f5f5f5_14
            )
            setTextColor(
                ContextCompat.getColor(
                    this@GoodsTypeAdapter.context,
                    if (item.isChoice) R.color.color_FF3300
                    else R.color.color_666666
                )
            )
        }
    }

}
