/*
 * Wraps a list of question-and-answer entries under the QAList property.
 */
package com.alnenex.lichi.ui.goods.bean

data class QuestionBean(
    val QAList: List<QuestionQABean>
)
