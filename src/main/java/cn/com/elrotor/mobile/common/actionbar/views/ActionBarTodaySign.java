/*
 * Action-bar today-sign button: it inflates its icon, binds the icon to the theme through
 * ThemeManager, and on tap opens the points page from the app info in an in-app web screen via
 * ARouter.
 */
package cn.com.elrotor.mobile.common.actionbar.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import cn.com.elrotor.mobile.common.R;
import cn.com.elrotor.mobile.common.appinfo.AppInfoBean;
import cn.com.elrotor.mobile.common.appinfo.AppInfoManager;
import cn.com.elrotor.mobile.common.basicdata.theme.ThemeManager;
import cn.com.elrotor.mobile.common.databinding.ActionBarTodaySignBinding;

import com.alibaba.android.arouter.launcher.ARouter;

public class ActionBarTodaySign extends LinearLayout implements View.OnClickListener{
    ActionBarTodaySignBinding binding;
    public ActionBarTodaySign(Context context) {
        super(context);
        initView();
    }

    public ActionBarTodaySign(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ActionBarTodaySign(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.action_bar_today_sign, this, false);
        // Requires a context that is a LifecycleOwner; other contexts fail the cast.
        ThemeManager.getInstance().bindTodaySignTheme((LifecycleOwner) getContext(), binding.signIcon);
        this.setOnClickListener(this);
        addView(binding.getRoot());
    }

    @Override
    public void onClick(View view) {
        // The URL comes from AppInfoManager's app info data at tap time, not at construction.
        AppInfoBean.DataBean data = AppInfoManager.INSTANCE.getAppInfoData();
        // A null data object or a null or empty pointsUrl makes the tap do nothing; DataBean
        // starts pointsUrl as "", so an unset URL also lands here. Otherwise the URL is passed as
        // the "url" extra to /social_sdk_library/web.
        if (data != null && !TextUtils.isEmpty(data.getPointsUrl()))
            ARouter.getInstance().build("/social_sdk_library/web")
                    .withString("url", data.getPointsUrl())
                    .navigation();
    }
}
