/*
 * Registers, through AutoService, an ISearchService implementation that opens one of three search
 * screens. Each method builds an explicit Intent for its activity, adds FLAG_ACTIVITY_NEW_TASK,
 * puts the nullable type (and for V2 the keyword) as extras, and starts it only when the context
 * is non-null.
 */
package cn.com.elrotor.mobile.xhnsearch

import android.content.Context
import android.content.Intent

import cn.com.elrotor.mobile.common.services.search.ISearchService
import cn.com.elrotor.mobile.xhnsearch.search.BspSearchActivityV1
import cn.com.elrotor.mobile.xhnsearch.search.SearchActivity
import cn.com.elrotor.mobile.xhnsearch.search.SearchActivityV2

import com.google.auto.service.AutoService

@AutoService(ISearchService::class)
class SearchService : ISearchService {
    override fun openSearchBSP(context: Context?, type: Int?) {
        val intent = Intent(context, BspSearchActivityV1::class.java)
        // NEW_TASK lets a non-activity context, such as the application context, start this
        // screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("type", type);
        // With a null context the intent is built but nothing is started.
        context?.startActivity(intent)
    }

    override fun openSearch(context: Context?, type: Int?) {
        val intent = Intent(context, SearchActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("type", type);
        context?.startActivity(intent)
    }

    override fun openSearchV2(context: Context?, type: Int?, keyword: String?) {
        val intent = Intent(context, SearchActivityV2::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("type", type);
        intent.putExtra("keyword", keyword);
        context?.startActivity(intent)
    }
}
