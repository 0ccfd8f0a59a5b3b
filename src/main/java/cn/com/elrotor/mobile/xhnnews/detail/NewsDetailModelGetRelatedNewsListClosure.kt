/*
 * A Gson TypeToken subclass that keeps List<NewsListBean.NewsItemRelated> as a full generic type
 * for deserialization.
 */
package cn.com.elrotor.mobile.xhnnews.detail

import cn.com.elrotor.mobile.common.beans.NewsListBean

import com.google.gson.reflect.TypeToken

class NewsDetailModelGetRelatedNewsListClosure  : TypeToken<List<NewsListBean.NewsItemRelated>>()
