/*
 * Shows a coupon list in a bottom-anchored dialog that fills the screen, and passes a coupon
 * picked in the list on to whatever CallBack was registered. onCreate sets up the window, then
 * initViews attaches the adapter and loads skuCouponList from the constructor; refreshList can
 * replace the rows later through the same adapter. A coupon claim flows from the adapter's
 * CallBack into lsn. The lambda given to the adapter dismisses the dialog whenever the adapter
 * calls it.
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
import com.alnenex.lichi.databinding.DialogGoodsGroupCouponBinding
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.ui.main.home.bean.NewCouponBean
import com.alnenex.lichi.view.dialog.adapter.GetCouponAdapter

class GoodsGroupForCouponDialog(var mContext: Context, var skuCouponList: ArrayList<NewCouponBean>) :
    AlertDialog(mContext) {
    /**
     * Inflated lazily on first use, which is setContentView in onCreate, with no parent because
     * setContentView attaches the root itself.
     */
    private val mBinding: DialogGoodsGroupCouponBinding by lazy {
        DialogGoodsGroupCouponBinding.inflate(
            LayoutInflater.from(mContext),
            null, false
        )
    }
    private val getCouponAdapter: GetCouponAdapter by lazy { GetCouponAdapter { dismiss() } }

    /**
     * 刷新集合
     */
    fun refreshList(skuCouponList: List<NewCouponBean>) {
        // If this runs before the dialog is first shown, onCreate later calls setData with the
        // constructor's skuCouponList, which replaces these rows.
        setData(ArrayList(skuCouponList))
    }

    private fun setData(skuCouponList: ArrayList<NewCouponBean>) {
        getCouponAdapter.setList(skuCouponList)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        // Outside taps do not cancel; instead, the full-screen ll backdrop dismisses the dialog
        // through its click listener.
        setCanceledOnTouchOutside(false)
        window!!.setBackgroundDrawable(null)
        window!!.setGravity(Gravity.BOTTOM)
        // MATCH_PARENT in both directions makes the root ll cover the whole screen, so it can act
        // as the tap-outside area.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window!!.setWindowAnimations(R.style.dialog_anim)
        // 设置宽度为屏宽、靠近屏幕底部。
        val m = window!!.windowManager
        val d = m.defaultDisplay // 获取屏幕宽、高用
        val p = window!!.attributes // 获取对话框当前的参数值
        p.width = d.width // 宽度设置为屏幕
        p.horizontalMargin = 0f // 消除边框
        initViews()
        initListener()
    }

    private fun initViews() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerView.adapter = getCouponAdapter
        // Clears any header views so the list shows only coupon rows.
        getCouponAdapter.removeAllHeaderView()
        setData(skuCouponList)

    }

    private fun initListener() {
        mBinding.ivClose.setOnClickFastListener { dismiss() }
        mBinding.tvClose.setOnClickFastListener { dismiss() }
        mBinding.ll.setOnClickListener { dismiss() }
        // The empty handler consumes taps on the content panel, so they never reach ll and close
        // the dialog.
        mBinding.llContent.setOnClickFastListener { }
        getCouponAdapter.setCallBack(object : GetCouponAdapter.CallBack {
            override fun getCoupon(item: NewCouponBean) {
                // When no listener has been set through setCallBack, the claim is ignored.
                lsn?.getCoupon(item)
            }
        })
    }

    private var lsn: CallBack? = null

    interface CallBack {
        fun getCoupon(item: NewCouponBean)
    }

    fun setCallBack(lsn: CallBack?) {
        this.lsn = lsn
    }
}
