/*
 * Shows an order list screen where a horizontal tab strip and a ViewPager of MainOrderFragment
 * pages stay in step, with each page built for one orderStatus value. initView builds the tab
 * beans and one fragment per tab, then picks the starting tab from the intent's "orderStatus"
 * extra. Every selection goes through checkTab, which marks the tab, moves the pager and asks that
 * page to reload. Listeners pass filter choices from the screen dialog, and the chosen sub-account
 * id, through the view model and on to every page. initData decides whether the sub-account bar is
 * shown and stores the checkMonthPayType result that the filter dialog later receives.
 */
package com.alnenex.lichi.ui.order_details

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.module_core.utils.LocationUtils
import com.alnenex.common.adapter.TabViewpagerAdapter
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivityMainOrderBinding
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.setMargin
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.helper.OrderDetailsHelper
import com.alnenex.lichi.sensor.NewSensorEventHelper
import com.alnenex.lichi.ui.order_details.bean.MainOrderTabBean
import com.alnenex.lichi.ui.order_details.dialog.ChangeSubAccountForOrderDialog
import com.alnenex.lichi.ui.order_details.dialog.OrderListScreenDialog
import com.alnenex.lichi.ui.order_details.fragment.MainOrderFragment
import com.alnenex.lichi.ui.order_details.viewModel.MainOrderViewModel

class MainOrderActivity : NewBaseVMActivity<MainOrderViewModel, ActivityMainOrderBinding>() {

  companion object {
    /**
     * Builds the launch intent without starting it. A value matching no tab opens the first tab,
     * and so does an empty value.
     */
    fun getIntent(context: Context, orderStatus: String = ""): Intent {
      val intent = Intent(context, MainOrderActivity::class.java)
      intent.putExtra("orderStatus", orderStatus)
      return intent
    }

    /**
     * A null orderStatus is read back as null by getStringExtra, which initView turns into "", so
     * the first tab opens.
     */
    fun startActivity(context: Context, orderStatus: String? = "") {
      val intent = Intent(context, MainOrderActivity::class.java)
      intent.putExtra("orderStatus", orderStatus)
      context.startActivity(intent)
    }
  }

  /**
   * Held so that a tap on the change-account button while this dialog is showing does not open a
   * second one.
   */
  var mChangeSubAccountDialog: ChangeSubAccountForOrderDialog? = null
  private var mScreenDialog: OrderListScreenDialog? = null
  private val textList = ArrayList<MainOrderTabBean>()
  private val mFragments = ArrayList<Fragment>()
  /**
   * Created on first access, which happens in initView when it is attached to the tab
   * RecyclerView.
   */
  private val linearLayoutManager by lazy {
    LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
  }
  /**
   * Makes the first checkTab call skip requestData, so the initial selection made in initView does
   * not request a reload.
   */
  private var isFirstChangeTab = true
  /**
   * Passed to OrderListScreenDialog. It stays true until the checkMonthPayType result arrives, and
   * a null result makes it false.
   */
  private var isHaveMouthEnd = true

