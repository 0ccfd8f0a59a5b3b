/*
 * A mutable data holder for one news-list entry: plain fields for text, counts and links, plus
 * three nested groups (Topic, Title_tag, Collection) that are filled in and read elsewhere. Only
 * getModelPictureUrls does any work. It reads topic.items and returns one picture URL per item.
 */
package com.evnedor.wxhn.newslist.home.views.zhuanti.duotuhenghua

import android.text.SpannableStringBuilder

import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.utils.NotProguard

import com.evnedor.wxhn.newslist.home.views.zhuanti.adapter.viewmodel.ZhuantiTextViewModel

@NotProguard
class ZhuantiMultiplePictureHorizontalScrollViewModel : BaseViewModel() {
    var ad_tag: String? = null
    var url: String? = null
    var class_id: String? = null
    var class_name: String? = null
    var class_icon: String? = null
    var title: SpannableStringBuilder = SpannableStringBuilder()
    var description: String? = null
    var ui_type: String? = null
    var publish_time: Long = 0
    var read_number: String? = null
    var comment_number = 0
    var support_number = 0
    var news_type: String? = null
    var tid: String? = null
    var picture_url: String? = null
    var topic: Topic = Topic()
    var title_tag: Title_tag = Title_tag()
    var more_pic: List<String> = ArrayList()//更多图片
    var collection: Collection = Collection()
    /**
     * Entries follow the order of topic.items, and a null picture_url becomes an empty string, so
     * index i always matches item i. For example, three items with one missing URL give three
     * entries, one of them empty. No items gives an empty list, never null.
     */
    override fun getModelPictureUrls(): List<String>? {
        val strings: MutableList<String> = ArrayList()
        for (item in topic.items) {
            var url = item.picture_url;
            if (url == null) {
                url = "";
            }
            strings.add(url);
        }
        return strings
    }

    /**
     * Inner classes hold a reference to their outer view model, so they can only be created
     * through an instance of it, as the field initializers above do.
     */
    inner class Title_tag {
        var name: String? = null
        var images2: List<String>? = null
        var link: String? = null
    }

    @NotProguard
    inner class Collection {
        var count = 0
        var collection_ui_type: String? = null

        /**
         * The text models, news models and image URLs sit in separate lists. Nothing in this class
         * ties their sizes together.
         */
        var textViewModels: ArrayList<ZhuantiTextViewModel> = arrayListOf()

        var news: ArrayList<BaseViewModel> = arrayListOf()

        var images: ArrayList<String> = arrayListOf()
    }

    inner class Topic {
        var name: String? = null
        var items: ArrayList<ZhuantiTextViewModel> = arrayListOf()
        var pictureUrls: List<String>? = null
    }
}
