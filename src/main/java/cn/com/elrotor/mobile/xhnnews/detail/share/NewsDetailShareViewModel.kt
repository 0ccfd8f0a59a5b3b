/*
 * Wraps one News_detail and exposes the share bar's fields as getters, so each read reflects the
 * detail's current values. content falls back to absContent, and the image falls back to pic, when
 * the share-specific field is empty.
 */
package cn.com.elrotor.mobile.xhnnews.detail.share

import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.db.tables.News_detail

/**
 * 详情页分享条的数据：分享标题、摘要、图片、链接和文章 id / 栏目 id。
 */
class NewsDetailShareViewModel(private val newsDetail: News_detail) : BaseViewModel() {
    val title: String get() = newsDetail.title
    val content: String get() = newsDetail.share_desc.ifEmpty { newsDetail.absContent }
    val url: String get() = newsDetail.Url
    val classId: String? get() = newsDetail.ClassID

    fun shareImageUrl(): String = newsDetail.share_img.ifEmpty { newsDetail.pic }

    fun newsId(): String? = newsDetail.ID
}
