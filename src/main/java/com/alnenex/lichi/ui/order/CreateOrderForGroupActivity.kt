/*
 * Builds the checkout screen for a group-buy order: it shows the single grouped product, computes
 * the order total, and gathers an address, an invoice type, invoice details and a payment method
 * before submitting. State lives in CreateOrderForGroupViewModel LiveData, which this activity
 * observes and writes back into, both from its own pickers and from LiveEventBus events sent by
 * the address and invoice screens. Selection lists (payTypeList, invoiceTypeList) keep one entry
 * flagged isCheck, and the matching text LiveData is refreshed after every change. On submit, the
 * order is created first and the chosen payType id then decides which result screen opens.
 */
package com.alnenex.lichi.ui.order

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner

import ch.ielse.view.SwitchView

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.liyi.flow.FlowView
import com.liyi.flow.adapter.BaseFlowAdapter
import com.alnenex.common.base.BaseActivity
import com.alnenex.common.utils.AppUtils
import com.alnenex.common.utils.DoubleUtils
import com.alnenex.common.utils.GlideUtils
import com.alnenex.common.view.dialog.ConfirmAndCancelDialog
import com.alnenex.common.view.itemview.MyTitleView
import com.alnenex.lichi.R
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.constant.WebUrlString
import com.alnenex.lichi.databinding.ActivityCreateOrderForGroupBinding
import com.alnenex.lichi.ui.goods.bean.GroupDetail
import com.alnenex.lichi.ui.mine.address.AddressActivity
import com.alnenex.lichi.ui.mine.make_invoice.MakeInvoiceActivity
import com.alnenex.lichi.ui.order.adapter.FlowPayTypeAdapter
import com.alnenex.lichi.ui.order.bean.AddressListBean
import com.alnenex.lichi.ui.order.bean.CouponRecord
import com.alnenex.lichi.ui.order.bean.GoodsDetailsBean
import com.alnenex.lichi.ui.order.bean.GroupBean
import com.alnenex.lichi.ui.order.bean.PayTypeBean
import com.alnenex.lichi.ui.order.bean.UserInvoiceBean
import com.alnenex.lichi.ui.order.viewModel.CreateOrderForGroupViewModel
import com.alnenex.lichi.ui.web.WebActivity
import com.alnenex.lichi.ui.web.bean.NavigateBackAddress
import com.alnenex.lichi.ui.web.bean.NavigateBackInvoice
import com.alnenex.lichi.utils.AsShardPreUtils
import com.alnenex.lichi.view.dialog.PayTypeDialog

import java.io.Serializable

class CreateOrderForGroupActivity : BaseActivity<CreateOrderForGroupViewModel, ActivityCreateOrderForGroupBinding>() {

    companion object {
        /**
         * Both objects are read back under the same keys in initIntentData, so the keys must stay
         * in sync; groupBean is forwarded unchanged to viewModel.orderSubmit.
         */
        fun startActivity(context: Context, groupDetail: GroupDetail?, groupBean: GroupBean) {
            val intent = Intent(context, CreateOrderForGroupActivity::class.java)
            intent.putExtra("groupDetail", groupDetail)
            intent.putExtra("groupBean", groupBean as Serializable?)
            context.startActivity(intent)
        }
    }

    private var groupDetail: GroupDetail? = null
    private var groupBean: GroupBean? = null

    /**
     * Lazy so that mContext is available by the time the adapter is first used in initView.
     */
    private val flowAdapter: FlowPayTypeAdapter by lazy {
        FlowPayTypeAdapter(
            mContext as Context
        )
    }

    /**
     * Only filled by onActivityResult for request code 111; it drives the coupon label text.
     */
    private var couponData: CouponRecord? = null // 选择的优惠券

