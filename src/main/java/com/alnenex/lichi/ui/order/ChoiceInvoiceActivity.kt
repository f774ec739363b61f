/*
 * Lets the user pick an invoice type and one saved invoice, then either hands both back to the
 * caller or, for course and VIP orders, submits them against an order. The caller launches it
 * through startActivityForResult, whose extras initIntentData reads into flags and into the view
 * model's type list. initView marks the preselected type and binds the two lists, and initData
 * loads the saved invoices. Selection lives only as isCheck and isChoice flags on the adapter
 * items, which the click handlers and the confirm button read back. Every create or edit screen is
 * opened with request code 111, and its OK result reloads the invoice list.
 */
package com.alnenex.lichi.ui.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.constant.HomeConfigUtils
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivityChoiceInvoiceBinding
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.ui.find.bean.ConfirmCouponListBean
import com.alnenex.lichi.ui.find.dialog.ConfirmCouponDialog
import com.alnenex.lichi.ui.find.viewmodel.CourseOrderBlueInputBean
import com.alnenex.lichi.ui.find.viewmodel.VipOrderBlueInputBean
import com.alnenex.lichi.ui.order.adapter.InvoiceAdapter
import com.alnenex.lichi.ui.order.adapter.InvoiceTypeAdapter
import com.alnenex.lichi.ui.order.bean.PayTypeBean
import com.alnenex.lichi.ui.order.bean.UserInvoiceBean
import com.alnenex.lichi.ui.order.viewModel.ChoiceInvoiceViewModel
import com.alnenex.lichi.view.dialog.ConfirmDialog
import com.alnenex.lichi.view.pop.EditInvoicePopupWindow

/**
 *选择发票
 */
class ChoiceInvoiceActivity:NewBaseVMActivity<ChoiceInvoiceViewModel,ActivityChoiceInvoiceBinding>() {
    /**
     * Kept in a field so repeated taps on unbind don't stack a second dialog while one is already
     * showing.
     */
    var confirmDialog: ConfirmDialog? = null//解绑确认
    private var invoiceType: PayTypeBean? = null
    /**
     * Kept so showInputOrderDialog can refuse to open a second summary while one is showing.
     */
    private var mConfirmCouponDialog: ConfirmCouponDialog? = null//确认提交发票信息

    //发票类型
    val invoiceTypeAdapter = InvoiceTypeAdapter()

    //用户发票
    private var invoiceId: String = ""


    //是否可以删除发票
    var isCanDelete = true

    //是否展示认证
    private var isShowRenzhen = true

    //是否可以选择未认证的发票
    private var isCanChoiceRenzhen = true

    private var orderId: String = ""
    /**
     * GOODS returns the choice to the caller. COURSE and VIP submit it directly and require an
     * authenticated invoice. VIP also turns editing off.
     */
    private var isInputOrder = INPUT_TYPE_GOODS
    private var isCanEdit = true

    //用户发票单项
    private val invoiceAdapter: InvoiceAdapter by lazy {
        InvoiceAdapter(isShowRenzhen, isCanChoiceRenzhen, isCanEdit)
    }

    companion object{
        /**
         * The extra keys here must match those read in initIntentData. The caller gets back
         * typeBean and invoiceBean from resultData, but only on the GOODS path.
         */
        fun startActivityForResult(
            context: Activity,
            invoiceType: PayTypeBean?,
            invoiceId: String?,
            invoiceTypeList: ArrayList<PayTypeBean>,
            requestCode: Int, isInputOrder: String = INPUT_TYPE_GOODS,
            isCanDelete: Boolean = true,
            isShowRenzhen: Boolean = false,
            isCanChoiceRenzhen: Boolean = true,
            orderId:String = ""
        ) {
            val intent = Intent(context, ChoiceInvoiceActivity::class.java)
            intent.putExtra("invoiceType", invoiceType)
            intent.putExtra("invoiceId", invoiceId)
            intent.putExtra("invoiceTypeList", invoiceTypeList)
            intent.putExtra("isCanDelete", isCanDelete)
            intent.putExtra("isShowRenzhen", isShowRenzhen)
            intent.putExtra("isCanChoiceRenzhen", isCanChoiceRenzhen)
            intent.putExtra("isInputOrder", isInputOrder)
            intent.putExtra("orderId", orderId)
            context.startActivityForResult(intent, requestCode)
        }

        /**
         * True only for these two exact ids, and false for null. These types need a complete
         * invoice before confirming.
         */
        fun isSpecialInvoice(invoiceType: String?): Boolean {
            return "SPECIAL_INVOICE" == invoiceType || "FULLPOWER_INVOICE" == invoiceType
        }

        //普通商品
        const val INPUT_TYPE_GOODS = "GOODS"

        //课程
        const val INPUT_TYPE_COURSE = "COURSE"
        const val INPUT_TYPE_VIP = "VIP"
    }

