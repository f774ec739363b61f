/*
 * Maps a member menu item's type string to a destination screen. One when over HomeZoneData.type
 * does one of three things: it starts WebActivity with a URL built from WebUrlString constants and
 * the item's own fields, it starts a native activity, or it shows the upgrade toast. The marketing
 * poster, super VIP card and AI agent entries check UserUtils login first and send a logged-out
 * user to LoginActivity instead. The two VAS cases that need extra arguments first decode a JSON
 * string field into NewDetailsBean. The medicine-mall entry goes through gotoShopping, the only
 * branch that uses the passed view model.
 */
package com.alnenex.lichi.goble

import android.content.Context

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.constant.WebUrlString
import com.example.module_core.utils.UserUtils
import com.google.gson.Gson
import com.alnenex.lichi.ui.ai.AiActivity
import com.alnenex.lichi.ui.find.CourseDetailsActivity
import com.alnenex.lichi.ui.find.CourseOrderListActivity
import com.alnenex.lichi.ui.find.FindCourseActivity
import com.alnenex.lichi.ui.find.FindVideoActivity
import com.alnenex.lichi.ui.find.MarketingPosterActivity
import com.alnenex.lichi.ui.login.LoginActivity
import com.alnenex.lichi.ui.main.MainActivity
import com.alnenex.lichi.ui.main.home.bean.HomeZoneBean
import com.alnenex.lichi.ui.mine.vip.VipDetailsActivity
import com.alnenex.lichi.ui.recharge.RechargeActivity
import com.alnenex.lichi.ui.web.WebActivity
import com.alnenex.lichi.viewModel.BaseUseViewModel

/**
 * 描述：会员-应用菜单-跳转
 *
 */

class MainMenuJumpHelper {
    /**
     * State on the companion is one value shared by every instance and every caller in the
     * process, and it outlives any single screen.
     */
    companion object{
        var isClickStartJump = false // 是否点击跳转
        /**
         * Inside clickJump the parameter of the same name shadows this field, so references to
         * checkData there mean the argument.
         */
        var checkData: HomeZoneBean.HomeZoneData? = null
    }

