/*
 * Loads news detail data and parses the JSON strings a detail record carries into beans and view
 * models. getDetailData picks its path from the build flag and the id: a coroutine closure for
 * channel-nine builds or media ids, otherwise the Rx call through NewsDetailApi. On the Rx path
 * the package is transformed on an io thread and delivered on the main thread. Network callbacks
 * pass errors through as ResponseThrowable, converting any other Throwable with ExceptionHandle.
 * Every parsing method returns null when its input string is empty.
 */
package cn.com.elrotor.mobile.xhnnews.detail

import android.annotation.SuppressLint
import android.text.TextUtils
import android.util.Base64

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.moshi.MoshiUtils
import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.composebase.utils.GsonUtils
import cn.com.elrotor.mobile.base.model.BaseCallbackInterface
import cn.com.elrotor.mobile.common.api.zimeitihao.TujiForRmt
import cn.com.elrotor.mobile.common.commonview.editorview.EditorViewModel
import cn.com.elrotor.mobile.common.db.tables.News_ad
import cn.com.elrotor.mobile.common.db.tables.News_detail
import cn.com.elrotor.mobile.common.db.tables.News_list
import cn.com.elrotor.mobile.common.beans.NewsListBean
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.common.utils.MediaUtil
import cn.com.elrotor.mobile.network.errorhandler.ExceptionHandle
import cn.com.elrotor.mobile.network.observerv2.BaseObserver
import cn.com.elrotor.mobile.xhnnews.detail.api.NewsDetailApi
import cn.com.elrotor.mobile.xhnnews.detail.bean.DetailTextBeanForXhnRmt
import cn.com.elrotor.mobile.xhnnews.detail.bean.IMG
import cn.com.elrotor.mobile.xhnnews.detail.bean.NewsDetailPackage
import cn.com.elrotor.mobile.xhnnews.detail.bean.Tuji

import com.evnedor.wxhn.newslist.home.utils.NewsListConverterUtil
import com.evnedor.wxhn.newslist.home.views.banner.BannerViewModel
import com.evnedor.wxhn.newslist.home.views.newsnormal.NewsNormalViewModel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.json.JSONArray

@SuppressLint("CheckResult")
class NewsDetailModel {

    /**
     * The coroutine branch passes a null id or class_id as an empty string, while the Rx branch
     * passes id, class_id, zt, what and from through unchanged.
     */
    fun getDetailData(id: String?, class_id: String?, zt: String?, what: Int, callbackInterface: MvvmNetworkObserver<Any>, from: String?) {
        // A null id is tested as an empty string, so only isChannelNine can send a null id down
        // the coroutine path.
        if (ComposeBaseApplication.isChannelNine || MediaUtil.isMediaId(id ?: "")) {

            // 获取详情数据 协程写法
            GlobalScope.launch(block = NewsDetailModelGetDetailDataClosure(id ?: "", class_id ?: "", callbackInterface))
        } else {
            NewsDetailApi.loadNewsDetailFromCloud(id, class_id, zt, what, BaseObserver(null, object : MvvmNetworkObserver<NewsDetailPackage> {
                override fun onData(data: NewsDetailPackage?, isFromCache: Boolean) {
                    // The package is mapped on Schedulers.io() by a closure that gets this model
                    // and the id, then delivered on the main thread, so the mapping never blocks
                    // the UI.
                    Observable.just(data).observeOn(Schedulers.io()).map(NewsDetailModelGetDetailDataOnTransformNetworkDataClosure2x1(this@NewsDetailModel, id)).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(NewsDetailModelGetDetailDataOnTransformNetworkDataClosure2x2(callbackInterface), {
                                // Mapping failures reach the caller as ResponseThrowable; any
                                // other Throwable is first converted by ExceptionHandle.
                                callbackInterface.onError(it as? ResponseThrowable ?: ExceptionHandle.toResponseThrowable(it))
                            })
                }

                // Request errors skip the mapping step and reach the caller unchanged, including a
                // null error.
                override fun onError(e: ResponseThrowable?) {
                    callbackInterface.onError(e)
                }
            }), from)
        }

    }

