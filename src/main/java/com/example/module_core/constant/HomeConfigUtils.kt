/*
 * Turns one cached home-configuration bean into feature flags, texts and typed settings for the
 * rest of the app. The bean lives in memory on the shared instance from getInstance(), and every
 * write to it is mirrored into shared preferences under HOME_CONFIG_SP_KEY, so after a restart the
 * first read rebuilds it from that cache. Most settings are JSON strings inside the bean, and each
 * accessor parses its string again on every call with Gson or org.json. Most accessors fall back
 * to false, null, an empty list or a fixed default bean when the string is empty or parsing
 * throws. The trailing read-only properties only forward to the functions of the same name.
 */
package com.example.module_core.constant

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.alnenex.common.base.BaseApplication
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.example.module_core.bean.AfterSaleTipsBean
import com.example.module_core.bean.AiSwitchBean
import com.example.module_core.bean.CustomErweimaBean
import com.example.module_core.bean.CustomServiceConfigBean
import com.example.module_core.bean.HomeConfigBean
import com.example.module_core.bean.ImageSearchSwitchBean
import com.example.module_core.bean.ShowFindBean
import com.example.module_core.bean.SignOutTextBean
import com.example.module_core.utils.AsShardPreUtils
import com.example.module_core.utils.UserUtils
import com.google.gson.Gson
import org.json.JSONArray
import org.json.JSONObject

/**
 * Holds three pieces of mutable state: the config bean, the address-switch prompt text and the
 * invoice-tip flag. Everything else is derived from the bean on demand, so a new bean set through
 * homeConfigBean takes effect on the next call without any refresh step.
 */
class HomeConfigUtils {

    // Falls back to the cached copy in shared preferences when nothing is held in memory
    var homeConfigBean: HomeConfigBean? = null
        /**
         * The explicit JvmName on both accessors keeps their JVM signatures apart from the
         * hand-written getHomeConfigBean() and setHomeConfigBean(), which would otherwise clash.
         * Every assignment also writes the cache, so setting null erases the stored copy, and
         * later reads return null until a new bean arrives.
         */
        @JvmName("setHomeConfigBeanValue") set(value) {
            field = value
            saveHomeConfig2Cache(value)
        }
        /**
         * Only a null field triggers a cache read, so once a bean has been loaded or set, later
         * reads never touch shared preferences.
         */
        @JvmName("homeConfigBeanValue") get() = field ?: loadHomeConfigFromCache()

    /** 同 homeConfigBean 属性，供 getHomeConfigBean()/setHomeConfigBean() 写法调用 */
    fun getHomeConfigBean(): HomeConfigBean? = homeConfigBean

    fun setHomeConfigBean(bean: HomeConfigBean?) {
        homeConfigBean = bean
    }

    /**
     * Returns null when nothing is stored. A parsed bean is assigned through the property setter,
     * which keeps it in memory and also writes it straight back to the cache. The cache is written
     * with fastjson in saveHomeConfig2Cache but read here with Gson.
     */
    private fun loadHomeConfigFromCache(): HomeConfigBean? {
        val homeConfigInfo =
            AsShardPreUtils.getInstant().getStrPreferenceByParamName(HOME_CONFIG_SP_KEY)
        if (TextUtils.isEmpty(homeConfigInfo)) {
            return null
        }
        // Gson can return null here, for example when the stored text is the JSON literal null.
        // The bean is then neither kept nor rewritten, so the next read goes to the cache again.
        val bean = Gson().fromJson(homeConfigInfo, HomeConfigBean::class.java)
        if (bean != null) {
            homeConfigBean = bean
        }
        return bean
    }

    /**
     * Null removes the key rather than storing a null string, which sends loadHomeConfigFromCache
     * down its empty-string path.
     */
    private fun saveHomeConfig2Cache(value: HomeConfigBean?) {
        if (value == null) {
            AsShardPreUtils.getInstant().removeSharedPreferenceByKey(HOME_CONFIG_SP_KEY)
        } else {
            val result: String = JSON.toJSONString(value)
            AsShardPreUtils.getInstant().setStrPreference(HOME_CONFIG_SP_KEY, result)
        }
    }

