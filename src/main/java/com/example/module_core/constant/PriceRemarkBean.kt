/*
 * Holds an on/off flag with a list of price remark strings.
 */
package com.example.module_core.constant

data class PriceRemarkBean(
    val enable: Boolean,
    val list: ArrayList<String>
)
