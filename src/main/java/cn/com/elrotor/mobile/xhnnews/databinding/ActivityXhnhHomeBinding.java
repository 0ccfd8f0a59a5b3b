/*
 * Declares the typed holder for the home layout's back and register buttons, tab layout, view
 * pager and root, plus static ways to get one. Each factory ends in ViewDataBinding's bind or
 * inflateInternal with R.layout.activity_xhnh_home and casts the result to this type. The
 * overloads without a component use DataBindingUtil's default one.
 */
package cn.com.elrotor.mobile.xhnnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.com.elrotor.mobile.xhnnews.R;

import com.angcyo.tablayout.DslTabLayout;

public abstract class ActivityXhnhHomeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView registerButton;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Found by the tabLayout id in ActivityXhnhHomeBindingImpl.
     */
    @NonNull
    public final DslTabLayout tabLayout;

    /**
     * The subclass locates the views and this constructor only stores them, so all five fields are
     * set before any caller sees the binding.
     */
    public ActivityXhnhHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, ImageView registerButton, ViewPager viewPager, LinearLayout rootLayout, DslTabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.registerButton = registerButton;
        this.viewPager = viewPager;
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
    }

    public static ActivityXhnhHomeBinding bindView(@NonNull View view) {
        // Binds an already inflated view of this layout with the default component.
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityXhnhHomeBinding bindViewWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityXhnhHomeBinding)bind(bindingComponent, view, R.layout.activity_xhnh_home);
    }


    @NonNull
    public static ActivityXhnhHomeBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the root gets no layout params from
        // a parent.
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityXhnhHomeBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params when attachToRoot is false, and also receives the view when
        // it is true.
        return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityXhnhHomeBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityXhnhHomeBinding)inflateInternal(inflater, R.layout.activity_xhnh_home, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityXhnhHomeBinding inflateViewAttachedWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityXhnhHomeBinding)inflateInternal(inflater, R.layout.activity_xhnh_home, root, attachToRoot, bindingComponent);
    }

}
