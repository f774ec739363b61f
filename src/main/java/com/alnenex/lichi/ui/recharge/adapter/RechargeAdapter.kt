/*
 * Binds one recharge option per row. The item's isCheck flag picks the border background and the
 * check icon. A non-empty payTitle shows the title, divider and promotion end time together. The
 * adapter only reads isCheck, so the selection must be changed on the items and the list refreshed
 * elsewhere.
 */
package com.alnenex.lichi.ui.recharge.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.lichi.R
import com.alnenex.lichi.ui.recharge.bean.RecordBean
import java.text.SimpleDateFormat

class RechargeAdapter : BaseQuickAdapter<RecordBean, BaseViewHolder>(R.layout.item_recharge) {
    override fun convert(helper: BaseViewHolder, item: RecordBean) {
        // Selected rows get one bordered drawable and unselected rows get the other.
        helper.getView<LinearLayout>(R.id.ll).setBackgroundResource(if (item.isCheck) R.drawable.shape_g_f24f18_l_ffffff_6 else R.drawable.shape_g_ebebeb_l_ffffff_6)
        helper.getView<TextView>(R.id.llTitle).text = item.payTitle
        // The same empty-title check is repeated for the title, the divider and the time row, so
        // they always appear or hide together.
        helper.getView<TextView>(R.id.llTitle).visibility = if (StringUtils.isEmpty(item.payTitle)) View.GONE else View.VISIBLE
        helper.getView<View>(R.id.viewLine).visibility = if (StringUtils.isEmpty(item.payTitle)) View.GONE else View.VISIBLE
        helper.getView<TextView>(R.id.tvTime).visibility = if (StringUtils.isEmpty(item.payTitle)) View.GONE else View.VISIBLE
        // endTime is parsed with TimeUtils' default pattern and reformatted to a
        // year-month-day-hour pattern. The text is set even when the row is hidden.
        helper.getView<TextView>(R.id.tvTime).text = "充值优惠将于" + TimeUtils.millis2String(TimeUtils.string2Millis(item.endTime),
            SimpleDateFormat("yyyy年MM月dd日 HH时")) + "结束"
        helper.getView<ImageView>(R.id.ivCheck).setImageResource(if (item.isCheck) R.mipmap.icon_shopcart_choose_s else R.mipmap.icon_shopcart_choose_n)
        helper.setText(R.id.tvPrice, item.payValue)
    }


}
