package com.altemex.imsdk.module

/**
 * Result of one init step, named by tag (e.g. "X5_CORE").
 */
interface IOnInitListener {
    fun onInitSuccess(tag: String)

    /**
     * tag names the step that failed; msg gives its reason.
     */
    fun onError(tag: String, msg: String)
}
