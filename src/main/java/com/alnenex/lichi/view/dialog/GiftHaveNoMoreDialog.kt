/*
 * Bottom-anchored, full-window dialog that lists gifts whose promotion stock ran out and lets the
 * user confirm or cancel. The caller sets both callbacks and the gift list, then shows it.
 * onCreate inflates the binding, sizes the window and wires the clicks. Button taps only run the
 * callbacks, so dismissing afterwards is left to the caller.
 */
package com.alnenex.lichi.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.example.module_core.constant.HomeConfigUtils
import com.alnenex.common.utils.AppUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.DialogGiftHaveNoMoreBinding
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.ui.main.cart.bean.GiftDetail
import com.alnenex.lichi.view.dialog.adapter.GiftHaveNoMoreAdapter
import org.json.JSONArray

class GiftHaveNoMoreDialog(
    var mContext: Context, private val isCanceledOnTouchOutside: Boolean = false
) : AlertDialog(mContext) {
    /**
     * Both callbacks default to no-ops, so taps before the setters are called do nothing.
     */
    private var confirm: () -> Unit = {}
    private var cancelDialog: () -> Unit = {}
    private val mBinding: DialogGiftHaveNoMoreBinding by lazy {
        DialogGiftHaveNoMoreBinding.inflate(LayoutInflater.from(mContext), null, false)
    }
    /**
     * Created eagerly, so setDataList works even before the dialog is shown and onCreate has run.
     */
    private val listAdapter: GiftHaveNoMoreAdapter = GiftHaveNoMoreAdapter()

    // 赋值回调
    fun setConfirmCallBack(confirm: () -> Unit) {
        this.confirm = confirm
    }

    // 赋值回调
    fun setCancelCallBack(cancelDialog: () -> Unit) {
        this.cancelDialog = cancelDialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        // The same flag also decides back-key cancelling, so a false value blocks the back key as
        // well as outside taps.
        setCancelable(isCanceledOnTouchOutside)
        setCanceledOnTouchOutside(isCanceledOnTouchOutside)
        window!!.setBackgroundDrawable(null)
        window!!.setGravity(Gravity.BOTTOM)
        val window = window
        window!!.setWindowAnimations(R.style.dialog_anim)
        window?.setLayout(MATCH_PARENT, MATCH_PARENT)
        val d = window!!.windowManager.defaultDisplay
        val p = window!!.attributes
        p.width = d.width
        p.horizontalMargin = 0f
        initViews()
        initListener()
    }

    private fun initViews() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerView.adapter = listAdapter
        val homeConfigUtils = HomeConfigUtils.getInstance().homeConfigBean
        // 促销赠品标题文案
        if (StringUtils.isEmpty(homeConfigUtils?.PROMOTION_GIFT_TITLE_ON_OFF)) {
            mBinding.tvInvoiceTips.text =
                "购买的商品活动中的赠品已经送完了，下次记得早点哦。您可在选择赠品中查看活动明细，也可选择继续下单。涉及以下活动赠品："
        }else{
            // The config value must be JSON array text, or JSONArray throws JSONException inside
            // onCreate. Its content goes through AppUtils.listToStr with an empty-string second
            // argument, and the fixed suffix is appended.
            val jsonArray = JSONArray(HomeConfigUtils.getInstance().homeConfigBean?.PROMOTION_GIFT_TITLE_ON_OFF)
            mBinding.tvInvoiceTips.text = AppUtils.listToStr(jsonArray , "") +
                    "涉及以下活动赠品："
        }
    }

    private fun initListener() {
        // Tapping ll dismisses only when isCanceledOnTouchOutside is true; otherwise the tap is
        // ignored.
        mBinding.ll.setOnClickFastListener {
            if (isCanceledOnTouchOutside) {
                dismiss()
            }
        }
        // An empty handler makes llContent clickable, so it consumes taps on itself.
        mBinding.llContent.setOnClickFastListener { }
        mBinding.ivClose.setOnClickFastListener {
            // Close and cancel run the same callback and do not dismiss the dialog themselves.
            cancelDialog.invoke()
        }
        mBinding.tvCancel.setOnClickFastListener {
            cancelDialog.invoke()
        }
        mBinding.tvConfirm.setOnClickFastListener {
            confirm.invoke()
        }

    }

    fun setDataList(noMoreGiftList: ArrayList<GiftDetail>) {
        listAdapter.setList(noMoreGiftList)
    }

}
