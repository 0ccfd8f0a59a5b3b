/*
 * Holds one news item and whether its row shows a bottom divider, which is shown by default.
 */
package cn.com.elrotor.mobile.xhnnews.detail.zhuanticard

import cn.com.elrotor.mobile.common.api.zimeitihao.XhnRmtNewsItem
import cn.com.elrotor.mobile.common.customview.BaseViewModel

class ZhuantiCardNewsViewModel(var news: XhnRmtNewsItem, var showBottomLine: Boolean = true) :
    BaseViewModel()
