/*
 * Shows a promotion record (Huodong) either as a small floating icon or as a big image popup. An
 * instance built with an ImageView takes only the icon path: it loads data.small.pic into the
 * view, sets a click that opens the router and logs an event, and stores through
 * SharedPreferencesTools whether the icon is visible. An instance without the view takes the
 * big-image path instead. That path is gated by shouldShowBig, which checks the day and picture
 * saved after each display. loadCachedHotpot sends a stored JSON copy through the same
 * setHotpotData entry point.
 */
package cn.com.elrotor.mobile.xhnnews.main.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.text.TextUtils
import android.util.Pair
import android.view.View
import android.widget.ImageView
import cn.com.elrotor.mobile.base.preferencefile.SharedPreferencesTools
import cn.com.elrotor.composebase.utils.GsonUtils
import cn.com.elrotor.mobile.common.basicdata.welcome.bean.Huodong
import cn.com.elrotor.mobile.common.router.IntentUtil
import cn.com.elrotor.mobile.common.utils.DateUtil
import cn.com.elrotor.mobile.wxhn.statistical.Monitor
import cn.com.elrotor.mobile.xhnnews.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import java.text.SimpleDateFormat
import java.util.Date

class HotpotManager {
    private var popupView: BasePopupView? = null
    private var context: Context? = null
    private var hotpotView: ImageView? = null

    /**
     * 大图弹窗是否已展示过
     */
    private var hotpotShown = false

    constructor(context: Context) {
        this.context = context
    }

    constructor(context: Context, hotpotView: ImageView) {
        this.context = context
        this.hotpotView = hotpotView
    }

    fun hideHotpot() {
        hotpotView?.visibility = View.GONE
    }

    /**
     * 处理广告
     */
    @SuppressLint("SimpleDateFormat", "CheckResult")
    fun setHotpotData(data: Huodong) {
        //如果有浮窗图标
        hotpotView?.let {
            //获取小图
            val bean = data.small
            // When the context, the small bean or its picture is missing, the icon is hidden and
            // false is stored, so the saved flag matches what is on screen.
            if (context == null || bean == null || TextUtils.isEmpty(bean.pic)) {
                hotpotView?.visibility = View.GONE
                SharedPreferencesTools.setShowHuodong(false)
                return
            }
            //加载网络小图片
            val requestOptions = RequestOptions()
            requestOptions.e(R.drawable.default_pic)
            requestOptions.b(R.drawable.default_pic)
            requestOptions.b()
            // Glide is bound to the application context, so the load is not tied to any Activity
            // lifecycle.
            Glide.with(context!!.applicationContext).asBitmap().load(bean.pic).apply(requestOptions)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        //加载完成后显示图片
                        hotpotView!!.setImageBitmap(resource)
                    }
                })
            hotpotView!!.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    IntentUtil.openRouter(context, bean.router)
                    //监测代码
                    Monitor.getInstance().onEvent("huodong_small_view", Monitor.buildParams(Pair("id", bean.id), Pair("url", bean.url)))

                }

            })
            // The icon is made visible and true is stored before the bitmap arrives; until then
            // the view shows whatever drawable it already had.
            hotpotView!!.visibility = android.view.View.VISIBLE
            SharedPreferencesTools.setShowHuodong(true)
            return
        }

        //相同图片在同一天只显示一次
        val nowDate = SimpleDateFormat("yyyy-MM-dd").format(Date())

        //获取大图
        val bean = data.big
        if (bean == null) {
            return
        }

        if (TextUtils.isEmpty(bean.pic)) {
            return
        }

        //确定今天是否需要显示大图
        val shouldShow = shouldShowBig(nowDate, bean)
        if (!shouldShow) {
            return
        }
        //加载网络图片
        context?.apply {
            Glide.with(this.applicationContext).asBitmap().load(bean.pic).into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {

                    // The popup is built once, around the first bitmap that arrives; later loads
                    // reuse it and do not pass their new bitmap into it.
                    if (popupView == null) {
                        val popupContext = context!!
                        popupView = XPopup.Builder(popupContext)
                            .e(true)
                            .d(false)
                            .asCustom(object : HotspotPopupView(popupContext, BitmapDrawable(popupContext.resources, resource)) {
                                override fun onBigImageClicked() {
                                    data.big.let {
                                        IntentUtil.openRouter(this@HotpotManager.context, it.router)
                                        //监测代码
                                        Monitor.getInstance().onEvent("huodong_big_view", Monitor.buildParams(Pair("id", it.id), Pair("url", it.url)))
                                    }
                                }
                            })
                    }
                    // The day, the picture and hotpotShown are written only in this branch, so
                    // later shouldShowBig calls see a display only if it happened here.
                    if (!popupView!!.D()) {
                        (popupView as HotspotPopupView).H()
                        //存储时间和图片url
                        SharedPreferencesTools.setHuodongDateAndPic(nowDate, data.big.pic)
                        hotpotShown = true
                    }
                }
            })
        }
    }

    /**
     * A new picture always shows. The same picture shows again if no day is stored or the stored
     * day differs. Otherwise it shows only when isAlert is "1" and this instance has not shown it
     * yet. Example: same pic, same day, isAlert "1", hotpotShown false gives true; after one
     * display it gives false.
     */
    @SuppressLint("SimpleDateFormat")
    private fun shouldShowBig(nowDate: String, bean: Huodong.HuodongBean): Boolean {
        val oldDate = SharedPreferencesTools.getHuodongDate()
        val lastPic = SharedPreferencesTools.getHuodongLastPic()
        //新的图片一定展示
        if (bean.pic != lastPic) {
            return true
        }

        //非同一天显示新的
        if (TextUtils.isEmpty(oldDate) || DateUtil.isDifferentDay(oldDate, nowDate)) {
            return true
        }
        //前台再次进入，判断是否需要展示, 且还未展示过
        return !hotpotShown && "1" == bean.isAlert
    }

    /**
     * 加载上次缓存的广告
     */
    fun loadCachedHotpot() {
        // An empty string skips loading, and any parse or display exception is swallowed, so a bad
        // cached copy just shows nothing.
        val str = SharedPreferencesTools.getHuodong(context)

        if (!TextUtils.isEmpty(str)) {
            try {
                val huodong = GsonUtils.fromLocalJson<Huodong>(str, Huodong::class.java)
                if (huodong != null) {
                    setHotpotData(huodong)
                }
            } catch (e: Exception) {
                //ignore
            }
        }
    }
}
