/*
 * Renders a list of VIP benefit sections, where each section's item type (1 to 4) picks a coupon,
 * gift, goods or banner layout. convert fills the title, subtitle and info icon shared by every
 * section, then hands off to a binder for that type. The coupon and goods binders build a new
 * nested adapter on each bind and pass down isVip and the constructor callbacks. isVip and
 * mVipGiftDetailBean are read only at bind time, so changing them shows only after rows are bound
 * again.
 */
package com.alnenex.lichi.ui.mine.vip.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.lichi.R
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.isNotEmpty
import com.alnenex.lichi.extension.loadRound
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.ui.mine.vip.VipGoodsListActivity
import com.alnenex.lichi.ui.mine.vip.bean.VipActivityCouponData
import com.alnenex.lichi.ui.mine.vip.bean.VipActivityDetail
import com.alnenex.lichi.ui.mine.vip.bean.VipActivityGiftData
import com.alnenex.lichi.ui.mine.vip.bean.VipActivityGoodsBean
import com.alnenex.lichi.ui.mine.vip.bean.VipActivityGoodsData
import com.alnenex.lichi.ui.mine.vip.bean.VipActivityLinkData
import com.alnenex.lichi.ui.mine.vip.bean.VipGiftDetailBean
import com.alnenex.lichi.view.dialog.ConfirmDialog

/**
 * getCoupon is forwarded to every nested coupon adapter, and gotoGoodsDetails is called with the
 * tapped goods item.
 */
class VipQuanYiAdapter(var getCoupon: (data: VipActivityCouponData) -> Unit,
                       var gotoGoodsDetails: (data: VipActivityGoodsData) -> Unit) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {
    private var isVip = false
    /**
     * One dialog reference is shared by all rows, so a remark dialog from any row blocks a new one
     * while it is showing.
     */
    private var mConfirmDialog: ConfirmDialog? = null
    /**
     * Set from outside; the gift row reads its count and redeem status from here, not from the
     * row's own item.
     */
    var mVipGiftDetailBean: VipGiftDetailBean? = null

    /**
     * These type numbers must match the itemType values dispatched in convert, or rows get the
     * wrong layout.
     */
    init {
        //添加多布局
        addItemType(1, R.layout.item_vip_quanyi_coupon)
        addItemType(2, R.layout.item_vip_quanyi_gift)
        addItemType(3, R.layout.item_vip_quanyi_goods)
        addItemType(4, R.layout.item_vip_quanyi_guanggao)
    }

    fun setVip(isVip: Boolean) {
        this.isVip = isVip
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        // Every item must be a VipActivityDetail; any other MultiItemEntity throws
        // ClassCastException here.
        val quanyiDetailsData = item as VipActivityDetail

        // The subtitle is hidden when empty, and the info icon is hidden when there is no remark
        // to show.
        holder.setText(R.id.tvTitle, quanyiDetailsData.title)
            .setText(R.id.tvSubTitle, quanyiDetailsData.assistantTitle)
            .setGone(R.id.tvSubTitle, StringUtils.isEmpty(quanyiDetailsData.assistantTitle))
            .setGone(R.id.ivSubTitle, StringUtils.isEmpty(quanyiDetailsData.remark))

        holder.getView<View>(R.id.ivSubTitle).setOnClickFastListener {
            // A tap while the dialog is still open is ignored; otherwise a new dialog replaces the
            // stored reference.
            if (mConfirmDialog != null) {
                if (mConfirmDialog!!.isShowing) {
                    return@setOnClickFastListener
                }
            }
            mConfirmDialog = ConfirmDialog(context)
            mConfirmDialog?.let {
                it.setMessageStr(quanyiDetailsData.remark)
                it.setBtnRight("知道了") {
                    it.dismiss()
                }
                it.show()
            }
        }

        // An itemType outside 1 to 4 gets only the shared header.
        when (quanyiDetailsData.itemType) {
            1 -> {
                setCouponData(holder, quanyiDetailsData)
            }
            2 -> {
                setGiftData(holder, quanyiDetailsData)
            }
            3 -> {
                setGoodsData(holder, quanyiDetailsData)
            }
            4 -> {
                setGuangGaoData(holder, quanyiDetailsData)
            }
        }
    }

    private fun setCouponData(holder: BaseViewHolder, item: VipActivityDetail) {
        // A null coupon list binds as empty, so the nested list shows no rows.
        val list: ArrayList<VipActivityCouponData> = item.couponDataListDetailsData ?: ArrayList()
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
        val vipDetailsCouponAdapter = VipDetailsCouponAdapter(isVip, getCoupon)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = vipDetailsCouponAdapter
        vipDetailsCouponAdapter.setList(list)
    }

    private fun setGiftData(holder: BaseViewHolder, item: VipActivityDetail) {
        val giftList: ArrayList<VipActivityGiftData> = item.giftListDetailsData ?: ArrayList()
        val ivCard = holder.getView<ImageView>(R.id.ivCard)
        // Only the first gift's image is shown; an empty list hides the card.
        if (isNotEmpty(giftList)) {
            ivCard.loadRound(giftList[0].appImage, R.dimen.dp_8)
            ivCard.show()
        } else {
            ivCard.hide()
        }

        // The count falls back to "0" when the bean or value is null; the price tip shows only
        // when redeemStatus is true, and null counts as false.
        holder.setText(R.id.tvGiftNum, mVipGiftDetailBean?.receiveUsable?.toString() ?: "0")
            .setGone(R.id.tvPriceTips, !(mVipGiftDetailBean?.redeemStatus == true))
            .setGone(R.id.llGetGiftNum, !isVip)
    }

    private fun setGoodsData(holder: BaseViewHolder, item: VipActivityDetail) {
        val goodsData: VipActivityGoodsBean? = item.mVipActivityGoodsBean
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
        val vipDetailsGoodsAdapter = VipDetailsGoodsAdapter(isVip)
        recyclerView.layoutManager = GridLayoutManager(context, 2)
        recyclerView.adapter = vipDetailsGoodsAdapter
        vipDetailsGoodsAdapter.setList(goodsData?.value)
        // "More" is hidden only when data exists and more is false. For example, more=false hides
        // it, while null goodsData leaves it visible.
        holder.setGone(R.id.tvMoreGoods, goodsData != null && !goodsData.more)
        holder.getView<TextView>(R.id.tvMoreGoods).setOnClickFastListener {
            VipGoodsListActivity.startActivity(
                context,
                item.title,
                goodsData?.activityId ?: "",
                isVip
            )
        }

        // The position indexes the nested adapter, so the callback gets that adapter's goods item.
        vipDetailsGoodsAdapter.setOnItemClickListener { _, _, position ->
            val item = vipDetailsGoodsAdapter.getItem(position)
            gotoGoodsDetails.invoke(item)
        }
    }

    private fun setGuangGaoData(holder: BaseViewHolder, item: VipActivityDetail) {
        val guanggaoData: ArrayList<VipActivityLinkData> = item.guanggaoData ?: ArrayList()
        val ivCard = holder.getView<ImageView>(R.id.ivCard)
        // Like the gift row, only the first link's image is loaded, and an empty list hides the
        // card.
        if (isNotEmpty(guanggaoData)) {
            ivCard.show()
            ivCard.loadRound(guanggaoData[0].appImage, R.dimen.dp_8)
        } else {
            ivCard.hide()
        }
    }

    companion object {
        const val TAG = "VipQuanYiAdapter"
    }
}
