/*
 * Shows a centered dialog where the user sets a quantity and a number of days, each in a text
 * field with plus and minus buttons, and hands both values to the confirm callback. onCreate
 * styles the window, then initViews selects the preset text and opens the keyboard, then
 * initListener wires the steppers, the watchers, cancel and confirm. The two fields follow the
 * same rules: a blank field stepped either way becomes 1, plus stops at 999 with a toast, and a
 * typed or stepped 0 is turned into 1 by the field's watcher. Confirm shows a toast and returns if
 * either field is blank; otherwise it passes both trimmed texts to confirm, hides the keyboard and
 * dismisses.
 */
package com.alnenex.lichi.view.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.TextWatcher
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
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.DialogArrivalReminderBinding
import com.alnenex.lichi.extension.setOnClickFastListener

/**
 * 到货提醒弹框
 */
class ArrivalReminderDialog(
    var mContext: Context,
    var confirm: (arrivalNum: String, arrivalDay: String) -> Unit
) : AlertDialog(mContext) {

    /**
     * Inflated on first access, which setContentView in onCreate triggers; it is inflated with no
     * parent, so the dialog window supplies the root's size.
     */
    private val mBinding: DialogArrivalReminderBinding by lazy {
        DialogArrivalReminderBinding.inflate(
            LayoutInflater.from(
                mContext
            ), null, false
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        this.setCanceledOnTouchOutside(true)
        // ColorDrawable(0) is fully transparent, so only the layout's own background shows; the
        // width is 85% of the screen, e.g. 1080 px gives 918 px.
        window?.apply {
            setBackgroundDrawable(ColorDrawable(0))
            val params = attributes
            params.width = (context.resources.displayMetrics.widthPixels * 0.85).toInt()
            params.gravity = Gravity.CENTER
            attributes = params
            setGravity(Gravity.CENTER)
            setWindowAnimations(R.style.dialog_anim)
            //允许弹框内的输入框弹出软键盘
            clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        }

        initViews()
        initListener()
    }

    private fun initViews() {
        // Selecting all the preset text lets the first keystroke replace it instead of appending
        // to it.
        mBinding.etCheckNum.setSelection(0, mBinding.etCheckNum.text.length)
        mBinding.etCheckDay.setSelection(0, mBinding.etCheckDay.text.length)

        // The keyboard is requested half a second later, after the dialog window has been shown
        // and can take focus.
        MyApp.handler.postDelayed({ KeyboardUtils.showSoftInput(mBinding.etCheckNum) }, 500)
    }

    private fun initListener() {
        // Blank becomes "1", exactly 999 shows a toast and keeps the value, and anything else goes
        // up by one, e.g. "12" becomes "13".
        mBinding.tvAddNum.setOnClickFastListener {
            val checkNum = mBinding.etCheckNum.text.toString().trim()
            if (StringUtils.isEmpty(checkNum)) {
                mBinding.etCheckNum.setText("1")
            } else {
                if (checkNum.toInt() == 999) {
                    ToastUtils.showShort("已经到最大值了")
                } else {
                    mBinding.etCheckNum.setText((checkNum.toInt() + 1).toString())
                }
            }
            // setText replaces the field's content, so the cursor is put back at the end and
            // further typing appends to the new number.
            val text: Editable = mBinding.etCheckNum.getText()
            if (text is Spannable) {
                Selection.setSelection(text, text.length)
            }
        }
        // Goes down by one, e.g. "5" becomes "4"; "1" becomes "0", which the watcher below at once
        // rewrites to "1", so stepping never leaves 0 in the field.
        mBinding.tvReduceNum.setOnClickFastListener {
            val checkNum = mBinding.etCheckNum.text.toString().trim()
            if (StringUtils.isEmpty(checkNum)) {
                mBinding.etCheckNum.setText("1")
            } else {
                if (checkNum.toInt() <= 0) {
                    mBinding.etCheckNum.setText("1")
                } else {
                    mBinding.etCheckNum.setText((checkNum.toInt() - 1).toString())
                }
            }
            val text: Editable = mBinding.etCheckNum.getText()
            if (text is Spannable) {
                Selection.setSelection(text, text.length)
            }
        }
        // Calling setText inside afterTextChanged runs this watcher again with "1", which is not
        // 0, so the rewrite happens only once.
        mBinding.etCheckNum.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Only the blank check is trimmed; the toIntOrNull() below parses the untrimmed
                // text, so surrounding spaces, like a number past the Int range, read as no zero.
                if (!StringUtils.isEmpty(s.toString().trim())){
                    if (s.toString().toIntOrNull() == 0){
                        mBinding.etCheckNum.setText("1")
                        mBinding.etCheckNum.setSelection(mBinding.etCheckNum.text.length)
                    }
                }

            }

        })
        // Days stepper, with the same blank, 999 and +1 rules as the quantity plus button.
        mBinding.tvAddDay.setOnClickFastListener {
            val checkDay = mBinding.etCheckDay.text.toString().trim()
            if (StringUtils.isEmpty(checkDay)) {
                mBinding.etCheckDay.setText("1")
            } else {
                if (checkDay.toInt() == 999) {
                    ToastUtils.showShort("已经到最大值了")
                } else {
                    mBinding.etCheckDay.setText((checkDay.toInt() + 1).toString())
                }
            }
            val text: Editable = mBinding.etCheckDay.getText()
            if (text is Spannable) {
                Selection.setSelection(text, text.length)
            }
        }
        // Days minus button; as with quantity, "1" steps to "0" and the days watcher turns it back
        // into "1".
        mBinding.tvReduceDay.setOnClickFastListener {
            val checkDay = mBinding.etCheckDay.text.toString().trim()
            if (StringUtils.isEmpty(checkDay)) {
                mBinding.etCheckDay.setText("1")
            } else {
                if (checkDay.toInt() <= 0) {
                    mBinding.etCheckDay.setText("1")
                } else {
                    mBinding.etCheckDay.setText((checkDay.toInt() - 1).toString())
                }
            }
            val text: Editable = mBinding.etCheckDay.getText()
            if (text is Spannable) {
                Selection.setSelection(text, text.length)
            }
        }

        // Same zero-to-1 rewrite as the quantity watcher, also checking blank on trimmed text but
        // parsing the untrimmed text.
        mBinding.etCheckDay.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (!StringUtils.isEmpty(s.toString().trim())){
                    if (s.toString().toIntOrNull() == 0){
                        mBinding.etCheckDay.setText("1")
                        mBinding.etCheckDay.setSelection(mBinding.etCheckDay.text.length)
                    }
                }

            }
        })

        // Closes without calling confirm; the keyboard is hidden for both fields because either
        // may hold focus.
        mBinding.tvCancel.setOnClickFastListener {
            hidSoftInput(mBinding.etCheckNum)
            hidSoftInput(mBinding.etCheckDay)
            dismiss()
        }
        // The callback gets the trimmed strings, not numbers, so any parsing is left to the
        // caller.
        mBinding.tvConfirm.setOnClickFastListener {
            val checkNum = mBinding.etCheckNum.text.toString().trim()
            val checkDay = mBinding.etCheckDay.text.toString().trim()
            if (StringUtils.isEmpty(checkNum)) {
                ToastUtils.showShort("请先输入需求数量")
                return@setOnClickFastListener
            }
            if (StringUtils.isEmpty(checkDay)) {
                ToastUtils.showShort("请先输入需求时间")
                return@setOnClickFastListener
            }
            // The callback runs before the keyboard is hidden and the dialog is dismissed, so it
            // runs while the dialog is still showing.
            confirm.invoke(checkNum, checkDay)
            hidSoftInput(mBinding.etCheckNum)
            hidSoftInput(mBinding.etCheckDay)
            dismiss()
        }
    }

    /**
     * Clears the field's focus, then asks the input method service to hide the keyboard attached
     * to the field's window.
     */
    private fun hidSoftInput(etInput: EditText) {
        etInput.clearFocus();
        val manager = etInput.context.getSystemService(Context.INPUT_METHOD_SERVICE) as
                InputMethodManager
        manager.hideSoftInputFromWindow(etInput.windowToken, 0);
    }
}
