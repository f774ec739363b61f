/*
 * Shows the gift choices of a full-gift promotion, or the items of a full-purchase promotion, and
 * lets the user tick which ones they want. The promotion arrives as a serializable intent extra,
 * and its detail objects become the list adapter's items. Each tap on a check box is checked
 * against the promotion's rules, and the "chosen / allowed" label is redrawn after it. Pressing
 * the add button writes the adapter's items back into the same promotion, posts it on the
 * "cart_choice_gift" event channel and closes the screen.
 */
package com.alnenex.lichi.ui.cart

import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alnenex.common.base.BaseActivity
import com.alnenex.common.view.itemview.MyTitleView
import com.alnenex.lichi.R
import com.alnenex.lichi.ui.cart.adapter.ChoiceGiftAdapter
import com.alnenex.lichi.ui.main.cart.bean.GiftDetail
import com.alnenex.lichi.ui.main.cart.bean.Promotion
import com.alnenex.lichi.viewModel.BaseGoodsViewModel

/**
 * 选择赠品、满购商品列表
 *
 */
class ChoiceGiftListActivity : BaseActivity<BaseGoodsViewModel, ViewDataBinding>() {

    //赠品数据
    private var promotion: Promotion? = null
    /**
     * Created on first use, so initView and initListeners share one adapter whose data is the
     * working list of choices.
     */
    private val listAdapter: ChoiceGiftAdapter by lazy { ChoiceGiftAdapter() }

    override fun layoutId() = R.layout.activity_choice_gift_list

    override fun initView(savedInstanceState: Bundle?) {

        findViewById<RecyclerView>(R.id.recycleView).layoutManager = LinearLayoutManager(mContext)
        findViewById<RecyclerView>(R.id.recycleView).adapter = listAdapter

        // Only the view ids registered here reach the child click listener set in initListeners.
        listAdapter.addChildClickViewIds(R.id.ivCheck, com.example.module_core.R.id.ivImage)

        // Reads the promotion set by initIntentData; if it or its type is null, neither branch
        // runs, the list stays empty and the label reads "已选择0/0件".
        when (promotion?.activity?.type) {
            "FULL_GIFT" -> {
                findViewById<MyTitleView>(R.id.myTitleView).tvTitle.text = "满赠"
                findViewById<TextView>(R.id.tvTips).text = "满赠活动：${promotion?.activity?.title}"

                var giftDetails: ArrayList<GiftDetail>? = null

                promotion?.fullGiftProductSkus?.let {
                    giftDetails = it.giftDetails
                }
                listAdapter.setList(giftDetails)

                //如果是全部赠送，就勾选
                if (promotion?.fullGiftProductSkus?.giftType == 0) {
                    // With giftType 0 every gift is given, so all items are ticked after setList
                    // and the whole list is redrawn.
                    listAdapter.data.forEach {
                        it.isChoice = true
                    }
                    listAdapter.notifyDataSetChanged()
                }
                listAdapter.isGift = true
            }

            "FULL_PURCHASE" -> {
                findViewById<MyTitleView>(R.id.myTitleView).tvTitle.text = "满购"
                findViewById<TextView>(R.id.tvTips).text = "满购活动：${promotion?.activity?.title}"

                promotion?.fullPurchaseSkus?.purchaseDetails?.let {
                    it.forEach { giftDetail ->
                        giftDetail.apply {
                            // A purchase item with no chosen amount gets at least one.
                            if (choiceNum == 0) {
                                choiceNum = 1
                            }
                            // Scales each item's quantity by the promotion's purchase count, in
                            // place on the promotion's own objects; for example a quantity of 2
                            // with a purchaseCount of 3 becomes 6.
                            purchaseQuantity *= promotion?.fullPurchaseSkus!!.purchaseCount
                        }
                    }
                }

                var purchaseDetails: ArrayList<GiftDetail>? = null
                promotion?.fullPurchaseSkus?.purchaseDetails?.let {
                    // A new list holding the same, already scaled, item objects is handed to the
                    // adapter.
                    purchaseDetails = ArrayList(it)
                }
                listAdapter.setList(purchaseDetails)
                listAdapter.isGift = false
            }
        }
        setChoiceNumView()
    }

    /**
     * Redraws the selection label from the adapter's current isChoice flags, so it must run after
     * every change to them.
     */
    private fun setChoiceNumView() {
        when (promotion?.activity?.type) {
            "FULL_GIFT" -> {
                // For giftType 0 the user has no choice, so a fixed text replaces the count and
                // the method returns early.
                if (promotion?.fullGiftProductSkus?.giftType == 0) {
                    findViewById<TextView>(R.id.tvChoiceNum).text = "全部赠送"
                    return
                }
            }

        }

        // Holds the allowed number of choices shown as the label's denominator: all items for
        // giftType 0, selectQuantity for giftType 1, one for full purchase, and zero otherwise.
        val activityType = when (promotion?.activity?.type) {
            "FULL_GIFT" -> {
                when (promotion?.fullGiftProductSkus?.giftType) {
                    0 -> listAdapter.data.size
                    1 -> promotion?.fullGiftProductSkus?.selectQuantity ?: 0
                    else -> 0
                }
            }
            "FULL_PURCHASE" -> {
                1
            }
            else -> {
                0
            }
        }

        val choiceCount = listAdapter.data.filter { it.isChoice }.size
        // For example, with selectQuantity 3 and one ticked item the label reads "已选择1/3件".
        findViewById<TextView>(R.id.tvChoiceNum).text = "已选择${choiceCount}/${activityType}件"
    }

