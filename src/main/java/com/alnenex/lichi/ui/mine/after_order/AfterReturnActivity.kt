/*
 * Drives the return-shipping step of an after-sale order, where the user either books a courier
 * pickup from one of their own addresses or ships the goods back themselves to a warehouse
 * address. initData loads the order detail, the warehouse address and the user's address list. The
 * order detail decides the starting return mode. The mReturnType observer then redraws the whole
 * form for that mode. Choosing a pickup address refreshes the fee estimate and clears any chosen
 * pickup time, because the time slots are fetched for that address. On submit, the fields required
 * by the current mode are checked in order, the return is saved, a success event is posted and the
 * success screen replaces this one.
 */
package com.alnenex.lichi.ui.mine.after_order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.constant.HomeConfigUtils
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.common.event.Message
import com.alnenex.common.utils.AppUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivityAfterReturnBinding
import com.alnenex.lichi.extension.addPriceUnit
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.ui.mine.after_order.adapter.AfterReturnAdapter
import com.alnenex.lichi.ui.mine.after_order.bean.AfterSaleExpressInputBean
import com.alnenex.lichi.ui.mine.after_order.bean.AfterSaleOrderDetailsBean
import com.alnenex.lichi.ui.mine.after_order.bean.AfterSaleOrderDetailsData
import com.alnenex.lichi.ui.mine.after_order.bean.SenderAddrBean
import com.alnenex.lichi.ui.mine.after_order.viewModel.AfterReturnViewModel
import com.alnenex.lichi.ui.order.bean.AddressListBean
import com.alnenex.lichi.view.dialog.ChoiceAddressDialog
import com.alnenex.lichi.view.dialog.ChoiceInDoorTimeDialog
import com.alnenex.lichi.view.dialog.ChoiceReturnReasonDialog
import com.alnenex.lichi.view.dialog.ChoiceTextDialog
import com.alnenex.lichi.view.dialog.ConfirmDialog

class AfterReturnActivity : NewBaseVMActivity<AfterReturnViewModel, ActivityAfterReturnBinding>() {

    companion object {

        /**
         * Opens this screen for one after-sale order; the extra key must match the one read in
         * initIntentData.
         */
        fun startActivity(
            context: Context,
            aftersaleOrderId:String
        ) {
            val intent = Intent(context, AfterReturnActivity::class.java)
            // The new-task flag lets callers start the screen from a Context that is not an
            // Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("aftersaleOrderId", aftersaleOrderId)
            context.startActivity(intent)
        }
    }
    private val listAdapter by lazy {
        AfterReturnAdapter()
    }
    /**
     * The dialog fields are kept so later clicks can check isShowing and avoid stacking a second
     * copy on top of one already open.
     */
    private var mChoiceTextDialog: ChoiceTextDialog?=null
    var mChoiceInDoorTimeDialog:ChoiceInDoorTimeDialog?=null
    var mChoiceReturnReasonDialog:ChoiceReturnReasonDialog?=null
    private var mConfirmDialog: ConfirmDialog?=null
    /**
     * Cached order detail, read again by the mode observer to decide which mode indicator to show.
     */
    private var detaisBean: AfterSaleOrderDetailsBean?=null
    /**
     * Tracks whether the product list is expanded; it toggles on each tap of the see-more row.
     */
    private var isSeeMore = false
    /**
     * Full product list from the order detail; the adapter shows either all of it or its first
     * three entries.
     */
    private val detailList = arrayListOf<AfterSaleOrderDetailsData>()
    /**
     * Pickup address chosen by the user, or the default one from initData; it stays null until one
     * exists and is required for pickup mode.
     */
    var mChoiceAddressData: AddressListBean?=null
    private val mAddressList = arrayListOf<AddressListBean>()
    private var mChoiceAddressDialog: ChoiceAddressDialog?=null
    /**
     * Warehouse address the goods are sent back to in self-return mode; it is also the text copied
     * by the copy button.
     */
    private var mSenderAddrBean:SenderAddrBean?=null
    /**
     * Fixed list of courier names offered in the courier picker; the chosen text is stored as is
     * in mBackComp.
     */
    private val comList = arrayListOf("顺丰速运","百世快递","中通快递","申通快递","圆通速递","韵达速递","邮政快递","EMS","天天快递","京东快递","优速快递","德邦快递","宅急送","其他")
    /**
     * Last fee estimate; it is kept so the fee rows can be shown again when the user switches back
     * to pickup mode.
     */
    private var expectedFeeTips = ""
    private var expectedFee = ""