    /**
     * The closure is launched on GlobalScope and reports back only through callbackInterface.
     */
    fun getDetailTextData(id: String, callbackInterface: BaseCallbackInterface<DetailTextBeanForXhnRmt>) {
        GlobalScope.launch(block = NewsDetailModelGetDetailTextDataClosure(id, callbackInterface))
    }

    /**
     * Parses a JSON array of ad objects into a BannerViewModel. Key names depend on the build:
     * channel nine reads "id" and "picture", others read "ID" and "pic", and both read "url". For
     * example, [{"ID":"5","pic":"a.jpg"}] in a non-channel-nine build gives one News_ad with adID
     * "5", ImgUrl "a.jpg", LinkUrl unset and ADType "6".
     */
    fun getAdBanner(adimg: String): BannerViewModel? {
        val banner: BannerViewModel? = null
        if (!TextUtils.isEmpty(adimg)) {
            val adList: ArrayList<News_ad> = arrayListOf()
            // JSONArray throws JSONException on text that is not a JSON array, and getJSONObject
            // throws when an element is not an object; neither is caught here.
            val adimgarr = JSONArray(adimg)
            for (k in 0 until adimgarr.length()) {
                val adObj = adimgarr.getJSONObject(k)
                val ad = News_ad()

                if (ComposeBaseApplication.isChannelNine) {
                    if (adObj.has("id")) {
                        ad.adID = adObj.getString("id")
                    }
                    if (adObj.has("picture")) {
                        ad.ImgUrl = adObj.getString("picture")
                    }
                } else {
                    if (adObj.has("ID")) {
                        ad.adID = adObj.getString("ID")
                    }
                    if (adObj.has("pic")) {
                        ad.ImgUrl = adObj.getString("pic")
                    }
                }

                if (adObj.has("url")) {
                    ad.LinkUrl = adObj.getString("url")
                }
                // Every entry gets ADType "6" whatever the build.
                ad.ADType = "6"

                adList.add(ad)
            }
            // Each array element adds one ad, so only an empty array such as "[]" reaches the null
            // return.
            if (!adList.isEmpty()) {
                return BannerViewModel().also { it.data.addAll(adList) }
            }
        }
        return banner
    }

    /**
     * Gson parses the string with the type token from NewsDetailModelGetTujiClosure; an empty
     * string skips parsing and gives null.
     */
    fun getTuji(tujiStr: String): List<Tuji>? {
        var list: List<Tuji>? = null
        if (!TextUtils.isEmpty(tujiStr)) {
            list = GsonUtils.fromJsonType(tujiStr, NewsDetailModelGetTujiClosure().type)
        }
        return list
    }

    /**
     * Parses with Moshi into TujiForRmt items and copies each into a Tuji. A parsed empty list
     * gives null, not an empty list.
     */
    fun getTujiForRmt(tujiStr: String): List<Tuji>? {
        var list: List<Tuji>? = null
        if (!TextUtils.isEmpty(tujiStr)) {
            val tujiListForRmt = MoshiUtils.fromJsonWithType(tujiStr, NewsDetailModelGetTujiForRmtTujiForRmtClosure().type) as List<TujiForRmt>?
            tujiListForRmt?.let {
                list =
                    if (it.size > 0) {
                        val tempTujiList = it
                        val retList = ArrayList<Tuji>()

                        for (tempTujiRmt in tempTujiList) {
                            val tempTuji = Tuji()
                            tempTuji.apply {
                                Content = tempTujiRmt.content
                                ID = tempTujiRmt.id
                                ImageUrl = tempTujiRmt.pictureUrl
                                Title = tempTujiRmt.title
                                // The one source id fills both ID and TujiID.
                                TujiID = tempTujiRmt.id
                            }
                            retList.add(tempTuji)
                        }

                        retList
                    } else {
                        null
                    }
            }
        }
        return list
    }

