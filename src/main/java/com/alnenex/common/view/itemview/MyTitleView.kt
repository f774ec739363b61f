/*
 * A title bar built from an inflated binding. Its back icon, title, right icon, right text and
 * divider line are set from XML attributes once, in init. Title and right-text color and size are
 * read only when that text is non-empty. By default the back icon and line show and both
 * right-side items stay hidden. After construction, the four getter properties expose the child
 * views so callers can attach listeners or change content.
 */
package com.alnenex.common.view.itemview

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.alnenex.common.R
import com.alnenex.common.databinding.MyTitleViewBinding

class MyTitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    /**
     * Inflates with this view as root, so the layout's children attach directly to it. It is
     * declared before init, which reads the binding, so it is ready in time.
     */
    private val binding: MyTitleViewBinding =
        MyTitleViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyTitleView, 0, 0)

        val titleText = typedArray.getString(R.styleable.MyTitleView_titleview_text)
        binding.tvTitle.text = titleText
        if (!TextUtils.isEmpty(titleText)) {
            val titleTextColor = typedArray.getColor(R.styleable.MyTitleView_titleview_text_color, Color.BLACK)
            binding.tvTitle.setTextColor(titleTextColor)
            // The fallback 16 is a raw pixel count, not sp, because it is applied with the pixel
            // unit.
            val titleDimension = typedArray.getDimensionPixelSize(R.styleable.MyTitleView_titleview_text_size, 16)
            binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleDimension.toFloat())
        }

        val onGone = typedArray.getBoolean(R.styleable.MyTitleView_left_ivback_gone, false)
        binding.ivBack.visibility = if (onGone) View.GONE else View.VISIBLE

        val onRightGone = typedArray.getBoolean(R.styleable.MyTitleView_right_button_gone, true)
        binding.ivRight.visibility = if (onRightGone) View.GONE else View.VISIBLE

        val onRightTvGone = typedArray.getBoolean(R.styleable.MyTitleView_right_textview_gone, true)
        binding.tvRight.visibility = if (onRightTvGone) View.GONE else View.VISIBLE

        // -1 marks an unset attribute; any set resource id replaces the image from the layout.
        val rightButtonDrawable = typedArray.getResourceId(R.styleable.MyTitleView_right_button_drawable, -1)
        if (rightButtonDrawable != -1) {
            binding.ivRight.setImageResource(rightButtonDrawable)
        }

        val rightTextViewText = typedArray.getString(R.styleable.MyTitleView_right_textview_text)
        if (!TextUtils.isEmpty(rightTextViewText)){
            binding.tvRight.text = rightTextViewText
            val rightTextColor  = typedArray.getColor(R.styleable.MyTitleView_right_textview_text_color, Color.WHITE)
            binding.tvRight.setTextColor(rightTextColor)
            val rightTextDimension = typedArray.getDimensionPixelSize(R.styleable.MyTitleView_right_titleview_text_size,14)
            binding.tvRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextDimension.toFloat())
        }


        val onLineGone = typedArray.getBoolean(R.styleable.MyTitleView_line_gone, false)
        binding.line.visibility = if (onLineGone) View.GONE else View.VISIBLE

        // Returns the typed array to the framework pool; it must not be read after this.
        typedArray.recycle()
    }
    val ivBack: ImageView
        get() = binding.ivBack

    val tvRight: TextView
        get() = binding.tvRight

    val tvTitle: TextView
        get() = binding.tvTitle

    val ivRight: ImageView
        get() = binding.ivRight
}
