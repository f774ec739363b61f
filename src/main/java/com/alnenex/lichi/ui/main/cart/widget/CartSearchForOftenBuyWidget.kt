/*
 * A full-screen overlay that searches the user's often-bought goods by keyword and, from each
 * result row, opens goods details, shows a combo's contents, or adds to the cart. The host calls
 * setViewModel before any search and setCallBack to hear about quantity changes, and shows or
 * hides the overlay with enterAnimation and exitAnimation. The search button, the keyboard search
 * key, pull-to-refresh and load-more all go through doSearch. doSearch and showRecyclerViewData
 * share the page counter: it picks the page to request, then decides whether results replace or
 * extend the list.
 */
package com.alnenex.lichi.ui.main.cart.widget

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.utils.AntiShakeUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.EmptyViewNewBinding
import com.alnenex.lichi.databinding.WidgetCartSearchForOftenBuyBinding
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.helper.GoodsDetailsHelper
import com.alnenex.lichi.helper.GoodsNumChangeHelper
import com.alnenex.lichi.helper.SensorEventUtils
import com.alnenex.lichi.helper.ShopCartNumHelper
import com.alnenex.lichi.ui.main.cart.adapter.OftenBuyAdapter
import com.alnenex.lichi.ui.main.cart.bean.OftenBuyBean
import com.alnenex.lichi.ui.main.cart.bean.OftenBuyRecord
import com.alnenex.lichi.ui.main.cart.viewModel.MainCartViewModel
import com.alnenex.lichi.view.dialog.ZhGoodsDetailsDialog
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * mContext is cast to LifecycleOwner for the LiveData observers and to Activity for hiding the
 * keyboard, so the widget must be built with a context that is both, or those casts throw.
 */
