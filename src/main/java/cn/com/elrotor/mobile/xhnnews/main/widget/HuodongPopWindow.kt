/*
 * Decides, from activity data cached in shared preferences, whether to show a full-screen or a
 * hotspot image popup, and shows it. showIfNeeded parses the stored JSON into Huodong and passes
 * it to setHotpotData, which tries the full entry first and the big entry only when the full
 * branch is not taken. Each branch checks shouldShow, loads the picture with Glide and shows the
 * popup once the drawable is ready. After showing, the date and picture are saved to preferences
 * and popupShown is set, and shouldShow reads both on later calls.
 */
package cn.com.elrotor.mobile.xhnnews.main.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.util.Pair
import cn.com.elrotor.composebase.utils.GsonUtils
import cn.com.elrotor.mobile.common.basicdata.welcome.bean.Huodong
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.common.services.IntentUtil
import cn.com.elrotor.mobile.common.utils.DateUtil
import cn.com.elrotor.mobile.common.utils.Tools
import cn.com.elrotor.mobile.wxhn.statistical.Monitor
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lxj.xpopup.XPopup
import java.text.SimpleDateFormat
import java.util.Date

object HuodongPopWindow {

    /**
     * Lives as long as the process, so it marks a popup shown during this run only; preferences
     * carry the record across runs.
     */
    private var popupShown = false
    fun showIfNeeded(context: Context) {
        val content_json = SharedPreferencesTools.getHuodong()
        if (!TextUtils.isEmpty(content_json) && !Tools.isPopupDisabled()) {
            // Parse failures are caught and ignored, so malformed JSON shows nothing; a null parse
            // result skips the popup too.
            try {
                val huodong = GsonUtils.fromJsonClass(content_json, Huodong::class.java)
                huodong?.apply {
                    setHotpotData(huodong, context)
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * 弹窗是否显示
     */
    @SuppressLint("SimpleDateFormat")
    fun shouldShow(nowDate: String, huodong: Huodong.HuodongBean): Boolean {
        val prefDate: String? = SharedPreferencesTools.getHuodongDate()
        val prefPic = SharedPreferencesTools.getHuodongLastPic()

        //若prefPic和服务器返回pic一样且已记录日期，只有本次未弹出过且isAlert为1时才显示，否则显示
        val shownBefore: Boolean = huodong.pic == prefPic && !prefDate.isNullOrEmpty() && !DateUtil.isDateChanged(prefDate, nowDate)
        // Since && binds tighter than ||, this is !shownBefore || (!popupShown && isAlert == "1").
        // Example: the same picture already recorded with isDateChanged reporting no change gives
        // shownBefore true, so it shows again only if nothing was shown in this process and
        // isAlert is "1"; a new picture or a changed date shows it.
        return !shownBefore || !popupShown && "1" == huodong.isAlert
    }

    /**
     * 活动逻辑
     */
    @SuppressLint("SimpleDateFormat", "CheckResult", "ClickableViewAccessibility")
    fun setHotpotData(data: Huodong, context: Context) {
        val dateFormat = "yyyy-MM-dd"
        val sdf = SimpleDateFormat(dateFormat)
        // Formatted as yyyy-MM-dd in the default time zone; the same string goes to shouldShow and
        // is stored as the shown date.
        val now = sdf.format(Date())

        // 全屏优先
        if (data.full != null && !TextUtils.isEmpty(data.full.pic) && shouldShow(now, data.full) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Glide.with(context)
                    .asDrawable()
                    .load(data.full.pic)
                    .listener(object : RequestListener<Drawable> {
                        // Returning false leaves failure handling to Glide; nothing is shown or
                        // recorded.
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean = false
                        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                            resource.apply {
                                val builder = XPopup.Builder(context)
                                builder.popupInfo.hasShadowBg = true
                                // Touch-outside dismissal is off, so a tap on the dim background
                                // does not close the popup.
                                builder.popupInfo.isDismissOnTouchOutside = false
                                object : FullActivityPopupView(context, resource) {
                                    override fun onImageClicked() {
                                        IntentUtil.startRouter(context, data.full.router)
                                        Monitor.getInstance().onEvent("huodong_full_view", Monitor.buildParams(
                                                Pair("id", data.full.id),
                                                Pair("url", data.full.url)
                                        ))
                                    }
                                }.apply {
                                    // Copying the builder's popupInfo applies the shadow and
                                    // touch-outside settings to this view before show().
                                    popupInfo = builder.popupInfo
                                }.show()
                            }
                            // Recorded once the image is ready; the big branch records right after
                            // building its popup.
                            SharedPreferencesTools.setHuodongInfo(now, data.full.pic)
                            popupShown = true
                            // Returning false lets Glide go on to notify its target as usual.
                            return false
                        }
                    }).submit()
            // Returns before the big branch while the load is still pending, so a later failure of
            // the full image never falls back to the big one.
            return
        }


        if (data.big != null && !TextUtils.isEmpty(data.big.pic) && shouldShow(now, data.big)) {
            Glide.with(context)
                    .asDrawable()
                    .load(data.big.pic)
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean = false
                        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                            resource.apply {
                                val builder = XPopup.Builder(context)
                                builder.popupInfo.hasShadowBg = true
                                builder.popupInfo.isDismissOnTouchOutside = false
                                object : HotspotPopupView(context, resource) {
                                    override fun onBigImageClicked() {
                                        IntentUtil.startRouter(context, data.big.router)
                                        Monitor.getInstance().onEvent("huodong_big_view", Monitor.buildParams(
                                                Pair("id", data.big.id),
                                                Pair("url", data.big.url)
                                        ))
                                    }
                                }.apply {
                                    popupInfo = builder.popupInfo
                                }.show()
                                //热点弹窗展示过后记录日期和图片，用于下次判断是否再显示
                                SharedPreferencesTools.setHuodongInfo(now, data.big.pic)
                                popupShown = true
                            }
                            return false
                        }
                    }).submit()
        }

    }
}
