/*
 * Shows the steps of an exchange-purchase promotion as a row of chips and, for the chosen step,
 * its groups of exchange goods, where the user sets how many of each to take. The promotion bean
 * arrives as an intent extra. initView picks a starting step, and setData loads that step's groups
 * into goodsAdapter, whose rows each build a nested ChoiceFullExchangeAdapter. Every quantity
 * change writes checkNum on the goods, sums it into the group's nowBuyTotal and refreshes the
 * running total in the shared header through setTotalCount. Leaving by the back arrow or system
 * back posts the edited bean on LiveEventBus before finishing.
 */
package com.alnenex.lichi.ui.goods

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.module_core.bean.HomeConfigBean
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.utils.AntiShakeUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivityChoiceFullExchangeBinding
import com.alnenex.lichi.databinding.FootWidgetCartFullExchangeBinding
import com.alnenex.lichi.databinding.HeadChoiceFullExchangeBinding
import com.alnenex.lichi.databinding.HeadChoiceFullExchangeGoodsBinding
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.isShow
import com.alnenex.lichi.extension.setMargin
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.helper.GoodsNumChangeHelper
import com.alnenex.lichi.ui.goods.adapter.ChoiceFullExchangeAdapter
import com.alnenex.lichi.ui.goods.viewModel.ChoiceFullExchangeViewModel
import com.alnenex.lichi.ui.main.cart.bean.PrmDoingsBean
import com.alnenex.lichi.ui.main.cart.bean.PrmDoingsGroup
import com.alnenex.lichi.ui.main.cart.bean.PrmDoingsStep
import com.alnenex.lichi.view.dialog.CartInputGoodsNumDialog

/**
 * 全场换购列表页
 */
