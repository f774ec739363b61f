// Stand-in for TUIKit chat's TUIChatService: only the application context lookup the tree calls.
package com.tencent.qcloud.tuikit.tuichat;

import android.content.Context;

import com.tencent.qcloud.tuicore.ServiceInitializer;

public class TUIChatService {
    public static Context getAppContext() {
        return ServiceInitializer.getAppContext();
    }
}
