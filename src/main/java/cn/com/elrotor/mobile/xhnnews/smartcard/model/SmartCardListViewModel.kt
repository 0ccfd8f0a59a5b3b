/*
 * Holds the news item shown by one smart card entry in Compose state and derives two flags from
 * it: whether the title tag and the bottom tag should be shown. A third flag marks live items,
 * using the inherited router's viewType and newsType. Callers read everything through the getters,
 * and setCurrentItem replaces the item.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.model

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf

import cn.com.elrotor.mobile.common.api.zimeitihao.XhnRmtNewsItem
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.customview.NewsType

class SmartCardListViewModel : BaseViewModel() {

    var showing = false
    private val currentItem = mutableStateOf<XhnRmtNewsItem?>(null)


    // 是否展示标题tag
    private val _showTitleTag = derivedStateOf {
        // False when there is no item, no titleTag, or a null or empty tagName.
        !getCurrentItem()?.titleTag?.tagName.isNullOrEmpty()
    }

    // 是否展示底部tag
    private val _showBottomTag = derivedStateOf {
        val source = getCurrentItem()?.tag?.tagName
        !source.isNullOrEmpty()
    }

    // 直播模块
    private val _isLiveType = derivedStateOf {
        // True when either check holds; this flag does not depend on currentItem.
        router.viewType == 10 || router.newsType == NewsType.LIVE_BROADCAST
    }

    fun getCurrentItem() : XhnRmtNewsItem? {
        return currentItem.value
    }

    fun getShowTitleTag() : Boolean{
        return _showTitleTag.value
    }

    fun getShowBottomTag() :Boolean{
        return _showBottomTag.value
    }

    fun getLiveType() : Boolean{
        return _isLiveType.value
    }

    /**
     * Passing null hides both tags, and CheckUiType then draws nothing.
     */
    fun setCurrentItem(newsItem: XhnRmtNewsItem?){
        currentItem.value = newsItem
    }


}