    override fun setStatusBar() {
        // keyboardEnable lets the layout move above the soft keyboard, so the text inputs of the
        // self-return form stay visible.
        ImmersionBar.with(this).statusBarColor(R.color.color_F2F4F7).statusBarDarkFont(true)
            .fitsSystemWindows(true).fullScreen(false).navigationBarColor(R.color.black)
            .keyboardEnable(true).init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Gives the layout's binding expressions the view model, which holds the form fields that
        // submit reads.
        mBinding.viewModel = viewModel
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerView.adapter = listAdapter
    }
    override fun initListeners() {
        mBinding.myTitleView.ivBack.setOnClickListener {
            finish()
        }
        //上门取件
        mBinding.llPickupOnDoor.setOnClickFastListener {
            viewModel.mReturnType.value = AfterReturnViewModel.RETRUN_INDOOR
        }
        //自行退货
        mBinding.llBackOnSelf.setOnClickFastListener {
            viewModel.mReturnType.value = AfterReturnViewModel.RETRUN_MYSELF
        }
        //请选择退货/寄件地址
        mBinding.llChoiceAddress.setOnClickFastListener {
            // In self-return mode the address shown is the fixed warehouse one, so tapping it does
            // nothing.
            if(viewModel.mReturnType.value==AfterReturnViewModel.RETRUN_MYSELF){
                return@setOnClickFastListener
            }
            requestAddress()
        }
        //上门时间
        mBinding.llIndoorTime.setOnClickFastListener {
            // Pickup time slots are requested with the chosen address, so a time cannot be picked
            // before an address exists.
            if(mChoiceAddressData==null){
                ToastUtils.showShort("请先选择寄件地址")
                return@setOnClickFastListener
            }
            if(mChoiceInDoorTimeDialog!=null){
                if(mChoiceInDoorTimeDialog!!.isShowing){
                    return@setOnClickFastListener
                }
            }
            // Missing address parts become empty strings, so the request bean never receives null.
            val aftersaleOrderId = viewModel.aftersaleOrderId ?:""
            val province = mChoiceAddressData?.address?.province ?:""
            val city = mChoiceAddressData?.address?.city ?:""
            val county = mChoiceAddressData?.address?.county ?:""
            val telephone = mChoiceAddressData?.telephone ?:""
            val recPerson = mChoiceAddressData?.recPerson ?:""
            val addr = mChoiceAddressData?.addr ?:""
            val mAfterSaleExpressInputBean = AfterSaleExpressInputBean(
                aftersaleOrderId,
                province,
                city,
                county,
                telephone,
                recPerson,
                addr
            )
            // Each tap sends a new fee and slot request and builds a new dialog from the reply. A
            // null reply leaves the dialog field null, so nothing is shown.
            viewModel.afterSaleExpressOrder(mAfterSaleExpressInputBean).observe(this){
                mChoiceInDoorTimeDialog = it?.let { it1 ->
                    ChoiceInDoorTimeDialog(mContext,
                        it1
                    ){startTime,endTime->
                        viewModel.mStartTime.value = startTime
                        viewModel.mEndTime.value = endTime
                        // Only the part of the end time from index 11 on is shown after the tilde,
                        // while the start time is shown in full. The full start and end values are
                        // stored unchanged in the view model.
                        val substring = endTime.substring(11)
                        mBinding.tvIndoorTime.text = "$startTime～$substring"
                    }
                }
                mChoiceInDoorTimeDialog?.show()
            }
        }
        //查看更多
        mBinding.llSeeMore.setOnClickFastListener {
            // Expanding shows the whole detailList, and collapsing shows the first three again.
            // For example, with five products the list switches between 3 and 5 rows.
            if(!isSeeMore){
                isSeeMore = true
                listAdapter.setList(detailList)
                mBinding.tvSeeMore.text = "收起更多"
                mBinding.ivSeeMore.setImageResource(R.mipmap.icon_yhq_arrowbu_n)
            }else{
                isSeeMore = false
                listAdapter.setList(detailList.take(3))
                mBinding.tvSeeMore.text = "查看更多"
                mBinding.ivSeeMore.setImageResource(R.mipmap.icon_yhq_arrowbd_n)
            }
        }
        //快递公司
        mBinding.llBackComp.setOnClickFastListener {

            if(mChoiceTextDialog!=null){
                if(mChoiceTextDialog!!.isShowing){
                    return@setOnClickFastListener
                }
            }
            // A new courier dialog is built on each tap, so the list always starts fresh. The
            // picked name goes straight into mBackComp.
            mChoiceTextDialog = ChoiceTextDialog(mContext,comList){
                viewModel.mBackComp.value = it
            }
            mChoiceTextDialog?.show()
        }
        //请选择退货原因
        mBinding.llReturnReason.setOnClickFastListener {
            // The return reasons are fetched on every tap. An empty or null list opens no dialog.
            // The current reason is passed in so the dialog can mark it.
            viewModel.selectorReason().observe(this){ mArrayList ->
                if(mArrayList==null || mArrayList.size==0){
                    return@observe
                }
                if(mChoiceReturnReasonDialog!=null){
                    if(mChoiceReturnReasonDialog!!.isShowing){
                        return@observe
                    }
                }
                mChoiceReturnReasonDialog = ChoiceReturnReasonDialog(mContext,mArrayList,viewModel.mReturnReason.value?:""){
                    viewModel.mReturnReason.value = it
                }
                mChoiceReturnReasonDialog?.show()
            }
        }
        //复制地址
        mBinding.tvCopyAddress.setOnClickFastListener {
            // Nothing is copied until the warehouse address has loaded.
            mSenderAddrBean?.let {
                AppUtils.copyToClipboard("寄件人：${it.userName}    手机号：${it.userMobile}    详细地址：${it.provinceName}${it.cityName}${it.countyName}${it.addr}")
                ToastUtils.showShort("已复制")
            }
        }
        //提交
        mBinding.tvInput.setOnClickFastListener {
            // The checks run in order and stop at the first missing field with a toast. Pickup
            // mode needs an address, a start time and a reason. Self-return needs a contact name,
            // a phone number, a courier, a tracking number and a reason.
            if(viewModel.mReturnType.value==AfterReturnViewModel.RETRUN_INDOOR){
                if(mChoiceAddressData==null){
                    ToastUtils.showShort("请先选择寄件地址")
                    return@setOnClickFastListener
                }
                if(StringUtils.isEmpty(viewModel.mStartTime.value)){
                    ToastUtils.showShort("请先选择上门时间")
                    return@setOnClickFastListener
                }
                if(StringUtils.isEmpty(viewModel.mReturnReason.value)){
                    ToastUtils.showShort("请先选择退货原因")
                    return@setOnClickFastListener
                }
            }else{
                if(StringUtils.isEmpty(viewModel.mPersonName.value)){
                    ToastUtils.showShort("请先填写联系人姓名")
                    return@setOnClickFastListener
                }
                if(StringUtils.isEmpty(viewModel.mPersonPhone.value)){
                    ToastUtils.showShort("请先填写联系电话")
                    return@setOnClickFastListener
                }
                if(StringUtils.isEmpty(viewModel.mBackComp.value)){
                    ToastUtils.showShort("请先选择快递公司")
                    return@setOnClickFastListener
                }
                if(StringUtils.isEmpty(viewModel.mBackNo.value)){
                    ToastUtils.showShort("请先填写快递单号")
                    return@setOnClickFastListener
                }
                if(StringUtils.isEmpty(viewModel.mReturnReason.value)){
                    ToastUtils.showShort("请先选择退货原因")
                    return@setOnClickFastListener
                }
            }
            // The chosen address is passed in both modes; in self-return mode it may be null. On a
            // result the success event is posted for other screens, the success page opens for the
            // same order, and this screen closes.
            viewModel.afterSaleAaveExpress(mChoiceAddressData).observe(this){
                LiveEventBus.get<String>("LE_AFTER_RETURN_SUCCESS").post("")
                AfterReturnSuccessActivity.startActivity(mContext,viewModel.aftersaleOrderId)
                finish()
            }
        }

    }

