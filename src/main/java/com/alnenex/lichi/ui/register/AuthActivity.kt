/*
 * Shows and drives a three-licence verification screen: initView observes the user's auth status
 * from RegisterForOneViewModel and sets up the licence slots according to auditStatus. With status
 * 0 or 3 the slots are editable. Tapping a slot sets upType, then inputImg asks for image
 * permission and opens the picker, onActivityResult receives the URI, saveCropImage writes a
 * compressed temp file, and inputImgFile stores that file in oneFile, twoFile or threeeFile. With
 * status 1 the uploaded images are shown read-only and open a browser. autoGo checks the remote
 * config switches before goAuthUp uploads the files and returns to MainActivity.
 */
package com.alnenex.lichi.ui.register

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.constant.HomeConfigUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alnenex.common.base.BaseActivity
import com.alnenex.common.helper.CheckPermissionHelper
import com.alnenex.common.helper.InputImageHelper
import com.alnenex.common.helper.MediaPermissionManager
import com.alnenex.common.utils.BitmapFileUtil
import com.alnenex.common.utils.FileUtils
import com.alnenex.common.utils.GlideUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivityAuthBinding
import com.alnenex.lichi.ui.goods.bean.Img
import com.alnenex.lichi.ui.image.ImageListBrowseActivity
import com.alnenex.lichi.ui.login.viewModel.RegisterForOneViewModel
import com.alnenex.lichi.ui.main.MainActivity

import java.io.File

import org.json.JSONArray

/**
 * The view model is cast to RegisterForOneViewModel wherever its methods are needed, because the
 * base class exposes it under a more general type.
 */
class AuthActivity : BaseActivity<RegisterForOneViewModel, ActivityAuthBinding>() {

    override fun layoutId(): Int = R.layout.activity_auth

