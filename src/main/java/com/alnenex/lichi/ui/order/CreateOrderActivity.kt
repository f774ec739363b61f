/*
 * Runs the checkout screen for a cart order. Cart goods, gifts, discount rows and activity details
 * arrive as intent extras. They are shown in lists and later turned into the order request. The
 * screen collects the address, invoice type and invoice details, payment method, coupon and points
 * through ViewModel LiveData, listeners and event-bus messages. Each coupon or points change calls
 * `couponPick`, which refreshes the totals. Submitting checks the inputs, may first offer an
 * unused coupon, and hands the new order id to a screen chosen by payment type.
 */
package com.alnenex.lichi.ui.order

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.ielse.view.SwitchView
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.liyi.flow.FlowView
import com.alnenex.common.base.BaseActivity
import com.alnenex.common.utils.AppUtils
import com.alnenex.common.view.dialog.ConfirmAndCancelDialog
import com.alnenex.common.view.itemview.MyTitleView
import com.alnenex.lichi.R
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.constant.WebUrlString
import com.alnenex.lichi.databinding.ActivityCreateOrderBinding
import com.alnenex.lichi.ui.main.cart.bean.GiftDetail
import com.alnenex.lichi.ui.main.cart.bean.MainCartBean
import com.alnenex.lichi.ui.mine.address.AddressActivity
import com.alnenex.lichi.ui.mine.make_invoice.MakeInvoiceActivity
import com.alnenex.lichi.ui.order.adapter.FlowPayTypeAdapter
import com.alnenex.lichi.ui.order.adapter.OrderGoodsAdapter
import com.alnenex.lichi.ui.order.adapter.OrderGroupAdapter
import com.alnenex.lichi.ui.order.adapter.OrderGroupBean
import com.alnenex.lichi.ui.order.adapter.OrderSalePriceAdapter
import com.alnenex.lichi.ui.order.bean.AddressListBean
import com.alnenex.lichi.ui.order.bean.CouponBean
import com.alnenex.lichi.ui.order.bean.CouponRecord
import com.alnenex.lichi.ui.order.bean.GoodsDetailsBean
import com.alnenex.lichi.ui.order.bean.GroupDetailsBean
import com.alnenex.lichi.ui.order.bean.PayTypeBean
import com.alnenex.lichi.ui.order.bean.UserInvoiceBean
import com.alnenex.lichi.ui.order.viewModel.CreateOrderViewModel
import com.alnenex.lichi.ui.recharge.RechargeActivity
import com.alnenex.lichi.ui.web.WebActivity
import com.alnenex.lichi.ui.web.bean.NavigateBackAddress
import com.alnenex.lichi.ui.web.bean.NavigateBackInvoice
import com.alnenex.lichi.utils.AsShardPreUtils
import com.alnenex.lichi.view.dialog.PayTypeDialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * Checkout activity; its lists are filled from intent extras in `initIntentData`, and `mBinding`
 * is bound to the same `viewModel` that every listener and observer writes into.
 */
class CreateOrderActivity : BaseActivity<CreateOrderViewModel, ActivityCreateOrderBinding>() {

    /**
     * Cart lines shown in `recycleViewGoods`; `createOrder` later reads the adapter's copy of them
     * to build the order details.
     */
    private var goodsList = arrayListOf<MainCartBean>()
    private var groupList = arrayListOf<GiftDetail>()
    private var activityDetailList = arrayListOf<GroupDetailsBean>()
    /**
     * Discount rows for `salePriceRecyclerView`; when it is empty, that view is hidden in
     * `initView`.
     */
    private val groupDownList = arrayListOf<OrderGroupBean>()

