package com.evnedor.wxhn.newslist.home.views.collectionvideo

/**
 * 新闻所属的视频合集
 */
data class CollectionData(val id: String?, val title: String?, val url: String?)
