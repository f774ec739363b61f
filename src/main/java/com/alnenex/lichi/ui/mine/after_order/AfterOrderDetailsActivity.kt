/*
 * Shows one after-sale order and lets the user act on it. initIntentData reads the order id from
 * the intent, and every request and the return screen use that id. initData asks the view model
 * for the details, and show() fills the views and decides which bottom buttons appear. Cancel,
 * cancel pickup and delete each go through confirm() first, then call the view model. A cancel
 * reloads this page and tells the list to reload. A delete tells the list to reload and closes the
 * page. The page also reloads when LE_AFTER_RETURN_SUCCESS is posted.
 */
package com.alnenex.lichi.ui.mine.after_order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivityAfterOrderDetailsBinding
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.isShow
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.setShow
import com.alnenex.lichi.ui.main.PdfShowActivity
import com.alnenex.lichi.ui.mine.after_order.adapter.AfterOrderDetailsAdapter
import com.alnenex.lichi.ui.mine.after_order.bean.AfterSaleOrderDetailsBean
import com.alnenex.lichi.ui.mine.after_order.viewModel.AfterOrderDetailsViewModel
import com.alnenex.lichi.view.dialog.ConfirmDialog

/**
 * @Description 售后详情：状态、申请商品、寄回信息，以及与列表相同的取消、退货、取消寄件、删除、下载
 */
