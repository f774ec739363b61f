/*
 * Turns a PushMessageBean into a posted system notification whose tap opens the matching screen,
 * and can also open that screen straight away from a caller's Context. sendNotification makes one
 * builder from the push title and content. It chooses a target Intent by pushType, then by
 * pushNode or by skipType and skipPage, and wraps that Intent in a PendingIntent that uses the
 * message id as request code and getFlag for its flags. It then builds the notification, applies
 * the badge through setBadge and posts it under a random id. Promotion payloads go through
 * clickJump, which first copies tagName, homeZoneId and bannerUrl into fields, so those fields
 * hold the values of the last promotion handled. jumpActivity starts activities directly and
 * handles only part of the cases; a pushType other than 1 or 2, or an unmatched skipType, skipPage
 * or activityPage, posts or opens nothing.
 */
package com.alnenex.lichi.push

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.LogUtils
import com.example.module_core.app.MyApp
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.constant.WebUrlString
import com.example.module_core.utils.BadgeUtils
import com.example.module_core.utils.NotificationUtils
import com.example.module_core.utils.UserUtils
import com.google.gson.Gson
import com.alnenex.lichi.goble.BannerGoodsBean
import com.alnenex.lichi.goble.BannerGoodsListBean
import com.alnenex.lichi.goble.PromotionsBean
import com.alnenex.lichi.helper.OrderHelper
import com.alnenex.lichi.ui.goods.FilterBrandGoodsListActivity
import com.alnenex.lichi.ui.goods.FilterGoodsListActivity
import com.alnenex.lichi.ui.goods.GoodsDetailsActivity
import com.alnenex.lichi.ui.main.MainActivity
import com.alnenex.lichi.ui.main.mine.MainMineFragment
import com.alnenex.lichi.ui.mine.after_order.AfterOrderDetailsActivity
import com.alnenex.lichi.ui.order_details.MainOrderActivity
import com.alnenex.lichi.ui.recharge.RechargeActivity
import com.alnenex.lichi.ui.service.bean.PushMessageBean
import com.alnenex.lichi.ui.web.WebActivity

/**
 * 推送消息：发送通知栏消息及跳转对应页面
 */
class PushHelper {

    /**
     * Holds the tag of the last promotion handled by clickJump. It is reused there as the web page
     * title and as one path segment of the activity URL; it is empty until a promotion has been
     * handled.
     */
    private var tagName: String = ""
    private var type: String = ""
    /**
     * Set by clickJump from PromotionsBean.homeZoneId, with null turned into an empty string. It
     * becomes the last path segment of the FAVOURABLE_ACTIVITY URL.
     */
    private var homeZoneId: String = ""
    /**
     * Set by clickJump from PromotionsBean.bannerUrl, with null turned into an empty string. Only
     * the ADVERTISE page reads it, after URL-decoding it.
     */
    private var bannerUrl: String = ""

    /**
     * OrderHelper is created on first use, so it is only built once an order branch runs. Both
     * sendNotification and jumpActivity use this one instance for the same PushHelper.
     */
    private val orderHelper by lazy { OrderHelper() }