    override fun initView(savedInstanceState: Bundle?) {
        mBinding?.viewModel = viewModel
        // Reads an optional extra and falls back to 0.0 when absent, so getTotalPrice never sees a
        // null fee before homeConfig arrives.
        viewModel.expressFee.value = intent.getDoubleExtra("expressFee", 0.0)
        groupDetail?.apply {
            // When groupDetail is null this block is skipped and originalTotal stays whatever the
            // view model initialised it to, which getTotalPrice then unwraps with !!.
            viewModel.originalTotal.value = DoubleUtils.mul(groupPrice, checkNum)
            if ((productModel?.imgs?.size ?: 0) > 0) {
                GlideUtils.loadImage(
                    mContext as Context,
                    groupDetail?.productModel?.imgs?.get(0)?.imgPath,
                    findViewById(R.id.ivImgPath)
                )
            }
            findViewById<TextView>(R.id.tvProductName).text = productModel?.productSkuName
            findViewById<TextView>(R.id.tvProductModel).text = productModel?.productModel
            findViewById<TextView>(R.id.tvProductSku).text = productModel?.productSku
            findViewById<TextView>(R.id.tvGoodsPrice).text = AppUtils.DecimalFormat(groupPrice.toString())
            findViewById<TextView>(R.id.tvNum).text = "x${checkNum}"
        }
        // Must run after originalTotal and expressFee are set above, because getTotalPrice
        // force-unwraps both.
        getTotalPrice()
        showPayTypeView()
        // Restores the last invoice type by id: only the entry whose id equals the cached string
        // is checked. If nothing matches, no entry is checked, invoiceTypeText becomes null and
        // submit is blocked until the user picks one.
        val strPreferenceByParamName =
            AsShardPreUtils.getInstant().getStrPreferenceByParamName("as_invoice_cache_value")
        viewModel.invoiceTypeList.forEach {
            it.isCheck = it.id == strPreferenceByParamName
        }
        flowAdapter.setData(viewModel.invoiceTypeList)
        findViewById<FlowView>(R.id.flowView).adapter = flowAdapter as BaseFlowAdapter
        showInvoiceTypeView()
        findViewById<TextView>(R.id.tvTotalGoods).text = "共1件，合计："
    }

    /**
     * 计算总价=商品总原价+快递费
     */
    private fun getTotalPrice() {
        // Example: originalTotal 39.8 and expressFee 10.0 give orderTotal 49.8; it is recomputed
        // whenever homeConfig delivers a new fee.
        viewModel.orderTotal.value =
            DoubleUtils.sum(viewModel.originalTotal.value!!, viewModel.expressFee.value!!)
    }

    /**
     * 显示个人/企业
     */
    private fun showPayTypeView() {
        // Maps the boolean onto list positions: true checks index 1, false or null checks index 0,
        // so payTypeList needs at least two entries before this fires. Every entry is cleared
        // first to keep exactly one checked.
        viewModel.userPayType.observe(mContext as LifecycleOwner) {
            if (it == true) {
                viewModel.payTypeList.forEach { bean ->
                    bean.isCheck = false
                }
                viewModel.payTypeList[1].isCheck = true
                viewModel.payTypeText.value = viewModel.payTypeList[1].text
            } else {
                viewModel.payTypeList.forEach { bean ->
                    bean.isCheck = false
                }
                viewModel.payTypeList[0].isCheck = true
                viewModel.payTypeText.value = viewModel.payTypeList[0].text
            }
        }
    }

    /**
     * 显示发票类型
     */
    fun showInvoiceTypeView() {
        // Null when no entry is checked; the submit handler treats a null or empty text as "no
        // invoice type chosen".
        viewModel.invoiceTypeText.value = viewModel.invoiceTypeList.filter { bean ->
            bean.isCheck
        }.firstOrNull()?.text
    }