    /**
     * Mutable prompt text with a built-in default. The JvmName accessors free the JVM name
     * getCHANGE_ADDRESS_TEXT for the explicit function below.
     */
    var CHANGE_ADDRESS_TEXT = "切换后，将切换到对应地区的商城，确认切换吗？"
        @JvmName("changeAddressTextValue") get
        @JvmName("setChangeAddressTextValue") set

    /** 同 CHANGE_ADDRESS_TEXT，供 getCHANGE_ADDRESS_TEXT() 写法调用 */
    fun getCHANGE_ADDRESS_TEXT(): String = CHANGE_ADDRESS_TEXT

    /** 下单页的发票提醒是否已被用户关闭（1 为已关闭） */
    var isCloseTipsVisibility = 0

    /**
     * Reads through getInstance() rather than this, so a separately constructed instance still
     * answers from the singleton's bean. The config must be a JSON object whose ANDROID key equals
     * 1: {"ANDROID":1} gives true, while {"ANDROID":0}, a missing key or malformed JSON gives
     * false.
     */
    fun isShowSaveOnPic(): Boolean {
        var isShow = false
        try {
            val invoiceSaveAlbumSwich =
                getInstance().homeConfigBean?.INVOICE_SAVE_ALBUM_SWICH ?: ""
            if (!StringUtils.isEmpty(invoiceSaveAlbumSwich)) {
                val jsonObject = JSONObject(invoiceSaveAlbumSwich)
                val android = jsonObject.optInt("ANDROID")
                LogUtils.i("hththt", "android->$android")
                isShow = android == 1
            }
        } catch (e: Exception) {
        }
        return isShow
    }

