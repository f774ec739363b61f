/*
 * Holds a crown-display flag and two copy strings, VIP and non-VIP.
 */
package com.example.module_core.constant

data class VipHomeConfigBean(
    val VIP_HEAD_CROWN: Boolean,
    val VIP_COPY_WRITER: String,
    val NOT_VIP_COPY_WRITER: String
)
