/*
 * Lets the user look up goods by a typed code, build a list of them and add the checked ones to
 * the shopping cart in one request. findGoods checks the code's format, asks the view model for
 * the SKU and, if it passes the status and stock checks, sets its purchase limit, max and starting
 * quantity before adding it to the adapter. Row taps edit each item's quantity or checked flag in
 * place and refresh only that row. The add button sends checked items with a positive quantity,
 * then posts a cart refresh event and closes the screen.
 */
package com.alnenex.lichi.ui.cart

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.bean.ShopCartProduct
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivityAddGoodsForCodeBinding
import com.alnenex.lichi.helper.GoodsDetailsHelper
import com.alnenex.lichi.helper.GoodsNumChangeHelper
import com.alnenex.lichi.ui.cart.adapter.AddGoodsForCodeAdapter
import com.alnenex.lichi.ui.cart.bean.AddGoodsForCodeBean
import com.alnenex.lichi.ui.cart.viewModel.AddGoodsForCodeViewModel
import com.alnenex.lichi.view.dialog.CartInputGoodsNumDialog
import java.util.Locale

class AddGoodsForCodeActivity : NewBaseVMActivity<AddGoodsForCodeViewModel,ActivityAddGoodsForCodeBinding>() {

    /**
     * Holds the lookup results; its data list is the only store of items and their quantities on
     * this screen.
     */
    val cartGoodsAdapter: AddGoodsForCodeAdapter by lazy { AddGoodsForCodeAdapter() }
    /**
     * Used only in findGoods to work out each new item's max quantity.
     */
    private val goodsDetailsHelper: GoodsDetailsHelper by lazy { GoodsDetailsHelper(mContext) }

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, AddGoodsForCodeActivity::class.java))
        }
    }
    override fun setStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .fullScreen(false)
            .navigationBarColor(R.color.black)
            .init()
    }
    /**
     * Left empty, so the list starts blank and is filled only by code lookups.
     */
    override fun initData(isLoadShow: Boolean) {

    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.recycleView.layoutManager = LinearLayoutManager(mContext)
        mBinding.recycleView.adapter = cartGoodsAdapter
        // Only these row views are passed to the item child click listener set in initListeners.
        cartGoodsAdapter.addChildClickViewIds(
            R.id.ivCheck,
            R.id.tvReduce,
            R.id.tvAdd,
            R.id.tvCheckNum,
            R.id.ivImgPath
        )
    }

    override fun initListeners() {
        mBinding.ivBack.setOnClickListener {
            finishActivity()
        }
        mBinding.llFind.setOnClickListener {
            findGoods()
        }
        // Returning true consumes the search key; other editor actions return false and keep their
        // default handling.
        mBinding.etSearch.setOnEditorActionListener { textView, i, keyEvent ->
            //键盘搜索键触发查找
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                findGoods()
                true
            } else false
        }
        cartGoodsAdapter.setOnItemChildClickListener { adapter, view, position ->
            val cartGoodsBean = cartGoodsAdapter.data[position]
            when (view.id) {
                R.id.ivImgPath -> {
                    //也是取商品的一个规格图片
                    val imgPaths = cartGoodsBean.imgPaths
                    // When the item has images, the first one is passed along to the details
                    // screen.
                    if (!imgPaths.isNullOrEmpty()) {
                        viewModel.gotoGoodsDetails(
                            mContext,
                            cartGoodsBean.pdCode,
                            cartGoodsBean.proSku,
                            imgPaths[0]
                        )
                    } else {
                        viewModel.gotoGoodsDetails(
                            mContext,
                            cartGoodsBean.pdCode,
                            cartGoodsBean.proSku
                        )
                    }
                }
                R.id.tvAdd -> {
                    //加
                    val addNum = GoodsNumChangeHelper.addNum(
                        cartGoodsBean.quantity,
                        cartGoodsBean.max,
                        cartGoodsBean.originNum,
                        cartGoodsBean.superpositionNum
                    )
                    // A zero step means nothing more can be added. The tip from goodsChangeText,
                    // if any, is shown in the message; with no tip, a hand price activity with
                    // overLimitType 1 and max below count gets the activity limit message instead.
                    if (addNum == 0) {
                        var tip = GoodsNumChangeHelper.goodsChangeText(
                            cartGoodsBean.originNum,
                            cartGoodsBean.superpositionNum
                        )
                        if (StringUtils.isEmpty(tip)) {
                            if (cartGoodsBean.handPriceActivity != null) {
                                if (cartGoodsBean.handPriceActivity!!.overLimitType == 1 && cartGoodsBean.max < cartGoodsBean.count) {
                                    ToastUtils.showShort("活动限购" + cartGoodsBean.max + "件，无法继续购买")
                                    return@setOnItemChildClickListener
                                }
                            }
                            tip = "已达到最大选购~"
                        } else {
                            tip = "修改数量失败，该商品只支持$tip，已达到最大选购~"
                        }
                        ToastUtils.showShort(tip)
                        return@setOnItemChildClickListener
                    }
                    // The new quantity is kept on the bean itself, and the add button later reads
                    // it from there.
                    cartGoodsBean.quantity += addNum
                    cartGoodsAdapter.notifyItemChanged(position)
                }
                R.id.tvCheckNum -> {
                    //手动输入
                    if (cartGoodsBean.handPriceActivity != null) {
                        // With overLimitType 1 and a userLimitNum of 0, the input dialog is not
                        // opened.
                        if (cartGoodsBean.handPriceActivity!!.overLimitType == 1 && cartGoodsBean.handPriceActivity!!.userLimitNum == 0) {
                            ToastUtils.showShort("活动限购" + cartGoodsBean.max + "件，无法继续购买")
                            return@setOnItemChildClickListener
                        }
                    }
                    val cartInputGoodsNumDialog = CartInputGoodsNumDialog(
                        mContext,
                        cartGoodsBean.quantity,
                        cartGoodsBean.max,
                        cartGoodsBean.originNum,
                        cartGoodsBean.superpositionNum
                    )
                    cartInputGoodsNumDialog.setCallBack(object : CartInputGoodsNumDialog.CallBack {
                        override fun onClick(num: Int) {
                            // The dialog's value is stored as given, and this row is redrawn.
                            cartGoodsBean.quantity = num
                            cartGoodsAdapter.notifyItemChanged(position)
                            cartInputGoodsNumDialog.dismiss()
                        }
                    })
                    cartInputGoodsNumDialog.show()
                }
                R.id.tvReduce -> {
                    //减
                    if (cartGoodsBean.quantity == 1) {
                        ToastUtils.showShort("不能再减少了哦~")
                        return@setOnItemChildClickListener
                    }
                    cartGoodsBean.quantity -= GoodsNumChangeHelper.reduceNum(
                        cartGoodsBean.quantity,
                        cartGoodsBean.originNum,
                        cartGoodsBean.superpositionNum
                    )
                    cartGoodsAdapter.notifyItemChanged(position)
                }
                R.id.ivCheck -> {
                    // Only checked items are sent when the add button is pressed.
                    cartGoodsBean.isCheck = !cartGoodsBean.isCheck
                    cartGoodsAdapter.notifyItemChanged(position)
                }
            }
        }
        mBinding.tvAdd.setOnClickListener {
            val list = cartGoodsAdapter.data
                .filter {
                    // Unchecked rows, and rows whose quantity is 0 or less, are dropped before the
                    // request is built.
                    it.quantity > 0 && it.isCheck
                }
                .map {
                    ShopCartProduct(
                        quantity = it.quantity,
                        productSku = it.proSku
                    )
                }
            if (list.size == 0) {
                ToastUtils.showShort("请至少选择一样商品")
                return@setOnClickListener
            }
            // The result is copied into an ArrayList. The cast of mContext to LifecycleOwner
            // throws if it is not one. Each value the returned LiveData emits shows the success
            // toast, posts the cart refresh event and finishes.
            viewModel.shopCartAdd(ArrayList(list))
                .observe(mContext as LifecycleOwner) {
                    ToastUtils.showShort("加入购物车成功")
                    LiveEventBus.get<Any>("refresh_cart_list_and_count")
                        .post("")
                    finishActivity()
                }
        }
    }

    private fun findGoods() {
        val searchCode = mBinding.etSearch.text.toString().trim()
        // Six-character codes are accepted as they are. Eight-character codes must start with ZF,
        // ignoring case, so "zf123456" passes but "AB123456" is rejected. Any other length is
        // rejected.
        if (searchCode.length == 6 ) {
            //商品编码
        } else if (searchCode.length == 8) {
            //商品编码
            if (!searchCode.uppercase(Locale.getDefault()).startsWith("ZF")) {
                ToastUtils.showShort("请输入正确的编码")
                return
            }
        } else {
            ToastUtils.showShort("请输入正确的编码")
            return
        }
        // This first duplicate check skips the request when the SKU is already listed.
        if (cartGoodsAdapter.data.any { it.proSku == searchCode }) {
            ToastUtils.showShort("该商品已在搜索列表中")
            return
        }
        viewModel.getSkuDetail(searchCode)
            .observe(mContext as LifecycleOwner) {
                if (it != null) {
                    // An item is refused when useStatus is 1. It is also refused when stock is
                    // tracked and count is zero or below the first increment addNum would give.
                    if (it.useStatus == 1) {
                        ToastUtils.showShort("抱歉没找到符合条件的结果")
                    } else if (it.stockEnable && (it.count <= 0 || it.count < GoodsNumChangeHelper.addNum(
                            it.quantity,
                            it.max,
                            it.originNum,
                            it.superpositionNum
                        ))
                    ) {
                        ToastUtils.showShort("抱歉该商品库存不足")
                    } else {
                        // The check is repeated because another lookup of the same code may have
                        // added the item while this request was pending.
                        if (cartGoodsAdapter.data.none { i -> i.proSku == it.proSku }) {
                            //设置本地选中
                            it.isCheck = true
                            if (it.handPriceActivity != null) {
                                // An empty limitNum falls back to limitQuantity, then
                                // promotionLimitCount, when either lies in 1..count-1, and
                                // otherwise to count. For example, with count 10: limitQuantity 3
                                // gives 3; limitQuantity 0 with promotionLimitCount 12 gives 10. A
                                // non-empty limitNum is parsed as an Int.
                                it.handPriceActivity!!.userLimitNum = if (StringUtils.isEmpty(it.handPriceActivity!!.limitNum)) {
                                    if (it.limitQuantity in 1..(it.count - 1)) {
                                        it.limitQuantity
                                    } else if (it.promotionLimitCount in 1..(it.count - 1)) {
                                        it.promotionLimitCount
                                    } else {
                                        it.count
                                    }
                                } else {
                                    it.handPriceActivity!!.limitNum.toInt()
                                }
                            }
                            // This runs after userLimitNum is set, so the handPriceActivity passed
                            // in already carries it.
                            it.max = goodsDetailsHelper.getSkuMaxCount(
                                it.handPriceActivity,
                                it.count,
                                it.limitQuantity,
                                it.promotionLimitCount
                            )
                            LogUtils.d("hththt", " bean.max->" + it.max + "   bean.proSku->" + it.proSku)
                            // The starting quantity is one addNum step from whatever quantity the
                            // lookup returned.
                            it.quantity = GoodsNumChangeHelper.addNum(
                                it.quantity,
                                it.max,
                                it.originNum,
                                it.superpositionNum
                            )
                            cartGoodsAdapter.addData(it)
                            hideSoftInputView()
                        } else {
                            ToastUtils.showShort("该商品已在搜索列表中")
                        }
                    }
                    // The bottom bar is shown only while the list has items, and only updated when
                    // the lookup returned a result.
                    mBinding.llBottom.visibility =
                        if (cartGoodsAdapter.data.size == 0) View.GONE else View.VISIBLE
                }
            }
    }

    /**
     * Every exit path, the back icon, the back key and a successful add, goes through here, so the
     * soft keyboard is hidden as well.
     */
    private fun finishActivity() {
        finish()
        hideSoftInputView()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        //点击返回按钮
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishActivity()
            // Returning true consumes the back key so the default handling does not run as well.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_add_goods_for_code
    }

}
