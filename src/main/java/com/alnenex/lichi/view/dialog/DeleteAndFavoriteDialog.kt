/*
 * A centered dialog with two actions, favorite and delete. Tapping either one runs the callback
 * the caller passed in and then dismisses the dialog. The binding is inflated lazily on first use
 * in onCreate. The window is sized to 85% of the screen width and has no background drawable.
 */
package com.alnenex.lichi.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.alnenex.lichi.databinding.DialogDeleteAndFavoriteBinding
import com.alnenex.lichi.extension.setOnClickFastListener

class DeleteAndFavoriteDialog(var mContext: Context, var clickFavorite:()->Unit,var clickDelete:()->Unit) :
    AlertDialog(mContext) {
    private val mBinding: DialogDeleteAndFavoriteBinding by lazy {
        DialogDeleteAndFavoriteBinding.inflate(LayoutInflater.from(mContext), null, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        setCanceledOnTouchOutside(true)
        window?.apply {
            val params = attributes
            // Width is 85% of the display width in pixels, so a 1080 px screen gives 918 px.
            params.width = (this@DeleteAndFavoriteDialog.context.resources.displayMetrics.widthPixels * 0.85).toInt()
            params.gravity = Gravity.CENTER
            attributes = params
            setBackgroundDrawable(null)
            setGravity(Gravity.CENTER)
        }
        initViews()
        initListener()
    }

    private fun initViews() {

    }

    private fun initListener() {
        mBinding.tvFavorite.setOnClickFastListener {
            // The callback runs before dismiss, so it executes while the dialog is still showing.
            clickFavorite()
            dismiss()
        }
        mBinding.tvDelete.setOnClickFastListener {
            clickDelete()
            dismiss()
        }
    }


}
