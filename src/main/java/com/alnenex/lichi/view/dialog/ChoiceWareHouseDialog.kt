/*
 * Lists warehouses in an AlertDialog and hands the tapped one to a callback. setData stores the
 * callback and fills the adapter, and onCreate attaches that adapter to the layout's RecyclerView.
 * A tap dismisses the dialog, then passes the row's warehouse to the stored callback. Each row's
 * tick compares its warehouse with the one AreaWareHouseHelper reports at bind time.
 */
package com.alnenex.lichi.view.dialog

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.module_core.helper.AreaWareHouseHelper
import com.alnenex.lichi.R
import com.alnenex.lichi.ui.main.bean.AreaWarehouse

/**
 * 选择发货仓库：列出当前地区的仓库，当前使用的仓库打勾；选中后关闭并回调所选仓库
 */
class ChoiceWareHouseDialog(var mContext: Context) : AlertDialog(mContext) {

    /**
     * Does nothing by default, so a tap before setData only dismisses the dialog.
     */
    private var choice: (AreaWarehouse) -> Unit = {}

    private val listAdapter = object : BaseQuickAdapter<AreaWarehouse, BaseViewHolder>(R.layout.item_choice_return_reason) {
        override fun convert(holder: BaseViewHolder, item: AreaWarehouse) {
            holder.setText(R.id.tvText, item.warehouseName)
            // This is recomputed on every bind, so the tick follows whatever the helper returns at
            // that moment rather than a value kept in the dialog.
            holder.getView<ImageView>(R.id.ivChoice).isSelected =
                item.warehouse == AreaWareHouseHelper.getAreaWareHouseStr().warehouse
        }
    }

    /**
     * @param list 可选的仓库
     * @param choice 选中后的回调
     */
    fun setData(list: List<AreaWarehouse>?, choice: (AreaWarehouse) -> Unit) {
        this.choice = choice
        listAdapter.setList(list)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_choice_ware_house)
        findViewById<RecyclerView>(R.id.recyclerView)?.let {
            it.layoutManager = LinearLayoutManager(mContext)
            it.adapter = listAdapter
        }
        listAdapter.setOnItemClickListener { _, _, position ->
            dismiss()
            // Uses the callback registered by the most recent setData call.
            choice(listAdapter.data[position])
        }
    }
}
