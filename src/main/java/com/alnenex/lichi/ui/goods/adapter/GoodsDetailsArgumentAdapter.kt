/*
 * Shows one product argument per row, as a title plus its values joined into a single string by
 * AppUtils.listToStr.
 */
package com.alnenex.lichi.ui.goods.adapter

import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.common.utils.AppUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.ui.goods.bean.ExternalConfigBean

class GoodsDetailsArgumentAdapter : BaseQuickAdapter<ExternalConfigBean, BaseViewHolder>(R.layout.item_goods_details_argument) {

    override fun convert(holder: BaseViewHolder, item: ExternalConfigBean) {
        val showValues = AppUtils.listToStr(item.showValues)
        val view1 = holder.getView<TextView>(R.id.tv_content)
        val view2 = holder.getView<TextView>(R.id.tv_content2)
        // Both views are reset before the branch because a recycled holder may still have the
        // other branch's visibility.
        view1.show()
        view2.hide()

        // registrationNo values go in tv_content and every other field goes in tv_content2; an
        // empty joined value shows as "--".
        if (item.fieldType == "registrationNo") {
            view1.text = if(StringUtils.isEmpty(showValues)) "--" else showValues
        } else {
            view1.hide()
            view2.show()
            view2.text = if(StringUtils.isEmpty(showValues)) "--" else showValues
        }
        holder.setText(R.id.tv_title, "${item.showName}：")

    }
}