    override fun initListeners() {
        findViewById<MyTitleView>(R.id.myTitleView).ivBack.setOnClickListener {
            finish()
        }
        //地址管理
        findViewById<LinearLayout>(R.id.llAddress).setOnClickListener {
            // The H5 page gets the current address id as a query parameter, or the literal text
            // "id" when no address is selected yet.
            if (HomeConfigUtils.getInstance().homeConfigBean?.ORIGINAL_USE_H5 == true) {
                WebActivity.startActivity(
                    mContext as Context,
                    "地址管理",
                    WebUrlString.instance.ADDRESS + "?id=" + (viewModel.addressData.value?.id ?: "id")
                )
            } else {
                AddressActivity.startActivity(mContext as Context, true)
            }

        }
        //发票资料
        findViewById<LinearLayout>(R.id.llInvoiceTitle).setOnClickListener {
            if (HomeConfigUtils.getInstance().homeConfigBean?.ORIGINAL_USE_H5 == true) {
                WebActivity.startActivity(
                    mContext as Context, "开票资料",
                    WebUrlString.instance.INCOICE + "?id=" + (viewModel.invoiceBean.value?.id ?: "id")
                )
            } else {
                MakeInvoiceActivity.startActivity(mContext as Context, true)
            }
        }
        //支付方式
        findViewById<LinearLayout>(R.id.llPayType).setOnClickListener {
            // The dialog receives the view model's own list, and the callback rewrites the check
            // flags on that same list, so the dialog and the screen share one selection state.
            val dialog = PayTypeDialog(mContext as Context, viewModel.payTypeList, "支付方式")
            dialog.setCallBack(object : PayTypeDialog.CallBack {
                override fun onClick(pos: Int) {
                    viewModel.payTypeList.forEach { bean ->
                        bean.isCheck = false
                    }
                    viewModel.payTypeList[pos].isCheck = true
                    viewModel.payTypeText.value = viewModel.payTypeList[pos].text
                }
            })
            dialog.show()
        }
        // Clicking an already-checked chip does nothing. Otherwise the same position is checked in
        // both the adapter data and invoiceTypeList, which relies on both lists sharing the same
        // order.
        findViewById<FlowView>(R.id.flowView).setOnItemClickListener { position, view ->
            if (!flowAdapter.data[position].isCheck) {
                flowAdapter.data.forEach {
                    it.isCheck = false
                }
                flowAdapter.data[position].isCheck = true
                flowAdapter.notifyDataSetChanged()
                viewModel.invoiceTypeList.forEach {
                    it.isCheck = false
                }
                viewModel.invoiceTypeList[position].isCheck = true
                showInvoiceTypeView()
            }
        }
        //发票类型
        findViewById<LinearLayout>(R.id.llInvoiceType).setOnClickListener {
            val dialog = PayTypeDialog(mContext as Context, viewModel.invoiceTypeList, "发票类型")
            dialog.setCallBack(object : PayTypeDialog.CallBack {
                override fun onClick(pos: Int) {
                    viewModel.invoiceTypeList.forEach { bean ->
                        bean.isCheck = false
                    }
                    viewModel.invoiceTypeList[pos].isCheck = true
                    showInvoiceTypeView()
                }
            })
            dialog.show()
        }
        //提交下单
        findViewById<TextView>(R.id.tvAdd).setOnClickListener {
            // Checks run in a fixed order (address, invoice type, invoice details) and stop at the
            // first missing item, so the user sees one toast at a time.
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
            val detailList: ArrayList<GoodsDetailsBean> = ArrayList()
            // The group order always carries exactly one line; a null groupDetail yields a null
            // SKU and quantity 0.
            detailList.add(GoodsDetailsBean(groupDetail?.productSku, groupDetail?.checkNum ?: 0))
            // payType is stored on the view model because orderSubmit reads it later to choose the
            // result screen.
            viewModel.payType = viewModel.payTypeList.filter {
                it.isCheck
            }.firstOrNull()?.id
            LogUtils.a("hththt", viewModel.payType, viewModel.payType == "5")
            // Id "5" is the balance-payment entry that initData appends to payTypeList; it asks
            // for confirmation before submitting, while other ids submit at once.
            if (viewModel.payType == "5") { //使用励齿币支付
                val dialog = ConfirmAndCancelDialog(mContext as Context)
                dialog.setTitleStr("提示")
                dialog.setMessageStr("您是否确认下单？")
                dialog.setBtnLeft("取消")
                dialog.setBtnRight("确定")
                dialog.setLsn(object : ConfirmAndCancelDialog.onConfirmDialogListener {
                    override fun onClickRight() {
                        // detailList is captured by the listener, so the confirmed order uses the
                        // list built before the dialog opened.
                        orderSubmit(detailList)
                    }

                    override fun onClickLeft() {
                    }
                })
                dialog.show()
            }else{
                orderSubmit(detailList)
            }

        }
        //证明开关
        findViewById<SwitchView>(R.id.switchLayout).setOnStateChangedListener(object :
            SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView) {
                viewModel.certificateType
            }

            override fun toggleToOff(view: SwitchView) {
                viewModel.certificateType
            }
        })
    }

    /**
     * 下单
     */
    fun orderSubmit(detailList: java.util.ArrayList<GoodsDetailsBean>) {
        // A null emission is ignored, leaving the user on this screen. For a non-null result,
        // payType picks the next step: "1" opens online payment, "4" and the fallback open success
        // screens directly, and "5" first calls payCurrency and navigates once that LiveData
        // emits, whatever value it carries.
        viewModel.orderSubmit(detailList, groupBean)
            .observe(mContext as LifecycleOwner) {
                if (it == null) {
                    return@observe
                }
                when (viewModel.payType) {
                    "1" -> {
                        OnlinePayActivity.startActivity(mContext as Context, it.orderId)
                        finish()
                    }
                    "4" -> {
                        PaySuccessActivity.startActivity(mContext as Activity, it.orderId, false)
                        finish()
                    }
                    "5" -> {
                        viewModel.payCurrency(it.orderId)
                            .observe(mContext as LifecycleOwner) { it1 ->
                                PaySuccessActivity.startActivity(mContext as Activity, it.orderId)
                                finish()
                            }
                    }
                    else -> {
                        OtherPaySuccessActivity.startActivity(mContext as Activity, it.orderId)
                        finish()
                    }
                }
                // Runs after the when block for every non-null result, since finish() only
                // schedules closing and does not end this lambda.
                LiveEventBus.get<Any>("refresh_cart_list_and_count").post("")
            }
    }


    override fun initData(isLoadShow: Boolean) {
        //地址列表
        viewModel.addressList.observe(mContext as LifecycleOwner) {
            // Picks the first address flagged isDefault == 1; with no default or a null list, the
            // address becomes null and submit asks the user to choose one.
            viewModel.addressData.value = it?.filter { bean ->
                bean.isDefault == 1
            }?.firstOrNull()
            viewModel.addressData.value?.apply {
                // Joins the non-empty parts without separators. Example: province "A", city "B",
                // empty county and addr "C" give "ABC".
                recAddr =
                    (if (StringUtils.isEmpty(address?.province)) "" else address?.province) +
                            (if (StringUtils.isEmpty(address?.city)) "" else address?.city) +
                            (if (StringUtils.isEmpty(address?.county)) "" else address?.county) +
                            (if (StringUtils.isEmpty(addr)) "" else addr)
            }
        }
        //发票列表
        viewModel.userInvoiceList.observe(mContext as LifecycleOwner) {
            // Defaults to the first invoice, or null for an empty or null list.
            viewModel.invoiceBean.value = it?.getOrNull(0)
        }
        //账户信息
        viewModel.userAccount.observe(mContext as LifecycleOwner) {
            if (it != null) {
                // The balance-payment option with id "5" is appended only when the account holds a
                // positive balance, and its label embeds that balance.
                if (it.currency > 0) {
                    viewModel.payTypeList.add(PayTypeBean("励齿币支付（账户余额：${it.currency}）", "5", false))
                }
            }
        }
        //配置信息
        viewModel.homeConfig.observe(mContext as LifecycleOwner) {
            // Keeps the previous fee when the config or EXPRESS_FEE is null, then recomputes the
            // total so the displayed sum follows the new fee.
            viewModel.expressFee.value = it?.data()?.EXPRESS_FEE ?: viewModel.expressFee.value
            getTotalPrice()
        }
    }

    override fun onRestart() {
        super.onRestart()
        //发票列表
        viewModel.userInvoiceList.observe(mContext as LifecycleOwner) {
            if (it?.filter { bean ->
                    bean.id == viewModel.invoiceBean.value?.id
                }?.size == 0) {
                viewModel.invoiceBean.value = null
            }
        }
        //地址列表
        viewModel.addressList.observe(mContext as LifecycleOwner) {
            if (it?.filter { bean ->
                    bean.id == viewModel.addressData.value?.id
                }?.size == 0) {
                viewModel.addressData.value = null
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == 111) {
                // An empty or missing coupon title clears the label; otherwise the label shows the
                // title with the "已选" prefix.
                couponData = data?.getSerializableExtra("data") as CouponRecord?
                findViewById<TextView>(R.id.tvChoiceCoupon).text =
                    if (StringUtils.isEmpty(couponData?.title)) "" else "已选${couponData?.title}"
            }
        }
    }

    override fun initIntentData() {
        groupDetail = intent.getSerializableExtra("groupDetail") as GroupDetail?
        groupBean = intent.getSerializableExtra("groupBean") as GroupBean?
    }

    override fun initBus() {
        //选择的地址
        LiveEventBus.get<Any>("choice_address").observe(mContext as LifecycleOwner) {
            if (it != null) {
                val address = it as NavigateBackAddress
                // Updates the current AddressListBean in place when one exists, or builds a new
                // one, then reassigns it so observers of addressData fire.
                val addressData = viewModel.addressData.value ?: AddressListBean()
                addressData.recAddr = address.recAddr
                addressData.recPerson = address.recName
                addressData.telephone = address.recTel
                addressData.isDefault = address.isDefault
                addressData.id = address.id
                viewModel.addressData.value = addressData
            }
        }
        //选择的发票
        LiveEventBus.get<Any>("choice_invoice").observe(mContext as LifecycleOwner) {
            if (it != null) {
                // As with addresses, the existing UserInvoiceBean is reused and only companyName,
                // id and taxNumber are overwritten, so its other fields keep their earlier values.
                val invoice = it as NavigateBackInvoice?
                val userInvoiceBean = viewModel.invoiceBean.value ?: UserInvoiceBean()
                userInvoiceBean.companyName = invoice?.companyName
                userInvoiceBean.id = invoice?.id
                userInvoiceBean.taxNumber = invoice?.taxNumber
                viewModel.invoiceBean.value = userInvoiceBean
            }
        }
    }

    /**
     * Supplies the layout that BaseActivity inflates into the ActivityCreateOrderForGroupBinding
     * used above.
     */
    override fun layoutId(): Int {
        return R.layout.activity_create_order_for_group
    }
}
