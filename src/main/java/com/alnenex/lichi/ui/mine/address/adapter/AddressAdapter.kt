/*
 * Renders each AddressListBean as an item_address row; BaseQuickAdapter calls convert for every
 * row it binds.
 */
package com.alnenex.lichi.ui.mine.address.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.lichi.R
import com.alnenex.lichi.ui.order.bean.AddressListBean

class AddressAdapter(var isChoice: Boolean = false) :
    BaseQuickAdapter<AddressListBean, BaseViewHolder>(
        R.layout.item_address
    ) {

    override fun convert(holder: BaseViewHolder, item: AddressListBean) {
            // The default marker stays hidden when isDefault is 0; with a null address, each
            // region part prints as the text null.
            holder.setText(R.id.tvrRecPerson, "${item.recPerson}    ${item.telephone}")
                .setGone(R.id.ivIsDefault, item.isDefault==0)
                .setText(R.id.tvAddressTitle, "${item.address?.province}${item.address?.city}${item.address?.county}")
            .setText(R.id.tvAddress,"${item.addr}")
    }

}
