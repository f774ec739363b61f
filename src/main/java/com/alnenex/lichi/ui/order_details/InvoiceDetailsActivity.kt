/*
 * Shows the invoice for one order and lets the user change it, view the invoice file or send it by
 * email. The loaders read viewModel.orderId and orderType, which initIntentData fills from the
 * intent extras, so those must be set before initData runs. Both load paths build an
 * InvoiceDetailsBean, and setInvoiceDetailsData renders it, then picks one of three progress
 * states that showState draws. The view and email buttons first fetch the issued-invoice list; an
 * empty result shows a notice, otherwise the PDF, the list screen or an email dialog opens.
 * Changing the invoice goes through ChoiceInvoiceActivity with request code 222, and
 * onActivityResult saves the change, patches the bean, re-renders and posts a refresh event.
 */
package com.alnenex.lichi.ui.order_details

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivityInvoiceDetailsBinding
import com.alnenex.lichi.extension.addPriceUnit
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.helper.OrderHelper
import com.alnenex.lichi.ui.main.PdfShowActivity
import com.alnenex.lichi.ui.order.ChoiceInvoiceActivity
import com.alnenex.lichi.ui.order.bean.PayTypeBean
import com.alnenex.lichi.ui.order.bean.UserInvoice
import com.alnenex.lichi.ui.order.bean.UserInvoiceBean
import com.alnenex.lichi.ui.order_details.bean.InvoiceDetailsBean
import com.alnenex.lichi.ui.order_details.bean.OrderInvoiceBean
import com.alnenex.lichi.ui.order_details.dialog.InvoiceSendEmailDialog
import com.alnenex.lichi.ui.order_details.dialog.InvoiceSendEmailForTipsDialog
import com.alnenex.lichi.ui.order_details.viewModel.InvoiceDetailsViewModel
import com.alnenex.lichi.view.dialog.ConfirmDialog

