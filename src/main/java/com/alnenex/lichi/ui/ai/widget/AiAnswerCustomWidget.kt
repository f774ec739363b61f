/*
 * Shows a card whose icon, name, time and optional tip come from the work_line of the AI switch
 * configuration. The views are filled once, during construction, and nothing in this class
 * refreshes them afterwards.
 */
package com.alnenex.lichi.ui.ai.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import coil.load

import com.blankj.utilcode.util.StringUtils
import com.example.module_core.constant.HomeConfigUtils
import com.alnenex.lichi.databinding.WidgetAiAnswerCustomBinding
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.show

class AiAnswerCustomWidget(var mContext: Context, attrs: AttributeSet) :
    FrameLayout(mContext, attrs) {
    /**
     * Inflated with attachToRoot set to true, so the layout's views become children of this
     * FrameLayout.
     */
    private val mBinding: WidgetAiAnswerCustomBinding =
        WidgetAiAnswerCustomBinding.inflate(LayoutInflater.from(mContext), this, true)

    init {
        val aiBean = HomeConfigUtils.getInstance().getAiSwitchBean()
        // If the bean or its work_line is null, every view keeps its layout defaults.
        aiBean?.let {
            val work_line = aiBean.work_line
            work_line?.let {
                val icon_url: String? = work_line.icon
                mBinding.ivCustomLogo.load(icon_url)
                // A null or empty tip hides the tip view instead of leaving a blank line.
                if (StringUtils.isEmpty(work_line.tip)) {
                    mBinding.tvCustomTips.hide()
                } else {
                    mBinding.tvCustomTips.text = work_line.tip
                    mBinding.tvCustomTips.show()
                }
                mBinding.tvCustomTitle.text=work_line.name
                mBinding.tvCustomTime.text=work_line.time
            }

        }

    }
}
