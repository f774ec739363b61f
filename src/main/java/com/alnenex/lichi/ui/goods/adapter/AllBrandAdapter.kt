/*
 * Shows brand groups, each with its tag as a header and a nested vertical list of brands. A tap on
 * a nested brand goes to CallBack as the group row's layout position plus the brand's index inside
 * that group.
 */
package com.alnenex.lichi.ui.goods.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.lichi.R
import com.alnenex.lichi.ui.main.type.bean.MyBrandBean

class AllBrandAdapter : BaseQuickAdapter<MyBrandBean, BaseViewHolder>(R.layout.item_all_brand){

    private var callBack:CallBack?=null

    interface CallBack {

        fun checkItem(pos:Int,childPos:Int)

    }

    /**
     * 根据字母获取第一个位置
     */
    fun getFirstPositionByChar(sign:String?):Int{

        // Scans in list order, so the first group whose tag equals sign wins, and -1 comes back
        // when no tag matches.
        for (i in 0 until data.size){
            if (data[i].tag==sign)
                return i
        }
        return -1

    }

    override fun convert(holder: BaseViewHolder, item: MyBrandBean) {

        holder.setText(R.id.tvText,item.tag)

        val childRecyclerView=holder.getView<RecyclerView>(R.id.recycleViewChild)
        // A fresh layout manager and child adapter are built on every bind, so the nested list is
        // rebuilt each time the row is recycled.
        childRecyclerView.layoutManager=LinearLayoutManager(context)

        val childAdapter=AllBrandChildAdapter()
        childRecyclerView.adapter=childAdapter
        childAdapter.setList(item.list)
        childAdapter.setOnItemClickListener { adapter, _, position ->

           callBack?.checkItem(holder.layoutPosition,position)

        }

    }

    fun setCallBack(callBack: CallBack?) {
        this.callBack = callBack
    }
}
