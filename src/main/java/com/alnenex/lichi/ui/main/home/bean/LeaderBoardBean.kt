package com.alnenex.lichi.ui.main.home.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 首页榜单
 */
data class LeaderBoardBean(
        val appBanner: String,
        val details: List<LeaderBoardDetail>,
        val id: String,
        val name: String,
        val pcBanner: String,
        val positionSeat: Int,
        val style: String,
        val title: String,
        override var itemType: Int
) : MultiItemEntity
