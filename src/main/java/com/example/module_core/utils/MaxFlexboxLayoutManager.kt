/*
 * Caps a flexbox RecyclerView layout at maxLines by trimming the line list the base manager
 * computes, while recording the untrimmed line count in trueSize.
 */
package com.example.module_core.utils

import android.content.Context
import com.google.android.flexbox.FlexLine
import com.google.android.flexbox.FlexboxLayoutManager

/**
 * @desc 限制最大显示行数，超出的行在 getFlexLinesInternal 中裁掉
 */
class MaxFlexboxLayoutManager: FlexboxLayoutManager {
    var maxLines = -1
        private set
    /**
     * Holds the line count before trimming, updated only when there are two or more lines.
     */
    var trueSize = -1

    constructor(context: Context?) : super(context) {}

    override fun setMaxLine(maxLine: Int) {
        maxLines = maxLine
    }

    override fun getFlexLinesInternal(): List<FlexLine> {
        val l = super.getFlexLinesInternal()
        val size = l.size
        if (size > 1) {
            trueSize = l.size
        }
        val max = l.size
        if (1 > maxLines || maxLines >= max) {

        }else{
            l.subList(maxLines , l.size).clear()
        }
        return l
    }

    /**
     * Reports no limit to the base class, so the base class lays out every line and the trimming
     * happens only here.
     */
    override fun getMaxLine(): Int {
        return -1
    }

}
