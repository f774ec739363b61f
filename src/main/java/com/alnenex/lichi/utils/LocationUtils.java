/*
 * Runs an AMap location request and turns its result into one of three region codes kept in
 * preferences, then refreshes the host URL and posts a base-URL change event. location()
 * configures and starts the client. Its listener records the fix in LocationBeanUtils, MyApp and
 * preferences, picks the region, stops the client and then notifies the optional CallBack. The
 * static helpers read and write the saved region under spf_location and the previous one under
 * before_location, and map the stored code to a display name or short code.
 */
package com.alnenex.lichi.utils;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.blankj.utilcode.util.LogUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.alnenex.common.base.BaseApplication;
import com.alnenex.common.base.BaseViewModel;
import com.example.module_core.app.MyApp;
import com.example.module_core.utils.AppConfigUtils;
import com.example.module_core.utils.UserUtils;

public class LocationUtils {
    /**
     * Each LocationUtils instance owns its own client and option object, which every location()
     * call reconfigures and reuses.
     */
    private AMapLocationClient mLocationClient = new AMapLocationClient(
            BaseApplication.Companion.getInstance());
    public final static String LOCATION_BEIJING = "BJ";
    public final static String LOCATION_SHANGHAI = "SH";
    public final static String LOCATION_GUANGZHOU = "GZ";
    private AMapLocationClientOption mLocationOption = new AMapLocationClientOption();

    public void location(BaseViewModel mainViewModel) {

        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setOnceLocationLatest(false);
        //设置返回地址信息
        mLocationOption.setNeedAddress(true);

        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
        // The listener is attached after startLocation. Each callback ends by stopping the client
        // and then notifying listener.
        mLocationClient.setLocationListener(aMapLocation -> {
            // Error code 0 means a successful fix; any other code goes to the else branch, which
            // keeps the saved region or falls back to SH.
            if (aMapLocation.getErrorCode() == 0) {
                LocationBeanUtils.longitude = aMapLocation.getLongitude();
                LocationBeanUtils.latitude = aMapLocation.getLatitude();
                LocationBeanUtils.cityCode = aMapLocation.getCityCode();
                LocationBeanUtils.cityName = aMapLocation.getCity();
                LocationBeanUtils.province = aMapLocation.getProvince();
                // No saved region yet, so derive it from the fix's province: 广东省 becomes GZ, and
                // an unlisted province such as 浙江省 becomes SH. The user is logged out before the
                // host URL is switched.
                if ("".equals(getLocation())) {
                    LogUtils.e("无定位");
                    setLocation(aMapLocation.getProvince());
                    UserUtils.Companion.getInstance().logout();
                    setBeforeLocation(getLocation());
                    AppConfigUtils.Companion.getInstance().setHostUrl2Location(mainViewModel, "首页", "manual_switch");
                    LiveEventBus.get("change_base_url").post("");
                } else {
                    // An already chosen region takes precedence over the fix. Passing the stored
                    // code back through setLocation keeps it, because BJ and GZ are matched as
                    // codes and every other value, SH included, maps to SH.
                    setLocation(getLocation());
                    setBeforeLocation(getLocation());
                    //更新域名
                    AppConfigUtils.Companion.getInstance().setHostUrl2Location(mainViewModel, "首页", "manual_switch");
                    LiveEventBus.get("change_base_url").post("");
                }
                // 保存定位地址和经纬度
                String addr = aMapLocation.getAddress();
                MyApp.Companion.getInstance().setPROVINCE_CITY(addr);
                MyApp.Companion.getInstance().setLOCATION_LAT(aMapLocation.getLatitude() + "");
                MyApp.Companion.getInstance().setLOCATION_LNG(aMapLocation.getLongitude() + "");
                AsShardPreUtils.getInstant().setStrPreference("as+province_city", addr);
                AsShardPreUtils.getInstant().setStrPreference("as_deviceLat", aMapLocation.getLatitude() + "");
                AsShardPreUtils.getInstant().setStrPreference("as_deviceLng", aMapLocation.getLongitude() + "");
            } else {
                // On failure with nothing saved the region becomes SH; otherwise the saved region
                // is kept.
                if ("".equals(getLocation())) {
                    setLocation(LOCATION_SHANGHAI);
                    LogUtils.e("更改域名" + getLocation());
                } else {
                    setLocation(getLocation());
                    LogUtils.e("更改域名" + getLocation());
                }
                setBeforeLocation(getLocation());
                //更新域名
                AppConfigUtils.Companion.getInstance().setHostUrl2Location(mainViewModel, "首页", "manual_switch");
                LiveEventBus.get("change_base_url").post("");
                LogUtils.e("更改域名" + getLocation());
            }
            mLocationClient.stopLocation();
            // Runs after the region and host URL have been updated, on both the success and the
            // failure path.
            if (listener != null) {
                listener.location();
            }
        });
    }

    //设置当前选中城市
    public static void setLocation(String city) {
        // Matches full province or municipality names and the codes BJ and GZ; any other value,
        // including null, SH and unlisted provinces, stores SH, so this method only writes one of
        // the three codes.
        if ("北京".equals(city) || "北京市".equals(city) || "天津".equals(city) || "天津市".equals(city)
                || "河北省".equals(city) || "甘肃省".equals(city) || "黑龙江省".equals(city)
                || "辽宁省".equals(city) || "内蒙古自治区".equals(city) || "吉林省".equals(city)
                || "宁夏回族自治区".equals(city) || "青海省".equals(city) || "新疆维吾尔自治区".equals(city)
                || "BJ".equals(city)) {
            AsShardPreUtils.getInstant().setStrPreference("spf_location", LOCATION_BEIJING);
        } else if ("广东省".equals(city) || "云南省".equals(city) || "贵州省".equals(city)
                || "海南省".equals(city) || "广西壮族自治区".equals(city) || "GZ".equals(city)) {
            AsShardPreUtils.getInstant().setStrPreference("spf_location", LOCATION_GUANGZHOU);
        } else {
            AsShardPreUtils.getInstant().setStrPreference("spf_location", LOCATION_SHANGHAI);
        }
    }

    //获取当前选中城市
    public static String getLocation() {
        // Returns an empty string until setLocation has run once, because the preference getter
        // defaults to that.
        return AsShardPreUtils.getInstant().getStrPreferenceByParamName("spf_location");
    }

    //获取之前选择城市
    public static String getBeforeLocation() {
        return AsShardPreUtils.getInstant().getStrPreferenceByParamName("before_location");
    }

    //设置之前选择的城市
    public static void setBeforeLocation(String city) {
        // Stores the value as given, without the mapping that setLocation applies.
        AsShardPreUtils.getInstant().setStrPreference("before_location", city);
    }

    //获取当前城市的中文名称
    public static String getLocationName() {
        // Any value other than BJ or GZ, including the empty string before a region is saved,
        // reads as 上海.
        return getLocation().equals(LOCATION_BEIJING) ? "北京" : getLocation().equals(LOCATION_GUANGZHOU) ? "广州" : "上海";
    }

    //获取当前城市的简称
    public static String getLocationSx() {
        // Uses the same fallback as getLocationName: an unset or unknown value returns SH.
        return getLocation().equals(LOCATION_BEIJING) ? LOCATION_BEIJING : getLocation().equals(LOCATION_GUANGZHOU) ? LOCATION_GUANGZHOU : LOCATION_SHANGHAI;
    }

    /**
     * Optional hook invoked at the end of every location callback; when it is null, no
     * notification is sent.
     */
    public CallBack listener;

    public void setCallBack(CallBack callBack) {
        this.listener = callBack;
    }

    public interface CallBack {
        void location();
    }
}
