/*
 * Second step of registration: it takes the phone, code and password from the previous screen,
 * collects the address and contact details through the bound view model, and submits the
 * registration. The address comes from a bottom-sheet picker that loads provinces, then cities,
 * then counties from the view model as the user drills down. The loaded lists are kept as fields
 * so picker positions can be mapped back to ids. Confirm requires the agreement toggle; on success
 * the user is stored, login_success is broadcast, AuthActivity opens and the earlier screens
 * close.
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
import com.alnenex.lichi.databinding.ActivityAuthRegisterForTwoBinding
import com.alnenex.lichi.extension.isEnableBackground
import com.alnenex.lichi.ui.login.LoginActivity
import com.alnenex.lichi.ui.login.viewModel.RegisterForOneViewModel
import com.alnenex.lichi.ui.web.WebActivity
import com.example.module_core.utils.UserUtils
import com.alnenex.lichi.view.addresspick.AddressPickerView
import com.alnenex.lichi.view.addresspick.YwpAddressBean

class AuthRegisterForTwoActivity:BaseActivity<RegisterForOneViewModel, ActivityAuthRegisterForTwoBinding>() {
    companion object{
        /**
         * Callers must pass all three values, because initView reads them back under these exact
         * extra keys.
         */
        fun startActivity(context: Context,phone:String,code:String,password:String) {
            context.startActivity(Intent(context, AuthRegisterForTwoActivity::class.java).apply {
                putExtra("phone",phone)
                putExtra("code",code)
                putExtra("password",password)
            })
        }
    }

    /**
     * Toggled by the llAgree row and checked before register is called; it starts false, so the
     * user must tap the row at least once.
     */
    private var isAgree = false
    /**
     * Each list holds the latest level loaded for the picker, and picker callbacks index into it
     * by position, so its order must match what the picker shows.
     */
    private var provinces = arrayListOf<YwpAddressBean.AddressItemBean>()
    private var citys = arrayListOf<YwpAddressBean.AddressItemBean>()
    private var countys = arrayListOf<YwpAddressBean.AddressItemBean>()

    private val bottomSheetDialog:BottomSheetDialog by lazy {
        BottomSheetDialog(mContext)
    }

    /**
     * Filled only by onSureClick and passed to register; they stay empty until the user confirms a
     * choice in the picker.
     */
    private var provinceName = ""
    private var cityName = ""
    private var countysName = ""
    private val content: View by lazy {
        LayoutInflater.from(this).inflate(R.layout.dialog_sheet_address,null)
    }
    private var addressPickerView: AddressPickerView? = null


    override fun initData(isLoadShow: Boolean) {
    }

    override fun layoutId(): Int = R.layout.activity_auth_register_for_two

    override fun initView(savedInstanceState: Bundle?) {
        mBinding?.viewModel2 = viewModel
        viewModel.phone.value = intent.getStringExtra("phone")
        viewModel.code.value = intent.getStringExtra("code")
        viewModel.password.value = intent.getStringExtra("password")
        // The same password fills both fields, so any match check on passwordAgain in the view
        // model passes by construction.
        viewModel.passwordAgain.value = intent.getStringExtra("password")
        // Confirm is enabled only once every address and contact field is filled in
        CombineLiveDataOf5(viewModel.address,viewModel.area,viewModel.recName,viewModel.contactNumber,viewModel.clinicName){ address,area,recName,contactNumber,clinicName ->
            address.isNullOrEmpty().not() && area.isNullOrEmpty().not() && recName.isNullOrEmpty().not() && contactNumber.isNullOrEmpty().not() && clinicName.isNullOrEmpty().not()
        }.observe(mContext,{
            findViewById<TextView>(R.id.tvConfirm).isEnabled = it
            findViewById<TextView>(R.id.tvConfirm).isEnableBackground(mContext,it,45f)
        })
        initPickerView()
    }

    private fun initPickerView() {
        // The sheet is built once here, so each later show reuses the same view and picker.
        bottomSheetDialog.setContentView(content)
        addressPickerView = content.findViewById<AddressPickerView>(R.id.address_picker)
        // A null list is passed before any provinces have been loaded; tvChoiceAddress supplies
        // the real list later.
        addressPickerView?.initData(null)
        addressPickerView?.setOnAddressPickerSure(object : AddressPickerView.OnAddressPickerSureListener {
            override fun onSureClick(
                provinceCode: String,
                cityCode: String,
                districtCode: String
            ) {
                // The callback values are stored as names, and the same values feed register on
                // confirm.
                provinceName = provinceCode
                cityName = cityCode
                countysName = districtCode
                // The three parts are joined with no separator, so "A", "B" and "C" become "ABC".
                // A non-empty result also satisfies the address check that enables Confirm.
                viewModel.address.value = provinceCode + cityCode + districtCode
                bottomSheetDialog.dismiss()
            }

            override fun onProvicenClick(position: Int) {
                // The city list is looked up by the id of the tapped province. citys is cleared
                // and refilled only when a non-null result arrives, so a null result leaves the
                // previous cities in place.
                viewModel.getCityInfo(provinces[position].i).observe(mContext) {
                    if (it != null) {
                        citys.clear()
                        it.map {
                            citys.add(YwpAddressBean.AddressItemBean(it.cityId,it.name,""))
                        }
                        addressPickerView?.setCity(citys)
                    }
                }
            }

            override fun onCityClick(position: Int) {
                // Counties are looked up through citys, so this depends on citys still matching
                // the list shown in the picker.
                viewModel.getCountyInfo(citys[position].i).observe(mContext) {
                    if (it != null) {
                        countys.clear()
                        it.map {
                            countys.add(YwpAddressBean.AddressItemBean(it.countyId,it.name,""))
                        }
                        addressPickerView?.setDistrict(countys)
                    }
                }
            }

        })
    }

    override fun initListeners() {
        findViewById<MyTitleView>(R.id.myTitleView).ivBack.setOnClickListener {
            finishActivity()
        }
        findViewById<LinearLayout>(R.id.llAgree).setOnClickListener {
            isAgree = isAgree.not()
            findViewById<ImageView>(R.id.ivAgree).setImageResource(if (isAgree){
                R.mipmap.icon_shopcart_choose_s
            }else{
                R.mipmap.icon_shopcart_choose_n
            })
        }
        findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            if (isAgree.not()){
                ToastUtils.showShort("请先同意《星河科技协议》")
                return@setOnClickListener
            }
            // Registration starts only after the agreement check, and it sends the names chosen in
            // the picker, not the concatenated address.
            viewModel.register(provinceName,cityName,countysName).observe(mContext
            ) {
                ToastUtils.showShort("注册成功")
                UserUtils.getInstance().setUser(it)
                UserUtils.getInstance().saveUser2Cache(it)
                // An empty payload is posted; subscribers react to the event itself, not to its
                // content.
                LiveEventBus
                    .get<String>("login_success")
                    .post("")

                AuthActivity.startActivity(mContext)
                // The earlier registration and login screens are closed so the back stack ends at
                // AuthActivity.
                AppManager.getInstance().finishActivity(AuthRegisterForOneActivity::class.java)
                AppManager.getInstance().finishActivity(LoginActivity::class.java)
                finishActivity()
            }
        }
        findViewById<TextView>(R.id.tvLogin).setOnClickListener{
            AppManager.getInstance().finishActivity(RegisterForOneActivity::class.java)
            finishActivity()
        }
        findViewById<TextView>(R.id.tvChoiceAddress).setOnClickListener {
            viewModel.getAllProvince().observe(mContext) {
                if (it != null) {
                    provinces.clear()
                    it.map {
                        provinces.add(YwpAddressBean.AddressItemBean(it.provinceId,it.name,""))
                    }
                    // An empty result keeps the picker's previous data, but any non-null result
                    // still opens the sheet.
                    if (provinces.size > 0){
                        addressPickerView?.initData(provinces)
                    }
                    bottomSheetDialog.show()
                }
            }
        }
        findViewById<TextView>(R.id.tvUserText).setOnClickListener {
            WebActivity.startActivity(mContext,"用户协议",WebUrlString.getInstance().USER_AGREEMENT)
        }
    }

    /**
     * Used for every exit path (title back, login link, hardware back) so the keyboard is hidden
     * each time.
     */
    private fun finishActivity() {
        finish()
        hideSoftInputView()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is consumed here, so the default back handling is never reached.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishActivity()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The sheet is dismissed so its window does not outlive the destroyed activity.
        bottomSheetDialog.dismiss()
    }
}
