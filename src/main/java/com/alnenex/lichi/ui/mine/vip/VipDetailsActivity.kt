/*
 * Shows a VIP membership screen: a header with membership status and benefit icons, then a list of
 * benefit sections with a horizontal tab row that follows the section near the top. initData loads
 * the activity info from the view model, switches the header between its not-bought and bought
 * layouts, and passes the parsed sections to the list and tab adapters through setTrueData. The
 * view model's isShowTab holds the data index of the current section: the scroll listener and
 * scrollToPos write it, and the observer in initObserve shows and highlights the matching tab.
 * Payment starts only once isAgree is not false; it runs through the view model's order call, then
 * a pay-type chooser, and a confirmed success reloads the data and posts LE_VIP_ORDER_PAY_SUCCESS.
 */
package com.alnenex.lichi.ui.mine.vip

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.constant.WebUrlString
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alnenex.common.base.BaseApplication
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivityVipDetailsBinding
import com.alnenex.lichi.databinding.HeaderVipDetailsBinding
import com.alnenex.lichi.extension.isNotEmpty
import com.alnenex.lichi.extension.toPrice
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.isShow
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.goble.BannerGoodsBean
import com.alnenex.lichi.goble.GlobalJumpClickManger
import com.alnenex.lichi.goble.MainBannerDataBean
import com.alnenex.lichi.helper.ActivityRangeHelper
import com.alnenex.lichi.helper.PayHelper
import com.alnenex.lichi.helper.ShareHelper
import com.alnenex.lichi.ui.mine.vip.adapter.VipDetailsQuanYiAdapter
import com.alnenex.lichi.ui.mine.vip.adapter.VipDetailsQuanYiBuyAdapter
import com.alnenex.lichi.ui.mine.vip.adapter.VipDetailsTabAdapter
import com.alnenex.lichi.ui.mine.vip.adapter.VipQuanYiAdapter
import com.alnenex.lichi.ui.mine.vip.bean.VipActivityCouponData
import com.alnenex.lichi.ui.mine.vip.bean.VipActivityDetail
import com.alnenex.lichi.ui.mine.vip.bean.VipActivityGiftData
import com.alnenex.lichi.ui.mine.vip.bean.VipActivityGoodsBean
import com.alnenex.lichi.ui.mine.vip.bean.VipActivityLinkData
import com.alnenex.lichi.ui.mine.vip.bean.VipActivityUserInfo
import com.alnenex.lichi.ui.mine.vip.dialog.VipAgreeConfirmDialog
import com.alnenex.lichi.ui.mine.vip.viewmodel.VipDetailsViewModel
import com.alnenex.lichi.ui.order.bean.AliPayBean
import com.alnenex.lichi.ui.web.WebActivity
import com.alnenex.lichi.view.dialog.ConfirmDialog
import com.alnenex.lichi.view.dialog.ChoicePayTypeDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VipDetailsActivity : NewBaseVMActivity<VipDetailsViewModel, ActivityVipDetailsBinding>() {
    /**
     * Height of the title background in pixels. It stays 0 until the view has been laid out, and
     * the scroll listener treats 0 as "keep the title fully transparent".
     */
    private var titleBgdHeight = 0
    val mGlobalJumpClickManger: GlobalJumpClickManger by lazy {
        GlobalJumpClickManger()
    }
    val activityRangeHelper: ActivityRangeHelper by lazy {
        ActivityRangeHelper(mContext)
    }
    /**
     * Main list adapter; the header view holding mHeaderBinding sits at adapter position 0, ahead
     * of the section items.
     */
    val mVipQuanYiAdapter: VipQuanYiAdapter by lazy {
        VipQuanYiAdapter(CouponItemClickConsumer(this), GoodsClickConsumer(this))
    }
    private val globalJumpClickManger: GlobalJumpClickManger by lazy {
        GlobalJumpClickManger()
    }


    private val mQuanYiAdapter = VipDetailsQuanYiAdapter()
    private val mQuanYiBuyAdapter = VipDetailsQuanYiBuyAdapter()
    private val mTabAdapter = VipDetailsTabAdapter()
    /**
     * 175dp converted to pixels. It is the line a section's top must cross to count as current,
     * and the offset used when jumping to a section.
     */
    private val dp170Px: Int by lazy {
        SizeUtils.dp2px(175F)
    }
    val mShareHelper: ShareHelper by lazy {
        ShareHelper(mContext)
    }


    override fun initView(savedInstanceState: Bundle?) {
        mBinding.recyclerViewForGroup.layoutManager = mLinearLayoutManager
        mLinearLayoutManager.initialPrefetchItemCount = 20
        mBinding.recyclerViewForGroup.setItemViewCacheSize(20)
        mBinding.recyclerViewForGroup.adapter = mVipQuanYiAdapter
        mVipQuanYiAdapter.addHeaderView(mHeaderBinding.root)
        mHeaderBinding.recyclerViewQy.layoutManager = GridLayoutManager(mContext, 4)
        mHeaderBinding.recyclerViewQy.adapter = mQuanYiAdapter
        mHeaderBinding.recyclerviewQyBuy.layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        mHeaderBinding.recyclerviewQyBuy.adapter = mQuanYiBuyAdapter
        mBinding.recyclerTab.layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        mBinding.recyclerTab.adapter = mTabAdapter
        mBinding.viewTitleBgd.alpha = 0F
        // Height is read in a post because before the first layout pass it would still be 0.
        mBinding.viewTitleBgd.post {
            titleBgdHeight = mBinding.viewTitleBgd.height
        }
        // Only these child views send clicks to the setOnItemChildClickListener handler in
        // initListeners.
        mVipQuanYiAdapter.addChildClickViewIds(R.id.ivCard, R.id.tvGiftGetHis, R.id.tvGetGift)
    }

    override fun initListeners() {
        // On every scroll, fades in the title background and works out which section is current.
        mBinding.recyclerViewForGroup.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val computeVerticalScrollOffset =
                mBinding.recyclerViewForGroup.computeVerticalScrollOffset()
            // Alpha is scroll offset divided by title height, capped at 1. For example, with a
            // height of 200px, an offset of 50 gives 0.25 and an offset of 300 gives 1.
            val alpha =
                if (titleBgdHeight == 0) 0F else (computeVerticalScrollOffset.toFloat() / titleBgdHeight).coerceAtMost(
                    1F
                )
            mBinding.viewTitleBgd.alpha = alpha
            val layoutManager = mBinding.recyclerViewForGroup.layoutManager as LinearLayoutManager
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            var perfectParentPos = -1
            // Walks the visible rows from the bottom up and stops at the first whose top is above
            // the 175dp line, so the lowest section that has crossed the line wins.
            for (i in lastVisibleItemPosition downTo firstVisibleItemPosition) {
                if (i == -1) {
                    continue
                }
                // Position 0 is the header, not a section, so it never counts as current.
                if (i == 0) {
                    continue
                }
                val itemAt = layoutManager.findViewByPosition(i) ?: continue
                val distanceToTop = itemAt.top
                LogUtils.i("VipDetailsActivityTag", "pos->$i    distanceToTop->$distanceToTop   dp170Px->$dp170Px")
                if (distanceToTop < dp170Px) {
                    perfectParentPos = i
                    break
                }
            }
            // Subtracting 1 turns the adapter position into a data index. Position 3 becomes tab
            // 2; if no row qualifies, -1 becomes -2 and the observer hides the tab row.
            viewModel.isShowTab.value = perfectParentPos - 1
        }
        mBinding.ivBack.setOnClickFastListener {
            finish()
        }
        mHeaderBinding.llOpenHis.setOnClickFastListener {
            VipOpenHistoryActivity.startActivity(mContext)
        }
        mBinding.tvGoPay.setOnClickFastListener {
            // Only an explicit false opens the agreement dialog; any other value goes straight on
            // to ordering.
            if (viewModel.isAgree.value == false) {
                showAgreeConfirmDialog()
                return@setOnClickFastListener
            }
            // A new observer is attached on every tap, and each emitted order result is handed to
            // the pay-type chooser.
            viewModel.vipOrderHandler().observe(mContext, Observer { ChoicePayTypeShower(this).invoke(it) })
        }
        mBinding.llCheckAgreement.setOnClickFastListener {
            viewModel.isAgree.value = !viewModel.isAgree.value!!
        }
        mBinding.tvAgreement.setOnClickFastListener {
            WebActivity.startActivity(mContext, "", WebUrlString.instance.VIP_POLICY)
        }
        // Tab, benefit icon and purchased-benefit clicks all jump by the same position, so each of
        // those lists has to stay in section order.
        mTabAdapter.setOnItemClickListener { _, _, position ->
            scrollToPos(position)
        }
        mQuanYiAdapter.setOnItemClickListener { _, _, position ->
            scrollToPos(position)
        }
        mQuanYiBuyAdapter.setOnItemClickListener { _, _, position ->
            scrollToPos(position)
        }
        mVipQuanYiAdapter.setOnItemChildClickListener { _, view, position ->
            val detail = mVipQuanYiAdapter.data[position] as VipActivityDetail
            when (view.id) {
                R.id.ivCard -> {
                    // Banner sections use only their first link entry, turned into a
                    // MainBannerDataBean with its value as content and its skipPage as the jump
                    // type.
                    val guanggaoData = detail.guanggaoData
                    if (guanggaoData.isNotEmpty()) {
                        val data = guanggaoData!![0]
                        handlerClickForTypeData(
                            MainBannerDataBean(
                                data.value,
                                "",
                                "",
                                data.skipPage
                            )
                        )
                    }
                }
                R.id.tvGetGift -> {
                    val giftListDetailsData = detail.giftListDetailsData
                    val data = giftListDetailsData?.getOrNull(0)
                    // Claiming a gift is for VIPs only. Non-VIPs get a toast that comes from the
                    // home config when present, otherwise from the built-in text.
                    if (viewModel.isVip) {
                        // Guards against stacking a second confirm dialog on repeated taps.
                        if (mConfirmDialog?.isShowing == true) {
                            return@setOnItemChildClickListener
                        }
                        mConfirmDialog = ConfirmDialog(mContext).apply {
                            setMessageStr("本次领取需消耗一次领取次数，确认后不可更改，是否继续兑换？")
                            setBtnLeft("取消") {
                                this.dismiss()
                            }
                            // The first gift entry is passed even when it is null, since getOrNull
                            // returns null for an empty or missing list.
                            setBtnRight("确认领取", ReceiveGiftAction(this, this@VipDetailsActivity, detail, data))
                        }
                        mConfirmDialog?.show()
                    } else {
                        ToastUtils.showShort(
                            HomeConfigUtils.instance.getHomeConfigBean()?.SUPER_VIP_GIFT_RECEIVE_WRITER
                                ?: "您还不是超级VIP，开通后有机会获得奖品领取机会"
                        )
                    }
                }
                R.id.tvGiftGetHis -> {
                    WebActivity.startActivity(
                        mContext,
                        "",
                        WebUrlString.instance.VIP_CONSUME_PRIZE
                    )
                }
            }
        }
        mBinding.ivShare.setOnClickFastListener {
            // The share cover is loaded as a bitmap with the application context, and the target
            // receives this activity.
            Glide.with(BaseApplication.instance).asBitmap()
                .load(BaseApplication.hostUrl("https://images.example/miniapp/vipShareCover.jpg")).into(VipShareBitmapTarget(this))
        }
    }

    /**
     * Adds 1 to skip the header row and aligns the section 175dp below the top.
     */
    private fun scrollToPos(pos: Int) {
        mLinearLayoutManager.scrollToPositionWithOffset(pos + 1, dp170Px)
        mBinding.root.postDelayed(
            {
                // The same scroll runs again after 100 ms. isShowTab is set to pos one post later,
                // so it replaces whatever the scroll listener worked out during the jump.
                mLinearLayoutManager.scrollToPositionWithOffset(pos + 1, dp170Px)
                mBinding.root.post {
                    viewModel.isShowTab.value = pos
                }
            },
            100L
        )

    }

    override fun initObserve() {
        // Hides the tab row for negative indexes. For an index inside the list, it marks only that
        // tab as chosen. For any other index, the selection is left as it is and the row scrolls
        // to its start: with 3 tabs, an index of 5 just scrolls to 0.
        viewModel.isShowTab.observe(this, Observer {
            mBinding.recyclerTab.isVisible = it >= 0
            if (mTabAdapter.data.isEmpty()) return@Observer
            val size = mTabAdapter.data.size
            var perfectPos = 0
            if (it in 0 until size) {
                mTabAdapter.data.forEach {
                    it.isChoice = false
                }
                mTabAdapter.data[it].isChoice = true
                perfectPos = it
                mTabAdapter.notifyDataSetChanged()
            }
            mBinding.recyclerTab.scrollToPosition(perfectPos)
        })

        viewModel.isAgree.observe(this, Observer {
            // The checkbox icon shows checked only for true; null shows unchecked.
            mBinding.ivCheckAgreement.setImageResource(
                if (it == true) R.mipmap.icon_shopcart_choose_s
                else R.mipmap.icon_shopcart_choose_n
            )
        })
    }

    private val mHeaderBinding by lazy {
        // Inflated without a parent because it is attached to mVipQuanYiAdapter as a header view.
        HeaderVipDetailsBinding.inflate(LayoutInflater.from(mContext), null, false)
    }
    private val mLinearLayoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(mContext)
    }
    var mVipActivityUserInfo: VipActivityUserInfo? = null
    override fun initData(isLoadShow: Boolean) {
        // One response drives the whole screen. The header branch depends on vipStatus, while the
        // benefit banner and the gift loading depend on isVip().
        viewModel.vipActivityGiftInfo().observe(mContext, { bean ->
            mVipActivityUserInfo = bean?.userInfo
            // vipStatus 0 means not yet bought: the price bar is shown and the activity id is
            // stored for the order call. Any other status shows the bought layout and hides the
            // bottom bar.
            if (bean?.userInfo?.vipStatus == 0) {
                mHeaderBinding.llBuy.hide()
                mHeaderBinding.llNotBuy.show()
                mQuanYiAdapter.setList(bean.icons)
                mBinding.clBottom.show()
                viewModel.orderHandActivityId = bean.activity.id
                // 显示
                mBinding.tvPriceTips.text = bean.activity.subscript
                mBinding.tvPriceTips.isShow(!StringUtils.isEmpty(bean.activity.subscript))
                mBinding.tvPrice.text = bean.activity.price.toPrice()
            } else {
                mHeaderBinding.llBuy.show()
                mHeaderBinding.llNotBuy.hide()
                mQuanYiBuyAdapter.setList(bean?.icons)
                // isVip() decides between the active and expired label. A user can have bought
                // before and still see the expired state.
                val isVipNow = bean?.userInfo?.isVip() == true
                mHeaderBinding.tvIsVips.text =
                    if (isVipNow) "生效中" else "已过期"
                mHeaderBinding.tvIsVips.setBackgroundResource(
                    if (isVipNow)
                        R.mipmap.img_hy_hyzt1_n
                    else
                        R.mipmap.img_hy_hyzt2_n
                )
                mBinding.clBottom.hide()
            }
            if (bean?.userInfo?.isVip() == true) {
                mHeaderBinding.ivQuanyiXiangqing.setImageResource(R.mipmap.img_hyzx_bt2_n)
                // Gift details are requested only for current VIPs, and the result goes to
                // GiftDetailConsumer.
                viewModel.vipGiftDetail().observe(mContext, { GiftDetailConsumer(this).invoke(it) })
            } else {
                mHeaderBinding.ivQuanyiXiangqing.setImageResource(R.mipmap.img_hyzx_bt1_n)
                // The buy-tips image is loaded only when mainIcon has at least one entry, and the
                // first one is used.
                if ((bean?.mainIcon?.size ?: 0) > 0) {
                    mHeaderBinding.ivShouldBuyTips.load(bean!!.mainIcon!![0].appImage)
                }
            }
            mHeaderBinding.llQunyi.show()
            mHeaderBinding.tvUserName.text = bean?.userInfo?.clinic
            mHeaderBinding.tvTime.text = "会员到期日" + bean?.userInfo?.vipExpire
            // Stored before setTrueData so the adapter and the gift-claim click both see the
            // current VIP state.
            viewModel.isVip = bean?.userInfo?.isVip() == true
            mVipQuanYiAdapter.setVip(viewModel.isVip)
            setTrueData(bean?.details)
        })
    }

    /**
     * Turns raw sections into list items. type is copied into itemType, and the JSON in data is
     * parsed into the field that type uses: 1 coupons, 2 gifts, 3 a goods bean, 4 banner links.
     * Any other type is dropped; for types [1, 5, 3], the list and the tabs get 2 entries. A parse
     * failure here is not caught.
     */
    private fun setTrueData(details: List<VipActivityDetail>?) {
        val arr = arrayListOf<VipActivityDetail>()
        details?.forEach { detail ->
            detail.itemType = detail.type
            when (detail.itemType) {
                1 -> {
                    detail.couponDataListDetailsData = Gson().fromJson<ArrayList<VipActivityCouponData>>(
                        detail.data,
                        object : TypeToken<ArrayList<VipActivityCouponData>>() {}.type
                    )
                    arr.add(detail)
                }
                2 -> {
                    detail.giftListDetailsData = Gson().fromJson<ArrayList<VipActivityGiftData>>(
                        detail.data,
                        object : TypeToken<ArrayList<VipActivityGiftData>>() {}.type
                    )
                    arr.add(detail)
                }
                3 -> {
                    detail.mVipActivityGoodsBean = Gson().fromJson(
                        detail.data,
                        VipActivityGoodsBean::class.java
                    )
                    arr.add(detail)
                }
                4 -> {
                    detail.guanggaoData = Gson().fromJson<ArrayList<VipActivityLinkData>>(
                        detail.data,
                        object : TypeToken<ArrayList<VipActivityLinkData>>() {}.type
                    )
                    arr.add(detail)
                }
            }
        }
        // The list and the tabs get the same filtered items, so tab index i matches adapter
        // position i + 1.
        mVipQuanYiAdapter.setList(arr)
        if (arr.isNotEmpty()) {
            // The first tab starts chosen; this is set after the main list has already been given
            // the items.
            arr[0].isChoice = true
        }
        mTabAdapter.setList(arr)
    }


    /**
     * For PRO_DETAIL, goContent is parsed as a goods bean and its sku is checked first; the jump
     * runs each time that check emits. An empty sku is sent when the bean or sku is null. Other
     * jump types go straight to the jump manager. Exceptions, such as bad JSON, are only printed.
     */
    private fun handlerClickForTypeData(data: MainBannerDataBean?) {
        LogUtils.d("MainHomeFragmentTag", "data->$data")
        try {
            if (data?.skipPage == "PRO_DETAIL") {
                val bean = Gson().fromJson(
                    data.goContent,
                    BannerGoodsBean::class.java
                )
                viewModel.searchCheck(bean?.sku ?: "").observe(mContext, Observer {
                    globalJumpClickManger.handlerClickForTypeData(
                        mContext,
                        data,
                        viewModel
                    )
                })
            } else {
                globalJumpClickManger.handlerClickForTypeData(
                    mContext,
                    data,
                    viewModel
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private var mAgreeConfirmDialog: VipAgreeConfirmDialog? = null
    private fun showAgreeConfirmDialog() {
        if (mAgreeConfirmDialog?.isShowing == true) {
            return
        }
        mAgreeConfirmDialog = VipAgreeConfirmDialog(mContext).apply {
            setBtnLeft {
                this.dismiss()
            }
            // Agreeing only sets the flag and closes the dialog; the user has to tap pay again to
            // place the order.
            setBtnRight {
                viewModel.isAgree.value = true
                this.dismiss()
            }
        }

        mAgreeConfirmDialog?.show()

    }

    override fun setStatusBar() {
        ImmersionBar.with(this)
            .init()
    }

    val payHelper: PayHelper by lazy { PayHelper(mContext) }

    private var payType = ""
    private var orderId = ""
    /**
     * Stores the order id and pay type, then starts payment through payWithType with the view
     * model.
     */
    fun toPay(orderId: String, payType: String) {
        this.orderId = orderId
        this.payType = payType
        payWithType(viewModel, payType, orderId)
    }

    /**
     * Runs the blocking Alipay PayTask.pay on the IO dispatcher with the order body and returns
     * its raw result string; a null bean passes a null body.
     */
    suspend fun aliPay(data: AliPayBean?): String {
        lateinit var result: String
        withContext(Dispatchers.IO) {
            result = PayTask(mContext).pay(data?.body, true)
        }
        LogUtils.i("hththt", result)
        return result
    }

    /**
     * Reloads the screen data so the header switches to the bought layout, then tells other
     * screens the VIP order was paid.
     */
    fun gotoPaySuccess() {
        initData()
        LiveEventBus.get<Any>("LE_VIP_ORDER_PAY_SUCCESS").post("")
    }

    var isGotoShouqianba = false
    /**
     * When returning from outside the app with the flag set, the account is queried again.
     * vipStatus 1 counts as paid; anything else is reported as a cancelled payment. The flag is
     * cleared when the result arrives.
     */
    override fun onRestart() {
        super.onRestart()
        if (isGotoShouqianba) {
            viewModel.getUserAccount().observe(mContext, Observer {
                isGotoShouqianba = false
                if (it?.vipStatus == 1) {
                    ToastUtils.showShort("支付成功")
                    gotoPaySuccess()
                } else {
                    ToastUtils.showShort("取消支付")
                }
            })
        }
    }

    override fun initBus() {
        // A pay_order event is treated as a successful payment, whatever its payload.
        LiveEventBus.get<Any>("pay_order").observe(mContext) {
            gotoPaySuccess()
        }
    }

    companion object {
        const val TAG = "VipDetailsActivityTag"
        fun startActivity(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    VipDetailsActivity::class.java
                )
            )
        }
    }

    var mConfirmDialog: ConfirmDialog? = null
    var choicePayTypeDialog: ChoicePayTypeDialog? = null
}
