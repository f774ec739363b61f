/*
 * Wraps the platform LocationManager in a process-wide singleton. It requests updates from
 * whichever of the GPS and network providers are enabled, reverse-geocodes each fix and reports it
 * to a single registered callback. startLocation stores the callback and registers the shared
 * listener on the main looper. Each fix is geocoded on one background thread, and the result is
 * posted back to the main thread. stopLocation unregisters the listener and clears the callback,
 * so results still in flight after that are dropped.
 */
package com.example.module_core.helper

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import java.io.IOException
import java.util.Locale
import java.util.concurrent.Executors

/**
 * The constructor is private, so instances come only from getInstance. getInstance passes the
 * application context, so the singleton holds no Activity.
 */
class LocationManagerHelper private constructor(private val context: Context) {


    private val locationManager by lazy {
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }
    /**
     * Only the most recent caller of startLocation receives results; a later call replaces the
     * earlier callback.
     */
    private var locationCallback: LocationCallback? = null


    private var currentLocation: Location? = null
    /**
     * With a single worker thread, geocoding requests run one at a time in arrival order.
     */
    private val geocodeExecutor = Executors.newSingleThreadExecutor()
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Updates are delivered on the main looper; reverse geocoding runs on a background thread and
     * the result is posted back to the main thread.
     */
    private val locationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            currentLocation = location
            geocodeExecutor.execute {
                val addressInfo = getAddressFromLocation(location)

                mainHandler.post { locationCallback?.onLocationSuccess(location, addressInfo) }
            }
        }

        override fun onProviderEnabled(provider: String) {}
        // Sent for each provider that is disabled, even while another provider may still deliver
        // fixes.
        override fun onProviderDisabled(provider: String) {
            locationCallback?.onLocationFailed("定位服务已禁用")
        }

        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
    }



    companion object {
        @Volatile
        private var INSTANCE: LocationManagerHelper? = null

        /**
         * Double-checked locking on the volatile INSTANCE creates the helper at most once across
         * threads.
         */
        fun getInstance(context: Context): LocationManagerHelper {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: LocationManagerHelper(context.applicationContext).also {
                    INSTANCE = it
                }
            }
        }
    }

    interface LocationCallback {
        fun onLocationSuccess(location: Location, addressInfo: AddressInfo)
        fun onLocationFailed(errorMsg: String)
    }

    fun startLocation(callback: LocationCallback) {
        locationCallback = callback

        val providers = mutableListOf<String>()
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            providers.add(LocationManager.GPS_PROVIDER)
        }
        if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            providers.add(LocationManager.NETWORK_PROVIDER)
        }

        if (providers.isEmpty()) {
            callback.onLocationFailed("未开启任何定位服务（GPS/网络）")
            return
        }

        // Each enabled provider reports at most every 5000 ms and only after a move of 10 metres,
        // with updates delivered on the main looper.
        try {
            providers.forEach { provider ->
                locationManager.requestLocationUpdates(
                    provider,
                    5000,
                    10f,
                    locationListener,
                    Looper.getMainLooper()
                )
            }
        } catch (e: SecurityException) {
            // A permission failure is reported through the callback instead of being thrown.
            callback.onLocationFailed("定位权限未授予")
        }
    }

    private fun getAddressFromLocation(location: Location): AddressInfo {
        val geocoder = Geocoder(context, Locale.getDefault())
        return try {
            val addresses: List<Address>? = geocoder.getFromLocation(
                location.latitude,
                location.longitude,
                1
            )
            // No match, and an IOException from the geocoder below, both yield an all-empty
            // AddressInfo instead of an error.
            if (addresses.isNullOrEmpty()) {
                AddressInfo.empty()
            } else {
                // Only one result is requested; each missing component becomes an empty string.
                addresses[0].let { address ->
                    AddressInfo(
                        province = address.adminArea ?: "",
                        city = address.locality ?: "",
                        district = address.subLocality ?: "",
                        street = address.thoroughfare ?: "",
                        detailAddress = address.getAddressLine(0) ?: ""
                    )
                }
            }
        } catch (e: IOException) {
            AddressInfo.empty()
        }
    }

    data class AddressInfo(
        val province: String,
        val city: String,
        val district: String,
        val street: String,
        val detailAddress: String
    ) {
        companion object {
            fun empty() = AddressInfo("", "", "", "", "")
        }
    }

    fun stopLocation() {
        locationManager.removeUpdates(locationListener)
        locationCallback = null
    }



}
