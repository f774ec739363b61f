/*
 * Shows the user's saved invoice headers, lets the user add a new one, and opens the email screen
 * with the user's stored invoice email. When the screen is started with isChoice set to true,
 * tapping a row posts that invoice on the "choice_invoice" LiveEventBus channel and closes the
 * screen, so the screen that opened it gets the selection. Otherwise tapping a row does nothing.
 * When the add screen returns RESULT_OK, the list is loaded again.
 */
package com.alnenex.lichi.ui.mine.make_invoice

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alnenex.common.base.BaseActivity
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivityMakeInvoiceBinding
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.sensor.NewSensorEventHelper
import com.alnenex.lichi.ui.mine.make_invoice.adapter.MakeInvoiceAdapter
import com.alnenex.lichi.ui.mine.make_invoice.viewModel.MakeInvoiceViewModel
import com.alnenex.lichi.ui.mine.send_document.SendInvoiceActivity
import com.alnenex.lichi.ui.order.NewAndEditInvoiceActivity
import com.alnenex.lichi.ui.order.bean.UserInvoiceBean
import com.alnenex.lichi.ui.web.bean.NavigateBackInvoice

class MakeInvoiceActivity : BaseActivity<MakeInvoiceViewModel, ActivityMakeInvoiceBinding>() {

    companion object {
        /**
         * isChoice defaults to false, which opens the list in browse-only mode.
         */
        fun startActivity(context: Context, isChoice: Boolean = false) {
            val intent = Intent(context, MakeInvoiceActivity::class.java)
            intent.putExtra("isChoice", isChoice)
            context.startActivity(intent)
        }
    }

    private val listAdapter by lazy { MakeInvoiceAdapter() }
    private var isChoice: Boolean = false

    override fun layoutId(): Int {
        return R.layout.activity_make_invoice
    }

    override fun initIntentData() {
        isChoice = intent.getBooleanExtra("isChoice", false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerView.adapter = listAdapter
        // The empty_view layout appears whenever setList receives an empty list.
        listAdapter.setEmptyView(R.layout.empty_view)
        // 发票列表浏览
        NewSensorEventHelper.pageView("我的", "发票服务", "Invoice_Service_View")
    }

    override fun initListeners() {
        mBinding.myTitleView.ivBack.setOnClickListener {
            finish()
        }

        // Request code 111 must match the branch in onActivityResult, or a newly added invoice
        // will not refresh the list.
        mBinding.tvInvoice.setOnClickFastListener {
            mContext.let { it1 ->
                NewAndEditInvoiceActivity.startActivityForResult(
                    it1 as Activity,
                    UserInvoiceBean(), false, 111
                )
            }
        }

        mBinding.tvEmailManager.setOnClickFastListener {
            // The activity is the lifecycle owner of this observer. If the user or
            // invoiceDataEmail is null, the email screen opens with an empty string.
            viewModel.centerGetUser().observe(mContext as LifecycleOwner) {
                val invoiceDataEmail = it?.invoiceDataEmail ?: ""
                SendInvoiceActivity.startActivity(mContext, invoiceDataEmail)
            }
        }

        listAdapter.setOnItemClickListener { _, _, position ->
            if (isChoice) {
                val bean = listAdapter.data[position]
                // Only the company name, id and tax number are carried back to the screen that
                // asked for a choice.
                val backInvoice = NavigateBackInvoice(companyName = bean.companyName, id = bean.id, taxNumber = bean.taxNumber)
                LiveEventBus.get<NavigateBackInvoice>("choice_invoice").post(backInvoice)
                // The event is posted before finish, so the caller's observer gets the choice when
                // it comes back to the foreground.
                finish()
            } else {
                return@setOnItemClickListener
            }
        }
    }

    override fun initData(isLoadShow: Boolean) {
        // A null result leaves the current rows unchanged rather than clearing them.
        viewModel.getUserInvoice().observe(mContext as LifecycleOwner, Observer {
            if (it != null) {
                listAdapter.setList(it)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled add screen or any other request code is ignored, so the list is reloaded
        // only after a successful add.
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    111 -> {
                        // 新增发票信息回调
                        initData()
                    }
                }
            }
        }
    }

}
