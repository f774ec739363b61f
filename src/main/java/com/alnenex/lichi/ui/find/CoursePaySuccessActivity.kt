/*
 * Shows the result screen after a course order is placed. initIntentData copies the order id, pay
 * type and free-order flag from the launch intent into fields. initView then uses them to pick the
 * message and, for pay type "0" (corporate transfer), to fill in the bank transfer details.
 * initData loads the order's total price unless the order is free, and the details button opens
 * CourseOrderDetailsActivity for the same order id.
 */
package com.alnenex.lichi.ui.find

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.utils.AppConfigUtils
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.lichi.databinding.ActivityPaySuccessCourseBinding
import com.alnenex.lichi.extension.addPriceUnit
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.helper.PayTypeHelper
import com.alnenex.lichi.ui.find.viewmodel.CoursePaySuccessViewModel

class CoursePaySuccessActivity :
    NewBaseVMActivity<CoursePaySuccessViewModel, ActivityPaySuccessCourseBinding>() {

    /**
     * Set only by initIntentData and read by initView, initListeners and initData, so until it
     * runs these defaults apply.
     */
    private var orderId: String? = ""
    private var mPayType: String? = ""//支付方式
    private var isFreeOrder = false//是否是免费课订单

    companion object {
        fun startActivity(
            context: Context,
            orderId: String?,
            payType: String?,
            isFreeOrder: Boolean = false
        ) {
            // Extra keys must match those read in initIntentData.
            var intent = Intent(context, CoursePaySuccessActivity::class.java)

            intent.putExtra("orderId", orderId)
            intent.putExtra("payType", payType)
            intent.putExtra("isFreeOrder", isFreeOrder)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        //支付方式
        if (isFreeOrder) {
            // Free orders hide the payment-method row, but its text is still set below.
            mBinding.llPayType.hide()
        }
        mBinding.tvPayType.text = PayTypeHelper.getPayTypeStr(mPayType)
        //内容
        if ("0" == mPayType) {//公对公
            // Each bank field below prefers the value from HomeConfigUtils' config bean and falls
            // back to the AppConfigUtils value when that is null or empty.
            mBinding.tvContent.setText("请尽快完成对公转账避免订单过期失效")
            //公对公转账指引
            mBinding.llCompany.show()
            //公司账户开户名
            mBinding.tvName.text = "开户名：" + if (StringUtils.isEmpty(HomeConfigUtils.instance.homeConfigBean?.PAY_TYPE_COMPANY_ACCOUNT_NAME)) AppConfigUtils.instance.payInfoName else HomeConfigUtils.instance.homeConfigBean?.PAY_TYPE_COMPANY_ACCOUNT_NAME
            //公司开户行
            mBinding.tvWhere.text = "开户行：" + if (StringUtils.isEmpty(HomeConfigUtils.instance.homeConfigBean?.PAY_TYPE_COMPANY_BANK_NAME)) AppConfigUtils.instance.payInfoWhere else HomeConfigUtils.instance.homeConfigBean?.PAY_TYPE_COMPANY_BANK_NAME
            //公司账号
            mBinding.tvAccount.text = "账号：" + if (StringUtils.isEmpty(HomeConfigUtils.instance.homeConfigBean?.PAY_TYPE_COMPANY_ACCOUNT)) AppConfigUtils.instance.payInfoAccount else HomeConfigUtils.instance.homeConfigBean?.PAY_TYPE_COMPANY_ACCOUNT
            //公司的联行号(银行代码)
            val payInfoCode =
                if (StringUtils.isEmpty(HomeConfigUtils.instance.homeConfigBean?.PAY_TYPE_COMPANY_BANK_NO)) AppConfigUtils.instance.payInfoCode else HomeConfigUtils.instance.homeConfigBean?.PAY_TYPE_COMPANY_BANK_NO
            mBinding.tvCode.text = "联行号（银行代码）：" + payInfoCode
            // The bank code row is hidden when both sources leave the code empty.
            mBinding.tvCode.visibility =
                if (StringUtils.isEmpty(payInfoCode)) View.GONE else View.VISIBLE

        } else {
            // Outside the corporate path, free and paid orders get different waiting messages.
            mBinding.tvContent.setText(if (isFreeOrder) "请等待客服与您联系" else "预计1-3天客服会与您联系")
        }
    }

    override fun initIntentData() {
        orderId = intent.getStringExtra("orderId")
        mPayType = intent.getStringExtra("payType")
        isFreeOrder = intent.getBooleanExtra("isFreeOrder", false)
    }

    override fun initListeners() {
        mBinding.myTitleView.ivBack.setOnClickListener {
            finish()
        }
        mBinding.tvSeeOrderDetails.setOnClickListener {
            //查看订单详情
            orderId?.apply {
                // Nothing happens on tap if the intent carried no order id.
                CourseOrderDetailsActivity.startActivity(mContext, this)
            }
        }
    }

    override fun initData(isLoadShow: Boolean) {
        // Free orders skip the price lookup, leaving tvPrice untouched.
        if (isFreeOrder) return

        orderId?.let {
            // Observes with mContext as the lifecycle owner; a null result leaves the price
            // unchanged.
            viewModel.getCourseOrderDetails(it).observe(mContext) {
                it?.let {
                    //订单金额
                    mBinding.tvPrice.text = addPriceUnit(it.totalPrice)
                }
            }
        }
    }
}
