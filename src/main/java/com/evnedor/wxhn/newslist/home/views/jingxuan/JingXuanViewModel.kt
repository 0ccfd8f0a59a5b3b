/*
 * Holds one selection block for the news list, with its item view models kept in data, and parses
 * a JSON array string into such items. parseItems fills only the fields the JSON carries. Each
 * item can turn those fields into a BaseRouter through getRouter, and it picks a cover image
 * through getCover, preferring the cover of a linked video view model. getModelPictureUrls exposes
 * every item's pic, in the order of data.
 */
package com.evnedor.wxhn.newslist.home.views.jingxuan

import android.text.SpannableStringBuilder
import android.text.TextUtils

import cn.com.elrotor.composebase.utils.GsonUtils
import cn.com.elrotor.mobile.common.api.zimeitihao.TitleTag
import cn.com.elrotor.mobile.common.api.zimeitihao.Video
import cn.com.elrotor.mobile.common.beans.VideoPackage
import cn.com.elrotor.mobile.common.beans.Witness
import cn.com.elrotor.mobile.common.customview.BaseRouter
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.customview.NewsType
import cn.com.elrotor.mobile.common.utils.NotProguard

import com.evnedor.wxhn.newslist.home.views.video.VideoViewModel

import org.json.JSONArray
import org.json.JSONException

open class JingXuanViewModel : BaseViewModel() {

    public var type = 0
    public var title = SpannableStringBuilder()
    public var id: String = ""/*ID*/
    var data =  ArrayList<JingXuanItemViewModel>()
    var collection: Collection = Collection()
    var index: Int = 0
    var isExpanded = false
    var channel:String? = null
    /**
     * Adds one entry per item in data, in list order, including blank pic values, so the result
     * has the same size as data.
     */
    override fun getModelPictureUrls(): List<String>? {
        return ArrayList<String>().also {
            for (item in data) {
                it.add(item.pic)
            }
        }
    }

    @NotProguard
    class Collection {
        var collection_ui_type: String? = null
        var count = 0
        var news: ArrayList<BaseViewModel> = ArrayList()
    }

    /**
     * Each item keeps its raw strings as parsed; publishTime is read back through publishTimeInt
     * and hasPublishTime.
     */
    class JingXuanItemViewModel : BaseViewModel() {
        var title = SpannableStringBuilder()
        var subtitle:String? = ""
        var newsId: String = ""/*ID*/
        var classId: String = ""
        var url: String = ""/*url*/
        var pic: String = ""/*pic*/
        var viewType: Int = -1
        var position: Int = -1
        var classCn = ""
        var publishTime = ""
        var atlas = -1
        var witness: Witness? = null
        var newsType: NewsType? = null
        var video: Video? = null
        var relatedModel: BaseViewModel? = null
        var titleTag: TitleTag? = null

        /**
         * Returns the router already set on the model when there is one; otherwise it builds a new
         * one from this item's fields.
         */
        override fun getRouter(): cn.com.elrotor.mobile.common.customview.BaseRouter {
            var base = this.router
            if (base != null) {
                return base
            }
            base = cn.com.elrotor.mobile.common.customview.BaseRouter()
            if (witness != null) {
                // The witness is stored as a JSON string in tag only when present, so tag stays at
                // its default otherwise.
                base.tag = GsonUtils.toJson(witness)
            }
            // Fields are remapped rather than copied by name: atlas goes to position, title text
            // to categoryName, url to subtitle, pic to summary and the item's position to
            // sortOrder.
            base.position = atlas
            base.categoryName = this.title.toString()
            base.newsId = newsId
            base.classId = classId
            base.subtitle = this.url
            base.summary = pic
            base.viewType = viewType
            base.sortOrder = this.position
            base.timestamp = PublishTime
            base.sourceName = classCn
            base.newsType = newsType

            return base
        }

        /**
         * Uses the linked model's video package cover only when relatedModel is a VideoViewModel
         * whose package and video are both non-null; in every other case, including a thrown
         * exception, it falls back to pic.
         */
        fun getCover(): String {
            return try {
               val relatedModel = relatedModel
                if (relatedModel != null) {
                    if (relatedModel is VideoViewModel) {
                        val videoPackage: VideoPackage? = relatedModel.videoPackage
                        if (videoPackage != null && videoPackage.video != null) {
                            return videoPackage.cover
                        }
                    }
                }
                pic
            } catch (e: Exception) {
                e.printStackTrace()
                pic
            }
        }
        /**
         * An empty publishTime gives 0; any other non-numeric text makes toInt throw
         * NumberFormatException.
         */
        val publishTimeInt: Int
            get() = if (publishTime.isEmpty()) 0 else publishTime.toInt()

        /**
         * False for both "" and "0", so an unset timestamp and a zero timestamp are treated alike.
         */
        val hasPublishTime: Boolean
            get() = publishTime.isNotEmpty() && "0" != publishTime
    }

    companion object {

        /**
         * A null or empty channel returns an empty list without parsing.
         */
        fun parseItems(channel:String?): ArrayList<JingXuanItemViewModel> {
            val resultData: ArrayList<JingXuanItemViewModel> = ArrayList<JingXuanItemViewModel>()
            if(!TextUtils.isEmpty(channel)){
                val json: JSONArray
                try {
                    json = JSONArray(channel)
                    val length = json.length()
                    for (i in 0 until length) {
                        val item = JingXuanItemViewModel()
                        val jo = json.getJSONObject(i)
                        // Every key read here is required, because getString and getInt throw
                        // JSONException when the key is absent.
                        item.newsId = (jo.getString("NewsID"))
                        item.title.append(jo.getString("title"))
                        item.classId = (jo.getString("ClassID"))
                        item.classCn = (jo.getString("ClassCn"))
                        item.pic = (jo.getString("Pic"))
                        item.atlas = jo.getInt("IsAtlas")
                        item.url = (jo.getString("Url"))
                        // The mjz key is optional, but when present it must be a JSON object, or
                        // getJSONObject throws.
                        if(jo.has("mjz") && !TextUtils.isEmpty(jo.getJSONObject("mjz").toString())){
                            item.witness = GsonUtils.fromJsonClass(jo.getJSONObject("mjz").toString(),Witness::class.java)
                        }
                        resultData.add(item)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            return resultData
        }
    }
}
