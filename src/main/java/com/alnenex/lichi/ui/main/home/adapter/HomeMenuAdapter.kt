/*
 * Binds home menu entries into a single row or a grid. In grid mode each cell is forced to
 * itemWidth, which stays 0 until setItemWidth is called. An entry with a corner label gets a
 * CountDownTimer that replays a corner animation every second. The timer is kept as a tag on
 * tvCorner and in timerList, so a rebind can cancel the earlier one. The LIVE entry is replaced by
 * a recharge or medicine entry when HomeHelper hides live; otherwise its label and color follow
 * isLive.
 */
package com.alnenex.lichi.ui.main.home.adapter

import android.os.CountDownTimer
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import coil.Coil
import coil.request.ImageRequest

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.lichi.R
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.helper.AnimationHelper
import com.alnenex.lichi.helper.HomeHelper
import com.alnenex.lichi.ui.main.home.bean.HomeZoneBean

class HomeMenuAdapter(
    isOneLine: Boolean,
    layout: Int = R.layout.item_home_menu
) : BaseQuickAdapter<HomeZoneBean.HomeZoneData, BaseViewHolder>(layout) {
    var isOneLine: Boolean = isOneLine//是否只一行显示
    var isLive: Boolean = false//是否直播
    private var itemWidth: Int = 0//当多行是每一个的宽度
    var showCoupon: Boolean = false//是否显示优惠券
    private val timerList by lazy {
        SparseArray<CountDownTimer>()
    }

    override fun convert(holder: BaseViewHolder, item: HomeZoneBean.HomeZoneData) {
        // In one-line mode the cell keeps the width given by its layout.
        if (!isOneLine) {
            val layoutParams = holder.itemView.layoutParams
            layoutParams.width = itemWidth
            holder.itemView.layoutParams = layoutParams
        }

        var tvCorner = holder.getView<TextView>(R.id.tvCorner)
        // The recycled view's old timer and attach listener are cleared first; otherwise an
        // earlier timer would keep animating this view.
        tvCorner.hide()
        (tvCorner.getTag(R.id.tvCorner) as? CountDownTimer)?.cancel()
        (tvCorner.getTag(R.id.tvCorner) as? View.OnAttachStateChangeListener)?.let { tvCorner.removeOnAttachStateChangeListener(it) }
        var timer = timerList.get(holder.layoutPosition)
        timer?.cancel()

        val ivNewCoupon = holder.getView<ImageView>(R.id.ivNewCoupon)
        // The coupon icon shows only for type COUPON while showCoupon is set; the corner label
        // then stays hidden.
        if (item.type == "COUPON" && showCoupon) {
            ivNewCoupon.show()
        } else {
            ivNewCoupon.hide()
            if (!StringUtils.isEmpty(item.corner)) {
                tvCorner.show()
                tvCorner.text = item.corner
                // 10,000,000,000 ms is about 115 days, so the timer just ticks every 1000 ms.
                // Attaching restarts it and detaching cancels it, so the animation runs only while
                // the label is on screen.
                timer = object : CountDownTimer(10000000000, 1000), View.OnAttachStateChangeListener {
                    override fun onTick(millisUntilFinished: Long) {
                        animationHelper.showConnerAnimation(tvCorner)
                    }

                    override fun onFinish() {
                    }

                    override fun onViewAttachedToWindow(v: View) {
                        cancel()
                        start()
                    }

                    override fun onViewDetachedFromWindow(v: View) {
                        cancel()
                    }
                }
                tvCorner.setTag(R.id.tvCorner, timer)
                tvCorner.addOnAttachStateChangeListener(timer)
                timer.start()
            }
        }
        // A null timer is stored too, which clears an old entry at this position.
        timerList.put(holder.adapterPosition, timer)

        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        tvTitle.text = item.tagName
        val ivImage = holder.getView<ImageView>(R.id.ivImage)
        val any = item.tagUrl
        val imageLoader = Coil.imageLoader(ivImage.context)
        val request = ImageRequest.Builder(ivImage.context)
            .data(any)
            .target(ivImage)
            .build()
        imageLoader.enqueue(request)
        var defaultColor = R.color.color_333333

        // The title color is reset on every bind because a recycled cell may still carry the red
        // live color.
        tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
        if (item.type == "LIVE") {
            if (HomeHelper.isHideLiveMenu()) {
                // If the menu has no CURRENCY_PAY entry, the LIVE slot becomes a recharge entry;
                // otherwise it becomes a medicine entry, so recharge never appears twice.
                val findLast = data.firstOrNull {
                    it.type == "CURRENCY_PAY"
                }
                if (findLast == null) {
                    tvTitle.text = "充值励齿币"
                    val any1 = R.mipmap.icon_home_lcb_n
                    val imageLoader1 = Coil.imageLoader(ivImage.context)
                    val request1 = ImageRequest.Builder(ivImage.context)
                        .data(any1)
                        .target(ivImage)
                        .build()
                    imageLoader1.enqueue(request1)
                } else {
                    tvTitle.text = "口腔药品"
                    val any1 = R.mipmap.icon_home_yp_n
                    val imageLoader1 = Coil.imageLoader(ivImage.context)
                    val request1 = ImageRequest.Builder(ivImage.context)
                        .data(any1)
                        .target(ivImage)
                        .build()
                    imageLoader1.enqueue(request1)
                }
            } else {
                // When live, the entry shows "正在直播" in red; otherwise it shows tagName in the
                // default color.
                tvTitle.text = if (isLive) "正在直播" else item.tagName
                tvTitle.setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (isLive) R.color.color_F12222 else defaultColor
                    )
                )
            }
        }
    }

    /**
     * Created lazily and shared by every corner timer in this adapter.
     */
    val animationHelper: AnimationHelper by lazy {
        AnimationHelper()
    }

    /**
     * Only stores the width and does not refresh. It takes effect on cells bound after the call,
     * so set it before the data is shown in grid mode.
     */
    fun setItemWidth(itemWidth: Int) {
        this.itemWidth = itemWidth
    }
}
