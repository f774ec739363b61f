/*
 * Shows a centred dialog where the user enters how many points (integral) to spend, with the
 * remaining balance shown as the hint. The field is prefilled with the earlier choice, and the
 * soft keyboard opens after a short delay. Confirm turns the input into a value following a
 * 1000-point minimum and multiple-of-1000 rules, passes it to confirm and then hides the keyboard
 * and dismisses. Cancel only hides the keyboard and dismisses.
 */
package com.alnenex.lichi.view.dialog

import android.content.Context
import android.content.Context.INPUT_METHOD_SERVICE
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.app.MyApp
import com.alnenex.common.utils.AppUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.DialogChoiceIntegralBinding
import com.alnenex.lichi.extension.setOnClickFastListener

class ChoiceIntegralDialog(
    var mContext: Context, var integral: String?, var useIntegral: String?,
    var confirm: (String) -> Unit
) : AlertDialog(mContext) {
    private val mBinding by lazy {
        DialogChoiceIntegralBinding.inflate(LayoutInflater.from(mContext), null, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        setCanceledOnTouchOutside(true)
        window?.also {
            it.setBackgroundDrawable(ColorDrawable(0))
            val lp = it.attributes
            // Width is 85% of the screen, so a 1080-pixel-wide screen gives 918 pixels.
            lp.width = (context.resources.displayMetrics.widthPixels * 0.85).toInt()
            lp.gravity = Gravity.CENTER
            it.attributes = lp
            it.setWindowAnimations(R.style.dialog_anim)  //添加动画
            // AlertDialog windows can carry FLAG_ALT_FOCUSABLE_IM, which keeps the soft keyboard
            // from attaching to the EditText, so clearing it lets showSoftInput work.
            it.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
            it.setGravity(Gravity.CENTER)
        }
        initViews()
        initListener()
    }

    private fun initViews() {
        mBinding.etUseIntegral.hint = "剩" + integral
        if (useIntegral != "0") {
            mBinding.etUseIntegral.setText(useIntegral)
            // Selecting the whole prefilled text means the first keystroke replaces it rather than
            // appending to it.
            mBinding.etUseIntegral.setSelection(0, mBinding.etUseIntegral.text.length)
        }

        // The 500 ms delay gives the window time to be shown and focused before the keyboard is
        // requested.
        MyApp.handler.postDelayed(
            {
                KeyboardUtils.showSoftInput(mBinding.etUseIntegral)
            }, 500
        )
    }

    private fun initListener() {
        mBinding.tvUseAllIntegral.setOnClickListener {
            // An empty balance fills the field with "0" instead of leaving it blank.
            mBinding.etUseIntegral.setText(if (StringUtils.isEmpty(integral)) "0" else integral)
        }
        mBinding.tvCancel.setOnClickFastListener {
            hidSoftInput(mBinding.etUseIntegral)
            dismiss()
        }

        mBinding.tvConfirm.setOnClickFastListener {
            val ex = mBinding.etUseIntegral.text.toString()
            var curChoice = "0"
            // An empty field or a lone decimal point counts as choosing nothing, so "0" is sent.
            if (StringUtils.isEmpty(ex) || ex == ".") {
                curChoice = "0"
            } else {
                val useIntegral = ex.toDouble()
                // Input equal to zero also leaves curChoice at "0".
                if (useIntegral != 0.0) {
                    //不可能超过剩余数量
                    if (ex.toDouble() < 1000) {
                        //小于1000积分，剩余积分不低于1000时使用1000积分
                        if ((integral ?: "0").toDouble() < 1000) {
                            // When the balance is under 1000, curChoice stays "0" after the toast,
                            // yet confirm still receives "0" and the dialog still closes.
                            ToastUtils.showShort("最低使用1000积分")
                        } else {
                            // Input under 1000 with a balance of at least 1000 is rounded up to
                            // "1000". For example, input 500 with balance 3000 gives "1000" and a
                            // multiple-of-1000 toast, while a balance of exactly 1000 skips the
                            // toast.
                            curChoice = "1000"
                            if ((integral ?: "0").toDouble() != 1000.0) {
                                ToastUtils.showShort("只能使用1000整数倍积分")
                            }
                        }
                    } else {
                        //大于等于1000积分，判断是否是1000的整数倍
                        if ((integral ?: "0").toDouble() < 1000) {
                            ToastUtils.showShort("最低使用1000积分")
                        } else {
                            if ((integral ?: "0").toDouble() < ex.toDouble()) {
                                if ((integral ?: "0").toDouble() % 1000 != 0.0) {
                                    ToastUtils.showShort("只能使用1000整数倍积分")
                                }
                                //输入超过剩余积分，按剩余积分计算
                                curChoice = AppUtils.String2IntFor1000(integral)
                            } else {
                                if (ex.toDouble() % 1000 != 0.0) {
                                    ToastUtils.showShort("只能使用1000整数倍积分")
                                }
                                // With input 2500 and balance 5000, the toast fires because 2500 %
                                // 1000 is 500, and "2500" goes through AppUtils.String2IntFor1000.
                                curChoice = AppUtils.String2IntFor1000(ex)
                            }
                        }
                    }
                }
            }
            confirm(curChoice)
            hidSoftInput(mBinding.etUseIntegral)
            dismiss()
        }
    }

    /**
     * 隐藏软键盘
     */
    private fun hidSoftInput(etInput: EditText) {
        // Dropping focus first keeps the field from reclaiming the keyboard, and
        // hideSoftInputFromWindow uses the field's window token to close it.
        etInput.clearFocus()
        val manager = etInput.context.
        getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(etInput.windowToken, 0)
    }
}
