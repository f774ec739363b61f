/*
 * Renders one trade-up promotion inside the cart: a header with progress text and a horizontal
 * strip of candidate goods, and a vertical list of the goods the user has picked, with a footer
 * that expands the list beyond three rows. setPrmDoings stores the bean, then refreshAddCardData
 * rebuilds addCartGoodsList from enabled steps and redraws the list and header, and
 * refreshStepList fills the strip from the last enabled step. Every quantity change, from either
 * adapter or the number dialog, runs the same chain: recompute the group's nowBuyTotal, rebuild
 * the picked list, refresh the strip, then report totalPrice through the changePrice callback.
 */
package com.alnenex.lichi.ui.main.cart.widget

import android.app.Activity
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.module_core.utils.AntiShakeUtils
import com.alnenex.common.utils.DoubleUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.FootWidgetCartFullExchangeBinding
import com.alnenex.lichi.databinding.HeaderWidgetCartFullExchangeBinding
import com.alnenex.lichi.databinding.WidgetCartFullExchangeBinding
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.isNotEmpty
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.helper.GoodsNumChangeHelper
import com.alnenex.lichi.sensor.NewSensorEventHelper
import com.alnenex.lichi.ui.goods.ChoiceFullExchangeActivity
import com.alnenex.lichi.ui.goods.GoodsDetailsActivity
import com.alnenex.lichi.ui.main.MainActivity
import com.alnenex.lichi.ui.main.cart.adapter.FullExchangeChildAdapter
import com.alnenex.lichi.ui.main.cart.adapter.FullExchangeInCartAdapter
import com.alnenex.lichi.ui.main.cart.bean.PrmDoingsBean
import com.alnenex.lichi.ui.main.cart.bean.PrmDoingsStep
import com.alnenex.lichi.ui.main.cart.bean.PrmDoingsStepDetail
import com.alnenex.lichi.view.dialog.CartInputGoodsNumDialog

