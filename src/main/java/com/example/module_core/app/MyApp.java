/*
 * Gives static access to the running application object and a main-thread Handler, and holds plain
 * in-memory fields for location, reminded skus and update state. instance is set as early as
 * attachBaseContext, but handler only in onCreate, so getHandler returns null until onCreate has
 * run. getProcessName resolves a name by one of two paths chosen by API level.
 */
package com.example.module_core.app;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.alnenex.common.base.BaseApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用的 Application 基类：全局实例、主线程 Handler，以及本次运行期间的定位和更新信息
 */
public class MyApp extends BaseApplication {

    public static MyApp instance;

    /** 主线程 Handler */
    public static Handler handler;

    /** 定位得到的省市（地址） */
    public String PROVINCE_CITY = "";
    /** 定位得到的纬度 */
    public String LOCATION_LAT = "";
    /** 定位得到的经度 */
    public String LOCATION_LNG = "";

    /** 本次运行中已经提醒过的商品 sku */
    public ArrayList<String> remindedList = new ArrayList<>();

    /** 是否有可用的新版本 */
    private boolean useUpdate = false;
    /** 可用的新版本号 */
    private String updateVersionName = "";

    public static MyApp getInstance() {
        return instance;
    }

    public static Handler getHandler() {
        return handler;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Set here as well as in onCreate so getInstance already works for code that runs between
        // attachBaseContext and onCreate, such as content providers being created.
        instance = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Bound to the main looper, so runnables posted through getHandler from any thread run on
        // the UI thread.
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * 进程名，取不到时为 null
     */
    public String getProcessName(Context context, int pid) {
        // From API 28 the static Application.getProcessName names the current process, so neither
        // context nor pid is consulted on this path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Below API 28 the running processes are scanned for the given pid; a missing
        // ActivityManager, a null list or no matching entry all end in null.
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return null;
    }

    public String getPROVINCE_CITY() {
        return PROVINCE_CITY;
    }

    public String getLOCATION_LAT() {
        return LOCATION_LAT;
    }

    public String getLOCATION_LNG() {
        return LOCATION_LNG;
    }

    /**
     * Returns the list itself, so skus a caller adds go straight into the shared field.
     */
    public ArrayList<String> getRemindedList() {
        return remindedList;
    }

    public boolean isUseUpdate() {
        return useUpdate;
    }

    public void setUseUpdate(boolean useUpdate) {
        this.useUpdate = useUpdate;
    }

    public String getUpdateVersionName() {
        return updateVersionName;
    }

    public void setUpdateVersionName(String updateVersionName) {
        this.updateVersionName = updateVersionName;
    }
}
