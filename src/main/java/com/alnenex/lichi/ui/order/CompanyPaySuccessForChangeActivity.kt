/*
 * Shows the company bank-transfer details for an order, along with the order amount. initView
 * fills four fields: account name, bank, account and bank number. Each field takes its home-config
 * entry when that entry is non-empty and otherwise the app-config value. Each field copies its own
 * value when tapped. initIntentData stores the order id that startActivity put in the intent.
 * initData then uses PaySuccessViewModel to load that order's details and shows the formatted
 * amount.
 */
package com.alnenex.lichi.ui.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.utils.AppConfigUtils
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.common.utils.AppUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivityCompanyPaySuccessForChangeBinding
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.ui.order.viewModel.PaySuccessViewModel

class CompanyPaySuccessForChangeActivity : NewBaseVMActivity<PaySuccessViewModel, ActivityCompanyPaySuccessForChangeBinding>() {
    /**
     * Starts as an empty string and is replaced, possibly by null, when initIntentData reads the
     * "orderId" extra.
     */
    private var orderId: String? = ""
    companion object {
        /**
         * Puts the id under "orderId", the same key initIntentData reads back.
         */
        fun startActivity(context: Activity, orderId: String?) {
            val intent = Intent(context, CompanyPaySuccessForChangeActivity::class.java)
            intent.putExtra("orderId", orderId)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // StringUtils.isEmpty is true for both null and "", so a missing home config bean or a
        // blank entry falls back to the app config value. The bank, account and code blocks below
        // repeat this pattern.
        val payInfoName = if (StringUtils.isEmpty(HomeConfigUtils.getInstance().homeConfigBean?.PAY_TYPE_COMPANY_ACCOUNT_NAME)) {
            AppConfigUtils.getInstance().payInfoName
        } else {
            HomeConfigUtils.getInstance().homeConfigBean?.PAY_TYPE_COMPANY_ACCOUNT_NAME
        }
        mBinding.tvName.text = payInfoName
        // The click copies the value captured when initView ran, not whatever the view shows
        // later.
        mBinding.tvName.setOnClickFastListener {
            AppUtils.copyToClipboard(payInfoName)
            ToastUtils.showShort("已复制")
        }
        val payInfoWhere = if (StringUtils.isEmpty(HomeConfigUtils.getInstance().homeConfigBean?.PAY_TYPE_COMPANY_BANK_NAME)) {
            AppConfigUtils.getInstance().payInfoWhere
        } else {
            HomeConfigUtils.getInstance().homeConfigBean?.PAY_TYPE_COMPANY_BANK_NAME
        }
        mBinding.tvWhere.text = payInfoWhere
        mBinding.tvWhere.setOnClickFastListener {
            AppUtils.copyToClipboard(payInfoWhere)
            ToastUtils.showShort("已复制")
        }
        val payInfoAccount = if (StringUtils.isEmpty(HomeConfigUtils.getInstance().homeConfigBean?.PAY_TYPE_COMPANY_ACCOUNT)) {
            AppConfigUtils.getInstance().payInfoAccount
        } else {
            HomeConfigUtils.getInstance().homeConfigBean?.PAY_TYPE_COMPANY_ACCOUNT
        }
        mBinding.tvAccount.text = payInfoAccount
        mBinding.tvAccount.setOnClickFastListener {
            AppUtils.copyToClipboard(payInfoAccount)
            ToastUtils.showShort("已复制")
        }
        val payInfoCode = if (StringUtils.isEmpty(HomeConfigUtils.getInstance().homeConfigBean?.PAY_TYPE_COMPANY_BANK_NO)) {
            AppConfigUtils.getInstance().payInfoCode
        } else {
            HomeConfigUtils.getInstance().homeConfigBean?.PAY_TYPE_COMPANY_BANK_NO
        }
        mBinding.tvCode.text = payInfoCode
        // Only the code row is hidden when neither source supplies a bank number; the other three
        // rows always stay visible.
        mBinding.llCode.visibility = if (StringUtils.isEmpty(payInfoCode)) View.GONE else View.VISIBLE
        mBinding.tvCode.setOnClickFastListener {
            AppUtils.copyToClipboard(payInfoCode)
            ToastUtils.showShort("已复制")
        }
        mBinding.tvCopyAll.setOnClickFastListener {
            // Joins the four values with two spaces between each. trim strips only the outer
            // whitespace, so an empty middle value leaves a wider gap.
            AppUtils.copyToClipboard("$payInfoName  $payInfoWhere  $payInfoAccount  $payInfoCode".trim())
            ToastUtils.showShort("已复制")
        }
        val tips = "请尽快完成对公转账，避免订单过期失效，您也可选择其他支付方式支付；如已完成转账，请勿重复支付或切换支付方式，耐心等待客服核验即可，感谢您的理解～"
        val spannableString = SpannableString(tips)
        // Colors the text from the start of the quoted phrase up to, but not including, the first
        // full-width semicolon. Both markers appear in tips, so both indexOf calls find a
        // position.
        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_FF5500
                )
            ), tips.indexOf("您也可选择其他支付方式支付", 0),
            tips.indexOf("；", 0), Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        mBinding.tvTips.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight means tapping the tips text paints no press color.
        mBinding.tvTips.highlightColor = ContextCompat.getColor(mContext, R.color.transparency)
        mBinding.tvTips.text = spannableString
    }

    override fun initListeners() {
        mBinding.myTitleView.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun initData(isLoadShow: Boolean) {
        // The observer is bound to this activity through the LifecycleOwner cast. It requests
        // whatever orderId holds at this point, so the empty default is used if initIntentData has
        // not run yet.
        viewModel.getOrderDetails(orderId).observe(mContext as LifecycleOwner) {
            mBinding.tvPrice.text = AppUtils.DecimalFormat(it?.orderMain?.amount)
        }
    }

    override fun initIntentData() {
        orderId = intent.getStringExtra("orderId")
    }
}
