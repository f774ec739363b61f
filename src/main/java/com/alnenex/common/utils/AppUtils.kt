/*
 * Provides small stateless helpers, all static for Java callers: number and time formatting,
 * masking, list joining, clipboard, dialing, deep copying and reading the top activity's package.
 */
package com.alnenex.common.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClipboardUtils
import org.json.JSONArray
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 常用的格式化和系统操作
 */
object AppUtils {

    /**
     * 金额保留两位小数，如 "12.5" -> "12.50"；空或不是数字时为 "0.00"
     */
    @JvmStatic
    fun DecimalFormat(str: String?): String {
        // Trims, then parses as an exact decimal; HALF_UP rounding turns "2.345" into "2.35", and
        // null or "abc" fall back to zero.
        val value = str?.trim()?.toBigDecimalOrNull() ?: BigDecimal.ZERO
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString()
    }

    /**
     * Goes through Double.toString, so 1.0E7 becomes "10000000.00" and null gives "0.00".
     */
    @JvmStatic
    fun DecimalFormat(value: Double?): String = DecimalFormat(value?.toString())

    /**
     * 用分隔符（默认逗号）连接列表，如 ["A1","B2"] -> "A1,B2"
     */
    @JvmStatic
    @JvmOverloads
    fun listToStr(list: List<*>?, separator: String = ","): String =
        list?.joinToString(separator) ?: ""

    /**
     * Each JSON element is read with opt and joined by its toString, so [1,"a"] gives "1,a"; a
     * null array gives an empty string.
     */
    @JvmStatic
    @JvmOverloads
    fun listToStr(array: JSONArray?, separator: String = ","): String =
        listToStr(array?.let { a -> (0 until a.length()).map { a.opt(it) } }, separator)

    /**
     * 复制到剪贴板
     */
    @JvmStatic
    fun copyToClipboard(text: String?) {
        ClipboardUtils.copyText(text ?: "")
    }

    /**
     * 秒数拆成天、时、分、秒，键为 days、hours、minutes、second，值都补足两位，如 90061 -> 01、01、01、01
     */
    @JvmStatic
    fun secondToMap(second: Long): Map<String, String> {
        // Negative input is clamped to zero, so every field reads "00"; days have no upper limit,
        // so 100 days gives "100".
        val s = if (second < 0) 0 else second
        return mapOf(
            "days" to twoDigits(s / 86400),
            "hours" to twoDigits(s % 86400 / 3600),
            "minutes" to twoDigits(s % 3600 / 60),
            "second" to twoDigits(s % 60)
        )
    }

    /**
     * 秒数转为 时:分:秒，如 3725 -> "01:02:05"
     */
    @JvmStatic
    fun secondToTime(second: Long): String {
        val s = if (second < 0) 0 else second
        // Hours are not wrapped at 24, so 90061 gives "25:01:01".
        return twoDigits(s / 3600) + ":" + twoDigits(s % 3600 / 60) + ":" + twoDigits(s % 60)
    }

    private fun twoDigits(value: Long) = if (value < 10) "0$value" else value.toString()

    /**
     * 保留前 frontNum 位和后 endNum 位，中间用 * 代替，如 ("张三丰",1,1) -> "张*丰"；
     * 长度不足时原样返回
     */
    @JvmStatic
    fun getStarString2(content: String?, frontNum: Int, endNum: Int): String {
        if (content == null) return ""
        // At least one character must be hidden. ("13812345678",3,4) keeps 3+4 of 11 characters
        // and gives "138****5678"; a sum equal to the length returns the text unchanged.
        if (frontNum < 0 || endNum < 0 || frontNum + endNum >= content.length) return content
        return content.substring(0, frontNum) + "*".repeat(content.length - frontNum - endNum) +
                content.substring(content.length - endNum)
    }

    /**
     * 积分按 1000 的整数倍向下取整，如 "3500" -> "3000"
     */
    @JvmStatic
    fun String2IntFor1000(str: String?): String {
        val value = str?.trim()?.toDoubleOrNull() ?: 0.0
        // toLong truncates toward zero, so "3500.7" gives "3000", "-3500" gives "-3000" and
        // unparsable text gives "0".
        return ((value / 1000).toLong() * 1000).toString()
    }

    /**
     * 打开拨号页，号码可带 "tel:" 前缀
     */
    @JvmStatic
    fun dialPhoneNumber(context: Context, phone: String?) {
        if (phone.isNullOrEmpty()) return
        val uri = Uri.parse(if (phone.startsWith("tel:")) phone else "tel:$phone")
        try {
            context.startActivity(Intent(Intent.ACTION_DIAL, uri))
        } catch (e: ActivityNotFoundException) {
            // Without an app that handles ACTION_DIAL, the failure is only logged.
            e.printStackTrace()
        }
    }

    /**
     * 通过序列化深拷贝列表，元素需实现 Serializable
     */
    @JvmStatic
    fun <T : Serializable> deepCopy(src: ArrayList<T>): ArrayList<T> {
        val bytes = ByteArrayOutputStream()
        // The whole list is written to a byte buffer and read back as new objects; a
        // non-serializable object anywhere in the graph makes writeObject throw.
        ObjectOutputStream(bytes).use { it.writeObject(src) }
        @Suppress("UNCHECKED_CAST")
        return ObjectInputStream(ByteArrayInputStream(bytes.toByteArray())).use { it.readObject() } as ArrayList<T>
    }

    /**
     * 当前最上层 Activity 的包名
     */
    @JvmStatic
    fun getTopActivityPkgName(): String = ActivityUtils.getTopActivity()?.packageName ?: ""
}
