/*
 * Shows the user's saved shipping addresses and lets them add, edit or delete entries. In choice
 * mode, tapping a row sends that address back over the event bus and closes the screen. Launch
 * extras are read into isChoiceAddress and addressId. initData then loads the list from the view
 * model, marks the row whose id equals addressId, and re-posts that row when it was the one just
 * edited. Adding and editing go through EditAddressActivity with request code 111, and a RESULT_OK
 * return stores the returned id and reloads the list.
 */
package com.alnenex.lichi.ui.mine.address

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.example.module_core.constant.HomeConfigUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.common.view.dialog.OneBtnDialog
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivityAddressBinding
import com.alnenex.lichi.databinding.EmptyViewNewBinding
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.sensor.NewSensorEventHelper
import com.alnenex.lichi.ui.mine.address.adapter.AddressAdapter
import com.alnenex.lichi.ui.mine.address.viewModel.AddressViewModel
import com.alnenex.lichi.ui.order.bean.AddressListBean
import com.alnenex.lichi.view.dialog.ConfirmDialog
import com.alnenex.lichi.view.pop.EditInvoicePopupWindow
import org.json.JSONObject

/**
 * des：个人中心-地址列表
 */
class AddressActivity : NewBaseVMActivity<AddressViewModel, ActivityAddressBinding>() {

    /**
     * Kept in a field so deleteAddress can see whether a confirmation is already on screen and
     * avoid opening a second one.
     */
    private var confirmDialog: ConfirmDialog? = null

    /**
     * 是否选择收货地址  true 点击返回相应的收货地址 false 不需要
     */
    private var isChoiceAddress = false

    /**
     * Id of the address the caller currently has selected, used to set isCheck on the matching row
     * after each load.
     */
    private var addressId = ""

    /**
     * The adapter takes isChoiceAddress only when it is first accessed, so the launch extras must
     * be read before that happens.
     */
    private val listAdapter by lazy { AddressAdapter(isChoiceAddress) }

    //修改地址后的地址id
    private var changeAddressId = ""

    /**
     * Inflated without a parent because the adapter attaches it through setEmptyView whenever the
     * list is empty.
     */
    private val mEmptyView by lazy {
        EmptyViewNewBinding.inflate(LayoutInflater.from(mContext), null, false)
    }

