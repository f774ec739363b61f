package com.alnenex.lichi.ui.main.cart

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.app.MyApp
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.utils.AntiShakeUtils
import com.alnenex.common.base.NewLazyBaseFragment
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.FragmentMainCartBinding
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.isHide
import com.alnenex.lichi.extension.isShow
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.goble.MainBannerDataBean
import com.alnenex.lichi.helper.CartHelper
import com.alnenex.lichi.sensor.NewSensorEventHelper
import com.alnenex.lichi.ui.main.cart.adapter.CartGoodsAdapter
import com.alnenex.lichi.ui.main.cart.bean.BuyPointCouponData
import com.alnenex.lichi.ui.main.cart.bean.MainCartBean
import com.alnenex.lichi.ui.main.cart.bean.ShopCartPromotionBean
import com.alnenex.lichi.ui.main.cart.bean.SkuPromotion
import com.alnenex.lichi.ui.main.cart.bean.ZhuanShuGroupBean
import com.alnenex.lichi.ui.main.cart.viewModel.MainCartViewModel
import com.alnenex.lichi.ui.main.cart.widget.CartFullExchangeWidget
import com.alnenex.lichi.ui.main.cart.widget.CartSearchForOftenBuyWidget
import com.alnenex.lichi.ui.main.cart.widget.CartSearchWidget
import com.alnenex.lichi.ui.main.cart.widget.OftenBuyWidget
import com.alnenex.lichi.ui.main.home.bean.NewCouponBean
import com.alnenex.lichi.ui.order.bean.GoodsDetailsBean
import com.alnenex.lichi.ui.order.bean.GroupDetailsBean
import com.alnenex.lichi.ui.order.bean.PrmDataList
import com.alnenex.lichi.view.dialog.CartPriceDetailsDialog
import com.alnenex.lichi.view.dialog.ChoiceBuyGoodsDialog
import com.alnenex.lichi.view.dialog.ChoiceGiftGoodsDialog
import com.alnenex.lichi.view.dialog.DeleteAndFavoriteDialog
import com.alnenex.lichi.view.pop.EditInvoicePopupWindow

class MainCartFragment : NewLazyBaseFragment<MainCartViewModel, FragmentMainCartBinding>() {
    private var amount = 0.0

    private var couponData: NewCouponBean? = null

    private lateinit var headView2: CartFullExchangeWidget

    var isShopCartPromotionRequestSuccess = false

    private var mZhuanShuGroupBean: ZhuanShuGroupBean? = null

    private var shopCartPromotionBean: ShopCartPromotionBean? = null

    //删除和批量收藏map
    private val mManagerMap = hashMapOf<String, Boolean>()

    //购物车的商品数据
    var goodsList = arrayListOf<MainCartBean>()

    //是否全选
    private var isAllCheck = false

    //管理是否全选
    private var manageIsAllCheck = false

    val prmList = arrayListOf<PrmDataList>()

    //点击下单调用接口传递的参数，记录选择的商品
    private val createOrderdetailList = arrayListOf<GoodsDetailsBean>()

    //点击下单调用接口传递的参数，记录选择的活动商品
    private val createOrderActivityDetailList = arrayListOf<GroupDetailsBean>()

    private var oftenBuyPage = 1

    private var oftenBuyType = "ORDER_BY_COUNT"

