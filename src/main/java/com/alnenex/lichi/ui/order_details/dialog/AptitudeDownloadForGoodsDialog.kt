/*
 * Shows a dialog pinned to the bottom of the screen that lists an order's certificate files,
 * grouped under headings by type, each with a button that opens the file in a PDF or image viewer
 * activity. onCreate styles the window first, then initViews and initListener run. initViews
 * normalises and sorts the type codes before handing the list to the adapter, and the adapter's
 * heading logic depends on that order. The "download all" action is forwarded to whatever CallBack
 * was registered through setCallBack.
 */
package com.alnenex.lichi.ui.order_details.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.DialogAptitudeDownloadForGoodsBinding
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.ui.main.ImageShowActivity
import com.alnenex.lichi.ui.main.PdfShowActivity
import com.alnenex.lichi.ui.order_details.bean.OrderCertificateBean

class AptitudeDownloadForGoodsDialog(
    var mContext: Context, var list: List<OrderCertificateBean>
) :AlertDialog(mContext){

    /**
     * Stays null until setCallBack is called, and in that case the download-all click does
     * nothing.
     */
    private var lsn:CallBack?=null

    private val mBinding: DialogAptitudeDownloadForGoodsBinding by lazy {
        DialogAptitudeDownloadForGoodsBinding.inflate(LayoutInflater.from(mContext), null, false)
    }


    private val mAdapter = object : BaseQuickAdapter<OrderCertificateBean, BaseViewHolder>(
        R.layout.item_aptitude_download_for_goods
    ) {
        override fun convert(helper: BaseViewHolder, item: OrderCertificateBean) {
            val tvTitle = helper.getView<TextView>(R.id.tv_title)
            val tvDownload = helper.getView<TextView>(R.id.tv_download)
            // Only codes 1, 2, 3, 4 and 6 get their own labels. Every other code, including the
            // 100 assigned in initViews, shows the fallback label.
            tvTitle.text = if (item.type==1) "注册证" else if (item.type==2) "厂家资质" else if (item.type==3) "批次报告" else if (item.type==4) "报关单" else if (item.type==6) "质检单" else "其它文件"
            // The heading appears only on the first row of each run of equal types, so the list
            // must already be sorted by type. For example, types [1,1,3] show headings on rows 0
            // and 2. INVISIBLE keeps the row's space, so the text columns stay aligned.
            if (helper.layoutPosition!=0&&item.type==data[helper.layoutPosition-1].type) tvTitle.visibility=View.INVISIBLE else tvTitle.show()
            helper.setText(R.id.tv_content, item.showName)
            tvDownload.setOnClickFastListener {
                val fileUrl = item.fileUrl
                // The check is case-sensitive. A null fileUrl falls through to the image viewer.
                if (fileUrl?.endsWith("pdf") == true){
                    PdfShowActivity.startActivity(mContext,"",fileUrl,item.showName)
                }else{
                    ImageShowActivity.startActivity(mContext,"",fileUrl,item.showName)
                }
            }
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        setCanceledOnTouchOutside(true)
        window!!.setWindowAnimations(R.style.dialog_anim)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window!!.setGravity(Gravity.BOTTOM)
        val defaultDisplay = window!!.windowManager.defaultDisplay
        val attributes: WindowManager.LayoutParams = window!!.attributes
        attributes.width = defaultDisplay.width
        attributes.horizontalMargin = 0f
        initViews()
        initListener()
    }


    private fun initViews() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerView.adapter = mAdapter
        list.forEach {
            // This mutates the caller's beans. Codes 5 and anything above 6 become 100, so they
            // sort after 6 and form one shared group.
            if (it.type==5||it.type>6) it.type=100
        }
        // The comparator subtracts the type codes. For example, [100,1,3] becomes [1,3,100]. The
        // adapter gets a sorted copy, so list itself keeps its original order.
        mAdapter.setList(list.sortedWith(Comparator{o1 , o2 ->  o1.type -o2.type}))
    }

    private fun initListener() {

        mBinding.tvDownload.setOnClickFastListener {
            lsn?.downloadAll()
        }
        mBinding.ll.setOnClickFastListener {
           dismiss()
        }
        mBinding.ivClose.setOnClickFastListener {
            dismiss()
        }
        // Swallows clicks on the content area
        mBinding.llContent.setOnClickFastListener {  }
    }

    fun setCallBack(lsn: CallBack?) {
        this.lsn = lsn
    }

    interface CallBack {
        fun downloadAll()
    }
}
