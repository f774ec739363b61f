/*
 * Shows a dialog anchored to the bottom and filling the window, describing a bundled product: an
 * image, name, model, quantity and price header above a list of its component items. The data
 * comes in through the constructor. onCreate builds the binding, sets up the window, fills the
 * views from checkData and wires the close handlers. Touches outside do not cancel the dialog; the
 * close icon or the outer ll layout dismisses it.
 */
package com.alnenex.lichi.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.DialogZhGoodsDetailsBinding
import com.alnenex.lichi.extension.getTagGap
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.ui.main.cart.bean.ComposeListBean
import com.alnenex.lichi.view.dialog.adapter.ZhGoodsDetailsAdapter

class ZhGoodsDetailsDialog(
    var mContext: Context,
    var checkData: ZhGoodsDetailsBean
) : AlertDialog(mContext) {

    private val zhGoodsDetailsAdapter by lazy { ZhGoodsDetailsAdapter(false) }

    /**
     * The binding is inflated on first access, which is setContentView in onCreate, so it exists
     * before initViews reads any view.
     */
    private val mBinding by lazy {
        DialogZhGoodsDetailsBinding.inflate(LayoutInflater.from(mContext), null, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        setCanceledOnTouchOutside(false)
        window!!.setBackgroundDrawable(null)
        window!!.setGravity(Gravity.BOTTOM)
        // -1 is MATCH_PARENT in both dimensions, so the window fills the screen and taps beside
        // the content land on the ll handler rather than outside the dialog.
        window?.setLayout(-1, -1)
        window!!.setWindowAnimations(R.style.dialog_anim)
        // 设置宽度为屏宽
        val d = window!!.windowManager.defaultDisplay // 获取屏幕宽度
        val dl = window!!.attributes
        dl.width = d.width
        dl.horizontalMargin = 0f
        initViews()
        initListener()
    }

    private fun initViews() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerView.adapter = zhGoodsDetailsAdapter
        zhGoodsDetailsAdapter.setList(checkData.composeList)
        mBinding.ivImgPath.options.setMaxSize(1080, 1080)
        mBinding.ivImgPath.displayImage(checkData.imgPath)
        mBinding.tvProductName.text = "套装".getTagGap() + checkData.productName
        mBinding.tvProductModel.text = checkData.productModel
        // A quantity of 0 hides the count; any other value, for example 3, shows "x3".
        if (checkData.quantity == 0) {
            mBinding.tvOnlyNum.hide()
        } else {
            mBinding.tvOnlyNum.show()
            mBinding.tvOnlyNum.text = "x${checkData.quantity}"
        }
        // A null or empty showPrice hides both the price and the unit. The exact text "询价" shows
        // the price text but keeps the unit hidden.
        if (StringUtils.isEmpty(checkData.showPrice)) {
            mBinding.tvOnlyPrice.hide()
            mBinding.tvPriceUnit.hide()
        } else {
            mBinding.tvOnlyPrice.show()
            mBinding.tvPriceUnit.show()
            mBinding.tvOnlyPrice.text = checkData.showPrice
            if (checkData.showPrice == "询价") {
                mBinding.tvPriceUnit.hide()
            }
        }
    }

    private fun initListener() {
        mBinding.ivClose.setOnClickFastListener {
            dismiss()
        }
        mBinding.ll.setOnClickListener {
            dismiss()
        }
        // Consumes clicks on the content so they don't reach the dismissing outer layout
        mBinding.llContent.setOnClickFastListener {
        }
    }

    data class ZhGoodsDetailsBean(
        var composeList: ArrayList<ComposeListBean>?,
        val imgPath: String?,
        val productName: String,
        val productModel: String,
        var quantity: Int,
        var showPrice: String?
    )
}
