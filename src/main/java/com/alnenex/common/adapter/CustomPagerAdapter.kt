package com.alnenex.common.adapter

/**
 * 页面里用 CustomPagerAdapter 的名字加载 fragment 列表，与 BasePageAdapter 是同一个类
 */
typealias CustomPagerAdapter = BasePageAdapter
