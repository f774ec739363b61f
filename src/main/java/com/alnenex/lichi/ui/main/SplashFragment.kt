/*
 * One page of a four-page guide, chosen by an index that newInstance stores in the arguments
 * bundle and onCreate reads back before the view is built. initView then sets that page's two
 * images and its indicator row. Pages 0 to 2 show the four indicator views, and pages 1 and 2
 * restyle two of them. Page 3 hides the indicators and the cancel text and shows the go-home
 * button. Both buttons open MainActivity and finish the host activity.
 */
package com.alnenex.lichi.ui.main

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf

import com.alnenex.common.base.BaseFragment
import com.alnenex.common.base.NoViewModel
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.FragmentSplashBinding
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show

/**
 * 启动页
 */
class SplashFragment :
    BaseFragment<NoViewModel, FragmentSplashBinding>() {
    /**
     * Stays 0 when no arguments are set, so the first page is shown.
     */
    private var page = 0

    companion object {
        /**
         * The page index goes into the arguments bundle rather than a constructor, so the fragment
         * can be recreated with it intact.
         */
        fun newInstance(page: Int): SplashFragment {
            val fragment = SplashFragment()
            val bundle = bundleOf(
                Pair("page", page)
            )
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getInt gives 0 for a missing key, so a bundle without "page" also falls back to
        // page 0.
        arguments?.also {
            page = it.getInt("page")
        }
    }

    override fun layoutId(): Int = R.layout.fragment_splash

    override fun initListeners() {
        // Cancel and go-home run the same action: they open the main screen and finish the host
        // activity.
        mBinding.tvCancel.setOnClickFastListener {
            MainActivity.startActivity(mContext)
            activity?.finish()
        }
        mBinding.tvGoHome.setOnClickFastListener {
            MainActivity.startActivity(mContext)
            activity?.finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Page 0 keeps the indicator sizes and backgrounds from the layout. An index outside 0 to
        // 3 matches no branch, so it keeps the layout's defaults.
        when (page) {
            0 -> {
                mBinding.ivImage1.setImageResource(R.mipmap.img_ydy_bt1_n)
                mBinding.ivImage2.setImageResource(R.mipmap.img_ydy_nr1_n)
                mBinding.view1.show()
                mBinding.view2.show()
                mBinding.view3.show()
                mBinding.view4.show()
                mBinding.tvGoHome.hide()
            }

            1 -> {
                mBinding.ivImage1.setImageResource(R.mipmap.img_ydy_bt2_n)
                mBinding.ivImage2.setImageResource(R.mipmap.img_ydy_nr2_n)
                mBinding.view1.show()
                mBinding.view2.show()
                mBinding.view3.show()
                mBinding.view4.show()
                mBinding.tvGoHome.hide()

                // The width is changed on the view's own params, and those params are assigned
                // back so the new width is applied. Here view1 shrinks to dp_5 with the grey
                // shape, and view2 widens to dp_10 with the other shape.
                val layoutParams = mBinding.view1.layoutParams
                layoutParams.width = resources.getDimensionPixelSize(R.dimen.dp_5)
                mBinding.view1.layoutParams = layoutParams
                mBinding.view1.setBackgroundResource(R.drawable.shape_g_cccccc_32)
                val layoutParams1 = mBinding.view2.layoutParams
                layoutParams1.width = resources.getDimensionPixelSize(R.dimen.dp_10)
                mBinding.view2.layoutParams = layoutParams1
                mBinding.view2.setBackgroundResource(R.drawable.shape_g_ff5400_32)
            }

            2 -> {
                mBinding.ivImage1.setImageResource(R.mipmap.img_ydy_bt3_n)
                mBinding.ivImage2.setImageResource(R.mipmap.img_ydy_nr3_n)
                mBinding.view1.show()
                mBinding.view2.show()
                mBinding.view3.show()
                mBinding.view4.show()
                mBinding.tvGoHome.hide()

                val layoutParams = mBinding.view1.layoutParams
                layoutParams.width = resources.getDimensionPixelSize(R.dimen.dp_5)
                mBinding.view1.layoutParams = layoutParams
                mBinding.view1.setBackgroundResource(R.drawable.shape_g_cccccc_32)
                // Same as page 1, but view3 gets the wide highlighted style instead of view2.
                val layoutParams1 = mBinding.view3.layoutParams
                layoutParams1.width = resources.getDimensionPixelSize(R.dimen.dp_10)
                mBinding.view3.layoutParams = layoutParams1
                mBinding.view3.setBackgroundResource(R.drawable.shape_g_ff5400_32)
            }

            3 -> {
                mBinding.ivImage1.setImageResource(R.mipmap.img_ydy_bt4_n)
                mBinding.ivImage2.setImageResource(R.mipmap.img_ydy_nr4_n)
                mBinding.view1.hide()
                mBinding.view2.hide()
                mBinding.view3.hide()
                mBinding.view4.hide()
                mBinding.tvGoHome.show()
            }
        }
        // Cancel is hidden only on the last page, where go-home takes its place.
        mBinding.tvCancel.visibility = if (page == 3) View.GONE else View.VISIBLE
    }
}
