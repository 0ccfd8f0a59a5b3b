/*
 * A Gson TypeToken subclass that keeps the List<Tuji> element type for deserialization.
 */
package cn.com.elrotor.mobile.xhnnews.detail

import cn.com.elrotor.mobile.xhnnews.detail.bean.Tuji

import com.google.gson.reflect.TypeToken

class NewsDetailModelGetTujiClosure  : TypeToken<List<Tuji>>()
