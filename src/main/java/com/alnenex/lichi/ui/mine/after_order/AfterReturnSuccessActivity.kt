/*
 * Shows the screen reached after an after-sale request succeeds, with a back button, a jump to the
 * main tab and a jump to that request's details. The request id arrives as an intent extra written
 * by startActivity and is stored by initIntentData. The details button passes on whatever value is
 * stored at that point.
 */
package com.alnenex.lichi.ui.mine.after_order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.common.base.NoViewModel
import com.alnenex.lichi.databinding.ActivityAfterReturnSuccessBinding
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.ui.main.MainActivity

/**
 * @Description 申请成功
 */

class AfterReturnSuccessActivity : NewBaseVMActivity<NoViewModel, ActivityAfterReturnSuccessBinding>() {


    private var aftersaleOrderId = ""

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initListeners() {
        mBinding.myTitleView.ivBack.setOnClickFastListener {
            finish()
        }
        mBinding.tvGoHome.setOnClickFastListener {
            MainActivity.startActivity(mContext,MainActivity.BOTTOM_TAB_MAIN)
        }
        mBinding.tvSeeOrderDetails.setOnClickFastListener {
            AfterOrderDetailsActivity.startActivity(mContext,aftersaleOrderId)
        }
    }

    override fun initData(isLoadShow: Boolean) {

    }

    override fun initIntentData() {
        // A null intent or a missing extra leaves the id as an empty string rather than null, and
        // that empty value is still passed to the details screen.
        aftersaleOrderId = intent?.getStringExtra("aftersaleOrderId") ?:""
    }

    companion object {
        fun startActivity(context: Context, aftersaleOrderId: String) {
            val intent = Intent(context, AfterReturnSuccessActivity::class.java)
            // NEW_TASK lets callers start this screen from a Context that is not an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("aftersaleOrderId",aftersaleOrderId)
            context.startActivity(intent)
        }
    }



}
