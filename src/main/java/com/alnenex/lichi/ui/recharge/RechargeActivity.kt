/*
 * Recharge screen. It lists preset amounts loaded through the view model and lets the user pick
 * one or type another amount. Once the agreement box is ticked, it opens RechargePayActivity with
 * that choice. A preset row and the other-amount field are mutually exclusive: picking a row sets
 * isCheckOtherPrice to false, and choosing the other amount unchecks every row. The pay button's
 * text and enabled state are recomputed through setBottomText whenever inputPayPrice or
 * isCheckOtherPrice changes. The agreement tick persists in shared preferences under
 * as_agree_recharge.
 */
package com.alnenex.lichi.ui.recharge

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.constant.WebUrlString
import com.example.module_core.utils.AsShardPreUtils
import com.alnenex.common.base.BaseActivity
import com.alnenex.common.utils.AppUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivityRechargeBinding
import com.alnenex.lichi.ui.recharge.adapter.RechargeAdapter
import com.alnenex.lichi.ui.recharge.viewModel.RechargeViewModel
import com.alnenex.lichi.ui.web.WebActivity

class RechargeActivity:BaseActivity<RechargeViewModel,ActivityRechargeBinding>() {


    companion object {

        fun startActivity(context: Context) {
            context.startActivity(Intent(context, RechargeActivity::class.java))
        }


        fun getIntent(context: Context, page:Int): Intent {
            val intent = Intent(context, RechargeActivity::class.java)

            return intent
        }

    }


