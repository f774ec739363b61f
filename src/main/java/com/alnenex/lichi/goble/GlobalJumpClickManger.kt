/*
 * Turns a banner or menu click, described by a MainBannerDataBean, into navigation.
 * handlerClickForTypeData switches on the bean's skipPage key and opens one of four targets: a
 * native Activity, a WebActivity page, the external browser or a WeChat mini program. For many
 * keys it first parses goContent as JSON into a bean for that key with Gson. Keys that need a
 * signed-in user send a signed-out user to LoginActivity instead. Operation and promotion
 * activities go on to clickJump, which stores tagName, homeZoneId and bannerUrl in instance fields
 * and then switches on activityPage. Outside links come from LiveData on BaseUseViewModel,
 * observed with the page context as LifecycleOwner and handed to goToOutSideWeb once a value
 * arrives.
 */
package com.alnenex.lichi.goble

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.constant.WebUrlString
import com.example.module_core.utils.AppConfigUtils
import com.example.module_core.utils.LocationUtils
import com.example.module_core.utils.UserUtils
import com.google.gson.Gson
import com.alnenex.common.base.BaseApplication
import com.alnenex.lichi.helper.customservice.CustomerServiceHelper
import com.alnenex.lichi.ui.ai.AiActivity
import com.alnenex.lichi.ui.find.CourseDetailsActivity
import com.alnenex.lichi.ui.find.CourseOrderListActivity
import com.alnenex.lichi.ui.find.FindCourseActivity
import com.alnenex.lichi.ui.find.FindNewsActivity
import com.alnenex.lichi.ui.find.FindVideoActivity
import com.alnenex.lichi.ui.find.MarketingPosterActivity
import com.alnenex.lichi.ui.goods.FilterBrandGoodsListActivity
import com.alnenex.lichi.ui.goods.FilterGoodsListActivity
import com.alnenex.lichi.ui.goods.GoodsDetailsActivity
import com.alnenex.lichi.ui.login.LoginActivity
import com.alnenex.lichi.ui.main.MainActivity
import com.alnenex.lichi.ui.mine.address.AddressActivity
import com.alnenex.lichi.ui.mine.after_order.AfterOrderActivity
import com.alnenex.lichi.ui.mine.collection.MyCollectionActivity
import com.alnenex.lichi.ui.mine.footprint.FootPrintActivity
import com.alnenex.lichi.ui.mine.make_invoice.MakeInvoiceActivity
import com.alnenex.lichi.ui.mine.point114.Point114Activity
import com.alnenex.lichi.ui.mine.vip.VipDetailsActivity
import com.alnenex.lichi.ui.order_details.MainOrderActivity
import com.alnenex.lichi.ui.recharge.RechargeActivity
import com.alnenex.lichi.ui.web.WebActivity
import com.alnenex.lichi.viewModel.BaseUseViewModel
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * @Description: 可以根据 跳转类型 和 原生需要的映射类型进行数据拼接
 * @Description: 公共点击跳转 Manger 类型,这样可以确保点击到跳转的代码一致性,数据拼接完成自动继续跳转
 */
class GlobalJumpClickManger {

