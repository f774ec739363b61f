/*
 * Binds pay-type rows with an icon, a name and a three-state selection image. An enabled row hides
 * its tip title and uses the dark name color. A disabled row shows disEnableTitle in grey, and
 * tapping it opens a ConfirmDialog with disEnableTips and a single dismissing button. All rows
 * share one dialog field, which keeps the dialog from stacking.
 */
package com.alnenex.lichi.view.dialog.adapter

import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.lichi.R
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.helper.ChoicePayTypeBean
import com.alnenex.lichi.view.dialog.ConfirmDialog

class ChoicePayTypeAdapter :
    BaseQuickAdapter<ChoicePayTypeBean, BaseViewHolder>(R.layout.item_choice_paytype) {

    /**
     * Shared by every row, so at most one explanation dialog opened from this adapter is showing
     * at a time; it holds the last dialog created.
     */
    private var mConfirmDialog: ConfirmDialog? = null

    override fun convert(holder: BaseViewHolder, item: ChoicePayTypeBean) {
        LogUtils.d("hththth", "111111111111111111")
        holder.getView<ImageView>(R.id.ivIcon).setImageResource(item.icon)

        holder.getView<TextView>(R.id.tvName).apply {
            text = item.name
        }

        holder.getView<ImageView>(R.id.ivChoice).apply {
            when {
                // Disabled wins over chosen: an item with isEnable false gets the choose_d image
                // even when isChoice is true.
                !item.isEnable -> setImageResource(R.mipmap.icon_shopcart_choose_d)
                item.isChoice -> setImageResource(R.mipmap.icon_shopcart_choose_s)
                else -> setImageResource(R.mipmap.icon_shopcart_choose_n)
            }
        }

        holder.getView<TextView>(R.id.tvTipsTitle).apply {
            // Both branches set the name color, so a recycled row never keeps the grey or dark
            // color of its previous item.
            if (item.isEnable) {
                hide()
                holder.getView<TextView>(R.id.tvName)
                    .setTextColor(ContextCompat.getColor(this@ChoicePayTypeAdapter.context, R.color.color_333333))
            } else {
                show()
                text = item.disEnableTitle
                setOnClickFastListener {
                    // A tap while the previous dialog is still showing is ignored; after it is
                    // dismissed, the next tap builds a fresh dialog.
                    if (mConfirmDialog?.isShowing == true) return@setOnClickFastListener
                    mConfirmDialog = ConfirmDialog(this@ChoicePayTypeAdapter.context).apply {
                        setTitleStr("温馨提示")
                        setMessageStr(item.disEnableTips)
                        setBtnRight("知道了") {
                            dismiss()
                        }
                        show()
                    }
                }
                holder.getView<TextView>(R.id.tvName)
                    .setTextColor(ContextCompat.getColor(this@ChoicePayTypeAdapter.context, R.color.color_999999))
            }
        }

    }
}