class InvoiceDetailsActivity :
    NewBaseVMActivity<InvoiceDetailsViewModel, ActivityInvoiceDetailsBinding>() {

    /**
     * Supplies the invoice type list, used both to fill the chooser and to map a VIP order's
     * invoiceType id to its display text.
     */
    private val orderHelper by lazy {
        OrderHelper()
    }

    /**
     * Null until a load callback builds it; while null, the change button and
     * setInvoiceDetailsData do nothing. onActivityResult edits it in place rather than reloading.
     */
    private var mInvoiceDetailsBean: InvoiceDetailsBean? = null

    /**
     * Empty when the extra is absent; a non-empty value keeps the change button hidden in the
     * pending state.
     */
    private var mSubUserId = ""

    /**
     * The dialog fields are kept so that a repeated tap or emission while one is already showing
     * returns early instead of stacking another dialog.
     */
    private var mInvoiceSendEmailDialog: InvoiceSendEmailDialog? = null
    private var mInvoiceSendEmailForTipsDialog: InvoiceSendEmailForTipsDialog? = null

    private var mConfirmDialog: ConfirmDialog? = null

    override fun initListeners() {
        mBinding.myTitleView.ivBack.setOnClickFastListener {
            finish()
        }
        // Passes the current invoice name and type plus the current userInvoice id as the
        // preselection; 222 is the request code that onActivityResult matches.
        mBinding.tvButton1.setOnClickFastListener {
            if (mInvoiceDetailsBean != null) {
                ChoiceInvoiceActivity.startActivityForResult(
                    mContext as Activity,
                    PayTypeBean(
                        mInvoiceDetailsBean!!.invoiceName,
                        mInvoiceDetailsBean!!.invoiceType,
                        true
                    ),
                    mInvoiceDetailsBean!!.userInvoice?.id,
                    orderHelper.getInvoiceTypeList(false),
                    222
                )
            }
        }
        mBinding.tvSendToEmail.setOnClickFastListener {
            getInvoiceList(true)
        }
        mBinding.tvSeeInvoice.setOnClickFastListener {
            getInvoiceList(false)
        }
    }

    /**
     * 获取发票列表
     */
    private fun getInvoiceList(isSendToEmail: Boolean) {
        // VIP orders fetch their invoices from a separate view model call; every other order type
        // uses invoiceList.
        val temp = if (viewModel.orderType == "ORDER_TYPE_VIP") viewModel.vipOrderInvoice()
        else viewModel.invoiceList()
        temp.observe(mContext as LifecycleOwner) {
            // Ignores emissions while the notice is up, so a second tap does not open a second
            // notice.
            if (mConfirmDialog != null && mConfirmDialog!!.isShowing) return@observe
            // A null list and an empty list both count as "not issued yet" and only show the
            // notice.
            if ((it?.size ?: 0) == 0) {
                mConfirmDialog = ConfirmDialog(mContext)
                mConfirmDialog?.apply {
                    setTitleStr("信息提示")
                    setMessageStr("您的发票尚未开具，开具后可以查看和下载")
                    setBtnRight("我知道了") {
                        this.dismiss()
                    }
                    show()
                }
            } else if (isSendToEmail) {
                // The list itself is not needed here; the email dialog loads the user's send
                // settings separately.
                showAptitudeSendEmailDialog()
            } else {
                gotoInvoiceList(it)
            }
        }
    }

    /**
     * 显示发送到邮箱
     */
    private fun showAptitudeSendEmailDialog() {
        // A saved email with autoSendOrderInvoice == 1 gets the one-tap confirmation dialog for
        // that address; any other case opens the editable dialog, prefilled with whatever email
        // exists (or empty).
        viewModel.sendInvoiceGetInfo().observe(mContext as LifecycleOwner) { item ->
            if (!StringUtils.isEmpty(item?.invoiceDataEmail) && item != null && item.autoSendOrderInvoice == 1) {
                showAptitudeSendEmailTipsDialog(item.invoiceDataEmail)
            } else {
                if (mInvoiceSendEmailDialog != null && mInvoiceSendEmailDialog!!.isShowing) return@observe
                mInvoiceSendEmailDialog =
                    InvoiceSendEmailDialog(
                        mContext,
                        item?.invoiceDataEmail ?: "",
                        item?.autoSendOrderInvoice == 1,
                    )
                mInvoiceSendEmailDialog?.apply {
                    setCallBack(object : InvoiceSendEmailDialog.CallBack {
                        override fun onClick(
                            email: String,
                            defaultEmail: Boolean,
                            autoSendOrderInvoice: Boolean
                        ) {
                            // The dialog's two booleans are sent as 1/0 flags alongside the chosen
                            // address.
                            viewModel.sendInvoiceDownloadCertificate(
                                email, if (defaultEmail) 1 else 0, if (autoSendOrderInvoice) 1 else 0
                            ).observe(mContext as LifecycleOwner) {
                                ToastUtils.showShort("发送成功")
                            }
                        }
                    })
                    show()
                }
            }
        }
    }

    /**
     * 显示发送到邮箱提示
     */
    private fun showAptitudeSendEmailTipsDialog(dataEmail: String) {
        if (mInvoiceSendEmailForTipsDialog != null && mInvoiceSendEmailForTipsDialog!!.isShowing) return
        mInvoiceSendEmailForTipsDialog =
            InvoiceSendEmailForTipsDialog(mContext, dataEmail)
        mInvoiceSendEmailForTipsDialog?.apply {
            setCallBack(object : InvoiceSendEmailForTipsDialog.CallBack {
                override fun onClick() {
                    // Always sends with both the default-email and auto-send flags set to 1,
                    // matching the settings that led to this dialog.
                    viewModel.sendInvoiceDownloadCertificate(dataEmail, 1, 1)
                        .observe(mContext as LifecycleOwner) {
                            ToastUtils.showShort("发送成功")
                        }
                }
            })
            show()
        }
    }

    /**
     * 跳转到列表
     */
    private fun gotoInvoiceList(it: ArrayList<OrderInvoiceBean>?) {
        // Exactly one invoice opens its file straight in the PDF viewer; two or more open
        // InvoiceListActivity for the order, and nothing happens if orderId is null.
        if (it != null) {
            if (it.size == 1) {
                PdfShowActivity.startActivity(
                    mContext,
                    "预览发票",
                    it[0].invoiceFile,
                    "invoice"
                )
            } else {
                InvoiceListActivity.startActivity(mContext, viewModel.orderId.value ?: return)
            }
        }
    }

    override fun initData(isLoadShow: Boolean) {
        // VIP orders have their own info call whose record carries the company details directly,
        // so a UserInvoice is assembled from its fields.
        if (viewModel.orderType == "ORDER_TYPE_VIP") {//会员订单
            viewModel.vipOrderInfo().observe(mContext as LifecycleOwner) {
                if (it != null) {
                    val userInvoice = UserInvoice(
                        it.address,
                        it.openingBank,
                        it.invoiceTitle,
                        it.bankAccount,
                        it.id,
                        it.phone,
                        it.taxNumber
                    )
                    val allTypes = orderHelper.getInvoiceTypeList(
                        false
                    )
                    // Only the electronic and full-power types are matched; an invoiceType outside
                    // these two gives an empty invoice name. For example "FULLPOWER_INVOICE" takes
                    // the text of that entry.
                    val hcList = allTypes.filter {
                        it.id == "ELECTRONIC_INVOICE" || it.id == "FULLPOWER_INVOICE"
                    }
                    val invoiceName = hcList.firstOrNull { type -> it?.invoiceType == type.id }?.text ?: ""
                    // The sixth argument is fixed to false and the channel to "mgt", so showState
                    // never reveals the change button for VIP orders.
                    mInvoiceDetailsBean = InvoiceDetailsBean(
                        it.amount,
                        invoiceName,
                        it.invoiceTitle,
                        it.invoiceType,
                        userInvoice,
                        false,
                        it.status,
                        "mgt",
                        it.electronicInvoiceStatus
                    )
                    setInvoiceDetailsData()
                }
            }
        } else {//正常订单
            viewModel.orderDetail().observe(mContext as LifecycleOwner) {
                if (it != null) {
                    val price = it.orderMain.amount
                    val invoiceName = it.orderMain.invoiceName
                    val invoiceTitle = it.orderMain.invoiceTitle
                    val invoiceType = it.orderMain.invoiceType
                    val userInvoice = it.userInvoice
                    // Only items with type 0 are checked; the flag is true when any of their SKUs
                    // starts with "ZF", e.g. a SKU "ZF1001".
                    val goodsList = it.orderItems.filter { bean ->
                        bean.type == 0
                    }
                    val isZfQhxd =
                        goodsList.firstOrNull { bean -> bean.productSku.startsWith("ZF") } != null
                    val orderStatus = it.orderMain.orderStatus
                    val channel = it.orderMain.channel
                    val status = it.orderMain.electronicInvoiceStatus
                    mInvoiceDetailsBean = InvoiceDetailsBean(
                        price,
                        invoiceName,
                        invoiceTitle,
                        invoiceType,
                        userInvoice,
                        isZfQhxd,
                        orderStatus,
                        channel,
                        status
                    )
                    setInvoiceDetailsData()
                }
            }
        }
    }

    /**
     * 赋值
     */
    private fun setInvoiceDetailsData() {
        // Guards the non-null assertions below; called from both loaders and after a successful
        // change.
        if (mInvoiceDetailsBean == null) return
        mBinding.tvPrice.text = mInvoiceDetailsBean!!.price.addPriceUnit()
        mBinding.tvInvoiceName.text = mInvoiceDetailsBean!!.invoiceName
        mBinding.tvInvoiceTitle.text = mInvoiceDetailsBean!!.invoiceTitle
        mBinding.tvAddress.text = mInvoiceDetailsBean!!.userInvoice?.address
        mBinding.tvPhone.text = mInvoiceDetailsBean!!.userInvoice?.phone
        mBinding.tvBank.text = mInvoiceDetailsBean!!.userInvoice?.openingBank
        mBinding.tvZhanghu.text = mInvoiceDetailsBean!!.userInvoice?.bankAccount
        mBinding.tvShibiehao.text = mInvoiceDetailsBean!!.userInvoice?.taxNumber
        // orderStatus "0" or "6" means pending (state 0); otherwise electronicInvoiceStatus 4
        // means issued (state 2) and any other value means issuing (state 1). For example
        // orderStatus "3" with status 4 gives state 2.
        if (mInvoiceDetailsBean!!.orderStatus == "0" || mInvoiceDetailsBean!!.orderStatus == "6") {
            //申请中
            showState(0)
        } else {
            if (mInvoiceDetailsBean!!.electronicInvoiceStatus == 4) {
                //已开票
                showState(2)
            } else {
                //开票中
                showState(1)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 222) {
                // Reads the chosen type and company invoice that the chooser returned as
                // serializable extras.
                val typeBean = data?.getSerializableExtra("typeBean") as PayTypeBean
                val invoiceBean = data.getSerializableExtra("invoiceBean") as UserInvoiceBean
                viewModel.modifyOrderInvoice(
                    typeBean.id ?: "",
                    invoiceBean.id ?: ""
                ).observe(mContext as LifecycleOwner) {
                    // Runs only once the modify call emits; the bean is patched locally, and the
                    // nested userInvoice fields change only if the bean already has one.
                    mInvoiceDetailsBean?.invoiceName = typeBean.text ?: ""
                    mInvoiceDetailsBean?.invoiceTitle = invoiceBean.companyName ?: ""
                    mInvoiceDetailsBean?.invoiceType = typeBean.id ?: ""
                    mInvoiceDetailsBean?.userInvoice?.apply {
                        address = invoiceBean.address ?: ""
                        bankAccount = invoiceBean.bankAccount ?: ""
                        openingBank = invoiceBean.openingBank ?: ""
                        id = invoiceBean.id ?: ""
                        phone = invoiceBean.phone ?: ""
                        taxNumber = invoiceBean.taxNumber ?: ""
                    }
                    setInvoiceDetailsData()
                    // Posts on this key so any screen observing it can reload the order details.
                    LiveEventBus.get<String>("LE_REFRESH_ORDER_DETAILS").post("")
                }
            }
        }
    }

    /**
     * 显示状态
     * 0 申请中 1 开票中 2 开票完成
     */
    private fun showState(state: Int) {
        // In the pending state tvButton1 is shown only when the channel is not "mgt", orderStatus
        // is not "0" and there is no sub-user; otherwise it keeps its previous visibility. For
        // example orderStatus "6", another channel and an empty subUserId shows it.
        if (state == 0) {//申请中
            mBinding.tvStatus.text = "待提交"
            mBinding.llButton.show()
            if (mInvoiceDetailsBean?.channel != "mgt") {
                if (mInvoiceDetailsBean?.orderStatus != "0" && StringUtils.isEmpty(
                        mSubUserId
                    )
                ) mBinding.tvButton1.show()
            }
            // The three icons and the solid/dashed lines form the progress indicator: one active
            // step for pending, two for issuing, and the completed end icon for issued.
            mBinding.llBotton2.hide()
            mBinding.flStart.setImageResource(R.mipmap.icon_fplc_jx_n)
            mBinding.flMiddle.setImageResource(R.mipmap.icon_fplc_wjx_n)
            mBinding.flEnd.setImageResource(R.mipmap.icon_fplc_wjx_n)
            mBinding.viewShi.hide()
            mBinding.viewXu.show()
            mBinding.tvPriceTitle.text = "申请开票金额"
        } else if (state == 1) {//开票中
            mBinding.tvStatus.text = "开票中"
            // The issuing state hides the whole button bar without touching its children.
            mBinding.llButton.hide()
            mBinding.flStart.setImageResource(R.mipmap.icon_fplc_jx_n)
            mBinding.flMiddle.setImageResource(R.mipmap.icon_fplc_jx_n)
            mBinding.flEnd.setImageResource(R.mipmap.icon_fplc_wjx_n)
            mBinding.viewShi.hide()
            mBinding.viewXu.show()
            mBinding.tvPriceTitle.text = "申请开票金额"
        } else {//已开票
            mBinding.tvStatus.text = "已开票"
            mBinding.llButton.show()
            mBinding.tvButton1.hide()
            mBinding.llBotton2.show()
            mBinding.flStart.setImageResource(R.mipmap.icon_fplc_jx_n)
            mBinding.flMiddle.setImageResource(R.mipmap.icon_fplc_jx_n)
            mBinding.flEnd.setImageResource(R.mipmap.icon_fplc_wc_n)
            mBinding.viewShi.show()
            mBinding.viewXu.hide()
            mBinding.tvPriceTitle.text = "已开票金额"
        }
        // Final pass that overrides each branch: the bar hides when both of its children are gone,
        // otherwise it is shown for non-VIP orders and hidden for VIP ones.
        if (mBinding.llBotton2.visibility == View.GONE && mBinding.tvButton1.visibility == View.GONE) {
            mBinding.llButton.hide()
        } else if (viewModel.orderType != "ORDER_TYPE_VIP") {
            mBinding.llButton.show()
        } else {
            mBinding.llButton.hide()
        }
    }

    override fun initIntentData() {
        // orderId may be null here; gotoInvoiceList then skips the list screen.
        viewModel.orderId.value = intent?.getStringExtra("orderId")
        mSubUserId = intent?.getStringExtra("subUserId") ?: ""
        // Any value other than "ORDER_TYPE_VIP" takes the regular order path in initData and
        // getInvoiceList.
        viewModel.orderType =
            intent.getStringExtra("orderType") ?: "ORDER_TYPE_GOODS"
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    companion object {
        /**
         * Only these three extras are read by initIntentData; leaving out orderType selects the
         * regular goods-order path.
         */
        fun startActivity(
            context: Context,
            orderId: String?,
            subUserId: String?,
            orderType: String = "ORDER_TYPE_GOODS"
        ) {
            val intent = Intent(context, InvoiceDetailsActivity::class.java)
            intent.putExtra("orderId", orderId)
            intent.putExtra("subUserId", subUserId)
            intent.putExtra("orderType", orderType)
            context.startActivity(intent)
        }
    }

}
