/*
 * Declares the typed view holder for the activity_xw_complaint_type layout: four LinearLayout
 * buttons and the root LinearLayout, all non-null, plus static factories to inflate or bind that
 * layout. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() and
 * delegate, so every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * activity_xw_complaint_type. The instance returned comes from the data binding library, such as
 * ActivityXwComplaintTypeBindingImpl.
 */
package cn.com.elrotor.mobile.xiangwen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.xiangwen.R;

public abstract class ActivityXwComplaintTypeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout jianYanButton;
    @NonNull
    public final LinearLayout juBaoButton;
    @NonNull
    public final LinearLayout weiQuanButton;
    @NonNull
    public final LinearLayout ziXunButton;
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * The parameter order differs from the slot order the subclass uses, since it passes slot 4
     * first, so keep both in step when the layout changes.
     */
    public ActivityXwComplaintTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout jianYanButton, LinearLayout juBaoButton, LinearLayout weiQuanButton, LinearLayout ziXunButton, LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.jianYanButton = jianYanButton;
        this.juBaoButton = juBaoButton;
        this.weiQuanButton = weiQuanButton;
        this.ziXunButton = ziXunButton;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static ActivityXwComplaintTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityXwComplaintTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityXwComplaintTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_xw_complaint_type, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityXwComplaintTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root gets no layout params from a container until it is
        // added to one.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_xw_complaint_type, null, false, component);
    }

    /**
     * Uses the same default component as the inflate overloads, so a view bound here is set up
     * like one inflated here.
     */
    public static ActivityXwComplaintTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityXwComplaintTypeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityXwComplaintTypeBinding)ViewDataBinding.bind(component, view, R.layout.activity_xw_complaint_type);
    }
}
