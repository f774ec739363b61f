/*
 * Shows the group-activity widget in the order header and fills it from the details bean plus the
 * fetched activity data.
 */
package com.alnenex.lichi.ui.order_details

import com.alnenex.lichi.extension.show
import com.alnenex.lichi.ui.order.bean.OrderDetailsBean
import com.alnenex.lichi.ui.order_details.bean.MultipleGroupActivityBean

internal class ShowGroupActivityWidget(private val activity: OrderDetailsActivity, private val bean: OrderDetailsBean) : (MultipleGroupActivityBean?) -> Unit {
    override fun invoke(p1: MultipleGroupActivityBean?) {
        activity.mHeadViewBinding.widgetOrderDetailsGroupActivity.show()
        // A null argument still shows the widget; only the activity value passed becomes null.
        activity.mHeadViewBinding.widgetOrderDetailsGroupActivity.setData(
            bean.orderMain,
            bean.groupActivityInfo,
            p1?.activity
        )
    }
}
