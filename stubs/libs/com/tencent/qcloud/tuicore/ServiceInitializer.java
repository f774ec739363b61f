// Stand-in for the TUIKit core (TUICore) ServiceInitializer: only the application context lookup
// the tree calls. The context comes from utilcode's Utils, which the app initialises at start.
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

public class ServiceInitializer {
    public static Context getAppContext() {
        return Utils.getApp();
    }
}
