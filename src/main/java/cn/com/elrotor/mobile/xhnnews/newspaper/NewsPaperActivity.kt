/*
 * Hosts a NewspaperFragment in the newspaper_content container with isShowBack set to true. It
 * listens on the rx bus from onCreate until onDestroy, so that a NewsPaperBackEvent acts like the
 * back key. It also forwards activity results to the UMeng share API, and hides a help overlay
 * once it is tapped.
 */
package cn.com.elrotor.mobile.xhnnews.newspaper

import android.content.Intent
import android.os.Bundle
import android.view.View

import cn.com.elrotor.composebase.rxbus.Subscribe
import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity
import cn.com.elrotor.mobile.base.util.ImmersedStatusbarUtils
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.common.rxbusevent.NewsPaperBackEvent
import cn.com.elrotor.mobile.xhnnews.R
import cn.com.elrotor.mobile.xhnnews.databinding.ActivityNewsPaperBinding

import com.umeng.socialize.UMShareAPI

class NewsPaperActivity : BaseSlideBackActivity(), View.OnClickListener {

    lateinit var binding: ActivityNewsPaperBinding

    /**
     * Every activity result is passed on to UMShareAPI after the base class has handled it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val umShareAPI: UMShareAPI = UMShareAPI.get(this)
        umShareAPI.onActivityResult(requestCode, resultCode, data)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.common_left -> finish()
            // Dismissal is stored under the key paper_help before the guide is hidden.
            R.id.guide_view -> {
                //消失点击后不再显示这个帮助页面
                SharedPreferencesTools.markPaperHelpDismissed(mContext, "paper_help")
                binding.guideView.visibility = View.GONE
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewsPaperBinding.inflateView(layoutInflater)
        setContentView(binding.root)
        // Registration here is paired with unBindRxBus in onDestroy, so onNewsPaperBackEvent is
        // live for the activity's whole lifetime.
        bindRxBus()

        ImmersedStatusbarUtils.initAfterSetContentViewForActivity(this, true, false, binding.rootLayout)
        showNewspaperFragment()
    }

    override fun onDestroy() {
        super.onDestroy()
        unBindRxBus()
    }

    /**
     * Any NewsPaperBackEvent posted on the bus runs onBackPressed here.
     */
    @Subscribe
    fun onNewsPaperBackEvent(newsPaperBackEvent: NewsPaperBackEvent) {
        onBackPressed()
    }

    fun showNewspaperFragment() {
        val fragment = NewspaperFragment()
        val bundle = Bundle()
        bundle.putBoolean("isShowBack", true)
        fragment.arguments = bundle
        val ft = supportFragmentManager.beginTransaction()
        // replace is used, not add, so a repeated call leaves a single fragment in the container.
        // commit is asynchronous, so the fragment is attached only after onCreate returns.
        ft.replace(R.id.newspaper_content, fragment)

        ft.commit()
    }
}
