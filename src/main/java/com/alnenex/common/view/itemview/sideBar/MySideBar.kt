package com.alnenex.common.view.itemview.sideBar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.core.content.ContextCompat

import com.alnenex.common.R

/**
 * A vertical letter index: touching it reports the letter under the finger, letting go reports
 * that none is chosen. All side bars show the shared [letters].
 */
class MySideBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = resources.getDimension(R.dimen.sp_12)
        textAlign = Paint.Align.CENTER
    }
    /**
     * choice is the highlighted index and touched the index under the finger; -1 means none.
     */
    private var choice = -1
    private var touched = -1
    private var listener: OnChooseLetterChangedListener? = null

    fun setOnChooseLetterChangedListener(listener: OnChooseLetterChangedListener?) {
        this.listener = listener
    }

    /**
     * Highlights the letter without reporting it; a letter not in [letters] clears the highlight.
     */
    fun setChoice(letter: String?) {
        choice = letters.indexOf(letter)
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Two text heights plus padding, e.g. 36 px text gives 72 px before padding.
        val width = (paint.textSize * 2).toInt() + paddingLeft + paddingRight
        setMeasuredDimension(
            resolveSize(width, widthMeasureSpec),
            getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        if (letters.isEmpty()) return
        // Example: 540 px with 27 letters gives 20 px per letter.
        val itemHeight = height.toFloat() / letters.size
        letters.forEachIndexed { i, letter ->
            paint.color = ContextCompat.getColor(
                context, if (i == choice) R.color.color_FF3300 else R.color.color_666666
            )
            // ascent is negative, so subtracting half of ascent + descent centres the glyphs on
            // the slice's middle.
            val baseline = itemHeight * i + itemHeight / 2 - (paint.ascent() + paint.descent()) / 2
            canvas.drawText(letter, width / 2f, baseline, paint)
        }
    }

    /**
     * Each letter owns an equal slice of the height; a letter is reported once on entering its
     * slice, and releasing the touch reports no choice.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false here also keeps the division below from running with a height of zero.
        if (letters.isEmpty() || height == 0) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // Example: y = 105 in 540 px with 27 letters gives 5.25, so index 5, "F". Dragging
                // above the top or below the bottom clamps to the first or last letter.
                val index = (event.y * letters.size / height).toInt().coerceIn(0, letters.size - 1)
                if (index != touched) {
                    touched = index
                    choice = index
                    invalidate()
                    listener?.onChooseLetter(letters[index])
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                touched = -1
                // choice is left as it is, so the last letter touched stays highlighted after
                // release.
                listener?.onNoChooseLetter()
            }
        }
        return true
    }

    interface OnChooseLetterChangedListener {
        fun onChooseLetter(s: String)

        fun onNoChooseLetter()
    }

    companion object {
        /**
         * The index letters, A to Z then "#"; a screen may refill them with its own group titles.
         */
        val letters: MutableList<String> = (('A'..'Z').map { it.toString() } + "#").toMutableList()
    }
}
