/*
 * Holds the single flag that controls the header's "更多" group and its tap navigation.
 */
package cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views.xhnhaotitleview

import cn.com.elrotor.mobile.common.customview.BaseViewModel

data class XhnHaoTitleComposableModel(
    val isShowMore:Boolean,
): BaseViewModel() {

}
