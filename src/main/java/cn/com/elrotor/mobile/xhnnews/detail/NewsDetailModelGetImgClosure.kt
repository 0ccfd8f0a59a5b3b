/*
 * A Gson TypeToken subclass that keeps the List<IMG> element type for deserialization.
 */
package cn.com.elrotor.mobile.xhnnews.detail

import cn.com.elrotor.mobile.xhnnews.detail.bean.IMG

import com.google.gson.reflect.TypeToken

class NewsDetailModelGetImgClosure : TypeToken<List<IMG>>()
