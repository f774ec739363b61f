/*
 * Binds a QuestionQABean to a row showing only its question. A null item or question is passed
 * straight to setText.
 */
package com.alnenex.lichi.ui.goods.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.lichi.R
import com.alnenex.lichi.ui.goods.bean.QuestionQABean

class QuestionAdapter :
    BaseQuickAdapter<QuestionQABean?, BaseViewHolder>(R.layout.item_question) {
    override fun convert(holder: BaseViewHolder, item: QuestionQABean?) {
        holder.setText(R.id.tvQuestion, item?.question)
    }
}
