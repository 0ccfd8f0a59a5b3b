/*
 * Loads one Zhuanti page from the cloud API for the class id given at construction, turns the
 * response into a Zhuanti database entity, and hands a one-element list to the listener. loadData
 * sends the request, passes a successful body to onData and sends every error variant to loadFail.
 * onData calls doZhuantiTranslate, which copies the header fields, stores the tag and data lists
 * as JSON strings, then calls parseZhuantiData to read those strings back into tag and banner
 * lists. Each news row is built by fillNewsItem, which recurses through toNewsList for nested
 * items.
 */
package cn.com.elrotor.mobile.xhnnews.zhuanti.model

import android.annotation.SuppressLint
import android.text.TextUtils
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.composebase.utils.GsonUtils
import cn.com.elrotor.mobile.common.beans.NewsListBean
import cn.com.elrotor.mobile.common.beans.RelatedNews
import cn.com.elrotor.mobile.common.db.tables.News_list
import cn.com.elrotor.mobile.common.db.tables.Zhuanti
import cn.com.elrotor.mobile.common.db.tables.Zhuanti_banner
import cn.com.elrotor.mobile.common.db.tables.Zhuanti_data
import cn.com.elrotor.mobile.common.db.tables.Zhuanti_tag
import cn.com.elrotor.mobile.network.xhncloud.ApixhncloudApi
import cn.com.elrotor.mobile.xhnnews.api.xhnrmt.XhnRmtKotlinApiInterface
import cn.com.elrotor.mobile.xhnnews.zhuanti.bean.BaseNewsItem
import cn.com.elrotor.mobile.xhnnews.zhuanti.bean.XhnCloudZhuanti
import cn.com.elrotor.mobile.xhnnews.zhuanti.bean.XhnCloudZhuantiData
import cn.com.elrotor.mobile.xhnnews.zhuanti.bean.Xhn_Zhuanti_banner
import cn.com.elrotor.mobile.xhnnews.zhuanti.bean.xhnrmt.XhnRmtZhuantiTag
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * id is sent as the classid request parameter on every load.
 */
