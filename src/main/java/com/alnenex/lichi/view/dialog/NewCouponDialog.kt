/*
 * Shows a list of coupons in a centred dialog that only its close or use button can dismiss. The
 * adapter is created along with the dialog, so refreshDialog can replace the list before or after
 * show(), while the constructor list is loaded once in onCreate.
 */
package com.alnenex.lichi.view.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.alnenex.lichi.databinding.DialogNewCouponBinding
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.ui.main.home.bean.NewCouponBean
import com.alnenex.lichi.view.dialog.adapter.NewCouponAdapter

/**
 * @description: 新优惠券弹窗
 */
class NewCouponDialog(
    var mContext: Context,
    var couponList: ArrayList<NewCouponBean>?
) : AlertDialog(mContext) {
    private val mBinding by lazy { DialogNewCouponBinding.inflate(LayoutInflater.from(mContext), null, false) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        // With both settings off, neither outside taps nor the back key close the dialog.
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val lp = it.attributes
            lp.width = (context.resources.displayMetrics.widthPixels * 0.85).toInt()
            lp.gravity = Gravity.CENTER
            it.attributes = lp
            it.setGravity(Gravity.CENTER) //居中
        }
        initViews()
    }

    private fun initViews() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerView.adapter = listAdapter
        listAdapter.setList(couponList)
        mBinding.ivClose.setOnClickFastListener {
            dismiss()
        }
        mBinding.ivUse.setOnClickFastListener {
            // The use button only dismisses, the same as the close button.
            dismiss()
        }
    }

    fun refreshDialog(couponList: ArrayList<NewCouponBean>?) {
        listAdapter.setList(couponList)
    }


    /**
     * Property initialisers run at construction, so this adapter exists before onCreate even
     * though it is declared last.
     */
    private val listAdapter = NewCouponAdapter()
}
