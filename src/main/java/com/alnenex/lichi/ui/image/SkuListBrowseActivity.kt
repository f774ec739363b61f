/*
 * Lets the user swipe through SKU pages, starting at a chosen one, and reports the last viewed
 * index when closing. startActivity sends the list and index, and initIntentData fills skus and
 * checkPos. initView creates one SkuListBrowseFragment per SKU and fills the footer for checkPos.
 * Each page selection updates checkPos and the footer. The back arrow, the back key and a content
 * tap in the page fragment all end in finishActivity, which posts checkPos on the "sku_change"
 * LiveEventBus channel before finishing.
 */
package com.alnenex.lichi.ui.image

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.StringUtils
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alnenex.common.adapter.BasePageAdapter
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.common.base.NoViewModel
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivitySkuListBrowseBinding
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.ui.goods.bean.ProductModel
import com.alnenex.lichi.ui.image.frament.SkuListBrowseFragment

class SkuListBrowseActivity : NewBaseVMActivity<NoViewModel, ActivitySkuListBrowseBinding>() {

    /**
     * Zero-based index of the SKU on screen, and also the value posted to subscribers on close.
     */
    private var checkPos = 0
    private val fragments: ArrayList<Fragment> = ArrayList()
    private val skus = mutableListOf<ProductModel>()

    override fun initView(savedInstanceState: Bundle?) {
        skus.forEach {
            fragments.add(SkuListBrowseFragment.newInstance(it))
        }
        val adapter = BasePageAdapter(this.supportFragmentManager, fragments)
        mBinding.viewPager.adapter = adapter
        // Keeps every page on both sides of the current one, so swiping back and forth never
        // recreates SKU fragments; with n SKUs, all n stay alive once built.
        mBinding.viewPager.offscreenPageLimit = fragments.size
        mBinding.viewPager.setCurrentItem(checkPos, false)
        // Fills the footer for the starting SKU directly rather than waiting for a page selection.
        setSkuData()
    }

    private fun setSkuData() {
        // Requires a non-empty skus list and checkPos within 0 until skus.size.
        val productModel = skus[checkPos]
        mBinding.tvProductUnit.text = "包装规格：${productModel.productUnit}"
        // The date line is hidden when dvDate is null or empty; its text is still set either way.
        mBinding.tvDate.visibility = if (StringUtils.isEmpty(productModel.dvDate)) View.GONE else View.VISIBLE
        mBinding.tvDate.text = "有效日期：${productModel.dvDate}"
        // Example: the second of four SKUs shows "2/4".
        mBinding.tvChoiceNum.text = "${checkPos + 1}/${skus.size}"
    }

    override fun initListeners() {
        mBinding.ivBack.setOnClickFastListener { finishActivity() }
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                checkPos = position
                setSkuData()
            }

            override fun onPageScrollStateChanged(state: Int) {}

        })
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returns true so default back handling never runs; finishActivity reports the index
        // first.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishActivity()
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    fun finishActivity () {
        // Subscribers receive the zero-based index of the SKU on screen at close, e.g. 1 for the
        // second.
        LiveEventBus.get<Int>("sku_change").post(checkPos)
        finish()
    }

    override fun initData(isLoadShow: Boolean) {
    }

    override fun initIntentData() {
        skus.addAll(intent.getSerializableExtra("skus") as ArrayList<ProductModel>)
        checkPos = intent.getIntExtra("pos", 0)
    }


    companion object {
        fun startActivity(context: Context, skus: ArrayList<ProductModel>, pos: Int) {
            val intent = Intent(context, SkuListBrowseActivity::class.java)
            intent.putExtra("skus", skus)
            intent.putExtra("pos", pos)
            context.startActivity(intent)
        }
    }


    override fun setStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.black)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .fullScreen(false)
            .navigationBarColor(R.color.black)
            .init()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_sku_list_browse
    }
}
