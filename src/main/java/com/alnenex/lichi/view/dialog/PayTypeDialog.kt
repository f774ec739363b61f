/*
 * Shows a bottom-anchored dialog listing payment types in a flexbox layout, where the user picks
 * one entry. On confirm, the index of the checked entry is sent through CallBack and the dialog
 * closes. The list shown is the one returned by AppUtils.deepCopy(payTypeList), and the isCheck
 * flags are toggled on the adapter's data.
 */
package com.alnenex.lichi.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.alnenex.common.utils.AppUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.ui.order.adapter.FlowPayTypeAdapter
import com.alnenex.lichi.ui.order.bean.PayTypeBean

class PayTypeDialog(
    var mContext: Context,
    var payTypeList: ArrayList<PayTypeBean>,
    var title: String
) :
    AlertDialog(mContext) {

    private var lsn: CallBack? = null

    /**
     * Replaced in initViews with the result of AppUtils.deepCopy and then handed to the adapter.
     */
    private var list = ArrayList<PayTypeBean>()

    /**
     * Created on first use in initViews, so the same adapter instance serves both the views and
     * the listeners.
     */
    private val flowAdapter: FlowPayTypeAdapter by lazy {
        FlowPayTypeAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_pay_type)
        // Outside touches are ignored, but a back press still cancels the dialog without calling
        // the callback.
        setCanceledOnTouchOutside(false)
        window!!.setBackgroundDrawable(null)
        window!!.setGravity(Gravity.BOTTOM)
        window!!.setWindowAnimations(R.style.dialog_anim)
        val display = window!!.windowManager.defaultDisplay
        val lp = window!!.attributes
        lp.width = display.width //设置宽度
        lp.horizontalMargin = 0f
        initViews()
        initListener()
    }

    private fun initViews() {
        list = AppUtils.deepCopy(payTypeList)
        findViewById<RecyclerView>(R.id.flowView)!!.layoutManager = FlexboxLayoutManager(mContext)
        findViewById<RecyclerView>(R.id.flowView)!!.adapter = flowAdapter
        flowAdapter.setList(list)
        findViewById<TextView>(R.id.tvTitle)!!.text = title
    }

    private fun initListener() {

        findViewById<ImageView>(R.id.ivClose)!!.setOnClickListener {
            dismiss()
        }

        flowAdapter.setOnItemClickListener { _, _, position ->
            run {
                // Tapping the entry that is already checked does nothing, so a choice cannot be
                // cleared that way. Otherwise every flag is reset and only the tapped entry is
                // set; for example, tapping index 2 while index 0 is checked leaves only index 2
                // checked.
                if (!flowAdapter.data[position].isCheck) {
                    for (bean in flowAdapter.data) {
                        bean.isCheck = false
                    }
                    flowAdapter.data[position].isCheck = true
                    flowAdapter.notifyDataSetChanged()
                }
            }
        }

        findViewById<TextView>(R.id.tvConfirm)!!.setOnClickListener {
            // indexOfFirst gives -1 when no entry is checked, so the callback must cope with -1.
            // The dialog is dismissed in either case.
            lsn?.onClick(flowAdapter.data.indexOfFirst { it.isCheck })
            dismiss()
        }


    }


    fun setCallBack(lsn: CallBack?) {
        this.lsn = lsn
    }

    interface CallBack {
        fun onClick( pos: Int)
    }


}
