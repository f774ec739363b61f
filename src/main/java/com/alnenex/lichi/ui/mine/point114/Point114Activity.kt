/*
 * Shows a per-user switch stored in a bean cached on Point114TipsHelper, and lets the user flip
 * it. On start the bean is fetched only if the cache is empty; then showData copies its disclaimer
 * and switch into the view model's point114IsOpen. A single observer on point114IsOpen restyles
 * the status text, colour, background and button label, so every state change goes through that
 * LiveData. The save button sends the inverted value and, once the response is posted, updates
 * both the LiveData and the cached bean.
 */
package com.alnenex.lichi.ui.mine.point114

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivityPoint114Binding
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.helper.Point114TipsHelper

class Point114Activity : NewBaseVMActivity<Point114ViewModel, ActivityPoint114Binding>() {

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, Point114Activity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The cached bean is shared, so a later visit skips the request and reuses the stored
        // disclaimer and switch.
        if (Point114TipsHelper.mBusinessGetTag114Bean == null){
            viewModel.businessGetTag114().observe(mContext as LifecycleOwner) {
                Point114TipsHelper.mBusinessGetTag114Bean = it
                showData()
            }
        }else {
            showData()
        }
    }

    private fun showData() {
        Point114TipsHelper.mBusinessGetTag114Bean?.apply {
            mBinding.tvIconTitle.text = "${Point114TipsHelper.getTitle()}："
            mBinding.myTitleView.tvTitle.text = Point114TipsHelper.getTitle().toString()
            mBinding.tvContent.text = disclaimer
            viewModel.point114IsOpen.value = userSwitch
        }
    }

    override fun initListeners() {
        mBinding.myTitleView.ivBack.setOnClickFastListener { finish() }

        mBinding.tvSave.setOnClickFastListener {
            // The target state is the inverse of the displayed one; point114IsOpen is created
            // holding false, so it has a value before any data arrives.
            val isOpen = !viewModel.point114IsOpen.value!!
            viewModel.saveTag114UserSwitch(isOpen).observe(mContext as LifecycleOwner){
                viewModel.point114IsOpen.value = isOpen
                // Keeping the cached bean in step lets a reopened screen show the saved state
                // without refetching.
                Point114TipsHelper.mBusinessGetTag114Bean?.apply { userSwitch = isOpen }
                ToastUtils.showShort("操作成功")
            }
        }

        viewModel.point114IsOpen.observe(mContext as LifecycleOwner) {
            val isOpen = it!!
            mBinding.tvIsOpen.text = if (isOpen) "已开启" else "已关闭"
            mBinding.tvIsOpen.setTextColor(ContextCompat.getColor(mContext, if (isOpen) R.color.color_00A61B else R.color.color_FF3300))
            mBinding.tvSave.text = if (isOpen) "确认关闭" else "确认开启"
            mBinding.llIsOpen.setBackgroundResource(if (isOpen) R.drawable.shape_g_e1fae5_ffffff_22 else R.drawable.shape_g_fff0e6_ffffff_22)
        }

    }

    override fun setStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .fullScreen(false)
            .navigationBarColor(R.color.black)
            .init()
    }

    override fun initData(isLoadShow: Boolean) {
    }

}
