/*
 * A centered dialog that collects the email address an invoice is sent to, plus two choices:
 * whether that address becomes the default and whether later invoices are sent automatically. When
 * addressStr is empty, the user types an address and both switches start on. Turning the default
 * switch off also forces the auto-send switch off and locks it. When addressStr is given, the
 * field is read-only and shows it, the default row is hidden, and auto-send starts from isZdfs.
 * Confirm validates any typed address, passes the address and both flags to CallBack, then
 * dismisses; cancel only dismisses.
 */
package com.alnenex.lichi.ui.order_details.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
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
import com.alnenex.lichi.databinding.DialogInvoiceDownloadBinding
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show

/**
 * An empty addressStr selects the editable entry mode; isZdfs only seeds the auto-send switch when
 * addressStr is non-empty.
 */
class InvoiceSendEmailDialog(var mContext: Context, var addressStr: String, var isZdfs: Boolean) :
    AlertDialog(mContext) {

    /**
     * Sent as defaultEmail. It starts true in both modes and only switchDefault changes it
     * afterwards.
     */
    private var isDefaultEmail = false
    /**
     * Sent as autoSendOrderCertificate; the switch listeners keep it in step with switchZdfs.
     */
    private var isDefaultSend = false

    /**
     * Inflated on first access in onCreate with no parent, so the root takes its layout params
     * from setContentView.
     */
    private val mBinding: DialogInvoiceDownloadBinding by lazy {
        DialogInvoiceDownloadBinding.inflate(
            LayoutInflater.from(mContext), null, false
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        setCanceledOnTouchOutside(true)
        window!!.setWindowAnimations(R.style.dialog_anim)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // AlertDialog may set this flag and block the soft keyboard; clearing it lets etEmail
        // bring up the input method.
        window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        window!!.setGravity(Gravity.CENTER)
        initViews()
        initListener()
    }

    /**
     * Read only when confirm is tapped; while it is null, confirm just dismisses.
     */
    private var lsn: CallBack? = null

    private fun initViews() {
        mBinding.tvTitle.text = "发送发票"
        mBinding.tvZdfsTitle.text = "订单开票成功后自动发送"

        mBinding.tvEmailTips.text = "若需要修改默认邮箱地址，请前往：设置-自动发送发票-邮箱地址处修改"

        val tvTip2 = "勾选后，后续订单在您“确认收货”时自动发送到该邮箱，如需修改请前往：设置-自动发送发票-自动发送状态处修改"
        val string2 = SpannableString(tvTip2)
        // The added 6 is the length of “确认收货” including both quote marks, so exactly that phrase
        // is drawn darker. The phrase must stay in tvTip2 for the indexes to be valid.
        string2.setSpan(ForegroundColorSpan(Color.parseColor("#333333")), tvTip2.indexOf("“确认收货”"), tvTip2.indexOf("“确认收货”") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBinding.tvTips2.text = string2

        // Entry mode: the field is editable, the default row is shown, and both switches start on
        // and usable.
        if (StringUtils.isEmpty(addressStr)) {
            mBinding.etEmail.isEnabled = true
            mBinding.etEmail.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
            mBinding.tvEmailTips.hide()
            mBinding.llSetDafult.show()

            isDefaultEmail = true
            isDefaultSend = true

            mBinding.switchDefault.setOpened(true)
            mBinding.switchDefault.isEnabled = true

            mBinding.switchZdfs.setOpened(true)
            setZdfsSwitchCan(true)

        } else {
            isDefaultEmail = true

            mBinding.etEmail.isEnabled = false
            mBinding.etEmail.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
            mBinding.etEmail.setText(addressStr)

            mBinding.tvEmailTips.show()
            mBinding.llSetDafult.hide()

            // In this mode setZdfsSwitchCan is not called, so only the on/off state of switchZdfs
            // is set here.
            isDefaultSend = isZdfs
            mBinding.switchZdfs.setOpened(isDefaultSend)
        }
    }

    /**
     * The disabled state dims the switch to 0.3 alpha and shows viewZdfs over it; the enabled
     * state reverses all three.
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

        mBinding.switchDefault.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView?) {
                // Each handler flips the tapped switch itself with toggleSwitch, then records the
                // matching flag, so the field and the visible state change together.
                view?.toggleSwitch(true)
                isDefaultEmail = true

                // Turning the default back on switches auto-send on and unlocks it, instead of
                // restoring its earlier state.
                mBinding.switchZdfs.toggleSwitch(true)
                isDefaultSend = true
                setZdfsSwitchCan(true)
            }

            override fun toggleToOff(view: SwitchView?) {
                view?.toggleSwitch(false)
                isDefaultEmail = false

                // Turning off the default email forces auto-send off as well; setOpened does
                // not call the listener, so isDefaultSend is cleared here too.
                mBinding.switchZdfs.setOpened(false)
                isDefaultSend = false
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

        mBinding.tvLeft.setOnClickFastListener {
            dismiss()
        }

        // Overlay over the disabled switch: swallows clicks
        mBinding.viewZdfs.setOnClickFastListener {

        }

        mBinding.tvRight.setOnClickFastListener {
            if (addressStr.isEmpty()) {
                val mail = mBinding.etEmail.text.toString().trim()
                if (StringUtils.isEmpty(mail)) {
                    ToastUtils.showShort("请先输入邮箱")
                    return@setOnClickFastListener
                } else if (!StringUtils.isEmpty(mail)) {
                    if (!RegexUtils.isEmail(mail)) {
                        ToastUtils.showShort("请输入正确的邮箱")
                        return@setOnClickFastListener
                    }
                }
                lsn?.onClick(mail, isDefaultEmail, isDefaultSend)
            } else {
                lsn?.onClick(addressStr, isDefaultEmail, isDefaultSend)
            }
            // Only reached after the callback; failed validation returns earlier and leaves the
            // dialog showing.
            dismiss()
        }
    }

    /**
     * Replaces any earlier callback. Because it is read at click time, it can be set before or
     * after show.
     */
    fun setCallBack(lsn: CallBack?) {
        this.lsn = lsn
    }

    interface CallBack {
        fun onClick(email: String, defaultEmail: Boolean, autoSendOrderCertificate: Boolean)
    }

}
