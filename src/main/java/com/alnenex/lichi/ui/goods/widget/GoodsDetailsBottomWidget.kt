/*
 * Bottom action bar for a goods detail screen that inflates its own layout, wires its click
 * handlers in the constructor and passes most taps to the host through the OnClick callback. The
 * host must call setViewModel before any tap that reads the view model. It must call isYcGoods
 * before setViewModel, because setViewModel lays out the buttons at once from both values. The
 * cart, favorite and YC-page actions check login first and open LoginActivity when the user is
 * logged out. Favorite and reminder requests observe LiveData from the view model against the
 * context cast to LifecycleOwner, so the widget must sit in a host that owns a lifecycle.
 */
package com.alnenex.lichi.ui.goods.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.utils.LocationUtils
import com.example.module_core.utils.UserUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.WidgetGoodsDetailsBottomBinding
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.isNotEmpty
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.helper.GoodsDetailsHelper
import com.alnenex.lichi.ui.goods.bean.FavoriteCheckBean
import com.alnenex.lichi.ui.goods.viewModel.GoodsDetailsViewModel
import com.alnenex.lichi.ui.login.LoginActivity
import com.alnenex.lichi.ui.main.cart.CartActivity
import com.alnenex.lichi.ui.web.WebActivity

class GoodsDetailsBottomWidget : FrameLayout {

    var mContext: Context

    private var ycProductMobileUrl: String? = null
    private var isYcGoods = false

    private var onClick: OnClick? = null

    /**
     * This initializer runs after the super call and before the constructor body, so the binding
     * already exists when initView and initListener run.
     */
    private val mBinding =
        WidgetGoodsDetailsBottomBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(
        mContext: Context, attrs: AttributeSet?
    ) : super(
        mContext, attrs
    ) {
        this.mContext = mContext

        initView()
        initListener()
    }

    private val goodsDetailsHelper: GoodsDetailsHelper by lazy { GoodsDetailsHelper(mContext) }

    /**
     * Stays unset until setViewModel is called, and reading it before then throws.
     */
    private lateinit var viewModel: GoodsDetailsViewModel;
    fun setViewModel(viewModel: GoodsDetailsViewModel) {
        this.viewModel = viewModel
        showBottomView()
    }

    /**
     * Only stores the flag and URL; the buttons change on the next showBottomView call.
     */
    fun isYcGoods(isYc: Boolean, url: String?) {
        this.isYcGoods = isYc
        this.ycProductMobileUrl = url
    }

    fun setCartCount(count: Int) {
        mBinding.tvCartCount.text = count.toString()
    }

    fun collectChangeBgd(res: Int) {
        mBinding.ivCollect.setImageResource(res)
    }

    /**
     * Both buttons are shown first and then narrowed. Buy-now stays only if the config allows the
     * current SKU's switch and isShow is true, and the add-cart background changes to match. A YC
     * product overrides this, hiding both buttons and showing only the YC button.
     */
    fun showBottomView(isShow: Boolean = true) {
        show(mBinding.tvBuyNow)
        show(mBinding.tvAddCart)
        //商品是否支持立即购买
        if (HomeConfigUtils.getInstance().isShowBuyNow(viewModel.skuNowBean.value?.buyNowSwitch) && isShow) {
            show(mBinding.tvBuyNow)
            mBinding.tvAddCart.setBackgroundResource(R.drawable.shape_g_fab505_45)
        } else {
            hide(mBinding.tvBuyNow)
            mBinding.tvAddCart.setBackgroundResource(R.drawable.shape_g_ff3433_ff7919_45)
        }
        if (isYcGoods) {
            hide(mBinding.tvBuyNow)
            hide(mBinding.tvAddCart)
            show(mBinding.tvGotoYC)
        } else {
            hide(mBinding.tvGotoYC)
        }
    }

