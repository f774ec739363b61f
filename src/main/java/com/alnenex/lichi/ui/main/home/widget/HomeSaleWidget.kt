/*
 * Shows a flash-sale block: a horizontal list of sale items plus a header whose visible parts
 * depend on the activity status in the bean passed to setData. The item click, the whole widget's
 * click and a near-still tap on the list all call gotoMore with the activity id. That id is empty
 * until setData has run. The list's touch listener stores the ACTION_DOWN point in scrollX and
 * scrollY so that ACTION_UP can compare against it.
 */
package com.alnenex.lichi.ui.main.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.example.module_core.constant.WebUrlString
import com.example.module_core.utils.UserUtils
import com.alnenex.lichi.databinding.WidgetHomeSaleBinding
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.ui.login.LoginActivity
import com.alnenex.lichi.ui.main.bean.HomeSaleBean
import com.alnenex.lichi.ui.main.home.adapter.HotSaleAdapter
import com.alnenex.lichi.ui.web.WebActivity
import java.text.SimpleDateFormat
import kotlin.math.abs

/**
 * 限时抢购
 */
class HomeSaleWidget(mContext: Context, attrs: AttributeSet?) : FrameLayout(mContext, attrs) {

    /**
     * Latest bean from setData; it stays null before the first call.
     */
    private var homeSaleBean: HomeSaleBean? = null
    private var scrollX = 0f
    private var scrollY = 0f
    var mContext: Context
    private val binding: WidgetHomeSaleBinding
    private val hotSaleAdapter: HotSaleAdapter by lazy { HotSaleAdapter() }

    /**
     * This init block must stay above the next one, because Kotlin runs init blocks in declaration
     * order and initViews needs binding already inflated.
     */
    init {
        this.mContext = mContext
        binding = WidgetHomeSaleBinding.inflate(LayoutInflater.from(context), this@HomeSaleWidget, true)
    }

    init {
        initViews()
        initListeners()
    }

    private fun initViews() {
        binding.recyclerViewSale.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        binding.recyclerViewSale.adapter = hotSaleAdapter
    }

    private fun initListeners() {
        //item点击
        hotSaleAdapter.setOnItemClickListener { adapter, view, position ->
            val productId = homeSaleBean?.handPriceActivity?.id ?: ""
            gotoMore(productId)
        }

        //跳转全部秒杀
        this.setOnClickFastListener {
            val productId = homeSaleBean?.handPriceActivity?.id ?: ""
            gotoMore(productId)
        }

        // 手指移动不超过5像素视为点击
        binding.recyclerViewSale.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                scrollX = event.x
                scrollY = event.y
            }

            // For example, a down at (100,40) and an up at (103,44) differ by 3 and 4, which is at
            // most 5, so the page opens. An up at (110,40) differs by 10 and counts as a scroll.
            // The check also requires the list view to have a nonzero id.
            if (event.action == MotionEvent.ACTION_UP && view.id != 0 &&
                abs(scrollX - event.x) <= 5f && abs(scrollY - event.y) <= 5f
            ) {
                val productId = homeSaleBean?.handPriceActivity?.id ?: ""
                gotoMore(productId)
            }

            // Returning false leaves the event to the RecyclerView, so scrolling still works.
            return@setOnTouchListener false
        }
    }

    /**
     * 跳转全部秒杀
     * */
    private fun gotoMore(id: String) {
        // When the id is empty, the URL ends in "?id=" with no value after it.
        WebActivity.startActivity(mContext, "", WebUrlString.getInstance().LIMIT_ACTIVOTY + "?id=" + id)
    }

    /**
     * 设置秒杀提醒点击
     * */
    fun setTips(clickTips: (data: HomeSaleBean?) -> Unit) {
        binding.tvSaleTips.setOnClickFastListener {
            // Login is checked on each click, not when the handler is registered.
            if (UserUtils.getInstance().isLogin()) {
                clickTips.invoke(homeSaleBean)
            } else {
                LoginActivity.startActivity(mContext)
            }
        }
    }


    /**
     * 设置数据
     * */
    fun setData(homeSaleBean: HomeSaleBean) {
        this.homeSaleBean = homeSaleBean
        hotSaleAdapter.setList(homeSaleBean.handPriceActivity?.details)
        binding.recyclerViewSale.start()
        if (!StringUtils.isEmpty(homeSaleBean.handPriceActivity?.slogan)) {
            binding.tvSlogan.text = homeSaleBean.handPriceActivity?.slogan
        } else {
            binding.tvSlogan.text = "限时秒杀"
        }

        val type = homeSaleBean.handPriceActivity?.status
        // Status 1 shows the start time and the reminder, status 2 shows the countdown and the
        // more link, and any other value, including null, hides all four views.
        if (type != null && type == 1) {
            //即将开始
            binding.tvSaleBegin.show()
            binding.tvSaleTips.show()
            binding.saleCountdown.hide()
            binding.tvSaleMore.hide()
            // The !! holds here because a non-null status could only come from a non-null
            // handPriceActivity.
            val beginTime = TimeUtils.string2Millis(homeSaleBean.handPriceActivity!!.beginTime)
            // The begin time is reformatted to minute precision before the fixed suffix is
            // appended.
            binding.tvSaleBegin.text = TimeUtils.millis2String(beginTime, SimpleDateFormat("yyyy-MM-dd HH:mm")) + "开始抢购"
        } else if (type != null && type == 2) {
            //正在进行中
            binding.tvSaleBegin.hide()
            binding.tvSaleTips.hide()
            binding.saleCountdown.show()
            binding.tvSaleMore.show()
            val endTime = TimeUtils.string2Millis(homeSaleBean.handPriceActivity!!.endTime)
            val systemTime = TimeUtils.string2Millis(homeSaleBean.handPriceActivity!!.systemTime)
            // The countdown uses server time, not the device clock. For example, an end of
            // 10:30:00 and a system time of 10:00:00 give 1,800,000 ms.
            binding.saleCountdown.startCountDown(endTime - systemTime)
        } else {
            //其他状态
            binding.tvSaleBegin.hide()
            binding.tvSaleTips.hide()
            binding.saleCountdown.hide()
            binding.tvSaleMore.hide()
        }
    }
}
