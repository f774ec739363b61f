/*
 * Returns a new QuestionAdapter every time it is invoked; nothing is shared.
 */
package com.alnenex.lichi.ui.goods

import com.alnenex.lichi.ui.goods.adapter.QuestionAdapter

object QuestionAdapterProvider : () -> QuestionAdapter {
    override fun invoke(): QuestionAdapter {
        return QuestionAdapter()
    }
}
