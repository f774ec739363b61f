/*
 * Shows a title bar and a submit button, and both close the screen. The back arrow hides the
 * keyboard and finishes. Submit first shows a short "submitted successfully" toast, with no call
 * to the view model. Other screens open it through the companion startActivity, which needs only a
 * Context.
 */
package com.alnenex.lichi.ui.mine.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.alnenex.common.base.BaseActivity
import com.alnenex.common.view.itemview.MyTitleView
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivityCancellationBinding
import com.alnenex.lichi.ui.mine.setting.viewModel.CancellationViewModel

class CancellationActivity : BaseActivity<CancellationViewModel,ActivityCancellationBinding>() {

    /**
     * Each read runs findViewById again rather than caching the view, so it is only usable once
     * the layout has been inflated.
     */
    private val myTitleView: MyTitleView get() = findViewById(R.id.myTitleView)
    private val tvSave: TextView get() = findViewById(R.id.tvSave)

    companion object{
        fun startActivity(context: Context){
            context.startActivity(Intent(context,CancellationActivity::class.java))
        }
    }

    override fun layoutId() = R.layout.activity_cancellation

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initListeners() {
        //返回键
        myTitleView.ivBack.setOnClickListener {
            hideSoftInputView()
            finish()
        }
        //确认提交
        tvSave.setOnClickListener {
            ToastUtils.showShort("提交成功")
            hideSoftInputView()
            finish()
        }
    }

    override fun initData(isLoadShow: Boolean) {

    }
}
