/*
 * Shows a product's configuration entries in a bottom-anchored, full-screen dialog. A second list
 * shows image URLs taken from the entry whose fieldType is "registrationNoFile". onCreate sets up
 * the window, then initViews splits interiorConfigList into text rows for listAdapter and image
 * strings for adapter. initListener wires confirm, close and backdrop taps to dismiss. Taps on the
 * content panel are swallowed.
 */
package com.alnenex.lichi.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.DialogGoodsParametersBinding
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.ui.goods.adapter.GoodsDetailsArgumentInDialogAdapter
import com.alnenex.lichi.ui.goods.bean.ExternalConfigBean
import me.panpf.sketch.SketchImageView

class GoodsParametersDialog(var mContext: Context, var interiorConfigList: List<ExternalConfigBean>?) :
    AlertDialog(mContext) {
    /**
     * Inflated eagerly when the dialog is constructed, so the views exist before onCreate runs.
     */
    private val mbinding: DialogGoodsParametersBinding =
        DialogGoodsParametersBinding.inflate(
            LayoutInflater.from(mContext),
            null,
            false
        )
    private val listAdapter = GoodsDetailsArgumentInDialogAdapter()
    /**
     * Each item is an image URL string, loaded into its row's SketchImageView.
     */
    private val adapter =
        object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_show_image) {
            override fun convert(holder: BaseViewHolder, item: String) {
                val image = holder.getView<SketchImageView>(R.id.image)
                // Exceptions from configuring zoom or loading the image are caught and dropped, so
                // binding the other rows goes on.
                try {
                    image.isZoomEnabled = false
                    image.zoomer?.isReadMode = true
                    image.displayImage(item)
                } catch (e: Exception) {
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mbinding.getRoot())
        setCanceledOnTouchOutside(false)
        window!!.setBackgroundDrawable(null)
        window!!.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
        window!!.setWindowAnimations(R.style.dialog_anim)
        // 设置宽度为屏宽、靠近屏幕底部。
        val m = window!!.windowManager
        val d = m.defaultDisplay // 获取屏幕宽、高用
        val p = window!!.attributes // 获取对话框当前的参数值
        p.width = d.width // 宽度设置为屏幕
        p.horizontalMargin = 0f // 消除边框
        initViews()
        initListener()
    }

    private fun initViews() {
        mbinding.recyclerTitle.layoutManager = LinearLayoutManager(mContext)
        mbinding.recyclerTitle.adapter = listAdapter
        // The registration entry is excluded here because its values are shown as images below. A
        // null interiorConfigList passes null on to the adapter.
        listAdapter.setList(interiorConfigList?.filter { it.fieldType != "registrationNoFile" })
        // Only the first matching entry is used, and its showValues are copied into a new list.
        // images is null when there is no such entry or its showValues is null.
        var images =
            interiorConfigList?.firstOrNull { it.fieldType == "registrationNoFile" }?.showValues?.let {
                mutableListOf<String>().apply { addAll(it) }
            }
        // Example: with entries [colour, registrationNoFile with 2 URLs], the text list shows
        // colour and the image list shows 2 images. With no URLs, the heading and the image list
        // are both hidden.
        if (images.isNullOrEmpty()) {
            mbinding.tvRegistrationCertificate.hide()
            mbinding.recyclerView.hide()
        } else {
            mbinding.tvRegistrationCertificate.show()
            mbinding.recyclerView.show()
            // The layout manager and adapter are attached only when there are images to show.
            mbinding.recyclerView.layoutManager = LinearLayoutManager(context)
            mbinding.recyclerView.adapter = adapter
            adapter.setList(images)
        }

    }

    private fun initListener() {
        mbinding.tvConfirm.setOnClickListener { dismiss() }
        mbinding.ivClose.setOnClickListener { dismiss() }
        mbinding.ll.setOnClickFastListener { dismiss() }
        // Consumes taps on the content panel so they do not reach the ll backdrop.
        mbinding.llContent.setOnClickFastListener {  }
    }
}
