/*
 * Binds brand groups, each made of a tag heading and a three-column grid of brands drawn by a
 * nested BrandChildAdapter. A tap inside a grid is passed to CallBack with the group row and the
 * brand index. getFirstPositionByChar lets a letter index jump to the first group whose tag
 * matches.
 */
package com.alnenex.lichi.ui.main.type.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.lichi.R
import com.alnenex.lichi.ui.main.type.bean.MyBrandBean

class BrandAdapter : BaseQuickAdapter<MyBrandBean, BaseViewHolder>(R.layout.item_brand) {

    interface CallBack {
        fun checkItem(pos: Int, childPos: Int)
    }

    /**
     * Stays null until setCallBack is called; taps before that are dropped.
     */
    private var callBack: CallBack? = null

    override fun convert(holder: BaseViewHolder, item: MyBrandBean) {
        holder.setText(R.id.text, item.tag)
        val recycleViewChild = holder.getView<RecyclerView>(R.id.recycleViewChild)
        // A new layout manager and child adapter are created on every bind, so a recycled row
        // never keeps the previous group's grid.
        recycleViewChild.layoutManager = GridLayoutManager(context, 3)
        val mChildAdapter = BrandChildAdapter()
        recycleViewChild.adapter = mChildAdapter
        mChildAdapter.setList(item.list)
        mChildAdapter.setOnItemClickListener { adapter, view, position ->
            callBack?.checkItem(holder.layoutPosition, position)
        }
    }


    /**
     * 根据首字母快速定位
     * @param sign 首字母
     * @return 该首字母在list中第一次出现的位置
     */
    fun getFirstPositionByChar(sign: String?): Int {
        // Linear scan with exact string equality. For example, tags A, B, B with sign "B" return
        // 1; no match returns -1.
        val size: Int = data.size
        for (i in 0 until size) {
            if (data[i].tag == sign) {
                return i
            }
        }
        return -1
    }

    fun setCallBack(callBack: CallBack?) {
        this.callBack = callBack
    }


}
