/*
 * Shows the detail page for one place, taken from one of two sources: a PoiInfo passed as JSON in
 * the "poiItem" extra, or a store record fetched over the network when that extra is numeric.
 * onCreate picks the source and sets fromRemote, then calls init, which builds the photo banner
 * and then calls bindPoiDetail to fill the text fields and the shared phones list. Later clicks
 * read phones to dial, or read poiInfo or localDetail for coordinates to start driving navigation
 * in an external map app. fromRemote must be set before init runs, because init, bindPoiDetail and
 * the navigation click all branch on it.
 */
package com.evnedor.wxhn.gaodemap.lifeservice

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Pair
import android.view.View
import androidx.viewpager.widget.ViewPager
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.utils.GsonUtils
import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity
import cn.com.elrotor.mobile.base.util.ImmersedStatusbarUtils
import cn.com.elrotor.mobile.base.widget.MyToast
import cn.com.elrotor.mobile.common.utils.MathUtil
import cn.com.elrotor.mobile.network.observerv2.BaseObserver
import cn.com.elrotor.mobile.network.xhncloud.ApixhncloudApi
import cn.com.elrotor.mobile.wxhn.statistical.Monitor
import com.baidu.mapapi.search.core.PoiInfo
import com.evnedor.wxhn.gaodemap.R
import com.evnedor.wxhn.gaodemap.api.LocalPoiDetailBean
import com.evnedor.wxhn.gaodemap.api.QxrmtApiInterface
import com.evnedor.wxhn.gaodemap.databinding.ActivityPoiDetailBinding
import com.tmall.ultraviewpager.UltraViewPager

class PoiDetailActivity : BaseSlideBackActivity(), View.OnClickListener {
    private var poiInfo: PoiInfo? = null
    private var fromRemote: Boolean = false//是否从接口拿到数据
    private var localDetail: LocalPoiDetailBean? = null//本地详情信息  是从接口拿到的信息
    private lateinit var bannerAdapter: PoiBannerViewAdapter
    private lateinit var viewBinding: ActivityPoiDetailBinding
    /**
     * Filled only by bindPoiDetail and read by the phone click, so dialing does nothing until the
     * detail has been bound.
     */
    private val phones = arrayListOf<String>()
    /**
     * Used both for the install check and as the intent's target package, so the direction URI is
     * only sent to that app.
     */
    private val mapPackage = "com.baidu.BaiduMap"

    /**
     * 开始百度地图导航
     */
    private fun startBaiduNavigation(context: Context, sourceApplication: String, poiname: String?,
                                     lat: String?, lon: String?, dev: String?, style: String?) {
        try {
            val intent = Intent()
            // The destination is written as "name|latlng:lat,lon". For example, name "Cafe", lat
            // "28.1" and lon "112.9" give "destination=Cafe|latlng:28.1,112.9", and the src value
            // is the main process name.
            intent.data = Uri.parse("baidumap://map/direction?" +
                    "destination=$poiname|latlng:" + lat + "," + lon +
                    "&coord_type=bd09ll&mode=driving&sy=3&index=0&target=1&src=${ComposeBaseApplication.instance!!.getMainProcessName()}")
            intent.setPackage(mapPackage)
            context.startActivity(intent)
        } catch (e: Exception) {
            // Any exception from parsing or launching is printed, not rethrown, so a failed launch
            // leaves the page as it is.
            e.printStackTrace()
        }
    }

