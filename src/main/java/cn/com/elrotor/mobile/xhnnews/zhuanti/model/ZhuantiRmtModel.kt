/*
 * Loads one topic page from the XhnRmt service and converts it into a Zhuanti record. loadData
 * sends the id and the current page, routes failures to loadFail and routes success to onData.
 * onData converts the response with toZhuanti and hands a one-element list to the listeners.
 * toZhuanti copies the scalar fields, stores the tag, data and banner lists as JSON strings, and
 * also expands them into tagList and bannerList objects.
 */
package cn.com.elrotor.mobile.xhnnews.zhuanti.model

import cn.com.elrotor.composebase.moshi.MoshiUtils
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.mobile.common.api.zimeitihao.Video
import cn.com.elrotor.mobile.common.db.tables.Zhuanti
import cn.com.elrotor.mobile.common.db.tables.Zhuanti_banner
import cn.com.elrotor.mobile.common.db.tables.Zhuanti_tag
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi
import cn.com.elrotor.mobile.network.xhncloud.ApixhncloudApi
import cn.com.elrotor.mobile.xhnnews.api.xhnrmt.XhnRmtKotlinApiInterface
import cn.com.elrotor.mobile.xhnnews.zhuanti.bean.xhnrmt.XhnRmtZhuanti

import com.evnedor.wxhn.newslist.home.utils.XhnRmtNewsListConverterUtil

class ZhuantiRmtModel(
    private val iBaseModelListener: IBaseModelListener<List<Zhuanti>>,
    private val id: String,
) : MvvmBaseModel<XhnRmtZhuanti, List<Zhuanti>>(false, null, iBaseModelListener = iBaseModelListener) {

    /**
     * Set once any cached result arrives and never cleared, so later errors from this instance are
     * not reported through onError.
     */
    var fromCache = false

    private fun toZhuanti(
        xhnZhuanti: XhnRmtZhuanti,
        zhuantiId: String,
    ): Zhuanti {
        val zhuanti = Zhuanti()
        zhuanti.descriptions = xhnZhuanti.data?.descriptions
        zhuanti.share_desc = xhnZhuanti.data?.shareDesc
        zhuanti.id = xhnZhuanti.data?.id
        zhuanti.picurl = xhnZhuanti.data?.picurl
        zhuanti.title = xhnZhuanti.data?.title
        zhuanti.url = xhnZhuanti.data?.url
        zhuanti.share_img = xhnZhuanti.data?.shareImg
        // Requires data and its lanmustyle to be present, while the other fields tolerate a
        // missing data block.
        zhuanti.lanmustyle = xhnZhuanti.data?.lanmustyle!!
        if (xhnZhuanti?.data?.tag != null) {
            zhuanti.tag = MoshiUtils.moshi.adapter(List::class.java).toJson(xhnZhuanti.data.tag) ?: ""
        }
        if (xhnZhuanti?.data?.data != null) {
            zhuanti.data = MoshiUtils.moshi.adapter(List::class.java)
                .toJson(xhnZhuanti.data.data) ?: ""
        }
        if (xhnZhuanti?.data?.banner != null) {
            zhuanti.banner = MoshiUtils.moshi.adapter(List::class.java)
                .toJson(xhnZhuanti.data.banner) ?: ""
        }
        zhuanti.headType = xhnZhuanti?.data?.headType ?: 0
        // The video is serialized only for headType 1, even if the response carries one otherwise.
        if (xhnZhuanti?.data?.video != null && xhnZhuanti.data.headType == 1) {
            zhuanti.video = MoshiUtils.moshi.adapter(Video::class.java).toJson(xhnZhuanti.data.video) ?: ""
        }
        if (xhnZhuanti?.data?.data != null) {
            val datas = xhnZhuanti.data.data
            // Each data section becomes one Zhuanti_tag, paired with the tag entries by index.
            // With three sections and two tags, the third Zhuanti_tag gets no name or id.
            for (i in datas.indices) {
                val zhuantiTag = Zhuanti_tag()
                zhuantiTag.icon = datas[i].cnt
                if (xhnZhuanti?.data?.tag != null && xhnZhuanti.data.tag.size > i) {
                    zhuantiTag.name = xhnZhuanti.data.tag.get(i)!!.tagID
                    zhuantiTag.tagId = xhnZhuanti.data.tag.get(i)!!.tagName
                }
                if (datas[i].data != null) {
                    for (item in datas[i].data!!) {
                        val rmtNewsListItemModel =
                            XhnRmtNewsListConverterUtil.createViewModel(item!!, "")
                        rmtNewsListItemModel?.zhuanti_id = zhuantiId
                        rmtNewsListItemModel?.router = XhnRmtNewsListConverterUtil.createRouter(item)
                        zhuantiTag.children.add(rmtNewsListItemModel)
                    }
                }
                zhuanti.tagList.add(zhuantiTag)
            }
        }
        // Banners are mapped independently of the tag sections, with one Zhuanti_banner per entry.
        xhnZhuanti?.data?.banner?.let {
            for (item in it) {
                val zhuantiBanner = Zhuanti_banner()
                zhuantiBanner.ImgUrl = item.imgUrl
                zhuantiBanner.ADName = item.title
                zhuantiBanner.router = XhnRmtNewsListConverterUtil.createRouter(item)
                zhuanti.bannerList.add(zhuantiBanner)
            }

        }
        return zhuanti
    }


    override fun onData(t: XhnRmtZhuanti, isFromCache: Boolean) {
        if (isFromCache) {
            fromCache = true
        }
        // The result is always a single-element list, which ZhuantiModelForXhnRmt reads at index
        // 0.
        val list = ArrayList<Zhuanti>()
        val zhuanti = toZhuanti(
            t,
            id
        )
        if (zhuanti != null) {
            list.add(zhuanti)
        }
        // The listeners receive the raw response and the converted list, along with the cache
        // flag.
        notifyResultToListeners(t, list, isFromCache)
    }

    override fun onError(e: ResponseThrowable) {
        // Once cached content has been delivered, errors are swallowed so that no failure is
        // reported over it.
        if (!fromCache) {
            loadFail(e.message)
        }
    }

    override suspend fun loadData() {
        val map = ApixhncloudApi.getAppIdParams()
        map["classid"] = id
        // currentPage comes from MvvmBaseModel, and the parameter map starts from the shared app
        // id parameters.
        map["page"] = currentPage.toString()
        val xrkai = XhnRmtApi.instance.createService(XhnRmtKotlinApiInterface::class.java)
        val kotlinNetResponse =
            xrkai.getRmtTopicIndex(map)
        // Only Success reaches onData. The three failure kinds pass a message, possibly null,
        // straight to loadFail, which bypasses onError and its cache check.
        when (kotlinNetResponse) {
            is NetworkResponse.ApiError -> {
                loadFail(kotlinNetResponse.body?.toString())
            }
            is NetworkResponse.NetworkError -> {
                loadFail(kotlinNetResponse.error?.message)
            }
            is NetworkResponse.Success -> {
                onData(kotlinNetResponse.body!!, false)
            }
            is NetworkResponse.UnknownError -> {
                loadFail(kotlinNetResponse.error?.message)
            }
        }
    }
}
