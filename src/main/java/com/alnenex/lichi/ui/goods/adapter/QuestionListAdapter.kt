/*
 * Binds one hot-question row with its question and answer texts, taken straight from the
 * QuestionQABean.
 */
package com.alnenex.lichi.ui.goods.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.lichi.R
import com.alnenex.lichi.ui.goods.bean.QuestionQABean

/**
 * 热门问题
 */
class QuestionListAdapter : BaseQuickAdapter<QuestionQABean, BaseViewHolder>(R.layout.item_question_list) {


    override fun convert(helper: BaseViewHolder, item: QuestionQABean) {
        helper.setText(R.id.tvQuestion, item.question)
            .setText(R.id.tvAnswer, item.answer)
    }
}
