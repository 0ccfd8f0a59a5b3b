package cn.com.elrotor.mobile.common.x5webview.javascriptinterface

import com.google.gson.reflect.TypeToken

/**
 * Gson 解析图片地址列表所用的类型
 */
internal class X5WebViewJavascriptInterfaceOnClickImageImgListClosure : TypeToken<List<String>>()
