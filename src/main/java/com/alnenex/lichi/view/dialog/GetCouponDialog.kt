/*
 * Shows a bottom-anchored coupon list dialog whose rows come from the constructor list and can be
 * replaced later through refreshList. Taps on a row's child views are routed by view id. Claiming
 * a coupon goes to the registered CallBack. The range view opens CouponHelper's coupon-type
 * dialog. "Use" either shows a notice for coupons not usable in the app or hands the range to
 * ActivityRangeHelper, which can call gotoGoodsDetails and dismiss. The close icon, the close text
 * and the outer area dismiss the dialog, while taps on the content area are absorbed.
 */
package com.alnenex.lichi.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.example.module_core.utils.AntiShakeUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.DialogGetCouponBinding
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.helper.ActivityRangeHelper
import com.alnenex.lichi.helper.CouponHelper
import com.alnenex.lichi.ui.main.home.bean.NewCouponBean
import com.alnenex.lichi.view.dialog.adapter.GetCouponForCartAdapter

/**
 * 列表优惠券弹出框
 */
class GetCouponDialog(
    var mContext: Context,
    var couponList: MutableList<NewCouponBean>?,
    var gotoGoodsDetails: (String) -> Unit
) : AlertDialog(mContext) {


    /**
     * Stays null until setCallBack is called, and while it is null, claim taps do nothing.
     */
    private var lsn: CallBack? = null

    interface CallBack {
        fun getCoupon(item: NewCouponBean)
    }

    fun setCallBack(lsn: CallBack?) {
        this.lsn = lsn
    }


    /**
     * 刷新列表优惠券
     */
    fun refreshList(skuCouponList: MutableList<NewCouponBean>?) {
        // Wraps the list in a new ArrayList so the adapter does not hold the caller's list; a null
        // argument is passed on as null.
        listAdapter.setList(skuCouponList?.let { ArrayList(it) })
    }


    /**
     * 列表适配器
     */
    private val listAdapter: GetCouponForCartAdapter =
        GetCouponForCartAdapter { gotoGoodsDetails.invoke(it) }

    /**
     * 优惠券公用方法
     */
    private val couponHelper by lazy { CouponHelper(context) }
    private val activityRangeHelper by lazy { ActivityRangeHelper(context) }

    /**
     * Keeps the last notice dialog so that a second "use" tap while it is showing does not stack
     * another one.
     */
    private var mConfirmDialog: ConfirmDialog? = null

    /**
     * Inflated without a parent, so sizing comes from the window settings made in onCreate.
     */
    private val mBinding by lazy { DialogGetCouponBinding.inflate(LayoutInflater.from(mContext), null, false) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        setCanceledOnTouchOutside(false)
        window!!.setBackgroundDrawable(null)
        window!!.setGravity(Gravity.BOTTOM)
        window!!.setWindowAnimations(R.style.dialog_anim)
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )

        val d = window!!.windowManager.defaultDisplay //为获取屏幕宽、高
        val p = window!!.attributes //获取对话框当前的参数值
        p.width = d.width
        p.horizontalMargin = 0f
        // Runs after setContentView because both steps use the inflated binding views.
        initViews()
        initListener()
    }


    private fun initViews() {
        //列表
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerView.adapter = listAdapter
        listAdapter.setList(couponList?.let { ArrayList(it) })
        // Only these three ids reach the child-click listener below.
        listAdapter.addChildClickViewIds(R.id.tvGet, R.id.llUseType, R.id.tvGoUse)
    }

    private fun initListener() {
        listAdapter.setOnItemChildClickListener { _, view, i ->
            if (AntiShakeUtils.isInvalidClick(view)) {
                return@setOnItemChildClickListener
            }
            val item = listAdapter.getItem(i)
            when (view.id) {
                R.id.tvGet -> {
                    //领取优惠券
                    lsn?.getCoupon(item)
                }
                R.id.llUseType -> {
                    LogUtils.i(
                        "hththt",
                        "checkItem.useRange->" + item.useRange,
                        "checkItem.rangeList->" + item.rangeList
                    )
                    // A null rangeList is replaced with an empty list so the helper always gets a
                    // list.
                    couponHelper.showCouponTypeDialog(
                        item.useRange,
                        item.rangeList ?: ArrayList()
                    )
                }
                R.id.tvGoUse -> {
                    //去使用
                    if (!item.appCanUse()) {
                        //不能在App内使用
                        if (mConfirmDialog?.isShowing == true) {
                            return@setOnItemChildClickListener
                        }
                        ConfirmDialog(context).apply {
                            mConfirmDialog = this
                            setTitleStr("信息提示")
                            setBtnRight("我知道了") {
                                dismiss()
                            }
                            // The message is set only when exclusiveRemark is non-null.
                            item.exclusiveRemark?.let { setMessageStr(it) }
                            show()
                        }
                        return@setOnItemChildClickListener
                    }
                    //优惠券跳转
                    activityRangeHelper.doJump(item.useRange, item.rangeList, { s ->
                        gotoGoodsDetails.invoke(s)
                    }, {
                            dismiss()
                        })
                }
            }

        }

        mBinding.ivClose.setOnClickFastListener {
            dismiss()
        }

        mBinding.tvClose.setOnClickFastListener {
            dismiss()
        }
        // Tapping the outer layout closes the dialog, because touch-outside cancelling is disabled
        // above.
        mBinding.ll.setOnClickListener {
            dismiss()
        }
        //消费内容区域的点击，避免关闭弹窗
        mBinding.llContent.setOnClickFastListener { }
    }


}
