/*
 * Binds browsed-product records to item_foot_print rows in a RecyclerView. Consecutive items with
 * the same browseDate form one group: a date header shows on the group's first row, and connector
 * views link rows within the group. The edit flag controls whether the check icon shows, while
 * each item's isCheck picks its icon. Price, sold-out tag and dimming come from the item's flags.
 */
package com.alnenex.lichi.ui.mine.footprint.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.common.utils.AppUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.ui.mine.footprint.bean.FootPrintBean
import com.alnenex.lichi.view.itemView.MySketchImageView
import java.text.SimpleDateFormat

class FootPrintAdapter : BaseQuickAdapter<FootPrintBean, BaseViewHolder>(R.layout.item_foot_print) {

    /**
     * Read on every bind, so setIsEdit affects only rows bound after it is called.
     */
    private var isEdit = false

    fun setIsEdit(isEdit: Boolean) {
        this.isEdit = isEdit
    }

    override fun convert(holder: BaseViewHolder, item: FootPrintBean) {
        val tvDate = holder.getView<TextView>(R.id.tvDate)
        val llTop1 = holder.getView<LinearLayout>(R.id.llTop1)
        val viewTop2 = holder.getView<View>(R.id.viewTop2)
        val viewBottom = holder.getView<View>(R.id.viewBottom)
        // Reset the connectors first, because recycled holders keep the visibility left by an
        // earlier item.
        llTop1.hide()
        viewTop2.hide()
        viewBottom.show()
        // Dates A, A, B give headers on rows 0 and 2, with row 1 showing viewTop2 instead; plain
        // string equality means same-date items must sit next to each other to group.
        if (holder.layoutPosition == 0 || item.browseDate != data[holder.layoutPosition - 1].browseDate) {
            llTop1.show()
            // The header shows the today label when browseDate matches the current date as
            // yyyy-MM-dd, otherwise the raw date.
            tvDate.text =
                if(item.browseDate == TimeUtils.getNowString(SimpleDateFormat("yyyy-MM-dd"))){
                    "今天"
                }else{
                    item.browseDate
                }
        } else
            viewTop2.show()

        // Only the last row of a date run keeps viewBottom; the size check keeps the +1 index in
        // bounds.
        if (holder.layoutPosition != data.size - 1 && item.browseDate ==
            data[holder.layoutPosition + 1].browseDate
        )
            viewBottom.hide()

        val ivCheck = holder.getView<ImageView>(R.id.ivCheck)
        val viewTop1 = holder.getView<View>(R.id.viewTop1)
        ivCheck.visibility = if (isEdit) View.VISIBLE else View.GONE
        viewTop1.visibility = if (isEdit) View.VISIBLE else View.GONE
        ivCheck.setImageResource(
            if (item.isCheck) R.mipmap.icon_shopcart_choose_s else
                R.mipmap.icon_shopcart_choose_n
        )

        holder.getView<MySketchImageView>(R.id.ivImgPath).apply {
            getOptions().setMaxSize(1080, 1080)
            displayImage(item.imgPath)
        }
        holder.setText(R.id.tvProductName, item.productName)

        val tvPrice = holder.getView<TextView>(R.id.tvPrice)
        val tvPriceUnit = holder.getView<TextView>(R.id.tvPriceUnit)
        // Reset, since a recycled holder may have hidden the unit.
        tvPriceUnit.visibility = View.VISIBLE
        // Enquiry flag 1 wins, then deduction promotion (displayPrice), then a positive handPrice,
        // then productPrice; handPrice 0 with productPrice 12.5 shows the formatted 12.5.
        if (item.enqFlag == 1) {
            tvPrice.text = "询价"
            tvPriceUnit.visibility = View.GONE
        }else{
            if (item.promotion == 1&&item.promotionType=="DEDUCTION_PROMOTION") { //及时折扣
                tvPrice.text=AppUtils.DecimalFormat(AppUtils.DecimalFormat(item.displayPrice?.toString()))
            }else{
                if(item.handPrice>0){
                    tvPrice.text=AppUtils.DecimalFormat(item.handPrice.toString())
                }else{
                    tvPrice.text=AppUtils.DecimalFormat(item.productPrice.toString())
                }
            }
        }
        val tvTag = holder.getView<TextView>(R.id.tvTag)
        // saleFlag 0 takes priority over no stock for the tag text, and either case dims content
        // and image to 0.3.
        tvTag.visibility =
            if (item.saleFlag == 0 || !item.availableStock) View.VISIBLE else View.GONE
        tvTag.text = if (item.saleFlag == 0) "已下架"
        else if (!item.availableStock) "已售罄"
        else ""
        holder.getView<LinearLayout>(R.id.llContent).alpha =
            if (item.saleFlag == 0 || !item.availableStock) 0.3f
            else 1.0f
        holder.getView<MySketchImageView>(R.id.ivImgPath).alpha =
            if (item.saleFlag == 0 || !item.availableStock) 0.3f
            else 1.0f
    }
}
