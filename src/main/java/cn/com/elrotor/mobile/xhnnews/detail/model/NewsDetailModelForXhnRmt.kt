/*
 * Loads one news article for a tid and class id, converts it into a News_detail row and hands that
 * row to the listener. For ids that are not media ids, loadData also runs two more requests at the
 * same time, for related news and for impression/exposure pushes. Their successful bodies are
 * stored on the row as Moshi JSON text. toNewsDetail does the field mapping: it decodes Base64
 * content and serializes nested objects as JSON strings. parseRelatedNews turns stored related
 * JSON back into view models. A failed detail request goes to loadFail, and a failed side request
 * only leaves its field unset.
 */
package cn.com.elrotor.mobile.xhnnews.detail.model

import android.text.TextUtils
import android.util.Base64
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.moshi.MoshiUtils
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.mobile.common.api.zimeitihao.Media
import cn.com.elrotor.mobile.common.api.zimeitihao.NewsDetailBeanForRmt
import cn.com.elrotor.mobile.common.api.zimeitihao.NewsDetailBeanForRmtData
import cn.com.elrotor.mobile.common.api.zimeitihao.NewsDetailTopic
import cn.com.elrotor.mobile.common.api.zimeitihao.NewsDetailVideo
import cn.com.elrotor.mobile.common.api.zimeitihao.Theme
import cn.com.elrotor.mobile.common.api.zimeitihao.Vote
import cn.com.elrotor.mobile.common.api.zimeitihao.XhnRmtNewsListBean
import cn.com.elrotor.mobile.common.customview.BaseRouter
import cn.com.elrotor.mobile.common.db.tables.News_detail
import cn.com.elrotor.mobile.xhnnews.detail.bean.NewsRelatedForRmt
import com.evnedor.wxhn.newslist.home.utils.XhnRmtNewsListConverterUtil
import com.evnedor.wxhn.newslist.home.views.newsnormal.NewsNormalViewModel
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * mTid decides whether the side requests run. Results are delivered as a single-element list to
 * match the List<News_detail> type parameter.
 */
class NewsDetailModelForXhnRmt(private val iBaseModelListener:IBaseModelListener<List<News_detail>>,internal val mTid: String?,internal val class_id:String?): MvvmBaseModel<NewsDetailBeanForRmt, List<News_detail>>(false, null, null, iBaseModelListener = iBaseModelListener) {

    /**
     * Returns as soon as the coroutine is launched on GlobalScope, so finishing this call does not
     * mean loading is done. The outcome arrives later through notifyResultToListeners or loadFail.
     */
    override suspend fun loadData() {
        GlobalScope.launch {
            // The detail request starts first, so it runs in parallel with the two optional
            // requests started below.
            val deferredNewsDetail = async(block = NewsDetailModelForXhnRmtLoadNewsDetailNetworkResponseClosure2x1(this@NewsDetailModelForXhnRmt))
            //判断是否是媒体新闻 媒体新闻不需要相关新闻、曝光推送等数据

            var deferredImpressionExposure :Deferred<NetworkResponse<XhnRmtNewsListBean>>? = null
            // Both deferreds stay null for media ids. The null checks in the Success branch depend
            // on this to skip merging related and push data.
            var deferredRelatedNewsList :Deferred<NetworkResponse<NewsRelatedForRmt>>? = null
            if (!(BaseRouter.isMediaId(mTid))){
                //加载相关新闻
                 deferredRelatedNewsList = async(block = NewsDetailModelForXhnRmtLoadClosure2x1(this@NewsDetailModelForXhnRmt))
                //加载曝光推送
                deferredImpressionExposure = async(block = NewsDetailModelForXhnRmtLoadClosure2x2(this@NewsDetailModelForXhnRmt))
                // Both side requests are awaited here. This is what makes the getCompleted calls
                // further down valid, because getCompleted throws if the deferred has not
                // finished.
                deferredRelatedNewsList.await()
                deferredImpressionExposure.await()

            }

            // After await returns, getCompleted reads the same result without suspending again.
            deferredNewsDetail.await()
            when (val networkResponse = deferredNewsDetail.getCompleted()) {
                is NetworkResponse.Success -> {
                    val newsDetailBean = networkResponse.body
                    val newsDetail = toNewsDetail(newsDetailBean)
                    if (null != deferredRelatedNewsList ){
                        // Safe to read because this deferred was already awaited inside the
                        // non-media branch.
                        val relatedNews = deferredRelatedNewsList.getCompleted()
                        if(relatedNews is NetworkResponse.Success) {
                            // Only a successful related response is merged. Any error variant
                            // leaves related as it was, and the article is still delivered.
                            newsDetail.related  = MoshiUtils.moshi.adapter(NewsRelatedForRmt::class.java).toJson(relatedNews.body)?:""
                        }
                    }
                    if (null != deferredImpressionExposure ){
                        val recommendNews = deferredImpressionExposure.getCompleted()
                        if(recommendNews is NetworkResponse.Success) {
                            // Same handling as related news: the push list body is stored as JSON
                            // text only on success.
                            newsDetail.pushlist  = MoshiUtils.moshi.adapter(XhnRmtNewsListBean::class.java).toJson(recommendNews.body)?:""
                        }
                    }

                    // The raw bean and the converted row are passed together, with isFromCache
                    // false because this data came from the network.
                    notifyResultToListeners(newsDetailBean, listOf(newsDetail), false)
                }
                is NetworkResponse.NetworkError -> {
                    loadFail(networkResponse.error?.message)
                }
                is NetworkResponse.ApiError -> {
                    // For API errors, the response body's string form and the status code are both
                    // passed to loadFail.
                    loadFail(networkResponse.body?.toString(),networkResponse.code)
                }
                is NetworkResponse.UnknownError -> {
                    loadFail(networkResponse.error?.message)
                }
            }
        }
    }


