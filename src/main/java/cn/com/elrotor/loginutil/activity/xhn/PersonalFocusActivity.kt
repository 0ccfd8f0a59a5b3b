/*
 * Hosts a pager with a single tab: once the layout is bound, the pager gets a
 * PersonalHomeTabLayoutAdapter that holds one title, and that adapter supplies the tab's page.
 */
package cn.com.elrotor.loginutil.activity.xhn

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import cn.com.elrotor.loginutil.R
import cn.com.elrotor.loginutil.databinding.ActivityPersonalFocusLayoutBinding
import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity

/**
 * 我的关注：the logged-in user's follows (PersonalHomeTabLayoutAdapter gives a PersonalFocusFragment for the tab).
 */
class PersonalFocusActivity : BaseSlideBackActivity() {
    private lateinit var binding: ActivityPersonalFocusLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_personal_focus_layout)
        // No uid argument is passed here, unlike the home page, which passes one.
        binding.vp.adapter = PersonalHomeTabLayoutAdapter(supportFragmentManager, arrayListOf("我的关注"))
    }
}
