/*
 * Shows the screen that follows payment of a maintenance order. The order id arrives as an intent
 * extra and is read in initIntentData. initData uses it to fetch the order details through the
 * view model and fill in the amount, the payment method and, for company transfer, the receiving
 * bank account. The same id is appended to the order-detail web URL when the user taps to see
 * details.
 */
package com.alnenex.lichi.ui.maintenance

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.blankj.utilcode.util.StringUtils
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.constant.WebUrlString
import com.example.module_core.utils.AppConfigUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.common.utils.AppUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivityMaintenancePaySuccessBinding
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.ui.main.MainActivity
import com.alnenex.lichi.ui.maintenance.viewModel.MaintenancePaySuccessViewModel
import com.alnenex.lichi.ui.web.WebActivity

class MaintenancePaySuccessActivity :
    NewBaseVMActivity<MaintenancePaySuccessViewModel, ActivityMaintenancePaySuccessBinding>() {

    /**
     * Set from the intent in initIntentData. getStringExtra yields null when the extra is missing,
     * so this can be null by the time initData and the details button use it.
     */
    private var orderId: String? = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_maintenance_pay_success
    }

    override fun initIntentData() {
        orderId = intent.getStringExtra("orderId")
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initListeners() {
        mBinding.myTitleView.ivBack.setOnClickListener {
            finish()
        }
        mBinding.tvGoHome.setOnClickListener {
            // Opens the main screen, then posts the main-tab index on the "main_change_tab"
            // channel so any observer of that channel can switch tabs.
            MainActivity.startActivity(this.mContext)
            LiveEventBus.get<Int>("main_change_tab").post(MainActivity.BOTTOM_TAB_MAIN)
        }

        mBinding.tvSeeOrderDetails.setOnClickListener {
            // The order id is joined to the base URL with a slash, for example base + "/" + "123".
            // The title passed is the order details heading.
            WebActivity.startActivity(
                this.mContext,
                "订单详情",
                WebUrlString.instance.SERVICE_ORDER_DETAILS + "/" + orderId
            )
        }
    }

    override fun initData(isLoadShow: Boolean) {
        // Runs on each emission of the details LiveData. The value or its workOrder may be null;
        // then the pay-type label is empty and the transfer section stays hidden.
        viewModel.getMaintenanceOrderDetails(orderId).observe(mContext) {
            mBinding.tvPrice.text = "-¥${AppUtils.DecimalFormat(it?.workOrder?.amount)}"
            // Maps the payType code to a label. Codes not listed, such as "1", and a null value
            // show an empty string.
            mBinding.tvPayType.text = when (it?.workOrder?.payType) {
                "0" -> "公司转账"
                "2" -> "支付宝支付"
                "3" -> "微信支付"
                "4" -> "其它支付"
                "5" -> "励齿币支付"
                else -> {
                    ""
                }
            }
            // Only company transfer ("0") shows the reminder text and the bank details block;
            // every other type hides the reminder.
            if ("0" == it?.workOrder?.payType) {
                mBinding.tvYushou.show()
                mBinding.tvYushou.text = "请您尽快完成对公转账以免订单过期失效如有问题请联系客服"
                mBinding.llCompany.show()
                // Each bank field below prefers the home config value and falls back to the app
                // config when that value is null or empty. For example, an empty
                // PAY_TYPE_COMPANY_ACCOUNT_NAME makes the name row show payInfoName.
                val payName: String? =
                    if (StringUtils.isEmpty(HomeConfigUtils.instance.homeConfigBean?.PAY_TYPE_COMPANY_ACCOUNT_NAME)) {
                        AppConfigUtils.instance.payInfoName
                    } else {
                        HomeConfigUtils.instance.homeConfigBean?.PAY_TYPE_COMPANY_ACCOUNT_NAME
                    }
                mBinding.tvName.text = "开户名：$payName"

                val payWhere: String? =
                    if (StringUtils.isEmpty(HomeConfigUtils.instance.homeConfigBean?.PAY_TYPE_COMPANY_BANK_NAME)) {
                        AppConfigUtils.instance.payInfoWhere
                    } else {
                        HomeConfigUtils.instance.homeConfigBean?.PAY_TYPE_COMPANY_BANK_NAME
                    }
                // 开户行
                mBinding.tvWhere.text = "开户行：$payWhere"

                val payAccount: String? =
                    if (StringUtils.isEmpty(HomeConfigUtils.instance.homeConfigBean?.PAY_TYPE_COMPANY_ACCOUNT)) {
                        AppConfigUtils.instance.payInfoAccount
                    } else {
                        HomeConfigUtils.instance.homeConfigBean?.PAY_TYPE_COMPANY_ACCOUNT
                    }
                mBinding.tvAccount.text = "账号：$payAccount"

                val payCode: String? =
                    if (StringUtils.isEmpty(HomeConfigUtils.instance.homeConfigBean?.PAY_TYPE_COMPANY_BANK_NO)) {
                        AppConfigUtils.instance.payInfoCode
                    } else {
                        HomeConfigUtils.instance.homeConfigBean?.PAY_TYPE_COMPANY_BANK_NO
                    }
                mBinding.tvCode.text = "联行号（银行代码）：$payCode"
                // The bank code row is hidden when neither source gives a non-empty code, while
                // the name, bank and account rows are always set in this branch.
                mBinding.tvCode.visibility =
                    if (StringUtils.isEmpty(payCode)) View.GONE else View.VISIBLE
            } else {
                mBinding.tvYushou.hide()
            }
        }
    }

    companion object {
        /**
         * Puts the order id under the same "orderId" key that initIntentData reads back.
         */
        fun startActivity(context: Activity, orderId: String?) {
            context.startActivity(
                Intent(context, MaintenancePaySuccessActivity::class.java).putExtra(
                    "orderId",
                    orderId
                )
            )
        }
    }
}
