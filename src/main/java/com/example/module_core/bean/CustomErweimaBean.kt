/*
 * Pairs a mobile string with a qr_code string as one immutable value.
 */
package com.example.module_core.bean

data class CustomErweimaBean(
    val mobile: String,
    val qr_code: String
)
