/*
 * Keeps one process-wide record of whether the device has a usable network and tells registered
 * listeners about it. The constructor registers a ConnectivityManager callback for
 * internet-capable Wi-Fi, cellular or Ethernet networks. Each callback event, and queryNow,
 * cancels any pending check and schedules a new one a second later, so bursts of events collapse
 * into one check. The check combines two NetworkUtils probes with OR, sends every listener
 * onNetworkUpdate, and sends onNetworkChange only when the stored state flips. release unregisters
 * the callback and clears the singleton, so the next getInstance builds a new one.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Handler;
import android.util.Log;

import com.tencent.qcloud.tuicore.ServiceInitializer;

import java.util.HashSet;
import java.util.Set;

public class NetworkAvailable {
    private static final String TAG = "Network";
    /**
     * Volatile so the double-checked lock in getInstance publishes a fully built instance to other
     * threads.
     */
    private static volatile NetworkAvailable instance;

    private final ConnectivityManager connectivityManager;
    private final ConnectivityManager.NetworkCallback networkCallback;
    /**
     * Bound to the Looper of the thread that first calls getInstance, so that thread needs a
     * Looper; the delayed check runs on it.
     */
    private final Handler handler = new Handler();
    /**
     * Last known state, set by the constructor and by updateNetworkState, and read without
     * locking.
     */
    private boolean isNetworkAvailable;
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            boolean newNetwork = NetworkUtils.isNetworkConnected(connectivityManager);
            boolean oldNetwork = NetworkUtils.isNetworkConnected2(connectivityManager);
            TUIChatLog.i(TAG, "new NetworkAvailable: " + newNetwork);
            TUIChatLog.i(TAG, "old NetworkAvailable: " + oldNetwork);
            // Connected if either probe reports a connection; for example, new false and old true
            // gives true.
            updateNetworkState(newNetwork | oldNetwork);
        }
    };
    /**
     * Guarded by synchronizing on the set itself; because it is a HashSet, adding the same
     * listener twice keeps only one entry.
     */
    private final Set<NetworkListener> networkListenerSet = new HashSet<>();

    public interface NetworkListener {
        /**
         * net work state change
         *
         * @param value
         */
        void onNetworkChange(boolean value);

        /**
         * Called on every check, whether or not the state changed; the default implementation does
         * nothing.
         */
        default void onNetworkUpdate(boolean value) {

        }
    }

    public static NetworkAvailable getInstance() {
        if (instance == null) {
            synchronized (NetworkAvailable.class) {
                if (instance == null) {
                    // Built from the application context supplied by ServiceInitializer.
                    instance = new NetworkAvailable(ServiceInitializer.getAppContext());
                }
            }
        }
        return instance;
    }

    private NetworkAvailable(Context context) {
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        networkCallback = new ConnectivityManager.NetworkCallback() {

            @Override
            public void onAvailable(Network network) {
                if (network == null) {
                    TUIChatLog.e(TAG, "onAvailable:network == null.");
                    return;
                }

                TUIChatLog.d(TAG, "onAvailable:" + network);
                updateNetworkStatus();
            }

            @Override
            public void onLost(Network network) {
                if (network == null) {
                    TUIChatLog.e(TAG, "onLost:network == null.");
                    return;
                }
                TUIChatLog.e(TAG, "onLost:" + network);
                updateNetworkStatus();

            }

            @Override
            public void onUnavailable() {
                super.onUnavailable();
                TUIChatLog.d(TAG, "onUnavailable");
                updateNetworkStatus();
            }

            @Override
            public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
                super.onCapabilitiesChanged(network, networkCapabilities);
                Log.d(TAG, "onCapabilitiesChanged ");
                updateNetworkStatus();
            }
        };
        // The initial state comes from the first probe alone, read synchronously before the
        // callback is registered.
        isNetworkAvailable = NetworkUtils.isNetworkConnected(connectivityManager);
        NetworkRequest networkRequest = (new NetworkRequest.Builder())
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET).build();

        connectivityManager.registerNetworkCallback(networkRequest, networkCallback);
    }

    public boolean isNetworkConnected() {
        return isNetworkAvailable;
    }

    public void queryNow() {
        updateNetworkStatus();
    }

    public void addAccessibilityListener(NetworkListener listener) {
        synchronized (this.networkListenerSet) {
            try {
                // A new listener is told the current state at once through both methods before it
                // joins the set; if either call throws, the error is logged and the listener is
                // not added.
                listener.onNetworkChange(this.isNetworkAvailable);
                listener.onNetworkUpdate(this.isNetworkAvailable);
                this.networkListenerSet.add(listener);
            } catch (Throwable e) {
                TUIChatLog.e(TAG, "addAccessibilityListener error " + e.getLocalizedMessage());
            }

        }
    }

    public void removeAccessibilityListener(NetworkListener listener) {
        synchronized (this.networkListenerSet) {
            try {
                // Removing a listener that is not in the set does nothing.
                this.networkListenerSet.remove(listener);
            } catch (Throwable e) {
                TUIChatLog.e(TAG, "removeAccessibilityListener error " + e.getLocalizedMessage());
            }

        }
    }

    public void release() {
        // Locks the class so release cannot interleave with getInstance creating an instance;
        // afterwards, callers still holding the old object keep one whose callback is
        // unregistered.
        synchronized (NetworkAvailable.class) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
            instance = null;
        }
    }

    private void updateNetworkStatus() {
        // Removing the pending runnable first restarts the one-second wait, so five events spread
        // within one second produce a single check one second after the last of them.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 1000);
    }


    /**
     * 更新网络状态
     */
    private void updateNetworkState(boolean newState) {
        HashSet<NetworkListener> check;
        synchronized (this.networkListenerSet) {
            // Copies the set under the lock so listeners run without holding it and may add or
            // remove themselves during their callbacks.
            check = new HashSet<>(this.networkListenerSet);
        }
        for (NetworkListener e : check) {
            e.onNetworkUpdate(newState);
        }

        // The stored value is updated before onNetworkChange fires, so a listener that calls
        // isNetworkConnected inside the callback already sees the new state.
        if (this.isNetworkAvailable != newState) {
            this.isNetworkAvailable = newState;
            TUIChatLog.d(TAG, "network state changed:" + (newState ? "Connected" : "Disconnected"));

            for (NetworkListener e : check) {
                e.onNetworkChange(newState);
            }
        }
    }
}