    /**
     * 点击跳转的类型的公共点击跳转方法
     * @param mContext 页面的上下文，用于启动Activity
     * @param bean 包含点击事件信息的MainBannerDataBean对象
     * @param viewModel 视图模型，用于获取跳转地址和客服
     */
    fun handlerClickForTypeData(mContext: Context, bean: MainBannerDataBean?,viewModel: BaseUseViewModel?) {
        // The whole bean is logged at error level before the null check, so a null bean is logged
        // too.
        LogUtils.e("hththt", "MainBannerDataBean->$bean")
        // A null bean opens nothing and shows no toast, unlike an unmatched skipPage, which
        // reaches the else branch at the end.
        if (bean == null) return
        // Matching is exact string equality on skipPage. Most keys are companion constants, but
        // several (the HANGZHOU ones, LIVE, INTEGRAL_SHOPPING, CURRENCY_PAY, ACTIVITY_PAGE) are
        // inline literals with no constant.
        when (bean.skipPage) {
            WEBSITE_NOTICE -> {
                //商城通知
                WebActivity.startActivity(mContext, "商城通知", WebUrlString.instance.MALL_NOTICE)
            }
            // goContent is used directly as the page URL, with an empty title; an empty or null
            // goContent opens nothing.
            USER_DEFINED -> {
                if (!StringUtils.isEmpty(bean.goContent)) {
                    WebActivity.startActivity(mContext, "", bean.goContent!!)
                }
            }
            "HANGZHOU_PRO_DETAIL" -> {
                //杭州版本的商品详情
                if (UserUtils.instance.isLogin()) {
                    //已经登入的情况下
                    try {
                        // goContent must be JSON for BannerGoodsBean; a parse failure lands in the
                        // catch below, and the click does nothing beyond the printed stack trace.
                        val goodsBean =
                            Gson().fromJson(bean.goContent, BannerGoodsBean::class.java)
                        // The mini page path and a query string go to the view model, which
                        // resolves the final outside link. For example, pdCode P1 and sku S1 give
                        // pdCode=P1&selSku=S1&formId=<real user id>&app=android.
                        gotoNewYiyao(
                            mContext,
                            viewModel,
                            "pages/product/index",
                            "pdCode=${goodsBean?.pdCode}&selSku=${goodsBean?.sku ?: null}&formId=${UserUtils.instance.getRealUserId()}&app=android"
                        )
                    } catch (e: Exception) {
                        // Parse or lookup failures are swallowed here, so a bad payload leaves the
                        // user on the current page.
                        e.printStackTrace()
                    }
                } else {
                    //未登入的情况下
                    LoginActivity.startActivity(mContext)
                }
            }
            // Signed-in users get the Point114 page, and signed-out users get the login screen.
            TAG_114 -> {
                if (UserUtils.instance.isLogin()){
                    Point114Activity.startActivity(mContext)
                }else{
                    LoginActivity.startActivity(mContext)
                }
            }
            "HANGZHOU_COUPON" -> {
                // Same login gate and view model link lookup as the product detail key, but with a
                // fixed coupon page path and no product parameters.
                if (UserUtils.instance.isLogin()) {
                    //已经登入的情况下
                    gotoNewYiyao(
                        mContext,
                        viewModel,
                        "pages/home/pages/collectVouchers/collectVouchers",
                        "formId=${UserUtils.instance.getRealUserId()}&app=android"
                    )
                } else {
                    //未登入的情况下
                    LoginActivity.startActivity(mContext)
                }
            }
            PROMOTION_NOTICE -> {
                //促销通知
                WebActivity.startActivity(mContext, "促销通知", WebUrlString.instance.PROMOTION_NOTICE)
            }
            // Both the parse and the start call sit inside the try, so an exception from either is
            // only printed.
            PRO_DETAIL -> {
                try {
                    //商品详情
                    val goodsBean = Gson().fromJson(bean.goContent, BannerGoodsBean::class.java)
                    // A parsed bean without pdCode opens nothing; sku may be null and is passed
                    // through as is.
                    if (goodsBean != null && goodsBean.pdCode != null) {
                        GoodsDetailsActivity.startActivity(
                            mContext,
                            goodsBean.pdCode!!,
                            goodsBean.sku,
                            "-"
                        )
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Malformed or null goContent leaves productBrandBean unresolved, and the click is ignored.
            PRODUCT_BRAND -> {
                //品牌
                val productBrandBean =
                    try { Gson().fromJson(bean.goContent, BrandsGlobalBean::class.java) } catch (e: Exception) { null } ?: return

                // Only the first brand name is used. For example, ["A","B"] gives "A", while a
                // null or empty list gives "", which still opens the brand list.
                val brand =
                    if ((productBrandBean.brandNameList?.size ?: 0) > 0) productBrandBean.brandNameList!![0] else ""
                FilterBrandGoodsListActivity.startActivity(
                    mContext,
                    brand
                )
            }
            // Unlike PRODUCT_BRAND, a failed parse here falls through the null check below instead
            // of returning early.
            PRODUCT_LIST -> {
                //搜索
                val searchBean =
                    try { Gson().fromJson(bean.goContent, BannerGoodsListBean::class.java) } catch (e: Exception) { null }

                if (searchBean != null) {
                    // A brand in the payload wins over a search term. With an empty brandInfo the
                    // keyword search opens, but only when searchInfo is non-null.
                    if (StringUtils.isEmpty(searchBean.brandInfo)) {
                        if(searchBean.searchInfo!=null){
                            FilterGoodsListActivity.startActivity(
                                mContext,
                                searchBean.searchInfo!!,
                                "",
                                "内外链搜索"
                            )}
                    } else {
                        // This path is taken only when brandInfo is non-empty, so the brand list
                        // always gets a real brand here.
                        FilterBrandGoodsListActivity.startActivity(mContext, searchBean.brandInfo)
                    }
                }
            }
            AI_AGENT -> {
                //AI助手
                if (UserUtils.instance.isLogin()) AiActivity.startActivity(mContext, null) else LoginActivity.startActivity(mContext)
            }
            // viewModel is passed on exactly as received and may be null; the login check, if any,
            // is left to CustomerServiceHelper.
            CUSTOMER_SERVICE -> {
                //客服
                CustomerServiceHelper.instance.gotoCustomerService(viewModel,mContext)
            }
            "LIVE" -> {
                //直播
                WebActivity.startActivity(mContext, "", WebUrlString.instance.HOME_MENU_NIGHT)
            }
            TYPE -> {
                //产品
                MainActivity.startActivity(mContext,MainActivity.BOTTOM_TAB_TYPE)
            }
            MY_MAINTAIN -> {
                //维修
                WebActivity.startActivity(mContext, "维修工单", WebUrlString.instance.SERVICE_ORDER)
            }
            LICHI_SYSTEM -> {
                // A home config flag picks between launching the WeChat mini program, which needs
                // login, and opening a fixed H5 address in WebActivity, which does not.
                if (HomeConfigUtils.instance.isJumpSaasWxMini()) {
                    //小程序
                    if (UserUtils.instance.isLogin()) jumpWxMini(
                        mContext,
                        AppConfigUtils.instance.WX_USER_NAME_SASS,
                        "/pages/login/index?token=${UserUtils.instance.token}&mobile=${UserUtils.instance.user?.mobile}&userName=${UserUtils.instance.user?.userName}&clinicName=${UserUtils.instance.user?.clinicName ?: null}&city=${LocationUtils.locationSx}&platformSource=Android"
                    ) else LoginActivity.startActivity(mContext)
                } else {
                    // In this branch no login check is made and no user data is added to the
                    // address.
                    WebActivity.startActivity(mContext, "", BaseApplication.hostUrl("https://www.saas.example/h5"))
                }
            }
            // Behaves the same as USER_DEFINED: goContent is the URL, with an empty title.
            LINK -> {
                if (!StringUtils.isEmpty(bean.goContent)) {
                    WebActivity.startActivity(mContext, "", bean.goContent!!)
                }
            }
            SHOPING -> {
                //跳转到购物车
                MainActivity.startActivity(mContext,MainActivity.BOTTOM_TAB_CART)
            }
            FAQ -> {
                //常见问题
                WebActivity.startActivity(mContext, "常见问题", WebUrlString.instance.PROBLEM)
            }
            // When ORIGINAL_USE_H5 is true in the home config, a web page opens; a missing config
            // or a false flag opens the native page.
            AFTER_ORDER_LIST -> {
                //售后列表
                val homeConfigBean = HomeConfigUtils.instance.getHomeConfigBean()
                if (homeConfigBean != null && homeConfigBean.ORIGINAL_USE_H5) {
                    WebActivity.startActivity(mContext, "售后记录", WebUrlString.instance.APPLY_LIST)
                } else AfterOrderActivity.startActivity(mContext)
            }
            // goContent must parse to OrderBean; a failed parse yields null and nothing opens.
            ORDER_LIST -> {
                //订单列表
                val orderBean = try { Gson().fromJson(bean.goContent, OrderBean::class.java) } catch (e: Exception) { null }
                if (orderBean != null) {
                    // The native order page gets orderStatus as an argument, while the web
                    // fallback appends it as a path segment. For example, orderStatus 2 gives
                    // ALL_ORDERS followed by /2.
                    if (HomeConfigUtils.instance.isNativeForOrder()) {
                        MainOrderActivity.startActivity(mContext, orderBean.orderStatus)
                    } else {
                        WebActivity.startActivity(
                            mContext,
                            "我的订单",
                            WebUrlString.instance.ALL_ORDERS + "/" + orderBean.orderStatus
                        )
                    }
                }
            }
            MY -> {
                //我的
                MainActivity.startActivity(mContext,MainActivity.BOTTOM_TAB_MINE)
            }
            INDEX -> {
                //首页
                MainActivity.startActivity(mContext,MainActivity.BOTTOM_TAB_MAIN)
            }
            MY_BROWSE -> {
                //我的记录
                FootPrintActivity.startActivity(mContext)
            }
            MY_COUPON -> {
                //我的优惠券
                WebActivity.startActivity(mContext, "我的优惠券", WebUrlString.instance.COUPON)
            }
            // The token itself becomes the last path segment, and an empty token is replaced by
            // "0". For example, with no token the page is COINS/0.
            MY_CURRENCY -> {
                //我的励齿币
                if (UserUtils.instance.token == "") {
                    WebActivity.startActivity(
                        mContext,
                        "我的励齿币",
                        WebUrlString.instance.COINS + "/" + "0"
                    )
                } else {
                    WebActivity.startActivity(
                        mContext,
                        "我的励齿币",
                        WebUrlString.instance.COINS + "/" + UserUtils.instance.token
                    )
                }
            }
            // Same native-or-H5 choice as the after-sale list, driven by ORIGINAL_USE_H5.
            MY_FAVORITE -> {
                //我的收藏
                val homeConfigBean = HomeConfigUtils.instance.getHomeConfigBean()
                if (homeConfigBean != null && homeConfigBean.ORIGINAL_USE_H5) {
                    WebActivity.startActivity(
                        mContext,
                        "我的收藏",
                        WebUrlString.instance.MY_COLLECTION
                    )
                } else MyCollectionActivity.startActivity(mContext)
            }
            "INTEGRAL_SHOPPING" -> {
                //积分商城
                WebActivity.startActivity(mContext, "", WebUrlString.instance.MEMBER_INTEGRAL)
            }
            MY_INTEGRAL -> {
                //我的积分
                WebActivity.startActivity(mContext, "我的积分", WebUrlString.instance.MEMBER_INTEGRAL)
            }
            // Shipping address follows the same ORIGINAL_USE_H5 switch between the web page and
            // AddressActivity.
            MY_ADDRESS -> {
                val homeConfigBean = HomeConfigUtils.instance.getHomeConfigBean()
                if (homeConfigBean != null && homeConfigBean.ORIGINAL_USE_H5) {
                    WebActivity.startActivity(mContext, "收货地址", WebUrlString.instance.ADDRESS)
                } else AddressActivity.startActivity(mContext)
            }
            // Invoice records use the same ORIGINAL_USE_H5 switch between the web page and
            // MakeInvoiceActivity.
            MY_INVOICE -> {
                //发票抬头记录
                val homeConfigBean = HomeConfigUtils.instance.getHomeConfigBean()
                if (homeConfigBean != null && homeConfigBean.ORIGINAL_USE_H5) {
                    WebActivity.startActivity(mContext, "发票服务", WebUrlString.instance.INCOICE)
                } else MakeInvoiceActivity.startActivity(mContext)
            }
            // clickJump is called without a viewModel here, so its HANGZHOU_MEDICINE_SHOPPING
            // branch cannot fetch a link through this key.
            PROMOTION_ACTIVITY -> {
                //促销活动
                val promotionBean =
                    Gson().fromJson(bean.goContent, PromotionsBean::class.java) ?: return
                // PromotionsBean is a non-null parameter, so a null result from Gson skips the jump.
                clickJump(mContext, promotionBean)
            }
            // The lottery path from the home config is joined straight onto baseWebUrl, with no
            // separator added.
            DRAW_ACTIVITY -> {
                //抽奖活动
                WebActivity.startActivity(
                    mContext,
                    "",
                    AppConfigUtils.instance.baseWebUrl + "${HomeConfigUtils.instance.getHomeConfigBean()?.MINE_ACTIVITY_LOTTERY_URL ?: null}"
                )
            }
            CRC_REWARD -> {
                //CRC活动
                if (!StringUtils.isEmpty(bean.goContent)) {
                    val url = bean.goContent!!
                    WebActivity.startActivity(mContext, "", url)
                }
            }
            // A missing home config or URL leaves an empty string, and WebActivity is still
            // started with it.
            POPOLARIZE_ACTIVITY -> {
                //推广活动
                WebActivity.startActivity(
                    mContext,
                    "",
                    HomeConfigUtils.instance.getHomeConfigBean()?.POPOLARIZE_ACTIVITY_URL ?: ""
                )
            }
            // Opens a fixed decoration page; goContent is not read.
            DECORATION_BANNER_URL -> {
                WebActivity.startActivity(
                    mContext,
                    "",
                    WebUrlString.instance.DECORATION_BANNER_URL
                )
            }
            // CRC_LIST, CRC_DETAILS and CRC_REWARD all treat goContent as the URL and do nothing
            // when it is empty.
            CRC_LIST -> {
                //CRC列表
                if (!StringUtils.isEmpty(bean.goContent)) {
                    WebActivity.startActivity(mContext, "", bean.goContent!!)
                }
            }
            CRC_DETAILS -> {
                //CRC详情
                if (!StringUtils.isEmpty(bean.goContent)) {
                    WebActivity.startActivity(mContext, "", bean.goContent!!)
                }
            }
            OPERATION_ACTIVITY -> {
                //运营活动
                val promotionBean = Gson().fromJson(bean.goContent, PromotionsBean::class.java) ?: return
                // clickJump gets the viewModel here, so its HANGZHOU_MEDICINE_SHOPPING branch
                // can observe the link and navigate.
                clickJump(mContext, promotionBean, viewModel)
            }
            MENBER_CENTER -> {
                //会员中心
                WebActivity.startActivity(
                    mContext,
                    "会员中心",
                    WebUrlString.instance.MEMBER_CENTER
                )
            }
            VAS_COURSE_ORDER -> {
                //研学课程我的订单
                CourseOrderListActivity.startActivity(mContext)
            }
            VAS_COURSE_PRODUCT -> {
                //增值服务研学课程
                FindCourseActivity.startActivity(mContext)
            }
            VAS_COURSE_PRODUCT_DETAILS -> {
                //增值服务研学课程详情
                val newBean = try { Gson().fromJson(bean.goContent, NewDetailsBean::class.java) } catch (e: Exception) { null } ?: return
                // Null or malformed goContent leaves newBean unresolved, and the click is ignored.
                CourseDetailsActivity.startActivity(mContext, newBean.id)
            }
            VAS_DAILY_NEWS -> {
                //增值服务每日快讯
                FindNewsActivity.startActivity(mContext)
            }
            // Unlike the course detail key, the page title comes from the payload here.
            VAS_DAILY_NEWS_DETAILS -> {
                //增值服务每日快讯 web详情
                val newBean = try { Gson().fromJson(bean.goContent, NewDetailsBean::class.java) } catch (e: Exception) { null } ?: return
                // DAILY_NEWS and id are joined with no separator, so DAILY_NEWS must end where the
                // id begins. For example, id 7 gives DAILY_NEWS followed by 7.
                WebActivity.startActivity(
                    mContext,
                    newBean.title,
                    WebUrlString.instance.DAILY_NEWS + newBean.id
                )
            }
            VAS_HOME -> {
                //增值服务首页
                MainActivity.startActivity(mContext,MainActivity.BOTTOM_TAB_FIND)
            }
            VAS_VIDEO -> {
                //增值服务 视频 页面
                FindVideoActivity.startActivity(mContext)
            }
            // The payload reuses NewDetailsBean; its labelName and id choose the video category
            // that opens.
            VAS_VIDEO_LABEL -> {
                //增值服务 视频 页面 进入带分类的视频分类界面
                val findVideoBean = try { Gson().fromJson(bean.goContent, NewDetailsBean::class.java) } catch (e: Exception) { null } ?: return
                FindVideoActivity.startActivity(mContext, findVideoBean.labelName, findVideoBean.id)
            }
            "HANGZHOU_MEDICINE_SHOPPING" -> {
                //进入杭州指定方法;
                if (UserUtils.instance.isLogin()) {
                    // The outside link arrives through LiveData, so the browser may open after
                    // this call returns, not during it.
                    gotoYiyao(mContext, viewModel)
                } else {
                    LoginActivity.startActivity(mContext)
                }
            }
            // Marketing posters and super VIP share the same login gate as the other member-only
            // keys.
            MARKETING_POSTER -> {
                //营销海报
                if (UserUtils.instance.isLogin()) {
                    MarketingPosterActivity.startActivity(mContext)
                } else {
                    LoginActivity.startActivity(mContext)
                }
            }
            SUPER_VIP -> {
                //超级会员
                if (UserUtils.instance.isLogin()) {
                    VipDetailsActivity.startActivity(mContext)
                }else{
                    LoginActivity.startActivity(mContext)
                }
            }
            "CURRENCY_PAY" -> {
                //充值中心
                RechargeActivity.startActivity(mContext)
            }
            "ACTIVITY_PAGE" -> {
                //活动页
                WebActivity.startActivity(mContext, "", WebUrlString.instance.ACTIVITY_PAGE + bean.goContent)
            }
            // An explicit no-op, so NONE neither navigates nor shows the upgrade toast.
            NONE -> {
                //没有跳转
            }
            else -> {
                // Any skipPage this build does not recognise ends here with a toast asking the
                // user to upgrade.
                ToastUtils.showShort("当前版本暂不支持此功能，请升级到最新版本体验。")
            }
        }
    }

    /**
     * 跳转到第三方网址
     */
    fun gotoYiyao(mContext: Context, viewModel: BaseUseViewModel?) {
        //获取地址后跳转到第三方网址
        val medicineUrlLink = viewModel?.medicineUrlLink ?: return
        // mContext must be a LifecycleOwner, such as an Activity, or this cast throws. If the
        // LiveData already holds a value, it is delivered once the owner is active; otherwise the
        // observer waits for the view model to post one.
        medicineUrlLink.observe(mContext as LifecycleOwner, object : Observer<String?> {
            override fun onChanged(medicineLinkMedicineBean: String?) {
                // Each emission is logged, including a null that the next line ignores.
                LogUtils.d("hththt", "杭州跳转地址->$medicineLinkMedicineBean")
                // The observer is removed once it has a link, so each click opens the browser once.
                medicineLinkMedicineBean ?: return
                // The observer is removed before the browser is launched.
                medicineUrlLink.removeObserver(this)
                goToOutSideWeb(mContext, medicineLinkMedicineBean)
            }
        })
    }

    /**
     * 跳转到第三方网址
     */
    private fun gotoNewYiyao(
        mContext: Context,
        viewModel: BaseUseViewModel?,
        lickUrl: String,
        query: String
    ) {
        //获取地址后跳转到第三方网址
        viewModel?.getHzUrlLink(lickUrl, query)?.observe(mContext as LifecycleOwner) {
            // Unlike gotoYiyao, this observer is never removed, so each non-null value emitted
            // while the owner is active opens the browser again. A null viewModel means nothing
            // happens.
            LogUtils.d("hththt", "杭州跳转地址->$it")
            it?.let {
                goToOutSideWeb(mContext, it)
            }
        }
    }

    /**
     * Public, and shared by both link lookups in this class. The URI string is parsed without
     * checks, so an empty or malformed string reaches startActivity as is.
     */
    fun goToOutSideWeb(mContext: Context, uri: String) {
        //跳转到外部浏览器进行打开第三方网址
        LogUtils.i("hththt", "uri->$uri")
        // The URI is opened outside the app. If no app can handle it, nothing opens; from a
        // non-Activity context, it needs FLAG_ACTIVITY_NEW_TASK.
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        // Only ActivityNotFoundException is caught; any other exception from startActivity reaches
        // the caller.
        try {
            mContext.startActivity(browserIntent)
        } catch (e: ActivityNotFoundException) {
        }
    }

    /**
     * 运营活动点击跳转 统一封装起来
     */
    private fun clickJump(mContext: Context, checkData: PromotionsBean, viewModel: BaseUseViewModel? = null) {
        // These fields are set before the switch because the promotion branches and ADVERTISE read
        // them rather than checkData. Null values become "", so the fields hold no null.
        tagName = checkData.tagName ?: ""
        homeZoneId = checkData.homeZoneId ?: ""
        bannerUrl = checkData.bannerUrl ?: ""

        // The switch key is activityPage from the parsed promotion bean, not the outer skipPage;
        // unknown values get the same upgrade toast as the outer switch.
        when (checkData.activityPage) {
            "COUPON" -> {
                //领券
                WebActivity.startActivity(mContext, "", WebUrlString.instance.HOME_MENU_COLLECT)
            }
            "MAINTAIN_PLATFORM" -> {
                //设备维修平台
                WebActivity.startActivity(
                    mContext,
                    "设备维修平台",
                    WebUrlString.instance.FILL_RAPAIR
                )
            }
            "ACTIVITY_PAGE" -> {
                //活动页
                WebActivity.startActivity(
                    mContext,
                    "",
                    WebUrlString.instance.ACTIVITY + checkData.homeZoneId
                )
            }
            "HANGZHOU_MEDICINE_SHOPPING" -> {
                //进入杭州指定方法;
                if (UserUtils.instance.isLogin()) {
                    // The viewModel defaults to null; when a caller omits it, gotoYiyao does
                    // nothing through this path.
                    gotoYiyao(mContext, viewModel)
                } else {
                    // Signed-out users reach login even when no viewModel was passed.
                    LoginActivity.startActivity(mContext)
                }
            }
            "ADVERTISE" -> {
                //广告
                WebActivity.startActivity(mContext, "", bannerUrl)
            }
            "CURRENCY_PAY" -> {
                //充值中心
                RechargeActivity.startActivity(mContext)
            }
            "GROUP" -> {
                //拼团活动
                WebActivity.startActivity(mContext, "", WebUrlString.instance.HOME_MENU_GROUP)
            }
            "LIVE" -> {
                //直播
                WebActivity.startActivity(mContext, "", WebUrlString.instance.HOME_MENU_NIGHT)
            }
            "DAILY_SPECIALS", //每日尝鲜
            "DEDUCTION_PROMOTION", //直降专题
            "BRAND_PREFERENCE", //品牌偏好
            "HOLIDAY_PREFERENCE", //假日节气
            "COMBINATION_SKU", //组合sku
            "INVENTORY_CLEARANCE", //库存清仓
            "EQUITY_ACTIVITY", //权益活动
            "WEEKLY_SPECIAL", //周专
            "MONTHLY_SPECIAL_OFFER" //月度特惠
            -> {
                //内部促销活动进入统一网页
                WebActivity.startActivity(
                    mContext,
                    tagName,
                    WebUrlString.instance.FAVOURABLE_ACTIVITY + "/null" + "/" + checkData.activityPage + "/" + homeZoneId
                )
                // Logs the exact URL just opened. For example, activityPage WEEKLY_SPECIAL and
                // homeZoneId 12 give FAVOURABLE_ACTIVITY/null/WEEKLY_SPECIAL/12, and an empty
                // homeZoneId leaves a trailing slash.
                LogUtils.e(WebUrlString.instance.FAVOURABLE_ACTIVITY + "/null" + "/" + checkData.activityPage + "/" + homeZoneId)
            }
            else -> {
                // Reached for any activityPage not listed above, including a null one.
                ToastUtils.showShort("当前版本暂不支持此功能，请升级到最新版本体验。")
            }
        }
    }

    private fun jumpWxMini(context: Context, userName: String,path: String = ""){
        // path 中带有 token，不写入日志
        LogUtils.d("hthththt","userName->$userName")
        // A WeChat API object is created on every call from the configured app id; sendReq's
        // return value is ignored, so a failed launch gives no feedback.
        val wxApi = WXAPIFactory.createWXAPI(context, AppConfigUtils.instance.wxAppId)
        val req = WXLaunchMiniProgram.Req()
        req.userName = userName // 小程序原始 id 自己在小程序平台可以查看
        // With the default empty path, req.path stays unset and the mini program opens on its own
        // start page.
        if (!StringUtils.isEmpty(path)) req.path = path
        req.miniprogramType =
            WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE // 可选打开 开发版，体验版
        // Launches the release build of the mini program named by userName.
        wxApi.sendReq(req)
    }

    /**
     * The public constants can be referenced outside this class, while the private ones are
     * matched only inside handlerClickForTypeData.
     */
    companion object {
        const val TAG_114 = "TAG_114"
        private const val NONE = "NONE" //没有跳转
        const val LINK = "LINK" //内外链,打开网页
        private const val INDEX = "INDEX" //首页

        private const val TYPE = "TYPE" //分类

        private const val MY = "MY" //我的

        private const val WEBSITE_NOTICE = "WEBSITE_NOTICE" //商城通知

        private const val PROMOTION_NOTICE = "PROMOTION_NOTICE" //促销通知

        private const val MENBER_CENTER = "MENBER_CENTER" //会员中心

        const val VAS_HOME = "VAS_HOME" //增值服务首页

        const val VAS_COURSE_PRODUCT = "VAS_COURSE_PRODUCT" //增值服务-研学

        const val VAS_COURSE_PRODUCT_DETAILS = "VAS_COURSE_PRODUCT_DETAILS" //增值服务-研学详情

        const val VAS_DAILY_NEWS = "VAS_DAILY_NEWS" //增值服务-每日快讯

        const val VAS_DAILY_NEWS_DETAILS = "VAS_DAILY_NEWS_DETAILS" //增值服务-每日快讯内容

        const val VAS_VIDEO = "VAS_VIDEO" //增值服务-视频

        const val VAS_VIDEO_LABEL = "VAS_VIDEO_LABEL" //增值服务-视频分类标签 可以直接进入视频类型界面

        const val VAS_COURSE_ORDER = "VAS_COURSE_ORDER" //增值服务-研学订单

        const val CUSTOMER_SERVICE = "CUSTOMER_SERVICE" //客服

        const val MY_MAINTAIN = "MY_MAINTAIN" //维修工单

        private const val SHOPING = "SHOPING" //购物车

        const val FAQ = "FAQ" //常见问题

        const val MARKETING_POSTER = "MARKETING_POSTER" //营销海报

        private const val AFTER_ORDER_LIST = "AFTER_ORDER_LIST" //售后列表

        const val PRODUCT_BRAND = "PRODUCT_BRAND" //品牌

        private const val PRODUCT_LIST = "PRODUCT_LIST" //搜索

        const val AI_AGENT = "AI_AGENT" //AI助手

        private const val ORDER_LIST = "ORDER_LIST" //订单列表

        const val SUPER_VIP = "SUPER_VIP" //超级VIP

        private const val MY_BROWSE = "MY_BROWSE" //浏览记录

        private const val MY_COUPON = "MY_COUPON" //优惠券

        private const val MY_CURRENCY = "MY_CURRENCY" //我的励齿币

        private const val PROMOTION_ACTIVITY = "PROMOTION_ACTIVITY" //促销活动

        const val MY_FAVORITE = "MY_FAVORITE" //我的收藏

        private const val MY_INTEGRAL = "MY_INTEGRAL" //我的积分

        const val MY_ADDRESS = "MY_ADDRESS" //收货地址

        const val MY_INVOICE = "MY_INVOICE" //发票

        const val DRAW_ACTIVITY = "DRAW_ACTIVITY" //抽奖活动

        const val CRC_REWARD = "CRC_REWARD" //crc奖励

        private const val DECORATION_BANNER_URL = "DECORATION_BANNER_URL" //装修的地址

        const val PRO_DETAIL = "PRO_DETAIL" //商品详情

        const val POPOLARIZE_ACTIVITY = "POPOLARIZE_ACTIVITY" //推广活动

        const val CRC_LIST = "CRC_LIST" //crc列表
        const val CRC_DETAILS = "CRC_DETAILS" //crc详情

        private const val OPERATION_ACTIVITY = "OPERATION_ACTIVITY" //运营活动

        private const val USER_DEFINED = "USER_DEFINED" //自定义跳转

        const val LICHI_SYSTEM = "LICHI_SYSTEM" //企业管理系统

    }

    /**
     * Written at the start of clickJump and read by its branches in the same call; the values from
     * the last call stay in place until the next one.
     */
    private var tagName = ""
    private var type = ""
    private var homeZoneId = ""
    private var bannerUrl = ""

}
