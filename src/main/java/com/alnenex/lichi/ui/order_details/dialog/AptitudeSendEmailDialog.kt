/*
 * Shows a centered dialog that collects where and how an item's documents are emailed, then hands
 * the choice to a CallBack when the right button is tapped. The constructor values set the start
 * state in initViews. An empty addressStr gives an editable address with both flags on, while a
 * non-empty one locks the field to that address. The two SwitchView listeners and the two packing
 * rows then change isDefaultEmail, isDefaultSend and folderType, which the download click reads.
 * setCallBack must run before that click, or the dialog closes without reporting anything.
 */
package com.alnenex.lichi.ui.order_details.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import ch.ielse.view.SwitchView
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.DialogAptitudeDownloadBinding
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show

/**
 * setFenTypeView treats any folderType other than -1 as separate packing, and the row clicks only
 * ever write -1 or 1.
 */
class AptitudeSendEmailDialog(var mContext: Context, var addressStr: String, //默认邮箱地址
                              var isZdfs: Boolean, var folderType: Int   //文件打包方式：-1一起、1分开
) : AlertDialog(mContext) {
    private var isDefaultEmail: Boolean = false  //是否设置该地址为默认地址
    private var isDefaultSend: Boolean = false  //是否设置为自动发送地址

    /**
     * Inflated on first use, which happens in onCreate through setContentView.
     */
    private val mBinding: DialogAptitudeDownloadBinding by lazy {
        DialogAptitudeDownloadBinding.inflate(LayoutInflater.from(mContext), null, false)
    }
    private var lsn: CallBack? = null

    /**
     * Receives the email to use, the two flags and the packing choice; called at most once per
     * download click, right before dismiss.
     */
    interface CallBack {
        fun onClick(email: String, defaultEmail: Boolean, autoSendOrderCertificate: Boolean, folderType: Int)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        setCanceledOnTouchOutside(true)
        window!!.setWindowAnimations(R.style.dialog_anim)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // AlertDialog can block the input method when its content has no edit fields of its own;
        // clearing the flag lets the keyboard open for the email field.
        window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        window!!.setGravity(Gravity.CENTER)
        initViews()
        initListener()
    }

    private fun initViews() {
        mBinding.tvTitle.text = "下载证件"
        mBinding.tvZdfsTitle.text = "自动发送商品证件"
        mBinding.tvEmailTips.text = "若需要修改默认邮箱地址和文件打包方式，请前往：设置-自动发送证件-邮箱地址处修改"
        mBinding.tvTips2.text = "勾选后，后续订单在已发货时会自动发送商品证件到该邮箱，如需修改请前往：设置-自动发送证件-自动发送状态修改"

        // 文件打包方式
        setFenTypeView()

        // 默认邮箱
        if (StringUtils.isEmpty(addressStr)) {
            // With no saved address the user types one and may keep it as default; both flags
            // start on, so the auto-send switch is usable.
            mBinding.etEmail.isEnabled = true
            mBinding.etEmail.setTextColor(ContextCompat.getColor(mContext,R.color.color_333333))
            mBinding.tvEmailTips.hide()
            mBinding.llSetDafult.show()

            isDefaultEmail = true
            isDefaultSend = true
            mBinding.switchDefault.isOpened = true
            mBinding.switchDefault.isEnabled = true

            mBinding.switchZdfs.isOpened = true
            setZdfsSwitchCan(true)
        } else {
            // With a saved address the default flag is always reported as true and its switch row
            // is hidden. Auto-send starts from isZdfs, so isZdfs false gives switchZdfs off and
            // isDefaultSend false.
            isDefaultEmail = true
            mBinding.etEmail.isEnabled = false
            mBinding.etEmail.setTextColor(ContextCompat.getColor(mContext,R.color.color_999999))
            mBinding.etEmail.setText(addressStr)
            mBinding.tvEmailTips.show()
            mBinding.llSetDafult.hide()

            isDefaultSend = isZdfs
            mBinding.switchZdfs.isOpened = isDefaultSend
        }
        // The packing choice is hidden only when isZdfs is true and addressStr is non-empty;
        // otherwise it stays editable.
        if (isZdfs && !StringUtils.isEmpty(addressStr)) {
            mBinding.llDbfs.hide()
        } else {
            mBinding.llDbfs.show()
        }

    }

    private fun setFenTypeView() {
        if (folderType == -1) {
            mBinding.ivYiqi.setImageResource(R.mipmap.icon_shopcart_choose_s)
            mBinding.ivFen.setImageResource(R.mipmap.icon_shopcart_choose_n)
        } else {
            mBinding.ivYiqi.setImageResource(R.mipmap.icon_shopcart_choose_n)
            mBinding.ivFen.setImageResource(R.mipmap.icon_shopcart_choose_s)
        }
    }

    /**
     * When disabled, the auto-send switch is dimmed to 30% and the viewZdfs overlay is shown over
     * it, so taps land on the overlay instead.
     */
    private fun setZdfsSwitchCan(isCanClick: Boolean) {
        if (isCanClick) {
            mBinding.switchZdfs.isEnabled = true
            mBinding.viewZdfs.hide()
            mBinding.switchZdfs.alpha = 1f
        } else {
            mBinding.switchZdfs.isEnabled = false
            mBinding.switchZdfs.alpha = 0.3f
            mBinding.viewZdfs.show()
        }
    }

    private fun initListener() {
        //默认邮箱
        mBinding.switchDefault.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView?) {
                // The listener applies the new position itself through toggleSwitch. Turning
                // default on also switches auto-send on and unlocks it.
                view?.toggleSwitch(true)
                isDefaultEmail = true
                isDefaultSend = true
                mBinding.switchZdfs.toggleSwitch(true)
                setZdfsSwitchCan(true)
            }

            override fun toggleToOff(view: SwitchView?) {
                view?.toggleSwitch(false)
                isDefaultEmail = false
                // isOpened is set directly here instead of toggleSwitch, so the auto-send listener
                // does not run and isDefaultSend is cleared here.
                isDefaultSend = false
                mBinding.switchZdfs.isOpened = false
                setZdfsSwitchCan(false)
            }
        })

        mBinding.switchZdfs.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView?) {
                view?.toggleSwitch(true)
                isDefaultSend = true
            }

            override fun toggleToOff(view: SwitchView?) {
                view?.toggleSwitch(false)
                isDefaultSend = false
            }
        })

        //取消
        mBinding.tvLeft.setOnClickFastListener {
            dismiss()
        }

        //遮罩层，拦截点击
        mBinding.viewZdfs.setOnClickFastListener {

        }

        //一起打包
        mBinding.llYiqi.setOnClickFastListener {
            // Only the packing icons are refreshed here; the value is read when the download
            // button is tapped.
            folderType = -1
            setFenTypeView()
        }

        //分开打包
        mBinding.llFen.setOnClickFastListener {
            folderType = 1
            setFenTypeView()
        }

        //下载
        mBinding.tvRight.setOnClickFastListener {
            // An empty addressStr means the typed text is used. Empty or non-email input shows a
            // toast and returns, which keeps the dialog open for correction. A saved address is
            // sent as is, without validation.
            if (addressStr.isEmpty()) {
                val etEmail = mBinding.etEmail.text.toString().trim()
                if (StringUtils.isEmpty(etEmail)) {
                    ToastUtils.showShort("请先输入邮箱")
                    return@setOnClickFastListener
                }
                if (!StringUtils.isEmpty(etEmail) && !RegexUtils.isEmail(etEmail)) {
                    ToastUtils.showShort("请输入正确的邮箱")
                    return@setOnClickFastListener
                }
                lsn?.onClick(etEmail, isDefaultEmail, isDefaultSend, folderType)
            } else {
                lsn?.onClick(addressStr, isDefaultEmail, isDefaultSend, folderType)
            }
            // Reached on both paths, so the dialog closes after a valid choice even when no
            // callback is set.
            dismiss()
        }
    }


    /**
     * Replaces any earlier callback; passing null makes later download clicks report nothing.
     */
    fun setCallBack(lsn: CallBack?) {
        this.lsn = lsn
    }
}