    /**
     * 封装点击跳转,可分离字符串,做多个入口调用
     * checkData：菜单数据 HomeZoneData，viewModel：用于获取杭州医药商城链接
     */
    fun clickJump(
        mContext: Context,
        checkData: HomeZoneBean.HomeZoneData?,
        viewModel: BaseUseViewModel?
    ) {
        // Logs the incoming type on every call at error level under a fixed tag, including when
        // the type is null.
        LogUtils.e("hththt","checkData?.type->${checkData?.type}    ")
        // Inside this let block checkData is known to be non-null, which is why the branches below
        // read tagName, id and the link fields without safe calls; matching is exact and
        // case-sensitive on the raw type string.
        checkData?.type?.let {checkOutType ->
            when (checkOutType) {
                // 积分商城： =》 去积分商城链接。
                "INTEGRAL_SHOPPING" -> {
                    WebActivity.startActivity(
                        mContext, url = WebUrlString.instance.MEMBER_INTEGRAL,
                        title = ""
                    )
                }
                // 杭州医药商城：=》 外部浏览器打开配置的链接地址。
                "HANGZHOU_MEDICINE_SHOPPING" -> {
                    // The only branch that forwards viewModel; passing null here is allowed by the
                    // signature and is handled by the downstream manager.
                    gotoShopping(mContext, viewModel)
                }
                // 购物券：=》购物券列表。
                "COUPON" -> {
                    WebActivity.startActivity(
                        mContext, url = WebUrlString.instance.HOME_MENU_COLLECT,
                        title = ""
                    )
                }
                // 团购商城=》 去团购商城链接。
                "GROUP" -> {
                    WebActivity.startActivity(
                        mContext, url = WebUrlString.instance.HOME_MENU_GROUP,
                        title = ""
                    )
                }
                // 营销海报
                "MARKETING_POSTER" -> {
                    // Login is checked at tap time, so after logging in the user must tap the menu
                    // again to reach the poster screen.
                    if (UserUtils.instance.isLogin()) {
                        MarketingPosterActivity.startActivity(mContext)
                    } else {
                        // 跳转登录
                        LoginActivity.startActivity(mContext)
                    }
                }
                // 直播=》 去直播。
                "LIVE" -> {
                    WebActivity.startActivity(
                        mContext, url = WebUrlString.instance.HOME_MENU_NIGHT,
                        title = ""
                    )
                }
                // 超级省钱卡
                "SUPER_VIP" -> if (UserUtils.instance.isLogin()) {
                    VipDetailsActivity.startActivity(mContext)
                } else {
                    LoginActivity.startActivity(mContext)
                }
                // 特惠类活动：按标签名、类型和 id 打开优惠活动页
                "DAILY_SPECIALS",
                "EQUITY_ACTIVITY",
                "INVENTORY_CLEARANCE",
                "MONTHLY_SPECIAL_OFFER",
                "HOLIDAY_PREFERENCE",
                "BRAND_PREFERENCE",
                "WEEKLY_SPECIAL",
                "COMBINATION_SKU",
                "DEDUCTION_PROMOTION" -> {
                    // The path is tagName, type and id joined with slashes, for example tagName
                    // "A", type "WEEKLY_SPECIAL", id "12" gives
                    // FAVOURABLE_ACTIVITY/A/WEEKLY_SPECIAL/12; the tag name is also the page
                    // title.
                    WebActivity.startActivity(
                        mContext,
                        url = WebUrlString.instance.FAVOURABLE_ACTIVITY + "/" + checkData.tagName + "/" + checkData.type + "/" + checkData.id,
                        title = checkData.tagName
                    )
                }
                "ADVERTISE" -> {
                    // The item's bannerUrl is opened as given, with no prefix or check, unlike the
                    // constant-based branches.
                    WebActivity.startActivity(mContext, url = checkData.bannerUrl, title = "")
                }
                "LINK" -> {
                    WebActivity.startActivity(mContext, url = checkData.pmdLinkUrl, title = "")
                }
                // 活动页面
                "ACTIVITY_PAGE" -> {
                    // The id is appended with no separator, so any slash or query key it needs
                    // must already end the ACTIVITY constant.
                    WebActivity.startActivity(
                        mContext, url = WebUrlString.instance.ACTIVITY + checkData.id,
                        title = ""
                    )
                }
                //  活动页面（链接）
                "JJ_ACTIVITY_PAGE" -> {
                    WebActivity.startActivity(
                        mContext, url = checkData.pmdLinkUrl,
                        title = ""
                    )
                }

                /*
                 MAINTAIN_PLATFORM   设备维修平台
                 ---------------------------------
                 VAS_HOME                首页
                 VAS_VIDEO_LABEL         品牌跳转
                 VAS_VIDEO               视频列表
                 VAS_COURSE_PRODUCT      精品课程(课程列表)
                 VAS_COURSE_ORDER        课程订单
                 VAS_COURSE_PRODUCT_DETAILS  课程详情
                 */
                "VAS_HOME" -> {
                    // Opens the main screen with the find tab selected, rather than a separate
                    // page.
                    MainActivity.startActivity(mContext, MainActivity.BOTTOM_TAB_FIND)
                }
                // LABEL
                "VAS_VIDEO_LABEL" -> {
                    // Gson parses vasVideoParam, and a Kotlin non-null declared type does not
                    // stop Gson leaving fields null. A null, empty or malformed parameter gives
                    // no result here, and the upgrade toast is shown instead.
                    val mNewDetailsBean: NewDetailsBean? = runCatching {
                        Gson().fromJson(
                            checkData.vasVideoParam,
                            NewDetailsBean::class.java
                        )
                    }.getOrNull()
                    if (mNewDetailsBean != null) {
                        // The label name and id are taken from the decoded JSON, not from the menu
                        // item's own tagName or id.
                        FindVideoActivity.startActivity(
                            mContext,
                            mNewDetailsBean.labelName,
                            mNewDetailsBean.id
                        )
                    } else {
                        ToastUtils.showShort("当前版本暂不支持此功能，请升级到最新版本体验。")
                    }
                }
                // ALL
                "VAS_VIDEO" -> {
                    // Starts the video list with no label, that is, all videos.
                    FindVideoActivity.startActivity(mContext)
                }
                // 精品课程(课程列表)
                "VAS_COURSE_PRODUCT" -> {
                    FindCourseActivity.startActivity(mContext)
                }
                // 课程订单
                "VAS_COURSE_ORDER" -> {
                    CourseOrderListActivity.startActivity(mContext)
                }
                // 课程详情
                "VAS_COURSE_PRODUCT_DETAILS" -> {
                    // Same parsing as the video label case, and the same handling of a missing
                    // vasProductParam. Only id is read from the result.
                    val mNewDetailsBean: NewDetailsBean? = runCatching {
                        Gson().fromJson(
                            checkData.vasProductParam,
                            NewDetailsBean::class.java
                        )
                    }.getOrNull()
                    if (mNewDetailsBean != null) {
                        // The course detail screen gets only the id decoded from vasProductParam,
                        // not checkData.id.
                        CourseDetailsActivity.startActivity(
                            mContext,
                            mNewDetailsBean.id
                        )
                    } else {
                        ToastUtils.showShort("当前版本暂不支持此功能，请升级到最新版本体验。")
                    }
                }
                // 设备维修平台
                "MAINTAIN_PLATFORM" -> {
                    // Unlike the named url and title calls above, this one uses positional
                    // arguments, so their meaning follows WebActivity.startActivity's parameter
                    // order.
                    WebActivity.startActivity(
                        mContext, "设备维修平台",
                        WebUrlString.instance.FILL_RAPAIR
                    )
                }
                // 充值缴费
                "CURRENCY_PAY" -> {
                    RechargeActivity.startActivity(mContext)
                }
                // AI助手
                "AI_AGENT" -> {
                    if (UserUtils.instance.isLogin()) {
                        // Starts the assistant with a null second argument.
                        AiActivity.startActivity(mContext,null)
                    } else {
                        // 跳转登录
                        LoginActivity.startActivity(mContext)
                    }
                }
                else -> {
                    // Any type string not listed above lands here, so a new server-side menu type
                    // shows this toast until a branch is added for it.
                    ToastUtils.showShort("当前版本暂不支持此功能，请升级到最新版本体验。")
                }
            }
        } ?: let {
            // Reached when checkData or its type is null, giving the same toast as an unknown
            // type.
            ToastUtils.showShort("当前版本暂不支持此功能，请升级到最新版本体验。")
        }
    }

    /**
     * Public so other entry points can reach the medicine-mall flow; each call builds a new
     * GlobalJumpClickManger.
     */
    fun gotoShopping(mContext: Context, viewModel: BaseUseViewModel?) {
        // The same link flow as a banner's: each tap opens the browser once. The cast throws if
        // the context is not a LifecycleOwner.
        GlobalJumpClickManger().gotoYiyao(mContext, viewModel)
    }
}
