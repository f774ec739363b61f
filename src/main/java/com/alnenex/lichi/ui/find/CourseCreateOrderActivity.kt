/*
 * Shows one course's details, lets the user set a quantity and fill in sign-up details, submits
 * the course order and sends it to payment. The course id comes from the launch intent. The loaded
 * details are kept in viewModel.mCourseProductDetailsBean, and the quantity observer, the steppers
 * and pay() all read from it. pay() checks the sign-up fields and submits the order. A free course
 * goes straight to the success screen; a paid one opens a pay-type dialog, and toPay branches on
 * the chosen type. The orderId and payType fields feed gotoPaySuccess, and isGotoShouqianba makes
 * onRestart re-check the order after the user returns from an external payment page.
 */
package com.alnenex.lichi.ui.find

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.common.utils.DoubleUtils
import com.alnenex.common.utils.GlideUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.alipay.PayResult
import com.alnenex.lichi.databinding.ActivityCourseCreateOrderBinding
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.isEmpty
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.extension.toPrice
import com.alnenex.lichi.helper.PayHelper
import com.alnenex.lichi.ui.find.viewmodel.CourseCreateOrderViewModel
import com.alnenex.lichi.ui.order.bean.AliPayBean
import com.alnenex.lichi.view.dialog.CartInputGoodsNumDialog
import com.alnenex.lichi.view.dialog.ChoicePayTypeForCourseDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CourseCreateOrderActivity : NewBaseVMActivity<CourseCreateOrderViewModel, ActivityCourseCreateOrderBinding>() {
    companion object {
        /**
         * Starts this screen; courseId is read back under the same "courseId" key in
         * initIntentData, so both places must use the same key.
         */
        fun startActivity(context: Context, courseId: String) {
            val intent = Intent(context, CourseCreateOrderActivity::class.java)
            intent.run {
                putExtra("courseId", courseId)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Kept in a field so gotoPay can see that a dialog is already showing and not open a second
     * one.
     */
    private var choicePayTypeForCourseDialog: ChoicePayTypeForCourseDialog? = null
    /**
     * Set just before leaving the app for an external payment page; onRestart checks it to query
     * the order once and then clears it.
     */
    var isGotoShouqianba = false
    /**
     * Holds the submitted order id; gotoPaySuccess and the status query in onRestart both rely on
     * it, so it must be set before either runs.
     */
    private var orderId = ""
    private var payType = ""
    private val payHelper by lazy { PayHelper(mContext) }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
    }

    /**
     * Loads the course and fills the views; it also stores the bean that the quantity limits, the
     * price recalculation and pay() all depend on.
     */
    override fun initData(isLoadShow: Boolean) {
        viewModel.courseProductDetails().observe(mContext) {
            it?.apply {
                viewModel.mCourseProductDetailsBean = it
                GlideUtils.loadImage(mContext, it.mainImg, mBinding.ivImage)
                mBinding.tvTitle.text = it.productName
                // Any productType other than "1" or "2", including null, falls to the combined
                // label.
                mBinding.tvCourseType.text = "类型：" + if (it.productType == "1") {
                    "线上课"
                } else if (it.productType == "2") {
                    "线下课"
                } else {
                    "线上+线下课"
                }
                // take(16) keeps only the first 16 characters of the start time; the line is
                // hidden below when startTime is empty.
                mBinding.tvTime.text = "开课时间：" + it.startTime?.take(16)
                mBinding.tvTime.visibility = if (StringUtils.isEmpty(it.startTime)) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                mBinding.tvAddress.text = "开课地址：" + it.address
                mBinding.tvAddress.visibility = if (StringUtils.isEmpty(it.address)) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                mBinding.tvPrice.text = if (it.isFree) {
                    "免费"
                } else {
                    it.price?.toPrice()
                }
                mBinding.tvPriceUnit.visibility = if (it.isFree) View.GONE else View.VISIBLE
                // Starts as the single-unit price; the quantity observer replaces it once quantity
                // changes.
                mBinding.tvTotalPrice.text = it.price?.toPrice()
                // Falls back to "0.0" when price is null, so the pay dialog always gets a non-null
                // amount.
                viewModel.totalPrice = it.price?.toPrice() ?: "0.0"
                // Free courses use the tvInput button and hide the price bar; paid courses use
                // tvPay. Both buttons call pay().
                if (it.isFree) {
                    mBinding.llBottomPrice.hide()
                    mBinding.tvPay.hide()
                    mBinding.tvInput.show()
                    mBinding.tvInput.text = it.payName
                } else {
                    mBinding.llBottomPrice.show()
                    mBinding.tvPay.show()
                    mBinding.tvInput.hide()
                    mBinding.tvPay.text = it.payName
                }
            }
        }
    }

    override fun initObserve() {
        // Recomputes the total on each quantity change. For example, quantity 3 and price "19.9"
        // are multiplied by DoubleUtils.mul, turned into a string and formatted by toPrice.
        // Nothing is recomputed if the bean or its price is still null.
        viewModel.quantity.observe(mContext) {
            viewModel.mCourseProductDetailsBean?.apply {
                price?.let {
                    viewModel.totalPrice = DoubleUtils.mul(viewModel.quantity.value!!, it.toDouble()).toString().toPrice()
                    mBinding.tvTotalPrice.text = viewModel.totalPrice
                }
            }
            mBinding.tvCheckNum.text = "$it"
        }
        // This key is the one passed to genPayReq in the payWxpay branch, so a post to it is
        // handled here as a finished payment.
        LiveEventBus.get<String>("pay_order").observe(mContext) {
            gotoPaySuccess()
            finish()
        }
    }

    override fun initListeners() {
        mBinding.myTitleView.ivBack.setOnClickFastListener {
            finish()
        }
        //数量减少
        mBinding.tvReduce.setOnClickFastListener {
            // Keeps the quantity at 1 or more; quantity.value is assumed non-null here.
            if (viewModel.quantity.value!! <= 1) {
                ToastUtils.showShort("不能再减少了")
            } else {
                viewModel.quantity.value = viewModel.quantity.value!! - 1
            }
        }
        //数量增加
        mBinding.tvAdd.setOnClickFastListener {
            // If the details have not loaded, the limit falls back to 0, so adding is refused.
            if (viewModel.quantity.value!! >= (viewModel.mCourseProductDetailsBean?.maxCount ?: 0)) {
                ToastUtils.showShort("不能再增加了")
            } else {
                viewModel.quantity.value = viewModel.quantity.value!! + 1
            }
        }
        // The 3000 ms throttle on both pay buttons keeps repeated taps from submitting duplicate
        // orders.
        mBinding.tvInput.setOnClickFastListener(3000L) {
            pay()
        }
        mBinding.tvPay.setOnClickFastListener(3000L) {
            pay()
        }
        mBinding.tvCheckNum.setOnClickFastListener {
            changeNum()
        }
    }

    /**
     * Stops silently until the course has loaded, and asks for name and then phone before
     * submitting.
     */
    private fun pay() {
        viewModel.apply {
            if (mCourseProductDetailsBean == null) {
                return
            }
            if (name.value.isEmpty()) {
                ToastUtils.showShort("请先输入报名人信息")
                return
            }
            if (phone.value.isEmpty()) {
                ToastUtils.showShort("请先输入报名人手机号码")
                return
            }
            courseOrderSubmit().observe(mContext) {
                it?.run {
                    // Tells other observers that an order was created before the payment step
                    // starts.
                    LiveEventBus.get<String>("LE_COURSE_ORDER_CREATE_SUCCESS").post("")
                    // Stored on the activity because gotoPaySuccess reads the field and not the
                    // callback value.
                    this@CourseCreateOrderActivity.orderId = it
                    if (viewModel.mCourseProductDetailsBean?.isFree == true) {
                        gotoPaySuccess()
                    } else {
                        gotoPay(it)
                    }
                }
            }
        }
    }

    /**
     * Opens the number-entry dialog with the current quantity and maxCount (0 if the details have
     * not loaded); the chosen number is written back to quantity, which triggers the total
     * recalculation.
     */
    private fun changeNum() {
        val dialog = CartInputGoodsNumDialog(
                mContext,
                viewModel.quantity.value!!,
                viewModel.mCourseProductDetailsBean?.maxCount ?: 0,
                0,
                0
        )
        dialog.setCallBack(object : CartInputGoodsNumDialog.CallBack {
            override fun onClick(num: Int) {
                viewModel.quantity.value = num
                dialog.dismiss()
            }
        })
        dialog.show()
    }

    /**
     * A pay type chosen in the dialog goes to toPay with the same order id; the dialog is given
     * the current totalPrice.
     */
    private fun gotoPay(orderId: String) {
        if (choicePayTypeForCourseDialog?.isShowing == true) {
            return
        }
        choicePayTypeForCourseDialog = ChoicePayTypeForCourseDialog(mContext, viewModel.totalPrice, "") {
            toPay(orderId, it.type)
        }
        choicePayTypeForCourseDialog?.show()
    }

    /**
     * Saves orderId and payType first so gotoPaySuccess and onRestart see them. Type "0" only
     * updates the order's pay type and then shows success. Types "2" and "3" each pick one of two
     * routes, based on the PayHelper flags.
     */
    private fun toPay(orderId: String, payType: String) {
        this.orderId = orderId
        this.payType = payType
        viewModel.launchUI {
            when (payType) {
                "0" -> {
                    viewModel.courseOrderUpdatePayType(orderId).observe(mContext) {
                        gotoPaySuccess()
                    }
                }
                "2" -> {
                    // In this route an external cashier page is opened and the result is checked
                    // in onRestart instead of being awaited here.
                    if (PayHelper.isUseZfb()) {
                        viewModel.getZfbScheme(orderId).observe(mContext) {
                            if (it != null) {
                                isGotoShouqianba = true
                                payHelper.gotoShouQianBaForZfb(it.cashierUrl)
                            }
                        }
                    } else {
                        viewModel.payAlipay(orderId).observe(mContext) {
                            viewModel.launchUI {
                                val resultInfo = aliPay(it)
                                val result = PayResult(resultInfo)
                                val resultStatus = result.resultStatus
                                // Only a resultStatus of "9000" from the parsed PayResult counts
                                // as success; any other status shows a failure toast and keeps the
                                // user on this screen.
                                if (TextUtils.equals(resultStatus, "9000")) {
                                    Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show()
                                    gotoPaySuccess()
                                } else {
                                    Toast.makeText(mContext, "支付失败", Toast.LENGTH_SHORT).show()
                                }
                            }
                        }
                    }

                }
                "3" -> {
                    if (PayHelper.isUseWx()) {
                        viewModel.getWxScheme(orderId).observe(mContext) {
                            // A null scheme is passed on as an empty string; isGotoShouqianba is
                            // set so onRestart checks the order status.
                            payHelper.gotoWxSizeWeb(mContext, it ?: "")
                            isGotoShouqianba = true
                        }
                    } else {
                        viewModel.payWxpay(orderId).observe(mContext) {
                            if (it != null) {
                                // Here the result comes back through the "pay_order" event
                                // observed in initObserve.
                                payHelper.genPayReq(it, "pay_order", mContext)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * PayTask.pay is blocking, so it runs on Dispatchers.IO; the caller resumes with the raw
     * result string, which is empty if nothing is assigned.
     */
    private suspend fun aliPay(bean: AliPayBean?): String {
        var result = ""
        withContext(Dispatchers.IO) {
            val alipay = PayTask(mContext)
            result = alipay.pay(bean?.body, true)
        }
        LogUtils.i("hththt", result)
        return result
    }

    /**
     * Passes orderId, payType and whether the course is free to the success screen, then closes
     * this one.
     */
    private fun gotoPaySuccess() {
        CoursePaySuccessActivity.startActivity(mContext, orderId, payType, viewModel.mCourseProductDetailsBean?.isFree == true)
        finish()
    }

    override fun onRestart() {
        super.onRestart()
        // Runs only after an external payment redirect. Order status "0" or "1" counts as paid;
        // any other status, including a null result, is reported as cancelled.
        if (isGotoShouqianba) {
            viewModel.getCourseOrderDetails(orderId).observe(mContext) {
                isGotoShouqianba = false
                if (it?.orderStatus == "0" || it?.orderStatus == "1") {
                    ToastUtils.showShort("支付成功")
                    gotoPaySuccess()
                } else {
                    ToastUtils.showShort("取消支付")
                }
            }
        }
    }

    override fun initIntentData() {
        // A missing extra becomes an empty courseId rather than null.
        viewModel.courseId = intent.getStringExtra("courseId") ?: ""
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_course_create_order
    }
}