class ChoiceFullExchangeActivity :
    NewBaseVMActivity<ChoiceFullExchangeViewModel, ActivityChoiceFullExchangeBinding>() {

    /**
     * Summary header with the step text and running count. It is inflated once in initView and
     * attached to or removed from goodsAdapter by setData on each step change.
     */
    private lateinit var headBinding: HeadChoiceFullExchangeBinding
    /**
     * Read from the "data" extra in initIntentData; when it is null, initView loads no step. The
     * same object, after this screen has edited it, is posted back when the screen closes.
     */
    private var prmDoingsBean: PrmDoingsBean? = null
    /**
     * Step whose groups are on screen, set by setData. Goods rows read its enable flag when bound,
     * and setTotalCount reads its count.
     */
    private var prmDoingsStep: PrmDoingsStep? = null
    /**
     * Arrow drawn on a group's footer while it is collapsed; showMoreDrawableDown is drawn while
     * it is expanded.
     */
    lateinit var showMoreDrawableUp: Drawable
    lateinit var showMoreDrawableDown: Drawable
    /**
     * Last quantity dialog opened, kept so that a tap on another count is ignored while one is
     * still showing.
     */
    var cartInputGoodsNumBinding: CartInputGoodsNumDialog? = null

    companion object {
        /**
         * Puts the bean under the "data" key, which initIntentData reads back, so both places must
         * use the same key.
         */
        fun startActivity(context: Activity, data: PrmDoingsBean?) {
            val intent = Intent(context, ChoiceFullExchangeActivity::class.java)
            intent.putExtra("data", data)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val mInflater = LayoutInflater.from(mContext)
        headBinding = HeadChoiceFullExchangeBinding.inflate(mInflater, null, false)
        showMoreDrawableUp =
            ContextCompat.getDrawable(mContext, R.mipmap.icon_yhq_arrowbd_n)!!
        showMoreDrawableDown =
            ContextCompat.getDrawable(mContext, R.mipmap.icon_yhq_arrowbu_n)!!
        mBinding.recyclerViewStep.layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        mBinding.recyclerViewStep.adapter = stepAdapter
        mBinding.recyclerViewGoods.layoutManager =
            LinearLayoutManager(mContext)
        mBinding.recyclerViewGoods.adapter = goodsAdapter


        // Hint text comes from the home config. The tips view is shown only when the text is
        // non-empty, so a missing config or field leaves it hidden.
        val config: HomeConfigBean? =
            HomeConfigUtils.getInstance().homeConfigBean
        val exchangePurchaseCopyWriter = config?.EXCHANGE_PURCHASE_COPY_WRITER
        mBinding.tvTips.text = exchangePurchaseCopyWriter
        mBinding.tvTips.isShow(!StringUtils.isEmpty(exchangePurchaseCopyWriter))

        prmDoingsBean?.let {
            var stepList = it.stepList ?: mutableListOf()
            // With more than one step, the chip row is shown and one step is preselected. With
            // exactly one, the row is hidden and that step loads directly. With an empty or null
            // list nothing is loaded, and the goods list stays empty.
            if (stepList.size > 1) {
                mBinding.recyclerViewStep.show()
                stepAdapter.setList(stepList)
                stepList.forEach { step ->
                    step.isCheck = false
                }
                // 默认选中最后一个可用的步骤，没有可用的则选中第一个
                val enabledStep = stepList.lastOrNull { step -> step.enable }
                // Example: for enable flags true, true, false, lastOrNull picks index 1, so that
                // step is checked and loaded; if all flags are false, index 0 is used instead.
                if (enabledStep != null) {
                    enabledStep.isCheck = true
                    setData(enabledStep)
                } else {
                    stepList[0].isCheck = true
                    setData(stepList[0])
                }
            } else if(stepList.size == 1) {
                mBinding.recyclerViewStep.hide()
                setData(stepList[0])
            }
        }
    }

    /**
     * 商品列表
     */
    private val goodsAdapter: BaseQuickAdapter<PrmDoingsGroup, BaseViewHolder> by lazy {
        // Each bind builds a fresh nested adapter for the group, so its listeners, header and
        // footer below are set up again every time the row is bound.
        object :
            BaseQuickAdapter<PrmDoingsGroup, BaseViewHolder>(R.layout.item_choice_full_exchange_goods) {
            override fun convert(holder: BaseViewHolder, item: PrmDoingsGroup) {
                val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
                recyclerView.layoutManager = LinearLayoutManager(mContext)
                // The nested adapter is told whether the current step is enabled. Its callback
                // runs on a quantity change and recomputes the group's nowBuyTotal as the sum of
                // all its goods' checkNum (2, 0 and 1 give 3), then refreshes the header total.
                val adapter = ChoiceFullExchangeAdapter(prmDoingsStep?.enable ?: false, item) {
                    item.nowBuyTotal = item.groupList.map { it.checkNum }.reduce { acc, i -> acc + i }
                    setTotalCount()
                }
                recyclerView.adapter = adapter
                adapter.addChildClickViewIds(R.id.tvCheckNum)
                adapter.setOnItemChildClickListener { _, view, position ->
                    if (AntiShakeUtils.isInvalidClick(view)) return@setOnItemChildClickListener
                    adapter.data[position].let {
                        when (view.id) {
                            R.id.tvCheckNum -> {
                                // Guards against stacking a second dialog over one that is still
                                // open.
                                if (cartInputGoodsNumBinding?.isShowing == true) {
                                    return@setOnItemChildClickListener
                                }

                                // buyTotal plus what is chosen in this group so far. Together with
                                // the goods' own limit, count, the group limit and its current
                                // checkNum, this gives the helper what it needs to compute the
                                // dialog's upper bound.
                                val purchaseNum = item.buyTotal+item.nowBuyTotal
                                val maxGoodsNum = GoodsNumChangeHelper.getFullExchangeMax(
                                    it.quotaNum,
                                    it.count,
                                    it.quotaTotal,
                                    purchaseNum,
                                    it.checkNum
                                )
                                // The dialog opens at the current checkNum, capped at the helper's
                                // maximum. On confirm, the number is written to the tapped goods,
                                // the nested list is redrawn, the group sum and header total are
                                // recomputed, and the dialog is closed.
                                cartInputGoodsNumBinding =
                                    CartInputGoodsNumDialog(
                                        mContext,
                                        it.checkNum,
                                        maxGoodsNum,
                                        1,
                                        1,
                                        0
                                    )
                                cartInputGoodsNumBinding?.setCallBack(object :
                                    CartInputGoodsNumDialog.CallBack {
                                    override fun onClick(goodsNum: Int) {
                                        (adapter.data[position]).checkNum = goodsNum
                                        adapter.notifyDataSetChanged()
                                        item.nowBuyTotal = item.groupList.map { it.checkNum }.reduce { acc, i -> acc + i }
                                        setTotalCount()
                                        cartInputGoodsNumBinding?.dismiss()
                                    }
                                })
                                cartInputGoodsNumBinding?.show()
                            }
                        }
                    }
                }
                adapter.setOnItemClickListener { _, view, position ->
                    if (AntiShakeUtils.isInvalidClick(view)) return@setOnItemClickListener
                    adapter.data[position].let {
                        // Opens the goods' detail page through the view model, passing its code,
                        // SKU and image path.
                        viewModel.gotoNewGoodsDetails(mContext,it.pdCode,it.productSku,"全场换购列表",it.imgPath)
                    }
                }
                adapter.removeAllFooterView()
                adapter.removeAllHeaderView()
                // Limit hint shown above the goods. It starts in the normal text color and is
                // switched to red only when nothing is left to buy.
                val headViewBinding = HeadChoiceFullExchangeGoodsBinding.inflate(
                    LayoutInflater.from(context),
                    null,
                    false
                )
                adapter.setHeaderView(headViewBinding.root)
                headViewBinding.tvContent.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_333333
                    )
                )
                // 根据限购情况显示限购提示，无限购时隐藏
                if (item.groupList.size == 1) {
                    // For a one-goods group, quotaNum is the goods limit and quotaTotal minus
                    // buyTotal is what remains of the group limit. Example: quotaTotal 10,
                    // buyTotal 7 and quotaNum 5 give a remainder of 3, which is below 5, so 3 is
                    // shown. With quotaTotal 0 and quotaNum 4, every earlier branch is skipped and
                    // the last branch shows 4.
                    val quotaNum = item.groupList[0].quotaNum
                    val remainingCount = item.quotaTotal - item.buyTotal
                    if (item.quotaTotal == 0 && quotaNum == 0) {
                        adapter.removeAllHeaderView()
                    } else if (item.quotaTotal > 0 && remainingCount <= 0) {
                        headViewBinding.tvContent.text = "该商品无剩余可购买限购"
                        headViewBinding.tvContent.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.color_FF3300
                            )
                        )
                    } else if (quotaNum == 0) {
                        // Reached only when quotaTotal is nonzero, since both-zero was handled
                        // above. With no goods limit, the group remainder is the only one to show.
                        headViewBinding.tvContent.text = "该商品限购${remainingCount}件"
                    } else if (item.quotaTotal != 0 && remainingCount < quotaNum) {
                        headViewBinding.tvContent.text = "该商品限购${remainingCount}件"
                    } else {
                        headViewBinding.tvContent.text = "该商品限购${quotaNum}件"
                    }
                } else {
                    // Groups with several goods use only the group limit. A quotaTotal of 0 means
                    // no hint is shown. A used-up limit gives the red notice. Otherwise the
                    // remainder is shown, so quotaTotal 8 with 5 bought shows 3.
                    val remaining = item.quotaTotal - item.buyTotal
                    if (item.quotaTotal == 0) {
                        adapter.removeAllHeaderView()
                    } else if (item.quotaTotal > 0 && remaining <= 0) {
                        headViewBinding.tvContent.text = "该分组无剩余可购买限购"
                        headViewBinding.tvContent.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.color_FF3300
                            )
                        )
                    } else {
                        headViewBinding.tvContent.text = "该分组限购${remaining}件"
                    }

                }
                val footView = FootWidgetCartFullExchangeBinding.inflate(
                    LayoutInflater.from(context),
                    null,
                    false
                )
                // The footer with the expand toggle is added only for groups of more than one
                // goods. Single-goods groups still pass through the branch below, where take(1) is
                // the whole list.
                if (item.groupList.size > 1) {
                    footView.root.setBackgroundResource(R.drawable.shape_g_ffffff_bottom_12)
                    adapter.setFooterView(footView.root)
                }
                // The expanded state is stored on the group item, so it survives rebinding.
                // Collapsed shows only the first goods, and the label counts the rest: a group of
                // 4 shows 1 and offers 3 more.
                if (item.isShowMoreGoods) {
                    adapter.setList(item.groupList)
                    footView.tvMore.text = "收起更多商品"
                    footView.tvMore.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        showMoreDrawableDown,
                        null
                    )
                } else {
                    adapter.setList(item.groupList.take(1))
                    footView.tvMore.text = "查看更多${item.groupList.size - 1}个商品"
                    footView.tvMore.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        showMoreDrawableUp,
                        null
                    )
                }
                // Flips the stored state, then redraws the nested list and the footer label in
                // place without rebinding the outer row.
                footView.tvMore.setOnClickFastListener {
                    item.isShowMoreGoods = !item.isShowMoreGoods
                    if (item.isShowMoreGoods) {
                        adapter.setList(item.groupList)
                        footView.tvMore.text = "收起更多商品"
                        footView.tvMore.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            showMoreDrawableDown,
                            null
                        )
                    } else {
                        adapter.setList(item.groupList.take(1))
                        footView.tvMore.text = "查看更多${item.groupList.size - 1}个商品"
                        footView.tvMore.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            showMoreDrawableUp,
                            null
                        )
                    }
                }
            }
        }
    }

    /**
     * 顶部分步骤
     */
    private val stepAdapter: BaseQuickAdapter<PrmDoingsStep, BaseViewHolder> by lazy {
        object :
            BaseQuickAdapter<PrmDoingsStep, BaseViewHolder>(R.layout.item_choice_full_exchange_step) {
            /**
             * The chip label is built from the step's amount. The checked chip gets the highlight
             * color and outlined background; the others get the plain style.
             */
            override fun convert(holder: BaseViewHolder, item: PrmDoingsStep) {
                val textView = holder.getView<TextView>(R.id.tvText)
                textView.text = "满${item.amount}元换购"
                if (item.isCheck) {
                    textView.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_FF3300
                        )
                    )
                    textView.setBackgroundResource(R.drawable.shape_g_fef5f1_l_ff3300_18)
                } else {
                    textView.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_333333
                        )
                    )
                    textView.setBackgroundResource(R.drawable.shape_g_ffffff_40)
                }
                // Margins go through a new LinearLayout.LayoutParams copied from this chip's own
                // params. Only the first item gets the 12 leading gap.
                val layoutParams = LinearLayout.LayoutParams(textView.layoutParams)
                if (holder.layoutPosition == 0) {
                    textView.setMargin(layoutParams, 12, 0, 6, 0)
                } else {
                    textView.setMargin(layoutParams, 0, 0, 6, 0)
                }
            }
        }
    }


    /**
     * Nothing is loaded here; all data comes from the bean passed in the intent.
     */
    override fun initData(isLoadShow: Boolean) {

    }

    override fun initListeners() {
        mBinding.myTitleView.ivBack.setOnClickFastListener {
            finishThisActivity()
        }
        // Keeps a single selection: every step is unchecked, the tapped one is checked, all chips
        // are redrawn, and then its groups are loaded.
        stepAdapter.setOnItemClickListener { _, view, position ->
            if (AntiShakeUtils.isInvalidClick(view)) return@setOnItemClickListener
            val itemData = stepAdapter.data[position]
            stepAdapter.data.forEach {
                it.isCheck = false
            }
            itemData.isCheck = true
            stepAdapter.notifyDataSetChanged()
            setData(itemData)

        }


    }

    /**
     * Routed through finishThisActivity so the bean is posted on system back as well.
     */
    override fun onBackPressed() {
        finishThisActivity()
    }

    /**
     * prmDoingsStep is set before setList, so rows bound for the new groups read this step's
     * enable flag. The summary header is attached only for an enabled step, and setTotalCount
     * still updates its text while it is detached.
     */
    private fun setData(it: PrmDoingsStep) {
        prmDoingsStep = it
        goodsAdapter.setList(it.groups)
        if (it.enable) {
            goodsAdapter.setHeaderView(headBinding.root)
            headBinding.tvContent1.text = "满${it.amount}元，享超值换购，已换购"
        } else {
            goodsAdapter.removeAllHeaderView()
        }
        setTotalCount()
    }

    fun setTotalCount() {
        // Shows the current step's getTotalCount() with the piece unit. It is called after each
        // quantity change and each step switch.
        headBinding.tvContent2.text = "${prmDoingsStep?.getTotalCount()}件"
    }

    private fun finishThisActivity() {
        // Posts the bean this screen edited, carrying the chosen checkNum values and step check
        // flags, under this event key. Receivers must observe the same key and type to get it.
        LiveEventBus.get<PrmDoingsBean?>("LE_FULL_EXCHANGE_CHOICE_END").post(prmDoingsBean)
        finish()
    }

    override fun initIntentData() {
        // Reads the bean put in by startActivity; a missing extra leaves prmDoingsBean null.
        prmDoingsBean = intent.getSerializableExtra("data") as PrmDoingsBean?
    }
}