    /**
     * Fetches the user's addresses on each tap and keeps the selection mark in step with
     * mChoiceAddressData.
     */
    private fun requestAddress() {
        viewModel.addressList().observe(this){
            // If the address dialog is already open, its data is refreshed in place and no second
            // dialog is created.
            if(mChoiceAddressDialog!=null && mChoiceAddressDialog!!.isShowing){
                // A null result keeps the previous contents of mAddressList rather than clearing
                // it.
                if(it!=null){
                    mAddressList.clear()
                    mAddressList.addAll(it)
                }
                // The isCheck flag is rebuilt by id, so exactly the entries whose id equals the
                // current choice are marked. With no choice, entries without an id would also
                // match.
                mAddressList.forEach {item->
                    item.isCheck = item.id == mChoiceAddressData?.id
                }
                mChoiceAddressDialog?.setNewData(mAddressList)
                return@observe
            }
            if(it!=null){
                mAddressList.clear()
                mAddressList.addAll(it)
            }
            mAddressList.forEach { item->
                item.isCheck = item.id == mChoiceAddressData?.id
            }
            mChoiceAddressDialog = ChoiceAddressDialog(mContext,mAddressList, choiceAddress = {
                if(mChoiceAddressData!=it){
                    mChoiceAddressData = it
                    setAddress()
                    viewModel.mStartTime.value = ""
                    viewModel.mEndTime.value = ""
                    mBinding.tvIndoorTime.text = ""
                }
            })
            mChoiceAddressDialog?.show()
        }
    }