    private fun initListener() {
        mBinding.tvAddCart.setOnClickFastListener {
            onClick?.showChoiceSkuDialogNow()
        }
        //跳转Cart页面
        mBinding.rlCart.setOnClickFastListener {
            // Opens the cart or login page here and also notifies the host, so both happen on one
            // tap.
            gotoCart();
            onClick?.gotoCart()
        }
        //点击收藏按钮
        mBinding.llCollect.setOnClickFastListener {
            goToCollect()
        }
        //联系客服
        mBinding.llCustomer.setOnClickFastListener {
            onClick?.gotoCustomer()
        }
        //立即购买
        mBinding.tvBuyNow.setOnClickFastListener {
            onClick?.buyNow()
        }
        //打开YC商品网页
        mBinding.tvGotoYC.setOnClickFastListener {
            if (UserUtils.getInstance().isLogin()) {
                // A null URL makes the tap do nothing; otherwise area and from are appended as a
                // query starting with '?'.
                ycProductMobileUrl?.let {
                    WebActivity.startActivity(
                        mContext, "", it + "?area=" + LocationUtils.getLocationSx() + "&from=app"
                    )
                }
            } else {
                LoginActivity.startActivity(mContext)
            }
        }
    }

    private fun gotoCart() {
        if (UserUtils.getInstance().isLogin()) {
            CartActivity.startActivity(mContext)
        } else {
            LoginActivity.startActivity(mContext)
        }
    }

    private fun gotoReminder() {
        val data = viewModel.arrivalNoticeAdd(viewModel.skuNowBean.value?.productSku);
        // A missing bean counts as status 0, so only a status of exactly 1 opens the dialog asking
        // for quantity and expected day; any other status just shows the toast.
        data.observe(mContext as LifecycleOwner) { bean ->
            if ((bean?.needInfoStatus ?: 0) == 1) {
                //需要提交产品数量和期望日期
                goodsDetailsHelper.showArrivalReminderDialog { num: String, day: String ->
                    viewModel.arrivalNoticeAddNeedInfo(
                        bean?.id ?: "", num, day
                    )
                }
            } else {
                ToastUtils.showShort("已提交，建议查看同分类商品继续选购")
            }
        }
    }

    private fun goToCollect() {
        if (!UserUtils.getInstance().isLogin()) {
            LoginActivity.startActivity(mContext)
            return
        }
        // Stops here until the SKU has loaded, since the SKU keys the check and the add call.
        if (StringUtils.isEmpty(viewModel.skuNowBean.value?.productSku)) {
            ToastUtils.showShort("数据加载中，请稍后")
            return
        }
        val data = viewModel.getFavoriteCheck(viewModel.skuNowBean.value?.productSku)
        data.observe(mContext as LifecycleOwner) {
            // A successful check is read as already favorited, so the favorite is removed by
            // favoriteId; a success without an id does nothing.
            if (it?.isSuccess() == true) {
                val detailsBean = it?.body as FavoriteCheckBean?
                detailsBean?.favoriteId?.let { id ->
                    val data = viewModel.favoriteRemove(id)
                    data.observe(mContext as LifecycleOwner) {
                        ToastUtils.showShort("取消收藏成功")
                        mBinding.ivCollect.setImageResource(R.mipmap.icon_prodetail_collection_n)
                    }
                }
            } else {
                // Any check that is not a success adds the favorite, using the first image path
                // when the list is not empty and an empty string otherwise.
                viewModel.skuNowBean.value?.let {
                    var imgPath = if (it.imgs?.let { imgs -> isNotEmpty(imgs) } == true) it.imgs!![0].imgPath else ""
                    val data = viewModel.favoriteAdd(it.productSku!!, imgPath ?: "")
                    data.observe(mContext as LifecycleOwner) {
                        ToastUtils.showShort("收藏成功")
                        mBinding.ivCollect.setImageResource(R.mipmap.icon_prodetail_collection_s)
                    }
                }
            }
        }
        // Runs as soon as the check request is made, so the host is notified before the add or
        // remove result arrives.
        onClick?.collection()
    }

    fun setOnClick(click: OnClick?) {
        this.onClick = click
    }

    /**
     * Callbacks the host implements. They are called through the nullable onClick, so with no
     * listener set a tap does only the widget's own login and navigation work.
     */
    interface OnClick {
        fun collection()
        fun gotoCart()
        fun gotoCustomer()
        fun gotoReminder()
        fun buyNow()
        fun showChoiceSkuDialogNow()
    }

    private fun initView() {
    }
}
