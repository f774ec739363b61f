package com.altemex.imsdk

/**
 * Result of ImChat.init: the web core is ready and the local page server is up, or why not.
 */
interface OnInitListener {
    fun onInitSuccess()

    /**
     * Called with a reason text when the web core or the page server fails to start.
     */
    fun onInitError(msg: String)
}
