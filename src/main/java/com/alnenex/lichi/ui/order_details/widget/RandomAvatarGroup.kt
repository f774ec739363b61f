/*
 * Draws a horizontal row of overlapping avatar images picked at random from ten drawables. Setting
 * count clamps it to 1..6 and calls rebuild, which shuffles the drawables, takes that many and
 * adds them as children in reverse order. Because of that order, the first picked avatar is the
 * last child, so it is drawn on top and laid out leftmost, with a "我" label over it. onMeasure
 * gives every child exactly avatarSize and sizes the row from the overlap formula, and onLayout
 * places child i counting from the right.
 */
package com.alnenex.lichi.ui.order_details.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.alnenex.lichi.R

class RandomAvatarGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    companion object {
        const val MAX_COUNT = 6
        const val DEFAULT_COUNT = 6
    }

    /**
     * Resources are read in pixels, so both sizes scale with screen density.
     */
    private val avatarSize = resources.getDimension(R.dimen.dp_24).toInt()  // 头像大小
    private val overlapOffset = resources.getDimension(R.dimen.dp_10).toInt() // 重叠距离

    private val allAvatarRes = intArrayOf(
        R.mipmap.ic_group_avatar_0, R.mipmap.ic_group_avatar_1, R.mipmap.ic_group_avatar_2,
        R.mipmap.ic_group_avatar_3, R.mipmap.ic_group_avatar_4, R.mipmap.ic_group_avatar_5,
        R.mipmap.ic_group_avatar_6, R.mipmap.ic_group_avatar_7, R.mipmap.ic_group_avatar_8,
        R.mipmap.ic_group_avatar_9
    )

    private var selectedRes: List<Int> = emptyList()

    /**
     * 可动态设置展示几个头像（最多 6）
     * 数量改变时会重新随机选择图片
     */
    var count: Int = DEFAULT_COUNT
        set(value) {
            // Example: 0 becomes 1 and 9 becomes 6; setting the current value again does not
            // reshuffle.
            val safeValue = value.coerceIn(1, MAX_COUNT)
            if (field != safeValue) {
                field = safeValue
                rebuild()
            }
        }

    init {
        // Disabling clipping lets the overlapping avatars draw fully across each other.
        clipChildren = false
        clipToPadding = false
        // Builds the default six avatars so the view has content before any count is set.
        rebuild()
    }

    private fun rebuild() {
        removeAllViews()
        // Shuffling a copy and taking count gives distinct drawables, since ten exceed MAX_COUNT.
        selectedRes = allAvatarRes
            .toMutableList()
            .apply { shuffle() }
            .take(count)
        setupAvatars()
        // The width depends on the child count, so layout has to run again.
        requestLayout()
        invalidate()
    }

    private fun setupAvatars() {
        for (i in selectedRes.indices.reversed()) {
            val isFirst = (i == 0)
            addView(createAvatarItem(selectedRes[i], isFirst))
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // A floor of one keeps the measured width at least one avatar even with no children.
        val childCount = getChildCount().coerceAtLeast(1)
        // Each extra avatar adds avatarSize minus overlapOffset; with 24 and 10 dp, six avatars
        // need 24 + 5 × 14 = 94 dp.
        val totalWidth =
            avatarSize + (childCount - 1) * (avatarSize - overlapOffset)
        val childWidthSpec = MeasureSpec.makeMeasureSpec(avatarSize, MeasureSpec.EXACTLY)
        val childHeightSpec = MeasureSpec.makeMeasureSpec(avatarSize, MeasureSpec.EXACTLY)
        for (i in 0 until getChildCount()) {
            getChildAt(i).measure(childWidthSpec, childHeightSpec)
        }
        // resolveSize lets the parent's exact or at-most constraint override the natural width and
        // height.
        val finalWidth = resolveSize(totalWidth + paddingLeft + paddingRight, widthMeasureSpec)
        val finalHeight = resolveSize(avatarSize + paddingTop + paddingBottom, heightMeasureSpec)
        setMeasuredDimension(finalWidth, finalHeight)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (getChildCount() == 0) return

        for (i in 0 until getChildCount()) {
            val child = getChildAt(i)
            // Child i sits (count − 1 − i) steps from the left, so the last child, the "我" avatar,
            // lands at paddingLeft.
            val left = paddingLeft + (getChildCount() - 1 - i) * (avatarSize - overlapOffset)
            child.layout(left, paddingTop, left + avatarSize, paddingTop + avatarSize)
        }
    }

    /**
     * 创建头像
     */
    private fun createAvatarItem(resId: Int, isFirst: Boolean): FrameLayout {
        // The image and the optional label share one FrameLayout of avatarSize, so the label
        // covers the image exactly.
        return FrameLayout(context).apply {
            addView(ImageView(context).apply {
                layoutParams = ViewGroup.LayoutParams(avatarSize, avatarSize)
                scaleType = ImageView.ScaleType.CENTER_CROP
                setImageResource(resId)
            })
            if (isFirst) {
                addView(TextView(context).apply {
                    layoutParams = ViewGroup.LayoutParams(avatarSize, avatarSize)
                    gravity = Gravity.CENTER
                    text = "我"
                    setTextColor(Color.WHITE)
                    textSize = 10f
                    background = GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        // A corner radius of half the size turns the label's background into a
                        // circle over the avatar.
                        cornerRadius = avatarSize / 2f
                        setColor(Color.parseColor("#99000000"))
                    }
                })
            }
        }
    }
}
