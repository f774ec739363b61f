/*
 * Shows a shared cart for a list of SKUs passed in through the launching intent. initIntentData
 * copies the mineLoginPrice flag into the view model and the SKU list into skuList. initView then
 * hands the view model and that list to the share widget.
 */
package com.alnenex.lichi.ui.cart

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.lichi.databinding.ActivityShareCartBinding
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.ui.cart.viewModel.ShareCartViewModel
import com.alnenex.lichi.ui.main.cart.bean.ShareCartInputBean

class ShareCartActivity : NewBaseVMActivity<ShareCartViewModel,ActivityShareCartBinding>() {

    companion object {
        fun startActivity(context: Activity,mineLoginPrice:Boolean ,skuList: ArrayList<ShareCartInputBean>) {
            val intent = Intent(context, ShareCartActivity::class.java)
            intent.putExtra("mineLoginPrice",mineLoginPrice)
            // The list goes in as a Serializable extra, so its elements must be serializable for
            // the launch to succeed.
            intent.putExtra("skuList",skuList)
            context.startActivity(intent)
        }
    }
    private val skuList:ArrayList<ShareCartInputBean> = ArrayList()

    override fun initIntentData() {
        viewModel.mineLoginPrice = intent.getBooleanExtra("mineLoginPrice", false)
        // The extra is cast back to the list type it was stored as in startActivity.
        skuList.addAll(intent.getSerializableExtra("skuList") as ArrayList<ShareCartInputBean>)
    }
    override fun initData(isLoadShow: Boolean) {

    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.widgetCartShare.setData(viewModel)
        // showView receives whatever skuList holds at this point.
        mBinding.widgetCartShare.showView(skuList)
    }

    override fun initListeners() {
        mBinding.myTitleView.ivBack.setOnClickFastListener { finish() }
    }


}