    override fun initView(savedInstanceState: Bundle?) {
        // For VIP orders the new-invoice button is hidden, and the adapter gets false for editing.
        isCanEdit = INPUT_TYPE_VIP != isInputOrder
        val layoutManager = GridLayoutManager(mContext, 2)
        mBinding.recyclerViewInvoiceType.layoutManager = layoutManager
        mBinding.recyclerViewInvoiceType.adapter = invoiceTypeAdapter

        mBinding.recyclerViewInvoice.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerViewInvoice.adapter = invoiceAdapter
        invoiceAdapter.addChildClickViewIds(R.id.tvMore)

        val homeConfigBean = HomeConfigUtils.getInstance().homeConfigBean
        // The tips row shows only when the config has a non-empty remark. A null config counts as
        // empty through the safe call.
        if (StringUtils.isEmpty(homeConfigBean?.CONFIRM_ORDER_INVOICE_REMARK)) {
            mBinding.llTips.hide()
        } else {
            val homeConfigBean = HomeConfigUtils.getInstance().homeConfigBean
            mBinding.tvInvoiceTips.text = homeConfigBean?.CONFIRM_ORDER_INVOICE_REMARK
            mBinding.llTips.show()
        }

        // Checks only the type whose id equals the passed-in type's id. With a null invoiceType
        // nothing is checked, and confirm then asks for a type first.
        viewModel.invoiceTypeList.forEach { bean ->
            bean.isCheck = bean.id == invoiceType?.id
        }
        invoiceTypeAdapter.setList(viewModel.invoiceTypeList)

        if (isCanEdit){
            mBinding.ivNewInvoice.show()
        }else{
            mBinding.ivNewInvoice.hide()
        }
    }

