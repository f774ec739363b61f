/*
 * Shows order search results: it reads the search text from the intent, puts it in the search box
 * and hosts a MainOrderFragment built with that text in the fl container. The activity, its two
 * dialogs and the fragment are tied together through MainOrderViewModel. The screening dialog
 * writes orderScreenBean and pushes it to the fragment. The sub-account dialog writes subUserId,
 * and the observer on subUserId reloads the fragment and shows or hides the delete icon. initData
 * loads the sub-account list and the month-pay check, which decide whether the account panel is
 * visible and which flag the screening dialog gets.
 */
package com.alnenex.lichi.ui.order_details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.example.module_core.utils.LocationUtils
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivitySearchOrderDataBinding
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.helper.OrderDetailsHelper
import com.alnenex.lichi.ui.order_details.dialog.ChangeSubAccountForOrderDialog
import com.alnenex.lichi.ui.order_details.dialog.OrderListScreenDialog
import com.alnenex.lichi.ui.order_details.fragment.MainOrderFragment
import com.alnenex.lichi.ui.order_details.viewModel.MainOrderViewModel

class SearchOrderDataActivity : NewBaseVMActivity<MainOrderViewModel, ActivitySearchOrderDataBinding>() {

    /**
     * Stays false until checkMonthPayType reports true; the value is read only when a screening
     * dialog is built.
     */
    private var isHaveMouthEnd = false // 是否可以月结账户支付

    companion object {
        /**
         * Passes the text under the "searchStr" extra, which initIntentData reads back into the
         * view model.
         */
        fun startActivity(context: Context, searchStr: String) {
            val intent = Intent(context, SearchOrderDataActivity::class.java)
            intent.putExtra("searchStr", searchStr)
            context.startActivity(intent)
        }
    }

    // 切换子账号弹框
    internal var mChangeSubAccountDialog: ChangeSubAccountForOrderDialog? = null
    private var mScreenDialog: OrderListScreenDialog? = null
    /**
     * Built on first access from the searchStr value at that moment, with an empty first argument;
     * later changes to searchStr do not reach the fragment.
     */
    private val fragment by lazy {
        MainOrderFragment.newInstance("", viewModel.searchStr.value ?: "")
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.etSearch.setText(viewModel.searchStr.value)
        supportFragmentManager.beginTransaction().replace(R.id.fl, fragment).commit()
    }

    override fun initListeners() {
        mBinding.ivBack.setOnClickFastListener {
            finish()
        }
        mBinding.llSearchGoods.setOnClickFastListener {
            finish()
        }
        mBinding.tvScreen.setOnClickFastListener {
            // Only for location "GZ" with no cached warehouse data: fetch it and open the dialog
            // once it arrives. Otherwise the dialog opens at once with whatever is cached, which
            // may be null.
            if (viewModel.getAreaWareHouseLiveData().value == null && "GZ" == LocationUtils.location) {
                viewModel.getAreaWareHouse().observe(mContext as LifecycleOwner) {
                    showScreenDialog()
                }
            } else {
                showScreenDialog()
            }
        }
        // Reloads the account list, then clears subUserId; the subUserId observer then reloads the
        // fragment and hides this icon.
        mBinding.wlChildAccount.ivDeleteAccount.setOnClickFastListener {
            viewModel.getUserSubAccount().observe(mContext as LifecycleOwner) {
                viewModel.subUserId.value = ""
            }
        }
        // Any change, empty or not, makes the fragment request data again; an empty id also blanks
        // the shown account name.
        viewModel.subUserId.observe(mContext as LifecycleOwner) {
            fragment.requestData()
            if (StringUtils.isEmpty(it)) {
                mBinding.wlChildAccount.ivDeleteAccount.hide()
                mBinding.wlChildAccount.tvAccountName.text = ""
            } else {
                mBinding.wlChildAccount.ivDeleteAccount.show()
            }
        }
        mBinding.wlChildAccount.ivChangeAccount.setOnClickFastListener {
            viewModel.getUserSubAccount().observe(mContext as LifecycleOwner) {
                val list = OrderDetailsHelper.getChildForUserId(it)
                // Each entry's child list is cleared, and only the entry whose userId equals the
                // current subUserId is marked as the current login.
                for (bean in list) {
                    if (bean.childList != null) {
                        bean.childList?.clear()
                    }
                    bean.currentLogin = bean.userId == viewModel.subUserId.value
                }
                // A new dialog is built only when none is showing, so repeated emissions do not
                // stack dialogs.
                if (mChangeSubAccountDialog == null || !mChangeSubAccountDialog!!.isShowing) {
                    mChangeSubAccountDialog = ChangeSubAccountForOrderDialog(mContext, list, "切换子账号"
                    ) { bean ->
                        viewModel.subUserId.value = bean.userId
                        mBinding.wlChildAccount.tvAccountName.text = bean.userName
                        mChangeSubAccountDialog?.dismiss()
                    }
                    mChangeSubAccountDialog?.show()
                }
            }
        }
    }

    /**
     * Does nothing while a screening dialog is visible. Otherwise it builds one from the cached
     * warehouse data, the current filter and the month-pay flag. On confirm it stores the chosen
     * filter, passes it to the fragment and closes the dialog.
     */
    internal fun showScreenDialog() {
        if (mScreenDialog != null && mScreenDialog!!.isShowing) {
            return
        }
        OrderListScreenDialog(
            mContext,
            viewModel.getAreaWareHouseLiveData().value,
            viewModel.orderScreenBean,
            isHaveMouthEnd
        ).run {
            mScreenDialog = this
            setCallBack {
                LogUtils.a("hththt", it.toString())
                viewModel.orderScreenBean = it
                fragment.refreshOrderScreenBean(viewModel.orderScreenBean)
                dismiss()
            }
            show()
        }
    }

    override fun initData(isLoadShow: Boolean) {
        viewModel.getUserSubAccount().observe(mContext as LifecycleOwner) {
            // The sub-account panel is shown only when the helper returns at least one child
            // account.
            if (OrderDetailsHelper.getChildForUserId(it).size > 0) {
                mBinding.wlChildAccount.llChildAccount.show()
            } else {
                mBinding.wlChildAccount.llChildAccount.hide()
            }
        }
        viewModel.checkMonthPayType().observe(mContext as LifecycleOwner) {
            // A null result counts as false.
            isHaveMouthEnd = it != null && it
        }
    }

    override fun initIntentData() {
        viewModel.searchStr.value = intent.getStringExtra("searchStr")
    }

    override fun onRestart() {
        super.onRestart()
        // Each return to this screen is passed on to the fragment through reStart.
        fragment.reStart()
    }
}