    /**
     * Left empty because loadData reports results directly through notifyResultToListeners instead
     * of through this callback.
     */
    override fun onData(t: NewsDetailBeanForRmt?, isFromCache: Boolean) {

    }

    open fun onDetailLoaded(t: NewsDetailBeanForRmt?, isFromCache: Boolean) {}


    /**
     * A 404 is reported with the literal message "404". Every other code passes the throwable's
     * own message.
     */
    override fun onError(e: ResponseThrowable) {
        if (e.code == 404) {
            loadFail("404")
        } else {
            loadFail(e.message)
        }
    }

    companion object {
        /**
         * 将NewsDetailBeanForRmt解析成News_detail
         */
        fun toNewsDetail(newsDetailPackage: NewsDetailBeanForRmt): News_detail {
            // Every source field is read through safe calls, so a response with null data still
            // yields a row. The row's fields are then null, 0 or "" where a default is applied.
            val news_detail = News_detail()
            val newsDetail:NewsDetailBeanForRmtData? = newsDetailPackage.data

            news_detail.ID = newsDetail?.tid
            news_detail.ClassID = newsDetail?.classId?:""
            // desc and isStore are filled only when isChannelNine is set. Otherwise they keep
            // whatever News_detail holds by default.
            if (ComposeBaseApplication.Companion.isChannelNine) {
                news_detail.desc = newsDetail?.description
                news_detail.isStore = newsDetail?.isCollect?:0
            }
            news_detail.css_type = newsDetail?.cssType?:0
            news_detail.title = newsDetail?.title
            // Only a non-null shareDesc overwrites the row's value, so a missing one keeps the
            // row's default.
            if (null != newsDetail?.shareDesc) {
                news_detail.share_desc = newsDetail.shareDesc
            }
            news_detail.Source = newsDetail?.source
            if (null != newsDetail?.shareImg) {
                news_detail.share_img = newsDetail.shareImg
            }
            news_detail.channelId = newsDetail?.channelId
            news_detail.channelType = newsDetail?.channelType
            if (null != newsDetail?.channelName) {
                news_detail.channelName = newsDetail.channelName
            }
            news_detail.icon_like = newsDetail?.iconLike
            news_detail.icon_liked = newsDetail?.iconLiked
            news_detail.Content = newsDetail?.contentBase64
            // Base64.decode throws on missing or malformed input; the exception is swallowed here,
            // so such content keeps the value set on the line above. Content is set to the raw
            // base64 on the line above, then overwritten here with the decoded text.
            try {
                news_detail.Content = String(Base64.decode(newsDetail?.contentBase64, Base64.DEFAULT))
            } catch (e: Exception) {
                e.message
            }
            // Both decodes share one try block. If textContentBase64 is malformed, the exception
            // is thrown before tuji_info is decoded, so tuji_info keeps its default as well.
            try {
                //处理文本内容
                if (!newsDetail?.textContentBase64.isNullOrEmpty()){
                    news_detail.content_text = String(Base64.decode(newsDetail?.textContentBase64, Base64.DEFAULT))
                }
                //处理图集描述
                if (!newsDetail?.tuji_info.isNullOrEmpty()){
                    news_detail.tuji_info = String(Base64.decode(newsDetail?.tuji_info, Base64.DEFAULT))
                }
            }catch (e:Exception){
                e.message
            }

            news_detail.Editor = newsDetail?.editor
            news_detail.Author = newsDetail?.author
            // A missing publish time becomes 0L, so consumers see the epoch rather than null.
            news_detail.PublishTime = newsDetail?.publishTime?:0L
            news_detail.ClassCn = newsDetail?.className
            news_detail.Url = newsDetail?.url
            news_detail.absContent = newsDetail?.description
            // The video object is stored as a JSON string. With no video the field is left
            // untouched.
            newsDetail?.video?.let {
                news_detail.video = MoshiUtils.moshi.adapter(NewsDetailVideo::class.java).toJson(it)?:""
            }
            //封面图片
            news_detail.pic = newsDetail?.pictureUrl
            // Counts default to 0 when absent, so readNumber null gives Hits 0.
            news_detail.Hits = newsDetail?.readNumber?:0
            news_detail.reply = newsDetail?.commentNumber?:0
            // replynumber gets the text form only when a count exists. For example, commentNumber
            // 12 gives "12", and null leaves replynumber unset.
            if (null != newsDetail?.commentNumber) {
                news_detail.replynumber = newsDetail.commentNumber?.toString()
            }
            news_detail.zan = newsDetail?.supportNumber?:0
            news_detail.isreply = newsDetail?.canComment?:0
            news_detail.issupport = newsDetail?.canSupport?:0
            news_detail.isGoushou = newsDetail?.isGoushou?:0

            val list = newsDetail?.tuji
            // tnum records the number of gallery entries. For example, three items give tnum 3,
            // and the list is saved as a JSON array in tuji.
            if (!list.isNullOrEmpty()) {
                news_detail.tnum = list!!.size
                    //保存到tuji中
                if (news_detail.tnum > 0) {
                    news_detail.tuji = MoshiUtils.moshi.adapter(List::class.java).toJson(list)?:""
                }
            }
            //正文中的图片保存的地方
            newsDetail?.contentImages?.let {
                // Content images, audio, video, huati and ads are each stored as a JSON array
                // string in their own column.
                news_detail.img = MoshiUtils.moshi.adapter(List::class.java).toJson(it)?:""
            }
            newsDetail?.contentAudio?.let {
                news_detail.audio = MoshiUtils.moshi.adapter(List::class.java).toJson(it)?:""
            }
            newsDetail?.contentVideo?.let {
                news_detail.contentvideo = MoshiUtils.moshi.adapter(List::class.java).toJson(it)?:""
            }
            newsDetail?.huati?.let {
                news_detail.huati = MoshiUtils.moshi.adapter(List::class.java).toJson(it)?:""
            }
            newsDetail?.adList?.let {
                news_detail.adimg = MoshiUtils.moshi.adapter(List::class.java).toJson(it)?:""
            }
            news_detail.editor_text = newsDetail?.editText
            if (null != newsDetail?.shareDesc) {
                news_detail.share_desc = newsDetail?.shareDesc
            }
            if (null != newsDetail?.shareImg) {
                news_detail.share_img = newsDetail?.shareImg
            }
            // The media, topic and theme flags are copied only when present. Their objects are
            // serialized to JSON with adapters for their concrete types.
            newsDetail?.is_media?.let {
                news_detail.is_media = it
            }

            newsDetail?.media?.let {
                news_detail.media = MoshiUtils.moshi.adapter(Media::class.java).toJson(it)?:""
            }
            newsDetail?.is_topic?.let {
                news_detail.is_topic = it
            }
            newsDetail?.topic?.let {
                news_detail.topic = MoshiUtils.moshi.adapter(NewsDetailTopic::class.java).toJson(it)?:""
            }
            newsDetail?.is_theme?.let {
                news_detail.is_theme = it
            }

            newsDetail?.theme?.let {
                news_detail.theme = MoshiUtils.moshi.adapter(Theme::class.java).toJson(it)?:""
            }
            // news_type defaults to 0 when the response omits it.
            news_detail.news_type = newsDetail?.newsType ?: 0

            newsDetail?.vote?.let {
                news_detail.vote = MoshiUtils.moshi.adapter(Vote::class.java).toJson(it)?:""
            }

            return news_detail;
        }

        /**
         * 解析相关新闻string
         */
        fun parseRelatedNews(relatedString:String) : MutableList<NewsNormalViewModel>? {
            // Returns null for an empty string and a list for any non-empty string. The list can
            // be empty when nothing parses or no view model is created.
            var list :MutableList<NewsNormalViewModel> = mutableListOf<NewsNormalViewModel>()
            if (!TextUtils.isEmpty(relatedString)) {
                // If parsing yields null or the data is null, nothing is added and the empty list
                // is returned.
                val relatedNews = MoshiUtils.fromJsonWithType(relatedString, NewsRelatedForRmt::class.java) as NewsRelatedForRmt?
                relatedNews?.data?.forEach {
                    val newsListBean = it
                    newsListBean.let {
                        // createViewModel can return null, and such items are skipped. Only
                        // non-null models get a router and are added.
                        val baseViewModel = XhnRmtNewsListConverterUtil.createViewModel(it, "")
                        if(null != baseViewModel) {
                            baseViewModel.router = XhnRmtNewsListConverterUtil.createRouter(it)
                            // The cast requires each created view model to be a
                            // NewsNormalViewModel. Any other type throws ClassCastException here.
                            list.add(baseViewModel as NewsNormalViewModel)
                        }

                    }
                }

                // Returning an empty list instead of null lets callers tell stored-but-empty
                // related data apart from no related data at all.
                return list
            }
            return null
        }


    }
}