    /**
     * Works as an allowlist. It is true only when ANDROID_SWITCH is on and the running app's
     * version name is contained in ANDROID_VERSION. With the switch on but only other versions
     * listed, or with the config empty or unparsable, the answer is false.
     */
    fun changeUserNameSwitch(): Boolean {
        try {
            val invoiceSaveAlbumSwich = homeConfigBean?.CLIENT_NAME_UPDATE_AUDIT_SWITCH ?: ""
            if (!StringUtils.isEmpty(invoiceSaveAlbumSwich)) {
                val bean =
                    Gson().fromJson(invoiceSaveAlbumSwich, AndroidSwitchBean::class.java)
                LogUtils.e(
                    "hththt", bean
                )
                if (bean != null && bean.ANDROID_SWITCH) {
                    if (bean.ANDROID_VERSION.contains(AppUtils.getAppVersionName())) {
                        return true
                    }
                }
            }
            return false
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }


    // Hidden (false) when the current app version is listed in the config
    fun lichiCoinSwitch(): Boolean {
        // Unlike the neighbouring switches, this one never consults ANDROID_SWITCH, and its
        // default is to show. An empty config, a null parse result or any exception all return
        // true.
        try {
            val invoiceSaveAlbumSwich =
                homeConfigBean?.CURRENCY_MENU_HIDE_SWITCH ?: ""
            if (!StringUtils.isEmpty(invoiceSaveAlbumSwich)) {
                val bean =
                    Gson().fromJson(invoiceSaveAlbumSwich, AndroidSwitchBean::class.java)
                LogUtils.e(
                    "hththt", bean
                )
                if (bean != null) {
                    if (bean.ANDROID_VERSION.contains(AppUtils.getAppVersionName())) {
                        return false
                    }
                }
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return true
        }
    }



    /**
     * Same allowlist rule as changeUserNameSwitch, read from CLIENT_USER_CANCEL_ACCOUNT_SWITCH.
     * The switch must be on and the current version name must appear in ANDROID_VERSION; otherwise
     * the result is false.
     */
    fun signOutSwitch(): Boolean {
        try {
            val invoiceSaveAlbumSwich =
                homeConfigBean?.CLIENT_USER_CANCEL_ACCOUNT_SWITCH ?: ""
            if (!StringUtils.isEmpty(invoiceSaveAlbumSwich)) {
                val bean =
                    Gson().fromJson(invoiceSaveAlbumSwich, AndroidSwitchBean::class.java)
                LogUtils.e(
                    "hththt", bean
                )
                if (bean != null && bean.ANDROID_SWITCH) {
                    if (bean.ANDROID_VERSION.contains(AppUtils.getAppVersionName())) {
                        return true
                    }
                }
            }
            return false
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }


    /**
     * Expects a JSON array of objects carrying title and content, and optString turns a missing
     * key into an empty string. A new list is built on each call.
     */
    fun getSignOutText(): ArrayList<SignOutTextBean> {
        val list = ArrayList<SignOutTextBean>()
        try {
            val invoiceSaveAlbumSwich =
                homeConfigBean?.CLIENT_USER_CANCEL_ACCOUNT_COPYWRITER_ANDROID ?: ""
            if (!StringUtils.isEmpty(invoiceSaveAlbumSwich)) {
                var jsonArray = JSONArray(invoiceSaveAlbumSwich)
                var len = jsonArray.length()
                for (i in 0 until len) {
                    // An element that is not a JSON object makes this cast throw. The exception is
                    // caught below, so the caller gets only the entries parsed before it, e.g. two
                    // entries when the third element is a bare string.
                    var jsonObject = jsonArray[i] as JSONObject
                    var title = jsonObject.optString("title")
                    var content = jsonObject.optString("content")
                    list.add(
                        SignOutTextBean(
                            title = title,
                            content = content
                        )
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return list
    }

    /**
     * Works as a blocklist, the reverse of changeUserNameSwitch. With the switch on, every version
     * shows the option except those contained in ANDROID_VERSION. A switch that is off, an empty
     * config or a parse error gives false.
     */
    fun isShowAddCartForCollection(): Boolean {
        try {
            val invoiceSaveAlbumSwich =
                homeConfigBean?.FAVORITE_ADD_SHOPPING_CART_SWITCH ?: ""
            if (!StringUtils.isEmpty(invoiceSaveAlbumSwich)) {
                val bean =
                    Gson().fromJson(invoiceSaveAlbumSwich, AndroidSwitchBean::class.java)
                LogUtils.e(
                    "hththt", bean
                )
                if (bean != null && bean.ANDROID_SWITCH) {
                    if (!bean.ANDROID_VERSION.contains(AppUtils.getAppVersionName())) {
                        return true
                    }
                }
            }
            return false
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    /**
     * Exact, case-sensitive match on "NATIVE"; a null bean or field gives false.
     */
    fun isNativeForOrder(): Boolean {
        return homeConfigBean?.ORDER_DETAIL_USE_RULE == "NATIVE"
    }

    /**
     * Copies the remark strings only when the parsed bean is enabled. Otherwise, and on any
     * exception, the returned list is empty rather than null.
     */
    fun getPriceRemark(): ArrayList<String> {
        val list = ArrayList<String>()
        try {
            val productPriceRemark = homeConfigBean?.PRODUCT_PRICE_REMARK
            if (!StringUtils.isEmpty(productPriceRemark)) {
                val priceRemarks = Gson().fromJson(productPriceRemark, PriceRemarkBean::class.java)
                LogUtils.e("hththt", priceRemarks)
                if (priceRemarks != null && priceRemarks.enable) {
                    list.addAll(priceRemarks.list)
                }
            }
            return list
        } catch (e: Exception) {
            e.printStackTrace()
            return list
        }
    }

    /**
     * Like isShowSaveOnPic, this goes through the singleton. Here ANDROID is read as a boolean, so
     * {"ANDROID":true} and {"ANDROID":"true"} give true, while {"ANDROID":1} or a missing key
     * gives false.
     */
    fun isShowShopCartNum(): Boolean {
        try {
            val configBean = getInstance().homeConfigBean
            val myShoppingIconSwich =
                configBean?.MY_SHOPPING_ICON_SWICH
                    ?: ""
            if (!StringUtils.isEmpty(myShoppingIconSwich)) {
                val jsonObject = JSONObject(myShoppingIconSwich)
                val android = jsonObject.optBoolean("ANDROID")
                LogUtils.i("hththt", "android->$android")
                return android
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Never returns null. An empty config, a null parse result or a failure all yield a bean with
     * two empty strings, so callers can read it without checks.
     */
    fun getShopCartShareTitleBean(): ShopCartShareTitleBean {
        try {
            val myShoppingIconSwich = homeConfigBean?.SHOP_CART_SHARE_TIPS ?: ""
            if (!StringUtils.isEmpty(myShoppingIconSwich)) {
                val bean =
                    Gson().fromJson(myShoppingIconSwich, ShopCartShareTitleBean::class.java)
                LogUtils.e("hththt", bean)
                return bean ?: ShopCartShareTitleBean("", "")
            }
            return ShopCartShareTitleBean("", "")
        } catch (e: Exception) {
            e.printStackTrace()
            return ShopCartShareTitleBean("", "")
        }
    }

    /**
     * Parses the config as a JSON array into a typed Array and copies it to a List; any parse
     * failure falls back to an empty list.
     */
    fun getCompanyQualificationDocuments(): List<CompanyQualificationDocuments> {
        try {
            val companyQualificationDocuments =
                homeConfigBean?.COMPANY_QUALIFICATION_DOCUMENTS ?: ""
            if (!StringUtils.isEmpty(companyQualificationDocuments)) {
                val bean =
                    Gson().fromJson(
                        companyQualificationDocuments,
                        Array<CompanyQualificationDocuments>::class.java
                    )
                LogUtils.e("hththt", bean)
                return bean.toList()
            }
            return ArrayList()
        } catch (e: Exception) {
            e.printStackTrace()
            return ArrayList()
        }
    }

    /**
     * Independent of the cached config. Only an explicit 1 counts, so the default 0, null and any
     * other value all give false.
     */
    fun isShowBuyNow(buyNowSwitch: Int? = 0): Boolean {
        return buyNowSwitch == 1
    }

    /**
     * Has no exception handling. Gson returns null for a null or empty string, which selects the
     * built-in default bean with switch set to true. Malformed JSON, however, throws out to the
     * caller.
     */
    fun isShowFind(): ShowFindBean {
        val bean = Gson().fromJson(
            homeConfigBean?.VAS_DISCOVER_SWITCH,
            ShowFindBean::class.java
        ) ?: ShowFindBean(
            disable = "",
            enable = "",
            name = "探索",
            switch = true
        )
        return bean
    }

    /**
     * Exact match on "POLYV"; any other platform value or a missing bean gives false.
     */
    fun isLiveForPOLYV(): Boolean {
        return "POLYV" == homeConfigBean?.LIVE_PLATFORM_SWITCH
    }

    /**
     * Applies the same blocklist rule as isShowAddCartForCollection to
     * NEW_LIVE_SUSPENDED_FRAME_SWITCH, logging at debug level.
     */
    fun isShowLive(): Boolean {
        try {
            val liveSwitch = homeConfigBean?.NEW_LIVE_SUSPENDED_FRAME_SWITCH ?: ""
            if (!StringUtils.isEmpty(liveSwitch)) {
                val bean =
                    Gson().fromJson(liveSwitch, AndroidSwitchBean::class.java)
                LogUtils.d(
                    "hththt", bean
                )
                if (bean != null && bean.ANDROID_SWITCH) {
                    if (!bean.ANDROID_VERSION.contains(AppUtils.getAppVersionName())) {
                        return true
                    }
                }
            }
            return false
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    /**
     * Only ANDROID_SWITCH decides. The version list is ignored, so every app version gets the same
     * answer.
     */
    fun isJumpSaasWxMini(): Boolean {
        try {
            val liveSwitch = homeConfigBean?.SAAS_REGISTER_SWITCH ?: ""
            if (!StringUtils.isEmpty(liveSwitch)) {
                val bean =
                    Gson().fromJson(liveSwitch, AndroidSwitchBean::class.java)
                LogUtils.e(
                    "hththt", bean
                )
                if (bean != null && bean.ANDROID_SWITCH) {
                    return true
                }
            }
            return false
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    /**
     * Two independent routes lead to true. In the first, the top-level switch and the ANDROID
     * switch both equal 1 and the current version name is not in ANDROID.version. Failing that, a
     * logged-in user whose real id is in ANDROID.userIds still qualifies: with switch 0 and
     * userIds holding "42", user "42" gets true and every other user gets false.
     */
    fun isShowAi(): Boolean {
        var bean = getAiSwitchBean()
        if (bean != null) {
            if (bean.switch == 1 && bean.ANDROID != null && bean.ANDROID.switch == 1) {
                if (!bean.ANDROID.version.contains(AppUtils.getAppVersionName())) {
                    return true
                }
            }
            // An empty user id skips the list check, so logged-out users can pass only through the
            // first route.
            if (!StringUtils.isEmpty(UserUtils.getInstance().getRealUserId())) {
                if (bean.ANDROID != null && bean.ANDROID.userIds != null
                    && bean.ANDROID.userIds.contains(UserUtils.getInstance().getRealUserId())
                ) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Uses only the two index_switch values, and both must be 1. Version and user lists play no
     * part here.
     */
    fun isShowAiForHome(): Boolean {
        var bean = getAiSwitchBean()
        return bean != null && bean.index_switch == 1 && bean.ANDROID != null && bean.ANDROID.index_switch == 1
    }

    /**
     * Shared parser for isShowAi, isShowAiForHome and the aiSwitchBean property. A null result
     * means the config is missing or unparsable, and each call parses the string again.
     */
    fun getAiSwitchBean(): AiSwitchBean? {
        try {
            val aiSwitch = homeConfigBean?.AI_SWITCH ?: ""
            if (!StringUtils.isEmpty(aiSwitch)) {
                val bean =
                    Gson().fromJson(aiSwitch, AiSwitchBean::class.java)
                LogUtils.e(
                    "hththt", bean
                )
                return bean
            }
            return null
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Falls back to a bean with all four fields null, so callers must handle null fields rather
     * than a null bean.
     */
    fun getAfterSaleSubmitTips(): AfterSaleTipsBean {
        try {
            val after_sale_tips = homeConfigBean?.AFTER_SALE_EXPRESS_TIPS ?: ""
            if (!StringUtils.isEmpty(after_sale_tips)) {
                val bean =
                    Gson().fromJson(after_sale_tips, AfterSaleTipsBean::class.java)
                return bean
            }
            return AfterSaleTipsBean(null, null, null, null)
        } catch (e: Exception) {
            e.printStackTrace()
            return AfterSaleTipsBean(null, null, null, null)
        }
    }

    /**
     * Returns the parsed bean rather than a flag, leaving the decision to the caller's reading of
     * its fields. Null stands for an empty or unparsable IMAGE_SEARCH_CONFIG.
     */
    fun isShowCameraSearchGoods(): NewAndroidSwitchBean? {
        try {
            val image_search_config = homeConfigBean?.IMAGE_SEARCH_CONFIG ?: ""
            if (!StringUtils.isEmpty(image_search_config)) {
                val bean =
                    Gson().fromJson(image_search_config, NewAndroidSwitchBean::class.java)
                return bean
            }
            return null
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Applies the blocklist rule to SUPER_VIP_CONFIG: on when ANDROID_SWITCH is set, except for
     * versions contained in ANDROID_VERSION. getVipHomeStrBean parses the same string again as a
     * VipHomeConfigBean.
     */
    fun isShowVip(): Boolean {
        try {
            val super_vip = homeConfigBean?.SUPER_VIP_CONFIG ?: ""
            if (!StringUtils.isEmpty(super_vip)) {
                val bean =
                    Gson().fromJson(super_vip, AndroidSwitchBean::class.java)
                LogUtils.d(
                    "hththt", bean
                )
                if (bean != null && bean.ANDROID_SWITCH) {
                    if (!bean.ANDROID_VERSION.contains(AppUtils.getAppVersionName())) {
                        return true
                    }
                }
            }
            return false
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    /**
     * Comparing with true turns a null bean or field into false.
     */
    fun isShowVipsPrice(): Boolean {
        return homeConfigBean?.SUPER_VIP_PRICE_SHOW_SWITCH == true
    }

    /**
     * Reads the SUPER_VIP_CONFIG string that isShowVip uses, but as a different shape. An empty
     * config, a null result or an exception all yield the same default: no head crown and the two
     * fixed member texts.
     */
    fun getVipHomeStrBean(): VipHomeConfigBean {
        try {
            val super_vip = homeConfigBean?.SUPER_VIP_CONFIG ?: ""
            if (!StringUtils.isEmpty(super_vip)) {
                val bean =
                    Gson().fromJson(super_vip, VipHomeConfigBean::class.java)
                LogUtils.d(
                    "hththt", bean
                )
                return bean ?: VipHomeConfigBean(
                    VIP_HEAD_CROWN = false,
                    VIP_COPY_WRITER = "我的会员专享权益",
                    NOT_VIP_COPY_WRITER = "开通会员，可享6大会员权益"
                )
            }
            return VipHomeConfigBean(
                VIP_HEAD_CROWN = false,
                VIP_COPY_WRITER = "我的会员专享权益",
                NOT_VIP_COPY_WRITER = "开通会员，可享6大会员权益"
            )
        } catch (e: Exception) {
            e.printStackTrace()
            return VipHomeConfigBean(
                VIP_HEAD_CROWN = false,
                VIP_COPY_WRITER = "我的会员专享权益",
                NOT_VIP_COPY_WRITER = "开通会员，可享6大会员权益"
            )
        }
    }

    /**
     * Null-safe like isShowVipsPrice: only a stored true gives true.
     */
    fun isShowVideoForFind(): Boolean {
        return homeConfigBean?.VAS_VIDEO_SHOW_SWITCH == true
    }

    /**
     * Returns null when ON_LINE_AGENT_CONFIG is empty or parsing fails. On failure the exception
     * is logged before control falls through to the final return.
     */
    fun getCustomServiceConfigData(): CustomServiceConfigBean? {
        try {
            val onLineAgentConfig = homeConfigBean?.ON_LINE_AGENT_CONFIG ?: ""
            if (!StringUtils.isEmpty(onLineAgentConfig)) {
                val bean =
                    Gson().fromJson(onLineAgentConfig, CustomServiceConfigBean::class.java)
                return bean
            }
            return null
        } catch (e: Exception) {
            LogUtils.d("hththt", "e->" + e)
            e.printStackTrace()
        }
        return null
    }

    /**
     * Always returns a bean. It is either the parsed config or, when the config is empty or
     * parsing throws, a fixed hotline number with a QR-code address passed through
     * BaseApplication.hostUrl.
     */
    fun getCustomErweimaBean(): CustomErweimaBean {
        try {
            val onLineAgentConfig = homeConfigBean?.CUSTOMER_SERVICE_CONTACT ?: ""
            if (!StringUtils.isEmpty(onLineAgentConfig)) {
                val bean =
                    Gson().fromJson(onLineAgentConfig, CustomErweimaBean::class.java)
                return bean
            }
            return CustomErweimaBean(
                mobile = "400-000-0000",
                qr_code = BaseApplication.hostUrl("https://cdn.example/qr-code/customer_service_qr_code.jpg")
            )
        } catch (e: Exception) {
            LogUtils.d("hththt", "e->" + e)
            e.printStackTrace()
        }
        return CustomErweimaBean(
            mobile = "400-000-0000",
            qr_code = BaseApplication.hostUrl("https://cdn.example/qr-code/customer_service_qr_code.jpg")
        )
    }

    /**
     * Returns a flag, not a bean. It is true only when AI_SEARCH_CONFIG parses and its
     * imageSearchSwitch is set.
     */
    fun getImageSearchSwitchBean(): Boolean {
        try {
            val imageSearchResult = homeConfigBean?.AI_SEARCH_CONFIG ?: ""
            if (!StringUtils.isEmpty(imageSearchResult)) {
                val bean = Gson().fromJson(
                    imageSearchResult,
                    ImageSearchSwitchBean::class.java
                )
                if (bean != null && bean.imageSearchSwitch) {
                    return true
                }
            }
            return false
        } catch (e: Exception) {
            LogUtils.d("hththt", "e->" + e)
            e.printStackTrace()
        }
        return false
    }

    /** 以下同名函数的属性写法 */
    val aiSwitchBean: AiSwitchBean?
        @JvmName("aiSwitchBeanValue") get() = getAiSwitchBean()

    /**
     * Like every property in this block, the getter reruns its function, so each read parses the
     * JSON again. The JvmName keeps the generated getter from clashing with the explicit function
     * of the same JVM name, such as getCompanyQualificationDocuments() here or isLiveForPOLYV()
     * below.
     */
    val companyQualificationDocuments: List<CompanyQualificationDocuments>
        @JvmName("companyQualificationDocumentsValue") get() = getCompanyQualificationDocuments()

    val isLiveForPOLYV: Boolean
        @JvmName("isLiveForPOLYVValue") get() = isLiveForPOLYV()

    val isNativeForOrder: Boolean
        @JvmName("isNativeForOrderValue") get() = isNativeForOrder()

    val isShowAddCartForCollection: Boolean
        @JvmName("isShowAddCartForCollectionValue") get() = isShowAddCartForCollection()

    val isShowAi: Boolean
        @JvmName("isShowAiValue") get() = isShowAi()

    val isShowCameraSearchGoods: NewAndroidSwitchBean?
        @JvmName("isShowCameraSearchGoodsValue") get() = isShowCameraSearchGoods()

    val isShowSaveOnPic: Boolean
        @JvmName("isShowSaveOnPicValue") get() = isShowSaveOnPic()

    val isShowVideoForFind: Boolean
        @JvmName("isShowVideoForFindValue") get() = isShowVideoForFind()

    val isShowVip: Boolean
        @JvmName("isShowVipValue") get() = isShowVip()

    val isShowVipsPrice: Boolean
        @JvmName("isShowVipsPriceValue") get() = isShowVipsPrice()

    val priceRemark: ArrayList<String>
        @JvmName("priceRemarkValue") get() = getPriceRemark()

    val shopCartShareTitleBean: ShopCartShareTitleBean
        @JvmName("shopCartShareTitleBeanValue") get() = getShopCartShareTitleBean()

    val signOutText: ArrayList<SignOutTextBean>
        @JvmName("signOutTextValue") get() = getSignOutText()

    val vipHomeStrBean: VipHomeConfigBean
        @JvmName("vipHomeStrBeanValue") get() = getVipHomeStrBean()

    /**
     * HOME_CONFIG_SP_KEY is the shared-preferences key under which the bean is cached.
     */
    companion object {
        const val HOME_CONFIG_SP_KEY = "HomeConfigUtils"
        @Volatile
        private var INSTANCE: HomeConfigUtils? = null
        // Uses double-checked locking. The volatile read skips the lock once the instance exists,
        // and the second null check inside synchronized stops two threads from each creating an
        // instance. The constructor stays public, so other instances can exist; each has its own
        // in-memory bean but shares the same cache key.
        fun getInstance(): HomeConfigUtils {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: HomeConfigUtils().also {
                    INSTANCE = it
                }
            }
        }

        /** 同 getInstance()，供属性写法调用 */
        val instance: HomeConfigUtils
            @JvmName("instanceValue") get() = getInstance()
    }
}
