/*
 * Shows a bottom-anchored, full-width sheet listing a bundle's items under the productName title.
 * onCreate sets up the content view and window, then initViews fills the RecyclerView from
 * composeList, and initListener wires the close paths and item taps. The close icon, ll and the
 * confirm button each dismiss the sheet; tapping an item opens GoodsDetailsActivity while the
 * sheet stays open.
 */
package com.alnenex.lichi.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.DialogShowComposeListBinding
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.ui.goods.GoodsDetailsActivity
import com.alnenex.lichi.ui.main.cart.bean.ComposeListBean
import com.alnenex.lichi.view.dialog.adapter.ComposeListAdapter

/**
 * @describe 套餐详情
 */
class ShowComposeListDialog(var mContext: Context, var productName: String, val composeList: ArrayList<ComposeListBean>?):AlertDialog(mContext) {

    /**
     * Inflated on first access, which is setContentView in onCreate, so every later view lookup
     * shares this one binding.
     */
    private val mBinding: DialogShowComposeListBinding by lazy { DialogShowComposeListBinding.inflate(LayoutInflater.from(mContext),null,false) }

    private val listAdapter: ComposeListAdapter by lazy { ComposeListAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        setCanceledOnTouchOutside(false)
        window!!.setBackgroundDrawable(null)
        window!!.setGravity(Gravity.BOTTOM)
        window!!.setWindowAnimations(R.style.dialog_anim)
        val display = window!!.windowManager.defaultDisplay
        val lp = window!!.attributes
        // Sizes the window to the display's full pixel width so the sheet spans edge to edge.
        lp.width = display.width
        lp.horizontalMargin = 0F
        initViews()
        initListener()
    }

    private fun initViews() {
        mBinding.tvTitle.text = productName
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerView.adapter = listAdapter
        listAdapter.setList(composeList)
    }

    private fun initListener(){
        mBinding.ivClose.setOnClickFastListener { dismiss() }
        mBinding.ll.setOnClickFastListener { dismiss() }
        // The empty listener makes llContent consume its own taps, so they do nothing instead of
        // passing to a dismissing view behind it.
        mBinding.llContent.setOnClickFastListener {  }
        mBinding.tvConfirm.setOnClickFastListener { dismiss() }
        // The position indexes the adapter's current data, which was set from composeList; that
        // bean's pdCode and productSku go to the details screen.
        listAdapter.setOnItemClickListener { _, _, position ->
            listAdapter.data[position].let { bean ->
                GoodsDetailsActivity.startActivity(
                    mContext,
                    bean.pdCode,
                    bean.productSku
                )
            }
        }
    }
}
