/*
 * Shows a full-width, bottom-anchored dialog listing goods that cannot be shipped, with a tip text
 * and, in cart mode, the receiving address. Callers pass data through refreshData(tip, list,
 * address), which stores it in fields and redraws. initViews redraws again, so data given before
 * the dialog is shown is applied once the views exist. isFormInCart decides which bottom actions
 * are visible, and the two lambdas hand control back to the caller.
 */
package com.alnenex.lichi.ui.main.cart.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.DialogUnShippableGoodsBinding
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.isShow
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.ui.main.cart.bean.RpblGoodsBean
import com.alnenex.lichi.ui.order.bean.AddressListBean
import com.alnenex.lichi.view.dialog.adapter.UnShippableOrderGoodsAdapter

class UnShippableGoodsDialog(var mContext: Context,
                             //true 购物车数据
                             var isFormInCart: Boolean,
                             var callBackActivity: () -> Unit = {},
                             var changeAddress: () -> Unit = {}) : AlertDialog(mContext) {
    // Lazy, so a refreshData call made before onCreate inflates the views early, and onCreate
    // reuses that same binding.
    private val mBinding by lazy {
        DialogUnShippableGoodsBinding.inflate(LayoutInflater.from(mContext), null, false)
    }

    private val goodsListAdapter = UnShippableOrderGoodsAdapter()

    private var rpblTip: String? = null
    private var rpblList: List<RpblGoodsBean>? = null
    private var userAddr: AddressListBean? = null

    // Keeps the values in fields so initViews can apply them again when the dialog is created
    // later.
    fun refreshData(rpblTip: String?, rpblList: List<RpblGoodsBean>?, userAddr: AddressListBean?) {
        this.rpblTip = rpblTip
        this.rpblList = rpblList
        this.userAddr = userAddr
        refreshData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        setCanceledOnTouchOutside(false)
        // Clearing the window background leaves only the layout's own background visible.
        window!!.setBackgroundDrawable(null)
        window!!.setGravity(Gravity.BOTTOM)
        window!!.setWindowAnimations(R.style.dialog_anim)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)

        //设置宽度全屏
        val display = window!!.windowManager.defaultDisplay
        val lp = window!!.attributes
        lp.width = display.width //设置宽度
        lp.horizontalMargin = 0f //自己想要的边距
        initViews()
        initListener()
    }

    private fun initViews() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerView.adapter = goodsListAdapter
        refreshData()
    }

    fun refreshData() {
        mBinding.tvTipsTop.text = rpblTip
        // The address block shows only in cart mode with a non-null address; when the address is
        // null the let block below is skipped.
        mBinding.llAddress.isShow(isFormInCart && userAddr != null)
        userAddr?.let {
            mBinding.ivIsDefault.isShow(it.isDefault == 1)
            mBinding.tvAddressTitle.text = "${it.address?.province}${it.address?.city}${it.address?.county}"
            mBinding.tvAddress.text = it.addr
            mBinding.tvrRecPerson.text = "${it.recPerson}    ${it.telephone}"
        }
        goodsListAdapter.setList(rpblList)
        mBinding.tvTipsBottom.isShow(isFormInCart)
        mBinding.tvTipsBottom.text = "返回购物车重新选择商品，或修改/重新选择收货地址"
        // Hiding both first means exactly one bottom action is visible after each refresh:
        // tvCallBack in cart mode, llBottom3 otherwise.
        mBinding.tvCallBack.hide()
        mBinding.llBottom3.hide()
        if (isFormInCart) {
            mBinding.tvCallBack.show()
        } else {
            mBinding.llBottom3.show()
        }
    }

    private fun initListener() {
        mBinding.ll.setOnClickListener { dismiss() }
        // The empty listener consumes taps inside the content, so only taps on the outer area
        // reach ll and dismiss the dialog.
        mBinding.llContent.setOnClickFastListener { }
        //关闭
        mBinding.ivClose.setOnClickFastListener { dismiss() }
        //选择地址
        mBinding.llAddress.setOnClickFastListener {
            changeAddress()
        }
        //返回购物车
        mBinding.tvCallBack.setOnClickFastListener { dismiss() }
        //修改资料
        mBinding.tvCallBack3.setOnClickFastListener {
            // The dialog is dismissed before the caller's callback runs.
            dismiss()
            callBackActivity()
        }
        //重新选择收货地址
        mBinding.tvChangeAddress.setOnClickFastListener {
            // Here the address callback runs first, and the dialog is dismissed afterwards.
            changeAddress()
            dismiss()
        }
    }
}
