/*
 * Builds the parameter map for a paged news search from the shared search model and sends it
 * through the search API service, returning that network response. The class is itself a
 * suspending function of a coroutine scope, so callers can run it as a block; the scope argument
 * is never read.
 */
package cn.com.elrotor.mobile.xhnsearch.search.searchfragment.common

import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi
import cn.com.elrotor.mobile.xhnsearch.api.XhnRmtSearchApiInterface
import cn.com.elrotor.mobile.xhnsearch.api.beans.XhnRmtSearchBean
import cn.com.elrotor.mobile.xhnsearch.search.SearchActivityV2
import kotlinx.coroutines.CoroutineScope
import java.util.HashMap

internal class SearchModelLoadSearchResultClosure2x1(
    val model: SearchModel
) : suspend (CoroutineScope) -> NetworkResponse<XhnRmtSearchBean> {

    override suspend fun invoke(scope: CoroutineScope): NetworkResponse<XhnRmtSearchBean> {
        val map = HashMap<String, String>()
        map["action"] = "get_news_search"
        // A null keyword is sent as an empty word instead of leaving the key out.
        map["word"] = model.keyword ?: ""
        map["page"] = model.page.toString()
        // Sends "1" when the stored title-search flag is true or absent, since the default passed
        // is true, and "0" otherwise.
        map["search_title"] = if (SharedPreferencesTools.getCommonBoolean(
                SearchActivityV2.searchTitleKey,
                true
            )
        ) "1" else "0"
        map["search_type"] = model.searchType
        return XhnRmtApi
            .createService(XhnRmtSearchApiInterface::class.java)
            .searchEs(map)
    }
}
