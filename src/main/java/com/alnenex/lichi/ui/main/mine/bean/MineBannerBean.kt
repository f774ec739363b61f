/*
 * Holds two mutable HomeGirdleBean lists, named MY_FUNCTION_DOWN and MY_ORDER_DOWN.
 */
package com.alnenex.lichi.ui.main.mine.bean

import com.alnenex.lichi.ui.main.home.bean.HomeGirdleBean

data class MineBannerBean(val MY_FUNCTION_DOWN : MutableList<HomeGirdleBean>,val MY_ORDER_DOWN : MutableList<HomeGirdleBean>)
