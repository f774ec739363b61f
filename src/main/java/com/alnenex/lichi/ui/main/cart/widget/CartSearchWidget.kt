/*
 * A cart search overlay that looks up matching SKUs through the view model and shows them against
 * cart data the host supplies. The host supplies the cart data with setCartGoods, the view model
 * with setViewModel and the click receiver with setCallBack. A search asks the view model for SKU
 * strings, then showRecyclerViewData resolves each SKU against the stored valid and invalid lists,
 * filling the main adapter and a footer list of invalid goods. Row clicks are forwarded by SKU to
 * the callback, and close clicks set mIsShowSearchWidget to false on the view model.
 * enterAnimation and exitAnimation toggle visibility, guarded by isShowDialog so each acts once
 * per open or close.
 */
package com.alnenex.lichi.ui.main.cart.widget

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.example.module_core.utils.AntiShakeUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.EmptyViewNewBinding
import com.alnenex.lichi.databinding.FootFragmentCartBinding
import com.alnenex.lichi.databinding.WidgetCartSearchBinding
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.ui.main.cart.adapter.CartGoodsAdapter
import com.alnenex.lichi.ui.main.cart.adapter.InvalidationGoodsAdapter
import com.alnenex.lichi.ui.main.cart.bean.BuyPointCouponData
import com.alnenex.lichi.ui.main.cart.bean.MainCartBean
import com.alnenex.lichi.ui.main.cart.bean.SkuPromotion
import com.alnenex.lichi.ui.main.cart.viewModel.MainCartViewModel

/**
 * mContext is cast to both LifecycleOwner and Activity in doSearch, so it must be an Activity that
 * is also a lifecycle owner.
 */
