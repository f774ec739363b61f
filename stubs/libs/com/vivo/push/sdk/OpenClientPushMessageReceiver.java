// Stand-in for the vivo push SDK's OpenClientPushMessageReceiver: the receiver the app extends to
// get its registration id. Nothing delivers one here; only the app's own code or a test calls it.
package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class OpenClientPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void onReceiveRegId(Context context, String regId) {
    }
}
