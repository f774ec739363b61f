/*
 * Shows a bottom-sheet dialog where the user picks a SKU from a product's models and sets purchase
 * quantities, then adds them to the cart, buys now, or jumps to a yc page. initViews rebuilds
 * skuList from productModels: for each entry it works out the activity limit, the max count and
 * the price to show, and remembers the checked entry as checkModel. showCheckSkuView draws the
 * header from checkModel and calls initBottomButton, and showAllPrice sums the rows after every
 * quantity change. initListener wires the buttons and rows, and initBus listens on the
 * "sku_change" bus key. Results leave the dialog only through the CallBack set by setCallBack.
 */
package com.alnenex.lichi.view.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.bean.ShopCartProduct
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.constant.WebUrlString
import com.example.module_core.utils.LocationUtils
import com.example.module_core.utils.UserUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alnenex.common.utils.AppUtils
import com.alnenex.common.utils.DoubleUtils
import com.alnenex.common.utils.GlideUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.DialogGoodsSkuChoiceBinding
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.isHide
import com.alnenex.lichi.extension.isShow
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.extension.toLiCiPrice
import com.alnenex.lichi.helper.GoodsDetailsHelper
import com.alnenex.lichi.helper.GoodsNumChangeHelper
import com.alnenex.lichi.ui.goods.FilterBrandGoodsListActivity
import com.alnenex.lichi.ui.goods.adapter.GoodsSkuChoiceAdapter
import com.alnenex.lichi.ui.goods.bean.ProductModel
import com.alnenex.lichi.ui.image.SkuListBrowseActivity
import com.alnenex.lichi.ui.login.LoginActivity
import com.alnenex.lichi.ui.order.NewCreateOrderActivity
import com.alnenex.lichi.ui.order.bean.ShowOrderGoodsBean
import com.alnenex.lichi.ui.web.WebActivity

/**
 * bottomShowType takes one of the TYPE_ constants and may be forced to TYPE_ADD_CART later.
 * pdcEnableSkuNum is the step that add-all and reduce-all use for rows where both originNum and
 * superpositionNum are at most 1. mContext must also be a LifecycleOwner, because initBus casts it
 * to one.
 */
