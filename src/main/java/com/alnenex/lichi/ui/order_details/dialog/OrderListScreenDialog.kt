/*
 * Shows a bottom-anchored, full-screen dialog for editing order list filters: creation date range
 * (a preset month span or explicit start and end dates), pay type, invoice status, amount range
 * and, when warehouses exist, a warehouse. onCreate sets up the window, may add one more pay type,
 * then calls initViews to load the filter bean into the views and initListener to wire the clicks.
 * Each choice writes straight into mOrderScreenBean, which is the caller's orderScreenBean object
 * until Reset swaps in a fresh one. Confirm copies the amounts into the bean and passes it to the
 * callback from setCallBack.
 */
package com.alnenex.lichi.ui.order_details.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.alnenex.common.view.dialog.DateSelectorDialog
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.DialogOrderListScreenBinding
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.isNoEmpty
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.ui.main.bean.AreaWarehouse
import com.alnenex.lichi.ui.main.bean.WareHouseBean
import com.alnenex.lichi.ui.order_details.bean.OrderScreenBean
import com.alnenex.lichi.view.dialog.bean.OrderCheckScreenBean
import androidx.appcompat.app.AlertDialog
import java.text.SimpleDateFormat

class OrderListScreenDialog(var mContext: Context, var wareHouseBean: WareHouseBean?, var orderScreenBean: OrderScreenBean, var isHaveMouthEnd: Boolean) : AlertDialog(mContext) {

    companion object {
        const val TAG = "OrderListScreenDialog"
    }
    
    private val mBinding by lazy {
        DialogOrderListScreenBinding.inflate(LayoutInflater.from(mContext), null, false)
    }

    /**
     * Each value is a number of months. Picking one turns it into createTimeType and sets the
     * start date to value × 30 days before today, so "3" gives 90 days back.
     */
    private val mTimeList = arrayListOf(
        OrderCheckScreenBean("近一个月",false,"1"),
        OrderCheckScreenBean("近三个月",false,"3"),
        OrderCheckScreenBean("近六个月",false,"6")
    )

    /**
     * Values are stored as payType. The checked flags start false and initViews sets them by
     * matching payType.
     */
    private val mPayTypeList = arrayListOf(
        OrderCheckScreenBean("在线支付",false,"1"),
        OrderCheckScreenBean("励齿币",false,"5"),
        OrderCheckScreenBean("公司转账",false,"0")
    )

    private val mInvoiceList = arrayListOf(
        OrderCheckScreenBean("已开票",false,"4"),
        OrderCheckScreenBean("未开票",false,"0")
    )

    /**
     * Rebuilt by each initViews from wareHouseBean. When it has entries, an empty-valued entry is
     * put at index 0.
     */
    private val mStashList = arrayListOf<OrderCheckScreenBean>()
    private var mOrderScreenBean = OrderScreenBean()
    /**
     * Defaults to a no-op, so Confirm does nothing visible until setCallBack is called.
     */
    private var callBack: (OrderScreenBean) -> Unit = {}
    fun setCallBack(callBack: (os: OrderScreenBean) -> Unit) {
        this.callBack = callBack
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        setCanceledOnTouchOutside(false)
        window!!.setBackgroundDrawable(null)
        window!!.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window!!.setWindowAnimations(R.style.dialog_anim)
        // Clearing this flag lets the soft keyboard appear for the amount fields inside an
        // AlertDialog.
        window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        val dm = window!!.windowManager.defaultDisplay
        val lp = window!!.attributes
        lp.width = dm.width
        lp.horizontalMargin = 0f
        // This is a reference assignment, so later edits change the caller's object. It must run
        // before initViews, which reads this bean.
        mOrderScreenBean = orderScreenBean
        if(isHaveMouthEnd){
            mPayTypeList.add(OrderCheckScreenBean("月末结账",false,"7"))
        }
        initViews()
        initListener()
    }

