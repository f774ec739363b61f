/*
 * String helpers for names, prices, rich text, timestamps and video thumbnails. Most are
 * extensions with null-tolerant checks built on StringUtils.isEmpty. Price formatting goes through
 * AppUtils.DecimalFormat. The plain functions at the end forward to the extensions so callers get
 * top-level functions with distinct JVM names.
 */
package com.alnenex.lichi.extension

import android.graphics.Bitmap
import android.graphics.Paint
import android.media.MediaMetadataRetriever
import android.text.TextUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.StringUtils
import com.alnenex.common.base.BaseApplication
import com.alnenex.common.utils.AppUtils

/**
 * Picks a two-character label: text that RegexUtils.isZh accepts keeps its last two characters,
 * other text keeps its first two, and text of two or fewer characters is kept whole, e.g. "Alice"
 * gives "Al".
 */
fun String.userName2ImageText():String{
    val chara:String = if (RegexUtils.isZh(this)){
        if(this.isNotEmpty()&&this.length>2) {
            this.substring(this.length-2)
        }else{
            this
        }
    } else{
        if(this.isNotEmpty()&&this.length>2) {
            this.substring(0, 2)
        }else{
            this
        }
    }
    return chara
}
/**
 * 移除富文本中不需要的html标签并处理换行问题
 */
fun String.deleteH5Str(): String {
    var str = this
    if (StringUtils.isEmpty(str)) {
        return str
    }
    // Closing tags become line breaks before opening tags are dropped, so "<p>a</p><p>b</p>"
    // becomes "a\r\nb\r\n"; only the exact form "<br />" is matched.
    if (str.contains("</p>")) {
        str = str.replace("</p>", "\r\n")
    }
    if (str.contains("<p>")) {
        str = str.replace("<p>", "")
    }
    if (str.contains("<br />")) {
        str = str.replace("<br />", "\r\n")
    }
    return str
}
fun String.notEmpty():Boolean{
    return !StringUtils.isEmpty(this)
}
fun String.Empty():Boolean{
    return StringUtils.isEmpty(this)
}
fun List<String>.listToStr(): String {
    return AppUtils.listToStr(this)
}
fun List<String>.listToStr(str:String): String {
    return AppUtils.listToStr(this,str)
}
/**
 * Builds whitespace about as wide as this text at 14sp, after a two-space lead, so a label can be
 * overlaid on it.
 */
fun String.getTagGap():String{
    var gap = "  "
    if (TextUtils.isEmpty(this)) return gap

    val paint = Paint()
    paint.textSize = 14f * BaseApplication.instance.resources.displayMetrics.scaledDensity
    paint.isAntiAlias = true
    for (i in 0 until this.length){
        val mBodyWidth = paint.measureText(this[i].toString())
        val mSpaceWidth = paint.measureText(" ")
        // The count is floored; a character 2.6 spaces wide gets 2 spaces, and one narrower than a
        // space still gets 1.
        var spaceCount = (mBodyWidth/mSpaceWidth).toInt()
        // 处理全角字符、符号等
        if (mBodyWidth> paint.measureText("　")*0.8){
            spaceCount = 1
            gap += "　"
        }else if (spaceCount<1){
            spaceCount = 1
            gap += " ".repeat(spaceCount)
        }else{
            gap += " ".repeat(spaceCount)
        }
    }
    return gap
}
fun String?.addPriceUnit():String{
    return if (this.isEmpty()){
        ""
    }else if (this!!.startsWith("-")){
        "-¥" + AppUtils.DecimalFormat(this.replace("-",""))
    }else{
        "¥" + AppUtils.DecimalFormat(this)
    }
}
fun String?.toPrice():String{
    return if (this.isEmpty()) "" else AppUtils.DecimalFormat(this)
}

/** 同 String?.toPrice()，函数写法 */
@JvmName("toPriceOf")
fun toPrice(price: String?): String = price.toPrice()
fun String?.toLiCiPrice():String{
    return if (this.isEmpty()) "" else "励齿价¥" + AppUtils.DecimalFormat(this)
}
fun String?.isEmpty():Boolean{
    return StringUtils.isEmpty(this)
}
fun String?.isNoEmpty():Boolean{
    return !StringUtils.isEmpty(this)
}
/**
 * Runs synchronously; returns the frame MediaMetadataRetriever picks, or null when the source
 * cannot be opened; release runs in finally even after a return.
 */