    /**
     * 初始化Banner
     */
    private fun initBanner(photos: List<Photo>?) {
        // Hides the pager for a null or empty list; the local source always reaches this branch by
        // passing an empty list.
        if (photos == null || photos.isEmpty()) {
            viewBinding.ultraViewPager.visibility = View.GONE
            return
        }
        bannerAdapter = PoiBannerViewAdapter(mContext, photos as ArrayList<Photo>)
        viewBinding.ultraViewPager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL) //横向模式
        // The pager is set to loop endlessly and to auto-scroll every 5000 ms.
        viewBinding.ultraViewPager.setInfiniteRatio(100)
        viewBinding.ultraViewPager.setAutoScroll(5000)//自动滚动
        viewBinding.ultraViewPager.setInfiniteLoop(true)//无限循环
        viewBinding.ultraViewPager.adapter = bannerAdapter//适配器
        viewBinding.ultraViewPager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                if (!photos.isEmpty()) {
                    // The indicator counts from one against the photo count, for example "3/5".
                    viewBinding.tvBannerIndicator.text = (viewBinding.ultraViewPager.currentItem + 1).toString() + "/" + photos.size
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}

        })
        if (!photos!!.isEmpty()) {
            // Shows "1/n" before any page change fires, so the indicator is filled from the start.
            viewBinding.tvBannerIndicator.text = "1/" + photos.size
        } else {
            viewBinding.tvBannerIndicator.visibility = View.GONE
            viewBinding.headContentLayout.visibility = View.GONE
        }
    }

    private fun bindPoiDetail() {
        initCommonTitleBar("详情", this)
        // The distance text comes straight from the caller's intent; if it is missing, the field
        // is blank.
        val distance = intent.getStringExtra("distance")
        viewBinding.tvDistance.text = distance ?: ""
        if (!fromRemote) {
            viewBinding.tvTitle.text = poiInfo?.name
            viewBinding.tvTypeDes.text = poiInfo?.poiDetailInfo?.tag?.replace(";", " | ")
            // A missing overall rating gives zero stars.
            val rating = poiInfo?.poiDetailInfo?.overallRating?.toFloat() ?: 0f
            viewBinding.rating.rating = rating
            viewBinding.tvLocationDescribe.text = poiInfo?.address ?: ""
            // Baidu phone numbers are split on ";" only; empty entries are dropped.
            phones.addAll(poiInfo?.phoneNum?.split(";")?.filter { it.isNotEmpty() } ?: arrayListOf())
        } else {
            viewBinding.tvTitle.text = localDetail?.data?.name
            viewBinding.tvTypeDes.text = localDetail?.data?.keys
            val score = localDetail?.data?.score
            // A null score shows as zero stars.
            if (score == null) {
                viewBinding.rating.rating = 0f
            } else {
                viewBinding.rating.rating = score!!
            }
            viewBinding.tvLocationDescribe.text = localDetail?.data?.address
            if (!TextUtils.isEmpty(localDetail?.data?.mobile)) {
                // Full-width commas, full-width semicolons and ASCII semicolons are all changed to
                // commas in the bean itself. For example, "111；222;333" becomes "111,222,333",
                // which then splits into three numbers.
                localDetail?.data?.let { data ->
                    data.mobile = data.mobile?.replace("，", ",")
                    data.mobile = data.mobile?.replace("；", ",")
                    data.mobile = data.mobile?.replace(";", ",")
                }
            }
            phones.addAll(localDetail?.data?.mobile?.split(",")?.filter { it.isNotEmpty() } ?: listOf())
        }
        for (index in 0 until  phones.size) {
            // The numbers are joined with line breaks. For example, ["111","222"] shows as
            // "111\n222".
            if( index <= 0) viewBinding.tvTell.text = phones[0] else viewBinding.tvTell.text = viewBinding.tvTell.text.toString() + "\n" + phones[index]
        }
        viewBinding.ivTell.setOnClickListener(this)
        viewBinding.navigationId.setOnClickListener(this)


        // For the local source localDetail is null, so the id is sent as the text "null" and the
        // name as null.
        val storeIdParam = localDetail?.data?.id.toString()
        val storeNameParam = localDetail?.data?.name
        Monitor.getInstance().onEvent("life_service_store_detail", Monitor.buildParams(*arrayOf(
                Pair("store_id", storeIdParam),
                Pair("store_name", storeNameParam)
        )))
    }


    /**
     * 检查手机上面是否安装指定的软件
     */
    private fun isPackageInstalled(context: Context, packageName: String): Boolean {
        /**1.获取APP的包管理器*/
        val manager = context.packageManager
        // Collects every installed package name and checks whether the given name is among them.
        val allInstalledPackages = manager.getInstalledPackages(0)
        val packages: MutableList<String?> = ArrayList()
        for (i in allInstalledPackages.indices) {
            packages.add(allInstalledPackages[i].packageName)
        }
        return if (packages!!.contains(packageName)) true else false
    }

    private fun init() {
        // Only the remote source has pictures. When the fetched bean or its picture list is null,
        // initBanner is skipped and the pager keeps its layout visibility.
        if (fromRemote) {
            localDetail?.let {
                it.data?.pictures?.let {
                    var photos = mutableListOf<Photo>()
                    it.forEach {
                        photos.add(
                                Photo(it.name, it.url)
                        )
                    }
                    initBanner(photos)
                }
            }
        } else {
            initBanner(arrayListOf())
        }
        // Bound after the banner in both branches.
        bindPoiDetail()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.common_left -> finish()
            R.id.iv_tell -> {
                // No numbers does nothing, one number dials it directly, and two or more open a
                // chooser dialog.
                if (phones.size <= 1) {
                    if (phones.isNotEmpty()) {
                        PoiTellDialog.dialNumber(mContext, phones[0])
                    }
                } else {
                    PoiTellDialog.showTellDialog(mContext, phones)
                }
            }
            R.id.navigation_id -> {
                // Without the map app installed, only a toast is shown.
                if (isPackageInstalled(this, mapPackage)) {
                    if (!fromRemote) {
                        // Coordinates are turned into strings for the URI; the local source takes
                        // them from poiInfo, the remote source from the fetched store data.
                        startBaiduNavigation(this, getString(R.string.app_name), poiInfo!!.name, poiInfo!!.location.latitude.toString() + "", poiInfo!!.location.longitude.toString() + "", "1", "2")
                    } else {
                        startBaiduNavigation(this, getString(R.string.app_name), localDetail!!.data!!.name, localDetail!!.data!!.latitude.toString() + "", localDetail!!.data!!.longitude.toString() + "", "1", "2")
                    }
                } else {
                    MyToast.show(this, "请您安装百度地图后进行导航。")
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityPoiDetailBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        ImmersedStatusbarUtils.initAfterSetContentViewForActivity(this, true, false, findViewById(R.id.poi__detail_activity_ll))
        val poiJson = intent.getStringExtra("poiItem")
        // An empty or missing extra leaves the page unbound.
        if (!TextUtils.isEmpty(poiJson)) {
            poiInfo = GsonUtils.fromJsonClass(poiJson, PoiInfo::class.java)
            // A PoiInfo parsed from the JSON means the local source, which binds at once;
            // otherwise a numeric extra is treated as a store id.
            if (poiInfo != null) {
                //百度地图
                init()
            } else if (MathUtil.isNumeric(poiJson)) {
                fromRemote = true
                // The store is requested with the app id and the numeric extra. onData stores the
                // result before calling init, because init and bindPoiDetail read localDetail.
                ApixhncloudApi.createService6(QxrmtApiInterface::class.java).getStoreInfo(ComposeBaseApplication.instance!!.getString(R.string.appid), poiJson).subscribe(
                        BaseObserver(null,
                                object : MvvmNetworkObserver<LocalPoiDetailBean> {
                                    override fun onData(t: LocalPoiDetailBean?, isFromCache: Boolean) {
                                        this@PoiDetailActivity.localDetail = t
                                        init()
                                    }

                                    override fun onError(throwable: ResponseThrowable) {
                                        // On error only a toast is shown, so the page stays
                                        // unbound.
                                        MyToast.show(mContext, throwable.message)
                                    }
                                }))
            } else {
                MyToast.show(mContext, "信息错误")
            }
        }
    }
}