    /**
     * 发送通知栏消息
     * pushBean 推送消息
     */
    fun sendNotification(pushBean: PushMessageBean?) {
        // A null message falls through and nothing is built or posted. Inside apply, bare names
        // such as pushType, params and id resolve against the PushMessageBean.
        pushBean?.apply {
            // A new NotificationUtils is made on each call from the application instance. Its
            // getNotification supplies the builder, and its manager posts the result.
            val notificationUtils = NotificationUtils(MyApp.instance)
            // One builder per message carries the title and content; each branch below only adds
            // the content intent before building. clickJump receives this same builder, so it must
            // not be built or posted before that handoff.
            val builder =
                notificationUtils.getNotification(pushTitle, pushContent)
            // The message id becomes the PendingIntent request code. Android only reuses a
            // PendingIntent when both the request code and an equal Intent match, with extras not
            // taken into account, so messages with different ids keep separate tap targets even
            // when they point at the same screen.
            val requestCode = id
            // Logs the request code at error level so that it shows up in filtered logs; it has no
            // effect on the result.
            LogUtils.e("requestCode$requestCode")
            // pushType 1 is routed by pushNode. pushType 2 is routed by skipType and then by
            // skipPage or skipLink. Any other value leaves the builder unused and posts nothing.
            when (pushType) {
                1 -> {
                    // Every pushNode string gets a notification: unknown nodes fall into the else
                    // branch and open MainActivity with index 0. The order nodes are the only
                    // exception, and they post nothing when params or orderId is null.
                    when (pushNode) {
                        "SUBMIT_ORDER_AWARD_GAME" -> {
                            // 提交订单获得抽奖次数
                            val intent = MainActivity.getIntent(MyApp.instance, 3)
                            // Index 3 is the same MainActivity index that the MY skip page passes.
                            // The request code and getFlag are used in the same way by every
                            // branch of this class.
                            builder.setContentIntent(
                                PendingIntent.getActivity(
                                    MyApp.instance, 
                                    requestCode, 
                                    intent, 
                                    getFlag()
                                )
                            )
                            // build() is called after setContentIntent, because the Notification
                            // snapshots the builder's state at the moment it is built.
                            val build = builder.build()
                            // The badge is applied to the built object before notify, so any
                            // change BadgeUtils makes to that object reaches the posted
                            // notification.
                            setBadge(build)
                            // Math.random() returns a value in [0, 1), so the id ranges from 0
                            // through 99; for example 0.4273 gives 42.73, which truncates to 42.
                            // This id is independent of the request code. Posting under an id that
                            // is already showing replaces that notification instead of adding a
                            // new one.
                            notificationUtils.manager.notify((Math.random() * 100).toInt(), build)
                        }
                        "WAIT_PAY", "ORDER_ISSUE_INVOICE" -> {
                            // 待购买，订单详情页
                            params?.apply {
                                // No notification at all is posted for an order node without
                                // params or orderId, because there is no order to open.
                                if (orderId != null) {
                                    // OrderHelper builds the order details Intent from orderId
                                    // alone; the same call serves WAIT_PAY and ORDER_ISSUE_INVOICE
                                    // here and all four order nodes in the pushType 2 branch.
                                    val intent = orderHelper.getOrderDetailsIntent(
                                        MyApp.instance,
                                        orderId
                                    )
                                    builder.setContentIntent(
                                        PendingIntent.getActivity(
                                            MyApp.instance,
                                            requestCode,
                                            intent,
                                            getFlag()
                                        )
                                    )
                                    val build = builder.build()
                                    setBadge(build)
                                    notificationUtils.manager.notify((Math.random() * 100).toInt(), build)
                                }
                            }
                        }
                        "ORDER_SEND" -> {
                            //订单发货，订单详情页
                            params?.apply {
                                // Same rule as WAIT_PAY: a missing orderId means nothing is
                                // posted.
                                if (orderId != null) {
                                    val intent = orderHelper.getOrderDetailsIntent(
                                        MyApp.instance,
                                        orderId
                                    )
                                    builder.setContentIntent(
                                        PendingIntent.getActivity(
                                            MyApp.instance,
                                            requestCode,
                                            intent,
                                            getFlag()
                                        )
                                    )
                                    val build = builder.build()
                                    setBadge(build)
                                    notificationUtils.manager.notify((Math.random() * 100).toInt(), build)
                                }
                            }
                        }
                        "COMFIRM_ORDER" -> {
                            //订单签收，待评价，订单详情页
                            params?.apply {
                                // Same orderId guard as the other order nodes, so a confirmation
                                // push without an order id is dropped silently.
                                if (orderId != null) {
                                    val intent = orderHelper.getOrderDetailsIntent(
                                        MyApp.instance,
                                        orderId
                                    )
                                    builder.setContentIntent(
                                        PendingIntent.getActivity(
                                            MyApp.instance,
                                            requestCode,
                                            intent,
                                            getFlag()
                                        )
                                    )
                                    val build = builder.build()
                                    setBadge(build)
                                    notificationUtils.manager.notify((Math.random() * 100).toInt(), build)
                                }
                            }
                        }
                        "NEW_PRODUCT_INFORM", "ARRIVAL_NOTICE" -> {
                            //新品提醒，到货提醒，进商品详情页
                            val intent = GoodsDetailsActivity.getIntent(
                                MyApp.instance,
                                params?.pdCode ?: "",
                                params?.productSku ?: ""
                            )
                            // pdCode and productSku fall back to empty strings when params or
                            // either field is null. The notification is still posted and opens
                            // GoodsDetailsActivity with those empty values.
                            builder.setContentIntent(
                                PendingIntent.getActivity(
                                    MyApp.instance,
                                    requestCode,
                                    intent,
                                    getFlag()
                                )
                            )
                            val build = builder.build()
                            setBadge(build)
                            notificationUtils.manager.notify((Math.random() * 100).toInt(), build)
                        }
                        "AFTER_ORDER_AUDIT" -> {
                            //售后审核通知，售后详情
                            val intent = AfterOrderDetailsActivity.getIntent(
                                MyApp.instance,
                                params?.afterId ?: ""
                            )
                            // afterId falls back to an empty string, so an audit push is always
                            // posted even without an after-sale id.
                            builder.setContentIntent(
                                PendingIntent.getActivity(
                                    MyApp.instance,
                                    requestCode,
                                    intent,
                                    getFlag()
                                )
                            )
                            val build = builder.build()
                            setBadge(build)
                            notificationUtils.manager.notify((Math.random() * 100).toInt(), build)
                        }
                        "HAND_PRICE_ACTIVITY_REMIND" -> {
                            //购物车，弹框还手价折扣过期提醒，跳到首页
                            val intent = MainActivity.getIntent(MyApp.instance, 0)
                            // Index 0 is the value that the INDEX skip page and the unknown-node
                            // fallback also use.
                            builder.setContentIntent(
                                PendingIntent.getActivity(
                                    MyApp.instance,
                                    requestCode,
                                    intent,
                                    getFlag()
                                )
                            )
                            val build = builder.build()
                            setBadge(build)
                            notificationUtils.manager.notify((Math.random() * 100).toInt(), build)
                        }
                        "COUPON_OVERDUE_REMIND" -> {
                            //优惠券提醒，跳到我的优惠券
                            val intent = WebActivity.getIntent(
                                MyApp.instance,
                                "我的优惠券",
                                WebUrlString.getInstance().COUPON
                            )
                            // Unlike MY_COUPON in the pushType 2 branch, this passes the COUPON
                            // URL without URL-decoding it. COUPON_BACK below does the same.
                            builder.setContentIntent(
                                PendingIntent.getActivity(
                                    MyApp.instance,
                                    requestCode,
                                    intent,
                                    getFlag()
                                )
                            )
                            val build = builder.build()
                            setBadge(build)
                            notificationUtils.manager.notify((Math.random() * 100).toInt(), build)
                        }
                        "COUPON_BACK" -> {
                            //优惠券返回，跳到我的优惠券
                            val intent = WebActivity.getIntent(
                                MyApp.instance,
                                "我的优惠券",
                                WebUrlString.getInstance().COUPON
                            )
                            // Builds the same target as COUPON_OVERDUE_REMIND; the two nodes
                            // differ only in the title and content the push carries.
                            builder.setContentIntent(
                                PendingIntent.getActivity(
                                    MyApp.instance,
                                    requestCode,
                                    intent,
                                    getFlag()
                                )
                            )
                            val build = builder.build()
                            setBadge(build)
                            notificationUtils.manager.notify((Math.random() * 100).toInt(), build)
                        }
                        else -> {
                            // Only this fallback is wrapped in try/catch. Any exception from
                            // building or posting is swallowed, so an unknown node whose
                            // notification fails simply produces no notification and no error.
                            try {
                                val intent = MainActivity.getIntent(MyApp.instance, 0)
                                builder.setContentIntent(
                                    PendingIntent.getActivity(
                                        MyApp.instance,
                                        requestCode,
                                        intent,
                                        getFlag()
                                    )
                                )
                                val build = builder.build()
                                setBadge(build)
                                notificationUtils.manager.notify((Math.random() * 100).toInt(), build)
                            } catch (e: Exception) {
                                // 发送失败时忽略
                            }
                        }
                    }
                }
                // For pushType 2, skipType 1 routes to an in-app page named by skipPage, and
                // skipType 2 opens skipLink as a web page. Any other skipType posts nothing.
                2 -> {
                    // skipType is compared with Int literals, so a null or any other value matches
                    // neither branch.
                    when (skipType) {
                        1 -> {
                            // An unmatched skipPage reaches the empty else at the end, so the
                            // message is dropped without a notification.
                            when (skipPage) {
                                "INDEX" -> {
                                    // 首页
                                    val intent = MainActivity.getIntent(MyApp.instance, 0)
                                    // INDEX, TYPE, SHOPING and MY map to MainActivity indexes 0,
                                    // 1, 2 and 3. jumpActivity reaches the same pages through the
                                    // BOTTOM_TAB_* constants.
                                    builder.setContentIntent(
                                        PendingIntent.getActivity(
                                            MyApp.instance,
                                            requestCode,
                                            intent,
                                            getFlag()
                                        )
                                    )
                                    val build = builder.build()
                                    setBadge(build)
                                    notificationUtils.manager.notify((Math.random() * 100).toInt(), build)
                                }
                                "TYPE" -> {
                                    //商品分类
                                    val intent = MainActivity.getIntent(MyApp.instance, 1)
                                    builder.setContentIntent(
                                        PendingIntent.getActivity(
                                            MyApp.instance,
                                            requestCode,
                                            intent,
                                            getFlag()
                                        )
                                    )
                                    val build = builder.build()
                                    setBadge(build)
                                    notificationUtils.manager.notify((Math.random() * 100).toInt(), build)
                                }
                                "SHOPING" -> {
                                    //购物车
                                    val intent = MainActivity.getIntent(MyApp.instance, 2)
                                    builder.setContentIntent(
                                        PendingIntent.getActivity(
                                            MyApp.instance,
                                            requestCode,
                                            intent,
                                            getFlag()
                                        )
                                    )
                                    val build = builder.build()
                                    setBadge(build)
                                    notificationUtils.manager.notify((Math.random() * 100).toInt(), build)
                                }
                                "MY" -> {
                                    //我的
                                    val intent = MainActivity.getIntent(MyApp.instance, 3)
                                    builder.setContentIntent(
                                        PendingIntent.getActivity(
                                            MyApp.instance,
                                            requestCode,
                                            intent,
                                            getFlag()
                                        )
                                    )
                                    val build = builder.build()
                                    setBadge(build)
                                    notificationUtils.manager.notify((Math.random() * 100).toInt(), build)
                                }
                                "ORDER_LIST" -> {
                                    //订单列表
                                    val intent = if (HomeConfigUtils.getInstance().isNativeForOrder) {
                                        // The choice between the native order screen and the web
                                        // order list is made when the notification is posted, not
                                        // when it is tapped; a later change to isNativeForOrder
                                        // does not affect notifications already posted.
                                        MainOrderActivity.getIntent(MyApp.instance)
                                    }else{
                                        // The "/7" suffix is appended before urlDecode, so the
                                        // whole URL is decoded. jumpActivity's ORDER_LIST branch
                                        // passes the same URL without decoding it.
                                        WebActivity.getIntent(
                                            MyApp.instance,
                                            "我的订单",
                                            EncodeUtils.urlDecode(WebUrlString.getInstance().ALL_ORDERS + "/7")
                                        )
                                    }
                                    builder.setContentIntent(
                                        PendingIntent.getActivity(
                                            MyApp.instance,
                                            requestCode,
                                            intent,
                                            getFlag()
                                        )
                                    )
                                    val build = builder.build()
                                    setBadge(build)
                                    notificationUtils.manager.notify((Math.random() * 100).toInt(), build)
                                }
                                "MENBER_CENTER" -> {
                                    //会员中心
                                    val intent = WebActivity.getIntent(
                                        MyApp.instance,
                                        "会员中心",
                                        EncodeUtils.urlDecode(WebUrlString.getInstance().MEMBER_CENTER)
                                    )
                                    // The member centre URL is URL-decoded before it is handed to
                                    // the web page; the other web pages in this block that call
                                    // urlDecode treat their URLs the same way.
                                    builder.setContentIntent(
                                        PendingIntent.getActivity(
                                            MyApp.instance,
                                            requestCode,
                                            intent,
                                            getFlag()
                                        )
                                    )
                                    val build = builder.build()
                                    setBadge(build)
                                    notificationUtils.manager.notify((Math.random() * 100).toInt(), build)
                                }
                                "MY_FAVORITE" -> {
                                    // This branch has no page comment, but it follows the same
                                    // pattern: a fixed title and the decoded MY_COLLECTION URL.
                                    val intent = WebActivity.getIntent(
                                        MyApp.instance,
                                        "我的收藏",
                                        EncodeUtils.urlDecode(WebUrlString.getInstance().MY_COLLECTION)
                                    )
                                    builder.setContentIntent(
                                        PendingIntent.getActivity(
                                            MyApp.instance,
                                            requestCode,
                                            intent,
                                            getFlag()
                                        )
                                    )
                                    val build = builder.build()
                                    setBadge(build)
                                    notificationUtils.manager.notify((Math.random() * 100).toInt(), build)
                                }
                                "MY_CURRENCY" -> {
                                    //我的励齿币
                                    val url = EncodeUtils.urlDecode(WebUrlString.getInstance().COINS + "/0")
                                    // The token is compared with an exact empty string. Only that
                                    // value takes the "/0" form; any other value, including one
                                    // made of blanks, is appended as the last segment.
                                    if (UserUtils.getInstance().token == "") {
                                        // The empty-token form is URL-decoded as a whole, for
                                        // example COINS + "/0" decoded.
                                        val intent = WebActivity.getIntent(
                                            MyApp.instance,
                                            "我的励齿币",
                                            url
                                        )
                                        builder.setContentIntent(
                                            PendingIntent.getActivity(
                                                MyApp.instance,
                                                requestCode,
                                                intent,
                                                getFlag()
                                            )
                                        )
                                        val build = builder.build()
                                        setBadge(build)
                                        notificationUtils.manager.notify((Math.random() * 100).toInt(), build)
                                    } else {
                                        // The token form is not passed through urlDecode, so the
                                        // token and COINS reach WebActivity exactly as stored.
                                        val intent = WebActivity.getIntent(
                                            MyApp.instance,
                                            "我的励齿币",
                                            WebUrlString.getInstance().COINS+"/${UserUtils.getInstance().token}"
                                        )
                                        builder.setContentIntent(
                                            PendingIntent.getActivity(
                                                MyApp.instance,
                                                requestCode,
                                                intent,
                                                getFlag()
                                            )
                                        )
                                        val build = builder.build()
                                        setBadge(build)
                                        notificationUtils.manager.notify((Math.random() * 100).toInt(), build)
                                    }
                                }
                                "MY_INTEGRAL" -> {
                                    //我的积分
                                    val intent = WebActivity.getIntent(
                                        MyApp.instance,
                                        "我的积分",
                                        EncodeUtils.urlDecode(WebUrlString.getInstance().MY_INTEGRAL)
                                    )
                                    // Same pattern as the other web pages: a fixed title and a
                                    // decoded URL constant, with the request code and flags shared
                                    // by every branch.
                                    builder.setContentIntent(
                                        PendingIntent.getActivity(
                                            MyApp.instance,
                                            requestCode,
                                            intent,
                                            getFlag()
                                        )
                                    )
                                    val build = builder.build()
                                    setBadge(build)
                                    notificationUtils.manager.notify((Math.random() * 100).toInt(), build)
                                }
                                "FAQ" -> {
                                    //常见问题
                                    val intent = WebActivity.getIntent(
                                        MyApp.instance,
                                        "常见问题",
                                        EncodeUtils.urlDecode(WebUrlString.getInstance().PROBLEM)
                                    )
                                    // Decoded PROBLEM URL under the FAQ title; nothing from the
                                    // message except its id feeds this target.
                                    builder.setContentIntent(
                                        PendingIntent.getActivity(
                                            MyApp.instance,
                                            requestCode,
                                            intent,
                                            getFlag()
                                        )
                                    )
                                    val build = builder.build()
                                    setBadge(build)
                                    notificationUtils.manager.notify((Math.random() * 100).toInt(), build)
                                }
                                "WEBSITE_NOTICE" -> {
                                    //商城通知
                                    val intent = WebActivity.getIntent(
                                        MyApp.instance,
                                        "商城通知",
                                        EncodeUtils.urlDecode(WebUrlString.getInstance().MALL_NOTICE)
                                    )
                                    // Decoded MALL_NOTICE URL; like the other fixed web pages, it
                                    // ignores params.
                                    builder.setContentIntent(
                                        PendingIntent.getActivity(
                                            MyApp.instance,
                                            requestCode,
                                            intent,
                                            getFlag()
                                        )
                                    )
                                    val build = builder.build()
                                    setBadge(build)
                                    notificationUtils.manager.notify((Math.random() * 100).toInt(), build)
                                }
                                "PROMOTION_NOTICE" -> {
                                    //促销通知
                                    val intent = WebActivity.getIntent(
                                        MyApp.instance,
                                        "促销通知",
                                        EncodeUtils.urlDecode(WebUrlString.getInstance().PROMOTION_NOTICE)
                                    )
                                    // Decoded PROMOTION_NOTICE URL. Unlike PROMOTION_ACTIVITY, it
                                    // does not parse goContent.
                                    builder.setContentIntent(
                                        PendingIntent.getActivity(
                                            MyApp.instance,
                                            requestCode,
                                            intent,
                                            getFlag()
                                        )
                                    )
                                    val build = builder.build()
                                    setBadge(build)
                                    notificationUtils.manager.notify((Math.random() * 100).toInt(), build)
                                }
                                "NONE" -> {
                                    //不跳转，打开首页
                                    val intent = MainActivity.getIntent(MyApp.instance, 0)
                                    // NONE still posts a notification; tapping it opens
                                    // MainActivity with index 0, like INDEX.
                                    builder.setContentIntent(
                                        PendingIntent.getActivity(
                                            MyApp.instance,
                                            requestCode,
                                            intent,
                                            getFlag()
                                        )
                                    )
                                    val build = builder.build()
                                    setBadge(build)
                                    notificationUtils.manager.notify((Math.random() * 100).toInt(), build)
                                }
                                "WAIT_PAY", "ORDER_ISSUE_INVOICE", "ORDER_SEND", "COMFIRM_ORDER" -> {
                                    // Here all four order nodes share one branch, including
                                    // ORDER_ISSUE_INVOICE, and they follow the same orderId guard
                                    // as in pushType 1.
                                    params?.apply {
                                        if (orderId != null) {
                                            val intent = orderHelper.getOrderDetailsIntent(
                                                MyApp.instance,
                                                orderId
                                            )
                                            builder.setContentIntent(
                                                PendingIntent.getActivity(
                                                    MyApp.instance,
                                                    requestCode,
                                                    intent,
                                                    getFlag()
                                                )
                                            )
                                            val build = builder.build()
                                            setBadge(build)
                                            notificationUtils.manager.notify((Math.random() * 100).toInt(), build)
                                        }
                                    }
                                }
                                "PRO_DETAIL" -> {
                                    //商品详情
                                    val bean =
                                        Gson().fromJson<BannerGoodsBean>(
                                            params?.goContent,
                                            BannerGoodsBean::class.java
                                        )
                                    // goContent is expected to be JSON for BannerGoodsBean. Gson
                                    // returns null for a null string, so bean and its pdCode and
                                    // sku may be null and are passed on as they are. This branch
                                    // has no catch, so a JSON syntax error thrown by Gson leaves
                                    // sendNotification.
                                    val intent = GoodsDetailsActivity.getIntent(
                                        MyApp.instance,
                                        bean?.pdCode,
                                        bean?.sku
                                    )
                                    builder.setContentIntent(
                                        PendingIntent.getActivity(
                                            MyApp.instance,
                                            requestCode,
                                            intent,
                                            getFlag()
                                        )
                                    )
                                    val build = builder.build()
                                    setBadge(build)
                                    notificationUtils.manager.notify((Math.random() * 100).toInt(), build)
                                }
                                "PROMOTION_ACTIVITY", "OPERATION_ACTIVITY" -> {
                                    //促销活动
                                    val checkData =
                                        Gson().fromJson<PromotionsBean>(
                                            params?.goContent,
                                            PromotionsBean::class.java
                                        )
                                    // A parsed PromotionsBean hands off to clickJump with the same
                                    // builder, NotificationUtils and request code; clickJump then
                                    // does the building and posting itself.
                                    if (checkData != null) {
                                        clickJump(checkData, builder, notificationUtils, requestCode)
                                    } else {
                                        // When goContent is null, Gson yields null and the message
                                        // falls back to MainActivity with index 0 rather than
                                        // being dropped.
                                        val intent = MainActivity.getIntent(MyApp.instance, 0)
                                        builder.setContentIntent(
                                            PendingIntent.getActivity(
                                                MyApp.instance,
                                                requestCode,
                                                intent,
                                                getFlag()
                                            )
                                        )
                                        val build = builder.build()
                                        setBadge(build)
                                        notificationUtils.manager.notify((Math.random() * 100).toInt(), build)
                                    }
                                }
                                "MY_COUPON" -> {
                                    //我的优惠券
                                    val intent = WebActivity.getIntent(
                                        MyApp.instance,
                                        "我的优惠券",
                                        EncodeUtils.urlDecode(WebUrlString.getInstance().COUPON)
                                    )
                                    builder.setContentIntent(
                                        PendingIntent.getActivity(
                                            MyApp.instance,
                                            requestCode,
                                            intent,
                                            getFlag()
                                        )
                                    )
                                    val build = builder.build()
                                    setBadge(build)
                                    notificationUtils.manager.notify((Math.random() * 100).toInt(), build)
                                }
                                "LINK" -> {
                                    //固定的外部链接
                                    val intent = params?.goContent?.let {
                                        // The link comes straight from goContent and is
                                        // URL-decoded, for example "a%20b" becomes "a b". When
                                        // params or goContent is null, intent stays null and is
                                        // passed on as it is.
                                        WebActivity.getIntent(
                                            MyApp.instance,
                                            "",
                                            EncodeUtils.urlDecode(it)
                                        )
                                    }
                                    // The web page gets an empty title, so whatever title
                                    // WebActivity shows comes from its own handling of the URL.
                                    builder.setContentIntent(
                                        PendingIntent.getActivity(
                                            MyApp.instance,
                                            requestCode,
                                            intent,
                                            getFlag()
                                        )
                                    )
                                    val build = builder.build()
                                    setBadge(build)
                                    notificationUtils.manager.notify((Math.random() * 100).toInt(), build)
                                }
                                "USER_DEFINED" -> {
                                    //自定义链接跳转
                                    val intent = params?.goContent?.let {
                                        // Same handling as LINK: goContent is decoded and opened
                                        // with an empty title; the two skip pages differ only in
                                        // name.
                                        WebActivity.getIntent(
                                            MyApp.instance,
                                            "",
                                            EncodeUtils.urlDecode(it)
                                        )
                                    }
                                    builder.setContentIntent(
                                        PendingIntent.getActivity(
                                            MyApp.instance,
                                            requestCode,
                                            intent,
                                            getFlag()
                                        )
                                    )
                                    val build = builder.build()
                                    setBadge(build)
                                    notificationUtils.manager.notify((Math.random() * 100).toInt(), build)
                                }
                                "PRODUCT_LIST" -> {
                                    //商品列表
                                    val bean =
                                        Gson().fromJson<BannerGoodsListBean>(
                                            params?.goContent,
                                            BannerGoodsListBean::class.java
                                        )
                                    // A non-null, non-empty brandInfo chooses the brand list. For
                                    // example brandInfo "x" opens FilterBrandGoodsListActivity
                                    // with "x", while brandInfo "" or null falls through to the
                                    // category list.
                                    if (bean != null && bean.brandInfo != "" && bean.brandInfo != null) {
                                        //走品牌
                                        val intent = FilterBrandGoodsListActivity.getIntent(
                                            MyApp.instance,
                                            bean.brandInfo
                                        )
                                        builder.setContentIntent(
                                            PendingIntent.getActivity(
                                                MyApp.instance,
                                                requestCode,
                                                intent,
                                                getFlag()
                                            )
                                        )
                                        val build = builder.build()
                                        setBadge(build)
                                        notificationUtils.manager.notify((Math.random() * 100).toInt(), build)
                                    } else {
                                        //走分类
                                        val intent = FilterGoodsListActivity.getIntent(
                                            MyApp.instance,
                                            bean?.searchInfo ?: ""
                                        )
                                        // The category list gets searchInfo, or an empty string
                                        // when bean or searchInfo is null, so a PRODUCT_LIST push
                                        // always posts a notification once its JSON parses.
                                        builder.setContentIntent(
                                            PendingIntent.getActivity(
                                                MyApp.instance,
                                                requestCode,
                                                intent,
                                                getFlag()
                                            )
                                        )
                                        val build = builder.build()
                                        setBadge(build)
                                        notificationUtils.manager.notify((Math.random() * 100).toInt(), build)
                                    }

                                }
                                else -> {}
                            }
                        }
                        // The external link is URL-decoded before it is opened, with null turned
                        // into an empty string. jumpActivity's skipType 2 branch opens skipLink
                        // without decoding.
                        2 -> {

                            //外部链接：直接用网页打开
                            val intent = WebActivity.getIntent(
                                MyApp.instance,
                                "", EncodeUtils.urlDecode(skipLink ?: "")
                            )
                            // Posting follows the same order as everywhere else: content intent,
                            // build, badge, notify.
                            builder.setContentIntent(
                                PendingIntent.getActivity(
                                    MyApp.instance,
                                    requestCode,
                                    intent,
                                    getFlag()
                                )
                            )
                            val build = builder.build()
                            setBadge(build)
                            notificationUtils.manager.notify((Math.random() * 100).toInt(), build)
                        }

                    }
                }

            }
        }
    }

