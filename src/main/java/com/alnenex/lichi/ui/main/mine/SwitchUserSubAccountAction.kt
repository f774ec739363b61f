/*
 * Applies a fetched sub-account to the stored user, then reloads the Mine screen's data and sends
 * events through LiveEventBus. Nothing happens when the item is null.
 */
package com.alnenex.lichi.ui.main.mine

import com.example.module_core.utils.UserUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alnenex.lichi.ui.main.mine.bean.UserSubAccountBean

class SwitchUserSubAccountAction(
    private val switchUserId: String,
    private val fragment: MainMineFragment
) : (UserSubAccountBean?) -> Unit {
    override fun invoke(item: UserSubAccountBean?) {
        item?.let {
            // switchUserId is stored as realUserId, while userId, mobile and userName come from
            // the sub-account.
            val realUserId: String = switchUserId
            // If there is no current user, the apply block changes nothing and null is assigned
            // back.
            val user = UserUtils.getInstance().user.apply {
                this?.userId = it.userId
                this?.mobile = it.mobile
                this?.realUserId = realUserId
                this?.userName = it.userName
            }
            // Assigns the edited user back through the setter.
            UserUtils.getInstance().user = user

            // This child-user change event is posted before the reload calls below.
            LiveEventBus.get<String>("LE_CHANGE_CHILD_USER").post("")

            // Requests each Mine section again after the stored user has been replaced.
            fragment.getUserData()
            fragment.getUserAccount()
            fragment.getCouponList()
            fragment.getOrderCount()
            fragment.getLastOrderForPay()
            fragment.popularizeActivityRedDot()
            fragment.getCrcReceiveMark()
            fragment.getCrcRedeemNumber()
            fragment.getUserBehaviorTipRecordList()

            // Cart listeners are told last to reload the list and the count.
            LiveEventBus.get<String>("refresh_cart_list_and_count")
                .post("")
        }
    }
}