    override fun initListeners() {
        mBinding.myTitleView.ivBack.setOnClickFastListener {
            finish()
        }
        mBinding.ivNewInvoice.setOnClickFastListener {
            // The editor opens with an empty bean and the edit flag false. It is marked special
            // from the current type, so with no type checked isSpecialInvoice(null) gives false.
            val invoiceTypeChoice =
                invoiceTypeAdapter.data.firstOrNull { item -> item.isCheck }//选中的发票类型
            val userInvoiceBean = UserInvoiceBean()
            NewAndEditInvoiceActivity.startActivityForResult(
                mContext, userInvoiceBean, false,
                isSpecialInvoice(invoiceTypeChoice?.id), 111,
                isCanDelete
            )
        }
        //选择发票类型
        invoiceTypeAdapter.setOnItemClickListener { adapter, view, position ->
            val invoiceType = invoiceTypeAdapter.data[position]
            // Single selection: every item is cleared, then the tapped one is set, and the whole
            // list is redrawn.
            invoiceTypeAdapter.data.forEach { item -> item.isCheck = false }
            invoiceType.isCheck = true
            invoiceTypeAdapter.notifyDataSetChanged()
            // Switching to a special type at once opens the editor for the chosen invoice if it is
            // incomplete, so the missing fields get filled. A normal type, or no chosen invoice,
            // does nothing more.
            if (invoiceAdapter.data.size > 0) {
                val invoiceChoice =
                    invoiceAdapter.data?.firstOrNull { item -> item.isChoice }
                //判断选择的发票类型 专用、全电需要单独填写发票配置
                if (isSpecialInvoice(invoiceType.id)) {
                    if (invoiceChoice != null && !invoiceChoice.isComplete()) {
                        //进入填写发票
                        NewAndEditInvoiceActivity.startActivityForResult(
                            mContext, invoiceChoice, true, true, 111,
                            isCanDelete
                        )
                    }
                }
            }
        }

        invoiceAdapter.setOnItemClickListener { adapter, view, position ->
            val invoiceBean =  invoiceAdapter.data[position]
            // When unauthenticated invoices may not be chosen, tapping one with authInvoice 0
            // leaves the current selection unchanged.
            if (!isCanChoiceRenzhen && invoiceBean.authInvoice == 0) {
                return@setOnItemClickListener
            }
            // A null id is stored as an empty string, which then matches no item on reload.
            invoiceId = invoiceBean.id ?: ""
            invoiceAdapter.data.forEach { bean -> bean.isChoice = false }
            invoiceBean.isChoice = true
            invoiceAdapter.notifyDataSetChanged()
            val invoiceTypeChoice =
                invoiceTypeAdapter.data.firstOrNull { item -> item.isCheck }//选中的发票类型
            //判断选择的发票类型 专用、全电需要单独填写发票配置
            if (isSpecialInvoice(invoiceTypeChoice?.id)) {
                // Same rule as a type change: under a special type, an incomplete invoice opens
                // its editor as soon as it is picked.
                if (!invoiceBean.isComplete()) {
                    //进入填写发票
                    NewAndEditInvoiceActivity.startActivityForResult(mContext, invoiceBean, true, true, 111, isCanDelete)
                }
            }
        }
        // Checks run in order: a type is checked, an invoice is chosen, the authentication rule
        // holds, a special type has a complete invoice. Only then does the path split by order
        // kind.
        mBinding.tvConfirm.setOnClickFastListener {
            val invoiceTypeChoice =
                invoiceTypeAdapter.data.firstOrNull { item -> item.isCheck }//选中的发票类型

            if (invoiceTypeChoice == null) {
                ToastUtils.showShort("请先选择发票类型")
                return@setOnClickFastListener
            } else {
                val invoiceBean =
                    invoiceAdapter.data?.firstOrNull { item -> item.isChoice }

                if (invoiceBean != null) {
                    if (!isCanChoiceRenzhen && invoiceBean.authInvoice == 0) {
                        ToastUtils.showShort("请先选择发票")
                        return@setOnClickFastListener
                    }
                    //判断选择的发票类型 专用、全电需要单独填写发票配置
                    if (isSpecialInvoice(invoiceTypeChoice.id)) {
                        // Here an incomplete invoice only gets a blocking notice. The editor is
                        // not opened, so the user must fix the invoice before confirming again.
                        if (!invoiceBean.isComplete()) {
                            val dialog = ConfirmDialog(mContext)
                            dialog.setTitleStr("温馨提示")
                            dialog.setMessageStr("保存失败，您选择了增值税专用发票，请补充对应发票信息")
                            dialog.setBtnRight("好的") {
                                dialog.dismiss()
                            }
                            dialog.show()
                            return@setOnClickFastListener
                        }
                    }

                    //课程、会员订单直接提交发票信息
                    if(INPUT_TYPE_COURSE == isInputOrder || INPUT_TYPE_VIP == isInputOrder){
                        //已认证发票才能填写
                        if(invoiceBean.authInvoice != 1){
                            ToastUtils.showShort("请先认证发票")
                            return@setOnClickFastListener
                        }
                        showInputOrderDialog(invoiceTypeChoice,invoiceBean)
                    }else{
                        // GOODS orders hand the type and invoice back to the caller and close.
                        resultData(invoiceTypeChoice, invoiceBean)
                    }
                } else {
                    ToastUtils.showShort("请先选择发票")
                }
            }
        }
        invoiceAdapter.setOnItemChildClickListener { adapter, view, position ->
            val invoiceBean =  invoiceAdapter.data[position]

            if (view.id == R.id.tvMore) {
                // The second popup label stays empty when unbinding isn't allowed. In the
                // callback, pos 0 edits and any other pos unbinds.
                var deleteStr = ""
                if (isCanDelete) {
                    //可以删除发票才能解绑
                    deleteStr = "解绑"
                }
                val editInvoicePopupWindow =
                    EditInvoicePopupWindow(mContext, "编辑", deleteStr)
                editInvoicePopupWindow.showDown(view)
                editInvoicePopupWindow.setOnClick(object :
                    EditInvoicePopupWindow.OnClick {
                    override fun check(pos: Int) {
                        if (pos == 0) {//编辑
                            val invoiceTypeChoice =
                                invoiceTypeAdapter.data.firstOrNull { item -> item.isCheck }//选中的发票类型
                            val isSpecialInvoice =
                                isSpecialInvoice(invoiceTypeChoice?.id)

                            NewAndEditInvoiceActivity.startActivityForResult(
                                mContext, invoiceBean, true,
                                isSpecialInvoice, 111,
                                isCanDelete
                            )
                        } else {//发票解绑
                            // A dialog already showing absorbs the tap, and a new dialog is built
                            // only otherwise.
                            if (confirmDialog?.isShowing == true) {
                                return
                            } else {
                                confirmDialog = ConfirmDialog(mContext)
                            }
                            confirmDialog?.apply {
                                setTitleStr("信息提示")
                                setMessageStr("确定要解绑该发票吗？")
                                setBtnLeft("取消") {
                                    dismiss()
                                }
                                setBtnRight("确定") {
                                    // The dialog closes right away without waiting for the
                                    // request. When the response arrives, the list reloads and
                                    // LE_DELETE_INVOICE is broadcast so other screens can react.
                                    val data = viewModel.userInvoiceRemove(invoiceBean.id?:"")
                                    data.observe(this@ChoiceInvoiceActivity){
                                        ToastUtils.showShort("解绑成功")
                                        getUserInvoiceList()//重新获取发票列表
                                        LiveEventBus.get<Any>("LE_DELETE_INVOICE").post("")
                                    }
                                    dismiss()
                                }
                                show()
                            }
                        }
                        editInvoicePopupWindow.dismiss()
                    }
                })
            }
        }
    }

