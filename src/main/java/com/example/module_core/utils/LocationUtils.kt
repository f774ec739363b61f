/*
 * Obtains a device location fix, stores its coordinates and address parts in LocationBeanUtils,
 * MyApp and shared preferences, and maps the province to one of three region codes. location()
 * starts LocationManagerHelper, whose success callback feeds locationSuccess(), which notifies the
 * CallBack and then stops the helper. The companion object keeps the region code in the preference
 * spf_location. Its setter takes a province name and stores BJ, GZ or SH, while its getter and the
 * derived properties read that code back. A region is derived only while no code is stored yet, so
 * later fixes update the coordinates but keep the region.
 */
package com.example.module_core.utils

import android.content.Context
import android.location.Location
import com.blankj.utilcode.util.LogUtils
import com.example.module_core.app.MyApp
import com.example.module_core.bean.LocationCityBean
import com.example.module_core.helper.LocationManagerHelper
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * mContext is passed to LocationManagerHelper.getInstance on every start and stop.
 */
class LocationUtils(var mContext: Context) {
    /**
     * Single receiver of results, written by setCallBack and by the callBack property; when it is
     * null, fixes are still stored but no one is notified.
     */
    var listener: CallBack? = null
    var count = 0//定位次数
    /**
     * When true, locationSuccess drops the fix entirely, storing nothing and skipping release().
     */
    var isTimeOut = false//是否超时
        /**
         * The renamed setter avoids a JVM signature clash with the explicit setTimeOut(Boolean)
         * below.
         */
        @JvmName("setTimeOutValue") set

    /** 同 isTimeOut 的写入，供 setTimeOut() 写法调用 */
    fun setTimeOut(timeOut: Boolean) {
        isTimeOut = timeOut
    }

    /** 同 setCallBack()，供属性写法调用 */
    var callBack: CallBack?
        get() = listener
        /**
         * Renamed for the same reason: the default setter name would clash with
         * setCallBack(CallBack?).
         */
        @JvmName("setCallBackValue") set(value) {
            listener = value
        }

    fun location() {
        LocationManagerHelper.getInstance(mContext).startLocation(object :
            com.example.module_core.helper.LocationManagerHelper.LocationCallback {
            override fun onLocationSuccess(
                location: Location,
                addressInfo: com.example.module_core.helper.LocationManagerHelper.AddressInfo
            ) {
                val latitude = location.latitude
                val longitude = location.longitude
                val province = addressInfo.province
                val city = addressInfo.city
                val district = addressInfo.district
                val street = addressInfo.street

                LogUtils.d(TAG, "纬度：$latitude，经度：$longitude")
                LogUtils.d(TAG, "地址：$province-$city-$district")
                // Passes district as the country argument and null as the address, so the stored
                // address falls back to province followed by city.
                locationSuccess(latitude, longitude, province, city, district, null)
                // Stops the helper here as well, because locationSuccess returns before reaching
                // release() when isTimeOut is set.
                LocationManagerHelper.getInstance(mContext).stopLocation()
            }

            override fun onLocationFailed(errorMsg: String) {
                LogUtils.d(TAG, "定位失败：$errorMsg")
                // 定位失败处理
                locationError()
            }
        })
    }

    /***
     * 定位成功
     */
    fun locationSuccess(
        latitude: Double,
        longitude: Double,
        province: String,
        city: String?,
        country: String?,
        address: String?
    ) {
        if (isTimeOut) {
            return
        }
        LogUtils.i(
            TAG, "latitude->$latitude   longitude->$longitude  province->$province  city->" +
                    "$city  country->$country "
        )
        LocationBeanUtils.longitude = longitude
        LocationBeanUtils.latitude = latitude
        LocationBeanUtils.province = province
        LocationBeanUtils.city = city ?: province
        LocationBeanUtils.country = country
        LogUtils.i(TAG, "当前城市", location)
        // An empty stored code means no region has been chosen yet, so only the first accepted fix
        // derives one.
        if ("" == location) {
            LogUtils.i(TAG, "无定位")
            // Goes through the companion setter, which turns the province text into BJ, GZ or SH
            // instead of storing the text itself.
            location = province
            beforeLocation = ""
            // The region code is already saved when this callback fires.
            if (listener != null) {
                listener!!.locationSuccess()
            }
            LogUtils.i(TAG, "location->$location")
            // An empty change_base_url event is posted only when the newly derived code is BJ or
            // GZ.
            if (!nowIsSH()) {
                LiveEventBus.get<Any>("change_base_url").post("")
            }
        }
        MyApp.getInstance().PROVINCE_CITY = address ?: "$province$city"
        MyApp.getInstance().LOCATION_LAT = latitude.toString()
        MyApp.getInstance().LOCATION_LNG = longitude.toString()

        AsShardPreUtils.getInstant().setStrPreference("as+province_city", address ?: "$province$city")
        AsShardPreUtils.getInstant().setStrPreference("as_deviceLat", latitude.toString() + "")
        AsShardPreUtils.getInstant().setStrPreference("as_deviceLng", longitude.toString() + "")

        // location() fires after every accepted fix, once the coordinates and preferences are
        // written.
        if (listener != null) {
            listener!!.location()
        }

        release()
    }

