/*
 * Shows a bottom-anchored dialog for picking one group-buy SKU, with a header describing the
 * picked entry and a list of all entries. onCreate sets up the window, then initViews fills
 * skuList with copy() of each passed entry, takes the checked one as checkModel, fills the header
 * and hands skuList to the adapter. Tapping a row moves the single check flag to it and refreshes
 * the header. Confirm requires login, a chosen quantity and enough stock before passing the
 * checked entry to the CallBack set through setCallBack.
 */
package com.alnenex.lichi.view.dialog

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.alnenex.common.utils.AppUtils
import com.alnenex.common.utils.GlideUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.ui.goods.adapter.GroupSkuChoiceAdapter
import com.alnenex.lichi.ui.goods.bean.GroupDetail
import com.alnenex.lichi.ui.login.LoginActivity
import com.example.module_core.utils.UserUtils

class GroupSkuChoiceDialog(mContext: Context, groupDetail: ArrayList<GroupDetail>) : AlertDialog(mContext) {

    var mContext: Context = mContext
    var groupDetail: ArrayList<GroupDetail> = groupDetail
    /**
     * Backs the adapter, so check flags toggled by taps are written to these entries.
     */
    var skuList: ArrayList<GroupDetail> = ArrayList()

    /**
     * Entry whose details fill the header; it stays null when no passed entry is checked.
     */
    private var checkModel: GroupDetail? = null

    private var lsn: CallBack? = null

    private val listAdapter by lazy { GroupSkuChoiceAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_group_sku_choice)
        setCanceledOnTouchOutside(false)
        window!!.setWindowAnimations(R.style.dialog_anim)
        // A transparent background lets the layout's own background show.
        window?.setBackgroundDrawable(ColorDrawable(0))
        // AlertDialog sets FLAG_ALT_FOCUSABLE_IM when it has no editable views; clearing it lets
        // the input method show over this dialog.
        window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        window!!.setGravity(Gravity.BOTTOM)
        val defaultDisplay = window!!.windowManager.defaultDisplay
        val attributes = window!!.attributes
        attributes.width = defaultDisplay.width
        attributes.horizontalMargin = 0f
        initViews()
        initListener()
    }

    private fun initViews() {
        groupDetail.forEach {
            skuList.add(it.copy())
        }
        // If several entries arrive checked, the last one wins.
        skuList.forEach {
            if (it.isCheck)
                checkModel = it
        }
        showCheckSkuView()
        findViewById<RecyclerView>(R.id.recycleView)!!.layoutManager = LinearLayoutManager(mContext)
        findViewById<RecyclerView>(R.id.recycleView)!!.adapter = listAdapter
        listAdapter.setNewData(skuList)
    }

    private fun showCheckSkuView() {
        // The first image is loaded only when the list has at least one; otherwise the ImageView
        // is left as it is.
        if ((checkModel?.productModel?.imgs?.size ?: 0) > 0) {
            GlideUtils.loadImage(mContext, checkModel?.productModel!!.imgs!![0]?.imgPath, findViewById<ImageView>(R.id.ivImage))
        }
        findViewById<TextView>(R.id.tvPrice)?.text = AppUtils.DecimalFormat(checkModel?.groupPrice.toString())
        findViewById<TextView>(R.id.tvLinePrice)?.text = "¥" + AppUtils.DecimalFormat(checkModel?.productPrice)
        findViewById<TextView>(R.id.tvLinePrice)!!.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        findViewById<TextView>(R.id.tvProductUnit)!!.text = checkModel?.productModel?.productUnit
        findViewById<TextView>(R.id.tvProductSku)!!.text = checkModel?.productSku
        findViewById<TextView>(R.id.tvCheckSkuName)!!.text = checkModel?.productModel?.productModel

        // The dvDate row shows only when it has text, and the same rule applies to the medical
        // insurance row below.
        if (StringUtils.isEmpty(checkModel?.productModel?.dvDate))
            findViewById<LinearLayout>(R.id.llDvDate)!!.visibility = View.GONE
        else {
            findViewById<LinearLayout>(R.id.llDvDate)!!.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvDvDate)!!.text = checkModel?.productModel?.dvDate
        }

        findViewById<LinearLayout>(R.id.llYbdm)!!.visibility = if (StringUtils.isEmpty(checkModel?.productModel?.medicalInsuranceNo)) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.tvYbdm)!!.text = checkModel?.productModel?.medicalInsuranceNo
    }

    private fun initListener() {
        findViewById<TextView>(R.id.tvConfirm)!!.setOnClickListener {
            if (UserUtils.getInstance().isLogin()) {
                // The checked row is read from the adapter at click time, so it reflects taps made
                // since the dialog opened.
                val checkData = listAdapter.data.firstOrNull { it.isCheck }
                // A null or zero checkNum stops here with a prompt to pick a quantity.
                if ((checkData?.checkNum ?: 0) == 0) {
                    ToastUtils.showShort("请选择数量")
                    return@setOnClickListener
                }

                var count = checkData?.productModel?.count ?: 0
                // Stock is compared with groupQuantity, not checkNum: count 5 with groupQuantity
                // 10 is refused, and count 10 with groupQuantity 10 passes.
                if (count < (checkData?.groupQuantity ?: 0)) {
                    ToastUtils.showShort("库存不足")
                    return@setOnClickListener
                }

                // With no callback set, a valid confirm does nothing, and the dialog is never
                // dismissed here.
                lsn?.check(checkData)
            } else LoginActivity.startActivity(mContext)
        }

        findViewById<ImageView>(R.id.ivClose)!!.setOnClickListener {
            this.dismiss()
        }

        listAdapter.setOnItemClickListener { _, _, position ->
            if (!listAdapter.data[position].isCheck) {
                checkModel = listAdapter.data[position]
                showCheckSkuView()
                listAdapter.data.forEach {
                    it.isCheck = false
                }
                listAdapter.data[position].isCheck = true
                listAdapter.notifyDataSetChanged()
            }
        }
    }

    fun setCallBack(lsn: CallBack?) {
        this.lsn = lsn
    }

    interface CallBack {
        fun check(groupDetail: GroupDetail?)
    }
}
