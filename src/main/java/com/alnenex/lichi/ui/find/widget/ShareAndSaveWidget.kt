/*
 * Custom LinearLayout showing like, collect and share counts, with selected or unselected like and
 * collect icons taken from a CollectAndLikeBean, and forwarding taps on the three areas to an
 * OnClick listener. Taps while no listener is set do nothing.
 */
package com.alnenex.lichi.ui.find.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.WidgetShareAndSaveBinding
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.ui.find.bean.CollectAndLikeBean

class ShareAndSaveWidget(
    var mContext: Context, attrs: AttributeSet?
) : LinearLayout(mContext, attrs) {

    private var onClick: OnClick? = null

    /**
     * Declared before init so the inflated views exist when listeners are attached.
     */
    private val mBinding: WidgetShareAndSaveBinding =
        WidgetShareAndSaveBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        initView()
        initListener()
    }

    fun setData(data: CollectAndLikeBean?) {
        // A null bean leaves the current icons and counts unchanged.
        data?.let {
            mBinding.apply {
                ivLike.setImageResource(if (data.likeMark) R.mipmap.icon_wz_dz_s else R.mipmap.icon_wz_dz_n)
                tvLike.text = data.likeCount
                ivCollect.setImageResource(if (data.collectMark) R.mipmap.icon_wz_sc_s else R.mipmap.icon_wz_sc_n)
                tvCollect.text = data.collectCount
                tvShare.text = data.shareCount
            }
        }
    }

    private fun initView() {

    }

    /**
     * Handlers read onClick at tap time, so a listener set later still receives taps.
     */
    private fun initListener() {
        mBinding.llLike.setOnClickFastListener {
            onClick?.like()
        }
        mBinding.llCollect.setOnClickFastListener {
            onClick?.collect()
        }
        mBinding.llShare.setOnClickFastListener {
            onClick?.share()
        }
    }

    fun setOnClick(click: OnClick?) {
        this.onClick = click
    }

    interface OnClick {
        fun like()
        fun collect()
        fun share()
    }
}
