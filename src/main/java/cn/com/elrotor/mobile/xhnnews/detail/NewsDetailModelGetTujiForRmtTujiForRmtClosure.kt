/*
 * A Gson TypeToken subclass that keeps the List<TujiForRmt> element type for deserialization.
 */
package cn.com.elrotor.mobile.xhnnews.detail

import cn.com.elrotor.mobile.common.api.zimeitihao.TujiForRmt

import com.google.gson.reflect.TypeToken

class NewsDetailModelGetTujiForRmtTujiForRmtClosure  : TypeToken<List<TujiForRmt>>()