    companion object {
        /**
         * No extras are passed; everything the screen shows comes from the auth status observed in
         * initView.
         */
        fun startActivity(context: Context){
            context.startActivity(Intent(context,AuthActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding?.setViewModel(viewModel)
        // The copy config is read once, before observing, and the observer reuses it on every
        // emission; it is expected to be a JSON array text.
        val homeConfigBean = HomeConfigUtils.getInstance().homeConfigBean
        val userAuthCopywriterAndroid = homeConfigBean?.USER_AUTH_COPYWRITER_ANDROID
        (viewModel as RegisterForOneViewModel).getUserAuthStatus().observe(mContext) {
            // The observer can fire more than once, so the list is cleared and refilled with
            // exactly three entries in the fixed order institution, device, business, which the
            // browse indices 0, 1 and 2 further down rely on.
            goodsDetailsImageList.clear()
            medicalInstitutionLicenceImage = it?.medicalInstitutionLicenceImage.toString()
            medicalDeviceLicenceImage = it?.medicalDeviceLicenceImage.toString()
            businessLicenceImage = it?.businessLicenceImage.toString()
            auditStatus = it?.auditStatus
            goodsDetailsImageList.add(Img(medicalInstitutionLicenceImage,"",""))
            goodsDetailsImageList.add(Img(medicalDeviceLicenceImage,"",""))
            goodsDetailsImageList.add(Img(businessLicenceImage,"",""))
            if (!StringUtils.isEmpty(userAuthCopywriterAndroid)) {
                // Only entries 0 and 1 are used, for tvOneInfo and tvTwoInfo; each needs a "text"
                // and a "color" that Color.parseColor accepts, and an empty text leaves that view
                // untouched.
                val jsonArray = JSONArray(userAuthCopywriterAndroid)

                for (index in 0 until jsonArray.length()) {
                    val jsonObject = jsonArray.getJSONObject(index)

                    if (index == 0) {
                        if (jsonObject.optString("text") != "") {
                            mBinding!!.tvOneInfo.text = jsonObject.optString("text")
                            mBinding!!.tvOneInfo.setTextColor(Color.parseColor(jsonObject.optString("color")))
                        }
                    }
                    if (index == 1) {
                        if (jsonObject.optString("text") != "") {
                            mBinding!!.tvTwoInfo.text = jsonObject.optString("text")
                            mBinding!!.tvTwoInfo.setTextColor(Color.parseColor(jsonObject.optString("color")))
                        }
                    }
                }
            }
            // No local file has been picked yet on a fresh status, so every slot's remove button
            // starts hidden.
            mBinding!!.ivZhiYeClose.visibility = View.GONE
            mBinding!!.ivYingYeClose.visibility = View.GONE
            mBinding!!.ivJinYingClose.visibility = View.GONE
            // Status 0 and 3 both allow editing; only 3 shows tvError with the audit reason and a
            // different header image.
            if (auditStatus == 0 || auditStatus == 3) {
                mBinding!!.tvJump.visibility = View.VISIBLE
                // Skipping opens a confirmation dialog, and only its callback navigates to the
                // main tab; the screen itself is not finished here.
                mBinding!!.tvJump.setOnClickListener {
                    ExitAuthDialog(this).apply {
                        setCallBack(object : ExitAuthDialog.CallBack{
                            override fun onClick() {
                                MainActivity.startActivity(mContext, MainActivity.BOTTOM_TAB_MAIN)
                            }
                        })
                    }.show()
                }
                if (auditStatus == 0) {
                    mBinding!!.ivAuthTop.setImageResource(R.mipmap.img_login_lc2_n_xh)
                    mBinding!!.tvError.visibility = View.GONE
                } else {
                    mBinding!!.tvError.visibility = View.VISIBLE
                    mBinding!!.ivAuthTop.setImageResource(R.mipmap.img_zhrz_lc4_n_xh)
                    mBinding!!.tvError.text = "审核失败：" + it?.auditReason.toString()
                }
                mBinding!!.ivZhiYeBg.setOnClickListener {
                    // upType must be set before inputImg, because inputImgFile reads it later to
                    // decide which slot receives the picked image: 0 for this slot, 1 for JinYing,
                    // 2 for YingYe.
                    upType = 0
                    inputImg()
                }
                mBinding!!.ivJinYingBg.setOnClickListener {
                    upType = 1
                    inputImg()
                }
                mBinding!!.ivYingYeBg.setOnClickListener {
                    upType = 2
                    inputImg()
                }

                mBinding!!.tvGoAuth.setOnClickListener {
                    autoGo()
                }
            } else if (auditStatus == 1) {
                // Status 1 hides skip and error, shows each stored image or the upload hint when
                // its URL is empty, and replaces the slot click listeners with browsing.
                mBinding!!.tvJump.visibility = View.GONE
                mBinding!!.tvError.visibility = View.GONE
                mBinding!!.ivAuthTop.setImageResource(R.mipmap.img_login_lc3_n_xh)
                if (medicalInstitutionLicenceImage != "") {
                    GlideUtils.loadImage(
                        this@AuthActivity, medicalInstitutionLicenceImage, mBinding!!.ivZhiYeBg
                    )
                    mBinding!!.ivZhiYeUp.visibility = View.GONE
                } else {
                    mBinding!!.ivZhiYeUp.visibility = View.VISIBLE
                }
                if (businessLicenceImage != "") {
                    GlideUtils.loadImage(this@AuthActivity, businessLicenceImage, mBinding!!.ivYingYeBg)
                    mBinding!!.ivYingYeUp.visibility = View.GONE
                } else {
                    mBinding!!.ivYingYeUp.visibility = View.VISIBLE
                }
                if (medicalDeviceLicenceImage != "") {
                    GlideUtils.loadImage(this@AuthActivity, medicalDeviceLicenceImage, mBinding!!.ivJinYingBg)
                    mBinding!!.ivJinYingUp.visibility = View.GONE
                } else {
                    mBinding!!.ivJinYingUp.visibility = View.VISIBLE
                }
                mBinding!!.tvGoAuth.setText("审核中，请耐心等待...")
                // The submit button gets a grey fill and waiting text, but no click listener is
                // set in this branch.
                mBinding!!.tvGoAuth.setSolid(Color.parseColor("#FFC2C7CC"))
                mBinding!!.ivZhiYeBg.setOnClickListener {
                    // Indices match the list order built above: ZhiYe 0, JinYing 1, YingYe 2.
                    ImageListBrowseActivity.startActivity(mContext, goodsDetailsImageList, 0)
                }
                mBinding!!.ivJinYingBg.setOnClickListener {
                    ImageListBrowseActivity.startActivity(mContext, goodsDetailsImageList, 1)
                }
                mBinding!!.ivYingYeBg.setOnClickListener {
                    ImageListBrowseActivity.startActivity(mContext, goodsDetailsImageList, 2)
                }
            }
        }
    }

    /**
     * Each licence whose config switch is exactly "true" becomes mandatory, and the checks run in
     * order institution, device, business. The first missing file shows its configured hint and
     * stops. For example, with the device switch "true" and twoFile null, the device hint is shown
     * and nothing is uploaded.
     */
    private fun autoGo() {
        val homeConfigBean = HomeConfigUtils.getInstance().homeConfigBean
        if (homeConfigBean?.USER_AUTH_INSTITUTION_LICENCE_SWITCH == "true") {
            if (oneFile == null) {
                ToastUtils.showShort(HomeConfigUtils.getInstance().homeConfigBean?.USER_AUTH_INSTITUTION_LICENCE_HINT)
                return
            }
        }
        if (HomeConfigUtils.getInstance().homeConfigBean?.USER_AUTH_DEVICE_LICENCE_SWITCH == "true") {
            if (twoFile == null) {
                ToastUtils.showShort(HomeConfigUtils.getInstance().homeConfigBean?.USER_AUTH_DEVICE_LICENCE_HINT)
                return
            }
        }
        if (HomeConfigUtils.getInstance().homeConfigBean?.USER_AUTH_BUSINESS_LICENCE_SWITCH == "true") {
            if (threeeFile == null) {
                ToastUtils.showShort(HomeConfigUtils.getInstance().homeConfigBean?.USER_AUTH_BUSINESS_LICENCE_HINT)
                return
            }
        }
        // Once the required checks have passed, a missing business file still needs confirmation
        // in NoBussAuthDialog, whose callback performs the same upload.
        if (threeeFile == null) {
            NoBussAuthDialog(this@AuthActivity).apply {
                setCallBack(object : NoBussAuthDialog.CallBack {
                    override fun onClick() {
                        goAuthUp()
                    }
                })
            }.show()
        } else {
            goAuthUp()
        }
    }

    /**
     * The observer runs when the upload LiveData emits. It posts 0 on "change_person_data" so
     * listeners elsewhere can refresh user data, then opens the Mine tab and finishes this screen.
     */
    private fun goAuthUp() {
        (viewModel as RegisterForOneViewModel).goAuth(oneFile, twoFile, threeeFile).observe(
            mContext
        ) {
            LiveEventBus.get<Any>("change_person_data").post(0)
            ToastUtils.showShort("提交成功")
            MainActivity.startActivity(mContext, MainActivity.BOTTOM_TAB_MINE)
            finish()
        }
    }

    /**
     * Selected slot for the next picked image; it is set by the slot click listeners.
     */
    private var upType: Int = 0
    /**
     * Locally picked files for institution, device and business. Null means nothing is picked, and
     * a null file may be passed to goAuth.
     */
    private var oneFile: File? = null
    private var twoFile: File? = null
    private var threeeFile: File? = null
    /**
     * Starts at -1, so none of the status branches apply until the first emission arrives.
     */
    private var auditStatus: Int? = -1
    /**
     * URLs from the server status; the remove buttons reset them to empty.
     */
    private var businessLicenceImage: String? = null
    private var medicalDeviceLicenceImage: String? = null
    private var medicalInstitutionLicenceImage: String? = null
    /**
     * Fed to ImageListBrowseActivity in the read-only state.
     */
    private val goodsDetailsImageList: ArrayList<Img> = ArrayList()
    private fun inputImg() {
        // Runs on each slot tap; the chooser opens only after the permission is granted.
        MediaPermissionManager.requestImagePermission(mContext, object : MediaPermissionManager.PermissionCallback {
            override fun onGranted() {
                inputImageHelper.choiceImg()
            }

            override fun onDenied(deniedPermissions: List<String>) {
                ToastUtils.showShort("缺少必要权限")
            }
        })
    }

    /**
     * Created lazily and used only to match the request code and show the reminder after a
     * permission result.
     */
    private val checkPermissionHelper by lazy {
        CheckPermissionHelper(mContext)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Any denied entry shows the permanent reminder; if every entry is granted, inputImg is
        // retried. An empty grantResults array leaves allGranted true.
        if (requestCode == checkPermissionHelper.REQ_PERMISSION_CODE) {
            var allGranted = true
            for (grantResult in grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false
                    break
                }
            }
            if (allGranted) {
                inputImg()
            } else {
                checkPermissionHelper.showPermanentRemind()
            }
        }
    }

    private val inputImageHelper by lazy {
        InputImageHelper(mContext)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The gallery and camera codes are handled identically, using the URI in data; a result
        // without data or a URI is ignored.
        if (requestCode == InputImageHelper.PICINTUKU) { //选图
            var imageUriFromPick: Uri? = null
            if (data != null) imageUriFromPick = data.data
            if (imageUriFromPick != null) {
                saveCropImage(imageUriFromPick)
            }
        } else if (requestCode == InputImageHelper.PICTAKEPHOTO) { //拍照
            var imageUriFromPick: Uri? = null
            if (data != null) imageUriFromPick = data.data
            if (imageUriFromPick != null) {
                saveCropImage(imageUriFromPick)
            }
        }
    }


    /**
     * Decodes the URI, reprocesses the bitmap with 90, and compresses it into a PNG in the temp
     * directory named by the current milliseconds, so repeated picks don't overwrite each other.
     * Any exception is reported as a storage-permission dialog.
     */
    private fun saveCropImage(picUri: Uri) {
        try {
            var bitmapFormUri: Bitmap? = BitmapFileUtil.getBitmapFormUri(mContext, picUri)
            bitmapFormUri = BitmapFileUtil.saveBitmap(bitmapFormUri, 90)
            val cropImage = BitmapFileUtil.compressBmpToFile(
                90, bitmapFormUri,
                FileUtils.getTempImageStorageDirectory() + System.currentTimeMillis() + ".png"
            )
            inputImgFile(cropImage)
        } catch (e: Exception) {
            inputImageHelper.showNoPermissionsDialog("当前功能存储权限，请手动开启")
        }
    }

    private fun inputImgFile(cropImage: File?) {
        // Any upType other than 0 or 1 is treated as the business slot. Each branch shows the
        // image with 12 rounding, keeps the file and wires a remove button that clears the file
        // and stored URL and restores the placeholder.
        if (upType == 0) {
            GlideUtils.loadRoundImage(mContext, cropImage!!, mBinding!!.ivZhiYeBg, 12)
            oneFile = cropImage
            mBinding!!.ivZhiYeClose.visibility = View.VISIBLE
            mBinding!!.ivZhiYeUp.visibility = View.GONE
            mBinding!!.ivZhiYeClose.setOnClickListener {
                mBinding!!.ivZhiYeUp.visibility = View.VISIBLE
                mBinding!!.ivZhiYeClose.visibility = View.GONE
                mBinding!!.ivZhiYeBg.setImageResource(R.mipmap.img_rz_picyljg_n)
                oneFile = null
                medicalInstitutionLicenceImage = ""
                changeBottomColor()
            }
            changeBottomColor()
        } else if (upType == 1) {
            GlideUtils.loadRoundImage(mContext, cropImage!!, mBinding!!.ivJinYingBg, 12)
            twoFile = cropImage
            mBinding!!.ivJinYingClose.visibility = View.VISIBLE
            mBinding!!.ivJinYingUp.visibility = View.GONE
            mBinding!!.ivJinYingClose.setOnClickListener {
                mBinding!!.ivJinYingUp.visibility = View.VISIBLE
                mBinding!!.ivJinYingClose.visibility = View.GONE
                mBinding!!.ivJinYingBg.setImageResource(R.mipmap.img_rz_picylqx_n)
                twoFile = null
                medicalDeviceLicenceImage = ""
                changeBottomColor()
            }
            changeBottomColor()
        } else {
            GlideUtils.loadRoundImage(mContext, cropImage!!, mBinding!!.ivYingYeBg, 12)
            threeeFile = cropImage
            mBinding!!.ivYingYeClose.visibility = View.VISIBLE
            mBinding!!.ivYingYeUp.visibility = View.GONE
            mBinding!!.ivYingYeClose.setOnClickListener {
                mBinding!!.ivYingYeUp.visibility = View.VISIBLE
                mBinding!!.ivYingYeClose.visibility = View.GONE
                mBinding!!.ivYingYeBg.setImageResource(R.mipmap.img_rz_picyyzz_n)
                threeeFile = null
                businessLicenceImage = ""
            }
        }
    }

    private fun changeBottomColor() {
        // The button gets a solid fill when an institution or device file is present and a
        // translucent fill of the same colour otherwise; the business file does not affect it.
        if (oneFile != null || twoFile != null) {
            mBinding!!.tvGoAuth.setSolid(Color.parseColor("#FFF26D40"))
        } else {
            mBinding!!.tvGoAuth.setSolid(Color.parseColor("#40F26D40"))
        }
    }

    override fun initListeners() {
        // The title bar back arrow goes through finishActivity, the same path as the hardware back
        // key.
        mBinding!!.myTitleView.ivBack.setOnClickListener { finishActivity() }
    }

    private fun finishActivity() {
        // The soft keyboard is hidden as part of leaving the screen.
        finish()
        hideSoftInputView()
    }

    /**
     * Nothing is loaded here; initView already starts the status request through its observer.
     */
    override fun initData(isLoadShow: Boolean) {}

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is consumed so that the keyboard is hidden on exit; other keys go to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishActivity()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
