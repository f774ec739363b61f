/*
 * Shows sub-accounts as a tree, where every row with a childList nests another
 * ChangeSubAccountAdapter that shares the same choice callback. Collapse state sits in each bean's
 * mutable isClose flag, and the arrow toggles it in place without rebinding the list.
 */
package com.alnenex.lichi.view.dialog.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.lichi.R
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.view.dialog.bean.SubAccountBean

class ChangeSubAccountAdapter(
    var choice: (bean: SubAccountBean) -> Unit
) : BaseQuickAdapter<SubAccountBean, BaseViewHolder>(R.layout.item_change_sub_account) {

    override fun convert(holder: BaseViewHolder, item: SubAccountBean) {
        val tvChange = holder.getView<TextView>(R.id.tvChange)
        // The change button shows only for accounts that are not the current login, and tvNowUse
        // is its inverse, so exactly one of the two is visible.
        tvChange.visibility = if (!item.currentLogin) View.VISIBLE else View.GONE
        holder.setText(R.id.tvPhone, item.userMobile)
            .setText(R.id.tvName,
                if (StringUtils.isEmpty(item.showName)) item.clinicName else item.showName)
        holder.getView<TextView>(R.id.tvNowUse).visibility =
            if (item.currentLogin) View.VISIBLE else View.GONE

        val ivOpen = holder.getView<ImageView>(R.id.ivOpen)
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
        if (item.childList?.size ?: 0 > 0) {
            recyclerView.isVisible = !item.isClose
            recyclerView.layoutManager = LinearLayoutManager(context)
            val adapter = ChangeSubAccountAdapter(choice)
            recyclerView.adapter = adapter
            adapter.setList(item.childList)
            adapter.addChildClickViewIds(R.id.tvChange)
            // A tap on tvChange in the nested list looks up the bean by position and passes it to
            // choice, so a pick at any depth reaches the same callback.
            adapter.setOnItemChildClickListener { _, view, position ->
                val bean = adapter.data[position]
                if (view.id == R.id.tvChange) {
                    choice.invoke(bean)
                }
            }
            ivOpen.show()
        } else {
            recyclerView.hide()
            // INVISIBLE, unlike GONE, keeps the arrow's layout space.
            ivOpen.visibility = View.INVISIBLE
        }
        ivOpen.setImageResource(if (item.isClose) {
            R.mipmap.icon_pay_into_n_down
        } else {
            R.mipmap.icon_pay_into_n_up
        })
        ivOpen.setOnClickFastListener {
            // The toggle updates this row's views directly; the flag on the bean carries the state
            // into later binds.
            item.isClose = !item.isClose
            ivOpen.setImageResource(if (item.isClose) {
                R.mipmap.icon_pay_into_n_down
            } else {
                R.mipmap.icon_pay_into_n_up
            })
            recyclerView.isVisible = !item.isClose
        }
    }
}
