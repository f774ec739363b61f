/*
 * Pairs an activity id and a more flag with a java.util.ArrayList of goods entries.
 */
package com.alnenex.lichi.ui.mine.vip.bean

import java.util.ArrayList

data class VipActivityGoodsBean(
    val activityId: String,
    val more: Boolean,
    val value: ArrayList<VipActivityGoodsData>
)
