/*
 * Bottom-anchored, full-window dialog that lists the promotion activities passed to its
 * constructor. onCreate inflates the binding, sizes the window, fills the adapter from
 * promotionActivitys and wires the close actions. Because the list is read only there, changing
 * promotionActivitys after the first show does not update it.
 */
package com.alnenex.lichi.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.DialogGoodsGroupBinding
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.ui.goods.adapter.GoodsDetailsGroupDialogAdapter
import com.alnenex.lichi.ui.goods.bean.PromotionActivity

class GoodsGroupDialog(
    var mContext: Context, var promotionActivitys: List<PromotionActivity>?
) : AlertDialog(mContext) {

    private val mBinding: DialogGoodsGroupBinding by lazy {
        DialogGoodsGroupBinding.inflate(LayoutInflater.from(mContext), null, false)
    }

    private val goodsDetailsGroupAdapter by lazy {
        GoodsDetailsGroupDialogAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        // Only window outside-touch cancelling is turned off. The back key still cancels, and
        // tapping ll still dismisses through its own listener.
        setCanceledOnTouchOutside(false)
        window!!.setBackgroundDrawable(null)
        window!!.setGravity(Gravity.BOTTOM)
        window?.setLayout(MATCH_PARENT, MATCH_PARENT)
        val window = window
        window!!.setWindowAnimations(R.style.dialog_anim)
        val d = window!!.windowManager.defaultDisplay
        val p = window!!.attributes
        p.width = d.width
        p.horizontalMargin = 0f
        initViews()
        initListener()
    }

    private fun initViews() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerView.adapter = goodsDetailsGroupAdapter
        // The list is copied into an ArrayList; a null promotionActivitys passes null to setList.
        goodsDetailsGroupAdapter.setList(promotionActivitys?.let { ArrayList(it) })
    }

    private fun initListener() {
        mBinding.ivClose.setOnClickFastListener {
            dismiss()
        }
        mBinding.ll.setOnClickListener {
            dismiss()
        }
        // An empty handler makes llContent clickable, so it consumes taps on itself.
        mBinding.llContent.setOnClickFastListener {
        }
    }

}
