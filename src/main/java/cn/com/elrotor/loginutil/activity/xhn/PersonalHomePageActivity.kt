package cn.com.elrotor.loginutil.activity.xhn

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.PagingResult
import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.loginutil.R
import cn.com.elrotor.loginutil.activity.UserManagementActivity
import cn.com.elrotor.loginutil.bean.PersonalData
import cn.com.elrotor.loginutil.databinding.ActivityPersonalHomepageLayoutBinding
import cn.com.elrotor.loginutil.model.PersonalHomeInfoModel
import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity
import cn.com.elrotor.mobile.base.widget.MyToast
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.common.utils.CommonTools
import com.angcyo.tablayout.delegate.ViewPager1Delegate

/**
 * 个人主页：a user's ("uid" extra) head, name, comment and follow counts, and tabs of their comments and follows;
 * on one's own page the edit button opens the account screen.
 */
class PersonalHomePageActivity : BaseSlideBackActivity(), IBaseModelListener<List<PersonalData>> {
    private lateinit var binding: ActivityPersonalHomepageLayoutBinding
    private var uid = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_personal_homepage_layout)
        uid = intent.getStringExtra("uid") ?: ""
        val own = uid == SharedPreferencesTools.getUserInfo("uid")
        binding.btnEdit.visibility = if (own) android.view.View.VISIBLE else android.view.View.GONE
        binding.btnEdit.setOnClickListener { startActivity(Intent(this, UserManagementActivity::class.java)) }
        binding.topLeftBtn.setOnClickListener { finish() }
        val titles = arrayListOf("评论", "关注")
        for (t in titles) {
            binding.tabLayout.addView(TextView(this).apply { text = t; gravity = Gravity.CENTER; setPadding(32, 16, 32, 16) })
        }
        binding.vp.adapter = PersonalHomeTabLayoutAdapter(supportFragmentManager, titles, if (own) "" else uid)
        ViewPager1Delegate.install(binding.vp, binding.tabLayout)
        PersonalHomeInfoModel(this, uid).refresh()
    }

    override fun onLoadFinish(model: MvvmBaseModel<*, *>?, data: List<PersonalData>?, vararg pageResult: PagingResult?) {
        val user = data?.firstOrNull() ?: return
        binding.tvName.text = user.username
        binding.tvPinglunNum.text = "评论 " + (user.comment_number ?: "0")
        binding.tvGuanzhuNum.text = "关注 " + (user.media_number ?: "0")
        CommonTools.loadImage(this, user.photo, binding.imAvatar, R.mipmap.ic_user_head, R.mipmap.ic_user_head)
    }

    override fun onLoadFail(model: MvvmBaseModel<*, *>?, errorBean: VocBaseResponse?, vararg pageResult: PagingResult?) {
        MyToast.show(errorBean?.message)
    }
}
