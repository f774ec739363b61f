/*
 * Dialog where the user types or steps a cart item's quantity, then reports the accepted number
 * through CallBack. onCreate sizes the window, copies quantity into nowCount, fills the field,
 * wires the listeners and opens the keyboard after a delay. The reduce and add buttons re-read the
 * field, ask GoodsNumChangeHelper for a step size and write the result back. A TextWatcher clamps
 * typed values to minCount or maxCount. Confirm checks the value with
 * GoodsNumChangeHelper.isConformableNum and either calls the callback or resets the field to
 * quantity; it does not dismiss the dialog itself on a valid value.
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
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.appcompat.app.AlertDialog

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.app.MyApp
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.DialogCartInputGoodsNumBinding
import com.alnenex.lichi.helper.GoodsNumChangeHelper

/**
 * 购物车编辑商品数量弹窗
 */
class CartInputGoodsNumDialog(
        var mContext: Context,
        var quantity: Int,                                  // 当前数量
        var maxCount: Int,                                  // 最大数量
        var originNum: Int,                                 // 原始起订量
        var superpositionNum: Int,                          // 叠加量
        var minCount: Int = 1,                              // 当前最小值，可以是0
        var maxToastStr: String = "已达到最大选购~"
) : AlertDialog(mContext) {

    /**
     * Listener set through setCallBack; while it is null, confirm only hides the keyboard.
     */
    private var lsn: CallBack?= null

    /**
     * Inflated lazily on first access, which is setContentView in onCreate, so the views exist
     * before initViews and initListener use them.
     */
    private val mBinding by lazy {
        DialogCartInputGoodsNumBinding.inflate(LayoutInflater.from(mContext), null, false)
    }
    /**
     * Working value for the step buttons; each click reloads it from the field, so typed text wins
     * over the last button result.
     */
    var nowCount: Int = 0

    private val MIN_MARK = 1
    private val MAX_MARK = 100

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)

        setCanceledOnTouchOutside(true)
        val dialogWindow = window
        if (dialogWindow != null) {
            // Transparent background so only the layout's own shape is drawn.
            dialogWindow.setBackgroundDrawable(ColorDrawable(0))
            val lp = dialogWindow.attributes
            // The dialog takes 85 percent of screen width, e.g. a 1080 px screen gives 918 px.
            lp.width = (context.resources.displayMetrics.widthPixels * 0.85).toInt()
            lp.gravity = Gravity.CENTER
            dialogWindow.attributes = lp
            dialogWindow.setWindowAnimations(R.style.dialog_anim)    //添加动画

            //允许弹窗内的输入框弹出软键盘
            dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
            dialogWindow.setGravity(Gravity.CENTER)
        }
        nowCount = quantity
        initViews()
        initListener()
        LogUtils.i("hththt", "quantity->${quantity}")
        LogUtils.i("hththt", "maxCount->${maxCount}")
        LogUtils.i("hththt", "originNum->${originNum}")
        LogUtils.i("hththt", "superpositionNum->${superpositionNum}")
        // Delayed so the keyboard is requested after the window is shown and the field can take
        // focus.
        MyApp.handler.postDelayed({
            KeyboardUtils.showSoftInput(mBinding.etInput)
        }, 500)
    }

    private fun initViews(){
        mBinding.etInput.setText(nowCount.toString())
        // Selects the whole number so the first keystroke replaces it.
        mBinding.etInput.setSelection(0, mBinding.etInput.text.length)
    }

    private fun initListener() {
        // 减
        mBinding.tvReduce.setOnClickListener {
            // An empty field counts as 0, so reduce then shows the toast for any minCount of 0 or
            // more.
            var count = if (StringUtils.isEmpty(mBinding.etInput.text.toString())) 0
            else Integer.parseInt(mBinding.etInput.text.toString())
            nowCount = count
            // At or below minCount nothing changes; e.g. with minCount 1 and field "1" only the
            // toast appears.
            if (nowCount <= minCount) {
                ToastUtils.showShort("不能再减少了哦~")
            } else {
                // The step comes from reduceNum using the starting order amount and increment, so
                // the value can drop by more than 1.
                nowCount -= GoodsNumChangeHelper.reduceNum(nowCount, originNum, superpositionNum)
                mBinding.etInput.setText(nowCount.toString())
            }
            // Keeps the cursor at the end of the number after the button changes it.
            val text: CharSequence = mBinding.etInput.text
            if (text is Spannable) {
                val spanText: Spannable = text
                Selection.setSelection(spanText, text.length)
            }
        }
        // 加
        mBinding.tvAdd.setOnClickListener {
            var count = if (StringUtils.isEmpty(mBinding.etInput.text.toString())) 0
            else Integer.parseInt(mBinding.etInput.text.toString())
            nowCount = count
            // A zero step from addNum is read as having reached the limit; the toast names the
            // allowed purchase pattern when goodsChangeText returns one.
            if (GoodsNumChangeHelper.addNum(nowCount, maxCount, originNum, superpositionNum) == 0) {
                val goodsChangeText = GoodsNumChangeHelper.goodsChangeText(originNum, superpositionNum)
                if (StringUtils.isEmpty(goodsChangeText)) {
                    ToastUtils.showShort(maxToastStr)
                } else {
                    ToastUtils.showShort("修改数量失败，该商品只支持${goodsChangeText}，已达到最大选购~")
                }
            } else {
                // addNum is called again with the same arguments to get the step that is added.
                nowCount += GoodsNumChangeHelper.addNum(nowCount, maxCount, originNum, superpositionNum)
                mBinding.etInput.setText(nowCount.toString())
            }

            val text: CharSequence = mBinding.etInput.text
            if (text is Spannable) {
                val spanText: Spannable = text
                Selection.setSelection(spanText, text.length)
            }
        }
        mBinding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // A typed 0 becomes minCount unless zero is allowed, and a value above a positive
            // maxCount is clamped to it with the max toast; a maxCount of 0 or less turns off the
            // upper clamp.
            override fun afterTextChanged(s: Editable) {
                if (!StringUtils.isEmpty(s.toString().trim())) {
                    if (Integer.parseInt(s.toString()) == 0 && minCount != 0) {
                        mBinding.etInput.setText(minCount.toString())
                        mBinding.etInput.setSelection(mBinding.etInput.text.length)
                    } else if (Integer.parseInt(s.toString()) > maxCount && maxCount > 0) {
                        mBinding.etInput.setText(maxCount.toString())
                        mBinding.etInput.setSelection(mBinding.etInput.text.length)
                        ToastUtils.showShort(maxToastStr)
                    }
                }
            }
        })
        // 取消
        mBinding.tvLeft.setOnClickListener {
            hidSoftInput(mBinding.etInput)
            dismiss()
        }
        // 确定
        mBinding.tvRight.setOnClickListener {
            // An empty field on confirm closes the dialog without calling back.
            if(mBinding.etInput.text.isEmpty()) {
                hidSoftInput(mBinding.etInput)
                dismiss()
            } else if (mBinding.etInput.text.toString().toInt() == 0 && minCount == 0) {
                hidSoftInput(mBinding.etInput)
                lsn?.onClick(mBinding.etInput.text.toString().toInt())
            } else {
                // 确认弹窗输入的数量是否合规
                if (!GoodsNumChangeHelper.isConformableNum(mBinding.etInput.text.toString().toInt(), originNum, superpositionNum)) {
                    // An invalid amount restores the quantity the dialog opened with, not the last
                    // stepped value, and the dialog stays open.
                    nowCount = quantity
                    mBinding.etInput.setText(nowCount.toString())
                    mBinding.etInput.setSelection(mBinding.etInput.text.length)
                    ToastUtils.showShort("修改数量失败，该商品只支持${GoodsNumChangeHelper.goodsChangeText(originNum, superpositionNum)}")
                } else {
                    hidSoftInput(mBinding.etInput)
                    // A valid value goes to the callback while the dialog remains showing.
                    lsn?.onClick(mBinding.etInput.text.toString().toInt())
                }
            }
        }
    }

    interface CallBack {
        fun onClick(num: Int)
    }

    fun setCallBack(lsn: CallBack?) {
        this.lsn = lsn
    }

    /**
     * A tap outside the window hides the keyboard here; the outside-touch cancel enabled in
     * onCreate is handled by the superclass call.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (isShowing) {
            if (shouldCloseOnTouch(context, event)) {
                hidSoftInput(mBinding.etInput)
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * True only for ACTION_DOWN outside the window bounds while a decor view exists.
     */
    private fun shouldCloseOnTouch(context: Context, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN && isOutOfBounds(context, event)
                && window!!.peekDecorView() != null) {
            return true
        }
        return false
    }

    private fun isOutOfBounds(context: Context, event: MotionEvent): Boolean {
        val x = event.x.toInt()
        val y = event.y.toInt()
        val slop = ViewConfiguration.get(context).scaledWindowTouchSlop
        val decorView = window!!.decorView
        // Coordinates are relative to the decor view with a slop margin; e.g. slop 10 and width
        // 900 treats x 905 as inside and x 911 as outside.
        return x < -slop || y < -slop || x > decorView.width + slop || y > decorView.height + slop
    }

    /**
     * 隐藏软键盘
     */
    private fun hidSoftInput(etInput: EditText) {
        // Drops focus from the field, then asks the input method service to hide the keyboard
        // using the field's window token.
        etInput.clearFocus()
        val imm = etInput.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(etInput.windowToken, 0)
    }

    /**
     * 输入框输入时限制所需购买的数量
     */
    private fun setRegion(et: EditText) {
        et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (StringUtils.isEmpty(s.toString().trim())) {
                    et.setText("1")
                } else if (Integer.parseInt(s.toString()) == 0) {
                    et.setText("1")
                } else if (Integer.parseInt(s.toString()) > count) {
                    et.setText(count.toString())
                }
            }
            override fun afterTextChanged(s: Editable) {}
        })
    }

}
