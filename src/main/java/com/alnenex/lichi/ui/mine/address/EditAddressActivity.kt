/*
 * Lets the user add a new delivery address or edit an existing one, and returns the result to the
 * calling screen. initIntentData copies the serialized AddressListBean extra into the view model,
 * and initView then reads viewModel.id, so initIntentData must run first: an empty id means add
 * mode, anything else means edit mode. The region is chosen in a bottom-sheet picker that loads
 * provinces, then cities, then counties through view-model LiveData calls. Save checks the fields
 * in order, calls editAddress and sends the id back through setResult.
 */
package com.alnenex.lichi.ui.mine.address

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.utils.LocationBeanUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivityEditAddressBinding
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.ui.mine.address.viewModel.EditAddressViewModel
import com.alnenex.lichi.ui.order.bean.AddressListBean
import com.alnenex.lichi.view.addresspick.AddressPickerView
import com.alnenex.lichi.view.addresspick.YwpAddressBean

class EditAddressActivity : NewBaseVMActivity<EditAddressViewModel, ActivityEditAddressBinding>() {

    /**
     * The address passed in, or null when adding. The switch listener reads its isDefault, not the
     * switch's current state.
     */
    private var addressBean: AddressListBean? = null
    private var addressPickerView: AddressPickerView? = null
    /**
     * Rebuilt from the latest load. Picker click positions index into these lists, so each list
     * must match what the picker is showing.
     */
    private var provinces: ArrayList<YwpAddressBean.AddressItemBean> = ArrayList()
    private var citys: ArrayList<YwpAddressBean.AddressItemBean> = ArrayList()
    private var countys: ArrayList<YwpAddressBean.AddressItemBean> = ArrayList()

    /**
     * Lazy, so the dialog is first built when initPickerView sets its content.
     */
    private val bottomSheetDialog: BottomSheetDialog by lazy {
        BottomSheetDialog(mContext)
    }

    private val content: View by lazy {
        LayoutInflater.from(this).inflate(R.layout.dialog_sheet_address, null)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_edit_address
    }

    override fun initData(isLoadShow: Boolean) {

    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        // The id comes from initIntentData; an empty string selects add mode.
        if (!StringUtils.isEmpty(viewModel.id)) {
            mBinding.myTitleView.tvTitle.text = "编辑收货地址"
            mBinding.tvDelete.visibility = View.VISIBLE
        } else {
            mBinding.myTitleView.tvTitle.text = "新增收货地址"
            mBinding.tvDelete.visibility = View.GONE
            // A new address starts with the region from LocationBeanUtils, so the picker's
            // defaults and the save check use it until the user picks another.
            viewModel.province.value = LocationBeanUtils.province
            viewModel.city.value = LocationBeanUtils.city
            viewModel.country.value = LocationBeanUtils.country
            LogUtils.i("hththt",viewModel.province.value)
            LogUtils.i("hththt",viewModel.city.value)
            LogUtils.i("hththt",viewModel.country.value)
        }

        // Only isDefault == 1 shows the switch on; 0 or any other value shows it off.
        mBinding.switchView.isOpened = viewModel.isDefault.value == 1
        initPickerView()
    }

    override fun initListeners() {
        mBinding.myTitleView.ivBack.setOnClickListener {
            hideSoftInputView()
            finish()
        }
        mBinding.switchView.setOnClickFastListener {
            // If the address came in as default, the switch cannot be turned off. A new address
            // (null bean) can always toggle.
            if (addressBean?.isDefault == 1) {
                ToastUtils.showShort("请必须设置一个默认地址")
            } else {
                mBinding.switchView.isOpened = !mBinding.switchView.isOpened
                viewModel.isDefault.value = if (mBinding.switchView.isOpened) 1 else 0
            }
        }
        mBinding.tvAddCity.setOnClickListener {
            // Each tap asks for the provinces again and shows the sheet when they arrive.
            viewModel.getAllProvince().observe(mContext as LifecycleOwner) {
                // The list is cleared and rebuilt on each emission. The picker gets the current
                // province, city and county values so it can preselect them; null values are
                // passed as empty strings.
                if (it != null) {
                    provinces.clear()
                    for (addressEntity in it) {
                        provinces.add(YwpAddressBean.AddressItemBean(addressEntity.provinceId, addressEntity.name, ""))
                    }
                    if (provinces.size > 0) {
                        addressPickerView?.initData(provinces)
                        addressPickerView?.initDefaultData(viewModel.province.value ?: "", viewModel.city.value ?: "", viewModel.country.value
                                ?: "")
                    }

                    // The sheet opens even when the list is empty.
                    bottomSheetDialog.show()
                }
            }
        }
        mBinding.tvDelete.setOnClickFastListener {
            // Once the delete call emits, the screen returns RESULT_OK with an empty intent and
            // posts an empty string on the LE_DELETE_ADDRESS bus channel for any subscriber.
            viewModel.deleteAddress().observe(mContext as LifecycleOwner) {
                ToastUtils.showShort("删除成功")
                setResult(RESULT_OK, Intent())
                LiveEventBus.get<String>("LE_DELETE_ADDRESS").post("")
                finish()
            }
        }
        mBinding.tvSave.setOnClickFastListener {
            // The first failing check shows its toast and stops the save. For example, a
            // 10-character phone fails the length check; an 11-character phone that isMobileSimple
            // rejects gets the next toast. Only the province is required, not the city or county.
            when {
                StringUtils.isEmpty(viewModel.name.value) -> ToastUtils.showShort("请输入联系人")
                StringUtils.isEmpty(viewModel.phone.value) -> ToastUtils.showShort("请输入联系电话")
                (viewModel.phone.value?.length ?: 0) < 11 -> ToastUtils.showShort("请输入11位纯数字手机号码，中间不要包含空格、字母或特殊符号")
                RegexUtils.isMobileSimple(viewModel.phone.value).not() -> ToastUtils.showShort("请输入正确的手机号")
                StringUtils.isEmpty(viewModel.province.value) -> ToastUtils.showShort("请选择所在地区")
                StringUtils.isEmpty(viewModel.addr.value) -> ToastUtils.showShort("请输入详细地址")
                else -> {
                    // The id returned is whatever viewModel.id holds when the save emits.
                    viewModel.editAddress().observe(mContext as LifecycleOwner) {
                        if (!StringUtils.isEmpty(viewModel.id)) {
                            ToastUtils.showShort("编辑成功")
                        } else {
                            ToastUtils.showShort("新增成功")
                        }
                        val currentIntent = Intent()
                        currentIntent.putExtra(EDIT_RESULT_ADDRESS_ID_KEY, viewModel.id)
                        setResult(RESULT_OK, currentIntent)
                        finish()
                    }
                }
            }
        }
    }