    /**
     * 外部跳转
     */
    fun jumpActivity(
        mContext: Context,
        pushBean: PushMessageBean?
    ) {
        // Opens the target page immediately with the caller's Context, with no notification; a
        // null message does nothing. Each started activity receives mContext, so the caller
        // decides the task in which it opens.
        pushBean?.apply {
            // Only pushType 1 and 2 are handled; other values return without starting anything.
            when (pushType) {
                1 -> {
                    // Handles ORDER_SEND, WAIT_PAY, COMFIRM_ORDER, the two goods nodes and
                    // AFTER_ORDER_AUDIT. ORDER_ISSUE_INVOICE, the coupon and reminder nodes and
                    // unknown nodes open nothing here, even though sendNotification gives them a
                    // target.
                    when (pushNode) {
                        "ORDER_SEND", "WAIT_PAY", "COMFIRM_ORDER" -> {
                            // As in sendNotification, a missing params or orderId means nothing is
                            // opened.
                            params?.apply {
                                if (orderId != null) {
                                    // OrderHelper starts the order page itself, instead of
                                    // returning an Intent as getOrderDetailsIntent does for
                                    // notifications.
                                    orderHelper.gotoOrderDetails(mContext, orderId)
                                }
                            }
                        }
                        "NEW_PRODUCT_INFORM", "ARRIVAL_NOTICE" -> {
                            // Empty-string fallbacks match those used for the goods nodes in
                            // sendNotification.
                            GoodsDetailsActivity.startActivity(
                                mContext,
                                params?.pdCode ?: "",
                                params?.productSku ?: ""
                            )
                        }
                        "AFTER_ORDER_AUDIT" -> {
                            // afterId falls back to an empty string, so the details page always
                            // opens for this node.
                            AfterOrderDetailsActivity.startActivity(
                                mContext,
                                params?.afterId ?: ""
                            )
                        }
                    }
                }
                // skipType 1 handles only the five skip pages below; skipType 2 opens the raw
                // link.
                2 -> {
                    when (skipType) {
                        1 -> {
                            // Only INDEX, TYPE, SHOPING, MY and ORDER_LIST open anything. Other
                            // skip pages, such as PRO_DETAIL or PROMOTION_ACTIVITY, are ignored
                            // because this when has no else.
                            when(skipPage){
                                "INDEX" -> {
                                    // 首页
                                    MainActivity.startActivity(mContext, MainActivity.BOTTOM_TAB_MAIN)
                                }
                                "TYPE" -> {
                                    //商品分类
                                    MainActivity.startActivity(mContext, MainActivity.BOTTOM_TAB_TYPE)
                                }
                                "SHOPING" -> {
                                    //购物车
                                    MainActivity.startActivity(mContext, MainActivity.BOTTOM_TAB_CART)
                                }
                                "MY" -> {
                                    //我的
                                    MainActivity.startActivity(mContext, MainActivity.BOTTOM_TAB_MINE)
                                }
                                "ORDER_LIST" -> {
                                    //订单列表
                                    if (HomeConfigUtils.getInstance().isNativeForOrder) {
                                        // isNativeForOrder is read at the moment of the jump, and
                                        // it chooses between the native order screen and the web
                                        // order list.
                                        MainOrderActivity.startActivity(mContext)
                                    }else{
                                        // The "/7" order URL is passed without urlDecode, unlike
                                        // the notification path.
                                        WebActivity.startActivity(
                                            mContext,
                                            "我的订单",
                                            WebUrlString.getInstance().ALL_ORDERS + "/7"
                                        )
                                    }
                                }
                            }
                        }
                        2 ->{
                            // skipLink is opened as given, with null turned into an empty string
                            // and no URL-decoding.
                            WebActivity.startActivity(
                                mContext, "",
                                skipLink ?: ""
                            )

                        }
                    }
                }
            }
        }
    }