    /**
     * Shows either the prompt to choose an address or the chosen sender details. Each time an
     * address is present it also requests a new fee estimate.
     */
    fun setAddress() {
        if(mChoiceAddressData==null){
            hide(mBinding.llAddressChoice)
            show(mBinding.llShouldChoiceAddress)
        }else{
            show(mBinding.llAddressChoice)
            mBinding.tvMailingName.text = "寄件人：${mChoiceAddressData?.recPerson}"
            mBinding.tvMailingPhone.text = "手机号：${mChoiceAddressData?.telephone}"
            mBinding.tvMailingAddress.text = "详细地址：${mChoiceAddressData?.address?.province}${mChoiceAddressData?.address?.city}${mChoiceAddressData?.address?.county}${mChoiceAddressData?.addr}"
            hide(mBinding.llShouldChoiceAddress)
            afterSaleExpressOrder()
        }
    }

    /**
     * Requests the pickup fee estimate for the chosen address. The same request feeds the
     * time-slot dialog, but here only the fee fields are used.
     */
    private fun afterSaleExpressOrder(){
        LogUtils.d("hththt","mChoiceAddressData->$mChoiceAddressData")
        val aftersaleOrderId = viewModel.aftersaleOrderId
        val address = mChoiceAddressData?.address
        val province = address?.province ?:""
        val city = mChoiceAddressData?.address?.city ?:""
        val county = mChoiceAddressData?.address?.county ?:""
        val telephone = mChoiceAddressData?.telephone ?:""
        val recPerson = mChoiceAddressData?.recPerson ?:""
        val addr = mChoiceAddressData?.addr ?:""
        val mAfterSaleExpressInputBean = AfterSaleExpressInputBean(
            aftersaleOrderId,
            province,
            city,
            county,
            telephone,
            recPerson,
            addr
        )

        viewModel.afterSaleExpressOrder(mAfterSaleExpressInputBean).observe(this){
            expectedFeeTips = it?.expectedFeeTips ?:""
            expectedFee = it?.expectedFee ?:""
            // An empty expectedFee hides both fee rows. Otherwise the tip text is shown and the
            // amount is shown with the price unit added.
            if(!StringUtils.isEmpty(expectedFee)){
                show(mBinding.llEstimatedCostTips)
                show(mBinding.llEstimatedCost)
                mBinding.tvEstimatedCostTips.text = it?.expectedFeeTips
                mBinding.tvEstimatedCost.text = it?.expectedFee?.addPriceUnit()
            }else{
                hide(mBinding.llEstimatedCostTips)
                hide(mBinding.llEstimatedCost)
            }
        }
    }

