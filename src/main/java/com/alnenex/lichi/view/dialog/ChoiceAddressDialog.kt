/*
 * Shows a bottom-anchored address picker. The constructor list is loaded into the adapter in
 * initViews and can be replaced later through setNewData. Tapping a row checks it and unchecks all
 * the others. Confirm passes the first checked address to choiceAddress and dismisses, or shows a
 * toast if none is checked. The add button opens AddressActivity and closes the dialog.
 */
package com.alnenex.lichi.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.DialogChoiceAddressBinding
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.ui.mine.address.AddressActivity
import com.alnenex.lichi.ui.mine.address.adapter.ChoiceAddressAdapter
import com.alnenex.lichi.ui.order.bean.AddressListBean

class ChoiceAddressDialog(
    var mContext: Context,
    var addressList: ArrayList<AddressListBean>,
    var choiceAddress: (AddressListBean) -> Unit
) :
    AlertDialog(mContext) {

    private val mBinding by lazy {
        DialogChoiceAddressBinding.inflate(LayoutInflater.from(mContext), null, false)
    }
    private val mAdapter = ChoiceAddressAdapter()


    /**
     * If this runs before the dialog is first created, initViews later replaces that data with the
     * constructor's addressList.
     */
    fun setNewData(addressList: ArrayList<AddressListBean>) {
        mAdapter.setList(addressList)
        mAdapter.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        // Unlike the sub-account dialog, a touch outside the window cancels this one.
        setCanceledOnTouchOutside(true)
        window!!.setBackgroundDrawable(null)
        window!!.setGravity(Gravity.BOTTOM)
        window!!.setWindowAnimations(R.style.dialog_anim)
        val display = window!!.windowManager.defaultDisplay
        val layoutPrams = window!!.attributes
        layoutPrams.width = display.width
        layoutPrams.horizontalMargin = 0.0f
        initViews()
        initListener()
    }

    private fun initViews() {
        mBinding.apply {
            recyclerView.layoutManager = LinearLayoutManager(mContext)
            recyclerView.adapter = mAdapter
        }
        mAdapter.setList(addressList)
    }

    private fun initListener() {
        mAdapter.setOnItemClickListener { _, _, position ->
            val data = mAdapter.data
            val bean = data[position]
            // Clearing every flag before setting the tapped one leaves exactly one row checked.
            // Tapping row 2 after row 0 leaves only row 2 checked.
            data.forEach {
                it.isCheck = false
            }
            bean.isCheck = true
            mAdapter.notifyDataSetChanged()
        }
        mBinding.apply {
            ivClose.setOnClickFastListener { dismiss() }
            tvAdd.setOnClickFastListener {
                AddressActivity.startActivity(mContext)
                dismiss()
            }
            tvConfirm.setOnClickFastListener {
                // Takes the first item whose isCheck is set. Flags already set in the incoming
                // list count too, so an address can be confirmed without any tap.
                val maxBy = mAdapter.data.firstOrNull { it.isCheck }
                if (maxBy == null) {
                    ToastUtils.showShort("请先选择")
                    return@setOnClickFastListener
                }
                choiceAddress(maxBy)
                dismiss()
            }
            // ll covers the area outside the content, so tapping it closes the dialog. The empty
            // llContent listener below stops taps on the content from doing the same.
            ll.setOnClickFastListener { dismiss() }
            // Intercepts clicks on the content so they don't reach the outer layout
            llContent.setOnClickFastListener { }
        }
    }
}