    private fun initViews() {
        LogUtils.i("hthththt","mOrderScreenBean->${mOrderScreenBean.toString()}")
        mBinding.etMinAmount.setText(mOrderScreenBean.minAmount)
        mBinding.etMaxAmount.setText(mOrderScreenBean.maxAmount)
        // A createTimeType of -1 means no preset span. In that case the checked flags are left as
        // they are. Otherwise, for example, 3 matches "3" and checks the second entry.
        if(mOrderScreenBean.createTimeType != -1){
            mTimeList.forEach { it.isCheck = it.value == mOrderScreenBean.createTimeType.toString() }
        }
        mBinding.tvStartTime.text = mOrderScreenBean.createTimeStart
        mBinding.tvEndTime.text = mOrderScreenBean.createTimeEnd

        // If the stored status matches no value, no invoice entry is checked.
        mInvoiceList.forEach { it.isCheck = it.value == mOrderScreenBean.electronicInvoiceStatus }
        mPayTypeList.forEach { it.isCheck = it.value == mOrderScreenBean.payType }
        // initViews runs again from the date pickers and from Reset, so clearing first keeps
        // warehouse entries from being added twice.
        mStashList.clear()
        wareHouseBean?.let {
            it.areaWarehouseList?.let { it1: List<AreaWarehouse> ->
                it1.forEach { it2 ->
                    mStashList.add(OrderCheckScreenBean(it2.warehouseName ?: "",false,it2.warehouse))
                }
            }
        }
        // The leading entry is created checked, but the match below overwrites that. It stays
        // checked only when submitOrderWarehouse equals its empty value.
        if(mStashList.size > 0){
            mStashList.add(0,OrderCheckScreenBean("全部",true,""))
            mStashList.forEach { it4 -> it4.isCheck = it4.value == mOrderScreenBean.submitOrderWarehouse }
            mBinding.tvChangkuTitle.show()
            mBinding.ocsChangku.show()
        }else{
            mBinding.tvChangkuTitle.hide()
            mBinding.ocsChangku.hide()
        }

        // The callback gets the tapped index. Choosing a preset overwrites both dates, making end
        // today and start value × 30 days earlier, for example "6" gives 180 days before today.
        mBinding.screenViewTime.setData(mTimeList){ index ->
            mOrderScreenBean.createTimeType = mTimeList[index].value.toInt()
            val createTimeType = mTimeList[index].value.toInt()
            mOrderScreenBean.createTimeEnd = TimeUtils.getNowString(SimpleDateFormat("yyyy-MM-dd"))
            mOrderScreenBean.createTimeStart = TimeUtils.getStringByNow(
                -createTimeType * 30L,
                SimpleDateFormat("yyyy-MM-dd"),
                24 * 60 * 60 * 1000
            )
            mBinding.tvStartTime.text = mOrderScreenBean.createTimeStart
            mBinding.tvEndTime.text = mOrderScreenBean.createTimeEnd
            LogUtils.a(TAG,"createTimeEnd->${ mOrderScreenBean.createTimeEnd}","createTimeStart->${mOrderScreenBean.createTimeStart}")
        }
        mBinding.screenViewPayType.setData(mPayTypeList){ index ->
            mOrderScreenBean.payType = mPayTypeList[index].value
            LogUtils.a(TAG,"payType->${mOrderScreenBean.payType}")
        }
        mBinding.screenViewInvoiceList.setData(mInvoiceList){ index ->
            mOrderScreenBean.electronicInvoiceStatus = mInvoiceList[index].value
            LogUtils.a(TAG,"electronicInvoiceStatus->${mOrderScreenBean.electronicInvoiceStatus}")
        }
        mBinding.ocsChangku.setData(mStashList){ index ->
            mOrderScreenBean.submitOrderWarehouse = mStashList[index].value
            LogUtils.a(TAG,"mStashStr->${mOrderScreenBean.submitOrderWarehouse}")
        }
    }

    /**
     * Parses a yyyy-MM-dd string to epoch millis. Both date handlers use it to compare the picked
     * date with the other end of the range.
     */
    private fun getMillForTime(time:String):Long{
        return TimeUtils.string2Millis(time, SimpleDateFormat("yyyy-MM-dd"))
    }