class CartFullExchangeWidget constructor(
    var mContext: Context, attrs: AttributeSet?
) : FrameLayout(mContext, attrs) {

    /**
     * Null until setPrmDoings and again after deleteData; while null, the refresh methods leave
     * the bean-derived data untouched.
     */
    private var proDingsBean: PrmDoingsBean? = null
    private val binding = WidgetCartFullExchangeBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The header and footer are inflated without a parent so they can be handed to cartAdapter as
     * its header and footer views.
     */
    private val header =
        HeaderWidgetCartFullExchangeBinding.inflate(LayoutInflater.from(context), null, false)
    private val foot = FootWidgetCartFullExchangeBinding.inflate(LayoutInflater.from(context), null, false)
    /**
     * Toggled by footer clicks; false limits the picked list to its first three rows.
     */
    private var isShowMoreGoods: Boolean = false
    /**
     * The "Up" drawable is shown in the collapsed state and the "Down" drawable when expanded (see
     * showCartData).
     */
    private val showMoreDrawableUp = ContextCompat.getDrawable(context, R.mipmap.icon_yhq_arrowbd_n)!!
    private val showMoreDrawableDown = ContextCompat.getDrawable(context, R.mipmap.icon_yhq_arrowbu_n)!!
    /**
     * Callback order matters: refreshStepList reads addCartGoodsList.size and totalPrice sums
     * addCartGoodsList, so both must run after refreshAddCardData has rebuilt that list.
     */
    private val fullExchangeAdapter by lazy {
        FullExchangeChildAdapter { item ->
            refreshDataTotalCount(item)
            refreshAddCardData()
            refreshStepList()
            changePrice?.invoke(totalPrice)
        }
    }
    internal val cartAdapter by lazy {
        FullExchangeInCartAdapter { item ->
            refreshDataTotalCount(item)
            refreshAddCardData()
            refreshStepList()
            changePrice?.invoke(totalPrice)
        }
    }
    /**
     * Holds the same detail objects as the bean's groupList, so checkNum edits made through the
     * adapters are seen by the next rebuild. Only items from enabled steps with checkNum > 0 are
     * kept.
     */
    val addCartGoodsList = arrayListOf<PrmDoingsStepDetail>()

    init {

        binding.recyclerViewCart.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerViewCart.adapter = cartAdapter
        cartAdapter.setHeaderView(header.root)
        header.recyclerViewExchangeGoods.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        header.recyclerViewExchangeGoods.adapter = fullExchangeAdapter
        // Tapping a strip item opens that product's details; AntiShakeUtils drops repeated taps.
        fullExchangeAdapter.setOnItemClickListener { _, view, position ->
            if (AntiShakeUtils.isInvalidClick(view)) {
                return@setOnItemClickListener
            }
            val stepDetail = fullExchangeAdapter.data[position]
            GoodsDetailsActivity.startActivity(mContext, stepDetail.pdCode, stepDetail.productSku, "全场换购列表")
        }
        // Only these two child views trigger the child-click listener below; it branches on
        // view.id.
        cartAdapter.addChildClickViewIds(R.id.tvCheckNum, R.id.ll_content)
        cartAdapter.setOnItemChildClickListener { _, view, position ->
            if (AntiShakeUtils.isInvalidClick(view)) {
                return@setOnItemChildClickListener
            }
            var cartGoods = cartAdapter.data[position]
            if (view.id == R.id.ll_content) {
                GoodsDetailsActivity.startActivity(mContext, cartGoods.pdCode, cartGoods.productSku, "全场换购列表")
            } else if (view.id == R.id.tvCheckNum) {
                // Blocks a second number dialog while one is already showing.
                if (cartInputGoodsNumBinding?.isShowing == true) {
                    return@setOnItemChildClickListener
                }
                // The upper bound combines the item's own quota fields with the group's total,
                // i.e. the earlier buyTotal plus the nowBuyTotal stamped by refreshAddCardData.
                val goodsNum = GoodsNumChangeHelper.getFullExchangeMax(
                    cartGoods.quotaNum,
                    cartGoods.count,
                    cartGoods.quotaTotal,
                    cartGoods.buyTotal + cartGoods.nowBuyTotal,
                    cartGoods.checkNum
                )
                cartInputGoodsNumBinding = CartInputGoodsNumDialog(
                    mContext,
                    cartGoods.checkNum,
                    goodsNum,
                    1,
                    1,
                    0
                ).apply {
                    setCallBack(object : CartInputGoodsNumDialog.CallBack {
                        override fun onClick(num: Int) {
                            // This runs the same refresh chain as the adapter callbacks, then
                            // closes the dialog.
                            cartAdapter.data[position].checkNum = num
                            refreshDataTotalCount(cartGoods)
                            refreshAddCardData()
                            refreshStepList()
                            changePrice?.invoke(totalPrice)
                            cartInputGoodsNumBinding?.dismiss()
                        }
                    })
                }
                cartInputGoodsNumBinding?.show()
            }
        }
    }

    /**
     * 输入商品数量的dialog
     */
    internal var cartInputGoodsNumBinding: CartInputGoodsNumDialog? = null

    /**
     * Read-only access to the current promotion bean; null before setPrmDoings and after
     * deleteData.
     */
    val data: PrmDoingsBean?
        get() {
            return proDingsBean
        }

    /**
     * 设置商品数据
     */
    fun setPrmDoings(data: PrmDoingsBean) {
        this.proDingsBean = data
        refreshAddCardData()
        refreshStepList()
    }

    /**
     * 刷新顶部文字
     */
    private fun refreshHeadText() {
        // Three states: no sharedTitle shows only nextTitle and a button to the main tab; both
        // titles show the picked count and the next target; only sharedTitle shows the picked
        // count without the next-target row.
        proDingsBean?.apply {
            if (TextUtils.isEmpty(sharedTitle)) {
                val str = SpannableString(nextTitle)
                // Colours from two characters after the marker to the end; for example, with the
                // marker at index 4 in a 10-character title, indices 6 to 10 are coloured.
                str.setSpan(ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_FF3300)),
                    nextTitle.indexOf("还差") + 2,
                    nextTitle.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                header.tvContent1.text = str
                header.tvTypeStatus.text = "去凑单"
                header.recyclerViewExchangeGoods.hide()
                header.llNestGroup.hide()
                header.tvTypeStatus.setOnClickFastListener {
                    MainActivity.startActivity(mContext, MainActivity.BOTTOM_TAB_MAIN)
                    mdFullExchange()
                }
            } else if (!TextUtils.isEmpty(sharedTitle) && !TextUtils.isEmpty(nextTitle)) {
                var cartNum: Int = 0
                if (addCartGoodsList.size > 0) {
                    // Sums quantities, not rows: two picked items with checkNum 2 and 1 give 3.
                    cartNum = addCartGoodsList.sumOf { it.checkNum }
                }
                if (cartNum > 0) {
                    val text = sharedTitle + "，已选" + cartNum + "个"
                    val str = SpannableString(text)
                    // Colours only the number; for a sharedTitle of length 1, the text "X，已选12个"
                    // has the marker at index 2, so the span covers 4 to 6, exactly "12".
                    str.setSpan(ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_FF3300)),
                        text.indexOf("已选") + 2,
                        text.indexOf("已选") + 2 + cartNum.toString().length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    header.tvContent1.text = str
                } else {
                    header.tvContent1.text = sharedTitle.toString()
                }
                // The label switches once anything is picked; the button opens the choice screen
                // in both cases.
                header.tvTypeStatus.text = if (cartNum == 0) "去换购" else "重新选择"
                val str = SpannableString(nextTitle)
                str.setSpan(ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_FF3300)),
                    nextTitle.indexOf("还差") + 2,
                    nextTitle.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                header.tvContent2.text = str
                header.llNestGroup.show()
                header.recyclerViewExchangeGoods.show()
                header.tvTypeStatus.setOnClickFastListener {
                    ChoiceFullExchangeActivity.startActivity(mContext as Activity, proDingsBean)
                    mdFullExchange()
                }

                // This link only appears in the branch where llNestGroup is shown.
                header.tvToAdd.setOnClickFastListener {
                    MainActivity.startActivity(mContext, MainActivity.BOTTOM_TAB_MAIN)
                    mdFullExchange()
                }
            } else {
                var cartNum: Int = 0
                if (addCartGoodsList.size > 0) {
                    cartNum = addCartGoodsList.sumOf { it.checkNum }
                }
                if (cartNum > 0) {
                    val text = sharedTitle + "，已选" + cartNum + "个"
                    val str = SpannableString(text)
                    str.setSpan(ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_FF3300)),
                        text.indexOf("已选") + 2,
                        text.indexOf("已选") + 2 + cartNum.toString().length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    header.tvContent1.text = str
                } else {
                    header.tvContent1.text = sharedTitle.toString()
                }
                header.tvTypeStatus.text = if (cartNum == 0) "去换购" else "重新选择"
                header.llNestGroup.hide()
                header.recyclerViewExchangeGoods.show()
                header.tvTypeStatus.setOnClickFastListener {
                    ChoiceFullExchangeActivity.startActivity(mContext as Activity, proDingsBean)
                    mdFullExchange()
                }
            }
        }
    }

    private fun mdFullExchange() {
        NewSensorEventHelper.flowClick("购物车", "购物车", "Shopping_Cart_View", "活动专区", "购物车", "3", "全场换购")
    }

    internal fun refreshDataTotalCount(stepDetail: PrmDoingsStepDetail) {
        // Matches on the stepNo and groupNum that refreshAddCardData stamped onto the detail, so
        // that method must have run first. It updates the group only; the per-item nowBuyTotal
        // copy is refreshed by the refreshAddCardData call that follows.
        proDingsBean?.stepList?.forEach {
            if (stepDetail.stepNo == it.stepNo) {
                it.groups.forEach { group ->
                    if (stepDetail.groupNum == group.groupNum) {
                        var cartGoodsNum = 0
                        if (group.groupList.isNotEmpty()) {
                            cartGoodsNum = group.groupList.sumOf { it.checkNum }
                        }
                        group.nowBuyTotal = cartGoodsNum
                    }
                }
            }
        }
    }

    /**
     * 刷新加购的商品
     */
    fun refreshAddCardData() {
        // The list is rebuilt from scratch every time, so steps that become disabled or items
        // whose quantity drops to zero disappear.
        addCartGoodsList.clear()
        proDingsBean?.stepList?.forEach {
            if (it.enable) {
                it.groups.forEach { group ->
                    var cartGoodsNum = 0
                    if (group.groupList.isNotEmpty()) {
                        cartGoodsNum = group.groupList.sumOf { it.checkNum }
                    }
                    group.nowBuyTotal = cartGoodsNum
                    // Stamps group, step, promotion id and totals onto every detail so click
                    // handlers and refreshDataTotalCount can work from the item alone.
                    group.groupList.forEach() { stepDetail ->
                        stepDetail.groupNum = group.groupNum
                        stepDetail.stepNo = it.stepNo
                        stepDetail.doingsId = proDingsBean!!.id
                        stepDetail.nowBuyTotal = group.nowBuyTotal
                        stepDetail.buyTotal = group.buyTotal
                        if (stepDetail.checkNum > 0) {
                            addCartGoodsList.add(stepDetail)
                        }
                    }
                }
            }
        }
        // The footer is removed first so it is never added twice; it appears only when more than
        // three items are picked.
        cartAdapter.removeAllFooterView()
        if (addCartGoodsList.size > 3) {
            cartAdapter.setFooterView(foot.root)
        }
        showCartData(addCartGoodsList)
        refreshHeadText()
        // Re-registered on every refresh, replacing the earlier listener; it flips the expand
        // state and redraws with the current list.
        foot.root.setOnClickFastListener {
            isShowMoreGoods = !isShowMoreGoods
            showCartData(addCartGoodsList)
        }
    }

    /**
     * 刷新步骤列表
     */
    fun refreshStepList() {
        // The current step is the last enabled one in list order; with no list or no enabled step,
        // nowDoingsStep is null and the strip is hidden.
        val stepList = proDingsBean?.stepList
        val nowDoingsStep: PrmDoingsStep? = if (stepList != null) {
            var nowDoingsStep = stepList.lastOrNull { it.enable }
            nowDoingsStep
        } else {
            null
        }
        val groupList = arrayListOf<PrmDoingsStepDetail>()
        nowDoingsStep?.groups?.forEach {
            it.groupList.forEach { stepDetail ->
                if (stepDetail.shoppingDisplay == 1) {
                    groupList.add(stepDetail)
                }
            }
        }
        // The strip shows at most 10 items, and only while fewer than four goods are picked and at
        // least one detail has shoppingDisplay == 1.
        if (groupList.size > 0 && addCartGoodsList.size < 4) {
            fullExchangeAdapter.setList(groupList.take(10))
            header.recyclerViewExchangeGoods.show()
        } else {
            header.recyclerViewExchangeGoods.hide()
        }

    }

    /**
     * 显示换购的商品
     */
    fun showCartData(goodsList: ArrayList<PrmDoingsStepDetail>) {
        // The expanded state shows the whole list; the collapsed state shows the first three, and
        // the footer text and arrow match the state.
        if (isShowMoreGoods) {
            cartAdapter.setList(goodsList)
            foot.tvMore.text = "收起换购商品"
            foot.tvMore.setCompoundDrawablesWithIntrinsicBounds(null, null, showMoreDrawableDown, null)
        } else {
            cartAdapter.setList(goodsList.take(3))
            foot.tvMore.text = "查看更多商品"
            foot.tvMore.setCompoundDrawablesWithIntrinsicBounds(null, null, showMoreDrawableUp, null)
        }
    }

    /**
     * 换购后订单金额变化回调
     */
    private var changePrice: ((Double) -> Unit)? = null
    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun changeOrderPrice(changePrice: (Double) -> Unit) {
        this.changePrice = changePrice
    }

    /**
     * 获取到换购后的商品
     * 商品总额
     * */
    val totalPrice: Double
        get() {
            // Each picked item adds paymentPrice × checkNum through DoubleUtils.mul, and a null
            // paymentPrice counts as 0; for example, 9.9 × 2 plus 5 × 1 gives 24.8. An empty list
            // gives 0.0.
            var totalPrice = 0.0
            addCartGoodsList.forEach {
                totalPrice += DoubleUtils.mul(it.paymentPrice?.toDouble() ?: 0.0, it.checkNum)
            }
            return totalPrice
        }

    /**
     * Empties the picked list and the adapter rows and drops the bean; it leaves the header views
     * and the changePrice callback as they are, and it does not fire changePrice.
     */
    fun deleteData() {
        addCartGoodsList.clear()
        cartAdapter.data.clear()
        cartAdapter.notifyDataSetChanged()
        proDingsBean = null
    }
}