    /**
     * Always takes the Rx path, whatever the build flag, and delivers a News_detail built by
     * toNewsDetail with the same id.
     */
    fun getCloudLeaderInfo(id: String, callbackInterface: MvvmNetworkObserver<Any>) {

        NewsDetailApi.getNewsDetail(id, BaseObserver(null, object : MvvmNetworkObserver<NewsDetailPackage> {
            override fun onData(data: NewsDetailPackage?, isFromCache: Boolean) {
                // toNewsDetail runs off the main thread; a null package makes the !! throw inside
                // the stream, and that error is passed on to the caller's onError.
                val listObservable = Observable.just(data).observeOn(Schedulers.io())
                listObservable.map {
                    toNewsDetail(it!!, id)
                }
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    // isFromCache is always false here, even if the API observer reported cached
                    // data.
                    callbackInterface.onData(it, false)
                }, {
                    callbackInterface.onError(it as? ResponseThrowable ?: ExceptionHandle.toResponseThrowable(it))
                })
            }
            override fun onError(e: ResponseThrowable?) {
                callbackInterface.onError(e)
            }

        }))
    }

    /**
     * Gson parses the string into IMG items with the type token from NewsDetailModelGetImgClosure;
     * an empty string gives null.
     */
    fun getImg(imgStr: String): List<IMG>? {
        var list: List<IMG>? = null
        if (!TextUtils.isEmpty(imgStr)) {
            list = GsonUtils.fromJsonType(imgStr, NewsDetailModelGetImgClosure().type)
        }
        return list
    }


    // 获取推送消息
    fun getPushList(pushListString: String): EditorViewModel? {

        // The parsed items are wrapped in a News_list so NewsListConverterUtil can build one
        // EditorViewModel from them.
        var editorViewModel: EditorViewModel? = null
        if (!TextUtils.isEmpty(pushListString)) {
            val pushListNews = News_list()
            pushListNews.data = GsonUtils.fromJsonType(pushListString, NewsDetailModelGetPushListClosure().type)
            // createEditorViewModel may return null, and then null is returned; a non-null result
            // is marked isPush.
            editorViewModel = NewsListConverterUtil.createEditorViewModel(pushListNews, 1)
            if (editorViewModel != null) {
                editorViewModel.isPush = true
            }
        }
        return editorViewModel
    }

    //获取相关新闻
    fun getRelatedNews(relatedStr: String): List<NewsNormalViewModel>? {

        // The result is null, never empty, when the string is empty, parses to null or an empty
        // list, or parseNewsList yields nothing.
        var list: ArrayList<NewsNormalViewModel>? = null
        if (!TextUtils.isEmpty(relatedStr)) {
            val relatedNews2: List<NewsListBean.NewsItemRelated>? = GsonUtils.fromJsonType(relatedStr, NewsDetailModelGetRelatedNewsListClosure().type)
            if (relatedNews2 !== null && !relatedNews2.isEmpty()) {
                // Related items go through News_list.parseNewsList, and each News_list it returns
                // becomes one NewsNormalViewModel.
                val relatedNews = News_list.parseNewsList(relatedNews2, null, false)
                if (!relatedNews.isEmpty()) {
                    list = arrayListOf()
                    relatedNews.let {
                        for (newNormalViewModel in it) {
                            list.add(NewsListConverterUtil.createNewsNormalViewModel(newNormalViewModel, null))
                        }
                    }
                }
            }

        }
        return list
    }

    /**
     * The news is marked in SharedPreferencesTools only on success; a failed request marks
     * nothing.
     */
    fun addZan(id: String, callbackInterface: MvvmNetworkObserver<VocBaseResponse>) {
        NewsDetailApi.addZan(id, BaseObserver(null, object : MvvmNetworkObserver<VocBaseResponse> {
            override fun onData(vocBaseResponse: VocBaseResponse?, isFromCache: Boolean) {
                callbackInterface.onData(vocBaseResponse, false)
                // The mark is written after the caller's onData has returned.
                SharedPreferencesTools.markNews(id)
            }

            override fun onError(e: ResponseThrowable?) {
                callbackInterface.onError(e)
            }
        }))
    }

    /**
     * Copies package.data field by field into a new News_detail. Non-channel-nine builds first
     * lift related, comment, adimg, pushlist and huati from data onto the package itself, which
     * changes the passed object. Nested lists and objects are stored as Gson JSON strings.
     */
    fun toNewsDetail(newsDetailPackage: NewsDetailPackage, id: String): News_detail {
        newsDetailPackage.let { newsDetailResponse ->
            newsDetailResponse.data.run {
                val newsDetail = News_detail()
                newsDetail.run {
                    ID = newsDetailResponse.data.ID.toString()
                    ClassID = newsDetailResponse.data.ClassID ?: ""
                    if (ComposeBaseApplication.isChannelNine) {
                        desc = newsDetailResponse.data.desc
                        flag = newsDetailResponse.data.flag
                        ClassStore = newsDetailResponse.data.ClassStore
                        isStore = newsDetailResponse.data.isStore
                        Source = newsDetailResponse.data.Source
                    } else {
                        // These package-level fields are what the serialising steps at the end
                        // read. In channel-nine builds those steps use whatever values the package
                        // already held.
                        newsDetailResponse.related = newsDetailResponse.data.related
                        newsDetailResponse.comment = newsDetailResponse.data.comment
                        newsDetailResponse.adimg = newsDetailResponse.data.adimg
                        newsDetailResponse.pushlist = newsDetailResponse.data.pushlist
                        newsDetailResponse.huati = newsDetailResponse.data.huati
                    }
                    title = newsDetailResponse.data.title
                    editor_text = newsDetailResponse.data.editor_text
                    newsDetailResponse.data.share_desc?.let { share_desc = it }
                    newsDetailResponse.data.share_img?.let { share_img = it }
                    channelId = newsDetailResponse.data.ParentID
                    newsDetailResponse.data.ParentName?.let { channelName = it }
                    icon_like = newsDetailResponse.data.icon_like
                    icon_liked = newsDetailResponse.data.icon_liked
                    Content = newsDetailResponse.data.Content
                    // Content arrives Base64-encoded and is replaced by its decoded text. For
                    // example, "aGk=" becomes "hi". Invalid Base64 throws
                    // IllegalArgumentException, which on the Rx paths reaches onError.
                    Content = String(Base64.decode(Content, Base64.DEFAULT))
                    content_text = newsDetailResponse.data.content_text
                    Editor = newsDetailResponse.data.Editor
                    Author = newsDetailResponse.data.Author
                    PublishTime = newsDetailResponse.data.PublishTime.toLong()
                    ClassCn = newsDetailResponse.data.ClassCn
                    absContent = newsDetailResponse.data.absContent
                    Url = newsDetailResponse.data.Url
                    pic = newsDetailResponse.data.pic
                    newsDetailResponse.data.IsPic?.let { IsPic = it.toInt() }
                    zt = newsDetailResponse.data.zt
                    newsDetailResponse.data.video?.let { video = GsonUtils.toJson(it) }
                    newsDetailResponse.data.replynumber?.let { replynumber = it }
                    Hits = newsDetailResponse.data.Hits
                    css_type = newsDetailResponse.data.css_type
                    reply = newsDetailResponse.data.reply
                    zan = newsDetailResponse.data.support
                    isreply = newsDetailResponse.data.isreply
                    issupport = newsDetailResponse.data.issupport
                    isGoushou = newsDetailResponse.data.isindex

                    // tuji is serialised only when tnum is above zero, so a package with tnum 0
                    // leaves tuji unset even if tuji data is present.
                    newsDetailResponse.data.tnum?.let { tnumStr ->
                        tnum = tnumStr.toInt()
                        if (tnum > 0) {
                            newsDetailResponse.data.tuji?.let { tuji = GsonUtils.toJson(it) }
                        }
                    }

                    // An empty tuji_info leaves the field's existing value in place.
                    if (!TextUtils.isEmpty(newsDetailResponse.data.tuji_info)) {
                        tuji_info = newsDetailResponse.data.tuji_info
                    }
                    newsDetailResponse.data.IMG?.let { img = GsonUtils.toJson(it) }
                    newsDetailResponse.data.audio?.let { audio = GsonUtils.toJson(it) }
                    newsDetailResponse.data.contentvideo?.let { contentvideo = GsonUtils.toJson(it) }
                    newsDetailResponse.pushlist?.let { pushlist = GsonUtils.toJson(it) }
                    newsDetailResponse.huati?.let { huati = GsonUtils.toJson(it) }
                    newsDetailResponse.related?.let { related = GsonUtils.toJson(it) }
                    newsDetailResponse.adimg?.let { adimg = GsonUtils.toJson(it) }
                    newsDetailResponse.comment?.let { comment = GsonUtils.toJson(it) }
                }
                // Returns from the function from inside run and let, so the News_detail built
                // above is the result.
                return newsDetail
            }
        }
    }

}
