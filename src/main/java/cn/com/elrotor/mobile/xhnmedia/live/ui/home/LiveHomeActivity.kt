/*
 * Hosts the live listing screen. After the layout and immersive status bar are set up, it reads
 * the "module_id" extra and passes it in the arguments of a VideoLiveHomeFragment placed in the
 * content container. The title bar's back control closes the activity.
 */
package cn.com.elrotor.mobile.xhnmedia.live.ui.home

import android.os.Bundle
import android.view.View
import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity
import cn.com.elrotor.mobile.base.util.ImmersedStatusbarUtils
import cn.com.elrotor.mobile.xhnmedia.R

class LiveHomeActivity : BaseSlideBackActivity(), View.OnClickListener {
    private var moduleId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.comment_activity)
        ImmersedStatusbarUtils.initAfterSetContentViewForActivity(this, true, false, findViewById(R.id.content_ll))
        initCommonTitleBar("直播", this)
        initModuleId()
        addLiveFragment()
    }

    private fun initModuleId() {
        // A missing extra becomes an empty string, so the fragment always receives a non-null
        // module id.
        moduleId = intent.getStringExtra("module_id").orEmpty()
    }

    private fun addLiveFragment() {
        val fragment = VideoLiveHomeFragment()
        Bundle().apply {
            putString("module_id",moduleId)
            // The fragment gets its arguments and is committed only while mContext is non-null;
            // otherwise no list is shown.
            if (mContext != null) {
                fragment.arguments = this
                supportFragmentManager.beginTransaction().apply {
                    replace(R.id.content_fl, fragment)
                    commit()
                }
            }
        }
    }

    override fun onClick(v: View?) {
        // Only the left title-bar control acts; a null view or any other id falls into the empty
        // branch.
        when (v?.id) {
            R.id.common_left -> {
                finish()
            }
            else -> {
            }
        }
    }

}
