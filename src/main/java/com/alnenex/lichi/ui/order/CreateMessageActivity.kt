/*
 * Edits the message attached to an order. A caller starts it for result, optionally passing an
 * existing message. initIntentData places that message in the view model's remark, and the layout
 * is bound to that view model. Confirming returns the current remark with RESULT_OK under the same
 * "message" key. The back button just finishes and sets no result.
 */
package com.alnenex.lichi.ui.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager

import com.gyf.immersionbar.ImmersionBar
import com.alnenex.common.base.BaseActivity
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivityCreateMessageBinding
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.ui.order.viewModel.CreateMessageViewModel

class CreateMessageActivity : BaseActivity<CreateMessageViewModel, ActivityCreateMessageBinding>() {

    companion object {
        /**
         * requestCode is handed back to the caller's onActivityResult. message defaults to an
         * empty string.
         */
        fun startActivityForResult(
            context: Activity,
            requestCode: Int,
            message: String? = "",
        ) {
            context.startActivityForResult(
                Intent(context, CreateMessageActivity::class.java).putExtra(
                    "message",
                    message
                ), requestCode
            )
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_create_message
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        // Posting defers this until the field is attached, so the focus request and the
        // always-visible soft keyboard take effect on a laid-out view.
        mBinding.etMessage.post {
            mBinding.etMessage.isFocusable = true
            mBinding.etMessage.isFocusableInTouchMode = true
            mBinding.etMessage.requestFocus()
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
    }

    override fun initIntentData() {
        // This is null when the caller passed no extra.
        viewModel.remark.value = intent.getStringExtra("message")
    }

    override fun initListeners() {
        mBinding.myTitleView.ivBack.setOnClickFastListener {
            finish()
        }
        mBinding.tvConfirm.setOnClickFastListener {
            // Sends back whatever remark holds at the moment of confirming, which can be null.
            setResult(
                RESULT_OK,
                Intent().putExtra("message", viewModel.remark.value)
            )
            finish()
        }
    }

    override fun initData(isLoadShow: Boolean) {
    }

    override fun setStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_F2F4F7)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .fullScreen(false)
            .navigationBarColor(R.color.black)
            .init()
    }

}
