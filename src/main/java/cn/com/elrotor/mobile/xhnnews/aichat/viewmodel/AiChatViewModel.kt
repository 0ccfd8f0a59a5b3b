/*
 * Holds three QaItem lists that start empty and are never reassigned, so callers fill them in
 * place.
 */
package cn.com.elrotor.mobile.xhnnews.aichat.viewmodel

import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.xhnnews.aichat.bean.AiChatAgentBean.QaItem

/**
 * 智能体配置：推荐提问、快捷提问与卡片提问
 */
class AiChatViewModel : BaseViewModel() {
    val recommendQaList: MutableList<QaItem> = mutableListOf()
    val quickQaList: MutableList<QaItem> = mutableListOf()
    val cardQaList: MutableList<QaItem> = mutableListOf()
}
