/*
 * Holds four after-sale tip texts, each nullable and possibly absent.
 */
package com.example.module_core.bean

data class AfterSaleTipsBean(
    val submitTips:String?,
    val pickupTips:String?,
    val self_send:String?,
    val pickupTimeTips:String?,
)
