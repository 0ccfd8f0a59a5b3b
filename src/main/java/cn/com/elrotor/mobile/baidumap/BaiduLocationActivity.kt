/*
 * Picks a nearby place. onCreate sets up the list, registers a location listener and asks for
 * location permission. Only a grant starts the client; its first callback stops it and, for a
 * usable fix, starts a nearby place search. The search result fills the adapter and selects the
 * first entry, and the title bar's right button returns the selected place. The client is stopped
 * again on destroy.
 */
package cn.com.elrotor.mobile.baidumap

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity
import cn.com.elrotor.mobile.common.R
import cn.com.elrotor.mobile.common.utils.DexterExt
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiDetailResult
import com.baidu.mapapi.search.poi.PoiDetailSearchResult
import com.baidu.mapapi.search.poi.PoiIndoorResult
import com.baidu.mapapi.search.poi.PoiNearbySearchOption
import com.baidu.mapapi.search.poi.PoiResult
import com.baidu.mapapi.search.poi.PoiSearch

/**
 * 选择位置 (LocationService.requestLocationPermission, route /map//choicelocation): locates the device, lists the
 * places near it (LocationRvAdapter, one selected) and hands the chosen one back as "name" and "address".
 */
class BaiduLocationActivity : BaseSlideBackActivity(), View.OnClickListener, OnGetPoiSearchResultListener {
    /**
     * Starts with an empty list; search results replace its data later.
     */
    private val adapter = LocationRvAdapter(R.layout.item_location_rv, ArrayList())
    /**
     * Lazy, so findViewById runs only after setContentView.
     */
    private val tips by lazy { findViewById<TextView>(R.id.location_tips)!! }
    /**
     * Created on first use, with the application context.
     */
    private val client by lazy { LocationClient(applicationContext) }
    private val poiSearch = PoiSearch.newInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_baidu_location)
        initCommonTitleBar("选择位置", this)
        findViewById<RecyclerView>(R.id.location_rv)!!.also {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
        }
        // A tap only moves the selection; returning the place waits for the title bar's right
        // button.
        adapter.setOnItemClickListener { _, _, position -> adapter.selectedPosition = position }
        poiSearch.setOnGetPoiSearchResultListener(this)
        // The location option comes from the shared BaiduLocationManager instance.
        client.locOption = BaiduLocationManager.getOrCreateInstance().getOption()
        client.registerLocationListener(object : BDAbstractLocationListener() {
            override fun onReceiveLocation(location: BDLocation?) {
                // Stops at the first callback, so one fix leads to at most one search.
                client.stop()
                // Only GPS, offline and network fix types count; a null location or any other type
                // shows the failure tip and searches nothing.
                if (location == null || (location.locType != BDLocation.TypeGpsLocation && location.locType != BDLocation.TypeOffLineLocation
                            && location.locType != BDLocation.TypeNetWorkLocation)) {
                    tips.text = "定位失败，请检查定位权限后重试"
                    return
                }
                // Searches within 1000 m around the fix and asks for the first page of up to 20
                // places.
                poiSearch.searchNearby(PoiNearbySearchOption().keyword("小区\$写字楼\$学校\$商场\$酒店")
                    .location(LatLng(location.latitude, location.longitude)).radius(1000).pageCapacity(20).pageNum(0))
            }
        })
        DexterExt.checkLocationPermission(this, object : DexterExt.CheckPermissionCallback {
            // The client starts only after permission is granted; a denial just shows the tip.
            override fun onGranted() = client.start()
            override fun onDenied() {
                tips.text = "定位失败，请检查定位权限后重试"
            }
        })
    }

    override fun onGetPoiResult(result: PoiResult?) {
        val places = result?.allPoi.orEmpty()
        // The tip becomes visible only when nothing was found; its text is set either way.
        tips.visibility = if (places.isEmpty()) View.VISIBLE else View.GONE
        tips.text = "附近没有找到地点"
        adapter.setNewData(places)
        // The first place becomes the selection after each new result.
        adapter.selectedPosition = 0
    }

    /**
     * Only the nearby search result is used; the detail and indoor callbacks do nothing.
     */
    override fun onGetPoiDetailResult(result: PoiDetailResult?) {}

    override fun onGetPoiDetailResult(result: PoiDetailSearchResult?) {}

    override fun onGetPoiIndoorResult(result: PoiIndoorResult?) {}

    override fun onClick(v: View) {
        when (v.id) {
            R.id.common_left -> finish()
            // With no selected item, nothing happens and the screen stays open.
            R.id.common_right_text -> adapter.getSelectedItem()?.let {
                // The caller reads the place from the extras "name" and "address".
                setResult(RESULT_OK, Intent().putExtra("name", it.name).putExtra("address", it.address))
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the client in case no fix arrived before the screen closed.
        client.stop()
    }
}