class GoodsSkuChoiceDialog(
    var mContext: Context,
    var bottomShowType: Int,
    var productModels: ArrayList<ProductModel>,
    var pdcEnableSkuNum: Int,
    var isShowBuyAllSwitch: Boolean = false //是否显示pdc一键全买开关
) : AlertDialog(mContext) {
    /**
     * Values for bottomShowType. initBottomButton treats any other value like TYPE_ADD_CART.
     */
    companion object {
        const val TYPE_ADD_CART = 0 //展示加入采购车按钮
        const val TYPE_BUY_NOW = 1 //展示立即采购按钮
        const val TYPE_BOOTH = 2 //展示加入采购车和立即采购按钮
    }

    /**
     * SKU codes that the add-all button could not raise by a full step. It is cleared at the start
     * of every add-all tap and kept afterwards, so other code can read the last result.
     */
    val noAddList = arrayListOf<String>()

    /**
     * Lazy, so refreshData reuses the same adapter and its listeners after initListener has run.
     */
    private val listAdapter: GoodsSkuChoiceAdapter by lazy {
        GoodsSkuChoiceAdapter()
    }
    private val mBinding: DialogGoodsSkuChoiceBinding by lazy {
        DialogGoodsSkuChoiceBinding.inflate(LayoutInflater.from(mContext), null, false)
    }
    /**
     * Null until setCallBack is called. Every callback site uses ?. so that actions without a
     * listener are skipped quietly.
     */
    private var lsn: CallBack? = null
    private val goodsDetailsHelper: GoodsDetailsHelper by lazy { GoodsDetailsHelper(mContext) }

    //选中规格position
    private var checkPos: Int = 0

    //选中规格实体类
    private var checkModel: ProductModel? = null
    /**
     * Rebuilt on each initViews call from copy() of every productModels entry. The image browser
     * gets this list.
     */
    var skuList = arrayListOf<ProductModel>()
    /**
     * Makes the activity over-limit notice in the add handler show at most once per dialog
     * instance, because nothing here sets it back to false.
     */
    private var isTips: Boolean = false

    /**
     * Calls run in a fixed order: setContentView first, then the window setup, then initViews so
     * that the adapter has data, then the listeners, then the bus observer. The window is pinned
     * to the bottom and given the full display width.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        setCanceledOnTouchOutside(false)
        this.window?.setWindowAnimations(R.style.dialog_anim)
        window?.setBackgroundDrawable(ColorDrawable(0))
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the soft keyboard show for input inside this
        // AlertDialog.
        window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Uses the current display width as the window width, so the sheet spans the screen edge
        // to edge whatever the theme's default width is.
        window!!.windowManager.defaultDisplay.apply display@{
            window!!.attributes.apply {
                width = this@display.width
                horizontalMargin = 0f // 设置属性
            }
        }
        initViews()
        initListener()
        initBus()
    }

    /**
     * 刷新列表数据
     */
    fun refreshData(newProductModels: ArrayList<ProductModel>) {
        productModels = newProductModels
        initViews()
    }

    /**
     * Rebuilds the list, then the checked model and header, then the total and buttons. If no
     * entry has isCheck set, checkPos and checkModel keep their earlier values.
     */
    private fun initViews() {
        skuList.clear()
        productModels.forEach {
            skuList.add(it.copy())
        }
        skuList.forEachIndexed { index, item ->
            //当活动购存在时，则可以购买数量为限制优惠数量的剩余值
            item.handPriceActivity?.let {
                // userLimitNum comes from limitNum when it is set. Otherwise the first limit that
                // lies in 1 until count wins. Example: count 10, limitQuantity 5 gives 5. With
                // limitQuantity 0 and promotionLimitCount 3 it gives 3. If neither is in range it
                // gives 10.
                if (it.activityIsActive()) {
                    item.handPriceActivity!!.userLimitNum =
                        if (StringUtils.isEmpty(item.handPriceActivity!!.limitNum)) {
                            when {
                                item.limitQuantity in 1 until item.count -> item.limitQuantity
                                item.promotionLimitCount in 1 until item.count -> item.promotionLimitCount
                                else -> item.count
                            }
                        } else Integer.parseInt(item.handPriceActivity!!.limitNum)
                }
            }
            // Must run after userLimitNum is set, since the activity object with its new limit is
            // passed in.
            item.maxCount =
                goodsDetailsHelper.getSkuMaxCount(
                    item.handPriceActivity,
                    item.count,
                    item.limitQuantity,
                    item.promotionLimitCount
                )
            LogUtils.d("hththt", " item.maxCount->${item.maxCount}   item.proSku->${item.productSku}")
            // The order decides the price. An enqFlag of 1 always gives 0.0 even if the row also
            // has a deduction promotion or a hand price. A hand price is used only when it is
            // above 0, and otherwise the row falls back to productPrice.
            item.realPrice = when {
                item.enqFlag == 1 -> 0.0//判断是否为实时询价品
                item.promotion == 1 && item.promotionType == "DEDUCTION_PROMOTION" -> item.displayPrice
                    ?: 0.0//判断是否为直降品
                (item.handPrice ?: 0.0) > 0.0 -> item.handPrice ?: 0.0//判断是否为手动调价品
                else -> item.productPrice //判定以上都不是则赋值为商品零售价
            }
            // When several rows have isCheck set, the last one wins for both checkPos and
            // checkModel.
            if (item.isCheck) {
                checkPos = index
                checkModel = item
            }
        }
        mBinding.recycleView.layoutManager = LinearLayoutManager(mContext)
        mBinding.recycleView.adapter = listAdapter
        // These child ids must be registered, or the row buttons never reach the item child click
        // listener in initListener.
        listAdapter.addChildClickViewIds(
            R.id.etCheckNum,
            R.id.tvReduce,
            R.id.tvAdd,
            R.id.tvCompose,
            R.id.tvReminder
        )
        listAdapter.setList(skuList)
        // With exactly one SKU, the row starts pre-filled with one add step from
        // GoodsNumChangeHelper, so the user can buy without tapping plus first. A step of 0 leaves
        // checkNum unchanged.
        if (listAdapter.data.size == 1) listAdapter.data[0].apply {
            val addNum = GoodsNumChangeHelper.addNum(
                this.checkNum,
                this.maxCount,
                this.originNum,
                this.superpositionNum
            )
            if (addNum > 0) this.checkNum += addNum
        }
        listAdapter.notifyDataSetChanged()
        showCheckSkuView()
        // Posted so the scroll runs after layout, once the RecyclerView has its new items.
        // Scrolling right away could act on an empty layout.
        mBinding.ivImage.post {
            mBinding.recycleView.scrollToPosition(checkPos)
        }
        // The buy-all switch row shows only when the constructor flag is on and there is more than
        // one SKU.
        mBinding.llPdcBuyAllSwitch.visibility =
            if (isShowBuyAllSwitch && listAdapter.data.size > 1) View.VISIBLE else View.GONE

        showAllPrice()
        initBottomButton()
    }

    /**
     * 底部按钮加入购物车和立即采购的显示逻辑
     */
    private fun initBottomButton() {
        //是否展示‘立即采购’按钮的判断，如果已经展示了就不用隐藏了
        val isShowBuyNow =
            HomeConfigUtils.getInstance().isShowBuyNow(checkModel?.buyNowSwitch)

        if (!isShowBuyNow){
            bottomShowType = TYPE_ADD_CART
        }
        // Whichever button stands alone gets the red gradient. Only TYPE_BOOTH shows both buttons,
        // with the divider line and the yellow cart background.
        when (bottomShowType) {
            TYPE_BUY_NOW -> {
                mBinding.tvAddCart.hide()
                mBinding.viewLine.hide()
                mBinding.tvBuyNow.show()
                mBinding.tvBuyNow.setBackgroundResource(
                    R.drawable.shape_g_ff3433_ff7919_45
                )

            }
            TYPE_BOOTH -> {
                mBinding.tvAddCart.show()
                mBinding.viewLine.show()
                mBinding.tvBuyNow.show()
                mBinding.tvBuyNow.setBackgroundResource(
                    R.drawable.shape_g_ff3433_ff7919_45
                )
                mBinding.tvAddCart.setBackgroundResource(
                    R.drawable.shape_g_fab505_45
                )
            }
            else -> {
                mBinding.tvAddCart.show()
                mBinding.viewLine.hide()
                mBinding.tvBuyNow.hide()
                mBinding.tvAddCart.setBackgroundResource(
                    R.drawable.shape_g_ff3433_ff7919_45
                )
            }
        }

        //如果是是yc商品，则只显示跳转到yc商城按钮
        if (checkModel?.isYcGoods() == true) {
            mBinding.tvBuyNow.hide()
            mBinding.tvAddCart.hide()
            mBinding.tvGotoYC.show()
        } else {
            mBinding.tvGotoYC.hide()
        }
    }

    /**
     * totalNum counts rows with checkNum above 0, not units. Example: rows with quantities 3, 0
     * and 2 give 2. Every row's helper total is added with DoubleUtils.sum, and the summary bar is
     * hidden when no row has a quantity.
     */
    internal fun showAllPrice() {
        var totalPrice = 0.0
        var totalNum = 0

        listAdapter.data.forEach {
            if (it.checkNum > 0) totalNum++
            totalPrice = DoubleUtils.sum(
                totalPrice,
                goodsDetailsHelper.getTotalPriceForGoodsDetails(it)
            )
        }

        mBinding.llTotalPrice.visibility = if (totalNum == 0) View.GONE else View.VISIBLE
        mBinding.tvTotalNum.text = "$totalNum"
        mBinding.tvTotalPrice.text = "¥${AppUtils.DecimalFormat(totalPrice.toString())}"
    }

    /**
     * Every label is first reset to its default visibility, and then set again from checkModel.
     * Later steps read that visibility through isShow and isHide, so the order of the blocks
     * matters.
     */
    private fun showCheckSkuView() {
        // With no images, an empty path is passed to Glide, so the old SKU's picture does not stay
        // on screen.
        if ((checkModel?.imgs?.size ?: 0) > 0)
            checkModel?.imgs?.get(0)?.imgPath.run {
                GlideUtils.loadImage(
                    mContext,
                    this,
                    mBinding.ivImage
                )
            }
        else GlideUtils.loadImage(
            mContext,
            "",
            mBinding.ivImage
        )
        mBinding.tvPriceUnit.visibility = View.VISIBLE
        mBinding.tvLinePrice.visibility = View.GONE
        mBinding.tvSurprised.visibility = View.GONE
        mBinding.tvXjzhj.visibility = View.GONE
        mBinding.tvLinePriceCopy.visibility = View.GONE
        mBinding.tvXjzhj.text = checkModel?.tips
        mBinding.llHbDsj.visibility = View.GONE
        //询价品及各类价格展示
        when {
            checkModel?.enqFlag == 1 -> {
                mBinding.tvPrice.text = "询价"
                mBinding.tvPriceUnit.visibility = View.GONE
            }
            (checkModel?.promotion == 1 && checkModel?.promotionType == "DEDUCTION_PROMOTION") -> {
                mBinding.tvPrice.text =
                    AppUtils.DecimalFormat(checkModel?.realPrice?.toString())
                mBinding.tvSurprised.visibility = View.VISIBLE
            }
            (checkModel?.handPrice ?: 0.0) > 0.0 -> {
                mBinding.tvPrice.text =
                    AppUtils.DecimalFormat(checkModel?.realPrice?.toString())
                //handPrice小于productPrice代表有优惠，增加折线显示
                if ((checkModel?.handPrice ?: 0.0) < (checkModel?.productPrice
                        ?: 0.0)
                ) {
                    mBinding.tvXjzhj.visibility = View.VISIBLE
                    mBinding.tvLinePrice.visibility = View.VISIBLE
                    mBinding.tvLinePrice.text = checkModel?.productPrice?.toString()?.toLiCiPrice()
                } else {
                    mBinding.tvXjzhj.visibility = View.GONE
                    mBinding.tvLinePrice.visibility = View.GONE
                }
            }
            else -> {
                mBinding.tvPrice.text =
                    AppUtils.DecimalFormat(checkModel?.realPrice?.toString())
            }
        }

        // Coupon titles are never shown for inquiry-price rows, even when couponTitle is set.
        if (checkModel?.enqFlag != 1) {
            if (StringUtils.isEmpty(checkModel?.couponTitle)) mBinding.tvCouponTitle.visibility =
                View.GONE
            else {
                mBinding.tvCouponTitle.visibility = View.VISIBLE
                mBinding.tvCouponTitle.text = checkModel?.couponTitle
            }
        } else {
            mBinding.tvCouponTitle.visibility = View.GONE
        }

        mBinding.tvBrandText.text = checkModel?.skuBrand ?: ""
        mBinding.tvProductUnit.text = checkModel?.productUnit
        mBinding.tvProductSku.text = checkModel?.productSku
        mBinding.tvCheckSkuName.text = checkModel?.productModel

        if (StringUtils.isEmpty(checkModel?.dvDate)) mBinding.llDvDate.visibility = View.GONE
        else {
            mBinding.llDvDate.visibility = View.VISIBLE
            mBinding.tvDvDate.text = checkModel?.dvDate
        }

        //医保代码非空显示
        mBinding.llYbdm.visibility =
            if (!StringUtils.isEmpty(checkModel?.medicalInsuranceNo)) View.VISIBLE else View.GONE
        mBinding.tvYbdm.text = checkModel?.medicalInsuranceNo

        //互斥优惠状态下的优惠展示
        if (checkModel?.changeHandPriceActivity?.activityIsActive() == true && mBinding.tvSurprised.isHide()) {
            mBinding.llHbDsj.show()
            mBinding.tvHbDsj.text =
                checkModel?.changeHandPriceActivity!!.slogan
            mBinding.ivHbDsdMore.isShow(checkModel?.changeHandPriceActivity!!.isCanJump())
            mBinding.llHbDsj.setOnClickFastListener {
                if (checkModel?.changeHandPriceActivity!!.isCanJump()) {
                    WebActivity.startActivity(
                        mContext,
                        "",
                        WebUrlString.getInstance().OPTIONAL_ACTIVE + checkModel?.changeHandPriceActivity!!.activityId
                    )
                }
            }
            mBinding.tvXjzhj.hide()
        } else if (checkModel?.isFixedPrice == 1) {
            mBinding.tvXjzhj.show()
            mBinding.tvCouponTitle.hide()
            mBinding.tvSurprised.hide()
        }

        // Both tags first get the red style back, because an earlier SKU may have left them in the
        // grey style set below.
        mBinding.tvXjzhj.setTextColor(ContextCompat.getColor(mContext, R.color.white))
        mBinding.tvXjzhj.setBackgroundResource(
            R.drawable.shape_g_ff3433_ff7919_20
        )
        mBinding.tvSurprised.setTextColor(
            ContextCompat.getColor(mContext, R.color.white)
        )
        mBinding.tvSurprised.setBackgroundResource(
            R.drawable.shape_g_ff3433_ff7919_20
        )
        // When a coupon title is shown, the other visible tags switch to a grey style. The line
        // price moves into tvLinePriceCopy, copying the text that was set above.
        if (mBinding.tvCouponTitle.isShow()) {
            if (mBinding.tvXjzhj.isShow()) {
                mBinding.tvXjzhj.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_999999
                    )
                )
                mBinding.tvXjzhj.setBackgroundResource(R.drawable.shape_l_b8c2cc_2)
            }
            if (mBinding.tvLinePrice.isShow()) {
                mBinding.tvLinePrice.hide()
                mBinding.tvLinePriceCopy.show()
                mBinding.tvLinePriceCopy.text = mBinding.tvLinePrice.text
            }
            if (mBinding.tvSurprised.isShow()) {
                mBinding.tvSurprised.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_999999
                    )
                )
                mBinding.tvSurprised.setBackgroundResource(R.drawable.shape_l_b8c2cc_2)
            }
            if (mBinding.tvHbDsj.isShow()) {
                mBinding.tvHbDsj.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_999999
                    )
                )
                mBinding.llHbDsj.setBackgroundResource(R.drawable.shape_none)
                mBinding.ivHbDsdMore.setImageResource(R.mipmap.icon_title_back_right_black_n)
            }
        }
        // Called again because buyNowSwitch and isYcGoods can differ per SKU, so the buttons have
        // to match the newly checked model.
        initBottomButton()

    }

    private fun initListener() {
        // Sends only rows with checkNum above 0 to addCart. An empty selection gives a prompt
        // toast instead. When logged out, the login screen opens and the dialog stays open.
        mBinding.tvAddCart.setOnClickFastListener {
            if (UserUtils.getInstance().isLogin()) {
                val shopCartProducts = arrayListOf<ShopCartProduct>()
                listAdapter.data.forEach {
                    if (it.checkNum > 0) shopCartProducts.add(
                        ShopCartProduct(
                            quantity = it.checkNum,
                            productSku = it.productSku ?: ""
                        )
                    )
                }
                if (shopCartProducts.isEmpty()) ToastUtils.showShort("请填写需要采购的数量")
                else lsn?.addCart(shopCartProducts)
            } else {
                LoginActivity.startActivity(mContext)
            }
        }
        mBinding.tvGotoYC.setOnClickFastListener {
            if (UserUtils.getInstance().isLogin()) {
                // Appends the location area and a from=app flag to the SKU's yc URL. Nothing
                // happens when the URL is null.
                checkModel?.ycProductMobileUrl?.run {
                    WebActivity.startActivity(
                        mContext,
                        "",
                        "${this}?area=${LocationUtils.getLocationSx()}&from=app"
                    )
                }
            } else {
                LoginActivity.startActivity(mContext)
                dismiss()
            }
        }
        // Builds the order rows and cart entries from the same filter, checkNum above 0. It
        // reports buyNow to the listener before opening the order screen, and then dismisses.
        mBinding.tvBuyNow.setOnClickFastListener {
            if (UserUtils.getInstance().isLogin()) {
                val list = arrayListOf<ShowOrderGoodsBean>()
                val shopCartProducts = arrayListOf<ShopCartProduct>()
                listAdapter.data.forEach {
                    if (it.checkNum > 0) {
                        list.add(ShowOrderGoodsBean.productModel2ShowOrderGoodsBean(it))
                        shopCartProducts.add(
                            ShopCartProduct(
                                quantity = it.checkNum,
                                productSku = it.productSku ?: ""
                            )
                        )
                    }
                }
                if (list.size == 0) ToastUtils.showShort("请填写需要采购的数量")
                else {
                    lsn?.buyNow(shopCartProducts)
                    NewCreateOrderActivity.startActivity(mContext, list)
                    dismiss()
                }
            } else {
                LoginActivity.startActivity(mContext)
                dismiss()
            }
        }
        mBinding.ivClose.setOnClickFastListener { dismiss() }
        // ll closes the dialog. llContent gets an empty listener so that it handles taps itself
        // and taps inside the content do not close the dialog.
        mBinding.ll.setOnClickFastListener { dismiss() }
        mBinding.llContent.setOnClickFastListener { }
        // checkPos is updated even on a tap of the already checked row. The redraw, the isCheck
        // reset and the onClick callback run only when the selection changes.
        listAdapter.setOnItemClickListener { _, _, position ->
            checkPos = position
            if (!listAdapter.data[position].isCheck) {
                checkModel = listAdapter.data[position]
                showCheckSkuView()
                for (model in listAdapter.data) model.isCheck = false
                listAdapter.data[position].isCheck = true
                listAdapter.notifyDataSetChanged()
                lsn?.onClick(position)
            }
        }
        listAdapter.setOnItemChildClickListener { _, view, position ->
            val model = listAdapter.data[position]
            when (view.id) {
                R.id.tvAdd -> {
                    //最大可增加购买数量  - 不是原始最大可购买数量
                    val addNum =
                        GoodsNumChangeHelper.addNum(
                            model.checkNum,
                            model.maxCount,
                            model.originNum,
                            model.superpositionNum
                        )
                    if (addNum == 0) {
                        val s = GoodsNumChangeHelper.goodsChangeText(
                            model.originNum,
                            model.superpositionNum
                        )
                        if (StringUtils.isEmpty(s)) {
                            if (model.handPriceActivity != null && model.handPriceActivity!!.activityIsActive()) {
                                if (model.handPriceActivity!!.overLimitType == 1 && model.maxCount < model.count) {
                                    ToastUtils.showShort("活动限购${model.maxCount}件，无法继续购买")
                                    return@setOnItemChildClickListener
                                }
                            }
                            ToastUtils.showShort("已达到最大选购~")
                            return@setOnItemChildClickListener
                        } else {
                            ToastUtils.showShort("修改数量失败，该商品只支持$s，已达到最大选购~")
                            return@setOnItemChildClickListener
                        }
                    } else {
                        model.checkNum += addNum
                    }
                    // Going past the activity limit is still allowed, since only the toast fires,
                    // and only once per dialog. Example: userLimitNum 2 warns on the step that
                    // takes checkNum from 2 to 3.
                    if (model.handPriceActivity != null && model.handPriceActivity!!.activityIsActive()) {
                        if (model.checkNum > model.handPriceActivity!!.userLimitNum && !isTips) {
                            isTips = true
                            ToastUtils.showShort("活动限购${model.handPriceActivity!!.userLimitNum}件，超出件数不享受限购优惠")
                        }
                    }
                    listAdapter.notifyItemChanged(position)
                    showAllPrice()
                }
                R.id.tvReduce -> {
                    // Stops at 0. Otherwise the step comes from the helper, so rows that sell in
                    // multiples drop by their multiple.
                    if (model.checkNum <= 0) {
                        ToastUtils.showShort("不能再减少了哦~")
                        return@setOnItemChildClickListener
                    }
                    //  最小可减少数量 - 不是原始最小reduceNum
                    model.checkNum -=
                        GoodsNumChangeHelper.reduceNum(
                            model.checkNum,
                            model.originNum,
                            model.superpositionNum
                        )
                    listAdapter.notifyItemChanged(position)
                    showAllPrice()
                }
                R.id.etCheckNum -> {
                    // Blocks manual entry when an active activity with overLimitType 1 leaves this
                    // user a limit of 0.
                    if (model.handPriceActivity != null && model.handPriceActivity!!.activityIsActive() && model.handPriceActivity!!.overLimitType == 1 && model.handPriceActivity!!.userLimitNum == 0) {
                        ToastUtils.showShort("活动限购${model.maxCount}件，无法继续购买")
                        return@setOnItemChildClickListener
                    }
                    // The input dialog receives the same limits that the plus button uses. Its
                    // callback writes the number back, refreshes the row and the total, and closes
                    // the input dialog.
                    val dialog = CartInputGoodsNumDialog(
                        mContext,
                        model.checkNum,
                        model.maxCount,
                        model.originNum,
                        model.superpositionNum, 0
                    )

                    dialog.setCallBack(object : CartInputGoodsNumDialog.CallBack {
                        override fun onClick(num: Int) {
                            model.checkNum = num
                            listAdapter.notifyItemChanged(position)
                            showAllPrice()
                            dialog.dismiss()
                        }
                    })
                    dialog.show()
                }
                R.id.tvCompose -> {
                    // Ignores taps while a compose list dialog is already showing, so dialogs do
                    // not stack.
                    if (showComposeListDialog?.isShowing == true) return@setOnItemChildClickListener
                    showComposeListDialog =
                        ShowComposeListDialog(
                            mContext,
                            model.productModel ?: "",
                            model.composeList
                        )
                    showComposeListDialog?.show()
                }
                R.id.tvReminder -> {
                    lsn?.arrivalNoticeAdd(model.productSku ?: "")
                }
            }
        }

        // For single-unit rows it subtracts pdcEnableSkuNum, and for other rows one helper step.
        // Every row is then clamped at 0. Example: checkNum 3 and pdcEnableSkuNum 5 gives -2,
        // which becomes 0.
        mBinding.tvReduceAll.setOnClickFastListener {
            for (data in listAdapter.data) {
                if (data.checkNum > 0) {
                    if (data.originNum <= 1 && data.superpositionNum <= 1) {
                        data.checkNum = data.checkNum - pdcEnableSkuNum
                    } else {
                        data.checkNum =
                            data.checkNum - GoodsNumChangeHelper.reduceNum(
                                data.checkNum,
                                data.originNum,
                                data.superpositionNum
                            )
                    }
                }
                //小于0为0
                if (data.checkNum < 0) {
                    data.checkNum = 0
                }
            }
            listAdapter.notifyDataSetChanged()
            showAllPrice()
        }

        // Single-unit rows grow by pdcEnableSkuNum up to maxCount. Example: checkNum 8, step 5 and
        // maxCount 10 sets 10 and still lists the SKU as short. A maxCount of 0 leaves the
        // quantity alone. Other rows take one helper step or are listed.
        mBinding.tvAddAll.setOnClickFastListener {
            noAddList.clear()
            for (data in listAdapter.data) {
                //判断是否支持最小数倍购买
                if (data.originNum <= 1 && data.superpositionNum <= 1) {
                    //当前数量加上最小数量是否在可销售量之内
                    if (data.checkNum + pdcEnableSkuNum <= data.maxCount) {
                        data.checkNum += pdcEnableSkuNum
                    } else {
                        //超出可销售量时，最大可销售量大于0则直接赋值数量为最大可销售值
                        if (data.maxCount > 0) {
                            data.checkNum = data.maxCount
                        }
                        noAddList.add(data.productSku ?: "")
                    }
                } else {
                    //判断当前是否可增加，和maxCount无区别
                    val addNum = GoodsNumChangeHelper.addNum(
                        data.checkNum,
                        data.maxCount,
                        data.originNum,
                        data.superpositionNum
                    )
                    //大于0 判断能否在增加
                    if (addNum > 0) {
                        data.checkNum += addNum
                    } else {
                        noAddList.add(data.productSku ?: "")
                    }
                }
            }
            listAdapter.notifyDataSetChanged()
            showAllPrice()
            // The toast names at most three SKUs. With four or more, it also gives the full count.
            when (noAddList.size) {
                0 -> {

                }
                1, 2, 3 -> {
                    ToastUtils.showShort("${AppUtils.listToStr(noAddList.take(3), "、")}商品库存不足")
                }
                else -> {
                    ToastUtils.showShort("${AppUtils.listToStr(noAddList.take(3), "、")}等${noAddList.size}个商品库存不足")
                }
            }
        }

        mBinding.ivImage.setOnClickFastListener {
            // Passes skuList and checkPos to the image browser, so it opens on the checked SKU.
            if (skuList.size > 0) SkuListBrowseActivity.startActivity(
                mContext,
                this.skuList,
                this.checkPos
            )
        }
        mBinding.llBrandText.setOnClickFastListener {
            val skuBrand = checkModel?.skuBrand ?: ""
            FilterBrandGoodsListActivity.startActivity(mContext, skuBrand, 0)
        }
    }

    /**
     * Kept so that the compose handler can check whether its dialog is still showing.
     */
    private var showComposeListDialog: ShowComposeListDialog? = null

    /**
     * Observes the shared "sku_change" key for as long as the host lifecycle lives, using the same
     * selection steps as a row tap. The posted position must be a valid index into the adapter
     * data.
     */
    private fun initBus() {
        LiveEventBus.get<Int>("sku_change").observe(mContext as LifecycleOwner) { position ->
            checkPos = position
            if (!listAdapter.data[position].isCheck) {
                checkModel = listAdapter.data[position]
                showCheckSkuView()
                for (model in listAdapter.data) model.isCheck = false
                listAdapter.data[position].isCheck = true
                listAdapter.notifyDataSetChanged()
                lsn?.onClick(position)
            }
        }
    }

    /**
     * onClick fires only when the checked SKU changes. addCart and buyNow receive only rows with a
     * quantity above 0. arrivalNoticeAdd gets the row's SKU, or an empty string.
     */
    interface CallBack {
        fun onClick(pos: Int)
        fun addCart(shopCartProducts: ArrayList<ShopCartProduct>)
        fun buyNow(shopCartProducts: ArrayList<ShopCartProduct>)

        //到货提醒
        fun arrivalNoticeAdd(sku: String)
    }

    /**
     * Replaces any earlier listener. Passing null turns off all callbacks.
     */
    fun setCallBack(lsn: CallBack?) {
        this.lsn = lsn
    }
}
