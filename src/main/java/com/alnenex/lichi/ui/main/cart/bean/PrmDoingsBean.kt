package com.alnenex.lichi.ui.main.cart.bean

import java.io.Serializable

/**
 * Serializable so it can be passed whole between screens; every field type, including
 * PrmDoingsStep in stepList, must also be Serializable or writing it fails.
 */
data class PrmDoingsBean(
    val activityRange: String, //活动范围
    val createTime: String, //创建时间
    val id: String, //活动编号
    val identityAlias: List<String>, //身份列表
    val openTime: String, //开放时间
    val platformAlias: List<String>, //平台列表
    val sharedTitle: String, //分享标题
    val nextTitle: String, //下一步标题
    val status: String, //状态
    var stepList: MutableList<PrmDoingsStep>?, //步骤列表
    val title: String, //活动名称
    val type: String, //活动类型
    val updateTime: String, //修改时间
    val version: String, //活动版本
    val wxOfficialAccount: String //微信公众号
) : Serializable
