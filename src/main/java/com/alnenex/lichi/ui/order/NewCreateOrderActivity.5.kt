package com.alnenex.lichi.ui.order

import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.alnenex.common.ViewModelUtils.CombineLiveDataOf2
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.common.utils.AppUtils
import com.alnenex.common.utils.DoubleUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivityNewCreateOrderBinding
import com.alnenex.lichi.ui.order.viewModel.CreateOrderViewModel

class NewCreateOrderActivity : NewBaseVMActivity<CreateOrderViewModel, ActivityNewCreateOrderBinding>() {

    private val paytypeHis: String? = null

//region------------------------------------------------------------------逻辑处理------------------------------------------------------------------

    private fun addObserver() {
        viewModel.addressData.observe(mContext) {
            val sb = StringBuilder()
            sb.append("/")
            if (!StringUtils.isEmpty(it.address?.province)) sb.append(it.address?.province)
            if (!StringUtils.isEmpty(it.address?.city)) sb.append("/").append(it.address?.city)
            if (!StringUtils.isEmpty(it.address?.county)) sb.append("/").append(it.address?.county)
            // The leading "/" keeps every appended part uniform; substring(1) drops it, so an
            // address with no province, city or county yields "", and a province-only one yields
            // just the province.
            viewModel.addressPcc.value = sb.toString().substring(1, sb.length)

            // Unlike addressPcc, recAddr joins the parts with no separator and appends addr last;
            // an empty part contributes "".
            it?.recAddr = "${if (StringUtils.isEmpty(it?.address?.province)) "" else it?.address?.province}" +
                    "${if (StringUtils.isEmpty(it?.address?.city)) "" else it?.address?.city}" +
                    "${if (StringUtils.isEmpty(it?.address?.county)) "" else it?.address?.county}" +
                    if (StringUtils.isEmpty(it?.addr)) "" else it.addr

            LogUtils.i("hththt",it?.recAddr)
        }

        viewModel.choicePayType.observe(mContext) {
            if (it != null) {
                mBinding.ivPayType.visibility = View.VISIBLE
                mBinding.ivPayType.setImageResource(it.icon)
                mBinding.tvPayType.hint = ""
                // Type "5" always shows the fixed 励齿币 label instead of the item's own name.
                mBinding.tvPayType.text = if (it.type == "5") "励齿币支付" else it.name
            } else {
                mBinding.ivPayType.visibility = View.GONE
                mBinding.tvPayType.text = ""
                mBinding.tvPayType.hint = "去选择支付方式"
            }
        }

        viewModel.userAccountBean.observe(mContext) {
            if (!StringUtils.isEmpty(it?.integral) && (it?.integral?.toDouble() ?: 0.0) > 0.0) {
                mBinding.tvIntegral.hint = "有可用积分"
                mBinding.tvIntegral.setHintTextColor(ContextCompat.getColor(mContext, R.color.color_FF3300))
            } else {
                mBinding.tvIntegral.hint = "暂无可用积分"
                mBinding.tvIntegral.setHintTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
            }
        }

        viewModel.invoicePrice.observe(mContext) {
            // A zero amount restores the same hint logic as the userAccountBean observer, since
            // the deduction text is cleared and the hint shows again.
            if (it == 0.0) {
                mBinding.tvIntegral.text = ""
                if (!StringUtils.isEmpty(viewModel.userAccountBean.value?.integral) && (viewModel.userAccountBean.value?.integral?.toDouble() ?: 0.0) > 0.0) {
                    mBinding.tvIntegral.hint = "有可用积分"
                    mBinding.tvIntegral.setHintTextColor(ContextCompat.getColor(mContext, R.color.color_FF3300))
                } else {
                    mBinding.tvIntegral.hint = "暂无可用积分"
                    mBinding.tvIntegral.setHintTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
                }
                mBinding.tvUseIntegral.text = ""
            } else {
                mBinding.tvIntegral.text = "-¥" + AppUtils.DecimalFormat(viewModel.invoicePrice.value.toString())
                mBinding.tvIntegral.hint = ""
                // The points used are derived at 1000 per yuan, e.g. 1.5 gives 1500; toInt
                // truncates any fraction.
                mBinding.tvUseIntegral.text = "（使用${DoubleUtils.mul(it ?: 0.0, 1000.0).toInt()}积分）"
            }
        }

        CombineLiveDataOf2(viewModel.invoiceType, viewModel.invoiceBean, CombineInvoiceFunction).observe(mContext) {
            mBinding.tvInvoice.text = it
            viewModel.isAuditSuccess.value = viewModel.invoiceBean.value?.isAuditSuccess() == true
        }

        viewModel.fullDiscounted.observe(mContext) {
            // it!! throws if fullDiscounted is ever set to null; zero or less clears the coupon
            // text.
            mBinding.tvChoiceCoupon?.text = if (it!! > 0.0) "已使用" + AppUtils.DecimalFormat(it.toString()) + "元券" else ""
        }
    }
//endregion------------------------------------------------------------------逻辑处理------------------------------------------------------------------

    fun getPaytypeHis(): String? {
        return paytypeHis
    }

    private fun showPayTypeView() {
        LogUtils.i("hththt",paytypeHis)
        // With no stored pay type, the default comes from getUserPayType: true checks index 1,
        // otherwise index 0, so payTypeList must hold at least two items.
        if (StringUtils.isEmpty(paytypeHis)) {
            viewModel.getUserPayType().observe(mContext) {
                if (it == true) {
                    viewModel.payTypeList.forEach { item -> item.check = false }
                    viewModel.payTypeList[1].check = true
                } else {
                    viewModel.payTypeList.forEach { item -> item.check = false }
                    viewModel.payTypeList[0].check = true
                }
                // choicePayType runs only after the checks are set, because getPayTypeList builds
                // the choice list from payTypeList.
                choicePayType()
            }
        } else choicePayType()
    }

    private fun choicePayType() {
        viewModel.choicePayTypeList.clear()
        viewModel.choicePayTypeList.addAll(getOrderHelper().getPayTypeList(viewModel.payTypeList))
        //如果是励齿币才需要判断是否冻结
        viewModel.choicePayTypeList.forEach {
            if (it.type == "5") {
                // Only currencyFreeze equal to 0 enables type "5"; a missing userAccountBean also
                // leaves it disabled.
                it.enable = viewModel.userAccountBean.value?.currencyFreeze == 0
                it.disEnableTitle = viewModel.userAccountBean.value?.currencyFreezeTitle ?: ""
                it.disEnableTips = viewModel.userAccountBean.value?.currencyFreezeTips ?: ""
            }
        }
        if (!StringUtils.isEmpty(paytypeHis)) {
            // A stored "5" is not applied while frozen, so the choice list keeps the selection
            // from getPayTypeList.
            if(paytypeHis == "5" && viewModel.userAccountBean.value?.currencyFreeze == 1){
                //励齿币已冻结时保留默认选择
            }else{
                viewModel.choicePayTypeList.forEach { it.isChoice = it.type == paytypeHis }
            }
        }
        // Null when nothing is chosen, which makes the observer hide the icon and show the
        // selection hint.
        viewModel.choicePayType.value = viewModel.choicePayTypeList.firstOrNull { it.isChoice }
    }

}
