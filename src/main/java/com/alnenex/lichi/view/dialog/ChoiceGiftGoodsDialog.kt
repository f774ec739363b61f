/*
 * Shows a bottom dialog where the user picks gifts for the promotions in a DiscountBean. initViews
 * copies the promotions and splits them by giftType. Those with giftType 2 fill a horizontal strip
 * of fixed gifts, with a count and a tap that opens GroupDetailsDialog; all others go to
 * ChoiceGiftGoodsAdapter for picking. Each check in that adapter calls setChoiceNumView to refresh
 * the selected/maximum counter, and the confirm button passes the adapter's promotions to
 * choiceSuccess.
 */
package com.alnenex.lichi.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.module_core.constant.HomeConfigUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.DialogChoiceGiftGoodsBinding
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.isShow
import com.alnenex.lichi.extension.setMargin
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.ui.main.cart.bean.DiscountBean
import com.alnenex.lichi.ui.main.cart.bean.GiftDetail
import com.alnenex.lichi.ui.main.cart.bean.Promotion
import com.alnenex.lichi.view.dialog.adapter.ChoiceGiftGoodsAdapter
import com.alnenex.lichi.view.itemView.MySketchImageView

class ChoiceGiftGoodsDialog(
    var mContext: Context,
    var discountBean: DiscountBean,
    var choiceSuccess: (product: List<Promotion>) -> Unit
) : AlertDialog(mContext) {

    private val listAdapter by lazy { ChoiceGiftGoodsAdapter() }

    /**
     * Read-only row adapter for the giftType 2 strip; it shows image, SKU and quantity, and sets
     * margins by position.
     */
    private val autoGiftAdapter =
        object : BaseQuickAdapter<GiftDetail, BaseViewHolder>(R.layout.item_choice_gift_auto) {
            override fun convert(holder: BaseViewHolder, item: GiftDetail) {
                holder.getView<MySketchImageView>(R.id.sketchImageView).run {
                    options.setMaxSize(1080, 1080)
                    // The image is reloaded only when the cached uri differs from the item's path,
                    // so rebinding the same row does not fetch it again.
                    if (displayCache?.uri != item.imgPath) {
                        displayImage(item.imgPath)
                    }
                }
                holder.setText(R.id.tv_sku, item.productSku).setText(R.id.tv_count, "x${item.giftQuantity}")
                holder.getView<LinearLayout>(R.id.cl).run {
                    val params = layoutParams as RecyclerView.LayoutParams
                    // With three items, position 0 gets left margin 12, position 1 gets left 6,
                    // and position 2 gets left 6 and right 12. With one item, the first branch
                    // matches, so it gets no right margin.
                    when (holder.layoutPosition) {
                        0 -> {
                            setMargin(params, 12, 0, 0, 0)
                        }
                        data.size - 1 -> {
                            setMargin(params, 6, 0, 12, 0)
                        }
                        else -> {
                            setMargin(params, 6, 0, 0, 0)
                        }
                    }
                }
            }
        }

    /**
     * Filled in initViews with copy() of each promotion from discountBean, then split into the two
     * lists.
     */
    private val mPromotionList = ArrayList<Promotion>()

    /**
     * Inflated without a parent when the dialog is built, so mBinding's views exist before
     * onCreate attaches them.
     */
    private val mBinding: DialogChoiceGiftGoodsBinding =
        DialogChoiceGiftGoodsBinding.inflate(LayoutInflater.from(mContext), null, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        setCanceledOnTouchOutside(false)
        window!!.setBackgroundDrawable(null)
        window!!.setGravity(Gravity.BOTTOM)
        window!!.setWindowAnimations(R.style.dialog_anim)
        // The width is set from the display width so the bottom-anchored window spans the screen.
        val display = window!!.windowManager.defaultDisplay
        val lp = window!!.attributes
        lp.width = display.width
        lp.horizontalMargin = 0.0f
        initViews()
        initListener()
    }

    private fun initViews() {
        val company = HomeConfigUtils.instance.homeConfigBean?.FREE_GIFT_COPY_WRITER
        mBinding.tvTips.run {
            text = company
            this.isShow(!StringUtils.isEmpty(company))
        }
        discountBean.promotionList.forEach { p ->
            mPromotionList.add(p.copy())
        }
        mBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(mContext)
            adapter = listAdapter
        }
        mBinding.recyclerViewAutoGift.run {
            layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            adapter = autoGiftAdapter
        }
        // first holds every promotion whose giftType is not 2, including those with null
        // fullGiftProductSkus; second holds the giftType 2 ones.
        val pair = mPromotionList.partition {
            it.fullGiftProductSkus?.giftType != 2
        }
        listAdapter.setList(ArrayList(pair.first))
        mBinding.llAllGift.run {
            if (pair.second.isEmpty()) {
                hide()
            } else {
                show()
                val list = ArrayList<GiftDetail>()
                pair.second.forEach { d ->
                    d.fullGiftProductSkus?.giftDetails?.let { g ->
                        list.addAll(g)
                    }
                }
                // This counts detail rows, not giftQuantity: two promotions with 2 and 3 details
                // show 5.
                mBinding.tvAllGiftCount.text = "${list.size}"
                autoGiftAdapter.setList(list)
            }
            //跳转到全部商品列表页面
            setOnClickFastListener {
                // The listener is set even when the section is hidden.
                GroupDetailsDialog(mContext, pair.second).show()
            }
        }

        setChoiceNumView()

    }

    private fun initListener() {
        mBinding.ivClose.setOnClickFastListener {
            dismiss()
        }
        mBinding.tvAdd.setOnClickFastListener {
            if (haveNoChoice()) {
                ToastUtils.showShort("还有未选择的赠品")
            }
            choiceSuccess.invoke(listAdapter.data)
            dismiss()
        }
        listAdapter.onCheck = {
            setChoiceNumView()
        }
        // Tapping the area around the content closes the dialog, which stands in for touch-outside
        // since that is turned off above.
        mBinding.ll.setOnClickListener {
            dismiss()
        }
        //拦截内容区域的点击，避免触发外层关闭
        mBinding.llContent.setOnClickFastListener { }
    }

    /**
     * Compares the chosen, in-stock details with a target per promotion. For giftType 1 the target
     * is selectQuantity; for giftType 0 it is every detail. Example: giftType 1 with
     * selectQuantity 2 and one detail chosen gives 1 against 2, so the result is true. Other gift
     * types are skipped.
     */
    private fun haveNoChoice(): Boolean {
        var result = false
        listAdapter.data.forEach {
            when (it.fullGiftProductSkus?.giftType) {
                0, 1 -> {
                    val selectNum = it.fullGiftProductSkus?.giftDetails?.filter { m ->
                        m.isChoice && m.availableStock
                    }?.size
                    val maxNum =
                        if (it.fullGiftProductSkus?.giftType == 1) it.fullGiftProductSkus?.selectQuantity else it.fullGiftProductSkus?.giftDetails?.size
                    // Any promotion of giftType 0 or 1 with a mismatch makes the result true.
                    if (selectNum != maxNum) result = true
                }
            }
        }
        return result
    }

    /**
     * Example: a giftType 0 promotion with 3 details, all chosen, plus a giftType 1 promotion with
     * selectQuantity 2 and one chosen, shows 4/5. Chosen details count for every gift type, but
     * the maximum comes only from types 0 and 1.
     */
    private fun setChoiceNumView() {
        var selectNum = 0  //已选的
        var maxNum = 0
        listAdapter.data.forEach {
            val num = when (it.fullGiftProductSkus?.giftType) {
                0 -> it.fullGiftProductSkus?.giftDetails?.size
                1 -> it.fullGiftProductSkus?.selectQuantity
                else -> 0
            }
            maxNum += (num ?: 0)
            it.fullGiftProductSkus?.giftDetails?.filter { m -> m.isChoice && m.availableStock }?.size?.let { n ->
                selectNum += n
            }
        }
        mBinding.tvChoiceNum.text = "已选择$selectNum/${maxNum}件"
        //刷新一下adapter
        listAdapter.notifyDataSetChanged()
    }

}
