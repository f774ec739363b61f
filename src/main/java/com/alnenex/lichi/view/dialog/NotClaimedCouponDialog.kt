/*
 * Lists unclaimed coupons in a non-cancelable dialog that closes itself five seconds after
 * onCreate unless the user acts first. The claim button runs getCoupon at most once and then
 * dismisses; the close button cancels the pending auto-close and dismisses. The count shown in the
 * text comes from size, not from the list length.
 */
package com.alnenex.lichi.view.dialog

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.module_core.app.MyApp
import com.alnenex.lichi.databinding.DialogNotClaimedCouponBinding
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.ui.main.home.bean.NewCouponBean
import com.alnenex.lichi.view.dialog.adapter.NotClaimedCouponAdapter

/**
 * @description: 未领取的优惠券
 */
class NotClaimedCouponDialog(
    var mContext: Activity,
    var couponList: List<NewCouponBean>?,
    var size: Int,
    var getCoupon: () -> (Unit)
) : AlertDialog(mContext) {
    private val mBinding by lazy { DialogNotClaimedCouponBinding.inflate(LayoutInflater.from(mContext), null, false) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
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

    /**
     * Set on the first claim tap, so repeated taps before the dialog disappears do not call
     * getCoupon again.
     */
    private var isGetCoupon = false
    private fun initViews() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerView.adapter = listAdapter
        listAdapter.setList(couponList)
        mBinding.ivClose.setOnClickFastListener {
            // Removing the callback stops the timer from firing later for this dialog.
            MyApp.handler.removeCallbacks(runnable)
            dismiss()
        }
        mBinding.tvGet.setOnClickFastListener {
            if (isGetCoupon) {
                return@setOnClickFastListener
            } else {
                isGetCoupon = true
                getCoupon.invoke()
                dismiss()
            }
        }
        // For a size of 3 this reads 一键领取将领取所有（共3张）优惠券.
        mBinding.tvCouponSize.text = "一键领取将领取所有（共${this.size}张）优惠券"
        // 5 * 1000 ms is five seconds on MyApp.handler; runnable is already built here because
        // property initialisers run at construction.
        MyApp.handler.postDelayed(runnable, 5 * 1000)
    }

    fun refreshDialog(couponList: ArrayList<NewCouponBean>?) {
        listAdapter.setList(couponList)
    }

    /**
     * 五秒后取消弹窗
     */
    private val runnable = Runnable {
        try {
            // Skips dismiss once the host Activity is destroyed, and any exception thrown by
            // dismiss is swallowed.
            if (!mContext.isDestroyed) {
                dismiss()
            }
        } catch (_: Exception) {

        }
    }

    private val listAdapter = NotClaimedCouponAdapter()
}
