/*
 * Hosts one HomeSaleWidget per sale entry and passes the widget's tip callback on to the
 * constructor's setTips lambda as an activity id string.
 */
package com.alnenex.lichi.ui.main.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.lichi.R
import com.alnenex.lichi.ui.main.bean.HomeSaleBean
import com.alnenex.lichi.ui.main.home.widget.HomeSaleWidget

class HomeSaleAdapter(var setTips: (id:String)-> Unit): BaseQuickAdapter<HomeSaleBean, BaseViewHolder>(R.layout.item_home_sale, null) {


    override fun convert(holder: BaseViewHolder, item: HomeSaleBean) {
        val homeSaleWidget = holder.getView<HomeSaleWidget>(R.id.homeSaleWidget)
        homeSaleWidget.setData(item)
        homeSaleWidget.setTips { item ->
            val id = item?.handPriceActivity?.id ?: ""
            setTips(id)
        }
    }

}
