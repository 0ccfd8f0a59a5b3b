/*
 * A Gson TypeToken subclass that keeps the List<News_list> element type for deserialization.
 */
package cn.com.elrotor.mobile.xhnnews.detail

import cn.com.elrotor.mobile.common.db.tables.News_list

import com.google.gson.reflect.TypeToken

class NewsDetailModelGetPushListClosure : TypeToken<List<News_list>>()
