/*
 * Second registration step. It takes the phone, code and password from the starting intent,
 * collects address and clinic details through the view model, and registers the user. A
 * combination of five LiveData values enables the confirm button only while all five fields are
 * non-empty. The address comes from a bottom-sheet picker that loads in three stages: a tap on the
 * address text loads provinces, a province click loads its cities, and a city click loads its
 * counties. After a successful register call the user is stored, a login event is posted, and both
 * registration screens close before the main screen opens.
 */
package com.alnenex.lichi.ui.register

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alnenex.common.ViewModelUtils.CombineLiveDataOf5
import com.alnenex.common.app.AppManager
import com.alnenex.common.base.BaseActivity
import com.alnenex.common.view.itemview.MyTitleView
import com.alnenex.lichi.R
import com.example.module_core.constant.WebUrlString
import com.alnenex.lichi.databinding.ActivityRegisterForTwoBinding
import com.alnenex.lichi.extension.isEnableBackground
import com.alnenex.lichi.ui.login.viewModel.RegisterForOneViewModel
import com.alnenex.lichi.ui.main.MainActivity
import com.alnenex.lichi.ui.web.WebActivity
import com.example.module_core.utils.UserUtils
import com.alnenex.lichi.view.addresspick.AddressPickerView
import com.alnenex.lichi.view.addresspick.YwpAddressBean.AddressItemBean

/**
 * @Description 注册第二页
 */

class RegisterForTwoActivity : BaseActivity<RegisterForOneViewModel, ActivityRegisterForTwoBinding>() {

    /**
     * Each of these getters calls findViewById on every access; the view is not cached.
     */
    private val myTitleView: MyTitleView get() = findViewById(R.id.myTitleView)
    private val llAgree: LinearLayout get() = findViewById(R.id.llAgree)
    private val ivAgree: ImageView get() = findViewById(R.id.ivAgree)
    private val tvConfirm: TextView get() = findViewById(R.id.tvConfirm)
    private val tvLogin: TextView get() = findViewById(R.id.tvLogin)
    private val tvChoiceAddress: TextView get() = findViewById(R.id.tvChoiceAddress)
    private val tvUserText: TextView get() = findViewById(R.id.tvUserText)

    private var addressPickerView: AddressPickerView? = null
    private var isAgree = false //是否同意协议

    /**
     * Picker positions index into these lists, so each list must match what was last given to the
     * picker. Each one is cleared and refilled on every load.
     */
    private var provinces: ArrayList<AddressItemBean> = ArrayList()
    private var citys: ArrayList<AddressItemBean> = ArrayList()
    private var countys: ArrayList<AddressItemBean> = ArrayList()

    override fun layoutId(): Int {
        return R.layout.activity_register_for_two
    }

    /**
     * The dialog is lazy so it is built with mContext on first use, which is in initPickerView
     * during initView.
     */
    private val bottomSheetDialog: BottomSheetDialog by lazy { BottomSheetDialog(mContext) }
    private val content: View by lazy { LayoutInflater.from(this).inflate(R.layout.dialog_sheet_address, null) }

    companion object {
        /**
         * Sends the first step's values as extras under the keys that initView reads back.
         */
        fun startActivity(context: Context, phone: String, code: String, password: String) {
            val intent = Intent(context, RegisterForTwoActivity::class.java)
            intent.putExtra("phone", phone)
            intent.putExtra("code", code)
            intent.putExtra("password", password)
            context.startActivity(intent)
        }
    }

    override fun initData(isLoadShow: Boolean) {
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding?.viewModel2 = viewModel

        viewModel.phone.value = intent.getStringExtra("phone")
        viewModel.code.value = intent.getStringExtra("code")
        viewModel.password.value = intent.getStringExtra("password")
        // passwordAgain gets the same password extra, so the confirmation always matches the
        // password.
        viewModel.passwordAgain.value = intent.getStringExtra("password")

        // The lambda parameter names do not match their sources. In order they are address, area,
        // recName, contactNumber and clinicName. For example, an empty area disables the button
        // even when the other four are filled.
        CombineLiveDataOf5(
            viewModel.address, viewModel.area, viewModel.recName,
            viewModel.contactNumber, viewModel.clinicName
        ) { name, specialty, charge, phone, pass ->
            !name.isNullOrEmpty() && !specialty.isNullOrEmpty() && !charge.isNullOrEmpty() &&
                    !phone.isNullOrEmpty() && !pass.isNullOrEmpty()
        }.observe(mContext) {
            tvConfirm.isEnabled = it//是否可用
            isEnableBackground(tvConfirm, mContext, it, 45f)
        }
        initPickerView()
    }


