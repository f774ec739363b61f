/*
 * Collects a repair order form and submits it, with the data-bound view model holding each form
 * field as LiveData. A combined observer over nine of those fields enables the submit button only
 * while all of them are filled. Brand, product and address choices are loaded from the view model
 * when first tapped, kept in local lists, and picked through dialogs; choosing a new brand drops
 * the product choice and the cached products. Photos go through a permission request, a gallery
 * pick, compression to a temp file and an upload that fills two image slots in turn. Submitting
 * sends the order with the picked region strings and replaces this screen with the success screen.
 */
package com.alnenex.lichi.ui.maintenance

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.constant.WebUrlString
import com.example.module_core.utils.AsShardPreUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.alnenex.common.ViewModelUtils.CombineLiveDataOf9
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.common.helper.CheckPermissionHelper
import com.alnenex.common.helper.InputImageHelper
import com.alnenex.common.helper.MediaPermissionManager
import com.alnenex.common.utils.BitmapFileUtil
import com.alnenex.common.utils.FileUtils
import com.alnenex.common.utils.GlideUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivityMaintenanceBinding
import com.alnenex.lichi.extension.isEnableBackground
import com.alnenex.lichi.ui.main.type.bean.BrandBean
import com.alnenex.lichi.ui.main.type.bean.MyBrandBean
import com.alnenex.lichi.ui.maintenance.bean.MaintenanceInputSuccessBean
import com.alnenex.lichi.ui.maintenance.bean.MaintenanceProductData
import com.alnenex.lichi.ui.maintenance.helper.ChoiceMaintenanceTimeHelper
import com.alnenex.lichi.ui.maintenance.viewModel.MaintenanceViewModel
import com.alnenex.lichi.ui.web.WebActivity
import com.alnenex.lichi.view.addresspick.AddressPickerView
import com.alnenex.lichi.view.addresspick.YwpAddressBean
import com.alnenex.lichi.view.dialog.ChoiceBrandDialog
import com.alnenex.lichi.view.dialog.ChoiceBrandTypeDialog
import com.alnenex.lichi.view.dialog.ChoiceMaintenanceTimeDialog
import com.alnenex.lichi.view.dialog.ShowMaintenanceDialog
import com.alnenex.lichi.view.dialog.bean.ChoiceBrandBean
import java.io.File
import java.util.ArrayList

/**
 * 维修页面
 */
class MaintenanceActivity : NewBaseVMActivity<MaintenanceViewModel, ActivityMaintenanceBinding>() {
    /**
     * Set only by the address picker's confirm callback with the three strings it returns, and
     * passed unchanged to the order submit; they stay null until the user confirms a region.
     */
    private var provinceName: String? = null
    private var cityName: String? = null
    private var countysName: String? = null
    private var addressPickerView: AddressPickerView? = null
    /**
     * Back the three picker columns; each list is cleared and refilled from the latest response
     * before the picker gets it, so a position the picker reports indexes the current list.
     */
    private val provinces: ArrayList<YwpAddressBean.AddressItemBean> = java.util.ArrayList()
    private val citys: ArrayList<YwpAddressBean.AddressItemBean> = java.util.ArrayList()
    private val countys: ArrayList<YwpAddressBean.AddressItemBean> = java.util.ArrayList()
    /**
     * Built on first use, which is initPickerView during initView; content is set as its only view
     * there.
     */
    private val bottomSheetDialog: BottomSheetDialog by lazy {
        BottomSheetDialog(
            mContext!!
        )
    }
    /**
     * Inflated without a parent because the bottom sheet becomes its container; it holds the
     * address picker view.
     */
    private val content: View by lazy {
        LayoutInflater.from(this).inflate(
            R.layout.dialog_sheet_address,
            null
        )
    }
    /**
     * One group per non-null field of the letters response; once filled it is reused, so later
     * brand taps open the dialog without reloading.
     */
    private val brandList = ArrayList<MyBrandBean>()