class CartSearchForOftenBuyWidget(
    var mContext: Context, attrs: AttributeSet?
) : FrameLayout(mContext, attrs) {

    private val mBinding = WidgetCartSearchForOftenBuyBinding.inflate(LayoutInflater.from(mContext), this, true)
    /**
     * Inflated without a parent and attached only after a search result arrives, so a freshly
     * opened overlay shows no empty message.
     */
    private val emptyView = EmptyViewNewBinding.inflate(LayoutInflater.from(mContext), null, false)
    private var viewModel: MainCartViewModel? = null
    private var mCallBack: CartSearchCallBack? = null
    /**
     * Becomes true only when the enter animation ends and false as soon as exit starts;
     * exitAnimation returns early while it is false.
     */
    private var isShowDialog = false
    /**
     * One-based: each new search or refresh resets it to 1, and load-more increments it before
     * requesting.
     */
    private var page = 1

    private val listAdapter by lazy {
        OftenBuyAdapter()
    }
    private val goodsDetailsHelper by lazy {
        GoodsDetailsHelper(mContext)
    }


    init {
        initView()
        initListeners()
    }

    private fun initView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerView.adapter = listAdapter
        emptyView.tvText.text = "常买里没有相关商品"

        // Registering these ids is what makes the item child click listener below fire for the
        // image, the combo area and the add button.
        listAdapter.addChildClickViewIds(R.id.ivImgPath, R.id.ll_zh, R.id.rlAddGoods)
    }

    private fun initListeners() {
        mBinding.tvSearch.setOnClickFastListener {
            page = 1
            doSearch()
        }
        // Only the keyboard's search action starts a search and is consumed; any other action
        // returns false so default handling goes on.
        mBinding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                page = 1
                doSearch()
                true
            } else {
                false
            }
        }
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Clearing the text from ivClearInput or clearData also goes through here, which hides
            // the clear icon again.
            override fun afterTextChanged(input: Editable?) {
                if (!TextUtils.isEmpty(input.toString())) {
                    mBinding.ivClearInput.visibility = View.VISIBLE
                } else {
                    mBinding.ivClearInput.visibility = View.GONE
                }
            }

        })
        mBinding.ivClearInput.setOnClickFastListener {
            mBinding.etSearch.setText("")
        }
        mBinding.ivClose.setOnClickFastListener {
            // The close icon and the background only set this flag on the view model; neither
            // hides the view directly.
            viewModel?.mIsShowSearchWidget?.value = false
        }
        mBinding.viewBgd.setOnClickFastListener {
            viewModel?.mIsShowSearchWidget?.value = false
        }
        // 拦截内容区点击，避免传到背景上关闭
        mBinding.llContent.setOnClickFastListener {

        }

        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                doSearch()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                doSearch()
            }
        })

        // position indexes the adapter's data, and the cast assumes every row is an
        // OftenBuyRecord. Rows with saleFlag 0 ignore all three clicks.
        listAdapter.setOnItemChildClickListener { _, view, position ->
            if (AntiShakeUtils.isInvalidClick(view)) return@setOnItemChildClickListener
            val checkData = listAdapter.data[position] as OftenBuyRecord
            if (checkData.saleFlag == 0) return@setOnItemChildClickListener
            when (view.id) {
                R.id.ivImgPath -> {
                    OftenBuyWidget.clearOftenBuyRemindList()
                    viewModel?.gotoNewGoodsDetails(
                        mContext,
                        checkData.pdCode,
                        checkData.productSku,
                        "我常买",
                        checkData.imgPath
                    )
                }
                R.id.ll_zh -> {
                    val zhGoodsDetailsBean = ZhGoodsDetailsDialog.ZhGoodsDetailsBean(
                        checkData.composeList, checkData.imgPath, checkData.productName ?: "",
                        checkData.productModel ?: "", checkData.shoppingCartQuantity, checkData.showPrice
                    )
                    goodsDetailsHelper.showZhGoodsDetailsDialog(zhGoodsDetailsBean)
                }
                R.id.rlAddGoods -> {// 添加购物车
                    SensorEventUtils.getInstance().myOftenByAddShopCart(checkData.productSku)
                    // addNum returns the amount to add, and 0 means no increase is allowed. In
                    // that case the toast describes the purchase rule built from originNum and
                    // superpositionNum, if there is one.
                    val addCount = GoodsNumChangeHelper.addNum(
                        checkData.shoppingCartQuantity, checkData.maxCount, checkData.originNum, checkData.superpositionNum
                    )
                    if (addCount == 0) {
                        val text = GoodsNumChangeHelper.goodsChangeText(checkData.originNum, checkData.superpositionNum)
                        if (StringUtils.isEmpty(text)) {
                            ToastUtils.showShort("已达到最大选购~")
                        } else {
                            ToastUtils.showShort("修改数量失败，该商品只支持" + text + "，已达到最大选购~")
                        }
                    } else {
                        // The new total is requested from the server. For example, quantity 2 with
                        // addCount 3 requests 5, and the local record is changed only after the
                        // update result is observed.
                        val shopCartQuantity = checkData.shoppingCartQuantity + addCount
                        val shopCartUpdate = viewModel?.shopCartUpdate(checkData.productSku, shopCartQuantity)
                        shopCartUpdate?.observe(mContext as LifecycleOwner) {
                            onShopCartUpdateResult(checkData, shopCartQuantity, it)
                        }
                    }
                }
            }
        }
    }

    /**
     * i is the new total quantity for the record. The global cart count goes up by one only when
     * the record had quantity 0 before, so further adds to an item already in the cart leave that
     * count unchanged. The callback runs last, after the row is redrawn.
     */
    private fun onShopCartUpdateResult(checkData: OftenBuyRecord, i: Int, data: Any?) {
        if (checkData.shoppingCartQuantity == 0) {
            ShopCartNumHelper.getInstance().addNum(1)
        }
        checkData.shoppingCartQuantity = i
        listAdapter.notifyDataSetChanged()
        mCallBack?.changeNum(checkData.productSku, i)
    }

    /**
     * 执行搜索方法
     */
    private fun doSearch() {
        val searchName = mBinding.etSearch.text.toString().trim()
        // An empty or blank query returns without a request, so pull-to-refresh and load-more on
        // an empty box do nothing; the indicator is stopped here and the load-more page step is
        // undone.
        if (StringUtils.isEmpty(searchName)) {
            // This undoes the load-more step: load-more from page 1 raised page to 2, and it drops
            // back to 1 here.
            if (page > 1) page--
            finishRefresh()
            return
        }
        // The request always asks for the list ordered by product. Results are observed against
        // the hosting context's lifecycle.
        val myOftenBuyList = viewModel?.getMyOftenBuyList(page, "ORDER_BY_PRODUCT", searchName)
        myOftenBuyList?.observe(mContext as LifecycleOwner, {
            showRecyclerViewData(it)
        })
        // The keyboard is hidden as soon as the request is issued, not when results arrive.
        KeyboardUtils.hideSoftInput(mContext as Activity)
    }

    /**
     * 第一页替换列表，后续页追加数据
     */
    private fun showRecyclerViewData(data: OftenBuyBean?) {
        // Each result goes through refreshData with the shared helper before its rows reach the
        // adapter.
        data?.refreshData(goodsDetailsHelper)
        // page is read when the result arrives, not when the request was sent.
        if (page == 1) {
            // On page 1, a null record list still goes to setList and replaces whatever was shown.
            listAdapter.setList(data?.record)
        } else if (data?.record != null) {
            listAdapter.addData(data.record)
        }

        // Set after every result, so the empty message appears only once a search has returned no
        // rows.
        listAdapter.setEmptyView(emptyView.root)
    }

    /**
     * 清除之前的数据
     */
    private fun clearData() {
        mBinding.etSearch.setText("")
        listAdapter.data.clear()
        // The list is emptied in place and then redrawn in full.
        listAdapter.notifyDataSetChanged()
    }

    fun setViewModel(viewModel: MainCartViewModel) {
        this.viewModel = viewModel
    }

    fun setCallBack(callBack: CartSearchCallBack) {
        mCallBack = callBack
    }

    /**
     * Does nothing while the overlay is already fully shown. Otherwise it wipes the previous query
     * and rows, then slides the content in.
     */
    fun enterAnimation() {
        if (isShowDialog) return
        clearData()
        listAdapter.removeEmptyView()
        show()
        // The dim background stays invisible during the slide-in and becomes opaque only when the
        // animation ends.
        mBinding.viewBgd.alpha = 0F
        val animation = AnimationUtils.loadAnimation(mContext, R.anim.dialog_enter)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                mBinding.viewBgd.alpha = 1F
                isShowDialog = true
                //显示软键盘
                KeyboardUtils.showSoftInput(mBinding.etSearch)
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        mBinding.llContent.startAnimation(animation)
    }

    fun exitAnimation() {
        if (!isShowDialog) return
        // The flag is cleared before the animation starts, so repeated exit calls do nothing.
        isShowDialog = false
        val animation = AnimationUtils.loadAnimation(mContext, R.anim.dialog_exit)
        KeyboardUtils.hideSoftInput(mBinding.etSearch)
        // 给这个Animation设置动作监听器
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                mBinding.viewBgd.alpha = 0F
            }

            override fun onAnimationEnd(animation: Animation?) {
                // The whole widget is hidden only after the exit animation finishes, so the
                // slide-out stays visible.
                this@CartSearchForOftenBuyWidget.hide()
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        mBinding.llContent.startAnimation(animation)
    }

    /**
     * Public so the host can stop both indicators. Inside this class it is called only when the
     * query is empty.
     */
    fun finishRefresh() {
        mBinding.smartRefreshLayout.finishRefresh()
        mBinding.smartRefreshLayout.finishLoadMore()
    }

    /**
     * changeNum receives the SKU and its new total cart quantity, not the increment.
     */
    interface CartSearchCallBack {
        fun changeNum(sku: String, num: Int)
    }

}