    override fun initData(isLoadShow: Boolean) {
        getUserInvoiceList()
    }

    /*
    * 获取用户发票列表
    * */
    fun getUserInvoiceList() {
        // Each call observes a fresh result. When it arrives, the item whose id equals invoiceId
        // is marked chosen, the list is replaced, and an empty view is set for an empty list.
        val data = viewModel.getUserInvoiceList()
        data.observe(mContext) { userList ->
            userList?.forEach { bean ->
                bean.isChoice = bean.id == invoiceId
            }
            invoiceAdapter.setList(userList)
            invoiceAdapter.setEmptyView(R.layout.empty_view)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 111 with RESULT_OK reloads. A cancelled create or edit leaves the list as
        // it was.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                111 -> {//刷新发票列表
                    getUserInvoiceList()
                }
            }
        }
    }

    override fun setStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_F2F4F7)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .fullScreen(false)
            .navigationBarColor(R.color.black)
            .init()
    }

    override fun initIntentData() {
        // Reads the extras written by startActivityForResult. Missing strings become empty, and a
        // missing type list adds nothing to the view model's list.
        invoiceType = intent.getSerializableExtra("invoiceType") as PayTypeBean?
        invoiceId = intent.getStringExtra("invoiceId") ?: ""
        orderId = intent.getStringExtra("orderId") ?: ""
        val invoiceTypeList =
            intent.getSerializableExtra("invoiceTypeList") as ArrayList<PayTypeBean>?
        viewModel.invoiceTypeList.addAll(invoiceTypeList?: arrayListOf())
        // The fallback values match the launcher's defaults, so omitted flags behave the same
        // either way.
        isCanDelete = intent.getBooleanExtra("isCanDelete", true)
        isShowRenzhen = intent.getBooleanExtra("isShowRenzhen", false)
        isCanChoiceRenzhen = intent.getBooleanExtra("isCanChoiceRenzhen", true)
        isInputOrder = intent.getStringExtra("isInputOrder")?: INPUT_TYPE_GOODS
    }

    /*
    * 关闭页面回调发票信息
    * */
    private fun resultData(
        invoiceType: PayTypeBean,
        userInvoiceData: UserInvoiceBean
    ) {
        // The result carries both beans, under keys the caller must read.
        val intent = Intent()
        intent.putExtra("typeBean", invoiceType)
        intent.putExtra("invoiceBean", userInvoiceData)
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun showInputOrderDialog(
        invoiceTypeChoice: PayTypeBean,
        invoiceBean: UserInvoiceBean
    ) {
        if(mConfirmCouponDialog?.isShowing == true){
            return
        }
        // Seven label and value rows summarise the type and the invoice's company, tax, address,
        // phone and bank details for the user to confirm.
        val listOf = ArrayList<ConfirmCouponListBean>().apply {
            add(ConfirmCouponListBean("发票类型", invoiceTypeChoice.text))
            add(ConfirmCouponListBean("单位名称", invoiceBean.companyName))
            add(ConfirmCouponListBean("单位税号", invoiceBean.taxNumber))
            add(ConfirmCouponListBean("单位地址", invoiceBean.address))
            add(ConfirmCouponListBean("联系电话", invoiceBean.phone))
            add(ConfirmCouponListBean("开户银行", invoiceBean.openingBank))
            add(ConfirmCouponListBean("银行账户", invoiceBean.bankAccount))
        }
        // On confirm, a course order sends orderId, company name, type id, tax number and type
        // text. A VIP order sends orderId, invoice id and type id. Each posts its own event on
        // response and finishes without setting a result.
        mConfirmCouponDialog = ConfirmCouponDialog(mContext, listOf){
            //提交
            if(INPUT_TYPE_COURSE == isInputOrder){
                val courseOrderBlueInputBean = CourseOrderBlueInputBean(orderId, invoiceBean.companyName, invoiceTypeChoice.id, invoiceBean.taxNumber,invoiceTypeChoice.text)
                val data = viewModel.courseOrderBlue(courseOrderBlueInputBean)
                data.observe(mContext){
                    LiveEventBus.get<Any>("LE_COURSE_ORDER_BLUE").post("")
                    finish()
                }
            }else if (INPUT_TYPE_VIP == isInputOrder) {
                val vipOrderBlueInputBean = VipOrderBlueInputBean(orderId, invoiceBean.id, invoiceTypeChoice.id)
                val data = viewModel.vipOrderBlue(vipOrderBlueInputBean)
                data.observe(mContext){
                    LiveEventBus.get<Any>("LE_VIP_ORDER_BLUE").post("")
                    finish()
                }
            }
        }
        // The dialog was assigned on the line above, so the non-null assertion holds here.
        mConfirmCouponDialog!!.show()
    }
}
