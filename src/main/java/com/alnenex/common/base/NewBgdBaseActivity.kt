/*
 * Gives BaseActivity subclasses a color_F2F4F7 status bar with dark icons and a black navigation
 * bar.
 */
package com.alnenex.common.base

import androidx.databinding.ViewDataBinding
import com.gyf.immersionbar.ImmersionBar
import com.alnenex.common.R

/**
 * 默认浅色背景的状态栏
 */
abstract class NewBgdBaseActivity<VM : BaseViewModel, DB : ViewDataBinding> :
    BaseActivity<VM, DB>() {


    /**
     * fitsSystemWindows(true) pads content below the status bar instead of drawing under it.
     */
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
