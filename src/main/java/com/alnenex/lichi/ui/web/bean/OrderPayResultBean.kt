/*
 * Carries a single read-only paySuccess flag, the only value this class holds.
 */
package com.alnenex.lichi.ui.web.bean

data class OrderPayResultBean(val paySuccess:Boolean)
