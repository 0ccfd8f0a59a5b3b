/*
 * Action-bar title view that inflates the text-logo layout and, when themeEnabled is true, binds
 * the title text to ThemeManager so it follows the theme. The boolean constructors let subclasses
 * switch that binding off.
 */
package cn.com.elrotor.mobile.common.actionbar.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import cn.com.elrotor.mobile.common.R;
import cn.com.elrotor.mobile.common.basicdata.theme.ThemeManager;
import cn.com.elrotor.mobile.common.databinding.ActionBarTextLogoBinding;

public class ActionBarTitle extends LinearLayout  {
    ActionBarTextLogoBinding binding;
    /**
     * Read by initView; the field initializer runs right after the super constructor, so it is
     * already true in the constructors that do not set it.
     */
    protected boolean themeEnabled = true;
    public ActionBarTitle(Context context) {
        super(context);
        initView();
    }

    public ActionBarTitle(Context context, boolean themeEnabled) {
        super(context);
        // Must be assigned before initView, because initView checks it once and never rebinds
        // later.
        this.themeEnabled = themeEnabled;
        initView();
    }

    public ActionBarTitle(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ActionBarTitle(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public ActionBarTitle(Context context, @Nullable AttributeSet attrs, int defStyleAttr, boolean themeEnabled) {
        super(context, attrs, defStyleAttr);
        this.themeEnabled = themeEnabled;
        initView();
    }

    private void initView() {

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.action_bar_text_logo, this, false);
        if (themeEnabled) {
            // Casts the context to LifecycleOwner, so themed titles need a context implementing
            // it.
            ThemeManager.getInstance().bindTitleTheme((LifecycleOwner) getContext(), binding.titleText);
        }
        addView(binding.getRoot());
    }
}
