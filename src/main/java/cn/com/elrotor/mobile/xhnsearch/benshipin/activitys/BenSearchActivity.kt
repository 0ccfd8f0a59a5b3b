/*
 * A single-pane host for BenSearchFragmentV3 fixed to post search. It builds a FrameLayout with a
 * generated id, commits the fragment synchronously into it, then posts the keyword search to a
 * later main-thread message.
 */
package cn.com.elrotor.mobile.xhnsearch.benshipin.activitys

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity
import cn.com.elrotor.mobile.xhnsearch.benshipin.fragments.BenSearchFragmentV3

/**
 * 犇视频综合搜索里“查看更多”打开的页面：按 "keyWord" 搜索的全部帖子（search_type "post"）。
 */
class BenSearchActivity : BaseSlideBackActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The generated id gives the fragment transaction a container to target.
        val container = FrameLayout(this).apply { id = View.generateViewId() }
        setContentView(container)
        title = intent.getStringExtra("keyWord")
        val fragment = BenSearchFragmentV3().apply {
            arguments = Bundle().apply { putString("search_type", "post") }
        }
        // commitNow attaches the fragment before the posted search runs.
        supportFragmentManager.beginTransaction().replace(container.id, fragment).commitNow()
        // the list composes when the fragment's view is attached; search once it is there
        container.post { fragment.onKeywordChanged(intent.getStringExtra("keyWord") ?: "") }
    }
}
