/*
 * Holds the topic that a title card binds, and whose id and title a tap opens.
 */
package cn.com.elrotor.mobile.xhnnews.detail.zhuanticard

import cn.com.elrotor.mobile.common.api.zimeitihao.NewsDetailTopic
import cn.com.elrotor.mobile.common.customview.BaseViewModel

class ZhuantiCardTitleViewModel(var topic: NewsDetailTopic) : BaseViewModel()
