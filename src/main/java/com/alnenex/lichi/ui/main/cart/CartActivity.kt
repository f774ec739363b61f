/*
 * Hosts the cart screen by wrapping a MainCartFragment declared in the layout. It loads the
 * fragment at once, lets the fragment close the activity through a callback, and marks it visible
 * on each resume.
 */
package com.alnenex.lichi.ui.main.cart

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.gyf.immersionbar.ImmersionBar
import com.alnenex.common.app.AppManager
import com.alnenex.common.base.BaseActivity
import com.alnenex.common.base.NoViewModel
import com.alnenex.lichi.R

/**
 * 购物车
 */
class CartActivity: BaseActivity<NoViewModel, ViewDataBinding>() {

    companion object {
        fun startActivity(context: Context){
            context.startActivity(Intent(context, CartActivity::class.java))
        }
    }

    private lateinit var mainCartFragment: MainCartFragment
    override fun layoutId(): Int  = R.layout.activity_cart

    override fun initView(savedInstanceState: Bundle?) {
        // The unchecked cast throws if the container holds no MainCartFragment. Because the field
        // is lateinit, onResume relies on this assignment having run first.
        mainCartFragment = supportFragmentManager.findFragmentById(R.id.fragment) as MainCartFragment
        mainCartFragment.lazyLoadData(false)
        // Hands the fragment a callback so it can finish this hosting activity.
        mainCartFragment.setFragmentInActivity {
            finish()
        }
        AppManager.getInstance().finishActivityForMore3(CartActivity::class.java)
    }

    override fun initListeners() {

    }

    override fun onResume() {
        super.onResume()
        mainCartFragment.mIsVisibleToUser = true
    }
    override fun initData(isLoadShow: Boolean) {

    }

    override fun setStatusBar() {
        // Transparent bars, dark status-bar text, content drawn beneath the status bar, black
        // navigation bar.
        ImmersionBar.with(this)
            .transparentBar()
            .statusBarDarkFont(true)
            .fitsSystemWindows(false)
            .fullScreen(false)
            .navigationBarColor(R.color.black)
            .init()
    }
}
