/*
 * Stacks a MySideBar along the end edge over the full height with a centered square hint TextView.
 * The listener set through setOnChooseLetterChangedListener wraps the caller's: while a letter is
 * touched the hint shows it, on release the hint hides, and then the caller's listener gets the
 * same call.
 */
package com.alnenex.common.view.itemview.sideBar

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.alnenex.common.R

/**
 * A [MySideBar] at the end edge with a hint in the middle that shows the letter being touched.
 */
class HintSideBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val sideBar = MySideBar(context)
    private val tvHint = TextView(context).apply {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        // Alpha 0x99 gives a semi-transparent black; toInt is needed because the literal is a
        // Long.
        setBackgroundColor(0x99000000.toInt())
        textSize = 30f
        visibility = View.GONE
    }

    init {
        val hintSize = resources.getDimensionPixelSize(R.dimen.dp_60)
        addView(tvHint, LayoutParams(hintSize, hintSize, Gravity.CENTER))
        addView(
            sideBar,
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END)
        )
    }

    fun setOnChooseLetterChangedListener(listener: MySideBar.OnChooseLetterChangedListener?) {
        // The hint works even with a null listener; calling this again replaces the previous
        // wrapper.
        sideBar.setOnChooseLetterChangedListener(object : MySideBar.OnChooseLetterChangedListener {
            override fun onChooseLetter(s: String) {
                tvHint.text = s
                tvHint.visibility = View.VISIBLE
                listener?.onChooseLetter(s)
            }

            override fun onNoChooseLetter() {
                tvHint.visibility = View.GONE
                listener?.onNoChooseLetter()
            }
        })
    }

    /**
     * Only highlights the letter: no hint appears and no listener is called.
     */
    fun setChoice(letter: String?) {
        sideBar.setChoice(letter)
    }
}