    override fun initObserve() {
        // The observer runs on every mode change and resets both mode buttons, the titles, the
        // content blocks, the tips and the address block. Any mode other than pickup is drawn as
        // self-return.
        viewModel.mReturnType.observe(this) { t ->
            if(t!=AfterReturnViewModel.RETRUN_INDOOR){
                show(mBinding.tvCopyAddress)
                mBinding.llPickupOnDoor.setBackgroundResource(R.drawable.shape_l_e6e6e6_6)
                mBinding.ivPickupOnDoor.setImageResource(R.mipmap.icon_sh_smqj_n)
                mBinding.tvPickupOnDoor.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                mBinding.llBackOnSelf.setBackgroundResource(R.drawable.shape_l_ff4000_6)
                mBinding.ivBackOnSelf.setImageResource(R.mipmap.icon_sh_zxth_s)
                mBinding.tvBackOnSelf.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF3300))

                mBinding.tvJiTitle.text = "退货地址"
                mBinding.tvJiLogo.text = "退"
                mBinding.tvShouldChoiceAddress.text = "请选择退货地址"
                //展示选择地址
                hide(mBinding.llPickupOnDoorContent)
                show(mBinding.llBackOnSelfContent)
                show(mBinding.llBottomTips)
                // The tip text from the home configuration is used when present; otherwise the
                // built-in text is shown.
                mBinding.tvMiddleTips.text =
                    HomeConfigUtils.getInstance().getAfterSaleSubmitTips()?.self_send
                        ?: "用户自行填写快递公司和单号"

                // In self-return mode the address block shows the warehouse as recipient. It shows
                // null placeholders until that address has loaded, and
                // getAfterSaleWarehouseExpressInfo then fills it.
                show(mBinding.llAddressChoice)
                mBinding.tvMailingName.text = "收件人：${mSenderAddrBean?.userName}"
                mBinding.tvMailingPhone.text = "手机号：${mSenderAddrBean?.userMobile}"
                mBinding.tvMailingAddress.text =
                    "详细地址：${mSenderAddrBean?.provinceName}${mSenderAddrBean?.cityName}${mSenderAddrBean?.countyName}${mSenderAddrBean?.addr}"
                hide(mBinding.llShouldChoiceAddress)

                // Which of the two mode indicators is shown depends on whether the order supports
                // courier pickup.
                if(detaisBean?.supportExpressPickup == true){
                    hide(mBinding.ivPickupOnDoorJian)
                    show(mBinding.ivBackOnSelfJian)
                }else{
                    show(mBinding.ivPickupOnDoorJian)
                    hide(mBinding.ivBackOnSelfJian)
                }
                hide(mBinding.ivAddressMore)
                // Fee rows belong to pickup mode only, so they are hidden here even when an
                // estimate exists.
                hide(mBinding.llEstimatedCost)
                hide(mBinding.llEstimatedCostTips)
            }else{
                hide(mBinding.tvCopyAddress)
                mBinding.llPickupOnDoor.setBackgroundResource(R.drawable.shape_l_ff4000_6)
                mBinding.ivPickupOnDoor.setImageResource(R.mipmap.icon_sh_smqj_s)
                mBinding.tvPickupOnDoor.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF3300))
                mBinding.llBackOnSelf.setBackgroundResource(R.drawable.shape_l_e6e6e6_6)
                mBinding.ivBackOnSelf.setImageResource(R.mipmap.icon_sh_zxth_n)
                mBinding.tvBackOnSelf.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))

                mBinding.tvJiTitle.text = "寄件地址"
                mBinding.tvJiLogo.text = "寄"
                mBinding.tvShouldChoiceAddress.text = "请选择寄件地址"
                //展示选择地址
                show(mBinding.llPickupOnDoorContent)
                hide(mBinding.llBackOnSelfContent)
                hide(mBinding.llBottomTips)
                mBinding.tvMiddleTips.text =
                    HomeConfigUtils.getInstance().getAfterSaleSubmitTips()?.pickupTips
                        ?: "目前仅支持顺丰上门取件，后续会陆续支持其他快递公司，快递费自理，拒绝到付"

                // Going back to pickup mode redraws the user's chosen address, and that also
                // requests a new fee estimate.
                setAddress()
                show(mBinding.ivPickupOnDoorJian)
                hide(mBinding.ivBackOnSelfJian)
                show(mBinding.ivAddressMore)

                // The stored estimate shows the fee rows again even before the new request
                // returns.
                if(!StringUtils.isEmpty(expectedFee)){
                    show(mBinding.llEstimatedCostTips)
                    show(mBinding.llEstimatedCost)
                }
            }

        }
        viewModel.remark.observe(this) {
            // The remark counter shows the current length against 100. For example, 12 characters
            // show 12/100, and a null remark shows 0/100.
            mBinding.tvRemark.text = "${it?.length ?: 0}/100"
        }
    }

    /**
     * The three requests may finish in any order. Each result either draws the UI for the current
     * mode or leaves the drawing to the mReturnType observer when the mode changes later.
     */
    override fun initData(isLoadShow: Boolean) {

        viewModel.afterSaleDetail().observe(this) { mBean->
            detaisBean = mBean
            // The starting mode comes from the order: pickup when it is supported, otherwise
            // self-return with the pickup button hidden.
            if(mBean?.supportExpressPickup == true){
                viewModel.mReturnType.value = AfterReturnViewModel.RETRUN_INDOOR
                show(mBinding.llPickupOnDoor)
            }else{
                viewModel.mReturnType.value = AfterReturnViewModel.RETRUN_MYSELF
                hide(mBinding.llPickupOnDoor)
            }
            detailList.clear()
            // A null detail list adds nothing, so the list and the see-more row end up empty and
            // hidden.
            mBean?.detailList.run {
                detailList.addAll(this?: arrayListOf())
            }
            listAdapter.setList(detailList.take(3))
            // The see-more row appears only when more than three products exist; with exactly
            // three, all are already shown.
            if(detailList.size>3){
                show(mBinding.llSeeMore)
            }else{
                hide(mBinding.llSeeMore)
            }
            mBinding.tvPrice1.text = mBean?.refundAmount?.addPriceUnit()
            mBinding.tvPrice2.text = mBean?.refundAmount?.addPriceUnit()
            // Only the type PARTIAL_RETURN_REFUND gets the partial-return title; any other value,
            // including null, gets the whole-order title.
            mBinding.myTitleView.tvTitle.text = if(mBean?.type == "PARTIAL_RETURN_REFUND") "部分退货" else "整单退货"
        }
        getAfterSaleWarehouseExpressInfo()
        viewModel.addressList().observe(this) {
            // The first address with isDefault equal to 1 becomes the choice, or null if none has
            // it. It is drawn at once only in pickup mode; otherwise the mode observer draws it
            // later.
            mChoiceAddressData = it?.firstOrNull { it.isDefault == 1 }
            if(viewModel.mReturnType.value==AfterReturnViewModel.RETRUN_INDOOR){
                setAddress()
            }

        }
    }

    private fun getAfterSaleWarehouseExpressInfo(){
        viewModel.afterSaleWarehouseExpressInfo().observe(this){
            mSenderAddrBean = it
            // In self-return mode the recipient text is filled in directly. In pickup mode the
            // stored bean is used later, when the user switches mode.
            if(viewModel.mReturnType.value==AfterReturnViewModel.RETRUN_MYSELF){
                mBinding.tvMailingName.text = "收件人：${mSenderAddrBean?.userName}"
                mBinding.tvMailingPhone.text = "手机号：${mSenderAddrBean?.userMobile}"
                mBinding.tvMailingAddress.text =
                    "详细地址：${mSenderAddrBean?.provinceName}${mSenderAddrBean?.cityName}${mSenderAddrBean?.countyName}${mSenderAddrBean?.addr}"
            }
        }
    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        // Only messages with code 1003 open the tips dialog; the base class handles all messages
        // first.
        if(msg.code == 1003){
            showTipsDialog(msg.msg)
        }
    }

    private fun showTipsDialog(string: String) {
        // If a tips dialog is already showing, a later message is ignored rather than replacing
        // it.
        if(mConfirmDialog!=null && mConfirmDialog!!.isShowing){
            return
        }
        mConfirmDialog = ConfirmDialog(mContext)
        mConfirmDialog?.setTitleStr("提示")
        mConfirmDialog?.setMessageStr(string)
        mConfirmDialog?.setBtnRight("确认"){
            mConfirmDialog?.dismiss()
        }
        mConfirmDialog?.show()
    }

    override fun initIntentData() {
        // A missing extra becomes an empty order id.
        viewModel.aftersaleOrderId = intent?.getStringExtra("aftersaleOrderId") ?:""
    }

    override fun getLayoutId(): Int = R.layout.activity_after_return

}
