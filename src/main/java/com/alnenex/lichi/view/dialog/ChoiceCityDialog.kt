/*
 * Shows a centered dialog at 85% of the screen width that cannot be closed by the back key or an
 * outside tap. Only tapping one of the three images closes it, and that tap passes "SH", "BJ" or
 * "GZ" to choiceCity.
 */
package com.alnenex.lichi.view.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.DialogChoiceCityBinding
import com.alnenex.lichi.extension.setOnClickFastListener

/**
 * 选择发货
 * 上海/北京/广州
 */
class ChoiceCityDialog(
    var mContext: Context,
    var choiceCity: (city: String) -> Unit
) : AlertDialog(mContext) {

    private val mBinding by lazy { DialogChoiceCityBinding.inflate(LayoutInflater.from(mContext), null, false) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        // Together with setCancelable(false), this forces the user to pick one of the three
        // options.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        window?.let {
            //透明背景
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val layoutParams: WindowManager.LayoutParams = it.attributes
            // For example, a 1080 px wide screen gives 1080 * 0.85 = 918 px.
            layoutParams.width = (context.resources.displayMetrics.widthPixels * 0.85).toInt()
            layoutParams.gravity = Gravity.CENTER
            // The changed attributes are assigned back so the new width and gravity take effect.
            it.attributes = layoutParams
            it.setWindowAnimations(R.style.dialog_anim)
            it.setGravity(Gravity.CENTER)
        }


        initViews()
        initListener()
    }


    private fun initViews() {

    }


    private fun initListener() {
        //上海
        mBinding.ivSh.setOnClickFastListener {
            // dismiss is requested before the callback runs, and the same order is used for all
            // three options.
            dismiss()
            choiceCity.invoke("SH")
        }
        //北京
        mBinding.ivBj.setOnClickFastListener {
            dismiss()
            choiceCity.invoke("BJ")
        }
        //广州
        mBinding.ivGz.setOnClickFastListener {
            dismiss()
            choiceCity.invoke("GZ")
        }
    }


}
