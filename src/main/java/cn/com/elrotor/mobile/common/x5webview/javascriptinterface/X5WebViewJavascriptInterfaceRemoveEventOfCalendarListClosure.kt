package cn.com.elrotor.mobile.common.x5webview.javascriptinterface

import com.google.gson.reflect.TypeToken

/**
 * Gson 解析日历事件列表所用的类型
 */
internal class X5WebViewJavascriptInterfaceRemoveEventOfCalendarListClosure :
    TypeToken<List<X5WebViewJavascriptInterface.CalendarEvent>>()
