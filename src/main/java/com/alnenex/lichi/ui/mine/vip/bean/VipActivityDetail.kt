package com.alnenex.lichi.ui.mine.vip.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.JsonElement

/**
 * Vip活动数据
 */
data class VipActivityDetail(
        val activityId: String,//    说明：Vip活动任务ID
        val assistantTitle: String,//    说明：活动内容助手名称
        val data: JsonElement,
        val remark: String,//    说明：活动内容助手描述
        val title: String,//    说明：活动内容助手标题
        val type: Int,//    说明：Vip活动任务类型
        var isChoice: Boolean = false,
        var guanggaoData: ArrayList<VipActivityLinkData>?,
        var mVipActivityGoodsBean: VipActivityGoodsBean?,
        var giftListDetailsData: ArrayList<VipActivityGiftData>?,
        var couponDataListDetailsData: ArrayList<VipActivityCouponData>?,
        override var itemType: Int
) : MultiItemEntity
