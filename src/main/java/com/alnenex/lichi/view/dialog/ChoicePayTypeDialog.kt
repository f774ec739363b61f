/*
 * Shows a bottom-anchored list of payment types in which one enabled entry can be marked, and
 * hands that entry to the choice lambda on confirm. The first selection comes from matching each
 * entry's type against choiceType, and later selections are stored in each bean's isChoice flag.
 * Clicks on the full-screen outer layout close the dialog, while clicks inside the content area
 * are absorbed.
 */
package com.alnenex.lichi.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.DialogChoicePaytypeBinding
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.helper.ChoicePayTypeBean
import com.alnenex.lichi.view.dialog.adapter.ChoicePayTypeAdapter

/**
 * @description 选择支付类型
 */
class ChoicePayTypeDialog(
    var mContext: Context,
    private var payTypeList: ArrayList<ChoicePayTypeBean>, // 支付方式列表
    private var choiceType: ChoicePayTypeBean?, // 选中的支付类型
    var choice: (ChoicePayTypeBean) -> Unit
) : AlertDialog(mContext) {

    private val listAdapter = ChoicePayTypeAdapter()

    /**
     * Inflated at construction, unlike the lazy binding in the time dialog, so the views exist
     * before onCreate.
     */
    private val mBinding =
        DialogChoicePaytypeBinding.inflate(LayoutInflater.from(mContext), null, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        setCanceledOnTouchOutside(false)
        window!!.setBackgroundDrawable(null)
        window!!.setGravity(Gravity.BOTTOM)
        window!!.setWindowAnimations(R.style.dialog_anim)
        // The window fills the screen, so the outer ll receives every touch outside the content
        // and can dismiss the dialog.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val display = window!!.windowManager.defaultDisplay
        val lp = window!!.attributes
        val d = display // 获取屏幕对象
        lp.width = d.width // 宽度
        lp.horizontalMargin = 0F

        initViews()
        initListener()
    }

    private fun initViews() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerView.adapter = listAdapter
        payTypeList.onEach {
            // Sets flags on the caller's own beans; with a null choiceType, an entry is marked
            // only if its own type is null.
            it.isChoice = it.type == choiceType?.type
        }
        listAdapter.setList(payTypeList)
    }

    private fun initListener() {
        listAdapter.setOnItemClickListener { _, _, position ->
            val select = listAdapter.data[position]
            // Disabled entries neither take nor clear the current selection.
            if (!select.isEnable) return@setOnItemClickListener
            listAdapter.data.forEach {
                it.isChoice = false
            }
            select.isChoice = true
            listAdapter.notifyDataSetChanged()
        }
        mBinding.tvConfirm.setOnClickFastListener {
            // If nothing is marked, the toast shows and the dialog stays open.
            listAdapter.data.find { it.isChoice }?.apply {
                choice.invoke(this)
                dismiss()
            } ?: ToastUtils.showShort("请先选择支付方式")
        }
        mBinding.ivClose.setOnClickFastListener {
            dismiss()
        }
        mBinding.ll.setOnClickListener {
            dismiss()
        }
        // 拦截内容区域的点击，避免触发外层的关闭
        mBinding.llContent.setOnClickFastListener {

        }
    }
}