class ZhuantiCloudModel(
     val iBaseModelListener: IBaseModelListener<List<Zhuanti>>,
     val id: String
): MvvmBaseModel<XhnCloudZhuanti,List<Zhuanti>>(
    false, null,
    iBaseModelListener = iBaseModelListener
) {

     /**
      * Set to true by onData when a delivery comes from cache; nothing in this class sets it back
      * to false, so after one cached delivery onError no longer calls loadFail.
      */
     var fromCache: Boolean = false

    fun doZhuantiTranslate(
        xhnZhuanti: XhnCloudZhuanti,
        zhuantiId: String
    ): Zhuanti? {
        // Most fields are null-safe copies of xhnZhuanti.data, but lanmustyle and headType are
        // read with !!, so a response with no data or a null headType throws NullPointerException
        // here.
        var zhuanti: Zhuanti? = Zhuanti().also {
            it.descriptions = xhnZhuanti.data?.descriptions
            it.id = xhnZhuanti.data?.id
            it.picurl = xhnZhuanti.data?.picurl
            it.title = xhnZhuanti.data?.title
            it.url = xhnZhuanti.data?.url
            it.share_img = xhnZhuanti.data?.share_img
            // Tag and data lists are stored on the entity as Gson JSON strings built with a
            // wildcard list type token; a null list leaves that field untouched.
            xhnZhuanti.data?.tag?.let { tag ->
                it.tag = Gson().toJson(tag, object : TypeToken<List<out XhnRmtZhuantiTag>>() {}.type)
            }
            xhnZhuanti.data?.data?.let { data ->
                it.data = Gson().toJson(data, object : TypeToken<List<out XhnCloudZhuantiData>>() {}.type)
            }
            it.lanmustyle = xhnZhuanti.data!!.lanmustyle
            it.headType = xhnZhuanti.data?.headType!!
            // Video is serialized only when present and headType is exactly 1; for example,
            // headType 0 with a video leaves video unset.
            if (xhnZhuanti.data?.video != null&&xhnZhuanti.data!!.headType==1) {
                it.video = GsonUtils.toJson(xhnZhuanti.data?.video)
            }

        }
        // parseZhuantiData deserializes the data string written just above, so tagList is filled
        // within this same call.
        zhuanti?.let {
            parseZhuantiData(
                it
            )
        }

        return zhuanti
    }

    override fun onData(value: XhnCloudZhuanti, isFromCache: Boolean) {
        if(isFromCache){
            fromCache  = true
        }
        // doZhuantiTranslate either returns an entity or throws, so the list passed on holds
        // exactly one element.
        val zhuantiList = mutableListOf<Zhuanti>()
        val zhuanti: Zhuanti? =  doZhuantiTranslate(value ,id )
        if(zhuanti!=null){
            zhuantiList.add(zhuanti)
        }

        // The raw response and the converted list are passed on together with the cache flag.
        notifyResultToListeners(value,zhuantiList, isFromCache)
    }

    @Synchronized
    fun <T : News_list?> fillNewsItem(
         data: T,
        newsItem: BaseNewsItem?,
        classId: String?,
        isZhuanti: Boolean
    ): T {
        // An empty or null classId leaves ColId as it was.
        if (!TextUtils.isEmpty(classId)) {
            data!!.ColId = classId
        }
        // On channel nine, topic rows prefer dID and fall back to iD, while other rows use iD;
        // otherwise tId is used. Example: channel nine, isZhuanti true, dID "" and iD "42" gives
        // newsID "42".
        if (ComposeBaseApplication.isChannelNine) {
            if (isZhuanti) {
                if (!TextUtils.isEmpty(newsItem!!.dID)) {
                    data!!.newsID = newsItem.dID
                } else {
                    data!!.newsID = newsItem.iD
                }
            } else {
                data!!.newsID = newsItem!!.iD
            }
        } else {
            data!!.newsID =newsItem!!.tId
        }
        // A missing id becomes an empty string, so newsID is never null after this step.
        if (data.newsID == null) {
            data.newsID = ""
        }
        data.isreply = newsItem.isreply
        data.issupport =newsItem.issupport
        data.title =newsItem.title
        data.editor_text =newsItem.editor_text
        data.ClassID =newsItem.classID
        data.ClassCn =newsItem.classCn
        data.absContent = newsItem.absContent
        data.PublishTime =newsItem.publishTime
        data.support =newsItem.support
        data.ClassIcon = newsItem.ClassIcon
        data.showchannelname =newsItem.showchannelname
        data.uiimg =newsItem.uiimg
        data.uitype =newsItem.uitype
        data.pushtime =newsItem.pushtime
        data.zt = newsItem.zt
        data.Statusdirect =newsItem.statusdirect
        // On channel nine the isPicture string is parsed, and a failed parse is swallowed, leaving
        // IsPic at its previous value; elsewhere IsPic is 1 when pic is non-empty, else 0.
        try {
            if (ComposeBaseApplication.isChannelNine) {
                data.IsPic = Integer.valueOf(newsItem.isPicture)
            } else {
                data.IsPic = if (TextUtils.isEmpty(newsItem.pic)) 0 else 1
            }
        } catch (e: Exception) {}

        // A non-numeric isAtlas is swallowed the same way and leaves IsAtlas unchanged.
        try {
            data.IsAtlas = Integer.valueOf(newsItem.isAtlas)
        } catch (e: java.lang.Exception) {
        }

        data.Url =newsItem.url
        data.show =newsItem.show

        try {
            data.IsBigPic =newsItem.isBigPic
            data.BigPic =newsItem.bigPic
        } catch (e: java.lang.Exception) {
        }
        try {
            data.flag = newsItem.flag
        } catch (e: java.lang.Exception) {
        }

        // Called only after IsPic, IsAtlas, IsBigPic, BigPic and flag have been assigned from this
        // item.
        News_list.setNewsItemType(data)

        // Image fields are copied only for picture rows. For IsAtlas 7, 12, 20, 21 or 98, pic
        // takes ypic; for example, IsAtlas 12 with ypic "a" and pic "b" gives pic "a".
        if (data.IsPic == 1) {
            if (!TextUtils.isEmpty(newsItem.ypic)) {
                data.ypic =newsItem.ypic
            }
            if (data.IsAtlas == 7 || data.IsAtlas == 12 || data.IsAtlas == 20 || data.IsAtlas == 21 || data.IsAtlas == 98) {
                data.pic = newsItem.ypic
            } else {
                data.pic = newsItem.pic
            }
        }
        try {
            data.reply = newsItem.reply
        } catch (e: java.lang.Exception) {
        }
        data.replynumber =newsItem.replynumber
        data.biaoqian =newsItem.biaoqian
        // tnum is converted with toInt only when non-null, and this conversion sits outside any
        // try block.
        newsItem.tnum?.also {
            data.tnum = it.toInt()
        }
        data.source =newsItem.source
        data.from =newsItem.from
        data.location =newsItem.location
        data.checker =newsItem.checker
        data.didForAiRefresh =newsItem.dID
        data.titleTag = newsItem.title_tag
        data.titleTagColor =newsItem.title_tag_color
        // A null background colour keeps whatever value data already held.
        if (newsItem.title_tag_bgcolor != null) {
            data.titleTagBackgroundColor = newsItem.title_tag_bgcolor
        }

        // Nested items are converted recursively with the same classId and isZhuanti, so child
        // rows can nest to any depth.
        if (newsItem.data != null && newsItem.data!!.size > 0) {
            data.data = toNewsList(newsItem.data, classId, isZhuanti)
        }
        return data
    }

    /**
     * 专题栏目
     */
    @Synchronized
    fun <T : BaseNewsItem?> toNewsList(arr: List<T>?, classId: String?, isZHuanti: Boolean): List<News_list>? {
        // Null or empty input yields an empty list, never null. NewsListBean.NewsItemRelated items
        // become RelatedNews and all others plain News_list; each is filled by fillNewsItem in
        // input order.
        val newsList = ArrayList<News_list>()
        if (arr != null && arr.isNotEmpty()) {

            for (newsItem in arr) {
                var news: News_list? = null
                if (newsItem is NewsListBean.NewsItemRelated) {
                    news = RelatedNews()
                } else {
                    news = News_list()
                }
                newsList.add(
                    fillNewsItem(news,newsItem,
                        classId,isZHuanti)
                )
            }
        }
        return newsList
    }

    /**
     * 将 data 和 banner 解析为标签列表与 banner 列表
     */
    fun parseZhuantiData(zhuanti: Zhuanti?) {
        // A null entity is ignored. Each of the two parts below runs only when its JSON string is
        // non-empty, and malformed JSON makes Gson throw.
        if (zhuanti == null) return
        //标签
        if (!TextUtils.isEmpty(zhuanti.data)) {
            val xhnZhuantiDataList : List<XhnCloudZhuantiData> = Gson().fromJson(zhuanti.data, object : TypeToken<List<out XhnCloudZhuantiData>>() {}.type)
            var tagList: MutableList<Zhuanti_tag> = ArrayList<Zhuanti_tag>()

            // Each data element becomes one Zhuanti_tag, with name from ID, tagId from tag and
            // icon from cnt.
            for (i in  0 until xhnZhuantiDataList.size) {
                val xhnZhuantiData = xhnZhuantiDataList[i]
                val zhuantiTag = Zhuanti_tag()
                val zhuantiDataList = ArrayList<Zhuanti_data>()
                zhuantiTag.name =xhnZhuantiData.ID
                zhuantiTag.tagId =xhnZhuantiData.tag
                zhuantiTag.icon =xhnZhuantiData.cnt
                val newsItemList =xhnZhuantiData.data

                newsItemList?.also {
                    for (j in 0 until newsItemList.size) {
                        val newRow = Zhuanti_data()
                        // The tag's name serves as classId and isZhuanti is true, so on channel
                        // nine the dID-first id rule applies.
                        val row = fillNewsItem(
                            newRow,
                            newsItemList[j],
                            zhuantiTag.name,
                            true
                        )
                        //标记为专题数据
                        row.zt = 1
                        zhuantiDataList.add(row)
                        // dataList is assigned inside the loop, so a tag whose item list is null
                        // or empty keeps its default dataList.
                        zhuantiTag.dataList = zhuantiDataList
                    }
                }

                tagList.add(zhuantiTag)
            }
            zhuanti.tagList = tagList
        }
        //处理专题头图广告
        if (!TextUtils.isEmpty(zhuanti.banner)) {
            // Each banner maps field by field to a Zhuanti_banner; reply is stored as its string
            // form, and tag is set only when biaoqian is non-null.
            val xhnZhuantiBannerList = Gson().fromJson(zhuanti.banner, object : TypeToken<List<out Xhn_Zhuanti_banner>>() {}.type) as List<Xhn_Zhuanti_banner>
            var zhuantiBannerList = ArrayList<Zhuanti_banner>()
            for (js in xhnZhuantiBannerList) {

                val zhuantiBanner = Zhuanti_banner()
                zhuantiBanner.ImgUrl = js.imageUrl
                zhuantiBanner.adID = js.id
                zhuantiBanner.classid = js.classId
                zhuantiBanner.ADName = js.title
                zhuantiBanner.LinkUrl = js.linkUrl
                zhuantiBanner.ADType = js.isAtlas
                zhuantiBanner.zt =  js.zhuantiType
                js.reply?.also {
                    zhuantiBanner.reply = js.reply.toString()
                }
                js.biaoqian?.also {
                    zhuantiBanner.tag = js.biaoqian
                }
                zhuantiBannerList.add(zhuantiBanner)
            }
            zhuanti.bannerList = zhuantiBannerList
        }
    }

    override fun onError(e: ResponseThrowable) {
        // Failures reach loadFail here only while fromCache is still false.
        if(!fromCache){
            loadFail(e.message)
        }
    }

    @SuppressLint("SuspiciousIndentation")
    override suspend fun loadData() {
        // The parameters are the app-id base map, plus classid from the constructor and page from
        // the base model's currentPage.
        val params: MutableMap<String, String> = ApixhncloudApi.getAppIdParams()
        params["classid"] = id
        params["page"]=currentPage.toString()

        // A new Retrofit service proxy is created on each load.
        val xhnZhuantiKotlinInterface = ApixhncloudApi.retrofit.create(
            XhnRmtKotlinApiInterface::class.java)

        // Every error variant ends in loadFail: ApiError passes the error body's string, and the
        // other error variants pass the exception message.
        when (val response =xhnZhuantiKotlinInterface.getCloudTopicIndex(params)) {
            is NetworkResponse.ApiError -> {
                // 处理API错误
                loadFail(
                    response.body?.toString()
                )
            }

            is NetworkResponse.NetworkError -> {
                // 处理网络错误
                loadFail(
                    response.error?.message
                )
            }

            is NetworkResponse.UnknownError -> {
                // 处理未知错误
                loadFail(
                    response.error?.message
                )
            }

            is NetworkResponse.Success -> {
                // A successful response with a null body throws here; a non-null body goes through
                // onData as fresh, non-cached data.
                onData(response.body!!, false)
            }
        }
    }
}
