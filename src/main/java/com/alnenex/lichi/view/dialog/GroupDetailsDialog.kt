/*
 * Shows a list of promotions in a centred dialog at 85% of the screen width. onCreate sets the
 * content view and sizes and styles the window, then initViews fills the adapter with a copy of
 * list. Tapping outside, the close icon or confirm closes the dialog.
 */
package com.alnenex.lichi.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.DialogGroupDetailsBinding
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.ui.main.cart.bean.Promotion
import com.alnenex.lichi.view.dialog.adapter.GroupDetailsAdapter

class GroupDetailsDialog(var mContext: Context, var list: List<Promotion>) : AlertDialog(mContext) {
    private val listAdapter by lazy { GroupDetailsAdapter() }

    private val mBinding: DialogGroupDetailsBinding by lazy {
        DialogGroupDetailsBinding.inflate(
            LayoutInflater.from(mContext),
            null,
            false
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        // Unlike a full-screen backdrop, the area outside this window is real, so tapping it
        // cancels the dialog.
        setCanceledOnTouchOutside(true)
        window?.run {
            val params = attributes
            // Example: on a screen 1080 px wide, the width becomes (1080 * 0.85).toInt() = 918 px.
            params.width = (this@GroupDetailsDialog.context.resources.displayMetrics.widthPixels * 0.85).toInt()
            params.gravity = Gravity.CENTER //显示的位置。
            // Assigning attributes back pushes the changed width and gravity to the window.
            attributes = params
            setBackgroundDrawable(null)//透明。
            setGravity(Gravity.CENTER)
            setWindowAnimations(R.style.dialog_anim) //显示动画。
        }
        initViews()
        initListener()
    }



    private fun initViews() {
        mBinding.recyclerView.layoutManager=LinearLayoutManager(mContext)
        mBinding.recyclerView.adapter=listAdapter
        // The adapter gets a new ArrayList copy rather than the constructor's list object.
        listAdapter.setList(ArrayList(list))
    }

    private fun initListener() {
        mBinding.ivClose.setOnClickFastListener {
            dismiss()
        }
        mBinding.tvConfirm.setOnClickListener {
            dismiss()
        }
    }
}
