@file:JvmName("IntExtensionKt")

package com.alnenex.lichi.extension

import com.alnenex.common.utils.AppUtils
import com.scwang.smartrefresh.layout.util.DensityUtil

/**
 * Int 扩展函数，用于将 dp 转换为 px
 *
 * 示例用法：
 * ```
 * val px = 16.dp2px()
 * ```
 *
 */
fun Int.dp2px(): Int = DensityUtil.dp2px(this.toFloat())

/**
 * 均衡的 百分比
 *  1   <1
 * 99   >=99 && <100
 * @param total 总数
 * @param allowOver100 是否允许返回100以上的数据
 * @return Int 比例
 */
fun Int.toPercent(total: Int, allowOver100: Boolean = false): Int = when {
    // A zero or negative total gives 0 and avoids division by zero; a zero or negative count
    // gives 0 as well.
    total <= 0 || this <= 0 -> 0
    // Exact matches return 100 before rounding can come into play.
    this == total -> 100
    else -> (1.0 * 100 * this / total)
        .let { value ->
            when {
                // A tiny nonzero share shows as 1; for example, 1 of 500 is 0.2, which becomes 1.
                value < 1 -> 1
                // Keeps near-complete values below 100; for example, 995 of 1000 is 99.5, which
                // shows 99 instead of rounding to 100.
                value >= 99 && value < 100 -> 99
                else -> Math.round(value).toInt()
            }
        }.let { result ->
            when {
                // Values above 100 are capped unless allowOver100 is set; for example, 150 of 100
                // gives 100.
                !allowOver100 && result > 100 -> 100
                else -> result
            }
        }
}

fun Float.dp2px(): Int = DensityUtil.dp2px(this.toFloat())

/**
 * 价格格式化
 */
fun Double?.toPrice(): String {
    return AppUtils.DecimalFormat(this)
}

/** 同 Double?.toPrice()，函数写法 */
@JvmName("toPriceOf")
fun toPrice(price: Double?): String = price.toPrice()
