/*
 * Shows a bottom-anchored dialog that lists sub-accounts and lets the user pick one. The choice
 * lambda is handed both to the adapter and to the tvChange child-click handler, which calls it
 * with the tapped row's bean but does not close the dialog. Closing happens through ivClose or a
 * tap on the outer ll layout, since tapping outside the window is disabled.
 */
package com.alnenex.lichi.ui.order_details.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.DialogChangeSubAccountForOrderBinding
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.ui.order_details.adapter.ChangeSubAccountForOrderAdapter
import com.alnenex.lichi.view.dialog.bean.SubAccountBean

class ChangeSubAccountForOrderDialog(
    var mContext: Context,
    var list: MutableList<SubAccountBean>?,
    var title: String = "切换子账号",
    var choice: ((bean: SubAccountBean) -> Unit),
) : AlertDialog(mContext) {
    private val mBinding by lazy {
        DialogChangeSubAccountForOrderBinding.inflate(LayoutInflater.from(mContext), null, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        setCanceledOnTouchOutside(false)
        // params is the window's own attributes object, read before the layout and width changes
        // below.
        val params = this.window!!.attributes
        this.window!!.setBackgroundDrawable(null)
        this.window!!.setGravity(Gravity.BOTTOM) //放在底部
        this.window!!.setWindowAnimations(R.style.dialog_anim) //动画效果

        // Stretches the window to the full screen so the outer ll layout can catch taps around the
        // content and dismiss.
        this.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT) //设置宽高
        val display = window!!.windowManager.defaultDisplay
        params.width = display.width
        params.horizontalMargin = 0f

        initViews()
        initListener()
    }



    /**
     * Built lazily so the adapter is created only when initViews first uses it, after the content
     * view is set.
     */
    private val listAdapter by lazy {
        ChangeSubAccountForOrderAdapter(choice)
    }

    private fun initViews() {
        mBinding.tvTitle.text = title
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerView.adapter = listAdapter

        // Registers tvChange so that the child-click listener in initListener fires for it.
        listAdapter.addChildClickViewIds(R.id.tvChange)

        // Gives the adapter a new ArrayList copy of the list, so the adapter does not hold the
        // caller's list; a null list is passed through as null.
        listAdapter.setList(list?.let { ArrayList(it) })
    }

    private fun initListener() {
        listAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = listAdapter.data[position]
            when (view.id) {
                R.id.tvChange -> {
                    choice(bean)
                }
                else -> {}
            }
        }
        mBinding.ivClose.setOnClickFastListener {
            dismiss()
        }
        mBinding.ll.setOnClickListener {
            dismiss()
        }
        // Consumes clicks on the content so they do not reach the dismissing outer layout
        mBinding.llContent.setOnClickFastListener {

        }
    }
}