class AfterOrderDetailsActivity :
    NewBaseVMActivity<AfterOrderDetailsViewModel, ActivityAfterOrderDetailsBinding>() {
    /**
     * Both helpers put the id under "aftersaleOrderId", the key initIntentData reads back.
     */
    companion object {
        fun getIntent(context: Context, aftersaleOrderId: String): Intent =
            Intent(context, AfterOrderDetailsActivity::class.java).putExtra("aftersaleOrderId", aftersaleOrderId)

        fun startActivity(context: Context, aftersaleOrderId: String) {
            context.startActivity(getIntent(context, aftersaleOrderId))
        }
    }

    /**
     * Stays "" when the extra is missing, and the requests then send that empty id.
     */
    private var aftersaleOrderId = ""
    /**
     * Kept so confirm() can refuse to open a second dialog while this one is still showing.
     */
    private var mConfirmDialog: ConfirmDialog? = null
    private val listAdapter: AfterOrderDetailsAdapter by lazy { AfterOrderDetailsAdapter() }

    override fun initIntentData() {
        aftersaleOrderId = intent?.getStringExtra("aftersaleOrderId") ?: ""
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Layout expressions bound to viewModel.result only update while the binding has a
        // lifecycle owner.
        mBinding.lifecycleOwner = this
        mBinding.viewModel = viewModel
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerView.adapter = listAdapter
    }

    override fun initListeners() {
        mBinding.myTitleView.ivBack.setOnClickListener { finish() }
        // The track number comes from the loaded bean, but the mailing number is copied from the
        // text already on screen.
        mBinding.tvCopyTrackNumber.setOnClickFastListener { copy(viewModel.result.value?.trackNumber) }
        mBinding.tvCopyMailingNo.setOnClickFastListener { copy(mBinding.tvMailingNo.text?.toString()) }
        mBinding.tvReturn.setOnClickFastListener { AfterReturnActivity.startActivity(mContext, aftersaleOrderId) }
        mBinding.tvDownLoadSaleReturnOrderUrl.setOnClickFastListener {
            // The URL is null before the details load. The button only shows once
            // saleReturnOrderUrl is non-empty.
            PdfShowActivity.startActivity(mContext, "销售退货单", viewModel.result.value?.saleReturnOrderUrl, "saleReturnOrderUrl")
        }
        mBinding.tvCancel.setOnClickFastListener {
            confirm("提示", "是否取消退货申请，确认后退货单即关闭，如有需要可重新申请", "确认取消") {
                // The observer runs only when the view model sets a value; changed() then
                // refreshes this page and the list.
                viewModel.aftersaleCancel(aftersaleOrderId).observe(mContext as LifecycleOwner) { changed() }
            }
        }
        mBinding.tvCancelSendParcel.setOnClickFastListener {
            confirm("信息提示", "请确认是否取消上门取件？取消后可重新选择寄存方式", "确认") {
                viewModel.cancelExpress(aftersaleOrderId).observe(mContext as LifecycleOwner) { changed() }
            }
        }
        mBinding.tvDelete.setOnClickFastListener {
            confirm("提示", "是否删除该售后单", "确认") {
                // A deleted order cannot be shown again, so the list is told to reload and the
                // page closes instead of reloading.
                viewModel.afterSaleDel(aftersaleOrderId).observe(mContext as LifecycleOwner) {
                    ToastUtils.showShort("删除成功")
                    LiveEventBus.get<String>("LE_AFTER_RETURN_LIST").post("")
                    finish()
                }
            }
        }
    }

    override fun initData(isLoadShow: Boolean) {
        // afterSaleDetail hands back the view model's shared result LiveData, so show() runs
        // whenever a load writes into it.
        viewModel.afterSaleDetail(aftersaleOrderId).observe(mContext as LifecycleOwner) { show(it) }
    }

    override fun initBus() {
        // Fires when LE_AFTER_RETURN_SUCCESS is posted, so the status and buttons here catch up
        // after a return is filed.
        LiveEventBus.get<Any>("LE_AFTER_RETURN_SUCCESS").observe(this) { initData() }
    }

    /** 按与列表相同的规则显示状态、商品和按钮 */
    private fun show(bean: AfterSaleOrderDetailsBean?) {
        // A null bean leaves every view as it was.
        bean ?: return
        mBinding.tvAfterSaleStatus.text = bean.showStatusName
        // Status 3 shows rejectReason; every other status shows the applicant's reason.
        mBinding.tvReason.text = if (bean.status == 3) bean.rejectReason else bean.reason
        // An unknown or null type leaves the label empty.
        mBinding.tvAfterSale.text = when (bean.type) {
            "PARTIAL_RETURN_REFUND" -> "部分退货"
            "FULL_REFUND" -> "全额退款"
            "FULL_ORDER_RETURN_REFUND" -> "整单退货"
            else -> ""
        }
        // A null amount shows just "¥".
        mBinding.tvOrderPirce.text = "¥${bean.refundAmount ?: ""}"
        mBinding.tvRefundStatus.text = if (bean.refundStatus == 1) "已退款" else "未退款"
        // Counts the detail rows; a null list counts as 0.
        mBinding.tvRequestNum.text = "${bean.detailList?.size ?: 0}"
        listAdapter.setChannelType(bean.channelType)
        listAdapter.setList(bean.detailList)

        // True only when status is 0, applyStatus is 1 and expressStatus is 1. It controls both
        // the mailing address block and the return button.
        val waitGoods = bean.status == 0 && bean.applyStatus == 1 && bean.expressStatus == 1
        mBinding.llExpressType.setShow(bean.expressStatus == 2)
        mBinding.llExpressStatus.setShow(bean.expressStatus == 2)
        mBinding.llTrackNumber.setShow(!StringUtils.isEmpty(bean.trackNumber))
        mBinding.llExpressCompany.setShow(!StringUtils.isEmpty(bean.expressCompany))
        // The pickup-time text is filled even while its row is hidden. For example, start "09:00"
        // with a null end gives "09:00 - ".
        mBinding.llToDoorTime.setShow(bean.expressMethod == 2 && !StringUtils.isEmpty(bean.pickupStartTime))
        mBinding.tvToDoorTime.text = "${bean.pickupStartTime ?: ""} - ${bean.pickupEndTime ?: ""}"
        mBinding.tvUnableAutoCancelExpressTips.text = bean.unableAutoCancelExpressTips
        // The address fields below are filled whenever senderAddr exists, but the block only shows
        // together with waitGoods.
        mBinding.llMailingAddress.setShow(waitGoods && bean.senderAddr != null)
        bean.senderAddr?.run {
            mBinding.tvMailingName.text = userName
            mBinding.tvMailingPhone.text = userMobile
            // Null parts are dropped, and the rest run together without separators.
            mBinding.tvMailingAddress.text = "${provinceName ?: ""}${cityName ?: ""}${countyName ?: ""}${addr ?: ""}"
        }

        // Cancel needs expressStatus other than 2, while cancel pickup needs expressStatus 2, so
        // the two buttons never show together.
        mBinding.tvCancel.setShow(bean.status == 0 && bean.expressStatus != 2)
        mBinding.tvReturn.setShow(waitGoods && bean.operationType != 1)
        mBinding.tvCancelSendParcel.setShow(bean.status == 0 && bean.expressStatus == 2 && bean.expressMethod == 2 && bean.expressShipStatus == 70)
        // Delete needs status 1, 2 or 3, and cancel needs status 0, so those two never show
        // together either.
        mBinding.tvDelete.setShow(bean.status == 1 || bean.status == 2 || bean.status == 3)
        mBinding.tvDownLoadSaleReturnOrderUrl.setShow(!StringUtils.isEmpty(bean.saleReturnOrderUrl))
        // Reads back the visibility just set on the five buttons. The bar is hidden when none of
        // them shows, so no empty bar is left.
        if (mBinding.tvCancel.isShow() || mBinding.tvReturn.isShow() || mBinding.tvCancelSendParcel.isShow()
            || mBinding.tvDelete.isShow() || mBinding.tvDownLoadSaleReturnOrderUrl.isShow()) {
            mBinding.llBottomBtn.setShow(true)
        } else {
            mBinding.llBottomBtn.hide()
        }
    }

    /** 单据有变：刷新本页，并让列表重新加载 */
    private fun changed() {
        // Reloads the details so show() redraws the status and buttons after the change.
        initData()
        LiveEventBus.get<String>("LE_AFTER_RETURN_LIST").post("")
    }

    private fun copy(text: String?) {
        // Null or empty text copies nothing and shows no toast.
        if (StringUtils.isEmpty(text)) return
        ClipboardUtils.copyText(text)
        ToastUtils.showShort("复制成功")
    }

    private fun confirm(title: String, message: String, ok: String, action: () -> Unit) {
        // A second tap while the dialog is up is ignored, so the action cannot be queued twice.
        if (mConfirmDialog?.isShowing == true) return
        mConfirmDialog = ConfirmDialog(mContext).apply {
            setTitleStr(title)
            setMessageStr(message)
            setBtnLeft("返回") { dismiss() }
            // The dialog closes before the action runs, so the request starts with the dialog
            // already gone.
            setBtnRight(ok) {
                dismiss()
                action()
            }
        }
        mConfirmDialog?.show()
    }

    override fun getLayoutId(): Int = R.layout.activity_after_order_details
}
