/*
 * Action-bar video item that inflates its layout, registers itself as its own click listener, and
 * holds a LoginService looked up through RouteServiceManager. ActionBarSearchLayout.addVideoView
 * creates it.
 */
package cn.com.elrotor.mobile.common.actionbar.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.com.elrotor.mobile.common.R;
import cn.com.elrotor.mobile.common.databinding.ActionBarVideoBinding;
import cn.com.elrotor.mobile.common.router.RouteServiceManager;
import cn.com.elrotor.mobile.common.router.loginutil.LoginService;

public class ActionBarVideo extends LinearLayout implements View.OnClickListener{
    ActionBarVideoBinding binding;
    /**
     * Resolved once per instance by route path; field initializers run before the constructor
     * body, so it is already set when initView runs. Protected so subclasses can use it.
     */
    protected LoginService loginService = RouteServiceManager.getServiceByPath(LoginService.class, "/user_service/login_util");
    public ActionBarVideo(Context context) {
        super(context);
        initView();
    }

    public ActionBarVideo(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ActionBarVideo(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false, so the root appears only after the addView below.
        binding = DataBindingUtil.inflate(inflater, R.layout.action_bar_video, this, false);
        this.setOnClickListener(this);
        addView(binding.getRoot());
    }

    @Override
    public void onClick(View view) {
    }
}