    override fun initListeners() {

        setOnClickFastListener(mBinding.ivScrollTop) { scrollToTop() }

        mBinding.recycleViewGoods.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (scrollY > (mScreenHeight / 2)) {
                    if (mBinding.ivScrollTop.isHide) {
                        mBinding.ivScrollTop.show()
                    }
                }

                if (scrollY < (mScreenHeight / 2 - 50)) {
                    if (mBinding.ivScrollTop.isShow) {
                        mBinding.ivScrollTop.hide()
                    }
                }
            }
        })

        setOnClickFastListener(mBinding.ivSearch) {
            viewModel.mIsShowSearchWidget.value = true
            NewSensorEventHelper.flowClick(
                projectName = "购物车",
                pageName = "购物车",
                projectModuleName = "Shopping_Cart_View",
                contentPlate = "顶部导航",
                contentTitle = "-",
                contentOrder = "3",
                elementName = "搜索"
            )
        }

        mBinding.titleWidget.setCheckCallBack {
            viewModel.isTitleCheckCart().value = it
            if (viewModel.isTitleCheckCart().value == true) {
                getCarData(true)
            }
        }

        viewModel.isTitleCheckCart().observe(mContext) {
            if (it!!) {
                mBinding.ivMore.visibility = if (viewModel.isManagement().value == true) View.GONE else View.VISIBLE
                mBinding.tvManagement.visibility =
                    if (viewModel.isManagement().value == true) View.VISIBLE else View.GONE
            } else {
                mBinding.ivMore.hide()
                mBinding.tvManagement.hide()
                mBinding.widgetOftenBuy.reset()
                oftenBuyPage = 1
                oftenBuyType = "ORDER_BY_COUNT"
                getOftenBuy()
            }
            mBinding.titleWidget.setCheckTitle(it)
        }

        mBinding.widgetOftenBuy.setViewModel(viewModel)

        mBinding.widgetOftenBuy.setCallBack(object : OftenBuyWidget.OftenBuyCallBack {
            override fun refresh() {
                oftenBuyPage = 1
                getOftenBuy()
            }

            override fun addMore() {
                oftenBuyPage++
                getOftenBuy()
            }

            override fun checkType(type: String) {
                oftenBuyPage = 1
                oftenBuyType = type
                getOftenBuy()
            }
        })

        setOnClickFastListener(mBinding.ivMore) {
            val shareText =
                if (HomeConfigUtils.getInstance().homeConfigBean?.SHOP_CART_SHARE_SWITCH == true) "分享" else ""
            EditInvoicePopupWindow(mContext, "编码购", "管理", shareText).apply {
                showDown(mBinding.ivMore)
                setOnClick(object : EditInvoicePopupWindow.OnClick {
                    override fun onClick() {
                    }
                })
            }
            NewSensorEventHelper.flowClick(
                projectName = "购物车",
                pageName = "购物车",
                projectModuleName = "Shopping_Cart_View",
                contentPlate = "顶部导航",
                contentTitle = "-",
                contentOrder = "4",
                elementName = "更多按钮"
            )
        }

        setOnClickFastListener(mBinding.tvManagement) {
            viewModel.isManagement().value = false
            mBinding.tvManagement.postDelayed({
                getShopCartPromotion()
            }, 100)
        }
        mBinding.refreshLayout.setOnRefreshListener {
            getCarData(true)
        }

        //长按点击事件，显示删除和批量收藏弹框
        cartGoodsAdapter.setOnItemChildLongClickListener { _, view, position ->
            if (view.id == R.id.ll_content) {
                val bean = cartGoodsAdapter.data[position]
                DeleteAndFavoriteDialog(
                    mContext,
                    { cartGoodsfavoriteAdd(bean) },
                    { cartGoodsDeleteCartNumRequest(position, bean) }
                ).show()
            }
            false
        }

        mBinding.widgetCartSearch.setViewModel(viewModel)
        mBinding.widgetCartSearch.setCallBack(object : CartSearchWidget.CartSearchCallBack {
            override fun ivCheck(sku: String) {
                val bean = cartGoodsAdapter.data.find { it.productSku == sku }
                bean?.run { cartGoodsCheck(bean) }
            }

            override fun tvReduce(sku: String) {
                val bean = cartGoodsAdapter.data.find { it.productSku == sku }
                bean?.run { cartGoodsReduce(bean) }
            }

            override fun tvAdd(sku: String) {
                val bean = cartGoodsAdapter.data.find { it.productSku == sku }
                bean?.run { cartGoodsAdd(bean) }
            }

            override fun tvCheckNum(sku: String) {
                val bean = cartGoodsAdapter.data.find { it.productSku == sku }
                bean?.run { cartGoodsChangeNum(bean) }
            }

            override fun tvDelete(sku: String) {
                var b: MainCartBean? = null
                var i = -1
                cartGoodsAdapter.data.forEachIndexed { index, mainCartBean ->
                    if (mainCartBean.productSku == sku) {
                        b = mainCartBean
                        i = index
                    }
                }
                b?.let { cartGoodsDeleteCartNumRequest(i, it) }
            }

            override fun tvFavorite(sku: String) {
                val bean = cartGoodsAdapter.data.find { it.productSku == sku }
                bean?.run { cartGoodsfavoriteAdd(bean) }
            }

            override fun tvGetCoupon(sku: String) {
                var b: MainCartBean? = null
                var i = -1
                cartGoodsAdapter.data.forEachIndexed { index, mainCartBean ->
                    if (mainCartBean.productSku == sku) {
                        b = mainCartBean
                        i = index
                    }
                }
                b?.let { cartGetCoupon(i, it) }
            }

            override fun ll_zh(sku: String) {
                val bean = cartGoodsAdapter.data.find { it.productSku == sku }
                bean?.run { cartGoodsZhDialog(bean) }
            }

            override fun couponClick(sku: String, skuPromotion: SkuPromotion?) {
                cartGoodsCouponClick(sku, skuPromotion)
            }

            override fun buyPointGiveDetailsDialog(list: List<BuyPointCouponData>) {
                goodsDetailsHelper.buyPointGiveDetailsDialog(list)
            }
        })

        mBinding.widgetCartForOftenBuySearch.setViewModel(viewModel)

        mBinding.widgetCartForOftenBuySearch.setCallBack(object : CartSearchForOftenBuyWidget.CartSearchCallBack {
            override fun changeNum(sku: String, num: Int) {
                mBinding.widgetOftenBuy.changeNum(sku, num)
            }

        })

        cartGoodsAdapter.setOnItemChildClickListener { _, view, position ->
            if (AntiShakeUtils.isInvalidClick(view)) return@setOnItemChildClickListener
            val bean = cartGoodsAdapter.data[position]
            when (view.id) {
                R.id.ivImgPath -> viewModel.gotoNewGoodsDetails(
                    mContext, bean.pdCode, bean.productSku, "购物车列表", bean.imgPath
                )

                R.id.ivCheck -> cartGoodsCheck(bean)
                R.id.tvReduce -> {
                    cartGoodsReduce(bean)
                    NewSensorEventHelper.flowClick(
                        projectName = "购物车",
                        pageName = "购物车",
                        projectModuleName = "Shopping_Cart_View",
                        contentPlate = "购物车商品",
                        contentTitle = "",
                        contentOrder = "2",
                        elementName = "减少按钮",
                        goodsId = bean.productName
                    )
                }

                R.id.tvAdd -> {
                    cartGoodsAdd(bean)
                    NewSensorEventHelper.flowClick(
                        projectName = "购物车",
                        pageName = "购物车",
                        projectModuleName = "Shopping_Cart_View",
                        contentPlate = "购物车商品",
                        contentTitle = "",
                        contentOrder = "1",
                        elementName = "增加按钮",
                        goodsId = bean.productName,
                    )
                }

                R.id.tvCheckNum -> {
                    cartGoodsChangeNum(bean)
                    NewSensorEventHelper.flowClick(
                        projectName = "购物车",
                        pageName = "购物车",
                        projectModuleName = "Shopping_Cart_View",
                        contentPlate = "购物车商品",
                        contentTitle = "",
                        contentOrder = "4",
                        elementName = "编辑数量",
                        goodsId = bean.productName,
                    )
                }

                R.id.tvDelete -> cartGoodsDeleteCartNumRequest(position, bean)
                R.id.tvFavorite -> cartGoodsfavoriteAdd(bean)
                R.id.tvGetCoupon -> cartGetCoupon(position, bean)
                R.id.ll_zh -> {
                    cartGoodsZhDialog(bean)
                    NewSensorEventHelper.flowClick(
                        projectName = "购物车",
                        pageName = "购物车",
                        projectModuleName = "Shopping_Cart_View",
                        contentPlate = "购物车商品",
                        contentTitle = "",
                        contentOrder = "6",
                        elementName = "组合商品",
                        goodsId = bean.productName,
                    )
                }

                R.id.llBuyPointGive -> {
                    bean.buyPointGive?.satisfiedTips?.run {
                        goodsDetailsHelper.buyPointGiveDetailsDialog(
                            this
                        )
                    }
                    NewSensorEventHelper.flowClick(
                        projectName = "购物车", pageName = "购物车",
                        projectModuleName = "Shopping_Cart_View",
                        contentPlate = "购物车商品",
                        contentTitle = "",
                        contentOrder = "5",
                        elementName = if (!StringUtils.isEmpty(bean.buyPointGive?.showTips)) bean.buyPointGive?.showTips else if (!StringUtils.isEmpty(
                                bean.buyPointGive?.unShowTips
                            )
                        ) bean.buyPointGive?.unShowTips else "买返赠",
                        goodsId = bean.productName,
                    )
                }
            }
        }

        cartGoodsAdapter.setCallBack(object : CartGoodsAdapter.CallBack {
            override fun onClick(sku: String, skuPromotion: SkuPromotion?) {
                cartGoodsCouponClick(sku, skuPromotion)
            }
        })

        discountAdapter.setOnItemClickListener { _, view, position ->
            if (AntiShakeUtils.isInvalidClick(view)) return@setOnItemClickListener
            val bean = discountAdapter.data[position]
            if (bean.type == "FULL_GIFT") {//满赠
                ChoiceGiftGoodsDialog(mContext, bean.deepCopy()) { getCarData(true) }.show()
                NewSensorEventHelper.flowClick(
                    projectName = "购物车",
                    pageName = "购物车",
                    projectModuleName = "Shopping_Cart_View",
                    contentPlate = "活动专区",
                    contentTitle = "",
                    contentOrder = "2",
                    elementName = "满赠",
                )
            } else if (bean.type == "FULL_PURCHASE") {//满购
                ChoiceBuyGoodsDialog(mContext, bean.deepCopy()) { getCarData(true) }.show()
                NewSensorEventHelper.flowClick(
                    projectName = "购物车",
                    pageName = "购物车",
                    projectModuleName = "Shopping_Cart_View",
                    contentPlate = "活动专区",
                    contentTitle = "",
                    contentOrder = "1",
                    elementName = "满购",
                )
            }
        }

        mBinding.llAllCheck.setOnClickListener {
            isAllCheck = !isAllCheck
            cartGoodsAdapter.data.forEach {
                if (isAllCheck) {
                    if (it.checkType == 1)
                        it.checkType = 0
                } else {
                    if (it.checkType == 0)
                        it.checkType = 1
                }
            }
            cartGoodsAdapter.notifyDataSetChanged()
            showBuyAllCheckView()
            getShopCartPromotion()
            NewSensorEventHelper.flowClick(
                projectName = "购物车",
                pageName = "购物车",
                projectModuleName = "Shopping_Cart_View",
                contentPlate = "下单",
                contentTitle = "",
                contentOrder = if (isAllCheck) "1" else "4",
                elementName = if (isAllCheck) "全选" else "取消全选",
            )
        }

        mBinding.llManagementAllCheck.setOnClickListener {
            manageIsAllCheck = !manageIsAllCheck
            cartGoodsAdapter.data.forEach {
                it.managementCheck = manageIsAllCheck
                mManagerMap[it.productSku] = it.managementCheck
            }
            cartGoodsAdapter.notifyDataSetChanged()
            showManagementAllCheckView()
        }

        mBinding.llDelete.setOnClickListener {
            val ids = StringBuilder()
            val list = ArrayList<String>()
            cartGoodsAdapter.data.forEach {
                if (it.managementCheck) {
                    ids.append(",")
                    ids.append(it.id)
                    list.add(it.productSku)
                }
            }
            if (StringUtils.isEmpty(ids.toString())) {
                ToastUtils.showShort("请先选择需要删除的商品")
                return@setOnClickListener
            }
            viewModel.shopCartRemove(ids.substring(1)).observe(mFragment) {
                ToastUtils.showShort("删除成功")
                MyApp.getInstance().remindedList.removeAll(list.toSet())
                goodsList = ArrayList(goodsList.filter { !it.managementCheck })
                cartGoodsAdapter.setList(goodsList)
                getShopCartPromotion()
                isShowEmptyView()
                deleteCartNum(list)
                refreshHomeGoodsList()
            }
        }
        setOnClickFastListener(mBinding.tvCollect) {
            val list = cartGoodsAdapter.data.filter { it.managementCheck }.map { it.productSku }
            if (list.isEmpty()) {
                ToastUtils.showShort("请先选择需要收藏的商品")
                return@setOnClickFastListener
            }
            viewModel.favoriteBatchAdd(list).observe(mContext) {
                ToastUtils.showShort("收藏成功")
            }
        }

        setOnClickFastListener(mBinding.llDiscountAmountList) {
            LogUtils.i("hththt", shopCartPromotionBean?.amount)
            if (StringUtils.isEmpty(shopCartPromotionBean?.amount) || shopCartPromotionBean?.amount?.toDouble() == 0.0) {
                return@setOnClickFastListener
            }
            NewSensorEventHelper.flowClick(
                projectName = "购物车",
                pageName = "购物车",
                projectModuleName = "Shopping_Cart_View",
                contentPlate = "下单",
                contentTitle = "",
                contentOrder = "3",
                elementName = "明细",
            )
            shopCartPromotionBean?.run {
                val paymentInfoList = paymentDetailInfoList ?: return@run
                paymentInfoList.forEach {
                    val paymentList = it.list
                    paymentList?.forEach { pay ->
                        val imgs = arrayListOf<String>()
                        pay.skus?.forEach { sku ->
                            cartGoodsAdapter.data.forEach { goods ->
                                if (sku == goods.productSku) {
                                    imgs.add(goods.imgPath ?: "")
                                }
                            }
                        }
                        pay.imgs = imgs
                    }
                }
                CartPriceDetailsDialog(
                    mContext,
                    paymentInfoList,
                    postageLimitDecimal,
                    agentPromotion = allPromotion
                ) { getCarData(true) }.show()
            }
        }

        setOnClickFastListener(mBinding.tvCreateOrder) {
            if (!isShopCartPromotionRequestSuccess) return@setOnClickFastListener
            NewSensorEventHelper.flowClick(
                projectName = "购物车",
                pageName = "购物车",
                projectModuleName = "Shopping_Cart_View",
                contentPlate = "下单",
                contentTitle = "",
                contentOrder = "2",
                elementName = "下单",
            )
            resetCreateData()
            goodsList.filter { it.checkType == 0 }.forEach {
                createOrderdetailList.add(
                    GoodsDetailsBean(
                        skUcode = it.productSku,
                        quantity = it.quantity,
                        couponId = it.couponData?.couponId ?: ""
                    )
                )
            }
            if (createOrderdetailList.isEmpty()) {
                ToastUtils.showShort("请先勾选想要购买的商品")
                return@setOnClickFastListener
            }
            createOrderActivityDetailList.addAll(CartHelper.getActivityDetailList(getDiscountList()))
            prmList.clear()
            headView2.addCartGoodsList.filter { it.checkNum > 0 }.forEach {
                prmList.add(PrmDataList(it.doingsId, it.stepNo, it.productSku, it.checkNum.toString()))
            }
            checkCanGotoCreateOrder()
        }

        setOnClickFastListener(foot.tvClearGoods) {
            val ids = StringBuilder()
            invalidationGoodsAdapter.data.forEach {
                ids.append(",")
                ids.append(it.id)
            }
            cartGoodsClearGoods(ids.substring(1))
        }

        setOnClickFastListener(headViewGroup.llContent) {
            mZhuanShuGroupBean?.run {
                handlerClickForTypeData(MainBannerDataBean(skipParam, "", "", skipPage))
            }
        }
    }

}