    private fun initListener() {
        mBinding.tvStartTime.setOnClickFastListener {
            val startTimeStr = if(mOrderScreenBean.createTimeStart.isNoEmpty()) mOrderScreenBean.createTimeStart else ""
            DateSelectorDialog(
                mContext,
                startTimeStr,
                false
            ).setLsn(object :DateSelectorDialog.onConfirmDialogListener{
                override fun onConfirm(dateTime: String) {
                    if(mOrderScreenBean.createTimeEnd.isNoEmpty()){
                        // The span is end minus start. A negative span or one longer than 365 days
                        // is rejected with a toast, and the bean is left unchanged. These checks
                        // are skipped while no end date is set. The trailing L makes the final
                        // multiply Long, since 31,536,000,000 ms does not fit in an Int.
                        val mDistanceTime = getMillForTime(mOrderScreenBean.createTimeEnd) - getMillForTime(dateTime)
                        if(mDistanceTime < 0){
                            ToastUtils.showShort("开始时间不得大于结束时间")
                            return
                        }
                        if(mDistanceTime > (365 * 24 * 60 * 60 * 1000L)){
                            ToastUtils.showShort("时间跨度最多为1年")
                            return
                        }
                    }
                    if(dateTime == mOrderScreenBean.createTimeStart){
                        return
                    }else{
                        if(mOrderScreenBean.createTimeType == -1){
                            mOrderScreenBean.createTimeStart = dateTime
                        }else{
                            mOrderScreenBean.createTimeType = -1
                            mTimeList.forEach { it.isCheck = false }
                            initViews()
                            mOrderScreenBean.createTimeStart = dateTime
                        }

                        mBinding.tvStartTime.text = dateTime
                        LogUtils.i(TAG,"dateTime->$dateTime")
                    }
                }

                override fun onCancel() {

                }
            })
        }

        mBinding.tvEndTime.setOnClickFastListener {
            val dateStr = if(mOrderScreenBean.createTimeEnd.isNoEmpty()) mOrderScreenBean.createTimeEnd else ""
            DateSelectorDialog(
                mContext,dateStr,false
            ).setLsn(object : DateSelectorDialog.onConfirmDialogListener{
                override fun onConfirm(dateTime: String) {
                    if(mOrderScreenBean.createTimeStart.isNoEmpty()){
                        // Same rules as the start picker, but the span is the picked end minus the
                        // stored start, and the checks are skipped while no start date is set.
                        val mDistanceTime = getMillForTime(dateTime) - getMillForTime(mOrderScreenBean.createTimeStart)
                        if(mDistanceTime < 0){
                            ToastUtils.showShort("结束时间不得小于开始时间")
                            return
                        }
                        if(mDistanceTime > (365 * 24 * 60 * 60 * 1000L)){
                            ToastUtils.showShort("时间跨度最多为1年")
                            return
                        }
                    }
                    if(dateTime == mOrderScreenBean.createTimeEnd){
                        return
                    }else{
                        if(mOrderScreenBean.createTimeType == -1){
                            mOrderScreenBean.createTimeEnd = dateTime
                        }else{
                            // Unlike the start handler, the end date is stored before initViews,
                            // so the redraw already shows it.
                            mOrderScreenBean.createTimeType = -1
                            mOrderScreenBean.createTimeEnd = dateTime
                            mTimeList.forEach { it.isCheck = false }
                            initViews()
                        }

                        mBinding.tvEndTime.text = dateTime
                        LogUtils.i(TAG,"dateTime->$dateTime")
                    }
                }

                override fun onCancel() {

                }
            })
        }

        mBinding.tvReset.setOnClickFastListener {
            // Reset replaces the bean, so from here on the caller's original object is no longer
            // edited. The amount fields are emptied explicitly after initViews has loaded them
            // from the new bean.
            mOrderScreenBean = OrderScreenBean()
            mTimeList.forEach { it.isCheck = false }
            mPayTypeList.forEach { it.isCheck = false }
            mInvoiceList.forEach { it.isCheck = false }
            mStashList.forEach { it.isCheck = false }
            initViews()
            mBinding.etMinAmount.setText("")
            mBinding.etMaxAmount.setText("")

        }

        mBinding.tvConfirm.setOnClickFastListener {
            val minAmountStr = mBinding.etMinAmount.text.toString().trim()
            val maxAmountStr = mBinding.etMaxAmount.text.toString().trim()
            // A lone "." becomes "0". Any other text is passed on as typed, with no numeric check.
            // Confirm only invokes the callback and does not dismiss the dialog.
            mOrderScreenBean.minAmount = if(minAmountStr == ".") "0" else minAmountStr
            mOrderScreenBean.maxAmount = if(maxAmountStr == ".") "0" else maxAmountStr
            callBack.invoke(mOrderScreenBean)
        }

        mBinding.ivClose.setOnClickFastListener { dismiss() }

        // The outer layout fills the screen, so a tap outside the content closes the dialog. Edits
        // already written into the bean are not undone.
        mBinding.ll.setOnClickListener { dismiss() }
        // swallow clicks on the content so they don't dismiss the dialog
        mBinding.llContent.setOnClickFastListener {  }
    }
}
