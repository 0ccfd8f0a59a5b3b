/*
 * Declares the typed holder for the secondary-column layout's four views, plus the static ways to
 * get one. Every factory ends in ViewDataBinding's bind or inflateInternal with
 * R.layout.activity_secondary_column and casts the result. The overloads without a component pass
 * DataBindingUtil's default one, and the subclass supplies the views through the constructor.
 */
package cn.com.elrotor.mobile.xhnnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.xhnnews.R;

public abstract class ActivitySecondaryColumnBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final FrameLayout topBarFrame;
    @NonNull
    public final View commonTitle;
    @NonNull
    public final FrameLayout contentFrame;

    /**
     * The views arrive already located by the subclass; this constructor only stores them in the
     * final fields.
     */
    public ActivitySecondaryColumnBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, FrameLayout topBarFrame, View commonTitle, FrameLayout contentFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.topBarFrame = topBarFrame;
        this.commonTitle = commonTitle;
        this.contentFrame = contentFrame;
    }

    public static ActivitySecondaryColumnBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySecondaryColumnBinding bindViewWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast to this abstract type relies on ActivitySecondaryColumnBindingImpl, the binding
        // for this layout, extending it.
        return (ActivitySecondaryColumnBinding)bind(bindingComponent, view, R.layout.activity_secondary_column);
    }



    @NonNull
    public static ActivitySecondaryColumnBinding inflateView(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from one and is not attached.
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySecondaryColumnBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is false, root only supplies layout params; if true, the new view is
        // also added to root.
        return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySecondaryColumnBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivitySecondaryColumnBinding)inflateInternal(inflater, R.layout.activity_secondary_column, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivitySecondaryColumnBinding inflateViewAttachedWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivitySecondaryColumnBinding)inflateInternal(inflater, R.layout.activity_secondary_column, root, attachToRoot, bindingComponent);
    }

}
