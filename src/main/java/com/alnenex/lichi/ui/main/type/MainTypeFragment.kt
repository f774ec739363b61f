/*
 * Hosts two child pages in a ViewPager, goods categories at index 0 and brands at index 1. The
 * tvType and tvBank tabs switch between them by setting viewModel.checkGoodsType, whose observer
 * recolours the tabs, moves the pager and logs a page view. A second flag, isShowGoodsType, is
 * read from shared preferences in initView and flipped by ivChange. On each change it updates the
 * icon, is posted on LiveEventBus as "LE_CHANGE_TYPE_STATUS" and is saved back. Several bus events
 * call reset to return to the goods tab. The child fragments are created in initView, so tab
 * clicks and choiceMainType depend on it having run.
 */
package com.alnenex.lichi.ui.main.type

import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.example.module_core.utils.AsShardPreUtils
import com.example.module_core.utils.LocationUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alnenex.common.adapter.CustomPagerAdapter
import com.alnenex.common.base.BaseFragment
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.FragmentMainTypeBinding
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.sensor.NewSensorEventHelper
import com.alnenex.lichi.ui.goods.SearchGoodsActivity
import com.alnenex.lichi.ui.main.type.viewModel.MainTypeViewModel

import java.util.ArrayList

class MainTypeFragment : BaseFragment<MainTypeViewModel, FragmentMainTypeBinding>() {

    /**
     * Both are lateinit and assigned only in setFragmentData. Touching them before initView
     * throws.
     */
    private lateinit var mainTypeGoodsFragment: MainTypeGoodsFragment
    private lateinit var brandFragment: BrandFragment
    override fun layoutId(): Int {
        return R.layout.fragment_main_type
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.viewModel = viewModel
        setFragmentData()
        // Defaults to true when nothing is stored. The isShowGoodsType observer writes this same
        // key back on every change.
        viewModel.isShowGoodsType.value = AsShardPreUtils.getInstant().getBoolPreferenceByParamName("AS_MAIN_TYPE_MENU_STATUS", true)
    }

    /**
     * List order fixes the pager positions, 0 for goods and 1 for brands, which the checkGoodsType
     * observer relies on.
     */
    private val fragments = ArrayList<Fragment>()

    private fun setFragmentData() {
        // Old children are removed, and executePendingTransactions applies the removal at once,
        // before new instances are made and given to a new adapter. On the first call the list is
        // empty and the commit changes nothing.
        val ft = childFragmentManager.beginTransaction()
        for (temp in fragments) {
            ft.remove(temp)
        }
        ft.commit()
        childFragmentManager.executePendingTransactions()

        fragments.clear()
        mainTypeGoodsFragment = MainTypeGoodsFragment()
        brandFragment = BrandFragment()
        fragments.add(mainTypeGoodsFragment)
        fragments.add(brandFragment)
        val adapter = CustomPagerAdapter(childFragmentManager, fragments)
        mBinding.viewpager.adapter = adapter
        // With two pages the limit is 2, so both pages stay alive while switching.
        mBinding.viewpager.offscreenPageLimit = fragments.size
        adapter.notifyDataSetChanged()
    }

    override fun initListeners() {
        // true highlights tvType and shows page 0, false highlights tvBank and shows page 1. The
        // page view is logged only while isUIVisible is true.
        viewModel.checkGoodsType.observe(mContext) { isChecked ->
            mBinding.tvType.setTextColor(ContextCompat.getColor(mContext, if (isChecked) R.color.color_FF3300 else R.color.color_666666))
            mBinding.tvBank.setTextColor(ContextCompat.getColor(mContext, if (isChecked) R.color.color_666666 else R.color.color_FF3300))
            mBinding.viewpager.currentItem = if (isChecked) 0 else 1
            if (isUIVisible) {
                if (viewModel.checkGoodsType.value == true) {
                    NewSensorEventHelper.pageView("分类", "商品分类", "Product_Categories_View")
                } else {
                    NewSensorEventHelper.pageView("分类", "品牌索引", "Brand_Index_View")
                }
            }
        }

        mBinding.tvType.setOnClickFastListener {
            // Clicking the active tab does nothing. While the value is still null, neither guard
            // returns, so either tab click goes through.
            if (viewModel.checkGoodsType.value == true) return@setOnClickFastListener
            viewModel.checkGoodsType.value = true
            NewSensorEventHelper.flowClick("分类", "商品分类", "Product_Categories_View", "顶部导航", "-", "2", "Tab商品分类")
            mainTypeGoodsFragment.choiceMainType()
        }

        mBinding.tvBank.setOnClickFastListener {
            if (viewModel.checkGoodsType.value == false) return@setOnClickFastListener
            viewModel.checkGoodsType.value = false
            NewSensorEventHelper.flowClick("分类", "商品分类", "Product_Categories_View", "顶部导航", "-", "3", "Tab品牌索引")
            brandFragment.checkBank()
        }

        mBinding.ivChange.setOnClickFastListener {
            // The !! needs the value already set, which initView does.
            viewModel.isShowGoodsType.value = !viewModel.isShowGoodsType.value!!
            NewSensorEventHelper.flowClick("分类", "商品分类", "Product_Categories_View", "顶部导航", "-", "4", "视图切换")
        }

        viewModel.isShowGoodsType.observe(mContext) { isShowGoodsType ->
            mBinding.ivChange.setImageResource(if (isShowGoodsType) R.mipmap.icon_fl_qhlb_n else R.mipmap.icon_fl_qhsp_n)
            LiveEventBus.get<Boolean>("LE_CHANGE_TYPE_STATUS").post(isShowGoodsType)
            AsShardPreUtils.getInstant().setBoolPreference("AS_MAIN_TYPE_MENU_STATUS", isShowGoodsType)
        }
        mBinding.llSearchGoods.setOnClickListener {
            SearchGoodsActivity.startActivity(mContext, "分类页顶部")
            NewSensorEventHelper.flowClick("分类", "商品分类", "Product_Categories_View", "顶部导航", "-", "1", "搜索")
        }
    }

    fun reset() {
        // LiveData's setValue notifies observers even when the value is already true, so the pager
        // and colours are reapplied and a page view may be logged.
        viewModel.checkGoodsType.value = true
    }

    override fun initBus() {
        // A base URL change also refreshes cityStr from LocationUtils before resetting.
        LiveEventBus.get<Any>("change_base_url").observe(mContext) {
            viewModel.cityStr.value = LocationUtils.getLocationName()
            reset()
        }
        LiveEventBus.get<Any>("LE_CHANGE_WARE_HOUSE").observe(mContext) {
            reset()
        }

        LiveEventBus.get<Any>("login_success").observe(mContext) {
            reset()
        }

        LiveEventBus.get<Any>("login_out_end").observe(mContext) {
            reset()
        }
    }

    /**
     * Empty and without a super call, so nothing from this fragment is written to outState.
     */
    override fun onSaveInstanceState(outState: Bundle) {
    }

    /**
     * Retries loading while isRequestSuccess is false. Any exception is swallowed, so the goods
     * page call and the page-view log below still run. Unlike the observer, this logs without
     * checking isUIVisible.
     */
    fun choiceMainType() {
        try {
            if (!viewModel.isRequestSuccess) {
                lazyLoadData(false)
            }
        } catch (e: Exception) {
        }
        mainTypeGoodsFragment.choiceMainType()
        if (viewModel.checkGoodsType.value == true) {
            NewSensorEventHelper.pageView("分类", "商品分类", "Product_Categories_View")
        } else {
            NewSensorEventHelper.pageView("分类", "品牌索引", "Brand_Index_View")
        }
    }
}