  override fun initView(savedInstanceState: Bundle?) {
    val orderStatus = intent.getStringExtra("orderStatus") ?: ""
    // Removes fragments left from an earlier initView run and flushes the transaction before the
    // lists are cleared, so stale pages are not kept alongside the new ones.
    val ft = supportFragmentManager.beginTransaction()
    mFragments.forEach {
      ft.remove(it)
    }
    ft.commitAllowingStateLoss()
    supportFragmentManager.executePendingTransactions()
    mFragments.clear()
    textList.clear()

    // The order here fixes the index shared by textList, mFragments, tabAdapter and the pager. The
    // first tab's "" status also matches the default extra.
    textList.add(MainOrderTabBean("全部", ""))
    textList.add(MainOrderTabBean("待确认", "0"))
    textList.add(MainOrderTabBean("待支付", "6"))
    textList.add(MainOrderTabBean("待发货", "1"))
    textList.add(MainOrderTabBean("待收货", "2"))
    textList.add(MainOrderTabBean("已完成", "4"))
    textList.forEach {
      mFragments.add(MainOrderFragment.newInstance(it.orderStatus))
    }
    mBinding.recyclerView.adapter = tabAdapter
    tabAdapter.setList(textList)
    mBinding.recyclerView.layoutManager = linearLayoutManager
    val orderListTabAdapter =
      TabViewpagerAdapter(supportFragmentManager, mFragments, textList.map {
        it.title
      })
    mBinding.viewPager.adapter = orderListTabAdapter
    // Keeps every page alive, so the loops over mFragments can call pages that are off screen.
    mBinding.viewPager.offscreenPageLimit = mFragments.size

    // Takes the first tab whose status equals the extra. For example, "1" gives index 3, while an
    // unknown value stays at -1 and is then reset to 0.
    var index = -1
    textList.forEachIndexed { i, mainOrderTabBean ->
      if (index < 0 && mainOrderTabBean.orderStatus == orderStatus) {
        index = i
      }
    }

    if (index < 0) {
      index = 0
    }

    // Both branches end in checkTab. Because isFirstChangeTab is still true, this call only sets
    // the selection and does not reload the page.
    if (index != 0) {
      mBinding.viewPager.setCurrentItem(index, false)
      checkTab(index)
    } else {
      checkTab(index)
    }
    NewSensorEventHelper.pageView("订单", "订单列表页", "Order_List_View")
  }

  override fun initListeners() {
    mBinding.ivBack.setOnClickFastListener { finish() }
    tabAdapter.setOnItemClickListener { adapter, view, position ->
      checkTab(position)
    }
    mBinding.llSearchGoods.setOnClickFastListener {
      SearchOrderActivity.startActivity(mContext)
    }
    mBinding.tvScreen.setOnClickFastListener {
      // The area warehouse list is fetched before the dialog only when nothing is cached and the
      // location is "GZ". Otherwise the dialog opens with the cached value, which may be null.
      if (viewModel.getAreaWareHouseLiveData().value == null && "GZ" == LocationUtils.getLocation()) {
        viewModel.getAreaWareHouse().observe(mContext as LifecycleOwner) {
          showScreenDialog()
        }
      } else {
        showScreenDialog()
      }
    }

    mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
      override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int,
      ) {
      }

      // Swiping between pages updates the tab strip through the same path as a tab tap.
      override fun onPageSelected(position: Int) {
        checkTab(position)
      }