    /**
     * Mirrors the persisted agreement flag. It is loaded in initView, toggled by llCheck and
     * checked before paying.
     */
    private var isCheckAgreement=false
    private val listAdapter= RechargeAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.viewModel=viewModel
        mBinding.recyclerView.layoutManager=LinearLayoutManager(mContext)
        mBinding.recyclerView.adapter=listAdapter
        // Defaults to false until the user has toggled the box once.
        isCheckAgreement= AsShardPreUtils.getInstant().getBoolPreferenceByParamName("as_agree_recharge", false)
        setCheck()
    }

    private fun setCheck() {
        mBinding.ivCheckAgreement.setImageResource( if (isCheckAgreement) R.mipmap.icon_shopcart_choose_s else R.mipmap.icon_shopcart_choose_n)
    }

    override fun initListeners() {
        mBinding.myTitleView.ivBack.setOnClickListener {
            finish()
        }
        mBinding.tvAgreement.setOnClickListener {
            WebActivity.startActivity(mContext, "励齿币充值服务条款", WebUrlString.instance.AGREEMENT_TOPUP)
        }


        // Moving focus to ll takes it off etOtherPrice, so a later tap on that field gains focus
        // again and triggers choiceOtherPrice.
        listAdapter.setOnItemClickListener { adapter, view, position ->
            hideSoftInputView()
            //取消键盘的焦点
            mBinding.ll.isFocusable = true
            mBinding.ll.isFocusableInTouchMode = true
            mBinding.ll.requestFocus()
            mBinding.etOtherPrice.clearFocus()

            val item=listAdapter.data[position]
            // Tapping the row that is already selected does nothing. Otherwise every row is
            // cleared first, so picking row 2 after row 0 leaves only row 2 checked.
            if (!item.isCheck){
                listAdapter.data.forEach {
                    it.isCheck=false
                }
                item.isCheck=true
                listAdapter.notifyDataSetChanged()
                //其他金额没有选中
                viewModel.isCheckOtherPrice.value = false
                showOtherPriceBgd()
                mBinding.etOtherPrice.clearFocus()
                mBinding.tvPay.text="支付"+item.payValue+"元"
            }
        }
        mBinding.llOtherPrice.setOnClickListener {
            choiceOtherPrice()
        }

        mBinding.etOtherPrice.setOnClickListener {
            choiceOtherPrice()
        }

        // Gaining focus counts as choosing the other amount, just like a click on the field or its
        // container.
        mBinding.etOtherPrice.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                choiceOtherPrice()
            }
        }

        //输入框的监听
        viewModel.inputPayPrice.observe(mContext) {
            setBottomText()
        }

        viewModel.isCheckOtherPrice.observe(mContext) {
            setBottomText()
        }

        mBinding.tvPay.setOnClickListener {
            //没有勾选
            if (!isCheckAgreement) {
                ToastUtils.showShort("请先阅读并认可《励齿币充值服务条款》")
                return@setOnClickListener
            }
            //点的是其他金额
            if (viewModel.isCheckOtherPrice.value==true){
                //没输入金额
                if (StringUtils.isEmpty(viewModel.inputPayPrice.value)) {
                    ToastUtils.showShort("请先输入要充值的金额")
                    return@setOnClickListener
                }

                // This is reached only with a non-empty typed amount.
                RechargePayActivity.startActivity(mContext, viewModel.inputPayPrice.value)
            }else{
                //点的是列表里边的

                val choiceItem=listAdapter.data.firstOrNull { it.isCheck }
                if (choiceItem == null) {
                    ToastUtils.showShort("请先选择要充值的金额")
                    return@setOnClickListener
                }
                RechargePayActivity.startActivity(mContext,choiceItem)

            }

        }
        mBinding.llCheck.setOnClickListener {
            isCheckAgreement=!isCheckAgreement
            // The new state is written immediately, so it survives leaving the screen.
            AsShardPreUtils.getInstant()
                .setBoolPreference("as_agree_recharge", isCheckAgreement)
            setCheck()
        }
    }

    override fun initData(isLoadShow: Boolean) {
        // Every record starts unchecked, so no preset is selected after loading. A null response
        // passes null to setList.
        viewModel.getCurrencyPayList().observe(mContext){item->
            item?.records?.forEach {
                it.isCheck=false
            }
            listAdapter.setList(item?.records)

        }

    }

    /**
     * Sets the flag first, which refreshes the pay button through its observer. It then repaints
     * the other-amount box from that flag and unchecks every row.
     */
    private fun choiceOtherPrice() {
        //其他金额
        viewModel.isCheckOtherPrice.value = true
        showOtherPriceBgd()
        listAdapter.data.forEach {
            it.isCheck=false
        }

        listAdapter.notifyDataSetChanged()
    }

    private fun showOtherPriceBgd() {
        // Reads the current flag, so it must run after isCheckOtherPrice is updated.
        mBinding.llOtherPrice.setBackgroundResource(if (viewModel.isCheckOtherPrice.value==true) R.drawable.shape_g_f24f18_l_ffffff_6 else R.drawable.shape_g_ebebeb_l_ffffff_6)
        mBinding.ivOtherCheck.setImageResource(if (viewModel.isCheckOtherPrice.value==true) R.mipmap.icon_shopcart_choose_s else R.mipmap.icon_shopcart_choose_n)
    }
    private fun setBottomText() {
        // An input of "50" shows 支付50元, and empty input shows 支付0元.
        mBinding.tvPay.text=if (StringUtils.isEmpty(viewModel.inputPayPrice.value))"支付0元" else "支付"+viewModel.inputPayPrice.value?.toInt()+"元"
        // The button is enabled when the typed value is non-empty and non-zero, or whenever the
        // other amount is not selected. For example, "0" with the other amount selected greys it
        // out, while a preset selection keeps it enabled even with empty input.
        val isEnable = !StringUtils.isEmpty(viewModel.inputPayPrice.value) && viewModel.inputPayPrice.value?.toDouble() != 0.0
        mBinding.tvPay.isEnabled= isEnable|| viewModel.isCheckOtherPrice.value!=true
        mBinding.tvPay.setBackgroundResource(if (isEnable|| viewModel.isCheckOtherPrice.value!=true) R.drawable.shape_g_df541c_45 else R.drawable.shape_g_999999_20)

    }




    override fun onStart() {
        super.onStart()
        // getUserAccount is called again on every onStart, so the coin balance is requested
        // whenever the screen becomes visible.
        viewModel.getUserAccount().observe(mContext){
            mBinding.tvCoinNum.text=AppUtils.DecimalFormat(it?.currency?.toString())
        }


    }

    override fun layoutId() = R.layout.activity_recharge
}
