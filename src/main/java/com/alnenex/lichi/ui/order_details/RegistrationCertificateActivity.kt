/*
 * Lists the registration certificates of one order and lets the user open each one as a PDF
 * preview. The order id comes in through the "orderId" extra written by startActivity, and
 * initIntentData stores it in the view model. initData then observes viewModel.orderDetail() and
 * either fills the adapter or reveals the empty view. The back button in the title bar simply
 * finishes the screen.
 */
package com.alnenex.lichi.ui.order_details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivityRegistrationCertificateBinding
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.ui.main.PdfShowActivity
import com.alnenex.lichi.ui.order.bean.CertificateListData
import com.alnenex.lichi.ui.order_details.viewModel.RegistrationCertificateViewModel

class RegistrationCertificateActivity: NewBaseVMActivity<RegistrationCertificateViewModel, ActivityRegistrationCertificateBinding>() {
    private val adapter = object : BaseQuickAdapter<CertificateListData, BaseViewHolder>(R.layout.item_registration_centificate){
        override fun convert(holder: BaseViewHolder, item: CertificateListData) {
            val viewLine = holder.getView<View>(R.id.view_line)
            // Holders are recycled, so both branches are needed: the divider is hidden only on the
            // first row, and a reused holder would otherwise keep a stale visibility.
            if (holder.layoutPosition == 0){
                viewLine.hide()
            }else{
                viewLine.show()
            }
            // The same label appears in the row and is also passed as the last argument of the
            // preview screen, alongside the certificate's regUrl.
            val str = "${item.productSku} 注册证批次 ${item.regNo}"

            holder.setText(R.id.tv_content, str)

            holder.getView<View>(R.id.tvGetDetails).setOnClickFastListener {
                PdfShowActivity.startActivity(mContext,"预览注册证", item.regUrl, str)
            }
        }

    }


    override fun getLayoutId(): Int {
        return R.layout.activity_registration_certificate
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.recyclerview.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerview.adapter = adapter
        // The empty view starts hidden and is shown only after the observer receives zero
        // certificates.
        mBinding.emptyView.llEmptyView.hide()
    }

    override fun initListeners() {
        mBinding.myTitleView.ivBack.setOnClickFastListener {
            finish()
        }
    }

    override fun initData(isLoadShow: Boolean) {
        viewModel.orderDetail().observe(mContext){
            // A null detail and a null certificateList both count as zero entries.
            val size = it?.certificateList?.size ?: 0
            if (size > 0){
                mBinding.recyclerview.show()
                adapter.setList(it?.certificateList)
            }else{
                mBinding.emptyView.llEmptyView.show()
            }
        }
    }

    override fun initIntentData() {
        viewModel.orderId.value = intent.getStringExtra("orderId")
    }

    companion object {
        fun startActivity(context: Context, orderId: String) {
            context.startActivity(Intent(context, RegistrationCertificateActivity::class.java).apply {
                putExtra("orderId", orderId)
            })
        }
    }
}
