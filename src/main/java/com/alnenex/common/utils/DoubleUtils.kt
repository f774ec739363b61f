/*
 * Each operation builds BigDecimals from the numbers' toString, so 0.1 enters as exactly 0.1, then
 * rounds the exact result back to Double.
 */
package com.alnenex.common.utils

import java.math.BigDecimal

/**
 * 精确的加减乘（避免 double 直接运算的误差，如 0.1 + 0.2 = 0.3）
 */
object DoubleUtils {

    @JvmStatic
    fun sum(v1: Number, v2: Number): Double = BigDecimal(v1.toString()).add(BigDecimal(v2.toString())).toDouble()

    @JvmStatic
    fun sub(v1: Number, v2: Number): Double = BigDecimal(v1.toString()).subtract(BigDecimal(v2.toString())).toDouble()

    @JvmStatic
    fun mul(v1: Number, v2: Number): Double = BigDecimal(v1.toString()).multiply(BigDecimal(v2.toString())).toDouble()
}
