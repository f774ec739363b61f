/*
 * Shows a bottom-anchored, screen-wide dialog that lists copies of the promotions in discountBean,
 * shows how many purchase details are marked as chosen, and hands the adapter's list to
 * choiceSuccess when the add button is tapped. onCreate sets up the window first, then initViews
 * fills the list and the count, then initListener wires the clicks. The count is rebuilt by
 * setChoiceNumView on first display and again on every adapter onCheck.
 */
package com.alnenex.lichi.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.example.module_core.constant.HomeConfigUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.DialogChoiceBuyGoodsBinding
import com.alnenex.lichi.extension.isShow
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.ui.main.cart.bean.DiscountBean
import com.alnenex.lichi.ui.main.cart.bean.Promotion
import com.alnenex.lichi.view.dialog.adapter.ChoiceBuyGoodsAdapter

/**
 * 选择购买商品
 */
class ChoiceBuyGoodsDialog(
    var mContext: Context,
    var discountBean: DiscountBean,
    var choiceSuccess: (data: MutableList<Promotion>?) -> Unit
) : AlertDialog(mContext) {
    private val mBinding by lazy { DialogChoiceBuyGoodsBinding.inflate(LayoutInflater.from(mContext), null, false) }
    private val listAdapter by lazy { ChoiceBuyGoodsAdapter() }
    /**
     * Filled in initViews with copy() of each entry of discountBean.promotionList; the adapter is
     * given this list, not the bean's own list.
     */
    private val mPromotionList= ArrayList<Promotion>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        setCanceledOnTouchOutside(true)
        // window is force-unwrapped here, so this relies on the dialog having a window once
        // super.onCreate has run.
        window!!.setBackgroundDrawable(null)
        window!!.setGravity(Gravity.BOTTOM)
        window!!.setWindowAnimations(R.style.dialog_anim) //添加动画
        val m = window!!.windowManager
        val d = m.defaultDisplay //为获取屏幕宽、高
        val p = window!!.attributes //获取对话框当前的参数值
        // Uses the display's pixel width, so the dialog spans the full screen width.
        p.width = d.width //宽度设置为屏幕
        p.horizontalMargin = 0f //设置横向边距0px


        initViews()
        initListener()
    }

    private fun initViews() {
        //温馨提示
        val homeConfigBean = HomeConfigUtils.getInstance().getHomeConfigBean()
        val fullPurchaseCopyWriter = homeConfigBean?.FULL_PURCHASE_COPY_WRITER
        mBinding.tvTips.text = fullPurchaseCopyWriter
        mBinding.tvTips.isShow(!StringUtils.isEmpty(fullPurchaseCopyWriter))

        for (data in discountBean.promotionList) {
            mPromotionList.add(data.copy())
        }

        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerView.adapter = listAdapter
        listAdapter.setList(mPromotionList)
        setChoiceNumView()

    }


    private fun initListener() {
        //关闭
        mBinding.ivClose.setOnClickFastListener {
            dismiss()
        }
        //确认添加
        mBinding.tvAdd.setOnClickFastListener {
            //赠品选择状态
            val giveData = listAdapter.data
            // The callback gets the adapter's current list, which holds the copied promotions with
            // their isChoice state as it now stands.
            choiceSuccess.invoke(giveData)
            dismiss()
        }


        listAdapter.onCheck = {
            setChoiceNumView()
        }


        // Taps on the outer layout close the dialog.
        mBinding.ll.setOnClickListener {
            dismiss()
        }
        // An empty click listener makes the content area consume its own taps, so taps inside it
        // do not reach ll and close the dialog.
        mBinding.llContent.setOnClickFastListener {  }
    }


    /**
     * 已选择
     */
    private fun setChoiceNumView(){
        val data = listAdapter.data
        //需要选择的总数
        val size = data.size
        //已经选择的总数
        var sum=0

        for (entity in data) {
            // A null entity, sku group or detail list counts as 0. For example, two promotions
            // with 1 and 2 chosen details give sum 3 and size 2, which shows "已选择3/2件".
            val chooseNum = entity?.fullPurchaseSkus?.purchaseDetails?.count { it.isChoice }?:0
            sum+=chooseNum
        }

        mBinding.tvChoiceNum.text="已选择${sum}/${size}件"


    }

}
