/*
 * Shows a bottom dialog where the user picks at most one type and any number of brands from the
 * lists in data, then hands both back through checkData. onCreate sets up the window, then
 * initViews fills two flex-wrapped lists whose checked flags come from typeName and brands, and
 * initListener wires the clicks. The check state lives only in each adapter's item beans: item
 * clicks flip it and the confirm button reads it. Each list starts capped at two lines, and a
 * toggle row switches it between that cap and a much larger one.
 */
package com.alnenex.lichi.ui.mine.vip.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.example.module_core.utils.MaxFlexboxLayoutManager
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.DialogSelectorGoodsBinding
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.ui.goods.adapter.FilterBrandAdapter
import com.alnenex.lichi.ui.goods.adapter.FilterTypeAdapter
import com.alnenex.lichi.ui.goods.bean.FilterBrandBean
import com.alnenex.lichi.ui.goods.bean.FilterTypeInfoBean
import com.alnenex.lichi.ui.mine.vip.bean.VipFixedBrandTypeBean

/**
 * checkData receives the chosen type, or an empty string when no type is checked, plus the checked
 * brand names in data.brand order.
 */
class SelectorGoodsDialog(
    var mContext: Context,
    var data: VipFixedBrandTypeBean,
    var typeName: String,
    var brands: ArrayList<String>,
    var checkData: (String, ArrayList<String>) -> (Unit),
) : AlertDialog(mContext) {

    //流式布局控制显示行数
    private val typeLayoutManager: MaxFlexboxLayoutManager by lazy {
        MaxFlexboxLayoutManager(
            mContext
        )
    }
    private val brandLayoutManager: MaxFlexboxLayoutManager by lazy {
        MaxFlexboxLayoutManager(
            mContext
        )
    }

    //筛选类型
    private val filterTypeListAdapter: FilterTypeAdapter by lazy { FilterTypeAdapter() }

    //筛选品牌列表
    private val filterBrandAdapter: FilterBrandAdapter by lazy { FilterBrandAdapter() }

    /**
     * Expanded state of the type list; isShowAllBead plays the same role for the brand list.
     */
    private var isShowAllType = false
    private var isShowAllBead = false

    //VB
    private val mBinding = DialogSelectorGoodsBinding.inflate(LayoutInflater.from(mContext), null, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(mBinding.root)
        setCanceledOnTouchOutside(false)
        window!!.also {
            it.setBackgroundDrawable(null)
            it.setGravity(Gravity.BOTTOM)
            it.setWindowAnimations(R.style.dialog_anim)

            val manager = window!!.windowManager
            val d = manager.defaultDisplay
            val lp = window!!.attributes
            // Sets the dialog width to the full display width, so the bottom-aligned sheet spans
            // the screen.
            lp.width = d.width
            lp.horizontalMargin = 0f
        }
        initViews()
        initListener()

    }

    private fun initViews() {
        //流式布局控制显示行数
        mBinding.flowViewType.apply {
            layoutManager = typeLayoutManager
            typeLayoutManager.setMaxLine(2)
            adapter = filterTypeListAdapter
        }

        // Every type equal to typeName starts checked; if typeName matches none, no type is
        // checked.
        filterTypeListAdapter.setList(data.type.map {
            return@map FilterTypeInfoBean(
                typeInfo = it,
                isCheck = it == typeName
            )
        })


        mBinding.recycleViewBrand.apply {
            layoutManager = brandLayoutManager
            brandLayoutManager.setMaxLine(2)
            adapter = filterBrandAdapter
        }

        // A brand starts checked when it appears in brands. Names in brands that are not in
        // data.brand are not listed, so confirm can never return them.
        filterBrandAdapter.setList(data.brand.map { FilterBrandBean(content = it, isCheck = brands.contains(it)) })
    }

    private fun initListener() {
        mBinding.llShowType.setOnClickFastListener {
            isShowAllType = !isShowAllType
            mBinding.tvShowType.text = if (isShowAllType) "收起" else "全部展开"
            mBinding.ivShowType.setImageResource(if (isShowAllType) R.mipmap.icon_me_intog_top_n else R.mipmap.icon_me_intog_bottom_n)

            // When expanded, the two-line cap becomes a limit of 1000 lines; collapsing restores
            // 2.
            typeLayoutManager.setMaxLine(if (isShowAllType) 1000 else 2)
            // Setting the same adapter again makes the RecyclerView lay out its items anew, so the
            // changed line limit shows at once.
            mBinding.flowViewType.adapter = filterTypeListAdapter

        }

        mBinding.llShowBrand.setOnClickFastListener {
            isShowAllBead = !isShowAllBead
            mBinding.tvShowBrand.text = if (isShowAllBead) "收起" else "全部展开"
            mBinding.ivShowBrand.setImageResource(if (isShowAllBead) R.mipmap.icon_me_intog_top_n else R.mipmap.icon_me_intog_bottom_n)

            brandLayoutManager.setMaxLine(if (isShowAllBead) 1000 else 2)
            mBinding.recycleViewBrand.adapter = filterBrandAdapter
        }

        // Single choice that can be undone. With A checked, tapping B clears every item, checks B
        // and redraws the whole list. Tapping B again only unchecks it, leaving no type, which
        // confirm then sends as "".
        filterTypeListAdapter.setOnItemClickListener { _, _, position ->
            val typeInfoBean = filterTypeListAdapter.data[position]
            if (typeInfoBean.isCheck) {
                typeInfoBean.isCheck = false
                filterTypeListAdapter.notifyItemChanged(position)
            } else {
                filterTypeListAdapter.data.forEach { it.isCheck = false }
                typeInfoBean.isCheck = true
                filterTypeListAdapter.notifyDataSetChanged()
            }
        }

        // Brands are multi-choice: each tap flips only the tapped item and redraws that one row.
        filterBrandAdapter.setOnItemClickListener { _, _, position ->
            val filterBrandBean = filterBrandAdapter.data[position]
            filterBrandBean.isCheck = !filterBrandBean.isCheck
            filterBrandAdapter.notifyItemChanged(position)
        }

        // Reads the selection from the adapters' beans at the moment of the tap; if several types
        // are checked, the first one wins.
        mBinding.tvConfirm.setOnClickFastListener {
            val typeInfoBeans: MutableList<FilterTypeInfoBean> = filterTypeListAdapter.data
            val type: String = typeInfoBeans.firstOrNull { it.isCheck }?.typeInfo ?: ""


            val brandBeans: MutableList<FilterBrandBean> = filterBrandAdapter.data
            val brand = brandBeans.filter { it.isCheck }

            checkData(type, brand.map { return@map it.content } as ArrayList<String>)
        }

        mBinding.ivClose.setOnClickFastListener {
            dismiss()
        }

        // With an empty listener, llContent takes its own clicks and does nothing with them.
        mBinding.llContent.setOnClickFastListener {

        }
        // Tapping ll closes the dialog, just as the close icon does.
        mBinding.ll.setOnClickFastListener {
            dismiss()
        }
    }

}
