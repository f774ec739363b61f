/*
 * Holds the logged-in LoginBean as a process-wide singleton, backed by a JSON string in shared
 * preferences under USER_SP_KEY. Reads go through the user property, which returns the in-memory
 * copy or reloads it from the cache. Writes through the same property update memory and cache
 * together, and null clears both. Token, VIP status, real user id and the login check are derived
 * from that bean, and logout() clears it plus related cached entries before posting logout events.
 */
package com.example.module_core.utils

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.StringUtils
import com.example.module_core.bean.LoginBean
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 用户信息单例，登录信息缓存在 SharedPreferences 中
 */
class UserUtils {
    companion object {
        @Volatile
        private var INSTANCE: UserUtils? = null

        /**
         * Double-checked locking on the companion, with a volatile field, creates at most one
         * instance.
         */
        fun getInstance(): UserUtils {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: UserUtils().also { INSTANCE = it }
            }
        }

        /** 同 getInstance()，供属性写法调用 */
        val instance: UserUtils
            @JvmName("instanceValue") get() = getInstance()
    }
    val USER_SP_KEY = "lici"
    private var sUser: LoginBean? = null

    private var mRealUserId: String? = null

    /**
     * The token is the bean's userId, or empty when no user is stored.
     */
    fun getToken() = user?.userId ?: ""

    /** 同 getToken()，供属性写法调用 */
    val token: String
        @JvmName("tokenValue") get() = getToken()
    /**
     * Updates the cached bean and writes it back; with no stored user the bean stays null, while
     * mRealUserId still takes the new value.
     */
    fun setRealUserId(realUserId: String?,vipStatus: Int, vipExpire: String?) {
        mRealUserId = realUserId
        getInstance().let {
            var user = it.user
            user?.realUserId = realUserId
            user?.vipStatus = vipStatus
            user?.vipExpire = vipExpire
            it.user = user
        }
    }

    /**
     * A reload from cache assigns through this setter, which serialises the bean again and
     * rewrites the preference.
     */
    var user: LoginBean?
        @JvmName("userValue") get() = sUser ?: loadUserFromCache()
        @JvmName("setUserValue") set(user) {
            sUser = user
            saveUser2Cache(user)
        }

    /** 同 user 属性，供 getUser()/setUser() 写法调用 */
    fun getUser(): LoginBean? = user

    fun setUser(user: LoginBean?) {
        this.user = user
    }

    fun userIsVip(): Boolean {
        return user?.vipStatus == 1
    }

    fun getRealUserId(): String {
        // Order of lookup: the field, then the bean's realUserId, then an empty string. The local
        // variable shadows the field, so the field is never filled from the bean.
        var mRealUserId = mRealUserId
        if (mRealUserId == null) {
            mRealUserId = user?.realUserId

            if (mRealUserId == null) {
                mRealUserId = ""
            }
        }
        return mRealUserId
    }

    /** 同 getRealUserId()，供属性写法调用 */
    val realUserId: String
        @JvmName("realUserIdValue") get() = getRealUserId()

    fun logout() {
        // Setting user to null also removes USER_SP_KEY through saveUser2Cache.
        user = null
        mRealUserId = null
        AsShardPreUtils.getInstant().removeSharedPreferenceByKey("as_invoice_cache_value")
        AsShardPreUtils.getInstant().removeSharedPreferenceByKey("as_pay_type_cache_value")
        AsShardPreUtils.getInstant().removeSharedPreferenceByKey("AS_LAST_TIME_DEFAULT_INVOICE_ID_BEAN")
        LiveEventBus.get<Any>("LE_DELETE_FULL_EXCHANGE_DATA").post("")
        LiveEventBus.get<Any>("login_out_end").post("")
    }

    fun loadUserFromCache(): LoginBean? {
        val strPreferenceByParamName: String = AsShardPreUtils.getInstant()
            .getStrPreferenceByParamName(USER_SP_KEY)
        if (TextUtils.isEmpty(strPreferenceByParamName)){
            return null
        }
        // Read with Gson but written with fastjson in saveUser2Cache, so both libraries must map
        // LoginBean fields the same way.
        val loginBean = Gson().fromJson(strPreferenceByParamName, LoginBean::class.java)

        loginBean?.let {
            user = loginBean
        }
        return loginBean
    }

    fun saveUser2Cache(user: LoginBean?) {

        if (user == null){
            AsShardPreUtils.getInstant()
                .removeSharedPreferenceByKey(USER_SP_KEY)
        }else{
            val stringBody: String = JSON.toJSONString(user)
            AsShardPreUtils.getInstant()
                .setStrPreference(USER_SP_KEY, stringBody)
        }
    }

    fun isLogin(): Boolean {
        // A stored bean with an empty userId counts as logged out.
        return user != null&&!StringUtils.isEmpty(getToken())
    }

    /** 同 isLogin()，供属性写法调用 */
    val isLogin: Boolean
        @JvmName("isLoginValue") get() = isLogin()



}