class CartSearchWidget(var mContext: Context, attrs: AttributeSet?) :
    FrameLayout(mContext, attrs) {

    /**
     * Inflated with attachToParent true, so the search layout becomes this FrameLayout's child at
     * construction.
     */
    private val mBinding: WidgetCartSearchBinding = WidgetCartSearchBinding.inflate(LayoutInflater.from(mContext), this, true)

    /**
     * Inflated without a parent because it is attached as the adapter's footer; initView reads it
     * during init, so the lazy value is created right away anyway.
     */
    private val foot: FootFragmentCartBinding by lazy { FootFragmentCartBinding.inflate(LayoutInflater.from(mContext), null, false) }

    // 空视图
    private val emptyView: EmptyViewNewBinding = EmptyViewNewBinding.inflate(LayoutInflater.from(mContext), null, false)

    // 普通商品列表
    private val cartGoodsAdapter: CartGoodsAdapter by lazy { CartGoodsAdapter() }

    // 失效商品列表
    private val invalidationGoodsAdapter: InvalidationGoodsAdapter by lazy { InvalidationGoodsAdapter() }

    /**
     * Snapshot of the cart's valid goods, used only as the lookup source when turning search SKUs
     * into rows; setCartGoods replaces its contents.
     */
    private var goodsList: ArrayList<MainCartBean> = arrayListOf()
    private var invalidationGoodsList: ArrayList<MainCartBean> = arrayListOf()

    /**
     * Becomes true only when the enter animation ends and false at the start of exit, so it gates
     * enterAnimation and exitAnimation.
     */
    private var isShowDialog = false
    private var viewModel: MainCartViewModel? = null

    init {
        initView()
        initListeners()
    }

    private fun initView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerView.adapter = cartGoodsAdapter
        // 设置footer
        cartGoodsAdapter.setFooterView(foot.root)

        emptyView.tvText.text = "购物车里没有相关商品"

        foot.recycleViewInvalidation.layoutManager = LinearLayoutManager(mContext)
        foot.recycleViewInvalidation.adapter = invalidationGoodsAdapter

        // 设置清理失效商品按钮不可见
        foot.tvClearGoods.hide()

        // 设置点击事件需要RecyclerView的子view的id
        cartGoodsAdapter.addChildClickViewIds(
            R.id.tvGetCoupon, R.id.ivCheck,
            R.id.tvReduce, R.id.tvAdd, R.id.tvCheckNum,
            R.id.tvFavorite, R.id.tvDelete, R.id.ivImgPath, R.id.ll_zh,
            R.id.llBuyPointGive
        )
    }

    private fun initListeners() {
        mBinding.tvSearch.setOnClickFastListener { doSearch() }
        // Returning true consumes the keyboard search action; any other action is left to the
        // default handling.
        mBinding.etSearch.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                doSearch()
                true
            } else {
                false
            }
        }
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            //1.beforeTextChanged() 在输入文字转变为文字之前调用这个方法
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            //2.onTextChanged() 当输入文字转变为文字时就调用这个方法
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            //afterTextChanged() 当输入文字转变为文字之后调用这个方法
            override fun afterTextChanged(input: Editable?) {
                // The clear icon is shown only while the field holds text.
                if (!TextUtils.isEmpty(input.toString())) {
                    mBinding.ivClearInput.visibility = VISIBLE
                } else {
                    mBinding.ivClearInput.visibility = GONE
                }
            }

        })
        // Setting empty text fires afterTextChanged, which then hides the clear icon.
        mBinding.ivClearInput.setOnClickFastListener { mBinding.etSearch.setText("") }
        mBinding.ivClose.setOnClickFastListener {
            // Close does not hide the view here; it sets the view model flag and leaves the hiding
            // to whoever observes it.
            viewModel?.mIsShowSearchWidget?.value = false
        }
        mBinding.viewBgd.setOnClickFastListener {
            viewModel?.mIsShowSearchWidget?.value = false
        }
        // 拦截内容区域的点击，避免触发背景关闭
        mBinding.llContent.setOnClickFastListener {  }


        // item点击事件
        cartGoodsAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (AntiShakeUtils.isInvalidClick(view)) return@setOnItemChildClickListener
            // Position indexes the adapter's current data, which after a search is the resolved
            // list of valid goods.
            val bean = cartGoodsAdapter.data[position]
            when (view.id) {
                R.id.tvGetCoupon -> {
                    mCallBack?.tvGetCoupon(bean.productSku)
                }
                R.id.ivCheck -> {
                    mCallBack?.ivCheck(bean.productSku)
                }
                R.id.tvReduce -> {
                    mCallBack?.tvReduce(bean.productSku)
                }
                R.id.tvAdd -> {
                    mCallBack?.tvAdd(bean.productSku)
                }
                R.id.tvCheckNum -> {
                    mCallBack?.tvCheckNum(bean.productSku)
                }
                R.id.tvFavorite -> {
                    mCallBack?.tvFavorite(bean.productSku)
                }
                R.id.tvDelete -> {
                    mCallBack?.tvDelete(bean.productSku)
                }
                // The search is closed before navigating so the overlay is not left open over the
                // details screen.
                R.id.ivImgPath -> {
                    // 退出搜索
                    viewModel?.mIsShowSearchWidget?.value = false
                    viewModel?.gotoNewGoodsDetails(
                        mContext,
                        bean.pdCode,
                        bean.productSku,
                        "购物车列表",
                        bean.imgPath
                    )
                }
                R.id.ll_zh -> {
                    mCallBack?.ll_zh(bean.productSku)
                }
                R.id.llBuyPointGive -> {
                    // Forwarded only when the row has non-null satisfiedTips; otherwise the click
                    // does nothing.
                    bean.buyPointGive?.satisfiedTips?.let {
                        mCallBack?.buyPointGiveDetailsDialog(
                            it
                        )
                    }
                }
            }
        }

        // 优惠券点击事件
        cartGoodsAdapter.setCallBack(object : CartGoodsAdapter.CallBack {
            // Coupon clicks reported by the adapter's own callback are passed straight through to
            // the host.
            override fun onClick(sku: String, skuPromotion: SkuPromotion) {
                mCallBack?.couponClick(sku, skuPromotion)
            }

        })
    }

    /**
     * Uses the trimmed text, so a keyword of only spaces is ignored. Each search observes the
     * LiveData returned by shopCartQuery with the context as lifecycle owner.
     */
    private fun doSearch() {
        val keyword = mBinding.etSearch.text.toString().trim()
        if (StringUtils.isEmpty(keyword)) return
        // 搜索
        viewModel?.shopCartQuery(keyword)?.observe(mContext as LifecycleOwner, { list ->
            showRecyclerViewData(list)
        })
        // 隐藏软键盘
        KeyboardUtils.hideSoftInput(mContext as Activity)
    }

    /**
     * Keeps the order of the SKU list. For example, with SKUs A, B and C, A in goodsList, C only
     * in invalidationGoodsList and B in neither, the main list shows A, the footer shows C, and B
     * is dropped. A null list clears both adapters. Passing false for isShowEmptyView leaves the
     * current empty view as it is.
     */
    private fun showRecyclerViewData(strings: List<String>?, isShowEmptyView: Boolean = true) {
        val dataList = arrayListOf<MainCartBean>()
        val invalidationList = arrayListOf<MainCartBean>()

        // 根据skuList找出商品数据
        strings?.apply {
            for (sku in strings) {
                // Valid goods are checked first, so a SKU present in both lists appears only in
                // the main list.
                val bean = goodsList.firstOrNull { it.productSku == sku }
                if (bean != null) {
                    dataList.add(bean)
                } else {
                    val invalidationBean = invalidationGoodsList.firstOrNull { it.productSku == sku }
                    if (invalidationBean != null) {
                        invalidationList.add(invalidationBean)
                    }
                }
            }
        }
        LogUtils.i("hththtthhththt", "list->${dataList.size}", "goodsList->${goodsList.size}")
        cartGoodsAdapter.setList(dataList)
        invalidationGoodsAdapter.setList(invalidationList)
        // 失效商品
        showInvalidationView()
        // 判断是否弹出空视图
        if (!isShowEmptyView) return
        // The empty view appears only when both the valid and the invalid results are empty.
        if (cartGoodsAdapter.data.size == 0 && invalidationGoodsAdapter.data.size == 0)
            cartGoodsAdapter.setEmptyView(emptyView.root)
        else
            cartGoodsAdapter.removeEmptyView()
    }

    private fun showInvalidationView() {
        if (invalidationGoodsAdapter.data.size > 0) {
            // Re-adds the footer if the adapter has lost it, so the invalid list has somewhere to
            // render.
            if (cartGoodsAdapter.footerLayoutCount == 0) cartGoodsAdapter.addFooterView(
                foot.root
            )
            foot.llInvalidation.visibility = VISIBLE
            // The label shows the count of invalid results, for example "2件失效商品" for two rows.
            foot.tvInvalidationNum.text = "${invalidationGoodsAdapter.data.size}件失效商品"
        } else {
            foot.llInvalidation.visibility = GONE
        }
    }

    // 更新所有列表数据后刷新界面（不包括布局的切换）
    fun refreshList() {
        // Only the main adapter is notified; the footer's invalid list is not refreshed here.
        cartGoodsAdapter.notifyDataSetChanged()
    }

    /**
     * After replacing both snapshots, resolves the SKUs currently on screen again, so results
     * update in place. For example, if A was shown as valid and the new data lists A among
     * errorGoodsList, A moves to the footer; if A is in neither list, it disappears. The empty
     * view is left unchanged.
     */
    fun setCartGoods(list: List<MainCartBean>, errorGoodsList: ArrayList<MainCartBean>) {
        goodsList.clear()
        goodsList.addAll(list)
        invalidationGoodsList.clear()
        invalidationGoodsList.addAll(errorGoodsList)

        val skuList = arrayListOf<String>()
        // Valid SKUs are collected before invalid ones, so re-resolved rows keep that grouping
        // order.
        cartGoodsAdapter.data.forEach {
            skuList.add(it.productSku)
        }
        invalidationGoodsAdapter.data.forEach {
            skuList.add(it.productSku)
        }
        showRecyclerViewData(skuList, false)
    }

    /**
     * Clears the keyword and both adapters' data in place. showInvalidationView then hides the
     * invalid block because its list is now empty.
     */
    private fun clearData() {
        mBinding.etSearch.setText("")
        cartGoodsAdapter.data.clear()
        cartGoodsAdapter.notifyDataSetChanged()

        invalidationGoodsAdapter.data.clear()
        invalidationGoodsAdapter.notifyDataSetChanged()

        showInvalidationView()
    }

    // ---------------------------------------------必要对外暴露的变量--------------------------------------------------------------
    fun setViewModel(viewModel: MainCartViewModel) {
        // Needed before searching or closing; with no view model those calls do nothing.
        this.viewModel = viewModel
    }

    /**
     * Receives the actions for every row click except opening the image; when it is null those
     * clicks are ignored.
     */
    private var mCallBack: CartSearchCallBack? = null

    fun setCallBack(back: CartSearchCallBack) {
        mCallBack = back
    }
    // ---------------------------------------------必要对外暴露的变量--------------------------------------------------------------

    // --------------------------------------------显示和隐藏动画--------------------------------------------------------------
    fun enterAnimation() {
        // Starts every open from a clean state: results, keyword and empty view are cleared. The
        // background stays transparent while the content slides in and becomes opaque only when
        // the animation ends; the flag is set and the keyboard is shown at the same point.
        if (isShowDialog) return
        clearData()
        cartGoodsAdapter.removeEmptyView()
        this.show()
        mBinding.viewBgd.alpha = 0f
        val anim = AnimationUtils.loadAnimation(mContext, R.anim.dialog_enter)
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(anim: Animation?) {}
            override fun onAnimationEnd(anim: Animation?) {
                mBinding.viewBgd.alpha = 1f
                isShowDialog = true
                KeyboardUtils.showSoftInput(mBinding.etSearch)
            }

            override fun onAnimationRepeat(anim: Animation?) {}
        })
        mBinding.llContent.startAnimation(anim)
    }

    fun exitAnimation() {
        if (!isShowDialog) return
        // The flag is cleared before animating, so repeated exit calls during the animation return
        // early.
        isShowDialog = false

        // 隐藏软键盘
        KeyboardUtils.hideSoftInput(mBinding.etSearch)

        val anim = AnimationUtils.loadAnimation(mContext, R.anim.dialog_exit)
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(anim: Animation?) {
                // The background vanishes as soon as the exit starts, while the view itself is
                // hidden only when the content animation finishes.
                mBinding.viewBgd.alpha = 0f
            }

            override fun onAnimationEnd(anim: Animation?) {
                hide()
            }

            override fun onAnimationRepeat(anim: Animation?) {}
        })
        mBinding.llContent.startAnimation(anim)
    }
    // --------------------------------------------显示和隐藏动画--------------------------------------------------------------

    interface CartSearchCallBack {
        /**
         * Each row action receives the productSku of the clicked row.
         */
        fun ivCheck(sku: String)
        fun tvReduce(sku: String)
        fun tvAdd(sku: String)
        fun tvCheckNum(sku: String)
        fun tvGetCoupon(sku: String)
        fun tvFavorite(sku: String)
        fun tvDelete(sku: String)
        fun ll_zh(sku: String)

        /**
         * Declared with a nullable promotion, but the only call here passes the non-null value
         * from the adapter.
         */
        fun couponClick(sku: String, skuPromotion: SkuPromotion?)

        /**
         * Receives the row's satisfiedTips list, called only when that list is non-null.
         */
        fun buyPointGiveDetailsDialog(satisfiedTips: List<BuyPointCouponData>)

    }
}
