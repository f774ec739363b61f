/*
 * Holds one required, read-only salesOrderId string, compared by value like any data class.
 */
package com.alnenex.lichi.ui.web.bean

data class OpenAfterSaleBean(val salesOrderId:String)
