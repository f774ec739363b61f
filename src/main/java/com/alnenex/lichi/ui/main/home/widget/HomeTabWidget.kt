/*
 * Shows three selectable tabs, each with a title, a line of text under it and an optional remote
 * icon, and styles whichever one is selected. A click on a tab other than the current one is only
 * reported through OnClick; the widget does not select it itself. The owner must call
 * tabChangeShowUi to store tabPos and restyle every tab. Positions 0, 1 and 2 map to rlHot, rlNew
 * and rlRank in every method.
 */
package com.alnenex.lichi.ui.main.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import coil.load
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.WidgetHomeTabBinding
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.setWidth

class HomeTabWidget @JvmOverloads constructor(
    var mContext: Context, attrs: AttributeSet?
) : FrameLayout(
    mContext, attrs
) {

    /**
     * Inflated with this view as parent and attached in init, so the layout's views become
     * children of this FrameLayout.
     */
    private val mBinding: WidgetHomeTabBinding

    /**
     * Index of the selected tab, 0 at start; only tabChangeShowUi changes it, and the click
     * handlers read it to skip the tab that is already selected.
     */
    private var tabPos = 0

    init {
        mBinding = WidgetHomeTabBinding.inflate(LayoutInflater.from(context), this, true)
        initViews()
        initListeners()
    }

    private fun initViews() {
        // Each tab gets a third of the screen width minus R.dimen.dp_20, enlarged by 6% and
        // truncated. With a 1080 px screen and a 60 px dimen, (1080 - 60) / 3.0 * 1.06 = 360.4, so
        // 360 px. The three widths together exceed the space they divide, and setTabZ decides
        // which tab draws on top.
        val tabWidth =
            ((ScreenUtils.getScreenWidth() - resources.getDimensionPixelSize(R.dimen.dp_20)) / 3.0 * 1.06).toInt()

        mBinding.rlHot.setWidth(tabWidth)
        mBinding.rlNew.setWidth(tabWidth)
        mBinding.rlRank.setWidth(tabWidth)
    }

    private fun initListeners() {
        // A click on the selected tab does nothing; any other click passes the index to onClick,
        // or is dropped when no listener is set. tabPos is not updated here, so until
        // tabChangeShowUi runs, every further click on that tab is reported again.
        mBinding.rlHot.setOnClickFastListener {
            if (tabPos != 0) {
                onClick?.checkTab(0)
            }
        }

        mBinding.rlNew.setOnClickFastListener {
            if (tabPos != 1) {
                onClick?.checkTab(1)
            }
        }

        mBinding.rlRank.setOnClickFastListener {
            if (tabPos != 2) {
                onClick?.checkTab(2)
            }
        }

    }

    /**
     * Sets a tab's title and the text under it; a pos outside 0..2 is ignored. The parameter named
     * context carries that text, not an Android Context.
     */
    fun setTabText(pos: Int, title: String, context: String) {
        when (pos) {
            0 -> {
                mBinding.tvHotTitle.text = title
                mBinding.tvHotContent.text = context
            }

            1 -> {
                mBinding.tvNewTitle.text = title
                mBinding.tvNewContent.text = context
            }

            2 -> {
                mBinding.tvRankTitle.text = title
                mBinding.tvRankContent.text = context
            }
        }
    }

    /**
     * An empty or null url hides the tab's icon with GONE; any other value shows it and hands the
     * url to Coil, which loads the image asynchronously. A pos outside 0..2 changes nothing.
     */
    fun setTabIcon(pos: Int, iconUrl: String) {
        when (pos) {
            0 -> {
                if (StringUtils.isEmpty(iconUrl)) {
                    mBinding.ivHotIcon.visibility = GONE
                } else {
                    mBinding.ivHotIcon.visibility = VISIBLE
                    mBinding.ivHotIcon.load(iconUrl)
                }
            }

            1 -> {
                if (StringUtils.isEmpty(iconUrl)) {
                    mBinding.ivNewIcon.visibility = GONE
                } else {
                    mBinding.ivNewIcon.visibility = VISIBLE
                    mBinding.ivNewIcon.load(iconUrl)
                }
            }

            2 -> {
                if (StringUtils.isEmpty(iconUrl)) {
                    mBinding.ivRankIcon.visibility = GONE
                } else {
                    mBinding.ivRankIcon.visibility = VISIBLE
                    mBinding.ivRankIcon.load(iconUrl)
                }
            }
        }
    }

    /**
     * Returns only the tab's title, not the text under it, or an empty string for a pos outside
     * 0..2.
     */
    fun getTabText(pos: Int): String {
        return when (pos) {
            0 -> {
                mBinding.tvHotTitle.text.toString()
            }

            1 -> {
                mBinding.tvNewTitle.text.toString()
            }

            2 -> {
                mBinding.tvRankTitle.text.toString()
            }

            else -> {
                ""
            }
        }
    }

    /**
     * Orders the containers by elevation. The selected tab gets 3. rlNew gets 2 when rlHot or
     * rlRank is selected, and rlHot sits above rlRank when rlNew is selected. Other values leave
     * the order as it was.
     */
    private fun setTabZ(pos: Int){
        when (pos) {
            0 -> {
                mBinding.rlHot.translationZ = 3f
                mBinding.rlNew.translationZ = 2f
                mBinding.rlRank.translationZ = 1f

            }

            1 -> {
                mBinding.rlHot.translationZ = 2f
                mBinding.rlNew.translationZ = 3f
                mBinding.rlRank.translationZ = 1f
            }

            2 -> {
                mBinding.rlHot.translationZ = 1f
                mBinding.rlNew.translationZ = 2f
                mBinding.rlRank.translationZ = 3f
            }

        }
    }

    /**
     * Stores pos first, so click filtering follows it even for a pos outside 0..2, where elevation
     * and colours stay unchanged. Each branch restyles all three tabs, so the result does not
     * depend on the previous selection.
     */
    fun tabChangeShowUi(pos: Int) {
        tabPos = pos
        setTabZ(pos)
        when (pos) {
            0 -> {
                // Selected tab: title in color_FF3300, text in white over the
                // shape_g_ff3433_ff7919_45 drawable.
                mBinding.tvHotTitle.setTextColor(
                    ContextCompat.getColor(
                        mContext, R.color.color_FF3300
                    )
                )
                mBinding.tvHotContent.setTextColor(
                    ContextCompat.getColor(
                        mContext, R.color.white
                    )
                )
                mBinding.tvHotContent.setBackgroundResource(R.drawable.shape_g_ff3433_ff7919_45)

                // Unselected tabs: title color_666666, text color_999999, and background resource
                // 0, which removes the drawable a previous selection left on the text.
                mBinding.tvNewTitle.setTextColor(
                    ContextCompat.getColor(
                        mContext, R.color.color_666666
                    )
                )
                mBinding.tvNewContent.setTextColor(
                    ContextCompat.getColor(
                        mContext, R.color.color_999999
                    )
                )
                mBinding.tvNewContent.setBackgroundResource(0)

                mBinding.tvRankTitle.setTextColor(
                    ContextCompat.getColor(
                        mContext, R.color.color_666666
                    )
                )
                mBinding.tvRankContent.setTextColor(
                    ContextCompat.getColor(
                        mContext, R.color.color_999999
                    )
                )
                mBinding.tvRankContent.setBackgroundResource(0)

                // Containers follow the same rule: the _s background for the selected tab, _n for
                // the others.
                mBinding.rlHot.setBackgroundResource(R.mipmap.icon_kpqh_zuo_s)
                mBinding.rlNew.setBackgroundResource(R.mipmap.icon_kpqh_zhong_n)
                mBinding.rlRank.setBackgroundResource(R.mipmap.icon_kpqh_you_n)
            }

            1 -> {
                mBinding.tvHotTitle.setTextColor(
                    ContextCompat.getColor(
                        mContext, R.color.color_666666
                    )
                )
                mBinding.tvHotContent.setTextColor(
                    ContextCompat.getColor(
                        mContext, R.color.color_999999
                    )
                )
                mBinding.tvHotContent.setBackgroundResource(0)

                mBinding.tvNewTitle.setTextColor(
                    ContextCompat.getColor(
                        mContext, R.color.color_FF3300
                    )
                )
                mBinding.tvNewContent.setTextColor(
                    ContextCompat.getColor(
                        mContext, R.color.white
                    )
                )
                mBinding.tvNewContent.setBackgroundResource(R.drawable.shape_g_ff3433_ff7919_45)

                mBinding.tvRankTitle.setTextColor(
                    ContextCompat.getColor(
                        mContext, R.color.color_666666
                    )
                )
                mBinding.tvRankContent.setTextColor(
                    ContextCompat.getColor(
                        mContext, R.color.color_999999
                    )
                )
                mBinding.tvRankContent.setBackgroundResource(0)

                mBinding.rlHot.setBackgroundResource(R.mipmap.icon_kpqh_zuo_n)
                mBinding.rlNew.setBackgroundResource(R.mipmap.icon_kpqh_zhong_s)
                mBinding.rlRank.setBackgroundResource(R.mipmap.icon_kpqh_you_n)
            }

            2 -> {
                mBinding.tvHotTitle.setTextColor(
                    ContextCompat.getColor(
                        mContext, R.color.color_666666
                    )
                )
                mBinding.tvHotContent.setTextColor(
                    ContextCompat.getColor(
                        mContext, R.color.color_999999
                    )
                )
                mBinding.tvHotContent.setBackgroundResource(0)

                mBinding.tvNewTitle.setTextColor(
                    ContextCompat.getColor(
                        mContext, R.color.color_666666
                    )
                )
                mBinding.tvNewContent.setTextColor(
                    ContextCompat.getColor(
                        mContext, R.color.color_999999
                    )
                )
                mBinding.tvNewContent.setBackgroundResource(0)

                mBinding.tvRankTitle.setTextColor(
                    ContextCompat.getColor(
                        mContext, R.color.color_FF3300
                    )
                )
                mBinding.tvRankContent.setTextColor(
                    ContextCompat.getColor(
                        mContext, R.color.white
                    )
                )
                mBinding.tvRankContent.setBackgroundResource(R.drawable.shape_g_ff3433_ff7919_45)

                mBinding.rlHot.setBackgroundResource(R.mipmap.icon_kpqh_zuo_n)
                mBinding.rlNew.setBackgroundResource(R.mipmap.icon_kpqh_zhong_n)
                mBinding.rlRank.setBackgroundResource(R.mipmap.icon_kpqh_you_s)
            }
        }
    }

    /**
     * Null until setOnClick is called; while it is null, clicks are dropped.
     */
    private var onClick: OnClick? = null

    /**
     * Receives the index 0..2 of a clicked tab that is not the selected one.
     */
    interface OnClick {
        fun checkTab(pos: Int)
    }

    fun setOnClick(click: OnClick?) {
        onClick = click
    }
}
