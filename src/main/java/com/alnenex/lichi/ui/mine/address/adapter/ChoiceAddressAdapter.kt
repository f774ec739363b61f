/*
 * Renders selectable address rows: the same text as the plain list adapter, plus a check icon
 * chosen from each item's isCheck flag.
 */
package com.alnenex.lichi.ui.mine.address.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.lichi.R
import com.alnenex.lichi.ui.order.bean.AddressListBean

class ChoiceAddressAdapter  :
    BaseQuickAdapter<AddressListBean, BaseViewHolder>(
        R.layout.item_choice_address
    ) {

    override fun convert(holder: BaseViewHolder, item: AddressListBean) {
        holder.setText(R.id.tvrRecPerson, "${item.recPerson}    ${item.telephone}")
            .setGone(R.id.ivIsDefault, item.isDefault==0)
            .setText(R.id.tvAddressTitle, "${item.address?.province}${item.address?.city}${item.address?.county}")
            .setText(R.id.tvAddress,"${item.addr}")
        val ivCheck = holder.getView<ImageView>(R.id.ivCheck)
        // Setting the image in both branches matters because recycled rows keep their last icon; a
        // change to isCheck shows only after the row is rebound.
        if (item.isCheck) {
            ivCheck.setImageResource(R.mipmap.icon_shopcart_choose_s)
        } else {
            ivCheck.setImageResource(R.mipmap.icon_shopcart_choose_n)
        }
    }

}
