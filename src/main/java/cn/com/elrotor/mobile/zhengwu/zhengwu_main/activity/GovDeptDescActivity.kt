/*
 * Shows the detail screen for one government department, using a name, a picture URL and an HTML
 * intro passed in the launching intent. onCreate inflates the binding, fits the status bar to
 * rootLayout, then calls init. init reads the extras into the three fields before renderContent
 * draws them, so the avatar, name and web view are only filled after the fields are set. The intro
 * is wrapped between htmlHead and htmlTail to form a full page for the web view.
 */
package cn.com.elrotor.mobile.zhengwu.zhengwu_main.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity
import cn.com.elrotor.mobile.base.util.ImmersedStatusbarUtils
import cn.com.elrotor.mobile.zhengwu.R
import cn.com.elrotor.mobile.zhengwu.databinding.ActivityGovDeptDescBinding

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class GovDeptDescActivity : BaseSlideBackActivity(), View.OnClickListener {
    /**
     * Opening markup placed before the intro, declaring a viewport meta tag and a UTF-8 charset so
     * the fragment renders as a complete page.
     */
    val htmlHead =
        "<!DOCTYPE html><html><head><title>示例应用-新闻</title><meta content=\"width=device-width, initial-scale_in=1.0, " +
                "minimum-scale_in=1.0, maximum-scale_in=1.0,user-scalable=no\" name=\"viewport\" id=\"viewport\"><meta charset=\"utf-8\" /></head><body>"
    val htmlTail = "</body></html>"
    lateinit var viewBinding: ActivityGovDeptDescBinding

    /**
     * 机构名称
     */
    private var govName = ""

    /**
     * 机构头像
     */
    private var govPic = ""

    /**
     * 机构简介
     */
    private var govIntro = ""

    /**
     * Order matters: renderContent reads govName, govPic and govIntro, which would still be empty
     * strings if readIntentExtras had not run first.
     */
    private fun init() {
        readIntentExtras()
        renderContent()
    }

    /**
     * Only the back button (common_left) is handled; a null view or any other id does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.common_left -> {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityGovDeptDescBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        ImmersedStatusbarUtils.initAfterSetContentViewForActivity(this,true,false,viewBinding.rootLayout)
        init()
    }

    /**
     * Missing extras fall back to "", so rendering never sees null; the title bar is set here and
     * sends its clicks to onClick.
     */
    private fun readIntentExtras() {
        govName = intent.getStringExtra("gov_name") ?: ""
        govPic = intent.getStringExtra("gov_pic") ?: ""
        govIntro = intent.getStringExtra("gov_intro") ?: ""
        initCommonTitleBar(govName, this)
    }

    @SuppressLint("CheckResult")
    private fun renderContent() {
        //渲染头像
        val options: RequestOptions = RequestOptions().centerCrop()
            .placeholder(R.drawable.default_pic)
            .error(R.drawable.default_pic)
        // circleCrop is added on top of centerCrop; default_pic shows while loading and when the
        // load fails.
        Glide.with(this).load(govPic).apply(options.circleCrop())
            .into(viewBinding.imAvatar)

        //渲染机构名称
        viewBinding.tvName.text = govName

        //加载网页富文本
        val content = """${htmlHead}${govIntro}${htmlTail}"""
        // The asset base URL lets relative references inside the intro resolve against the app's
        // assets.
        viewBinding.tvDesc.loadDataWithBaseURL(
            "file:///android_asset", content,
            "text/html", "UTF-8", null
        )
        
    }

}
