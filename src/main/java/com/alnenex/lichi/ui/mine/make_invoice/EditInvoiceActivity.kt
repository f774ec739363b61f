/*
 * Screen for adding or editing one invoice record. A caller opens it through the companion helper,
 * passing an optional item. initIntentData copies that item's fields into the view model, and the
 * layout is bound to that view model. initView reads the id stored by initIntentData, so the
 * edit-mode title and delete button depend on intent data being loaded before initView runs.
 */
package com.alnenex.lichi.ui.mine.make_invoice

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.alnenex.common.base.BaseActivity
import com.alnenex.common.view.itemview.MyTitleView
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivityEditInvoiceBinding
import com.alnenex.lichi.ui.mine.make_invoice.bean.UserInvoiceBeanItem
import com.alnenex.lichi.ui.mine.make_invoice.viewModel.EditInvoiceViewModel

class EditInvoiceActivity : BaseActivity<EditInvoiceViewModel, ActivityEditInvoiceBinding>() {

    override fun layoutId(): Int {
       return R.layout.activity_edit_invoice
    }


    override fun initView(savedInstanceState: Bundle?) {
        mBinding?.viewModel = viewModel
        // A non-empty id marks an existing record, so the screen shows the edit title and the
        // delete button. A blank id means a new record: the add title is shown and the delete
        // button is GONE, taking no layout space.
        if (!StringUtils.isEmpty(viewModel.id)) {
            findViewById<MyTitleView>(R.id.myTitleView).tvTitle.text = "编辑开票资料"
            findViewById<TextView>(R.id.tvDelete).visibility = View.VISIBLE
        } else {
            findViewById<MyTitleView>(R.id.myTitleView).tvTitle.text = "新增开票资料"
            findViewById<TextView>(R.id.tvDelete).visibility = View.GONE
        }
    }

    override fun initListeners() {
        //返回
        findViewById<MyTitleView>(R.id.myTitleView).ivBack.setOnClickListener {
            // Closes the soft keyboard before finishing, so it does not stay open after this
            // screen leaves.
            hideSoftInputView()
            finish()
        }

    }

    override fun initIntentData() {
        // With no extra, data is null, every field falls back to "" and the empty id selects add
        // mode.
        val data = intent?.getSerializableExtra("data") as UserInvoiceBeanItem?
        viewModel.companyName.value = data?.companyName ?: ""
        viewModel.taxNumber.value = data?.taxNumber ?: ""
        viewModel.bankAccount.value = data?.bankAccount ?: ""
        viewModel.openingBank.value = data?.openingBank ?: ""
        viewModel.phone.value = data?.phone ?: ""
        viewModel.address.value = data?.address ?: ""
        viewModel.id = data?.id ?: ""
    }

    override fun initData(isLoadShow: Boolean) {

    }


    companion object {
        fun startActivityForResult(
            context: Activity,
            requestCode: Int,
            data: UserInvoiceBeanItem? = null
        ) {
            val intent = Intent(context, EditInvoiceActivity::class.java)
            // Passing null is allowed and yields add mode. The caller receives the outcome under
            // requestCode.
            intent.putExtra("data", data)
            context.startActivityForResult(intent, requestCode)
        }
    }

}
