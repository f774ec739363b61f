/*
 * Wraps one non-null cashierUrl string, unlike the nullable fields of the other beans.
 */
package com.alnenex.lichi.ui.order.bean

data class ZfbSchemeBean(
    val cashierUrl: String
)
