/*
 * Shows a full-width dropdown popup inflated from pop_choice_city, with three option TextViews
 * (tvSh, tvBj, tvGz) and a tvNowCity label filled from LocationUtils.getLocationName(). During
 * construction, each option's enabled state, background shape and text color follow its own
 * AppConfigUtils flag. A tap on an option sends index 0, 1 or 2 to the listener given to
 * setOnClick, unless LocationUtils reports that the current location already matches that option.
 * The popup does not dismiss itself on a tap. showUp opens it below an anchor view.
 */
package com.alnenex.lichi.view.pop

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.example.module_core.utils.AppConfigUtils
import com.example.module_core.utils.LocationUtils
import com.alnenex.lichi.R

class ChoiceCityPopupWindow(var context: Context) : PopupWindow(context) {
    /**
     * Filled by measure(0, 0) in init. That call uses unspecified measure specs, so this holds the
     * content's natural size, not the on-screen width, which is MATCH_PARENT.
     */
    var popupHeight = 0//获取PopupWindow 高度
    var popupWidth = 0//获取PopupWindow 宽度
    /**
     * Null until setOnClick is called. The ?. calls in the click listeners drop any taps that come
     * before then.
     */
    private var onClick: OnClick? = null
    fun setOnClick(click: OnClick?) {
        onClick = click
    }


    /**
     * pos is 0 for tvSh, 1 for tvBj and 2 for tvGz.
     */
    interface OnClick {
        fun  check(pos: Int)
    }

    fun initView() {

    }
    /**
     * The popup opens below v, flush with v's left edge, with no offset.
     */
    fun showUp(v: View) {
        val location = IntArray(2)
        v.getLocationOnScreen(location)
        showAsDropDown(v, 0, 0, Gravity.NO_GRAVITY)
    }

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.pop_choice_city, null)
        // Focusable plus outside-touchable lets a touch outside the window, or the back key,
        // dismiss it.
        isFocusable = true
        isTouchable = true
        isOutsideTouchable = true
        width = ViewGroup.LayoutParams.MATCH_PARENT
        contentView = view
        // Measuring before the window is shown is what makes popupHeight and popupWidth non-zero.
        view.measure(0, 0)
        popupHeight = view.measuredHeight
        popupWidth = view.measuredWidth
        //设置背景透明
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        initView()

        // findViewById returns null when the layout lacks an id, so every later use of these views
        // is null-guarded.
        val tvSh = view.findViewById<TextView>(R.id.tvSh)
        val tvBj = view.findViewById<TextView>(R.id.tvBj)
        val tvGz = view.findViewById<TextView>(R.id.tvGz)
        val tvNowCity = view.findViewById<TextView>(R.id.tvNowCity)


        // When isOpen_sh is true, tvSh is enabled, with shape_g_eceef0_32 and color_333333. When
        // it is false, tvSh is disabled, with shape_g_f7f7f7_32 and color_999999. tvBj and tvGz
        // below follow the same rule with their own flags.
        if (tvSh != null) {
            // A disabled view does not run its click listener, so a closed option can never reach
            // check.
            tvSh.isEnabled = AppConfigUtils.getInstance().isOpen_sh
        }
        if (tvSh != null) {
            tvSh.setBackgroundResource(if (AppConfigUtils.getInstance().isOpen_sh) R.drawable.shape_g_eceef0_32 else R.drawable.shape_g_f7f7f7_32)
        }
        if (tvSh != null) {
            tvSh.setTextColor(
                context.let {
                    ContextCompat.getColor(
                        it,
                        if (AppConfigUtils.getInstance().isOpen_sh) R.color.color_333333 else R.color.color_999999
                    )
                }
            )
        }
        if (tvBj != null) {
            tvBj.isEnabled = AppConfigUtils.getInstance().isOpen_bj
        }
        if (tvBj != null) {
            tvBj.setBackgroundResource(if (AppConfigUtils.getInstance().isOpen_bj) R.drawable.shape_g_eceef0_32 else R.drawable.shape_g_f7f7f7_32)
        }
        if (tvBj != null) {
            tvBj.setTextColor(
                context.let {
                    ContextCompat.getColor(
                        it,
                        if (AppConfigUtils.getInstance().isOpen_bj) R.color.color_333333 else R.color.color_999999
                    )
                }
            )
        }
        if (tvGz != null) {
            tvGz.isEnabled = AppConfigUtils.getInstance().isOpen_gz
        }
        if (tvGz != null) {
            tvGz.setBackgroundResource(if (AppConfigUtils.getInstance().isOpen_gz) R.drawable.shape_g_eceef0_32 else R.drawable.shape_g_f7f7f7_32)
        }
        if (tvGz != null) {
            tvGz.setTextColor(
                context.let {
                    ContextCompat.getColor(
                        it,
                        if (AppConfigUtils.getInstance().isOpen_gz) R.color.color_333333 else R.color.color_999999
                    )
                }
            )
        }

        // Read once at construction, so the label does not update while this instance lives.
        tvNowCity?.text = LocationUtils.getLocationName()

        tvSh?.setOnClickListener {
            // Tapping the option that nowIsSH() says is current returns without calling check.
            if (LocationUtils.nowIsSH()) return@setOnClickListener
            onClick?.check(0)
        }

        tvBj?.setOnClickListener {
            if (LocationUtils.nowIsBJ()) return@setOnClickListener
            onClick?.check(1)
        }
        tvGz?.setOnClickListener {
            if (LocationUtils.nowIsGZ()) return@setOnClickListener
            onClick?.check(2)
        }
    }
}