    /***
     * 定位失败时
     */
    private fun locationError() {

    }

    fun release() {
        LocationManagerHelper.getInstance(mContext).stopLocation()
    }

    /**
     * Both methods run on the thread that delivers the helper's success callback; neither receives
     * the coordinates, which callers read from the stored values.
     */
    interface CallBack {
        fun location()
        fun locationSuccess()
    }

    fun setCallBack(listener: CallBack?) {
        this.listener = listener
    }



    companion object {
        private const val TAG = "LocationUtils"
        const val LOCATION_BEIJING = "BJ"
        const val LOCATION_SHANGHAI = "SH"
        const val LOCATION_GUANGZHOU = "GZ"

        /**
         * Asymmetric property: reading returns the stored region code, but writing expects a
         * province name and stores the code derived from it.
         */
        var location: String
            @JvmName("locationValue") get() {
                return AsShardPreUtils.getInstant().getStrPreferenceByParamName("spf_location")
            }
            @JvmName("setLocationValue") set(province) {
                // A bean cached under AS_LOCATION_BEAN replaces the built-in default province
                // lists.
                var obj = AsShardPreUtils.getInstant().getBean("AS_LOCATION_BEAN")
                var locationCityBean: LocationCityBean
                LogUtils.i("hththt","obj->$obj")
                if (obj == null) {
                    // The default JSON gives the BJ and GZ keys a list of provinces each; SH has
                    // no list and acts as the fallback.
                    locationCityBean = Gson().fromJson(
                        "{\"GZ\":[\"广东\",\"云南\",\"贵州\",\"广西\",\"海南\",\"重庆\"],\"BJ\":[\"北京\",\"天津\",\"河北\",\"甘肃\",\"黑龙江\",\"辽宁\",\"内蒙古\",\"吉林\",\"宁夏\",\"青海\",\"新疆\",\"山西\"]}",
                        LocationCityBean::class.java
                    )
                }else{
                    locationCityBean = obj as LocationCityBean
                }
                LogUtils.i("hththt","locationCityBean->$locationCityBean")
                // BJ is checked before GZ, so text matching entries from both lists becomes BJ.
                // Matching uses contains, so the literal codes also match: setLocation("GZ")
                // stores GZ.
                for(prov in locationCityBean.BJ){
                    if (province.contains(prov)||province.contains("BJ")){
                        AsShardPreUtils.getInstant().setStrPreference("spf_location", "BJ")
                        return
                    }
                }
                for(prov_gz in locationCityBean.GZ){
                    if (province.contains(prov_gz)||province.contains("GZ")){
                        AsShardPreUtils.getInstant().setStrPreference("spf_location", "GZ")
                        return
                    }
                }
                // Reached when nothing matched, including for an empty province string.
                AsShardPreUtils.getInstant().setStrPreference("spf_location", "SH")

            }
        /**
         * Backed by the before_location preference; locationSuccess resets it to empty when it
         * first derives a region.
         */
        var beforeLocation: String?
            get() =
                AsShardPreUtils.getInstant().getStrPreferenceByParamName("before_location")
            set(location) {
                AsShardPreUtils.getInstant().setStrPreference("before_location", location)
            }
        /***
         * 值为 北京 广州 上海
         * @return location
         */
        val locationName: String
            /**
             * Any stored value other than BJ or GZ, including an empty one, reads as 上海.
             */
            @JvmName("locationNameValue") get() = if (Companion.location == LOCATION_BEIJING) {
                "北京"
            } else if (Companion.location == LOCATION_GUANGZHOU) {
                "广州"
            } else {
                "上海"
            }

        /***
         * 值为 BJ GZ SH
         * @return location
         */
        val locationSx: String
            /**
             * An empty stored value yields SH here, while nowIsSH() compares the raw value and
             * returns false for it.
             */
            @JvmName("locationSxValue") get() = if (Companion.location == LOCATION_BEIJING) {
                "BJ"
            } else if (Companion.location == LOCATION_GUANGZHOU) {
                "GZ"
            } else {
                "SH"
            }

        /** 同 location、locationName、locationSx 属性，供 getXxx()/setXxx() 写法调用 */
        @JvmStatic
        fun getLocation(): String = location

        /**
         * Java callers pass a province name here, which the property setter maps to a region code.
         */
        @JvmStatic
        fun setLocation(province: String) {
            location = province
        }

        @JvmStatic
        fun getLocationName(): String = locationName

        @JvmStatic
        fun getLocationSx(): String = locationSx

        /***
         * 当前是否为上海
         * @return boolean
         */
        fun nowIsSH(): Boolean {
            // Compares the raw preference value, so it is false until a region has been stored.
            return if (LOCATION_SHANGHAI == Companion.location) true else false
        }

        /***
         * 当前是否为北京
         * @return boolean
         */
        fun nowIsBJ(): Boolean {
            return if (LOCATION_BEIJING == Companion.location) true else false
        }

        /***
         * 当前是否为广州
         */
        fun nowIsGZ(): Boolean {
            return if (LOCATION_GUANGZHOU == Companion.location) true else false
        }


    }
}
