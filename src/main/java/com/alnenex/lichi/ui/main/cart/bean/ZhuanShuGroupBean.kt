/*
 * Immutable bean holding a title, a tag, a target page and its parameter.
 */
package com.alnenex.lichi.ui.main.cart.bean

data class ZhuanShuGroupBean(
    /*专属汇总标题*/
    val title: String,
    /*标签*/
    val tag: String,
    /*跳转页面*/
    val skipPage: String,
    val skipParam: String
)
