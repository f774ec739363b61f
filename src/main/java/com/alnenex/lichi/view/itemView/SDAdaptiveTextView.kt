package com.alnenex.lichi.view.itemView

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view that fills every line to its width: TextView breaks only between words, which
 * leaves ragged lines in mixed Chinese and Latin titles, so the text is broken by character here.
 */
class SDAdaptiveTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Needs the laid-out width: before layout the text is set unbroken.
     */
    fun setAdaptiveText(text: String?) {
        setText(splitToWidth(text ?: ""))
    }

    private fun splitToWidth(raw: String): String {
        // Width is 0 before layout, so the text stays unbroken.
        val available = width - paddingLeft - paddingRight
        if (available <= 0) return raw
        val result = StringBuilder()
        // '\r' is removed so CRLF text splits cleanly; existing line breaks are kept.
        raw.replace("\r", "").split("\n").forEachIndexed { index, line ->
            if (index > 0) result.append('\n')
            var start = 0
            for (end in 1..line.length) {
                // A surrogate pair is never split.
                if (end < line.length && Character.isLowSurrogate(line[end])) continue
                // end grows until start..end no longer fits; the break then goes before the last
                // character. With room for 3 equal-width characters, "abcdefg" becomes
                // "abc\ndef\ng".
                if (paint.measureText(line, start, end) <= available) continue
                var breakAt = end - 1
                // Steps back over a high surrogate so the pair moves to the next line together.
                if (Character.isLowSurrogate(line[breakAt])) breakAt--
                // A single character wider than the line keeps a line of its own.
                if (breakAt > start) {
                    result.append(line, start, breakAt).append('\n')
                    start = breakAt
                }
            }
            result.append(line, start, line.length)
        }
        return result.toString()
    }
}