    /**
     * Every posting path in this class calls this between build() and notify, so the badge is
     * applied to each posted notification.
     */
    private fun setBadge(build: Notification) {
        // The value passed is whatever MainMineFragment.WAIT_ORDER_NUM holds when the notification
        // is built; this class never changes it.
        BadgeUtils.setIconRed(MainMineFragment.WAIT_ORDER_NUM, build)
    }

    /**
     * Builds and posts the notification for a promotion payload. Unmatched activityPage values,
     * including null, post nothing, even though the caller has already committed to this path. The
     * request code comes from the message id, so the same PendingIntent rules as in
     * sendNotification apply.
     */
    private fun clickJump(
        checkData: PromotionsBean,
        builder: NotificationCompat.Builder,
        notificationUtils: NotificationUtils,
        requestCode: Int
    ) {
        // These writes come first because the FAVOURABLE_ACTIVITY and ADVERTISE branches read the
        // fields, not checkData. Null values become empty strings, and each call overwrites what
        // the previous promotion left.
        tagName = checkData.tagName ?: ""
        homeZoneId = checkData.homeZoneId ?: ""
        bannerUrl = checkData.bannerUrl ?: ""

        // activityPage is matched as an exact string, case included.
        when (checkData.activityPage) {
            "DAILY_SPECIALS",
            "EQUITY_ACTIVITY",
            "INVENTORY_CLEARANCE",
            "MONTHLY_SPECIAL_OFFER",
            "HOLIDAY_PREFERENCE",
            "BRAND_PREFERENCE",
            "WEEKLY_SPECIAL",
            "COMBINATION_SKU",
            "DEDUCTION_PROMOTION" -> {
                // The URL is FAVOURABLE_ACTIVITY + "/" + tagName + "/" + activityPage + "/" +
                // homeZoneId, decoded as a whole. With tagName "a%20b", page WEEKLY_SPECIAL and
                // homeZoneId "12", the path becomes "/a b/WEEKLY_SPECIAL/12", while the title
                // stays "a%20b" because the title is not decoded. An empty tagName or homeZoneId
                // leaves an empty segment between the slashes.
                val intent = WebActivity.getIntent(
                    MyApp.instance,
                    tagName,
                    EncodeUtils.urlDecode(
                        WebUrlString.getInstance().FAVOURABLE_ACTIVITY + "/" + tagName + "/" + checkData.activityPage + "/" + homeZoneId
                    )
                )
                builder.setContentIntent(
                    PendingIntent.getActivity(
                        MyApp.instance,
                        requestCode,
                        intent,
                        getFlag()
                    )
                )
                val build = builder.build()
                setBadge(build)
                notificationUtils.manager.notify((Math.random() * 100).toInt(), build)
            }
            "MAINTAIN_PLATFORM" -> {
                //维修平台
                val intent = WebActivity.getIntent(
                    MyApp.instance,
                    "设备维修平台",
                    EncodeUtils.urlDecode(WebUrlString.getInstance().FILL_RAPAIR)
                )
                // Uses a fixed page title and the decoded FILL_RAPAIR URL; no field from checkData
                // reaches this target.
                builder.setContentIntent(
                    PendingIntent.getActivity(
                        MyApp.instance,
                        requestCode,
                        intent,
                        getFlag()
                    )
                )
                val build = builder.build()
                setBadge(build)
                notificationUtils.manager.notify((Math.random() * 100).toInt(), build)

            }
            "CURRENCY_PAY" -> {
                //充值专区
                val intent = RechargeActivity.getIntent(MyApp.instance, 0)
                // Opens the native RechargeActivity with 0, not a web page; the meaning of 0 is
                // decided inside RechargeActivity.
                builder.setContentIntent(
                    PendingIntent.getActivity(
                        MyApp.instance,
                        requestCode,
                        intent,
                        getFlag()
                    )
                )
                val build = builder.build()
                setBadge(build)
                notificationUtils.manager.notify((Math.random() * 100).toInt(), build)
            }
            "ACTIVITY_PAGE" -> {
                //活动专页
                val intent = WebActivity.getIntent(
                    MyApp.instance,
                    "",
                    EncodeUtils.urlDecode(WebUrlString.getInstance().ACTIVITY + checkData.homeZoneId)
                )
                // This branch reads checkData.homeZoneId directly, not the field, and appends it
                // with no "/" separator. A null homeZoneId is turned into the text "null" by
                // Kotlin string concatenation, not into an empty string.
                builder.setContentIntent(
                    PendingIntent.getActivity(
                        MyApp.instance,
                        requestCode,
                        intent,
                        getFlag()
                    )
                )
                val build = builder.build()
                setBadge(build)
                notificationUtils.manager.notify((Math.random() * 100).toInt(), build)
            }

            "ADVERTISE" -> {
                //广告轮播图
                val intent = WebActivity.getIntent(MyApp.instance, "", EncodeUtils.urlDecode(bannerUrl))
                // bannerUrl is the field set above, so a null banner URL becomes an empty string,
                // which is then decoded and opened.
                builder.setContentIntent(
                    PendingIntent.getActivity(
                        MyApp.instance,
                        requestCode,
                        intent,
                        getFlag()
                    )
                )
                val build = builder.build()
                setBadge(build)
                notificationUtils.manager.notify((Math.random() * 100).toInt(), build)
            }
            "COUPON" -> {
                //领取优惠券
                val intent = WebActivity.getIntent(
                    MyApp.instance,
                    "",
                    WebUrlString.getInstance().HOME_MENU_COLLECT
                )
                // HOME_MENU_COLLECT is passed without urlDecode, unlike GROUP and LIVE below.
                builder.setContentIntent(
                    PendingIntent.getActivity(
                        MyApp.instance,
                        requestCode,
                        intent,
                        getFlag()
                    )
                )
                val build = builder.build()
                setBadge(build)
                notificationUtils.manager.notify((Math.random() * 100).toInt(), build)
            }
            "GROUP" -> {
                //拼团产品
                val intent = WebActivity.getIntent(
                    MyApp.instance,
                    "",
                    EncodeUtils.urlDecode(WebUrlString.getInstance().HOME_MENU_GROUP)
                )
                // The decoded HOME_MENU_GROUP URL is opened with an empty title.
                builder.setContentIntent(
                    PendingIntent.getActivity(
                        MyApp.instance,
                        requestCode,
                        intent,
                        getFlag()
                    )
                )
                val build = builder.build()
                setBadge(build)
                notificationUtils.manager.notify((Math.random() * 100).toInt(), build)
            }
            "LIVE" -> {
                //直播入口
                val intent = WebActivity.getIntent(
                    MyApp.instance,
                    "",
                    EncodeUtils.urlDecode(WebUrlString.getInstance().HOME_MENU_NIGHT)
                )
                // The decoded HOME_MENU_NIGHT URL is opened with an empty title; this is the last
                // page that clickJump handles.
                builder.setContentIntent(
                    PendingIntent.getActivity(
                        MyApp.instance,
                        requestCode,
                        intent,
                        getFlag()
                    )
                )
                val build = builder.build()
                setBadge(build)
                notificationUtils.manager.notify((Math.random() * 100).toInt(), build)
            }
        }
    }

    /**
     * Gives the flags used by every PendingIntent in this class, chosen by the platform version of
     * the device.
     */
    fun getFlag(): Int {
        // From Android 12 (API level S) onward, a PendingIntent must state whether it is mutable
        // or immutable, so only that branch returns a mutability flag.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // On S and later, FLAG_UPDATE_CURRENT is not included. If a PendingIntent already
            // exists with the same request code and an equal Intent, Android returns it with its
            // existing extras rather than the new ones.
            PendingIntent.FLAG_MUTABLE
        } else {
            // Before S, FLAG_UPDATE_CURRENT replaces the extras of a matching PendingIntent with
            // those of the new Intent, so the latest message with a given id wins.
            PendingIntent.FLAG_UPDATE_CURRENT
        }
    }


}
