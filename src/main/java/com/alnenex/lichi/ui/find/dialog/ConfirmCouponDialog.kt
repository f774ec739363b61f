/*
 * Shows a bottom-anchored, full-screen confirmation dialog that lists coupon entries by title and
 * content and runs the caller's confirm callback only when the right-hand button is pressed.
 * onCreate builds the layout from the lazily inflated binding, configures the window, then fills
 * the list and wires the clicks. Taps on the outer layout or the left button just dismiss it.
 */
package com.alnenex.lichi.ui.find.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.DialogConfirmCouponBinding
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.ui.find.bean.ConfirmCouponListBean
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager

class ConfirmCouponDialog(
    var mContext: Context,
    var list: ArrayList<ConfirmCouponListBean>,
    var confirm: () -> Unit
) : AlertDialog(mContext) {

    private val listAdapter =
        object :
            BaseQuickAdapter<ConfirmCouponListBean, BaseViewHolder>(R.layout.item_confirm_coupon_list) {
            override fun convert(holder: BaseViewHolder, item: ConfirmCouponListBean) {
                holder.setText(R.id.tvTitle, item.title)
                    .setText(R.id.tvContent, item.content)
            }

        }
    /**
     * The binding is inflated with no parent on first access, which happens in onCreate through
     * setContentView, so the views exist before initViews and initListener use them.
     */
    private val mBinding: DialogConfirmCouponBinding by lazy {
        DialogConfirmCouponBinding.inflate(LayoutInflater.from(mContext), null, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        setCanceledOnTouchOutside(false)
        // Clears the window's default background, so only the layout's own drawables are visible
        // around the content.
        window!!.setBackgroundDrawable(null)
        window!!.setGravity(Gravity.BOTTOM)
        window!!.setWindowAnimations(R.style.dialog_anim)
        // Full-screen size makes the outer layout cover the whole window, so a tap anywhere
        // outside the content area reaches its dismiss listener.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val display = window!!.windowManager.defaultDisplay
        val layoutParams = window!!.attributes
        layoutParams.width = display.width
        layoutParams.horizontalMargin = 0f
        // Views are set up only after setContentView has attached the binding root.
        initViews()
        initListener()
    }

    private fun initViews() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerView.adapter = listAdapter
        listAdapter.setList(list)
    }

    private fun initListener() {
        // The callback runs first and the dialog is dismissed afterwards, so the caller acts while
        // the dialog is still showing.
        mBinding.tvRight.setOnClickFastListener {
            confirm.invoke()
            dismiss()
        }
        mBinding.tvLeft.setOnClickFastListener {
            dismiss()
        }
        mBinding.ll.setOnClickListener { dismiss() }
        // Consume clicks on the content so they don't reach the outer layout and dismiss the dialog
        mBinding.llContent.setOnClickFastListener {
        }
    }


    override fun show() {
        super.show()
    }

}