    private val goodsAdapter: OrderGoodsAdapter by lazy { OrderGoodsAdapter() }
    private val groupAdapter: OrderGroupAdapter by lazy { OrderGroupAdapter() }
    private val orderSalePriceAdapter: OrderSalePriceAdapter by lazy { OrderSalePriceAdapter() }
    /**
     * Adapter for the invoice-type chips; its data is the `viewModel.invoiceTypeList` passed in
     * `initView`.
     */
    private val flowAdapter: FlowPayTypeAdapter by lazy { FlowPayTypeAdapter(mContext) }
    /**
     * Coupon picked in the coupon screen, or null. It is set in `onActivityResult`, sent back to
     * the coupon screen as the current choice, and put into the order by `createOrder`.
     */
    var couponData: CouponRecord? = null

    companion object {
        fun startActivity(
            context: Context,
            groupList: ArrayList<GiftDetail>,
            goodsList: ArrayList<MainCartBean>,
            expressFee: Double?,
            originalTotal: String?,
            orderTotal: String?,
            groupDownList: ArrayList<OrderGroupBean>,
            activityDetailList: ArrayList<GroupDetailsBean>
        ) {
            // Every extra key written here is read back under the same name: in `initView` for the
            // three price values and in `initIntentData` for the four lists, so renaming a key on
            // one side loses that value.
            val pay = Intent(context, CreateOrderActivity::class.java)
            pay.putExtra("groupList" , groupList)
            pay.putExtra("goodsList" , goodsList)
            pay.putExtra("expressFee" , expressFee)
            pay.putExtra("originalTotal" , originalTotal)
            pay.putExtra("orderTotal" , orderTotal)
            pay.putExtra("groupDownList" , groupDownList)
            pay.putExtra("activityDetailList" , activityDetailList)
            context.startActivity(pay)
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_create_order
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding?.viewModel = viewModel
        // When the extra is absent, the fee falls back to 0.00.
        viewModel.expressFee.value = intent.getDoubleExtra("expressFee" , 0.00)
        viewModel.originalTotal.value = intent.getStringExtra("originalTotal")
        viewModel.orderTotal.value = intent.getStringExtra("orderTotal")
        //商品
        findViewById<RecyclerView>(R.id.recycleViewGoods).layoutManager = LinearLayoutManager(mContext)
        goodsAdapter.bindToRecyclerView(findViewById(R.id.recycleViewGoods))
        // The gifts and discount rows below follow the same pattern: set a vertical layout
        // manager, bind the adapter, give it the list filled from the intent.
        goodsAdapter.setNewData(goodsList)
        //礼品
        findViewById<RecyclerView>(R.id.recycleViewGift).layoutManager = LinearLayoutManager(mContext)
        groupAdapter.bindToRecyclerView(findViewById(R.id.recycleViewGift))
        groupAdapter.setNewData(groupList)
        //满减活动
        findViewById<RecyclerView>(R.id.salePriceRecyclerView).layoutManager = LinearLayoutManager(mContext)
        orderSalePriceAdapter.bindToRecyclerView(findViewById(R.id.salePriceRecyclerView))
        orderSalePriceAdapter.setNewData(groupDownList)
        // An empty discount list hides the whole section rather than showing an empty list.
        findViewById<RecyclerView>(R.id.salePriceRecyclerView).visibility = if (groupDownList.size == 0) View.GONE else View.VISIBLE
        //支付方式
        showPayTypeView()
        //发票类型
        val choiceInvoiceTypeId = AsShardPreUtils.getInstant().getStrPreferenceByParamName("as_invoice_cache_value")
        // Restores the invoice type chosen last time from its saved id. If no entry's id matches,
        // none is checked, so `invoiceTypeText` stays null and the submit button stops at the
        // invoice-type check.
        for (mBean in viewModel.invoiceTypeList) {
            mBean.isCheck = mBean.id == choiceInvoiceTypeId
        }
        flowAdapter.setData(viewModel.invoiceTypeList)
        findViewById<FlowView>(R.id.flowView).adapter = flowAdapter
        showInvoiceTypeView()

        // The count is the number of adapter rows (cart lines), not the sum of their quantities.
        findViewById<TextView>(R.id.tvTotalGoods).text = "共${goodsAdapter.data.size}件，合计："

        viewModel.userAuthStatus.observe(mContext) {
            // Only an audit status of 2 hides the notice; any other status, and a null result,
            // show it.
            if (it?.auditStatus == 2) {
                findViewById<TextView>(R.id.tvInfo).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.tvInfo).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvInfo).text = AsShardPreUtils.getInstant().getStrPreferenceByParamName("")
            }
        }
    }

    /**
     * 支付方式
     */
    private fun showPayTypeView() {
        // Whenever `userPayType` emits, the default payment method is reset: true checks entry 1
        // and anything else checks entry 0. This needs `payTypeList` to hold at least two entries.
        // The observer overrides any earlier manual pick.
        viewModel.userPayType.observe(mContext) {
            if (it == true) {
                for (mBean in viewModel.payTypeList) {
                    mBean.isCheck = false
                }
                viewModel.payTypeList[1].isCheck = true
                viewModel.payTypeText.value = viewModel.payTypeList[1].text
            } else {
                for (mBean in viewModel.payTypeList) {
                    mBean.isCheck = false
                }
                viewModel.payTypeList[0].isCheck = true
                viewModel.payTypeText.value = viewModel.payTypeList[0].text
            }
        }
        // Runs once while the screen is set up, not on each emission, so the label is shortened
        // only if it already holds that text at this point.
        if (viewModel.payTypeText.value?.contains("励齿币支付") == true) {
            viewModel.payTypeText.value = "励齿币支付"
        }
    }

    private fun showInvoiceTypeView() {
        // Label of the first checked invoice type, or null when none is checked.
        viewModel.invoiceTypeText.value = viewModel.invoiceTypeList.find { it.isCheck }?.text
    }

    override fun initListeners() {
        findViewById<MyTitleView>(R.id.myTitleView).ivBack.setOnClickListener {
            finish()
        }
        findViewById<LinearLayout>(R.id.llAddress).setOnClickListener {
            // The same config flag picks between the web page and the native screen for address
            // and invoice editing. The choice comes back through the bus events in `initBus`.
            if (HomeConfigUtils.getInstance().homeConfigBean?.ORIGINAL_USE_H5 == true) {
                WebActivity.startActivity(mContext, "地址管理", "${WebUrlString.instance.ADDRESS}?id=${viewModel.addressData.value?.id ?: "id"}")
            } else {
                AddressActivity.startActivity(mContext, true)
            }
        }
        findViewById<LinearLayout>(R.id.llNoAddress).setOnClickListener {
            if (HomeConfigUtils.getInstance().homeConfigBean?.ORIGINAL_USE_H5 == true) {
                WebActivity.startActivity(mContext, "地址管理", "${WebUrlString.instance.ADDRESS}?id=${viewModel.addressData.value?.id ?: "id"}")
            } else {
                AddressActivity.startActivity(mContext, true)
            }
        }
        findViewById<LinearLayout>(R.id.llInvoiceTitle).setOnClickListener {
            if (HomeConfigUtils.getInstance().homeConfigBean?.ORIGINAL_USE_H5 == true) {
                WebActivity.startActivity(mContext, "开票资料", "${WebUrlString.instance.INCOICE}?id=${viewModel.invoiceBean.value?.id ?: "id"}")
            } else {
                MakeInvoiceActivity.startActivity(mContext, true)
            }
        }
        findViewById<LinearLayout>(R.id.llPayType).setOnClickListener {
            // The dialog shows the shared `payTypeList`; the callback unchecks all entries and
            // checks only the picked position, so exactly one method is selected after a pick.
            PayTypeDialog(mContext, viewModel.payTypeList, "支付方式")
                .also {
                    it.setCallBack(object : PayTypeDialog.CallBack {
                        override fun onClick(pos: Int) {
                            for (mBean in viewModel.payTypeList) {
                                mBean.isCheck = false
                            }
                            viewModel.payTypeList[pos].isCheck = true
                            viewModel.payTypeText.value = viewModel.payTypeList[pos].text
                        }
                    })
                }.show()
        }
        // Tapping the already-selected chip does nothing. Otherwise the selection moves to the
        // tapped position in both the adapter data and `invoiceTypeList`. This uses one index for
        // both lists, so they must stay in the same order.
        findViewById<FlowView>(R.id.flowView).setOnItemClickListener { position, view ->
            if (flowAdapter.data[position].isCheck)
                return@setOnItemClickListener
            flowAdapter.data.forEach {
                it.isCheck = false
            }
            flowAdapter.data[position].isCheck = true
            flowAdapter.notifyDataSetChanged()
            for (mBean in viewModel.invoiceTypeList) {
                mBean.isCheck = false
            }
            viewModel.invoiceTypeList[position].isCheck = true
            showInvoiceTypeView()
        }
        findViewById<LinearLayout>(R.id.llCoupon).setOnClickListener {
            // Request code 111 is the one `onActivityResult` handles; the order total and current
            // coupon id let the coupon screen judge usable coupons and mark the current pick.
            ChoiceCouponActivity.startActivityForResult(mContext as Activity, viewModel.orderTotal.value, couponData?.id, 111)
        }
        findViewById<TextView>(R.id.tvAdd).setOnClickListener {
            // Checks run in order: address, invoice type, invoice details. The first missing item
            // shows a toast and stops the submit.
            if (viewModel.addressData.value == null) {
                ToastUtils.showShort("请先选择地址信息")
                return@setOnClickListener
            }
            if (StringUtils.isEmpty(viewModel.invoiceTypeText.value)) {
                ToastUtils.showShort("请先选择发票类型")
                return@setOnClickListener
            }
            if (viewModel.invoiceBean.value == null) {
                ToastUtils.showShort("请先选择发票信息")
                return@setOnClickListener
            }
            // Only when no full-reduction discount is applied (exactly 0.0) does the screen look
            // for an unused coupon. A null discount is not equal to 0.0 and goes straight to
            // `createOrder`.
            if (viewModel.fullDiscounted.value == 0.0) {
                //没有使用优惠的话弹出，是否使用优惠券
                viewModel.couponList_2.removeObservers(mContext)
                viewModel.couponList_2.observe(mContext) {
                    viewModel.couponList_2.removeObservers(mContext)
                    val mCouponList = it?.date?.body?.records ?: arrayListOf()
                    val size = mCouponList?.size ?: 0
                    if (size > 0) {
                        // Only the first record's `canUse` flag decides whether to offer the
                        // coupon dialog; otherwise the order is created at once.
                        if(mCouponList?.get(0)?.canUse  == 1){
                            ConfirmAndCancelDialog(mContext).also {
                                it.setTitleStr("提示")
                                it.setMessageStr("您有未使用的优惠券，是否使用？")
                                it.setBtnLeft("暂不使用")
                                it.setBtnRight("使用优惠券")
                                it.setRigheTextColor(R.color.color_DF541C)
                                it.setLsn(object : ConfirmAndCancelDialog.onConfirmDialogListener{
                                    override fun onClickLeft() {
                                        createOrder()
                                    }

                                    override fun onClickRight() {
                                        ChoiceCouponActivity.startActivityForResult(mContext as Activity, viewModel.orderTotal.value,couponData?.id, 111)
                                    }

                                })
                            }.show()
                        }else{
                            createOrder()
                        }
                    } else {
                        createOrder()
                    }
                }
            } else {
                createOrder()
            }
        }

        // The switch maps on to certificate type 1 and off to 0 in the ViewModel.
        findViewById<SwitchView>(R.id.switchLayout).setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView?) {
                view?.setOpened(true)
                viewModel.setCertificateType(1)
            }

            override fun toggleToOff(view: SwitchView?) {
                view?.setOpened(false)
                viewModel.setCertificateType(0)
            }

        })

        // Shared by every text change so a new edit can cancel the pending one; this makes the
        // parsing below a 2-second debounce after the last keystroke.
        var job: Job? = null
        findViewById<EditText>(R.id.etUseIntegral).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                job?.cancel()
                job = viewModel.launchUI {
                    delay(2000)
                    // Turns the typed points into an amount of `useIntegerNum`. Empty, "." or zero
                    // gives "0". Examples: typing 500 with a balance of 3000 gives "1000" and a
                    // toast; typing 500 with a balance of 800 gives "0" and a toast. Typing 2500
                    // with a balance of 1800 hands the balance "1800" to
                    // `AppUtils.String2IntFor1000` and shows a toast, because 1800 % 1000 != 0.
                    viewModel.useIntegerNum.value = if (StringUtils.isEmpty(s.toString()) || s.toString() == "." || s.toString().toDouble() == 0.0) {
                        "0"
                    } else {
                        if (s.toString().toDouble() < 1000) {
                            if ((viewModel.userAccountBean.value?.integral ?: "0").toDouble() >= 1000) {
                                if ((viewModel.userAccountBean.value?.integral ?: "0").toDouble() != 1000.0) {
                                    ToastUtils.showShort("只能使用1000整数倍积分")
                                }
                                "1000"
                            } else {
                                ToastUtils.showShort("最低使用1000积分")
                                "0"
                            }
                        } else {
                            // At 1000 or more, input above the balance is replaced by the balance;
                            // otherwise the typed value is used. In both cases the value passes
                            // through `AppUtils.String2IntFor1000`.
                            if ((viewModel.userAccountBean.value?.integral ?: "0").toDouble() >= 1000) {
                                if ((viewModel.userAccountBean.value?.integral ?: "0").toDouble() < s.toString().toDouble()) {
                                    if ((viewModel.userAccountBean.value?.integral ?: "0").toDouble() % 1000 != 0.0) {
                                        ToastUtils.showShort("只能使用1000整数倍积分")
                                    }
                                    AppUtils.String2IntFor1000(viewModel.userAccountBean.value?.integral)
                                } else {
                                    if (s.toString().toDouble() % 1000 != 0.0) {
                                        ToastUtils.showShort("只能使用1000整数倍积分")
                                    }
                                    AppUtils.String2IntFor1000(s.toString())
                                }
                            } else {
                                ToastUtils.showShort("最低使用1000积分")
                                "0"
                            }
                        }
                    }
                    // Keeps the caret at the end of the field after the change.
                    findViewById<EditText>(R.id.etUseIntegral).setSelection(findViewById<EditText>(R.id.etUseIntegral).length())
                    // Recomputes the totals with the new points amount.
                    couponPick()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        findViewById<TextView>(R.id.tvUseAllIntegral).setOnClickListener {
            // Fills in the full points balance, or "0" when the balance is empty; this runs
            // through the text watcher above like a typed value.
            findViewById<EditText>(R.id.etUseIntegral)
                    .setText(if (StringUtils.isEmpty(viewModel.userAccountBean.value?.integral)) "0" else viewModel.userAccountBean.value?.integral)
        }
    }

    /**
     * Builds the order request and either submits it or asks for confirmation. It is reached from
     * the submit button or from the coupon dialog's left button.
     */
    internal fun createOrder() {
        val mDetailList = arrayListOf<GoodsDetailsBean>()
        goodsAdapter.data.forEach {
            // One detail per adapter row, carrying its SKU and quantity.
            mDetailList.add(GoodsDetailsBean(it.productSku, it.quantity))
        }

        val mCouponList = arrayListOf<CouponBean>()
        // The coupon list holds at most one entry, the coupon picked in `onActivityResult`.
        if (!StringUtils.isEmpty(couponData?.id)) {
            mCouponList.add(CouponBean(couponData?.id))
        }
        // The checked payment method's id; with none checked it is null and `orderSubmit` falls to
        // its `else` branch.
        viewModel.payType = viewModel.payTypeList.find { it.isCheck }?.id
        if (viewModel.payType == "5") {
            try {
                // Coin payment needs a balance at least equal to the coupon total when that is not
                // 0.00, else the plain order total. Example: coupon total 0.00, order total
                // "120.5", balance 100 gives a toast and opens recharge. A null coupon total is
                // not equal to 0.00, so the limit becomes 0.0. Parse errors are printed and the
                // flow goes on to the dialog.
                if (viewModel.currency < if (viewModel.couponOrderTotal.value != 0.00) viewModel.couponOrderTotal.value ?: 0.00 else viewModel.orderTotal.value?.toDouble() ?: 0.0) {
                    ToastUtils.showShort("励齿币余额不足,请充值")
                    RechargeActivity.startActivity(mContext)
                    return
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Only coin payment asks for confirmation; cancelling does nothing and leaves the
            // screen open.
            ConfirmAndCancelDialog(mContext).also {
                it.setTitleStr("提示")
                it.setMessageStr("您是否确认下单？")
                it.setBtnLeft("取消")
                it.setBtnRight("确定")
                it.setLsn(object : ConfirmAndCancelDialog.onConfirmDialogListener {
                    override fun onClickRight() {
                        orderSubmit(mCouponList, mDetailList)
                    }

                    override fun onClickLeft() {}
                })
            }.show()
        } else {
            orderSubmit(mCouponList, mDetailList)
        }
    }

    /**
     * Submits the order and, once an order id comes back, opens the next screen by
     * `viewModel.payType`. Ids "4", "1" and "5" have their own branches; any other id, including
     * null, opens `OtherPaySuccessActivity`. Every branch except "5" closes this screen at once.
     */
    private fun orderSubmit(couponList: ArrayList<CouponBean>, detailList: ArrayList<GoodsDetailsBean>) {
        viewModel.orderSubmit(couponList, detailList, activityDetailList).observe(mContext) {
            it ?: return@observe
            when (viewModel.payType) {
                "4" -> {
                    PaySuccessActivity.startActivity(mContext as Activity, it.orderId, false)
                    finish()
                }
                "1" -> {//线上支付
                    OnlinePayActivity.startActivity(mContext, it.orderId)
                    finish()
                }
                "5" -> {//励齿币支付
                    // Coin payment first calls `payCurrency`; the success screen and `finish` wait
                    // for that result. The lambda ignores its own value, so `it` is still the
                    // submitted order.
                    viewModel.payCurrency(it.orderId).observe(mContext) { _ ->
                        PaySuccessActivity.startActivity(mContext!! as Activity, it?.orderId)
                        finish()
                    }
                }
                else -> {
                    OtherPaySuccessActivity.startActivity(mContext as Activity, it.orderId)
                    finish()
                }
            }
            //刷新购物车
            LiveEventBus.get<String>("refresh_cart_list_and_count").post("")
        }
    }

    override fun initData(isLoadShow: Boolean) {
        // The default address is the first with `isDefault == 1`, or null. Its `recAddr` joins
        // province, city, county and street with nulls as empty, e.g. province "A", city null,
        // county "C", addr "D" gives "ACD".
        viewModel.addressList.observe(mContext) {
            viewModel.addressData.value = it?.find { it.isDefault == 1 }
            viewModel.addressData.value?.let {
                it.recAddr = "${it.address?.province ?: ""}${it.address?.city ?: ""}${it.address?.county ?: ""}${it.addr ?: ""}"
            }
        }
        viewModel.userInvoiceList.observe(mContext) {
            // The first saved invoice becomes the selection; an empty list leaves it null.
            viewModel.invoiceBean.value = it?.getOrNull(0)
        }
        getUserAccount()
    }

    /**
     * Stores the coin balance for the check in `createOrder`. With a positive balance it updates
     * the label of the id "5" entry, or adds that entry once if it is missing, so repeated calls
     * never add a second one.
     */
    private fun getUserAccount() {
        viewModel.userAccount.observe(mContext) {
            it ?: return@observe
            viewModel.currency = it.currency
            if (it.currency > 0) {
                if (viewModel.payTypeList.any { it.id == "5" }) {
                    for (mBean in viewModel.payTypeList) {
                        if (mBean.id == "5") {
                            mBean.text = "励齿币支付（账户余额：${AppUtils.DecimalFormat(it.currency.toString())}）"
                        }
                    }
                } else {
                    viewModel.payTypeList.add(PayTypeBean("励齿币支付（账户余额：${AppUtils.DecimalFormat(it.currency.toString())}）", "5", false))
                }
            }
        }
    }

    override fun initIntentData() {
        // Each cast assumes the extra was written by `startActivity` with the same key.
        groupList.addAll(intent.getSerializableExtra("groupList") as ArrayList<GiftDetail>)
        goodsList.addAll(intent.getSerializableExtra("goodsList") as ArrayList<MainCartBean>)
        activityDetailList.addAll(intent.getSerializableExtra("activityDetailList") as ArrayList<GroupDetailsBean>)
        groupDownList.addAll(intent.getSerializableExtra("groupDownList") as ArrayList<OrderGroupBean>)
    }

    /**
     * On return to the screen, a selected invoice or address that is no longer in its list is
     * cleared, which makes the submit checks ask for a new one. A null list leaves the selection
     * unchanged.
     */
    override fun onRestart() {
        super.onRestart()
        viewModel.userInvoiceList.observe(mContext) {mBean ->
            if (mBean?.none { it.id == viewModel.invoiceBean.value?.id } == true) {
                viewModel.invoiceBean.value = null
            }
        }
        viewModel.addressList.observe(mContext) {mBean ->
            if (mBean?.none { it.id == viewModel.addressData.value?.id } == true) {
                viewModel.addressData.value = null
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 111 matches both coupon-screen launches. A missing or empty coupon empties
        // `couponList`, removing the coupon from the pricing, and clears the label.
        if (resultCode == Activity.RESULT_OK && requestCode == 111) {
            couponData = data?.getSerializableExtra("data") as CouponRecord?
            viewModel.couponList.clear()
            if (!StringUtils.isEmpty(couponData?.id)) {
                viewModel.couponList.add(CouponBean(couponData?.id))
            }
            couponPick()
            findViewById<TextView>(R.id.tvChoiceCoupon).text = "${if (StringUtils.isEmpty(couponData?.title)) "" else ("已选" + couponData?.title)}"
        }
    }

    /**
     * Asks the ViewModel to price the order with the current coupon and points, then copies the
     * coupon total, full-reduction discount, points discount (into `invoicePrice`) and express fee
     * into LiveData. A null result sets all four to null.
     */
    fun couponPick() {
        viewModel.couponPick().observe(mContext) {
            viewModel.couponOrderTotal.value = it?.couponOrder?.total
            viewModel.fullDiscounted.value = it?.couponOrder?.fullDiscounted
            viewModel.invoicePrice.value = it?.couponOrder?.integralDiscounted
            viewModel.expressFee.value = it?.couponOrder?.expressFee
        }
    }

    override fun initBus() {
        //选择地址
        LiveEventBus.get<Any>("choice_address").observe(mContext) {
            it ?: return@observe
            val mData = it as NavigateBackAddress
            (viewModel.addressData.value ?: AddressListBean()).apply {
                recAddr = mData.recAddr
                recPerson = mData.recName
                telephone = mData.recTel
                isDefault = mData.isDefault
                id = mData.id
                viewModel.addressData.value = this
            }
        }
        //选择发票
        LiveEventBus.get<Any>("choice_invoice").observe(mContext) {
            it ?: return@observe
            val mData = it as NavigateBackInvoice
            (viewModel.invoiceBean.value ?: UserInvoiceBean()).apply {
                companyName = mData.companyName
                id = mData.id
                taxNumber = mData.taxNumber
                viewModel.invoiceBean.value = this
            }
        }
        //充值成功刷新励齿币
        LiveEventBus.get<Any>("recharge_success").observe(mContext) {
            // Reloads the account after a recharge so the coin balance and its pay-type label are
            // current.
            getUserAccount()
        }
    }

}
