/*
 * Shows a horizontally scrolling strip of diamond menu entries, sized so that five columns fill
 * the visible width. setFragmentData groups the entries into columns of one or two, depending on
 * the menu style, and stores them in mTabList. It then hands them to an outer adapter in which
 * each column hosts its own vertical FindMenuChildAdapter. A click wraps the entry in a
 * MainBannerDataBean and passes it to GlobalJumpClickManger, first waiting on a search check when
 * the target is a product detail page. A layout listener keeps each column at a fifth of the strip
 * width, and a scroll listener moves an indicator made of weighted spacers that is shown only when
 * there are more than five columns.
 */
package com.alnenex.lichi.ui.main.find.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.WidgetFindMenuBinding
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.isSameWidth
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.goble.BannerGoodsBean
import com.alnenex.lichi.goble.GlobalJumpClickManger
import com.alnenex.lichi.goble.MainBannerDataBean
import com.alnenex.lichi.ui.main.bean.FindDiamondMenuData
import com.alnenex.lichi.ui.main.find.viewModel.MainFindViewModel
import com.alnenex.lichi.viewModel.BaseUseViewModel

class FindMenuWidget(mContext: Context, attrs: AttributeSet?) : FrameLayout(mContext, attrs) {
    private var viewModel: MainFindViewModel? = null
    var mContext: Context
    private val mBinding: WidgetFindMenuBinding =
        WidgetFindMenuBinding.inflate(LayoutInflater.from(context), this, true)

    private fun initView() {

        mBinding.recyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mBinding.recyclerView.adapter = findMenuAdapter
        // This runs on every layout, but only a change in the strip's width resets the column
        // width, which is how the real width replaces the one computed from measuredWidth before
        // the first layout.
        mBinding.recyclerView.addOnLayoutChangeListener { v, left, _, right, _, oldLeft, _, oldRight, _ ->
            if (right - left != oldRight - oldLeft) {
                findMenuAdapter.setWidth((right - left) / 5 + 1)
                // Posted rather than called directly so that the rebind runs after the current
                // layout pass instead of inside it.
                v.post { findMenuAdapter.notifyDataSetChanged() }
            }
        }
    }

    /**
     * Flat copy of the last list passed to setFragmentData, kept so that repeated calls with the
     * same data can be detected.
     */
    private val mDiamondList = arrayListOf<FindDiamondMenuData>()
    /**
     * Holds one inner list per column: one entry each in the LINE_1 style and up to two in the
     * LINE_2 style; its size drives the indicator.
     */
    private val mTabList = arrayListOf<ArrayList<FindDiamondMenuData>>()

    //1排 2排
    private var mMenuStyle = LINE_1

