/*
 * Shows the user's head and nickname, or a login prompt, and routes taps to login, account
 * management, my comments or messages. showUser reads the stored user on creation and again on
 * each LoginEvent or UpdateInfoEvent from RxBus, so changes made on the account screens show here.
 * Registration in onCreate is undone in onDestroy. A login event also refreshes the unread message
 * count.
 */
package cn.com.elrotor.loginutil.activity.xhn;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.com.elrotor.composebase.rxbus.RxBus;
import cn.com.elrotor.composebase.rxbus.Subscribe;
import cn.com.elrotor.loginutil.R;
import cn.com.elrotor.loginutil.activity.UserManagementActivity;
import cn.com.elrotor.loginutil.databinding.XhnPersonalCenterActivityBinding;
import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity;
import cn.com.elrotor.mobile.common.basicdata.message.UnReadNumInstance;
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools;
import cn.com.elrotor.mobile.common.rxbusevent.LoginEvent;
import cn.com.elrotor.mobile.common.services.SPIInstance;
import cn.com.elrotor.mobile.common.services.loginutil.UpdateInfoEvent;
import cn.com.elrotor.mobile.common.utils.CommonTools;

/**
 * 个人中心 (channel nine): the user's head and name or a login prompt (tap: log in, or manage the account), my
 * comments and messages.
 */
public class PersonalCenterActivity extends BaseSlideBackActivity implements View.OnClickListener {
    public XhnPersonalCenterActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = XhnPersonalCenterActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        for (View v : new View[]{binding.centerHeadImg, binding.pcUsername, binding.loginTishiText, binding.pcCommentLayout,
                binding.pcMyMessage}) {
            v.setOnClickListener(this);
        }
        // The message service keeps the count and red dot on these two views updated.
        SPIInstance.INSTANCE.getMessageService().bindUnreadBadge(this, binding.messageNum, binding.messageRedDot);
        RxBus.getInstance().register(this);
        showUser();
    }

    public void showUser() {
        boolean login = SharedPreferencesTools.isLoggedIn();
        // Logged out, the name is blank, the prompt shows, and an empty photo address is passed
        // with the default head as fallback.
        binding.pcUsername.setText(login ? SharedPreferencesTools.getUserInfo("nickname") : "");
        binding.loginTishiText.setVisibility(login ? View.GONE : View.VISIBLE);
        CommonTools.loadImage(this, login ? SharedPreferencesTools.getUserInfo("photo") : "", binding.centerHeadImg,
                R.mipmap.ic_user_head, R.mipmap.ic_user_head);
    }

    @Subscribe
    public void onLoginEvent(LoginEvent event) {
        showUser();
        UnReadNumInstance.getInstance().refresh();
    }

    @Subscribe
    public void onUpdateInfoEvent(UpdateInfoEvent event) {
        showUser();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Logged out, every tap goes to login, whichever view it was; logged in, the head, name
        // and prompt all open account management.
        if (!SharedPreferencesTools.isLoggedIn()) {
            SPIInstance.INSTANCE.getLoginService().toLogin(this);
        } else if (id == R.id.pc_comment_layout) {
            SPIInstance.INSTANCE.getCommonService().openMyComment(this);
        } else if (id == R.id.pc_my_message) {
            SPIInstance.INSTANCE.getMessageService().openCommentReplyList("1");
        } else {
            startActivity(new Intent(this, UserManagementActivity.class));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.getInstance().unregister(this);
    }
}
