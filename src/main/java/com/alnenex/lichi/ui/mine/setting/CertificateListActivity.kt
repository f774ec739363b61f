/*
 * Shows the company's qualification documents as a list of images. The list is read once from the
 * home config singleton when the view is built and is given to a BaseQuickAdapter. Each row loads
 * the item's path into its ImageView through GlideUtils. A config change shows up only when the
 * screen is reopened.
 */
package com.alnenex.lichi.ui.mine.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.module_core.constant.CompanyQualificationDocuments
import com.example.module_core.constant.HomeConfigUtils
import com.alnenex.common.base.NewBaseActivity
import com.alnenex.common.utils.GlideUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivityCertificateBinding
import com.alnenex.lichi.extension.setOnClickFastListener

class CertificateListActivity : NewBaseActivity<ActivityCertificateBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.recyclerView.adapter = mAdapter
        val companyQualificationDocuments =
            HomeConfigUtils.getInstance().companyQualificationDocuments
        // This is the only place data enters the adapter, and it replaces whatever list the
        // adapter held.
        mAdapter.setList(companyQualificationDocuments)
    }

    override fun initListeners() {
        mBinding.myTitleView.ivBack.setOnClickFastListener { finish() }
    }

    override fun initData(isLoadShow: Boolean) {
    }

    /**
     * Each row inflates item_certificate and binds only the image, with no click handling, so the
     * items are for display only.
     */
    private val mAdapter = object :
        BaseQuickAdapter<CompanyQualificationDocuments, BaseViewHolder>(R.layout.item_certificate) {
        override fun convert(holder: BaseViewHolder, item: CompanyQualificationDocuments) {
            val imageView = holder.getView<ImageView>(R.id.ivImage)
            // Loading is tied to the activity context, and item.path is passed on unchanged, so an
            // empty path is handled by GlideUtils.
            GlideUtils.loadImage(mContext, item.path, imageView)
        }
    }

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, CertificateListActivity::class.java))
        }
    }

}
