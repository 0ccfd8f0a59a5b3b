/*
 * Abstract data-binding base for activity_gov_dept. It holds the root layout, a tab strip, a view
 * pager and two nested linear layouts as final non-null references. Static helpers inflate or bind
 * that layout through ViewDataBinding, and the one-argument forms forward to deprecated overloads
 * with DataBindingUtil.getDefaultComponent(). Each result is cast to this type, and a subclass
 * supplies the views once through the constructor.
 */
package cn.com.elrotor.mobile.zhengwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.com.elrotor.mobile.common.views.smarttablayout.MySmartTabLayout;
import cn.com.elrotor.mobile.zhengwu.R;

public abstract class ActivityGovDeptBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final MySmartTabLayout tabLayout;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Views are assigned by position, and the parameter order (root, tab layout, pager, content,
     * footer) differs from the field declaration order. A subclass must therefore pass views in
     * parameter order, not field order.
     */
    public ActivityGovDeptBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout rootLayout, MySmartTabLayout tabLayout, ViewPager viewPager,
                                     LinearLayout contentLayout, LinearLayout footerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
    }

    @NonNull
    public static ActivityGovDeptBinding inflateLayout(@NonNull LayoutInflater inflater) {
        return inflateLayout(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGovDeptBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the tree is attached nowhere and the caller must add
        // the root view itself.
        return (ActivityGovDeptBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_gov_dept, null, false, component);
    }

    @NonNull
    public static ActivityGovDeptBinding inflateLayoutAttach(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, so a caller that supplies a parent need not supply
        // a component.
        return inflateLayoutAttach(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGovDeptBinding inflateLayoutAttach(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot,
                                                             @Nullable Object component) {
        // With attachToRoot true the tree is added to root. With false, root is used only for
        // layout params.
        return (ActivityGovDeptBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_gov_dept, root, attachToRoot, component);
    }

    public static ActivityGovDeptBinding bindView(@NonNull View view) {
        // Binds an existing view using the default component.
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGovDeptBinding bindView(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a tree inflated from activity_gov_dept, and the result is
        // cast to this type.
        return (ActivityGovDeptBinding) ViewDataBinding.bind(component, view, R.layout.activity_gov_dept);
    }
}
