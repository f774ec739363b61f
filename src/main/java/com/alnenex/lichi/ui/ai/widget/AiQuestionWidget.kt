/*
 * Displays a question's text. It is constructed only from a Context with null attributes, inflates
 * its binding in init, and setData writes the string into tvText.
 */
package com.alnenex.lichi.ui.ai.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.alnenex.lichi.databinding.WidgetAiQuestionBinding

class AiQuestionWidget constructor(mContext: Context): FrameLayout(mContext,null){

    private val mBinding:WidgetAiQuestionBinding

    var mContext:Context

    init {
        mBinding = WidgetAiQuestionBinding.inflate(LayoutInflater.from(mContext),this, true)
        this.mContext = mContext
    }

    fun setData(inputStr:String){
        mBinding.tvText.text = inputStr
    }

}
