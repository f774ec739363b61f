/*
 * Shows a centered level-up dialog whose image is chosen from level. onCreate sizes the window to
 * 85% of the screen width, then initViews picks the picture. Touches outside are ignored, so only
 * the close icon or the back key closes it.
 */
package com.alnenex.lichi.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.DialogVipUpBinding

class VipUpDialog(var mContext: Context, var level: Int) : AlertDialog(mContext) {
    private val mBinding: DialogVipUpBinding by lazy {
        DialogVipUpBinding.inflate(LayoutInflater.from(mContext), null, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        setCanceledOnTouchOutside(false)
        window?.let { window ->
            window.setBackgroundDrawable(null)
            val lp = window.attributes
            val metrics = context.resources.displayMetrics
            //获取屏幕宽度，乘0.85为宽度
            lp.width = (metrics.widthPixels * 0.85).toInt()
            lp.gravity = Gravity.CENTER //设置dialog 居中
            // Writing the attributes back applies the new width and gravity to the window.
            window.attributes = lp
            window.setWindowAnimations(R.style.dialog_anim) //dialog进出动画
            window.setGravity(Gravity.CENTER)
        }
        initViews()
        initListener()
    }

    private fun initViews() {
        // Levels 1 to 6 each have their own image; any other value, such as 0, a negative number
        // or 7 and above, shows img_me_djpop_zsmax.
        when (level) {
            1 -> {
                mBinding.ivVip.setImageResource(R.mipmap.img_me_djpop_yp)
            }
            2 -> {
                mBinding.ivVip.setImageResource(R.mipmap.img_me_djpop_hj)
            }
            3 -> {
                mBinding.ivVip.setImageResource(R.mipmap.img_me_djpop_bj)
            }
            4 -> {
                mBinding.ivVip.setImageResource(R.mipmap.img_me_djpop_zs)
            }
            5 -> {
                mBinding.ivVip.setImageResource(R.mipmap.img_me_djpop_zs1)
            }
            6 -> {
                mBinding.ivVip.setImageResource(R.mipmap.img_me_djpop_zs2)
            }
            else -> {
                mBinding.ivVip.setImageResource(R.mipmap.img_me_djpop_zsmax)
            }
        }
    }

    private fun initListener() {
        // The only button; it dismisses without reporting anything to the caller.
        mBinding.ivClose.setOnClickListener {
            dismiss()
        }
    }

}
