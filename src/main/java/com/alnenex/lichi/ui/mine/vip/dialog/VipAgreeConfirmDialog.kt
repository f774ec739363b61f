/*
 * Shows a centered confirm dialog whose body text turns the bracketed VIP service title into a
 * colored, clickable link that opens a web page, and whose two buttons run caller-supplied
 * callbacks. Callers set the callbacks with setBtnLeft and setBtnRight; the dialog reads them only
 * when a button is tapped, so they may be set before or after show. On first show, onCreate
 * inflates the binding, sizes the window, then builds the link text and wires the buttons. The
 * buttons do not dismiss the dialog themselves; a callback has to do that.
 */
package com.alnenex.lichi.ui.mine.vip.dialog

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat

import com.example.module_core.constant.WebUrlString
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.DialogVipAgreeConfirmSelectBinding
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.ui.web.WebActivity

class VipAgreeConfirmDialog(dContext: Context) : android.app.AlertDialog(dContext) {

    /**
     * Inflated lazily on first access in onCreate, by which time dContext has been assigned.
     */
    private val mBinding by lazy { DialogVipAgreeConfirmSelectBinding.inflate(LayoutInflater.from(this.dContext), null, false) }
    
    var dContext = dContext

    /**
     * Both default to no-ops, so a tap does nothing until a callback is set.
     */
    private var clickLeft: () -> Unit = {}
    private var clickRight: () -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        setCanceledOnTouchOutside(false)
        window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val lP = attributes
            // Width is 85% of the screen width, e.g. 1080 px gives 918 px.
            lP.width = (this@VipAgreeConfirmDialog.context.resources.displayMetrics.widthPixels * 0.85).toInt()
            lP.gravity = Gravity.CENTER
            attributes = lP
        }
        initData()
        initListener()
    }

    fun setBtnLeft(clickLeft: () -> Unit = {}) {
        this.clickLeft = clickLeft
    }

    fun setBtnRight(clickRight: () -> Unit = {}) {
        this.clickRight = clickRight
    }

    /**
     * Requires the layout's text to contain the bracketed title; otherwise indexOf gives -1 and
     * setSpan rejects the range.
     */
    private fun initData() {
        val text = mBinding.tvContent.text.toString().trim()
        val bulder = SpannableString(text)
        // The link span runs from the title to the end of the text, so anything after the title is
        // clickable too.
        bulder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebActivity.startActivity(context, "励齿商城VIP会员服务", WebUrlString.getInstance().VIP_POLICY)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, text.indexOf("《励齿商城VIP会员服务》"), text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        bulder.setSpan(ForegroundColorSpan(ContextCompat.getColor(dContext, R.color.color_FF3300)), text.indexOf("《励齿商城VIP会员服务》"), text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // LinkMovementMethod is needed for ClickableSpan taps to fire; the transparent highlight
        // hides the tap flash.
        mBinding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        mBinding.tvContent.highlightColor = ContextCompat.getColor(dContext, R.color.transparency)
        mBinding.tvContent.text = bulder
    }

    private fun initListener() {
        mBinding.tvLeft.setOnClickFastListener {
            clickLeft.invoke()
        }
        mBinding.tvRight.setOnClickFastListener {
            clickRight.invoke()
        }
    }

}
