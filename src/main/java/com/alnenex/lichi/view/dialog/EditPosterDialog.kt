/*
 * A full-screen, bottom-anchored form for editing poster details: clinic name, address, phone, an
 * optional image and a default toggle. When infoBean is given, the form is prefilled from it.
 * Image picking is handed off to the choiceImg callback, and the host pushes a chosen image back
 * through setPicUrl. mPicUrl and defaultStatus keep their state between those calls and the
 * confirm tap. On confirm, the three text fields are validated and a PosterInputBean is passed to
 * inputData.
 */
package com.alnenex.lichi.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import coil.load
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.utils.LocationUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.DialogEditPosterBinding
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.ui.find.bean.PosterInfoBean
import com.alnenex.lichi.ui.find.bean.PosterInputBean

class EditPosterDialog(
    var mContext: Context,
    var infoBean: PosterInfoBean?,
    var choiceImg: () -> Unit,
    var inputData: (PosterInputBean) -> Unit
) :
    AlertDialog(mContext) {
    /**
     * An empty value means there is no image; the delete button clears it, and it is sent
     * unchanged on confirm.
     */
    private var mPicUrl: String = ""
    /**
     * Holds -1 when not chosen and 1 when chosen; the llChoice row toggles it.
     */
    private var defaultStatus: Int = -1
    private val mBinding: DialogEditPosterBinding =
        DialogEditPosterBinding.inflate(LayoutInflater.from(mContext), null, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        setCanceledOnTouchOutside(false)
        window!!.setBackgroundDrawable(null)
        window!!.setGravity(Gravity.BOTTOM)
        //给window设置布局动画
        window!!.setWindowAnimations(R.style.dialog_anim)
        // Clearing this flag lets the EditTexts in the dialog bring up the soft keyboard.
        window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val wlp = window!!.attributes
        wlp.width = ScreenUtils.getScreenWidth()
        wlp.horizontalMargin = 0f
        initViews()
        initListener()
    }

    private fun initViews() {
        infoBean?.let {
            // Stored values longer than the field limits are dropped, so a 16-character clinic
            // name or a 41-character address leaves its field empty. A null value counts as length
            // 0 and is set unchanged.
            mBinding.etClinicName.setText(if ((it.clinicName?.length ?: 0) > 15) "" else it.clinicName)
            mBinding.etAddress.setText(if ((it.address?.length ?: 0) > 40) "" else it.address)
            mBinding.etPhone.setText(it.mobile)
            if (StringUtils.isEmpty(it.picUrl)) {
                mBinding.ivInputImage.show()
                mBinding.flImage.hide()
            } else {
                mPicUrl = it.picUrl!!
                mBinding.ivInputImage.hide()
                mBinding.flImage.show()
                mBinding.ivImage.load(data = it.picUrl)
            }
        }

    }

    /**
     * mBinding is inflated at construction, so this updates the preview even if it is called
     * before onCreate.
     */
    fun setPicUrl(picUrl:String) {
        mPicUrl = picUrl
        mBinding.ivInputImage.hide()
        mBinding.flImage.show()
        mBinding.ivImage.load(data = picUrl)
    }

    private fun initListener() {
        mBinding.llChoice.setOnClickFastListener {
            // Flips between -1 and 1, so a second tap returns to -1 and the unselected icon.
            defaultStatus = if (defaultStatus == -1) 1 else -1
            mBinding.ivChoice.setImageResource(if (defaultStatus == -1) R.mipmap.icon_shopcart_choose_n else R.mipmap.icon_shopcart_choose_s)
        }
        mBinding.ivInputImage.setOnClickFastListener {
            choiceImg()
        }
        mBinding.ivImage.setOnClickFastListener {
            choiceImg()
        }
        mBinding.ivImageDelete.setOnClickFastListener {
            mPicUrl = ""
            mBinding.flImage.hide()
            mBinding.ivInputImage.show()
        }
        mBinding.tvConfirm.setOnClickFastListener {
            // Each field is trimmed first, so input of only spaces counts as empty. The checks run
            // in order and stop at the first empty field after showing a short toast.
            val clinicName = mBinding.etClinicName.text.toString().trim()
            if (StringUtils.isEmpty(clinicName)) {
                ToastUtils.showShort("请先输入门诊名称")
                return@setOnClickFastListener
            }
            val address = mBinding.etAddress.text.toString().trim()
            if (StringUtils.isEmpty(address)) {
                ToastUtils.showShort("请先输入门诊地址")
                return@setOnClickFastListener
            }
            val phone = mBinding.etPhone.text.toString().trim()
            if (StringUtils.isEmpty(phone)) {
                ToastUtils.showShort("请先输入联系电话")
                return@setOnClickFastListener
            }

            // defaultStatus is sent as the string "-1" or "1", and this handler does not dismiss
            // the dialog.
            inputData(PosterInputBean(clinicName, address, phone, "", mPicUrl, LocationUtils.locationSx, defaultStatus.toString()))

        }
        mBinding.ivClose.setOnClickFastListener {
            dismiss()
        }
        mBinding.ll.setOnClickListener {
            dismiss()
        }
        // Consume clicks on the content so they don't reach the outer layout
        mBinding.llContent.setOnClickFastListener {  }
    }


}