    /**
     * Products of the chosen brand; choiceBank clears it so the next product tap reloads for the
     * new brand.
     */
    private val productList = ArrayList<MaintenanceProductData?>()
    /**
     * Notice shown before submitting until the user confirms it once.
     */
    private val dialog: ShowMaintenanceDialog by lazy {
        ShowMaintenanceDialog(
            mContext!!
        )
    }

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, MaintenanceActivity::class.java))
        }

        /**
         * Returns an intent with no extras set.
         */
        fun getIntent(context: Context, page: Int): Intent {
            val intent = Intent(context, MaintenanceActivity::class.java)
            return intent
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.setViewModel(viewModel)
        // Produces true only when all nine values are non-empty; the product counts as set when
        // its productName is non-empty. Once b turns false every later step keeps it false, so the
        // chain ends false on the first gap. Example: every field filled but snNO empty yields
        // false, so tvInput is disabled and isEnableBackground restyles it to match.
        CombineLiveDataOf9(
            viewModel.userName,
            viewModel.mobile,
            viewModel.address,
            viewModel.addressDetail,
            viewModel.productName,
            viewModel.quantity,
            viewModel.makeTime,
            viewModel.estimatedWeight,
            viewModel.snNO
        ) { userName, mobile, address, addressDetail, product, quantity, makeTime, estimatedWeight, snNo ->
            var b = !userName.isNullOrEmpty() && !mobile.isNullOrEmpty() && !address
                .isNullOrEmpty() && !addressDetail.isNullOrEmpty()
            b = if (b) !(product?.productName.isNullOrEmpty()) else false
            b = if (b) !quantity.isNullOrEmpty() else {
                false
            }
            b = if (b) !makeTime.isNullOrEmpty() else {
                false
            }
            b = if (b) !estimatedWeight.isNullOrEmpty() else {
                false
            }

            if (b) !snNo.isNullOrEmpty() else false
        }.observe(mContext!!) {
            mBinding.tvInput.isEnabled = it
            isEnableBackground(mBinding.tvInput, mContext!!, it, 45F)
        }
        // Must run in initView before any address tap, because that listener uses
        // addressPickerView and shows bottomSheetDialog.
        initPickerView()
    }

    override fun initListeners() {

        mBinding.myTitleView.ivBack.setOnClickListener {
            hideSoftInputView()
            finish()
        }
        // Send type 1 highlights its own tab, dims the other and clears makeTime, so the user has
        // to pick a time again before submit can be enabled.
        mBinding.tvSendType1.setOnClickListener {
            viewModel.sendType.value = 1
            mBinding.tvSendType1.setTextColor(
                ContextCompat.getColor(
                    mContext!!, R.color.color_DF541C
                )
            )
            mBinding.tvSendType1.setBackgroundResource(R.drawable.shape_g_fdf6f3_l_df541c_32)

            mBinding.tvSendType0.setTextColor(
                ContextCompat.getColor(
                    mContext!!, R.color.color_B3B3B3
                )
            )
            mBinding.tvSendType0.setBackgroundResource(R.drawable.shape_l_b3b3b3_32)
            viewModel.makeTime.value = ""
        }
        // Send type 0 fills makeTime with the current time, which meets the time requirement
        // without opening the time dialog.
        mBinding.tvSendType0.setOnClickListener {
            viewModel.sendType.value = 0
            mBinding.tvSendType0.setTextColor(
                ContextCompat.getColor(
                    mContext!!, R.color.color_DF541C
                )
            )
            mBinding.tvSendType0.setBackgroundResource(R.drawable.shape_g_fdf6f3_l_df541c_32)

            mBinding.tvSendType1.setTextColor(
                ContextCompat.getColor(
                    mContext!!, R.color.color_B3B3B3
                )
            )
            mBinding.tvSendType1.setBackgroundResource(R.drawable.shape_l_b3b3b3_32)
            viewModel.makeTime.value = TimeUtils.getNowString()
        }
        mBinding.llAddress.setOnClickListener {

            // Every tap requests the province list again and observes the new LiveData; the sheet
            // opens only for a non-null result, and an empty list leaves the picker's previous
            // data in place.
            viewModel.getAllProvince().observe(mContext!!) {
                if (it != null) {
                    provinces.clear()
                    it.forEach {
                        provinces.add(
                            YwpAddressBean.AddressItemBean(
                                it.provinceId, it.name, ""
                            )
                        )
                    }
                    if (provinces.size > 0) {
                        addressPickerView?.initData(provinces)
                    }
                    bottomSheetDialog.show()
                }

            }
        }
        mBinding.llChoiceBank.setOnClickListener {
            if (brandList.size > 0) {
                choiceBank()
            } else {
                viewModel.getBrandLetters().observe(mContext!!) {
                    brandList.clear()
                    if (it != null) {
                        // The letters response is read by reflection: each declared field with a
                        // non-null value is taken as a list of brands and becomes one group titled
                        // by the field name, except _aaa, which is titled "#". Example: a field B
                        // holding two brands gives group B with two entries.
                        it.javaClass.declaredFields.forEach { field ->
                            val obj = field.get(it);
                            if (obj != null) {
                                brandList.add(
                                    MyBrandBean(
                                        obj as ArrayList<BrandBean.BrandData>,
                                        if (field.name == "_aaa") "#" else field.name
                                    )
                                )
                            }
                        }
                        // The dialog opens only for a non-null response; a null one leaves
                        // brandList empty, so the next tap requests again.
                        choiceBank()
                    }
                }
            }
        }
        mBinding.llChoiceGoods.setOnClickListener {
            // Products depend on the chosen brand, so nothing loads until one is set.
            if (viewModel.productBank.value == null) {
                ToastUtils.showShort("请先选择设备品牌")
                return@setOnClickListener
            }
            if (productList.size > 0) {
                choiceProduct()
            } else {
                viewModel.getBrandTypeProducts().observe(mContext!!) {
                    if (it != null && it.records != null) {
                        productList.clear()
                        productList.addAll(it.records!!)
                    }
                    // Called even when the response or its records are null, so the dialog then
                    // shows whatever productList still holds, which is empty after a brand change.
                    choiceProduct()
                }
            }
        }

        mBinding.llAddImg.setOnClickListener {
            // Opens the picker only while at least one of the two slots is free; with both filled,
            // taps do nothing.
            if (StringUtils.isEmpty(viewModel.image1.value) || StringUtils.isEmpty(viewModel.image2.value)) {
                inputImg()
            }
        }
        mBinding.flToPre.setOnClickListener {
            MaintenancePreviewActivity.startActivity(this)
        }
        // Clearing the URL matters because inputImgFile puts the next upload into the first empty
        // slot.
        mBinding.ivImageDelete1.setOnClickListener {
            mBinding.rlImage1.visibility = View.INVISIBLE
            viewModel.image1.value = ""
        }
        mBinding.ivImageDelete2.setOnClickListener {
            mBinding.rlImage2.visibility = View.INVISIBLE
            viewModel.image2.value = ""
        }
        mBinding.tvInput.setOnClickListener {
            // Until the flag is stored, submit goes through the notice dialog; only its right-hand
            // button submits and stores the flag, so later taps submit directly. Closing the
            // dialog any other way neither submits nor stores the flag.
            if (!AsShardPreUtils.getInstant().getBoolPreferenceByParamName("use_maintenance")) {
                if (!dialog.isShowing) {
                    dialog.setCallBack(object : ShowMaintenanceDialog.CallBack {
                        override fun onClickRight() {
                            inputOrder()
                            AsShardPreUtils.getInstant()
                                .setBoolPreference("use_maintenance", true)
                        }

                    })
                    dialog.show()
                }
            } else {
                inputOrder()
            }

        }

        // Keeps the weight text within 1..9999, and empty text becomes "1". Setting the value
        // inside the observer fires it again with the clamped text, which then passes unchanged.
        // Example: "0" becomes "1" and "12000" becomes "9999".
        viewModel.estimatedWeight.observe(mContext!!) {
            if (!StringUtils.isEmpty(viewModel.estimatedWeight.value)) {
                if (Integer.parseInt(viewModel.estimatedWeight.value!!) < 1) {
                    viewModel.estimatedWeight.value = "1"
                }
            } else {
                viewModel.estimatedWeight.value = "1"
            }
            if (!StringUtils.isEmpty(viewModel.estimatedWeight.value)) {
                if (Integer.parseInt(viewModel.estimatedWeight.value!!) > 9999) {
                    viewModel.estimatedWeight.value = "9999"
                }
            }
        }
        // Same 1..9999 clamp as the weight, applied to the quantity.
        viewModel.quantity.observe(mContext!!) {
            if (!StringUtils.isEmpty(viewModel.quantity.value)) {
                if (Integer.parseInt(viewModel.quantity.value!!) < 1) {
                    viewModel.quantity.value = "1"
                }
            } else {
                viewModel.quantity.value = "1"
            }
            if (!StringUtils.isEmpty(viewModel.quantity.value)) {
                if (Integer.parseInt(viewModel.quantity.value!!) > 9999) {
                    viewModel.quantity.value = "9999"
                }
            }
        }
        // Steps rely on the weight observer for bounds: reducing from "1" gives "0", which is
        // reset to "1", and adding at "9999" gives "10000", which is cut back to "9999".
        mBinding.tvReduce.setOnClickListener {
            viewModel.estimatedWeight.value = (Integer.parseInt(viewModel.estimatedWeight.value!!)-1).toString()
        }
        mBinding.tvAdd.setOnClickListener {
            viewModel.estimatedWeight.value = (Integer.parseInt(viewModel.estimatedWeight.value!!)+1).toString()
        }
        mBinding.llMakeTime.setOnClickListener {
            // Builds a fresh list and dialog on each tap; the chosen string goes into makeTime,
            // which also feeds the submit check.
            val timeList = ChoiceMaintenanceTimeHelper().getTimeList()
            val dialog = ChoiceMaintenanceTimeDialog(mContext!!, timeList)
            dialog.setCallBack(object : ChoiceMaintenanceTimeDialog.CallBack {
                override fun onClick(checkTime: String) {
                    viewModel.makeTime.value = checkTime
                }

            })
            dialog.show()

        }
        mBinding.llOrderList.setOnClickListener {
            WebActivity.startActivity(
                mContext!!,
                "维修工单",
                WebUrlString.getInstance().SERVICE_ORDER
            )
        }
        mBinding.llXy.setOnClickListener {
            WebActivity.startActivity(
                mContext!!,
                "维修服务协议", WebUrlString.getInstance().MAIN_TAIN
            )
        }
    }

    /**
     * The response is turned into text, every space is removed (including any inside values), and
     * the result is parsed by Gson into the success bean. The success screen gets the send type,
     * the chosen brand and that bean, and finish() keeps the back button from returning to the
     * filled form.
     */
    fun inputOrder() {
        viewModel.maintainModuleSubmitOrder(
            provinceName,
            cityName,
            countysName
        ).observe(mContext!!) {
            val string = it.toString().replace(" ", "")
            val bean =
                Gson().fromJson(string, MaintenanceInputSuccessBean::class.java)
            MaintenanceInputSuccessActivity.startActivity(
                mContext!!,
                viewModel.sendType.value,
                viewModel.productBank.value,
                bean
            )
            finish()

        }
    }

    /**
     * Each product becomes an unchecked entry keyed by productSku; the current choice is passed
     * separately as a checked entry. The dialog's pick is matched back to productList by SKU, so a
     * pick with no match sets productName to null.
     */
    private fun choiceProduct() {
        val newlist =
            ArrayList<ChoiceBrandBean>(productList.size).also { list ->
                productList.forEach {
                    list.add(
                        ChoiceBrandBean(
                            it?.productSku,
                            it?.productName,
                            false
                        )
                    )
                }
            }
        val productData = viewModel.productName.value
        val newProductData = ChoiceBrandBean(
            productData?.productSku,
            productData?.productName,
            true
        )
        val dialog =
            ChoiceBrandTypeDialog(
                mContext!!,
                newlist, newProductData
            )
        dialog.setCallBack(object : ChoiceBrandTypeDialog.CallBack {
            override fun checkItem(data: ChoiceBrandBean) {
                viewModel.productName.value =
                    productList.firstOrNull { it?.productSku == data?.id }
            }

        })
        dialog.show()
    }

    /**
     * Picking a brand also empties the product choice and its cache, because products belong to a
     * brand. shouAddress joins the brand's province, city, district and detail, with null parts as
     * empty strings. Example: "A", null, "C", "D" gives "ACD".
     */
    private fun choiceBank() {
        val dialog =
            ChoiceBrandDialog(
                mContext!!,
                brandList,
                viewModel.productBank.value
            )
        dialog.setCallBack(object : ChoiceBrandDialog.CallBack {
            override fun checkItem(data: BrandBean.BrandData) {
                viewModel.productBank.value = data
                viewModel.productName.value = null
                productList.clear()
                viewModel.shouAddress.value =
                    (data?.destProvince ?: "") + (data?.destCity
                        ?: "") + (data?.destDistrict
                        ?: "") + (data?.addressDetail ?: "")
            }

        })
        dialog.show()
    }

    private fun initPickerView() {
        // The content view is attached once here; the address tap only refreshes data and shows
        // the sheet.
        bottomSheetDialog.setContentView(content)
        bottomSheetDialog.setOnDismissListener {}
        addressPickerView = content.findViewById(R.id.address_picker)
        // Starts with no data; provinces are supplied when the address row is tapped.
        addressPickerView?.initData(null)
        addressPickerView?.setOnAddressPickerSure(object :
            AddressPickerView.OnAddressPickerSureListener {

            // The three strings are stored for the submit call and joined into the address field,
            // which also counts toward enabling submit.
            override fun onSureClick(provinceCode: String, cityCode: String, districtCode: String) {
                provinceName = provinceCode
                cityName = cityCode
                countysName = districtCode
                viewModel.address.value = provinceCode + cityCode + districtCode
                bottomSheetDialog.dismiss()
            }

            override fun onProvicenClick(provicePosition: Int) {
                // Looks up cities by the i value of the tapped province, then replaces the
                // picker's city column with the result; a null result leaves the column unchanged.
                viewModel.getCityInfo(provinces[provicePosition].i).observe(mContext!!) {
                    if (it != null) {
                        citys.clear()
                        it.forEach {
                            citys.add(
                                YwpAddressBean.AddressItemBean(
                                    it.cityId, it.name, ""
                                )
                            )
                        }
                        addressPickerView?.setCity(citys)
                    }
                }
            }

            override fun onCityClick(cityPosition: Int) {
                // Same flow one level down: counties for the tapped city, using its i value.
                viewModel.getCountyInfo(citys[cityPosition].i).observe(mContext!!) {
                    if (it != null) {
                        countys.clear()
                        it.forEach {
                            countys.add(
                                YwpAddressBean.AddressItemBean(
                                    it.countyId, it.name, ""
                                )
                            )
                        }
                        addressPickerView?.setDistrict(countys)
                    }
                }
            }

        })
    }

    /**
     * On grant the helper opens the gallery, whose result comes back in onActivityResult; on
     * denial only a short toast is shown.
     */
    private fun inputImg() {
        MediaPermissionManager.requestImagePermission(mContext!!, object :
            MediaPermissionManager.PermissionCallback {
            override fun onGranted() {

                inputImageHelper.choiceImg()
            }

            override fun onDenied(deniedPermissions: List<String>) {
                ToastUtils.showShort("缺少必要权限")
            }

        })
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Handles only the helper's request code. If every result is granted the pick is retried
        // through inputImg; an empty grantResults also counts as all granted, since all() is true
        // on an empty array. Otherwise the helper shows its permanent-denial reminder.
        if (requestCode == checkPermissionHelper.REQ_PERMISSION_CODE) {
            if (grantResults.all {
                    it == PackageManager.PERMISSION_GRANTED
                }) {
                inputImg()
            } else {
                checkPermissionHelper.showPermanentRemind()
            }
        }
    }

    /**
     * 相册选图回调
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only gallery picks are handled, and only when the returned intent carries a URI;
        // resultCode is not checked.
        if (requestCode == InputImageHelper.PICINTUKU) {
            data?.data?.also {
                saveCropImage(it)
            }
        }
    }

    /**
     * 处理图片类
     */
    private fun saveCropImage(picUri: Uri) {
        // Decodes the picked URI, passes the bitmap through saveBitmap and compressBmpToFile with
        // 90, and writes a .png in the temp image directory named by the current millisecond time.
        // Any exception on the way shows the storage-permission dialog and uploads nothing.
        var file: File? = null
        try {
            var bitmap: Bitmap? =
                BitmapFileUtil.getBitmapFormUri(mContext as Activity?, picUri)
            bitmap = BitmapFileUtil.saveBitmap(bitmap, 90)
            file = BitmapFileUtil.compressBmpToFile(
                90,
                bitmap,
                FileUtils.getTempImageStorageDirectory() + System.currentTimeMillis() + ".png"
            )
            inputImgFile(file)
        } catch (e: Exception) {
            inputImageHelper.showNoPermissionsDialog("当前功能需要开启存储权限，请手动开启")
        }
    }

    /**
     * The uploaded result goes to the first empty slot, and the local file is shown there with
     * rounded corners; if both slots are already filled when the upload returns, the result is
     * dropped.
     */
    private fun inputImgFile(file: File?) {
        if (file == null) return

        viewModel.uploadImg(file).observe(mContext!!) {
            if (StringUtils.isEmpty(viewModel.image1.value)) {
                GlideUtils.loadRoundImage(mContext!!, file, mBinding.ivImage1, 6)
                viewModel.image1.value = it
                mBinding.rlImage1.visibility = View.VISIBLE
            } else if (StringUtils.isEmpty(viewModel.image2.value)) {
                GlideUtils.loadRoundImage(mContext!!, file, mBinding.ivImage2, 6)
                viewModel.image2.value = it
                mBinding.rlImage2.visibility = View.VISIBLE
            }
        }

    }
    /**
     * Its REQ_PERMISSION_CODE is what onRequestPermissionsResult matches against.
     */
    private val checkPermissionHelper: CheckPermissionHelper by lazy {
        CheckPermissionHelper(
            mContext!!
        )
    }

    /**
     * Bound to this activity so gallery picks it starts return here with
     * InputImageHelper.PICINTUKU.
     */
    private val inputImageHelper: InputImageHelper by lazy { InputImageHelper(mContext as Activity) }
    /**
     * White status bar with dark icons, a black navigation bar, and content laid out inside the
     * system bars rather than behind them.
     */
    override fun setStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .fullScreen(false)
            .navigationBarColor(R.color.black)
            .init()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_maintenance
    }

    /**
     * Nothing loads up front; every list is fetched when its row is first tapped.
     */
    override fun initData(isLoadShow: Boolean) {


    }
}