fun String.getVideoThumbnail(): Bitmap? {
    val media = MediaMetadataRetriever()
    try {
        media.setDataSource(this, HashMap())
        return media.frameAtTime
    } catch (e: IllegalArgumentException) {
        e.printStackTrace()
    } catch (e: RuntimeException) {
        e.printStackTrace()
    } finally {
        try {
            media.release()
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
    }
    return null
}
fun String?.priceIsUpTo(otherPrice:String?) : Boolean {
    var isBig = false
    try {
        // A null side counts as 0.0; text that does not parse throws, is caught, and the result
        // stays false, so "10" against null is true.
        isBig = (this?.toDouble()?:0.0) > (otherPrice?.toDouble()?:0.0)
    }catch (e: Exception){
        e.printStackTrace()
    }
    return isBig
}

/**
 * 将字符串时间转换为时间戳。support:
 * - 纯数字（秒/毫秒）
 * - "yyyy-MM-dd HH:mm:ss"（严格解析，不允许 2022-01-01 25:00:00 这种非法值）
 * 失败返回 0
 */
fun String?.toTimestamp(): Long {
    if (this.isNullOrBlank()) return 0L
    val s = this.trim()

    // 1) 纯数字：10位秒，13位毫秒，或者其它长度按毫秒处理
    if (s.all { it.isDigit() }) {
        val n = s.toLongOrNull() ?: return 0L
        // Exactly 10 digits is read as seconds and scaled to milliseconds; any other digit string
        // is taken as milliseconds.
        return if (s.length == 10) n * 1000L else n
    }

    // 2) 严格按 "yyyy-MM-dd HH:mm:ss" 解析，非法时间返回 0
    return try {
        // Uses the default locale and time zone; strict mode rejects out-of-range fields, and any
        // parse failure yields 0.
        val sdf = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.getDefault())
        sdf.isLenient = false
        sdf.parse(s)?.time ?: 0L
    } catch (_: Exception) {
        0L
    }
}
fun String?.isEqualForPrice(otherPrice:String?) : Boolean {
    var isEqual = false
    try {
        // Compares as doubles, so "1.0" and "1" are equal; null counts as 0.0.
        isEqual = (this?.toDouble()?:0.0) == (otherPrice?.toDouble()?:0.0)
    }catch (e: Exception){
        e.printStackTrace()
    }
    return isEqual
}
fun List<*>?.isNotEmpty():Boolean{
    return (this?.size?:0) > 0
}
fun String?.priceIsNotLowerTo(otherPrice:String?) : Boolean {
    var isNotLower = false
    try {
        isNotLower = (this?.toDouble() ?: 0.0) >= (otherPrice?.toDouble() ?: 0.0)
    }catch (e: Exception){
        e.printStackTrace()
        LogUtils.w("hththt","priceIsNotLowerTo->ERROR->$e")
    }
    return isNotLower
}
fun String?.isEmptyOrPrice0():Boolean{
    if (this.isEmpty())return true
    try {
        // "0.00" counts as zero price; unparseable text is caught and gives false.
        if (this?.toDouble() == 0.0) return true
    }catch (e: Exception){
        e.printStackTrace()
    }
    return false
}

/** 以下为同名扩展函数的函数写法，如 isEmpty(str) 同 str.isEmpty() */
@JvmName("isEmptyOf")
fun isEmpty(str: String?): Boolean = str.isEmpty()

@JvmName("isNoEmptyOf")
fun isNoEmpty(str: String?): Boolean = str.isNoEmpty()

@JvmName("isNotEmptyOf")
fun isNotEmpty(list: List<*>?): Boolean = list.isNotEmpty()

@JvmName("getTagGapOf")
fun getTagGap(str: String): String = str.getTagGap()

@JvmName("addPriceUnitOf")
fun addPriceUnit(price: String?): String = price.addPriceUnit()

@JvmName("getVideoThumbnailOf")
fun getVideoThumbnail(url: String): Bitmap? = url.getVideoThumbnail()