      override fun onPageScrollStateChanged(state: Int) {
      }

    })
    // Reloads the sub-account list, then resets subUserId to "" in its callback, which fires the
    // subUserId observer below.
    mBinding.wlChildAccount.ivDeleteAccount.setOnClickFastListener {
      viewModel.getUserSubAccount().observe(mContext as LifecycleOwner) {
        viewModel.subUserId.value = ""
      }
    }

    // Any change to subUserId reloads every page. An empty id hides the delete button and clears
    // the displayed name.
    viewModel.subUserId.observe(mContext as LifecycleOwner) {
      mFragments.forEach { (it as MainOrderFragment).requestData() }
      if (StringUtils.isEmpty(it)) {
        mBinding.wlChildAccount.ivDeleteAccount.hide()
        mBinding.wlChildAccount.tvAccountName.text = ""
      } else {
        mBinding.wlChildAccount.ivDeleteAccount.show()
      }
    }
    mBinding.wlChildAccount.ivChangeAccount.setOnClickFastListener {
      viewModel.getUserSubAccount().observe(mContext as LifecycleOwner) {
        val child = OrderDetailsHelper.getChildForUserId(it)
        // Clears each entry's children so the dialog shows a flat list, and marks the entry whose
        // userId matches the current subUserId.
        child.forEach { resBean ->
          resBean.childList?.clear()
          resBean.currentLogin = resBean.userId == viewModel.subUserId.value
        }
        // Picking an account sets subUserId, which reloads all pages, then shows the account's
        // name and closes the dialog.
        if (mChangeSubAccountDialog?.isShowing != true) {
          mChangeSubAccountDialog = ChangeSubAccountForOrderDialog(
            mContext,
            child,
            "切换子账号"
          ) {
            viewModel.subUserId.value = it.userId
            mBinding.wlChildAccount.tvAccountName.text = it.userName
            mChangeSubAccountDialog?.dismiss()
          }
          mChangeSubAccountDialog?.show()
        }
      }
    }
  }

  override fun onRestart() {
    super.onRestart()
    (mFragments[mBinding.viewPager.currentItem] as MainOrderFragment).reStart()
  }

  /**
   * Returns early if the dialog is already showing. The chosen filter is stored in
   * viewModel.orderScreenBean, so the next dialog opens with it, and it is pushed to every page.
   */
  fun showScreenDialog() {
    if (mScreenDialog?.isShowing == true) return
    val dialog =
      OrderListScreenDialog(
        mContext,
        viewModel.getAreaWareHouseLiveData().value,
        viewModel.orderScreenBean,
        isHaveMouthEnd
      )
    mScreenDialog = dialog
    dialog.setCallBack {
      LogUtils.a("hththt", "$it")
      viewModel.orderScreenBean = it
      mFragments.forEach { fragment ->
        (fragment as MainOrderFragment).refreshOrderScreenBean(viewModel.orderScreenBean)
      }
      dialog.dismiss()
    }
    dialog.show()
  }

  /**
   * Clears isCheck on all tabs, sets it on one tab and redraws the whole strip. After the first
   * call, the page at position is asked for fresh data.
   */
  private fun checkTab(position: Int) {
    tabAdapter.data.forEach {
      it.isCheck = false
    }
    tabAdapter.data[position].isCheck = true
    tabAdapter.notifyDataSetChanged()
    mBinding.recyclerView.scrollToPosition(position)
    mBinding.viewPager.setCurrentItem(position, false)
    if (isFirstChangeTab) {
      isFirstChangeTab = false
    } else {
      (mFragments[position] as MainOrderFragment).requestData()
    }
  }

  /**
   * The checked tab is shown bold at sp_18 with ivTag visible, and the other tabs are normal at
   * sp_16 with ivTag gone. The right margin is 8 for position 0, 0 for the last position and 18
   * otherwise. Position 0 is tested first, so a single tab gets 8.
   */
  private val tabAdapter =
    object : BaseQuickAdapter<MainOrderTabBean, BaseViewHolder>(R.layout.item_main_order_tab) {
      override fun convert(holder: BaseViewHolder, item: MainOrderTabBean) {
        holder.setGone(R.id.ivTag, !item.isCheck)
        val tv = holder.getView<TextView>(R.id.tvTitle)
        tv.text = item.title
        if (item.isCheck) {
          tv.setTypeface(null, Typeface.BOLD)
          tv.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            context.resources.getDimension(R.dimen.sp_18)
          )
        } else {
          tv.setTypeface(null, Typeface.NORMAL)
          tv.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            context.resources.getDimension(R.dimen.sp_16)
          )
        }
        val cl = holder.getView<ConstraintLayout>(R.id.cl)
        val lp = cl.layoutParams as RecyclerView.LayoutParams
        when (holder.layoutPosition) {
          0 -> {
            cl.setMargin(lp, right = 8)
          }
          data.size - 1 -> {
            cl.setMargin(lp, right = 0)
          }
          else -> {
            cl.setMargin(lp, right = 18)
          }
        }
      }
    }

  /**
   * Shows the sub-account bar only when getChildForUserId returns at least one entry. The month
   * pay flag becomes true only for an exact true result.
   */
  override fun initData(isLoadShow: Boolean) {
    viewModel.getUserSubAccount().observe(mContext as LifecycleOwner) {
      if (OrderDetailsHelper.getChildForUserId(it).size > 0) {
        mBinding.wlChildAccount.llChildAccount.show()
      } else {
        mBinding.wlChildAccount.llChildAccount.hide()
      }
    }
    viewModel.checkMonthPayType().observe(mContext as LifecycleOwner) {
      isHaveMouthEnd = it == true
    }
  }
}
