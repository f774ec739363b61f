/*
 * Shows a bottom-anchored dialog listing the given reason strings, each with a selected or
 * unselected icon, and lets the user mark exactly one. The row equal to checkItem starts marked.
 * Tapping a row moves the mark to it. Confirm passes the marked string to choiceItem and
 * dismisses, or shows a toast if nothing is marked. The close icon and the outer layout also
 * dismiss.
 */
package com.alnenex.lichi.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.DialogChoiceReturnReasonBinding
import com.alnenex.lichi.extension.setOnClickFastListener

class ChoiceReturnReasonDialog(
    var mContext: Context,
    private var dataList: List<String>,
    var checkItem: String,
    var choiceItem: (item: String) -> Unit
) :
    AlertDialog(mContext) {
    /**
     * Inflated lazily with no parent; onCreate sets its root as the dialog content.
     */
    private val mBinding by lazy {
        DialogChoiceReturnReasonBinding.inflate(
            LayoutInflater.from(mContext),
            null,
            false
        )
    }

    /**
     * Binds each bean's text and picks the icon from isChoice, so a list refresh is enough to
     * redraw the selection.
     */
    private val mLeftAdapter =
        object :
            BaseQuickAdapter<ChoiceReturnReasonBean, BaseViewHolder>(R.layout.item_choice_return_reason) {
            override fun convert(holder: BaseViewHolder, item: ChoiceReturnReasonBean) {
                holder.getView<TextView>(R.id.tvText).text = item.string
                holder.getView<ImageView>(R.id.ivChoice)
                    .setImageResource(if (item.isChoice) R.mipmap.icon_shopcart_choose_s else R.mipmap.icon_shopcart_choose_n)
            }
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        setCanceledOnTouchOutside(true)
        // Clearing the background drops the default dialog frame. The gravity and a width equal to
        // the display width make the content sit as a full-width sheet at the bottom.
        window!!.let {
            it.setBackgroundDrawable(null)
            it.setGravity(Gravity.BOTTOM)
            it.setWindowAnimations(R.style.dialog_anim)
            val defaultDisplay = it.windowManager.defaultDisplay
            it.attributes.apply {
                width = defaultDisplay.width
                horizontalMargin = 0f
            }
        }
        initViews()
        initListener()
    }

    private fun initViews() {
        mBinding.recyclerViewLeft.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerViewLeft.adapter = mLeftAdapter
        // Marks every entry equal to checkItem. With ["A","B"] and checkItem "B", only B starts
        // marked. If nothing matches, nothing is marked and confirm shows the toast.
        mLeftAdapter.setList(dataList.map { ChoiceReturnReasonBean(it, it == checkItem) })
    }

    private fun initListener() {
        mLeftAdapter.setOnItemClickListener { _, _, position ->
            val bean = mLeftAdapter.data[position]
            // Clears every flag before setting the tapped one, so only one row stays marked.
            // notifyDataSetChanged then redraws all the icons.
            mLeftAdapter.data.forEach {
                it.isChoice = false
            }
            bean.isChoice = true
            mLeftAdapter.notifyDataSetChanged()
        }
        mBinding.tvConfirm.setOnClickFastListener {
            // Takes the first marked entry, which matters only if duplicate strings were marked at
            // start.
            val bean = mLeftAdapter.data.firstOrNull { it.isChoice }
            if (bean == null) {
                ToastUtils.showShort("请先选择")
                return@setOnClickFastListener
            }
            choiceItem(bean.string)
            dismiss()
        }
        mBinding.ivClose.setOnClickFastListener {
            dismiss()
        }
        // Taps on the outer layout close the dialog. The empty listener on llContent keeps taps
        // inside the sheet from reaching it.
        mBinding.ll.setOnClickListener {
            dismiss()
        }
        // Swallow clicks on the content so they don't dismiss the dialog
        mBinding.llContent.setOnClickFastListener { }
    }

}