    private fun initPickerView() {
        // The content view is attached once here; later taps only reload data and show the sheet.
        bottomSheetDialog.setContentView(content)
        bottomSheetDialog.setOnDismissListener {

        }
        addressPickerView = content.findViewById(R.id.address_picker)
        // The picker starts with no data until the first province load.
        addressPickerView?.initData(null)
        addressPickerView?.setOnAddressPickerSure(object : AddressPickerView.OnAddressPickerSureListener {
            override fun onProvicenClick(position: Int) {
                // The tapped position indexes provinces, and its i value is passed as the id for
                // the city query. The result replaces citys and is shown in the picker.
                viewModel.getCityInfo(provinces.get(position).i).observe(mContext as LifecycleOwner) {
                    if (it != null) {
                        citys.clear()
                        for (addressEntity in it) {
                            citys.add(YwpAddressBean.AddressItemBean(addressEntity.cityId, addressEntity.name, ""))
                        }
                        addressPickerView?.setCity(citys)
                    }
                }
            }

            override fun onSureClick(provinceCode: String, cityCode: String, districtCode: String) {
                // The three values from the picker overwrite the view model's region; the sheet
                // then closes.
                viewModel.province.value = provinceCode
                viewModel.city.value = cityCode
                viewModel.country.value = districtCode
                bottomSheetDialog.dismiss()
            }

            override fun onCityClick(position: Int) {
                // This works like the province step: it indexes citys and fills countys for the
                // district list.
                viewModel.getCountyInfo(citys.get(position).i).observe(mContext as LifecycleOwner) {
                    if (it != null) {
                        countys.clear()
                        for (addressEntity in it) {
                            countys.add(YwpAddressBean.AddressItemBean(addressEntity.countyId, addressEntity.name, ""))
                        }
                        addressPickerView?.setDistrict(countys)
                    }
                }
            }
        })
    }

    override fun initIntentData() {
        // A missing extra leaves addressBean null, so every field falls back to "" or 0, which is
        // add mode.
        addressBean = intent?.getSerializableExtra("data") as AddressListBean?
        viewModel.name.value = addressBean?.recPerson ?: ""
        viewModel.phone.value = addressBean?.telephone ?: ""
        viewModel.province.value = addressBean?.address?.province ?: ""
        viewModel.city.value = addressBean?.address?.city ?: ""
        viewModel.country.value = addressBean?.address?.county ?: ""
        viewModel.addr.value = addressBean?.addr ?: ""
        viewModel.isDefault.value = addressBean?.isDefault ?: 0
        // An empty id here is what initView and the save toast treat as a new address.
        viewModel.id = addressBean?.id ?: ""
    }

    companion object {
        /**
         * The extra key that carries the saved address id back to the caller.
         */
        const val EDIT_RESULT_ADDRESS_ID_KEY = "addressId"

        /**
         * Passing no data opens the screen in add mode. The caller gets RESULT_OK after a save or
         * delete.
         */
        fun startActivityForResult(context: Activity, requestCode: Int, data: AddressListBean? = null) {
            val intent = Intent(context, EditAddressActivity::class.java)
            intent.putExtra("data", data)
            context.startActivityForResult(intent, requestCode)
        }
    }
}
