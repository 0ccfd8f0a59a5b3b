/*
 * Loads pages of live list entries and converts each one into a VideoViewModel, so the list can be
 * shown with video-item views. loadData sends the page number and adds module filters only when
 * moduleId is non-empty. onData maps every returned item through toVideoViewModel, and
 * parsePublishTime turns its start-time text into epoch seconds.
 */
package cn.com.elrotor.mobile.xhnmedia.live.ui.living

import android.annotation.SuppressLint
import android.text.Html
import android.text.TextUtils

import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.text.AnnotatedString

import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.mobile.common.beans.VideoPackage
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.network.observerv2.BaseObserver
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi
import cn.com.elrotor.mobile.xhnmedia.live.api.LiveApiInterface
import cn.com.elrotor.mobile.xhnmedia.live.bean.VideoLivingBean
import cn.com.elrotor.mobile.xhnmedia.live.views.live.LiveListViewModel

import com.evnedor.wxhn.newslist.home.views.video.VideoViewModel

import java.text.ParseException
import java.text.SimpleDateFormat

@StabilityInferred(parameters = 0)
class VideoLivingModel(iBaseModelListener: IBaseModelListener<List<BaseViewModel>>,module_id:String) : MvvmBaseModel<VideoLivingBean, List<BaseViewModel>>(
    true, null, null,
    iBaseModelListener = iBaseModelListener
) {
    val moduleId = module_id
    override fun onData(t: VideoLivingBean, isFromCache: Boolean) {
        val list = ArrayList<BaseViewModel>()
        // An absent or empty data list still notifies listeners, with an empty result.
        if(t.data!=null&&t.data!!.data.size>0){
            t.data!!.data.forEach {
                list.add(toVideoViewModel(it))

            }

        }
        notifyResultToListeners(t,list,isFromCache)
    }
    override fun onError(e: ResponseThrowable) {
        loadFail(e.message)
    }

    override suspend fun loadData() {
        val params = HashMap<String,String>()
        params["page"] = currentPage.toString()
        // Without a module id the request carries only the page, and both filter keys are left
        // out.
        if(!TextUtils.isEmpty(moduleId)){
            params["from"] = "rmt"
            params["module_id"] = moduleId
        }
        XhnRmtApi.createService4<LiveApiInterface>(LiveApiInterface::class.java)
            .getLiveLists(params)
            .subscribe(BaseObserver(this,this))
    }

    fun toVideoViewModel(item:LiveListViewModel): VideoViewModel {
        val model = VideoViewModel()

        // The spanned title gets its HTML markup interpreted, while composeTitle below appends the
        // raw title text, tags included.
        model.title.append(Html.fromHtml(item.title))
        model.composeTitle = AnnotatedString.Builder().apply {
            append(item.title)
        }.toAnnotatedString()
        model.pic = item.cover
        model.url = item.playerPageUrl
        // Fields the live item has no value for are filled with empty strings or fixed numbers.
        model.news_id = ""
        model.channel_id = ""
        model.channel_name = ""
        model.isreply = -1
        model.support = ""
        model.ClassIcon = ""
        model.replynumber = ""
        model.publish_time = parsePublishTime(item.sTime)
        model.IsAtlas = 10

        model.videoPackage = VideoPackage().apply {
            title = item.title
            cover = item.cover
            // ClassID is not assigned here, so classId falls back to an empty string when it is
            // null.
            newsId = model.news_id?:""
            classId = model.ClassID?:""
            // A single stream entry built from live_url is both the only list element and the
            // current video.
            val video = VideoPackage.Video().apply {
                url = item.live_url
            }
            videoList.add(video)
            this.video = video
        }
        model.liveStatus = 2
        return model
    }

    @SuppressLint("SimpleDateFormat")
    fun parsePublishTime(str: String?): Long {
        var time = 0L
        if (str == null) return time
        try {
            // Parsed in the device's default time zone. DateFormat.parse throws only when the
            // start of the text does not match, so trailing text is ignored.
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val date = sdf.parse(str)
            if (date != null) {
                // Milliseconds are divided down to whole seconds, so 1,234,567 ms gives 1,234;
                // unparseable text leaves 0.
                time = date.time / 1000
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return time
    }
}
