/*
 * One SKU page inside SkuListBrowseActivity, with a square image pager, a page indicator, the SKU
 * name and a price label. newInstance puts the ProductModel into arguments and onCreate reads it
 * back. initView turns its imgs into image pages and picks the price text. A tap on llContent asks
 * the hosting activity to close, which reports the current SKU index.
 */
package com.alnenex.lichi.ui.image.frament

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.StringUtils
import com.gyf.immersionbar.ImmersionBar
import com.alnenex.common.adapter.BasePageAdapter
import com.alnenex.common.base.NewBaseFragment
import com.alnenex.common.utils.AppUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.FragmentSkuListBrowseBinding
import com.alnenex.lichi.ui.goods.bean.ProductModel
import com.alnenex.lichi.ui.image.SkuListBrowseActivity

class SkuListBrowseFragment : NewBaseFragment<FragmentSkuListBrowseBinding>() {
    private var productModel: ProductModel? = null
    private val fragments: ArrayList<Fragment> = ArrayList()

    companion object {
        fun newInstance(productModel: ProductModel) =
            SkuListBrowseFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("productModel", productModel)
                }
            }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Using the screen width as the height makes the image area square; for example, 1080 px
        // wide gives 1080 px tall.
        val screenWidth = resources.displayMetrics.widthPixels
        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, screenWidth)
        mBinding.frameLayout.layoutParams = layoutParams
        // Clearing first stops a rebuilt view from appending duplicate pages to the list kept by
        // this fragment.
        fragments.clear()
        // The first slot prefers originalImage over its own imgPath and is skipped if both are
        // empty. Later entries are skipped when imgPath is empty. Example: imgPaths [a, "", c]
        // with originalImage o give pages o, c.
        productModel?.imgs?.forEachIndexed { index, it ->
            if (index == 0) {
                if (!StringUtils.isEmpty(productModel?.originalImage)) {
                    fragments.add(ImageListBrowseFragment.newInstance(productModel?.originalImage))
                } else if (!StringUtils.isEmpty(it.imgPath)) {
                    fragments.add(ImageListBrowseFragment.newInstance(it.imgPath))
                }
            } else if (!StringUtils.isEmpty(it.imgPath)) {
                fragments.add(ImageListBrowseFragment.newInstance(it.imgPath))
            }
        }
        // Uses the child manager because these pages are nested inside this fragment's own pager.
        val adapter = BasePageAdapter(this.childFragmentManager, fragments)
        mBinding.viewPager.adapter = adapter
        mBinding.viewPager.offscreenPageLimit = fragments.size
        // The indicator appears only for two or more pages; INVISIBLE keeps its space in the
        // layout.
        if (fragments.size > 1) {
            mBinding.indicator.visibility = View.VISIBLE
            mBinding.indicator.setTotalIndex(fragments.size)
        } else {
            mBinding.indicator.visibility = View.INVISIBLE
        }
        // With zero pages, the pager is hidden and viewNoPager is shown in its place.
        mBinding.viewPager.visibility = if (fragments.size == 0) View.GONE else View.VISIBLE
        mBinding.viewNoPager.visibility = if (fragments.size == 0) View.VISIBLE else View.GONE
        mBinding.tvName.text = productModel?.productSkuName
        // Price order: enqFlag 1 shows "询价"; otherwise, promotion 1 with type DEDUCTION_PROMOTION
        // shows displayPrice. Otherwise handPrice is shown if above 0, else productPrice. Example:
        // a null handPrice counts as 0.0, so productPrice is used.
        if (productModel?.enqFlag == 1) {
            mBinding.tvPrice.text = "询价"
        } else {
            if (productModel?.promotion == 1 && productModel?.promotionType == "DEDUCTION_PROMOTION") {
                mBinding.tvPrice.text = "¥" + AppUtils.DecimalFormat(productModel?.displayPrice?.toString())
            } else {
                if ((productModel?.handPrice ?: 0.0) > 0) {
                    mBinding.tvPrice.text = "¥" + AppUtils.DecimalFormat(productModel?.handPrice?.toString())
                } else {
                    mBinding.tvPrice.text = "¥" + AppUtils.DecimalFormat(productModel?.productPrice?.toString())
                }
            }
        }
    }

    override fun initListeners() {
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Keeps the indicator on the same index as the pager.
                mBinding.indicator.setCurrentIndex(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}

        })
        mBinding.llContent.setOnClickListener {
            // If the host is not SkuListBrowseActivity, the cast throws and the tap is silently
            // ignored.
            try {
                (activity as SkuListBrowseActivity).finishActivity()
            } catch (e: Exception) {

            }
        }
        // Setting a listener makes the placeholder clickable, so taps on it are consumed there and
        // do nothing.
        mBinding.viewNoPager.setOnClickListener {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If the argument is absent, productModel stays null, and initView's safe calls leave
            // no pages and an empty name.
            productModel = it.getSerializable("productModel") as ProductModel?
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.black)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .fullScreen(false)
            .navigationBarColor(R.color.black)
            .init()
    }
}
