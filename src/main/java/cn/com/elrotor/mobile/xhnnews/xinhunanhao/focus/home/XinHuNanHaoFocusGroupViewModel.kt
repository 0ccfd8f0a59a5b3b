/*
 * A titled group node that holds further groups of its own type as children.
 */
package cn.com.elrotor.mobile.xhnnews.xinhunanhao.focus.home

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import cn.com.elrotor.mobile.common.customview.BaseViewModel

/**
 * 分组模版
 */
class XinHuNanHaoFocusGroupViewModel : BaseViewModel() {
    var title = ""
    var summary = ""
    val children = arrayListOf<XinHuNanHaoFocusGroupViewModel>()
    /**
     * Copies title once at construction, so later assignments to title don't change this state.
     */
    val titleState: MutableState<String> = mutableStateOf(title)
}
