/*
 * Binds one course order row: the order number, a creation time trimmed to 16 characters, product
 * details, the quantity, and the price or a free label. It then maps the string order status to a
 * label, a color and a set of action buttons. Every action button is hidden first and only the
 * ones allowed for the status are shown, because a recycled row would otherwise keep buttons from
 * an earlier order.
 */
package com.alnenex.lichi.ui.find.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.common.utils.GlideUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.isEmpty
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.extension.toPrice
import com.alnenex.lichi.ui.find.bean.CourseOrderListData

class CourseOrderAdapter : BaseQuickAdapter<CourseOrderListData, BaseViewHolder>(R.layout.item_course_order) {


    override fun convert(holder: BaseViewHolder, item: CourseOrderListData) {
        // take(16) keeps the first 16 characters, so a value in the form yyyy-MM-dd HH:mm:ss loses
        // its seconds. The start-time and address rows are hidden when empty, and the free flag
        // replaces the price with a label and hides the price unit view.
        holder.setText(R.id.tv_order_num, "订单号：${item.orderId}")
                .setText(R.id.tv_time, item.createdTime?.take(16))
                .setText(R.id.tvGoodsTitle, item.productName)
                .setText(R.id.tvCourseStartTime, "开课时间：${item.productStartTime?.take(16)}")
                .setGone(R.id.tvCourseStartTime, isEmpty(item.productStartTime))
                .setText(R.id.tvCourseAddress, "开课地址：${item.productAddress}")
                .setGone(R.id.tvCourseAddress, isEmpty(item.productAddress))
                .setText(R.id.tvOnlyNum, "共${item.quantity}件")
                .setText(R.id.tvOnlyPrice, if (item.isFree) "免费" else item.totalPrice.toPrice())
                .setGone(R.id.tvPriceUnit, item.isFree)

        val tvOrderStatus = holder.getView<TextView>(R.id.tv_order_status)
        // An unknown status code gets an empty label.
        tvOrderStatus.text = when (item.orderStatus) {
            "0" -> "待审核"
            "1" -> "待核销"
            "2" -> "待退款"
            "3" -> "已核销"
            "4" -> "已关闭"
            else -> ""
        }
        // Statuses 0 to 2 use the accent color; 3, 4 and any unknown code use grey.
        tvOrderStatus.setTextColor(ContextCompat.getColor(context, when (item.orderStatus) {
            "0", "1", "2" -> R.color.color_FF3300
            else -> R.color.color_999999
        }))
        GlideUtils.loadImage(context, item.productMainImg, holder.getView(R.id.ivImage))

        //重置
        holder.getView<TextView>(R.id.tvFapiaoIng).hide()
        holder.getView<TextView>(R.id.tvFapiao).hide()
        holder.getView<TextView>(R.id.tvFapiaoRequest).hide()
        holder.getView<TextView>(R.id.tvCancelOrder).hide()
        holder.getView<TextView>(R.id.tvShouhou).hide()
        holder.getView<TextView>(R.id.tvBuyAgainRed).hide()
        holder.getView<TextView>(R.id.tvCloseOrder).hide()

        /**
         * 0	待审核
         * 1	待核销
         * 2	待退款
         * 3	已核销
         * 4	已关闭
         */
        when (item.orderStatus) {
            "0" -> {
                //待审核 可以取消订单
                holder.getView<TextView>(R.id.tvCancelOrder).show()

                // The buy-again button is shown in every branch of this when, including the else
                // branch for unknown statuses.
                holder.getView<TextView>(R.id.tvBuyAgainRed).show()
            }

            "1" -> {
                // In status 1, a free order offers closing and a paid order offers after-sales,
                // never both.
                if (item.isFree) {
                    //免费 关闭订单
                    holder.getView<TextView>(R.id.tvCloseOrder).show()
                } else {
                    //售后
                    holder.getView<TextView>(R.id.tvShouhou).show()
                }

                holder.getView<TextView>(R.id.tvBuyAgainRed).show()
            }

            "2" -> {
                //再次购买
                holder.getView<TextView>(R.id.tvBuyAgainRed).show()
            }

            "3" -> {
                // Invoice actions exist only for paid orders in status 3. invoicingStatus 0 offers
                // a request, 1 shows the in-progress label, 4 shows the issued invoice, and any
                // other value shows none of the three.
                if (!item.isFree) {
                    //发票开具状态 invoicingStatus
                    when (item.invoicingStatus) {
                        0 -> {
                            //可申请开发票
                            holder.getView<TextView>(R.id.tvFapiaoRequest).show()
                        }

                        1 -> {
                            //开票中
                            holder.getView<TextView>(R.id.tvFapiaoIng).show()
                        }

                        4 -> {
                            holder.getView<TextView>(R.id.tvFapiao).show()
                        }
                    }
                }

                holder.getView<TextView>(R.id.tvBuyAgainRed).show()
            }

            "4" -> {
                //再次购买
                holder.getView<TextView>(R.id.tvBuyAgainRed).show()
            }

            else -> {
                holder.getView<TextView>(R.id.tvBuyAgainRed).show()
            }
        }
    }

}
