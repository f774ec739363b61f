/*
 * Shows a course order list as a horizontal strip of status tabs above a ViewPager holding one
 * CourseOrderFragment per status. initView builds six tab beans, each pairing a title with a
 * status code, and creates the matching fragments in the same order, so a tab index is also a page
 * index. It then opens the page whose status matches the orderStatus extra. Tab taps and page
 * swipes both go through checkTab, which marks the selected bean, scrolls the strip, moves the
 * pager and asks that fragment to reload. The first checkTab call, made during initView, skips the
 * reload.
 */
package com.alnenex.lichi.ui.find

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.common.adapter.TabViewpagerAdapter
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivityCourseOrderBinding
import com.alnenex.lichi.extension.setMargin
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.ui.find.fragment.CourseOrderFragment
import com.alnenex.lichi.ui.find.viewmodel.CourseOrderListViewModel
import com.alnenex.lichi.ui.order_details.bean.MainOrderTabBean

/**
 * 我的课程订单列表（包含各种状态）
 */
class CourseOrderListActivity :
    NewBaseVMActivity<CourseOrderListViewModel, ActivityCourseOrderBinding>() {

    /**
     * Tab beans in display order; an index here matches the same index in mFragments and in the
     * tab adapter's data, which checkTab relies on.
     */
    private val textList = ArrayList<MainOrderTabBean>()
    private val mFragments = ArrayList<Fragment>() //fragment数组

    //线性布局管理器
    private val linearLayoutManager: LinearLayoutManager by lazy {
        // Horizontal so the tabs sit in one scrollable row; created on first use, when initView
        // assigns it.
        LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
    }

    companion object {
        /**
         * @param orderStatus 订单状态 0：待审核 1：待核销 2：待退款 3：已核销 4：已关闭 “”：查询所有
         */
        fun startActivity(context: Context, orderStatus: String? = "") {
            // Stored under the key initView reads; a null status reads back as empty there, so it
            // opens the 全部 tab.
            val intent = Intent(context, CourseOrderListActivity::class.java)
            intent.putExtra("orderStatus", orderStatus)
            context.startActivity(intent)
        }

        /**
         * @param orderStatus 订单状态 0：待审核 1：待核销 2：待退款 3：已核销 4：已关闭 “”：查询所有
         */
        fun getIntent(context: Context, orderStatus: String = ""): Intent {
            // Same extra as startActivity, but the intent is returned so the caller launches it.
            val intent = Intent(context, CourseOrderListActivity::class.java)
            intent.putExtra("orderStatus", orderStatus)
            return intent
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // orEmpty turns a missing extra into "", which matches the 全部 tab.
        val orderStatus = intent.getStringExtra("orderStatus").orEmpty()

        //清除之前添加的所有Fragment
        supportFragmentManager.beginTransaction().run {
            // Only has an effect if initView runs again on this instance, since mFragments starts
            // empty; executePendingTransactions applies the removal at once, before new fragments
            // are added.
            mFragments.forEach {
                remove(it)
            }
            commitAllowingStateLoss()
            supportFragmentManager.executePendingTransactions()
        }
        mFragments.clear()
        textList.clear()

        // Display order differs from status-code order (1 comes before 0), so a tab index is not
        // the status number.
        textList.add(MainOrderTabBean("全部", ""))
        textList.add(MainOrderTabBean("待核销", "1"))
        textList.add(MainOrderTabBean("待审核", "0"))
        textList.add(MainOrderTabBean("待退款", "2"))
        textList.add(MainOrderTabBean("已核销", "3"))
        textList.add(MainOrderTabBean("已关闭", "4"))
        // One fragment per tab, created with that tab's status, so mFragments[i] serves
        // textList[i].
        textList.forEach {
            mFragments.add(CourseOrderFragment.newInstance(it.orderStatus))
        }

        mBinding.recyclerView.adapter = tabAdapter
        // checkTab reads and changes the selection through tabAdapter.data, not through textList.
        tabAdapter.setList(textList)
        mBinding.recyclerView.layoutManager = linearLayoutManager

        //设置标题
        mBinding.viewPager.adapter = TabViewpagerAdapter(
            supportFragmentManager,
            mFragments,
            textList.map { it.title }
        )
        // Keeps every page alive, so switching tabs does not destroy fragments that requestData is
        // later called on.
        mBinding.viewPager.offscreenPageLimit = mFragments.size

        //确定默认打开哪个Fragment
        val checkOrderStatusIndex = textList.indexOfFirst { it.orderStatus == orderStatus }
        // Example: orderStatus "2" matches 待退款 at index 3; an unknown value such as "9" gives -1
        // and falls back to 0.
        val index = if (checkOrderStatusIndex >= 0) checkOrderStatusIndex else 0
        // Both branches call checkTab, which also sets the pager item; this first call only sets
        // the selection because isFirstChangeTab is still true.
        if (index != 0) {
            mBinding.viewPager.setCurrentItem(index, false)
            checkTab(index)
        } else {
            checkTab(index)
        }
    }

    override fun initListeners() {
        //返回
        mBinding.myTitleView.ivBack.setOnClickFastListener { finish() }
        //标题切换
        tabAdapter.setOnItemClickListener { _, _, position ->
            checkTab(position)
        }
        //页面切换
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Swipes land here; it also runs when checkTab moves the pager to a different page, so
            // a tab tap reaches checkTab twice.
            override fun onPageSelected(position: Int) {
                checkTab(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    /**
     * Nothing is loaded here; page data is requested through the fragments in checkTab.
     */
    override fun initData(isLoadShow: Boolean) {
    }

    //viewPager是否是第一次切换，true：是第一次切换 false：不是第一次切换
    private var isFirstChangeTab = true

    /**
     * 切换标题
     */
    private fun checkTab(position: Int) {
        //标题全部改为初始状态
        tabAdapter.data.forEach {
            // Clears every bean first so only one tab ends up marked selected.
            it.isCheck = false
        }
        //当前的置为选中状态
        tabAdapter.data[position].isCheck = true
        // A full refresh rebinds every row, since both the old and new selection change size,
        // weight and tag visibility.
        tabAdapter.notifyDataSetChanged()
        //移动到对应位置
        mBinding.recyclerView.scrollToPosition(position)
        //页面切换
        mBinding.viewPager.setCurrentItem(position, false)

        //首次切换（页面初始化时）不请求数据
        if (isFirstChangeTab) {
            // Skips the request only for the call made during initView; every later call,
            // including reselecting the current tab, triggers requestData.
            isFirstChangeTab = false
        } else {
            // The cast holds because initView fills mFragments only with CourseOrderFragment
            // instances.
            val fragment = mFragments[position] as CourseOrderFragment
            //执行请求
            fragment.requestData()
        }
    }

    //标题
    private val tabAdapter =
        object : BaseQuickAdapter<MainOrderTabBean, BaseViewHolder>(R.layout.item_main_order_tab) {
            override fun convert(holder: BaseViewHolder, item: MainOrderTabBean) {
                // The tag icon is shown only under the selected tab.
                holder.setGone(R.id.ivTag, !item.isCheck)
                val tvTitle = holder.getView<TextView>(R.id.tvTitle)
                tvTitle.text = item.title
                if (item.isCheck) {
                    tvTitle.setTypeface(null, Typeface.BOLD)
                    // getDimension returns pixels, hence COMPLEX_UNIT_PX; selected titles use the
                    // 18sp dimension, others 16sp.
                    tvTitle.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        context.resources.getDimension(R.dimen.sp_18)
                    )
                } else {
                    tvTitle.setTypeface(null, Typeface.NORMAL)
                    tvTitle.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        context.resources.getDimension(R.dimen.sp_16)
                    )
                }
                val cl = holder.getView<ConstraintLayout>(R.id.cl)
                val layoutParams = cl.layoutParams as RecyclerView.LayoutParams

                // Right margin by position: first tab 8, last tab 0, all others 18, so with six
                // tabs positions 1 to 4 get 18. A single-tab list matches the 0 branch first and
                // gets 8.
                when (holder.layoutPosition) {
                    0 -> cl.setMargin(layoutParams, right = 8)
                    data.size - 1 -> cl.setMargin(layoutParams, right = 0)
                    else -> cl.setMargin(layoutParams, right = 18)
                }
            }
        }

}
