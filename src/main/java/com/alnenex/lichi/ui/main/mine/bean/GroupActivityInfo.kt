package com.alnenex.lichi.ui.main.mine.bean

/**
 *  Description: 用于保存当前选中的组队信息
 */
data class GroupActivityInfo(
    //原始订单id
    var orderId: String,
    //拼团活动id
    var activityId: String,
    //拼团轮次id
    var roundId: String,
    //用户Id
    var userId: String,
    var status: Int,
    /**
     * 拼团轮次结果状态  待成团  0    已成团  1    失败  2
    未参团的用户不返回
     */
    var roundStatus: Int,
    /**
     * 用户参与拼团的结果状态
     */
    var groupStatus: Int,
    //拼团结束时间
    var groupEndTime: String,
    //失败原因描述
    var operationRemark: String

) {
    /**
     * 用于判断是否显示拼团回显（状态 1 至 3）
     */
    fun isShowShowGroupActivity(): Boolean {

        // The range and the exclusion leave groupStatus 1 to 3 as true. 0, 4 and any other value
        // return false.
        return groupStatus in 1..4 && groupStatus != 4
    }
}
