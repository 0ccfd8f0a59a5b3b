/*
 * Runs a single Baidu location client per process and turns each successful fix into shared city
 * state. Construction sets up the SDK, the client with its cached option, a result listener and a
 * foreground listener. start() then launches a fix at most every five minutes. The listener cleans
 * up the place names, writes them to preferences, posts them to live data and the event bus, and
 * stops the client. The companion's lock guards both instance creation and every start() and
 * stop() call.
 */
package cn.com.elrotor.mobile.baidumap

import android.text.TextUtils
import androidx.lifecycle.LifecycleObserver
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.foreground.ForegroundManager
import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.mobile.common.livedata.ChangeCityColumnLiveData
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.common.utils.DexterExt
import cn.com.elrotor.mobile.network.environment.LocationSuccessEvent
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.CoordType
import com.baidu.mapapi.SDKInitializer

class BaiduLocationManager : LifecycleObserver, ForegroundManager.Listener {
    private val tag: String = "BaiduLocationManager"
    /**
     * Epoch millis of the last start() that really launched the client; the initial 0 lets the
     * first call through.
     */
    private var lastRequestTime: Long = 0
    private var option: LocationClientOption? = null
    private var client: LocationClient? = null

    companion object {
        private var instance: BaiduLocationManager? = null
        private val locLock: Any = Any()

        fun getOrCreateInstance(): BaiduLocationManager {
            // The first call builds the manager, which also initializes the SDK and registers for
            // foreground changes.
            synchronized(locLock) {
                if (instance == null) {
                    instance = BaiduLocationManager()
                }
            }
            return instance!!
        }
    }


    init {
        // The SDK is initialized and set to BD09LL before the client is built, matching the
        // "bd09ll" type that getOption() sets.
        SDKInitializer.initialize(ComposeBaseApplication.instance)
        SDKInitializer.setCoordType(CoordType.BD09LL)
        if (client == null) {
            client = LocationClient(ComposeBaseApplication.instance)
            client!!.locOption = getOption()

            client!!.registerLocationListener(object : BDAbstractLocationListener() {
                override fun onReceiveLocation(location: BDLocation?) {
                    // Only GPS, offline and network fixes are used; a null location or any other
                    // type just stops the client and leaves the stored city unchanged.
                    if (location != null && (location.locType == BDLocation.TypeGpsLocation || location.locType == BDLocation.TypeOffLineLocation || location.locType == BDLocation.TypeNetWorkLocation)) {
                        val address = location.addrStr
                        val country = location.country
                        var province = location.province
                        var city = location.city
                        val district = location.district
                        val street = location.street
                        val cityCode = location.adCode
                        val latitude = location.latitude.toString()
                        val longitude = location.longitude.toString()
                        if (!TextUtils.isEmpty(city)) {
                            // replace removes every 市 in the name, so 长沙市 becomes 长沙; any name
                            // that then contains 湘西 is cut to exactly 湘西.
                            city = city!!.replace("市", "")
                            if (city.contains("湘西")) {
                                city = "湘西"
                            }
                        }
                        if (!TextUtils.isEmpty(province)) {
                            province = province!!.replace("省", "")
                        }
                        // The success event needs a non-empty city, but the preference write and
                        // live-data post below run even when city is empty or null.
                        if (!TextUtils.isEmpty(city)) {
                            RxBus.getInstance().post(LocationSuccessEvent())
                        }

                        SharedPreferencesTools.setCurrentCity(
                            country,
                            latitude,
                            longitude,
                            province,
                            city,
                            city,
                            district,
                            address,
                            cityCode
                        )
                        ChangeCityColumnLiveData.getInstance().postCityAndDistrict(city, district)
                        // Stopping after every result, good or bad, means each start() handles at
                        // most one fix.
                        stop()
                    } else {
                        stop()
                    }
                }
            })
        }
        ForegroundManager.getInstance()
            .addListener(this)
    }

    public fun getOption(): LocationClientOption? {
        // The option is built once and cached, so later calls return the same object; init calls
        // this, so the option exists from construction.
        if (option == null) {
            option = LocationClientOption()
            option!!.locationMode = LocationClientOption.LocationMode.Hight_Accuracy
            option!!.setCoorType("bd09ll")
            option!!.setScanSpan(0)
            option!!.setIsNeedAddress(true)
            option!!.setIsNeedLocationDescribe(true)
            option!!.setNeedDeviceDirect(false)
            option!!.setLocationNotify(false)
            option!!.setIgnoreKillProcess(true)
            option!!.setIsNeedLocationDescribe(false)
            option!!.setIsNeedLocationPoiList(false)
            option!!.SetIgnoreCacheException(false)
            option!!.setOpenGps(true)
            option!!.setIsNeedAltitude(false)
        }
        return option
    }

    fun stop() {
        synchronized(locLock) {
            client?.stop()
        }
    }

    fun start() {
        synchronized(locLock) {
            //5分钟定位一次
            if (System.currentTimeMillis() - lastRequestTime > 300000) {
                if (client != null && !client!!.isStarted) {
                    // The timestamp moves only when the client really starts, so calls skipped
                    // while it is already running don't push the window forward.
                    lastRequestTime = System.currentTimeMillis()
                    client!!.start()
                }
            }
        }
    }

    override fun onBecameBackground() {
    }

    override fun onBecameForeground() {
        // Each return to the foreground checks location permission against the current activity;
        // start() runs only on grant and still obeys the five-minute throttle.
        DexterExt.checkLocationPermission(
            ForegroundManager.getInstance().getCurrentActivity(),
            object : DexterExt.CheckPermissionCallback {
                override fun onDenied() {}
                override fun onGranted() {
                    start()
                }
            }
        )
    }
}
