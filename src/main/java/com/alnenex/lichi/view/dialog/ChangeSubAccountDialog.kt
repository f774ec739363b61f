/*
 * Shows a bottom-anchored, full-width dialog that lists sub-accounts, and relabels the first entry
 * as the current account before handing the list to the adapter. The choice callback goes to the
 * adapter at construction. Tapping an item's tvChange child also passes that item to choice. The
 * dialog does not dismiss itself after a choice. It closes only through the close icon or a tap on
 * the outer layout ll, while clicks on llContent are swallowed.
 */
package com.alnenex.lichi.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.DialogChangeSubAccountBinding
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.view.dialog.adapter.ChangeSubAccountAdapter
import com.alnenex.lichi.view.dialog.bean.SubAccountBean

/**
 * 切换诊所账号
 */
class ChangeSubAccountDialog(
    var mContext: Context,
    var list: List<SubAccountBean>?,
    var title:String="诊所子账号管理",
    var choice: (SubAccountBean) -> Unit
) : AlertDialog(mContext) {

    private val listAdapter by lazy { ChangeSubAccountAdapter(choice) }
    private val mBinding by lazy { DialogChangeSubAccountBinding.inflate(LayoutInflater.from(mContext), null, false) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        // Outside touches do not cancel the dialog, so closing depends on the ll and ivClose
        // listeners set in initListener.
        setCanceledOnTouchOutside(false)
        window!!.setBackgroundDrawable(null)
        window!!.setGravity(Gravity.BOTTOM)
        window!!.setWindowAnimations(R.style.dialog_anim)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val display = window!!.windowManager.defaultDisplay
        val layoutPrams = window!!.attributes
        layoutPrams.width = display.width
        layoutPrams.horizontalMargin = 0.0f
        initViews()
        initListener()
    }

    private fun initViews() {
        with(mBinding) {
            tvTitle.text=title
            recyclerView.layoutManager = LinearLayoutManager(mContext)
            recyclerView.adapter = listAdapter
        }
        //第一个默认是当前的账号
        if ((list?.size?:0) > 0) {
            // This changes the caller's bean: a clinicName of "A" becomes the showName "A（原账号）". A
            // null or empty list skips the relabel.
            list!![0].showName="${list!![0].clinicName}（原账号）"
        }
        listAdapter.run {
            addChildClickViewIds(R.id.tvChange)
            // toMutableList gives the adapter a new list, so changes made by the adapter do not
            // reach the caller's list. A null list passes null.
            setList(list?.toMutableList())
        }
    }

    private fun initListener() {
        listAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = listAdapter.data[position]
            when (view.id) {
                R.id.tvChange -> {
                    choice(item)
                }
            }
        }
        mBinding.run {
            ivClose.setOnClickFastListener {
                dismiss()
            }
            ll.setOnClickListener {
                dismiss()
            }
            // Intercepts clicks on the content so they don't reach the outer layout
            llContent.setOnClickFastListener {

            }
        }
    }

}
