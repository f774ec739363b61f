/*
 * Collects a user's profile details before entering the main screen, with the address chosen in a
 * bottom-sheet picker that fills in province, then city, then county. Five view-model fields are
 * merged into a single flag that turns the confirm button on or off. Tapping the address row loads
 * the provinces and opens the sheet. Tapping a province loads its cities into the picker, and
 * tapping a city loads its counties. The picker's sure action writes the joined address back into
 * the view model, which re-runs the check. Confirm also requires the agreement toggle, then opens
 * MainActivity and finishes.
 */
package com.alnenex.lichi.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.alnenex.common.ViewModelUtils.CombineLiveDataOf5
import com.alnenex.common.base.BaseActivity
import com.alnenex.lichi.R
import com.alnenex.lichi.extension.isEnableBackground
import com.alnenex.lichi.databinding.ActivityAddPersonDataBinding
import com.alnenex.lichi.ui.login.bean.AddressBean
import com.alnenex.lichi.ui.login.viewModel.AddPersonDataViewModel
import com.alnenex.lichi.ui.main.MainActivity
import com.alnenex.lichi.view.addresspick.AddressPickerView
import com.alnenex.lichi.view.addresspick.YwpAddressBean.AddressItemBean

class AddPersonDataActivity :
    BaseActivity<AddPersonDataViewModel, ActivityAddPersonDataBinding>() {
    override fun layoutId(): Int = R.layout.activity_add_person_data
    /**
     * Starts false and flips on each tap of llAgree, so confirm only proceeds after an odd number
     * of taps.
     */
    private var isAgree: Boolean = false
    private var provinceName: String? = null
    private var cityName: String? = null
    private var countysName: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        // Exposes the view model to the layout under the variable viewModel2.
        mBinding?.viewModel2 = viewModel
        // 所有字段都已填写时才允许确认
        CombineLiveDataOf5(
            viewModel.address,
            viewModel.area,
            viewModel.recName,
            viewModel.contactNumber,
            viewModel.clinicName
        ) { address, area, recName, contactNumber, doctorName ->
            when {
                // Any of the five values being null or empty disables confirm. For example, with
                // every field filled except contactNumber = "", the result is false. The fifth
                // value checked is clinicName, despite the lambda parameter's name.
                address.isNullOrEmpty() -> false
                area.isNullOrEmpty() -> false
                recName.isNullOrEmpty() -> false
                contactNumber.isNullOrEmpty() -> false
                doctorName.isNullOrEmpty() -> false
                else -> true
            }
        }.observe(mContext) {
            // The enabled state and the background styling are both driven by the same combined
            // flag.
            findViewById<TextView>(R.id.tvConfirm).isEnabled = it
            findViewById<TextView>(R.id.tvConfirm).isEnableBackground(mContext, it, 45f)
        }

        // Builds the picker here so addressPickerView exists before the address-row listener fills
        // it with provinces.
        initPickerView()
    }

    /**
     * Created lazily on first use. The sheet and its inflated content are then reused every time
     * the sheet is opened.
     */
    private val bottomSheetDialog by lazy { BottomSheetDialog(mContext) }
    private var addressPickerView: AddressPickerView? = null

    private val content by lazy { LayoutInflater.from(this).inflate(R.layout.dialog_sheet_address, null) }

    private fun initPickerView() {
        bottomSheetDialog.setContentView(content)
        bottomSheetDialog.setOnDismissListener {

        }
        addressPickerView = content.findViewById(R.id.address_picker)
        // Starts the picker with no data. Real provinces arrive only after the address row is
        // tapped.
        addressPickerView?.initData(null)
        addressPickerView?.setOnAddressPickerSure(object : AddressPickerView.OnAddressPickerSureListener {
            override fun onSureClick(provinceCode: String, cityCode: String, districtCode: String) {
                // The three strings are stored and joined with no separator, so "A", "B", "C"
                // becomes "ABC". Setting address re-evaluates the confirm flag.
                provinceName = provinceCode
                cityName = cityCode
                countysName = districtCode
                viewModel.address.value = "${provinceCode}${cityCode}${districtCode}"
                bottomSheetDialog.dismiss()
            }

            override fun onProvicenClick(position: Int) {
                // Looks up the tapped province by index in provinces, so that list must match the
                // picker's order. Its i value is passed on unchanged.
                viewModel.getCityInfo(provinces[position].i).observe(
                    mContext,
                    Observer {
                        // A null result leaves the old city list and the picker as they were. A
                        // non-null result replaces the whole list, so no cities from a previous
                        // province remain.
                        if (it != null) {
                            citys.clear()
                            for (bean: AddressBean in it) {
                                citys.add(AddressItemBean(bean.cityId, bean.name, ""))
                            }
                            addressPickerView?.setCity(citys)
                        }
                    })
            }

            override fun onCityClick(position: Int) {
                // Indexes into citys, which holds whatever the last province tap loaded.
                viewModel.getCountyInfo(citys[position].i).observe(
                    mContext,
                    Observer {
                        // As with cities, a null result keeps the previous counties and a non-null
                        // result replaces them entirely.
                        if (it != null) {
                            countys.clear()
                            for (bean: AddressBean in it) {
                                countys.add(AddressItemBean(bean.countyId, bean.name, ""))
                            }
                            addressPickerView?.setDistrict(countys)
                        }
                    })
            }
        })
    }

    /**
     * Reused across lookups and cleared before each refill. The position indexes in the picker
     * callbacks point into these lists.
     */
    private var provinces: ArrayList<AddressItemBean> = ArrayList()
    private var citys: ArrayList<AddressItemBean> = ArrayList()
    private var countys: ArrayList<AddressItemBean> = ArrayList()

    override fun initData(isLoadShow: Boolean) {
    }

    override fun initListeners() {
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            finishActivity()
        }
        findViewById<LinearLayout>(R.id.llAgree).setOnClickListener {
            isAgree = !isAgree
            findViewById<ImageView>(R.id.ivAgree).setImageResource(if (isAgree) R.mipmap.icon_shopcart_choose_s else R.mipmap.icon_shopcart_choose_n)
        }
        findViewById<TextView>(R.id.tvChoiceAddress).setOnClickListener {
            viewModel.getAllProvince().observe(
                mContext,
                Observer {
                    // The sheet opens only on a non-null result. An empty list skips initData, yet
                    // the sheet still opens showing whatever the picker held before.
                    if (it != null) {
                        provinces.clear()
                        for (bean: AddressBean in it) {
                            provinces.add(AddressItemBean(bean.provinceId, bean.name, ""))
                        }
                        if (provinces.size > 0) {
                            addressPickerView?.initData(provinces)
                        }
                        bottomSheetDialog.show()
                    }
                })
        }

        findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            // Without agreement, only a toast is shown and the screen stays open.
            if (!isAgree) {
                ToastUtils.showShort("请先同意《示例公司协议》")
                return@setOnClickListener
            }
            MainActivity.startActivity(mContext)
            finishActivity()
        }
    }

    /**
     * Closes the screen and then hides the soft keyboard. This is shared by the close icon,
     * confirm and back key.
     */
    private fun finishActivity() {
        finish()
        hideSoftInputView()
    }

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, AddPersonDataActivity::class.java))
        }
    }

    /**
     * Dismisses the sheet so its window does not outlive the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        bottomSheetDialog.dismiss()
    }

    /**
     * Back is consumed and routed through finishActivity so the keyboard is hidden too. Every
     * other key goes to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK ->
            {
                finishActivity()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}
