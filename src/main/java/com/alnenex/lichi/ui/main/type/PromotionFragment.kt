/*
 * Shows a vertical list of promotion zones taken from the view model's homeZone data, and opens a
 * tapped zone through MainMenuJumpHelper. initView sets up the RecyclerView and click handling.
 * onResume calls lazyLoadData, which observes homeZone and keeps only the listed promotion types
 * whose showFlag is 1. After the first emission, isLoadSuccess makes later calls return early.
 */
package com.alnenex.lichi.ui.main.type

import android.os.Bundle

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alnenex.common.base.LazyBaseFragment
import com.alnenex.lichi.R
import com.alnenex.lichi.goble.MainMenuJumpHelper
import com.alnenex.lichi.ui.main.home.bean.HomeZoneBean
import com.alnenex.lichi.ui.main.type.adapter.PromotionAdapter
import com.alnenex.lichi.ui.main.type.viewModel.MainTypeViewModel

class PromotionFragment:LazyBaseFragment<MainTypeViewModel, ViewDataBinding>() {
    private var isLoadSuccess = false
    /**
     * This is looked up on each access, so it works only while the fragment's view exists;
     * requireView throws otherwise.
     */
    private val recycleView: RecyclerView get() = requireView().findViewById(R.id.recycleView)

    override fun layoutId(): Int = R.layout.fragment_promotion

    private val jumpHelper : MainMenuJumpHelper by lazy { MainMenuJumpHelper() }
    private val listAdapter : PromotionAdapter by lazy { PromotionAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        recycleView.layoutManager = LinearLayoutManager(mContext)
        recycleView.adapter = listAdapter
        // With no item animator, the list replaced by setList redraws without change animations.
        recycleView.itemAnimator = null
        listAdapter.setOnItemClickListener { _, _, position ->
            val data = (listAdapter.data[position] as HomeZoneBean.HomeZoneData)
            jumpHelper.clickJump(mContext,data)
        }
    }

    override fun onResume() {
        super.onResume()
        lazyLoadData()
    }

    override fun lazyLoadData(isLoadShow: Boolean) {
        // Once a homeZone value has been applied, later resumes return here without observing
        // again.
        if (isLoadSuccess)
            return
        viewModel.homeZone.observe(mContext){
            val list = arrayListOf<HomeZoneBean.HomeZoneData>()
            // Only promotion zone types that are flagged as shown go into the list
            it?.homeZone?.forEach { data->
                data.type?.let { type->
                    when (type) {
                        "DAILY_SPECIALS",
                        "INVENTORY_CLEARANCE",
                        "MONTHLY_SPECIAL_OFFER",
                        "HOLIDAY_PREFERENCE",
                        "BRAND_PREFERENCE",
                        "WEEKLY_SPECIAL",
                        "DEDUCTION_PROMOTION"
                        -> {
                            // Entries of a listed type are dropped when showFlag is anything other
                            // than 1. For example, DAILY_SPECIALS with showFlag 1 is kept, and
                            // with showFlag 0 it is skipped.
                            if (data.showFlag==1){
                                list.add(data)
                            }
                        }
                        else->{}
                    }
                }
            }
            listAdapter.setList(list)
            isLoadSuccess = true
        }
    }
}