    /**
     * These names are kept apart from the joined viewModel.address because register takes them as
     * three separate parts. They stay empty until the picker's sure callback runs.
     */
    private var provinceName = ""
    private var cityName = ""
    private var countysName = ""
    private fun initPickerView() {
        bottomSheetDialog.setContentView(content)
        bottomSheetDialog.setOnDismissListener {}
        addressPickerView = content.findViewById(R.id.address_picker)
        // The picker starts with null. Real province data is given to it later in the
        // tvChoiceAddress handler.
        addressPickerView?.initData(null)
        addressPickerView?.setOnAddressPickerSure(object : AddressPickerView.OnAddressPickerSureListener {
            override fun onSureClick(province: String, city: String, district: String) {
                provinceName = province
                cityName = city
                countysName = district
                // The parts are joined with no separator, so "A", "B" and "C" become "ABC".
                // Setting this value also feeds the five-field check that enables confirm.
                viewModel.address.value = province + city + district
                bottomSheetDialog.dismiss()
            }

            override fun onProvicenClick(position: Int) {
                // The position must be valid in provinces. This is only true if provinces holds
                // the same list last given to the picker.
                viewModel.getCityInfo(provinces[position].i).observe(mContext) {
                    it?.let { data ->
                        citys.clear()
                        data.forEach { bean ->
                            citys.add(AddressItemBean(bean.cityId, bean.name, ""))
                        }
                        addressPickerView?.setCity(citys)
                    }
                }
            }

            override fun onCityClick(position: Int) {
                // In the same way, the position indexes into citys, which the province click just
                // rebuilt.
                viewModel.getCountyInfo(citys[position].i).observe(mContext) {
                    it?.let { data ->
                        countys.clear()
                        data.forEach { bean ->
                            countys.add(AddressItemBean(bean.countyId, bean.name, ""))
                        }
                        addressPickerView?.setDistrict(countys)
                    }
                }
            }
        })
    }

    override fun initListeners() {
        myTitleView.ivBack.setOnClickListener { finishActivity() }
        llAgree.setOnClickListener {
            isAgree = !isAgree
            ivAgree.setImageResource(
                if (isAgree) {
                    R.mipmap.icon_shopcart_choose_s
                } else {
                    R.mipmap.icon_shopcart_choose_n
                }
            )
        }
        tvConfirm.setOnClickListener {
            // The agreement toggle is checked here, not in the combined check, so the button can
            // look enabled while this guard still blocks the request.
            if (!isAgree) {
                ToastUtils.showShort("请先同意《示例科技协议》")
                return@setOnClickListener
            }
            // register returns LiveData, and every success step below runs inside its observer.
            viewModel.register(provinceName, cityName, countysName).observe(mContext) {
                ToastUtils.showShort("注册成功")
                UserUtils.getInstance().user = it
                UserUtils.getInstance().saveUser2Cache(it)
                // Listeners for "login_success" elsewhere can react to the new session.
                LiveEventBus.get<String>("login_success").post("")
                // Closes the first registration step through AppManager, so Back from the main
                // screen does not return to registration.
                AppManager.getInstance().finishActivity(RegisterForOneActivity::class.java)
                MainActivity.startActivity(mContext)
                finishActivity()
            }
        }
        tvLogin.setOnClickListener {
            AppManager.getInstance().finishActivity(RegisterForOneActivity::class.java)
            finishActivity()
        }
        tvChoiceAddress.setOnClickListener {
            // Provinces are fetched again on every tap, and the sheet opens only after non-null
            // data arrives. If the list comes back empty, the picker keeps its old data but the
            // sheet still shows.
            viewModel.getAllProvince().observe(mContext) {
                it?.let { data ->
                    provinces.clear()
                    data.forEach { bean ->
                        provinces.add(AddressItemBean(bean.provinceId, bean.name, ""))
                    }
                    if (provinces.size > 0) {
                        addressPickerView?.initData(provinces)
                    }
                    bottomSheetDialog.show()
                }
            }
        }
        tvUserText.setOnClickListener {
            WebActivity.startActivity(mContext, "用户协议", WebUrlString.getInstance().USER_AGREEMENT)
        }
    }

    private fun finishActivity() {
        // The soft keyboard is hidden after finish() has been called.
        finish()
        hideSoftInputView()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The Back key goes through finishActivity, so the keyboard is also hidden. Returning true
        // consumes the event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishActivity()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The dialog already exists from initPickerView, so this dismisses the instance that may
        // be showing.
        bottomSheetDialog.dismiss()
    }
}
