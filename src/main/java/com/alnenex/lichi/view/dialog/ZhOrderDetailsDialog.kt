/*
 * Shows a dialog anchored to the bottom and filling the window, listing the composeDetailList
 * entries of one OrderItem. It follows the same onCreate order as ZhGoodsDetailsDialog: inflate
 * the lazy binding through setContentView, set up the window, fill the list, then wire the close
 * handlers.
 */
package com.alnenex.lichi.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.DialogZhOrderDetailsBinding
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.ui.order.bean.OrderItem
import com.alnenex.lichi.view.dialog.adapter.ZhOrderDetailsAdapter

class ZhOrderDetailsDialog(
    var mContext: Context,
    var checkData: OrderItem,
) : AlertDialog(mContext) {

    /**
     * This is lazy, so productSku is read from checkData only when initViews first touches the
     * adapter. Assigning a new checkData later does not change the adapter's productSku.
     */
    private val zhGoodsDetailsAdapter by lazy { ZhOrderDetailsAdapter(checkData.productSku) }

    private val mBinding by lazy {
        DialogZhOrderDetailsBinding.inflate(
            LayoutInflater.from(mContext),
            null,
            false
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        setCanceledOnTouchOutside(false)
        window!!.setBackgroundDrawable(null)
        window!!.setGravity(Gravity.BOTTOM)
        // Filling both dimensions leaves no outside area. With outside-touch cancel off, taps
        // beside the content reach the ll dismiss handler.
        window?.setLayout(-1, -1)
        window!!.setWindowAnimations(R.style.dialog_anim)
        // 设置宽度为屏宽
        val d = window!!.windowManager.defaultDisplay // 获取屏幕宽度
        val dl = window!!.attributes
        dl.width = d.width
        dl.horizontalMargin = 0f
        initViews()
        initListener()
    }

    private fun initViews() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerView.adapter = zhGoodsDetailsAdapter
        zhGoodsDetailsAdapter.setList(checkData.composeDetailList)
    }

    private fun initListener() {
        mBinding.ivClose.setOnClickFastListener {
            dismiss()
        }
        mBinding.ll.setOnClickListener {
            dismiss()
        }
        // Consumes clicks on the content so they don't reach the dismissing outer layout
        mBinding.llContent.setOnClickFastListener {
        }
    }
}
