package com.alnenex.lichi.goble

/**
 * 描述：全局品牌列表
 */

data class BrandsGlobalBean(val brandNameList: List<String>?)
