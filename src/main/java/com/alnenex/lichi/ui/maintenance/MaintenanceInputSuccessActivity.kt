/*
 * Shows the success screen after a maintenance order is entered. startActivity packs a type, brand
 * address data and an order bean into intent extras, initIntentData reads them back into fields,
 * and initView writes the address, consignee and a type-dependent hint into the layout. initView
 * relies on those fields, so initIntentData has to have run first, or the screen shows blanks and
 * the default hint. The listeners let the user copy each shown value, open the order detail web
 * page, or go back to the main screen's home tab.
 */
package com.alnenex.lichi.ui.maintenance

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.constant.WebUrlString
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.common.utils.AppUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivityMaintenanceInputSuccessBinding
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.ui.main.MainActivity
import com.alnenex.lichi.ui.main.type.bean.BrandBean.BrandData
import com.alnenex.lichi.ui.maintenance.bean.MaintenanceInputSuccessBean
import com.alnenex.lichi.ui.maintenance.viewModel.MaintenanceInputSuccessViewModel
import com.alnenex.lichi.ui.web.WebActivity

class MaintenanceInputSuccessActivity : NewBaseVMActivity<MaintenanceInputSuccessViewModel, ActivityMaintenanceInputSuccessBinding>() {

    // 0：将商品邮寄至指定地址，其他：等待快递员上门取件
    private var type: Int = 0
    private var brandData: BrandData? = null
    private var data: MaintenanceInputSuccessBean? = null

    companion object {
        /**
         * type is nullable; when it is null, getIntExtra finds no int and falls back to 0, which
         * is the mail-in case.
         */
        fun startActivity(context: Context,type:Int?,brandData: BrandData?,data: MaintenanceInputSuccessBean?) {
            val intent = Intent(context, MaintenanceInputSuccessActivity::class.java)
            intent.putExtra("type",type)
            intent.putExtra("brandData",brandData)
            intent.putExtra("data",data)
            context.startActivity(intent)
        }
    }

    override fun setStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .fullScreen(false)
            .navigationBarColor(R.color.black)
            .init()
    }

    override fun initData(isLoadShow: Boolean) {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Parts are joined with no separator and a null part becomes empty, so with only province
        // and city set the text is just those two run together.
        mBinding.tvAddress.text = "${brandData?.destProvince?:""}${brandData?.destCity?:""}${brandData?.destDistrict?:""}${brandData?.addressDetail?:""}"

        mBinding.tvName.text = data?.consigneeName
        mBinding.tvPhone.text = data?.consigneeMobile

        mBinding.tvPayStatusContent.text = if (type == 0) "请将维修的商品邮寄至指定地址" else "请等待快递员上门取件"
    }

    override fun initIntentData() {
        type = intent.getIntExtra("type",0)
        // The as-casts to nullable types turn a missing extra into null rather than throwing.
        brandData = intent.getSerializableExtra("brandData") as BrandData?
        data = intent.getSerializableExtra("data") as MaintenanceInputSuccessBean?
    }

    override fun initListeners() {
        mBinding.myTitleView.ivBack.setOnClickListener {
            finish()
        }
        mBinding.tvGoHome.setOnClickListener {
            MainActivity.startActivity(mContext)
            // Posted after starting MainActivity so that screen switches to its home tab; this
            // activity itself is not finished.
            LiveEventBus.get<Int>("main_change_tab").post(MainActivity.BOTTOM_TAB_MAIN)
        }
        mBinding.tvSeeOrderDetails.setOnClickListener {
            WebActivity.startActivity(mContext,"订单详情",WebUrlString.instance.SERVICE_ORDER_DETAILS +"/"+ data?.orderId)
        }
        mBinding.tvCopyAddress.setOnClickFastListener {
            // Copies the text as displayed, so whatever initView wrote, including an empty string
            // for a missing field, is what lands on the clipboard.
            AppUtils.copyToClipboard(mBinding.tvAddress.text.toString())
            ToastUtils.showShort("已复制")
        }
        mBinding.tvCopyName.setOnClickFastListener {
            AppUtils.copyToClipboard(mBinding.tvName.text.toString())
            ToastUtils.showShort("已复制")
        }
        mBinding.tvCopyPhone.setOnClickFastListener {
            AppUtils.copyToClipboard(mBinding.tvPhone.text.toString())
            ToastUtils.showShort("已复制")
        }
    }

}