    private val findMenuAdapter =
        object : BaseQuickAdapter<List<FindDiamondMenuData>, BaseViewHolder>(
            R.layout.item_find_menu,
            null
        ) {

            // Column width in pixels applied to every bound column; a new value takes effect only
            // on the next bind, hence the notifyDataSetChanged after setWidth in the layout
            // listener.
            var mWidth = 0
            fun setWidth(width: Int) {
                mWidth = width
            }

            override fun convert(holder: BaseViewHolder, item: List<FindDiamondMenuData>) {
                val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
                val params = recyclerView.layoutParams
                params.width = mWidth
                recyclerView.layoutParams = params

                // Each bind makes a fresh child adapter and vertical layout manager, so a column
                // stacks its one or two entries from top to bottom.
                val childAdapter = FindMenuChildAdapter()
                recyclerView.layoutManager = LinearLayoutManager(context)
                recyclerView.adapter = childAdapter
                childAdapter.setList(item)
                childAdapter.setOnItemClickListener { adapter, view, position ->
                    val item = childAdapter.data[position]
                    // Any exception from building the bean, parsing the JSON or casting the
                    // context is caught and printed, so a bad entry does nothing instead of
                    // crashing the click.
                    try {
                        val mainBannerDataBean = MainBannerDataBean(
                            item.skipParam,
                            item.id,
                            item.coverUrl,
                            item.skipPage
                        )
                        //如果点击的是商详的跳转判断可识别性
                        if (mainBannerDataBean.skipPage == "PRO_DETAIL") {
                            val bannerGoodsBean = Gson().fromJson<BannerGoodsBean>(
                                mainBannerDataBean.goContent,
                                BannerGoodsBean::class.java
                            )
                            // Navigation waits for the result of searchCheck on the entry's sku,
                            // which is empty when the parsed JSON has none, and nothing happens
                            // while viewModel is null. The emitted value isn't inspected, so any
                            // result leads to the jump.
                            viewModel?.searchCheck(bannerGoodsBean?.sku ?: "")?.apply {
                                // mContext must be a LifecycleOwner; otherwise the cast throws and
                                // the catch below swallows the exception.
                                observe(mContext as LifecycleOwner) {
                                    globalJumpClickManger.handlerClickForTypeData(
                                        mContext,
                                        mainBannerDataBean,
                                        viewModel as BaseUseViewModel?
                                    )
                                }
                            }
                        } else {
                            globalJumpClickManger.handlerClickForTypeData(
                                mContext,
                                mainBannerDataBean,
                                viewModel as BaseUseViewModel?
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

        }

    /**
     * Created on the first click and shared by every later click.
     */
    private val globalJumpClickManger: GlobalJumpClickManger by lazy {
        GlobalJumpClickManger()
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this block must
     * stay below findMenuAdapter, which initView attaches to the RecyclerView.
     */
    init {
        this.mContext = mContext
        initView()
        initListener()
    }

    fun setFragmentData(
        menuStyle: Int,
        diamondList: List<FindDiamondMenuData>?,
        viewModel: MainFindViewModel
    ) {
        this.viewModel = viewModel
        // viewModel is updated before this check, so clicks use the latest one even when unchanged
        // data and style skip the rebuild.
        if (mDiamondList.isSameWidth(diamondList) && mMenuStyle == menuStyle) {
            return
        }
        mMenuStyle = menuStyle
        mDiamondList.clear()
        diamondList?.let { mDiamondList.addAll(it) }

        mTabList.clear()

        // Any style other than LINE_1 is laid out as two rows.
        if (mMenuStyle == LINE_1) {
            mDiamondList.forEach {
                val childList = arrayListOf<FindDiamondMenuData>()
                childList.add(it)
                mTabList.add(childList)
            }
        } else {
            // Rounds the column count up, so seven entries give 7 / 2 + 1 = 4 columns.
            val size = if (mDiamondList.size % 2 == 0) {
                mDiamondList.size / 2
            } else {
                mDiamondList.size / 2 + 1
            }
            var startIndex = 0
            // startIndex advances once per column, so column i takes entries 2i and 2i+1.
            // getOrNull skips a missing partner, so column 3 of seven entries gets only index 6.
            val lists = Array(size) {
                val childList = arrayListOf<FindDiamondMenuData>()
                val currentIndex = startIndex++
                val data1 = mDiamondList.getOrNull(currentIndex * 2)
                val data2 = mDiamondList.getOrNull(currentIndex * 2 + 1)
                data1?.let {
                    childList.add(data1)
                }
                data2?.let {
                    childList.add(data2)
                }
                return@Array childList
            }
            mTabList.addAll(lists)
        }

        // Five columns already fill the strip, so the indicator is needed only beyond that, and it
        // starts at the leftmost position.
        if (mTabList.size > 5) {
            mBinding.llIndicator.show()
            setIndicator(0, mTabList.size)
        } else {
            mBinding.llIndicator.hide()
        }

        // measuredWidth is 0 before the first layout pass, which gives a width of 1 until the
        // layout listener in initView sets the real width; the +1 rounds
        // up so five columns cover the strip, e.g. 1080 gives 217.
        findMenuAdapter.setWidth(mBinding.recyclerView.measuredWidth / 5 + 1)
        // Replaces the adapter's data with the columns; convert then gives each column the width
        // set just above.
        findMenuAdapter.setList(mTabList)
    }

    private fun initListener() {
        // As the strip scrolls, the index of the first visible column moves the indicator.
        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val linearLayoutManager =
                    recyclerView.layoutManager as LinearLayoutManager
                val firstVisibleItemPosition =
                    linearLayoutManager.findFirstVisibleItemPosition()
                val lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition()
                LogUtils.d("hthththt", "firstVisible->$firstVisibleItemPosition" , "lastVisible->$lastVisibleItemPosition")
                setIndicator(firstVisibleItemPosition, mTabList.size)
            }
        })
    }

    /**
     * Places the indicator with two spacer weights: checkNum columns before it and, after it, the
     * columns beyond the five visible ones. For example, 8 columns with column 2 first visible
     * give weights 2 and 1.
     */
    private fun setIndicator(checkNum: Int, totalNum: Int) {
        mBinding.space1.setWidget(checkNum)
        mBinding.space2.setWidget(totalNum - checkNum - 5)
    }

    /**
     * A zero width with a weight lets the parent LinearLayout share its free width among its
     * children in proportion to their weights; this replaces any layout params the view had
     * before.
     */
    private fun View.setWidget(checkNum: Int) {
        val params = LinearLayout.LayoutParams(
            0,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            checkNum.toFloat()

        )
        this.layoutParams = params
    }

    companion object {
        const val LINE_1 = 1
        const val LINE_2 = 2
    }
}
