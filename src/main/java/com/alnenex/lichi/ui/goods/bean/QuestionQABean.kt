/*
 * Serializable question-answer entry; productSku and qaNo default to empty strings when omitted.
 */
package com.alnenex.lichi.ui.goods.bean

import java.io.Serializable

data class QuestionQABean(
    val question: String, //问题
    val answer: String, //答案
    val productSku: String = "", // SKU编码
    val qaNo: String = ""
): Serializable
