/*
 * Draws the cart page's two-tab header, cart and often-buy, and reports taps through a callback
 * without switching the tab itself. The owner receives true or false from mCheckCallBack and is
 * expected to call setCheckTitle, which recolors the labels and moves the indicator. The companion
 * flag isShowSubTitle is shared by every instance; selecting the often-buy tab clears it, after
 * which setData keeps the promotion subtitle hidden.
 */
package com.alnenex.lichi.ui.main.cart.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.StringUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.WidgetCartTitleBinding
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.helper.SensorEventUtils
import com.alnenex.lichi.sensor.NewSensorEventHelper
import com.alnenex.lichi.ui.main.cart.bean.OftenBuyConfigBean

class CartTitleWidget(var mContext: Context, attrs: AttributeSet?) : FrameLayout(mContext, attrs) {

    private val binding: WidgetCartTitleBinding =
        WidgetCartTitleBinding.inflate(LayoutInflater.from(context), this, true)

    //当前XML是 购物车 还是我常买
    private var isTitleCheckCart = true

    /**
     * Defaults to a no-op, so taps made before setCheckCallBack only send tracking events.
     */
    private var mCheckCallBack: ((isTitleCheck: Boolean) -> Unit) = { }

    init {
        initViews()
        initListener()
    }

    private fun initListener() {
        binding.viewCartClick.setOnClickFastListener {
            // A tap on the cart tab while it is already selected is ignored, tracking included;
            // the often-buy tab has no such guard and reports every tap.
            if (isTitleCheckCart) {
                return@setOnClickFastListener
            }
            mCheckCallBack(true)
            // Runs right after the owner is told to switch back to the cart.
            OftenBuyWidget.clearOftenBuyRemindList()
            // The "1" and "2" position arguments tell the two tabs apart in the same tracking
            // call.
            NewSensorEventHelper.flowClick(
                "购物车",
                "购物车",
                "Shopping_Cart_View",
                "顶部导航",
                "-",
                "1",
                "购物车"
            )

        }
        binding.viewOftenBuyClick.setOnClickFastListener {
            mCheckCallBack(false)
            SensorEventUtils.getInstance().myOftenBuClick()
            NewSensorEventHelper.flowClick(
                "购物车",
                "购物车",
                "Shopping_Cart_View",
                "顶部导航",
                "-",
                "2",
                "我常买"
            )
        }
    }

    private fun initViews() {

    }

    /**
     * 切换选中购物车或我常买标题
     */
    fun setCheckTitle(isTitleCheckCart: Boolean) {
        this.isTitleCheckCart = isTitleCheckCart
        if (isTitleCheckCart) {
            binding.tvCartTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
            binding.viewCart.show()
            binding.tvOftenBuy.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
            binding.viewOftenBuy.hide()
        } else {
            binding.tvCartTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
            binding.viewCart.hide()
            binding.tvOftenBuy.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
            binding.viewOftenBuy.show()
            // Hides the subtitle at once and clears the shared flag; nothing here sets it back to
            // true, so later setData calls keep it hidden.
            binding.tvPromotionTitle.hide()
            isShowSubTitle = false
        }
    }

    fun setData(oftenBuyConfigBean: OftenBuyConfigBean) {
        binding.tvOftenBuy.text = oftenBuyConfigBean.title
        // The subtitle is shown only when promotionTitle is non-empty and the shared flag is still
        // true.
        if (StringUtils.isEmpty(oftenBuyConfigBean.promotionTitle) || !isShowSubTitle) {
            binding.tvPromotionTitle.hide()
        } else {
            binding.tvPromotionTitle.text = oftenBuyConfigBean.promotionTitle
            binding.tvPromotionTitle.show()
        }
    }

    fun setCheckCallBack(checkCallBack: ((isTitleCheck: Boolean) -> Unit)) {
        mCheckCallBack = checkCallBack
    }

    companion object {

        //是否显示副标题
        var isShowSubTitle = true

    }
}
