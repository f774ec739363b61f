/*
 * Pairs a list of GroupDetail items with a people count, product code and title; every field may
 * be null.
 */
package com.alnenex.lichi.ui.goods.bean

data class GroupInfoBean(
    val groupDetails: List<GroupDetail>?,
    val groupPeopleNumber: Int?,
    val id: Int?,
    val productCode: String?,
    val title: String?
)
