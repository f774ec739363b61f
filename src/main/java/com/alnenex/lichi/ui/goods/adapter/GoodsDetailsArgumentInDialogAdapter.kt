/*
 * Lists product arguments inside a dialog, with a copy button for medical insurance numbers that
 * puts the joined values on the clipboard.
 */
package com.alnenex.lichi.ui.goods.adapter

import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.common.utils.AppUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.ui.goods.bean.ExternalConfigBean

class GoodsDetailsArgumentInDialogAdapter : BaseQuickAdapter<ExternalConfigBean, BaseViewHolder>(R.layout.item_goods_details_argument_in_dialog) {

    override fun convert(holder: BaseViewHolder, item: ExternalConfigBean) {
        // Registration numbers are joined with CRLF so each value sits on its own line; other
        // fields use listToStr's default separator.
        val showValues = if (item.fieldType == "registrationNo" ) {
            AppUtils.listToStr(item.showValues, "\r\n")
        } else AppUtils.listToStr(item.showValues)
        holder.setText(R.id.tv_title, item.showName)
                .setText(R.id.tv_content, if(StringUtils.isEmpty(showValues)) "--" else showValues)
                .setGone(R.id.tvCopy, "medicalInsuranceNo" != item.fieldType)
        val view = holder.getView<TextView>(R.id.tvCopy);
        view.setOnClickFastListener {
            // The check uses the joined values, so a row shown as "--" copies nothing and shows no
            // toast.
            if (!StringUtils.isEmpty(showValues)) {
                AppUtils.copyToClipboard(showValues)
                ToastUtils.showShort("复制成功")
            }
        }
    }
}