    companion object {
        /**
         * Starts without extras, so choice mode stays off and no row is preselected.
         */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, AddressActivity::class.java))
        }

        /**
         * @param isChoiceAddress true 点击返回相应的收货地址 false 不需要
         */
        fun startActivity(context: Context, isChoiceAddress: Boolean, addressId: String) {
            context.startActivity(
                Intent(
                    context,
                    AddressActivity::class.java
                ).apply {
                    // These keys must match the ones read in initIntentData.
                    putExtra("isChoiceAddress", isChoiceAddress)
                    putExtra("addressId", addressId)
                })
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_address
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerView.adapter = listAdapter
        mEmptyView.tvText.text = "暂无数据"
        listAdapter.setEmptyView(mEmptyView.root)
        listAdapter.addChildClickViewIds(R.id.ivMore)

        // The self-pick entry is shown only in choice mode with "show" equal to 1. For example,
        // show=1 on a plain start still gives GONE. A missing "show" key reads as 0, which hides
        // it. If the config is absent or empty, the view keeps its layout defaults.
        HomeConfigUtils.instance.getHomeConfigBean()?.SELF_PICK_CONFIG?.let {
            if (StringUtils.isEmpty(it)) return@let
            JSONObject(it).run {
                val show = optInt("show")
                val title = optString("title")
                val msg = optString("msg")
                mBinding.tvGetMySelf.visibility =
                    if (!isChoiceAddress || show != 1) View.GONE else View.VISIBLE
                mBinding.tvGetMySelf.text = title
                mBinding.tvGetMySelf.setOnClickFastListener {
                    OneBtnDialog(mContext).apply {
                        setTitleStr(title)
                        setMessageStr(msg)
                        setBtnStr("知道了")
                    }.show()
                }
            }
        }

        NewSensorEventHelper.pageView(
            "我的",
            "收货地址",
            "Address_View"
        )
    }

    override fun initListeners() {
        mBinding.myTitleView.ivBack.setOnClickListener {
            finish()
        }
        // Outside choice mode, row taps do nothing. In choice mode, the tapped bean is posted on
        // "choice_address" and the screen closes.
        listAdapter.setOnItemClickListener { adapter, _, position ->

            if (!isChoiceAddress) return@setOnItemClickListener

            val data = listAdapter.data[position]
            LiveEventBus.get<AddressListBean>("choice_address").post(data)

            finish()
        }

        listAdapter.setOnItemChildClickListener { adapter, view, position ->

            val checkData = listAdapter.data[position]

            when (view.id) {
                R.id.ivMore -> {

                    val window = EditInvoicePopupWindow(mContext, "编辑", "删除")
                    window.showDown(view)

                    window.setOnClick(object : EditInvoicePopupWindow.OnClick {

                        override fun check(pos: Int) {

                            // Position 0 of the popup is the edit entry, and any other position
                            // deletes.
                            if (pos == 0) {
                                //编辑
                                EditAddressActivity.startActivityForResult(
                                    mContext as Activity,
                                    111,
                                    checkData
                                )
                            } else {
                                //删除
                                deleteAddress(checkData)
                            }

                            // Closes the popup after either action runs.
                            window.dismiss()
                        }
                    })
                }
            }
        }

        // Adds a new address with no bean, using the same request code 111 so its result takes the
        // same reload path as an edit.
        mBinding.tvAddress.setOnClickFastListener {
            EditAddressActivity.startActivityForResult(
                mContext as Activity,
                111
            )
        }
    }

    /**
     * 删除地址
     */
    private fun deleteAddress(checkData: AddressListBean) {
        // Returns early while a confirmation is showing, so repeated taps cannot stack dialogs.
        if (confirmDialog?.isShowing == true) {
            return
        }
        confirmDialog = ConfirmDialog(mContext)
        confirmDialog?.apply {
            setTitleStr("温馨提示")
            setMessageStr("是否确定要删除该地址？")
            setBtnLeft("取消") {
                dismiss()
            }
            setBtnRight("删除") {
                dismiss()
                // Each time the delete result emits, the list reloads and the deletion is
                // announced. This happens whatever the emitted value is.
                viewModel.deleteAddress(checkData.id).observe(mContext as LifecycleOwner) {
                    initData()
                    LiveEventBus.get<String>("LE_DELETE_ADDRESS").post("")
                }

            }
            show()
        }
    }

    override fun initData(isLoadShow: Boolean) {
        viewModel.addressList().observe(mContext as LifecycleOwner) {

            if (it == null) {
                return@observe
            }
            // Rows are replaced first and their isCheck flags are set afterwards. Because the
            // flags change after setList, notifyDataSetChanged is needed to redraw them.
            listAdapter.setList(it)
            listAdapter.data.forEach { bean ->
                bean.apply {
                    isCheck = id == addressId
                }
            }
            listAdapter.notifyDataSetChanged()

            // When the edited address is the one the caller has selected, its reloaded data is
            // posted on "edit_address" so the caller can refresh its copy.
            if (changeAddressId == addressId) {
                val addressListBean = listAdapter.data.firstOrNull { bean ->
                    bean.id == changeAddressId
                }

                if (addressListBean != null) {
                    LiveEventBus.get<AddressListBean>("edit_address").post(addressListBean)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                111 -> {
                    // A missing extra becomes an empty id before the list is reloaded.
                    changeAddressId = data?.getStringExtra("addressId") ?: ""
                    initData()
                }
            }
        }
    }

    override fun initIntentData() {
        // Defaults to false and an empty id when the plain startActivity was used.
        isChoiceAddress = intent.getBooleanExtra("isChoiceAddress", false)
        addressId = intent.getStringExtra("addressId") ?: ""
    }

}
