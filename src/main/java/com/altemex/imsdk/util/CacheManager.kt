/*
 * Stores and reads app settings as key-value pairs in the default SPUtils preference store, one
 * getter and setter pair per setting. Each pair must use the same key constant, and a getter's
 * default is what callers get until the matching setter has run. Values persist across restarts
 * because SPUtils writes them to the app's SharedPreferences.
 */
package com.altemex.imsdk.util

import com.blankj.utilcode.util.SPUtils

object CacheManager {
    private val KEY_UDID: String = "KEY_UDID"
    private val KEY_CURRENT_PROJECGT: String = "KEY_PROJECT"
    private val KEY_CURRENT_SPACE: String = "KEY_SPACE"
    private val KEY_VOCAB_ENHANCE: String = "KEY_VOCAB_ENHANCE"
    private val key_floor: String = "key_floor_id"
    private val KEY_SILENT_MODE_STATE: String = "KEY_SILENT_MODE"
    private val KEY_SILENT_JUST_SEARCH: String = "KEY_JUST_SEARCH"
    private val KEY_WEB_MODEL: String = "KEY_WEB_MODEL"
    private val KEY_SIP_ACCOUNT: String = "KEY_SIP_ACCOUNT"
    private val KEY_DATA_INQUIRY_HINT: String = "KEY_DATA_INQUIRY_HINT"
    private val KEY_LANGUAGE: String = "KEY_LANGUAGE_V2"
    private val apiKEY_PROJECT: String = "apiKEY_PROJECT"
    private val apiKEY_SPACE: String = "apiKEY_SPACE"

    /**
     * Returns an empty string when no id has been saved yet, so callers should treat empty as
     * missing.
     */
    fun getUdid(): String {
        return SPUtils.getInstance().getString(KEY_UDID, "")
    }

    fun saveUdid(udid: String) {
        SPUtils.getInstance().put(KEY_UDID, udid)
    }

    fun getProjectId(): String {
        return SPUtils.getInstance().getString(getProjectKey(), "")
    }

    /**
     * Project ids are stored under "apiKEY_PROJECT"; changing the returned string makes ids saved
     * earlier unreadable.
     */
    private fun getProjectKey(): String {
        return apiKEY_PROJECT
    }

    fun saveProjectId(projectId: String) {
        SPUtils.getInstance().put(getProjectKey(), projectId)
    }

    /**
     * Any stored value that is zero or negative reads back as null, including the value returned
     * when nothing was saved; for example, saveSpaceId(0) followed by getSpaceId() gives null.
     */
    fun getSpaceId(): Long? {
        val id = SPUtils.getInstance().getLong(getSpaceKey())
        return if (id > 0) id else null
    }

    private fun getSpaceKey(): String {
        return apiKEY_SPACE
    }

    fun saveSpaceId(spaceId: Long) {
        SPUtils.getInstance().put(getSpaceKey(), spaceId)
    }

    /**
     * Falls back to 2 until setVocabEnhance has been called.
     */
    fun getVocabEnhance(): Int {
        return SPUtils.getInstance().getInt(KEY_VOCAB_ENHANCE, 2)
    }

    fun setVocabEnhance(vocabEnhance: Int) {
        SPUtils.getInstance().put(KEY_VOCAB_ENHANCE, vocabEnhance)
    }

    fun getFloor(): String {
        return SPUtils.getInstance().getString(key_floor)
    }

    fun setFloor(floor: String) {
        SPUtils.getInstance().put(key_floor, floor)
    }

    fun getSilentMode(): Boolean {
        return SPUtils.getInstance().getBoolean(KEY_SILENT_MODE_STATE, false)
    }

    fun setSilentMode(open: Boolean) {
        SPUtils.getInstance().put(KEY_SILENT_MODE_STATE, open)
    }

    fun getJustSearch(): Boolean {
        return SPUtils.getInstance().getBoolean(KEY_SILENT_JUST_SEARCH, false)
    }

    fun setJustSearch(open: Boolean) {
        SPUtils.getInstance().put(KEY_SILENT_JUST_SEARCH, open)
    }

    fun getWebModel(): Boolean {
        return SPUtils.getInstance().getBoolean(KEY_WEB_MODEL, false)
    }

    /**
     * The parameter is named isLocal, and its value is read back by getWebModel, which falls back
     * to false.
     */
    fun setWebModel(isLocal: Boolean) {
        SPUtils.getInstance().put(KEY_WEB_MODEL, isLocal)
    }

    fun getSipAccount(): String {
        return SPUtils.getInstance().getString(KEY_SIP_ACCOUNT)
    }

    /**
     * Whatever is passed as ip is stored as the account value that getSipAccount returns.
     */
    fun setSipAccount(ip: String) {
        SPUtils.getInstance().put(KEY_SIP_ACCOUNT, ip)
    }

    /**
     * The long fixed literal is only the fallback; once setDataInquiryHint runs, the saved text
     * replaces it.
     */
    fun getDataInquiryHint(): String {
        return SPUtils.getInstance().getString(KEY_DATA_INQUIRY_HINT,
            "\u672c\u6b21\u5927\u4f1a\u4e00\u5171\u6709\u591a\u5c11\u5bb6\u4f01\u4e1a\u53c2\u5c55\uff1f#\u8bf7\u5c55\u793a\u4e00\u4e0b\u8fd15\u5e74\u53c2\u5c55\u4f01\u4e1a\u6570\u91cf\u7684\u8d8b\u52bf\u53d8\u5316")
    }

    fun setDataInquiryHint(hint: String) {
        SPUtils.getInstance().put(KEY_DATA_INQUIRY_HINT, hint)
    }

    /**
     * Returns the fixed literal until setLanguage stores a value under KEY_LANGUAGE.
     */
    fun getLanguage(): String {
        return SPUtils.getInstance().getString(KEY_LANGUAGE, "中文")
    }

    fun setLanguage(language: String) {
        SPUtils.getInstance().put(KEY_LANGUAGE, language)
    }
}
