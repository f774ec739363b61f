// Stand-in for the Getui push SDK's PushManager: no push service here, so an alias request is
// not sent and reports false.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    private static final PushManager instance = new PushManager();

    public static PushManager getInstance() {
        return instance;
    }

    public boolean unBindAlias(Context context, String alias, boolean isSeq) {
        return false;
    }
}
