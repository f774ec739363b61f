/*
 * Lets the user add, edit or unbind an invoice title and returns the outcome to the caller with
 * RESULT_OK. The starter puts the bean and flags in the Intent. initIntentData moves them into the
 * view model, and initView copies the bean's fields into per-field LiveData, so initView relies on
 * initIntentData running first. Typing a company name runs a server search and shows the hits in a
 * card; picking a hit fills every field. Confirm checks the fields and then calls add or modify,
 * while unbinding calls remove. The isRequestSearch flag is shared by the text watcher, the item
 * click and a delayed post, and it decides when typing starts a search.
 */
package com.alnenex.lichi.ui.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivityNewAndEditInvoiceBinding
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.ui.order.bean.UserInvoiceBean
import com.alnenex.lichi.ui.order.bean.UserInvoiceSearchListBean
import com.alnenex.lichi.ui.order.viewModel.NewAndEditInvoiceViewModel
import com.alnenex.lichi.view.dialog.ConfirmDialog

/**
 * 新增编辑开票
 */
class NewAndEditInvoiceActivity : NewBaseVMActivity<NewAndEditInvoiceViewModel, ActivityNewAndEditInvoiceBinding>() {

    /**
     * The two starters differ only in whether isSpecialInvoice is sent. The first leaves it out,
     * so initIntentData reads false. isCanDelete defaults to true here, but the receiving side
     * falls back to false when the extra is absent.
     */
    companion object {
        /**
         * 新增编辑 发票
         */
        fun startActivityForResult(
            context: Activity,
            invoiceBean: UserInvoiceBean?,
            isEdit: Boolean,
            requestCode: Int,
            isCanDelete: Boolean = true
        ) {
            val intent = Intent(context, NewAndEditInvoiceActivity::class.java)
            intent.putExtra("invoiceBean", invoiceBean)
            intent.putExtra("isEdit", isEdit)
            intent.putExtra("isCanDelete", isCanDelete)
            context.startActivityForResult(intent, requestCode)
        }

        /**
         * 新增编辑 发票
         */
        fun startActivityForResult(
            context: Activity,
            invoiceBean: UserInvoiceBean?,
            isEdit: Boolean,
            isSpecialInvoice: Boolean,
            requestCode: Int,
            isCanDelete: Boolean = true
        ) {
            val intent = Intent(context, NewAndEditInvoiceActivity::class.java)
            intent.putExtra("invoiceBean", invoiceBean)
            intent.putExtra("isSpecialInvoice", isSpecialInvoice)
            intent.putExtra("isEdit", isEdit)
            intent.putExtra("isCanDelete", isCanDelete)
            context.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Chooses the title text, whether the unbind button can show, and whether confirm calls modify
     * or add.
     */
    private var isEdit = false

    /**
     * 是否可以解绑  决定是否显示关闭按钮
     */
    private var isCanDelete = false
    /**
     * Kept in a field so that a second tap on tvCancel while this dialog is showing does not open
     * another one.
     */
    private var confirmDialog: ConfirmDialog? = null

    /**
     * 是否请求搜索
     */
    private var isRequestSearch = false

    /**
     * Each row shows only the hit's invoiceTitle; the other fields are read back from
     * listAdapter.data when a row is clicked.
     */
    private val listAdapter = object :
        BaseQuickAdapter<UserInvoiceSearchListBean, BaseViewHolder>(R.layout.item_invoice_search_list) {
        override fun convert(holder: BaseViewHolder, item: UserInvoiceSearchListBean) {
            holder.setText(R.id.tvTitle, item.invoiceTitle)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_new_and_edit_invoice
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
        // A missing extra gives an empty UserInvoiceBean, so the later reads of invoiceBean.value
        // find a bean rather than null.
        viewModel.invoiceBean.value = intent.getSerializableExtra("invoiceBean") as UserInvoiceBean? ?: UserInvoiceBean()
        viewModel.isSpecialInvoice.value = intent.getBooleanExtra("isSpecialInvoice", false)
        isEdit = intent.getBooleanExtra("isEdit", false)
        // Falls back to false when the extra is missing, so the unbind button stays hidden for
        // callers that do not send it.
        isCanDelete = intent.getBooleanExtra("isCanDelete", false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.apply {
            viewModel = this@NewAndEditInvoiceActivity.viewModel

            // Unbinding is offered only when both flags are true; adding a new title never shows
            // it.
            tvCancel.visibility = if (isEdit && isCanDelete) View.VISIBLE else View.GONE
            // Each field's LiveData is seeded from the bean, and a null field becomes an empty
            // string.
            this@NewAndEditInvoiceActivity.viewModel.companyName.value = this@NewAndEditInvoiceActivity.viewModel.invoiceBean.value?.companyName ?: ""
            this@NewAndEditInvoiceActivity.viewModel.taxNumber.value = this@NewAndEditInvoiceActivity.viewModel.invoiceBean.value?.taxNumber ?: ""
            this@NewAndEditInvoiceActivity.viewModel.bankAccount.value = this@NewAndEditInvoiceActivity.viewModel.invoiceBean.value?.bankAccount ?: ""
            this@NewAndEditInvoiceActivity.viewModel.openingBank.value = this@NewAndEditInvoiceActivity.viewModel.invoiceBean.value?.openingBank ?: ""
            this@NewAndEditInvoiceActivity.viewModel.address.value = this@NewAndEditInvoiceActivity.viewModel.invoiceBean.value?.address ?: ""
            this@NewAndEditInvoiceActivity.viewModel.phone.value = this@NewAndEditInvoiceActivity.viewModel.invoiceBean.value?.phone ?: ""

            // When authInvoice is 1, the company name and tax number are locked and the other four
            // fields stay editable.
            if (this@NewAndEditInvoiceActivity.viewModel.invoiceBean.value?.authInvoice == 1) {
                etCompany.isEnabled = false
                etTaxNumber.isEnabled = false
            }

            myTitleView.tvTitle.text = if (isEdit) "修改发票抬头" else "新增发票抬头"
            tvTips.text = if (this@NewAndEditInvoiceActivity.viewModel.isSpecialInvoice.value == true) "您当前选择了增值税专用发票，需完整填写以下信息" else "如您需要开增值税专用发票，需完整填写以下信息"

            recyclerView.layoutManager = LinearLayoutManager(mContext)
            recyclerView.adapter = listAdapter
        }
        // The flag turns on 500 ms after setup; until then a text change only hides the suggestion
        // card. The watcher also turns it on after any change.
        mBinding.recyclerView.postDelayed({ isRequestSearch = true }, 500)
    }

    override fun initData(isLoadShow: Boolean) {
    }

    override fun initListeners() {
        // A tap on the content area, on the back button or a loss of focus in etCompany all close
        // the suggestion card.
        mBinding.llContent.setOnClickFastListener { mBinding.cardView.hide() }
        mBinding.myTitleView.apply {
            ivBack.setOnClickFastListener {
                mBinding.cardView.hide()
                finish()
            }
        }
        mBinding.etCompany.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                mBinding.cardView.hide()
            }
        }

        mBinding.etCompany.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // A search runs only for non-empty text while the flag is set. Each run observes a new
            // LiveData, replaces the list, and shows the card only for a non-empty result. The
            // flag is set back to true at the end, so clearing it skips just one change.
            override fun afterTextChanged(s: Editable?) {
                if (!TextUtils.isEmpty(s.toString()) && isRequestSearch) {
                    viewModel.userInvoiceSearch(s.toString()).observe(mContext) { list ->
                        listAdapter.setList(list)
                        if (list.isNullOrEmpty()) {
                            mBinding.cardView.hide()
                        } else {
                            mBinding.cardView.visibility = View.VISIBLE
                        }
                    }
                } else {
                    mBinding.cardView.hide()
                }
                isRequestSearch = true
            }
        })

        // The flag is cleared before companyName is written, so a text change caused by that write
        // hides the card instead of searching again.
        listAdapter.setOnItemClickListener { _, _, position ->
            isRequestSearch = false
            listAdapter.data[position].apply {
                viewModel.companyName.value = invoiceTitle
                viewModel.taxNumber.value = taxNumber
                viewModel.bankAccount.value = bankAccount
                // The search hit names its bank field bankName; it fills openingBank.
                viewModel.openingBank.value = bankName
                viewModel.address.value = address
                viewModel.phone.value = phone
            }
            mBinding.cardView.hide()

            // This is posted so the cursor is moved to the end after the filled-in name has
            // reached the field.
            mBinding.recyclerView.post {
                mBinding.etCompany.setSelection(mBinding.etCompany.text.length)
            }
        }

        mBinding.tvConfirm.setOnClickFastListener {
            mBinding.cardView.hide()
            // The checks run in order, and the first empty field shows a toast and stops the save.
            if (StringUtils.isEmpty(viewModel.companyName.value)) {
                ToastUtils.showShort("请填写单位名称")
                return@setOnClickFastListener
            }
            if (StringUtils.isEmpty(viewModel.taxNumber.value)) {
                ToastUtils.showShort("请填写纳税人识别码")
                return@setOnClickFastListener
            }
            // A special invoice needs all four extra fields. For example, with an address given
            // but no phone, this dialog opens and nothing is saved.
            if (viewModel.isSpecialInvoice.value == true && (
                        StringUtils.isEmpty(viewModel.address.value) ||
                                StringUtils.isEmpty(viewModel.phone.value) ||
                                StringUtils.isEmpty(viewModel.openingBank.value) ||
                                StringUtils.isEmpty(viewModel.bankAccount.value)
                        )
            ) {
                val dialog = ConfirmDialog(mContext)
                dialog.setTitleStr("温馨提示")
                dialog.setMessageStr("保存失败，请填写完整的增值税专用发票信息。如无需开增票，可点击取消选择其他发票类型。")
                dialog.setBtnLeft("取消",{
                    //给顺丰选发票
                    if (viewModel.isSpecialInvoice.value == true && viewModel.invoiceBean.value?.appName == "顺丰") {
                        setResult(Activity.RESULT_OK, Intent().apply {
                            putExtra("invoiceBean", UserInvoiceBean().apply {
                                isSpecialInvoice = 0
                            })
                        })
                        finish()
                    }
                    dialog.dismiss()
                })
                dialog.setBtnRight("确定", {
                    dialog.dismiss()
                })
                dialog.show()
                return@setOnClickFastListener
            }
            // Either call closes the screen with RESULT_OK once its LiveData emits; no bean is
            // returned on this path.
            if (isEdit) {
                viewModel.userInvoiceModify().observe(mContext) {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            } else {
                viewModel.userInvoiceAdd().observe(mContext) {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
        mBinding.tvCancel.setOnClickFastListener {
            mBinding.cardView.hide()
            // This guard returns early if a dialog from an earlier tap is still showing.
            if (confirmDialog?.isShowing == true) return@setOnClickFastListener
            confirmDialog = ConfirmDialog(mContext)
            confirmDialog?.apply {
                setTitleStr("信息提示")
                setMessageStr("确定要解绑该发票吗？")
                setBtnLeft("取消", { dismiss() })
                setBtnRight("确定", {
                    dismiss()
                    // The title is removed on the server; once it answers, a blank bean goes back
                    // and the caller applies the cleared fields.
                    viewModel.userInvoiceRemove().observe(this@NewAndEditInvoiceActivity) {
                        setResult(Activity.RESULT_OK, Intent().apply {
                            putExtra("invoiceBean", UserInvoiceBean().apply {
                                //清空发票信息
                                if (viewModel.isSpecialInvoice.value == true && viewModel.invoiceBean.value?.billType == "01") {
                                    isSpecialInvoice = 0
                                    invoiceTitle = null
                                    address = null
                                    businessCode = null
                                    phone = null
                                    openingBank = null
                                    bankAccount = null
                                } else {
                                    //普票
                                    invoiceTitle = null
                                    address = null
                                    businessCode = null
                                    phone = null
                                    openingBank = null
                                    bankAccount = null
                                }
                            })
                        })
                        finish()
                    }
                })
                show()
            }
        }
    }

}
