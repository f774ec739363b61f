package com.alnenex.lichi.app;

import android.content.Context;

import com.alnenex.common.base.BaseApplication;

/**
 * The MVP screens' handle on the app: the running application (for toasts, preferences and
 * requests) and url, the base address of the H5 site that the web shell shows.
 */
public class LiChiApp {

    /**
     * Read once, when the class is first loaded; a later change to WEB_URL is not seen here.
     */
    public static String url = BaseApplication.Companion.getInstance().getWEB_URL();

    public static Context getAppInstance() {
        return BaseApplication.Companion.getInstance();
    }
}