    override fun initListeners() {

        findViewById<MyTitleView>(R.id.myTitleView).ivBack.setOnClickListener {
            finish()
        }
        listAdapter.setOnItemChildClickListener { _, view, position ->
            val item = listAdapter.data[position]
            when (view.id) {
                R.id.ivCheck -> {
                    // Taps on items without available stock are ignored, and the label is left
                    // unchanged.
                    if (listAdapter.data[position].availableStock) {
                        when (promotion?.activity?.type) {
                            "FULL_GIFT" -> {
                                when (promotion?.fullGiftProductSkus?.giftType) {
                                    // With giftType 0 the check box just toggles, with no limit on
                                    // the count.
                                    0 -> {
                                        listAdapter.data[position].isChoice = !listAdapter.data[position].isChoice
                                        listAdapter.notifyItemChanged(position)
                                    }
                                    1 -> {
                                        // Unticking is always allowed; ticking is allowed only
                                        // while fewer than selectQuantity items are ticked.
                                        if (listAdapter.data[position].isChoice) {
                                            listAdapter.data[position].isChoice = !listAdapter.data[position].isChoice
                                            listAdapter.notifyItemChanged(position)
                                        } else {
                                            val choiceCount = listAdapter.data.filter { it.isChoice }.count()
                                            val selectQuantity = promotion?.fullGiftProductSkus?.selectQuantity ?: 0
                                            // For example, with selectQuantity 2 and two items
                                            // already ticked, a third tap shows the toast and
                                            // changes nothing.
                                            if (selectQuantity > choiceCount) {
                                                listAdapter.data[position].isChoice = !listAdapter.data[position].isChoice
                                                listAdapter.notifyItemChanged(position)
                                            } else {
                                                ToastUtils.showShort("您最多选择${choiceCount}个满赠商品")
                                            }
                                        }
                                    }
                                }
                            }
                            "FULL_PURCHASE" -> {
                                // In full purchase at most one item may be ticked, so another one
                                // can be picked only after the current one is unticked.
                                if (item.isChoice) {
                                    item.isChoice = !item.isChoice
                                } else {
                                    val any = listAdapter.data.any { it.isChoice }
                                    if (any) {
                                        ToastUtils.showShort("您最多选择一个满购商品")
                                    } else {
                                        item.isChoice = true
                                    }
                                }
                                listAdapter.notifyDataSetChanged()

                            }
                        }

                        setChoiceNumView()
                    }
                }
                // Tapping the image opens the product details for this item through the view
                // model.
                com.example.module_core.R.id.ivImage -> {
                    viewModel.gotoGoodsDetails(mContext, item.pdCode, item.proSku, item.imgPath)
                }
            }
        }
        findViewById<TextView>(R.id.tvAdd).setOnClickListener {
            when (promotion?.activity?.type) {
                "FULL_GIFT" -> {
                    // Stores the adapter's list, with its isChoice flags, back into the promotion
                    // before it is posted, so listeners receive the user's choices.
                    promotion?.fullGiftProductSkus?.let { item ->
                        item.giftDetails = listAdapter.data as ArrayList<GiftDetail>
                    }
                }
                "FULL_PURCHASE" -> {
                    promotion?.fullPurchaseSkus?.let { item ->
                        item.purchaseDetails = listAdapter.data as ArrayList<GiftDetail>
                    }
                }
            }
            // Listeners on the "cart_choice_gift" channel get the same promotion object that was
            // read from the intent, now carrying the changes made here.
            LiveEventBus.get<Any>("cart_choice_gift").post(promotion)
            finish()
        }

    }

    override fun initIntentData() {
        // Yields null when the "promotion" extra is absent, which leaves the screen empty as
        // described in initView.
        promotion = intent.getSerializableExtra("promotion") as Promotion?
    }

    override fun initData(isLoadShow: Boolean) {

    }

    companion object {
        /**
         * 启动
         * @param context 上下文
         * @param promotion 赠品、满购数据
         */
        fun startActivity(
            context: android.app.Activity,
            promotion: Promotion,
        ) {
            val intent = Intent(context, ChoiceGiftListActivity::class.java)
            // The key must match the one read in initIntentData.
            intent.putExtra("promotion", promotion)
            context.startActivity(intent)
        }
    }
}
