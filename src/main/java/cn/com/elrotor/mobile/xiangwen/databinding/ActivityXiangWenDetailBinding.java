/*
 * Holds the typed views of the detail screen and the factory methods that produce them. The views
 * are three image buttons (back, complaint and follow), a ComposeView, the top bar, the content
 * layout and a title. When no binding component is given, the factory overloads fill in the
 * default one and delegate to ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * detail layout id. ActivityXiangWenDetailBindingImpl supplies the constructor arguments from its
 * mapped view array.
 */
package cn.com.elrotor.mobile.xiangwen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.xiangwen.R;

public abstract class ActivityXiangWenDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ImageView btnComplaint;

    @NonNull
    public final ImageView btnFollow;

    /**
     * Compose host view; the implementation fills it from the view with id mWebView.
     */
    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final LinearLayout topBar;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final VocTextView titleView;

    /**
     * Assigns each view once. _localFieldCount goes to ViewDataBinding as the count of watched
     * observable fields, and the implementation passes 0.
     */
    public ActivityXiangWenDetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView btnBack, ImageView btnComplaint, ImageView btnFollow,
            ComposeView composeView, LinearLayout topBar, LinearLayout contentLayout,
            VocTextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnComplaint = btnComplaint;
        this.btnFollow = btnFollow;
        this.composeView = composeView;
        this.topBar = topBar;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
    }

    @NonNull
    public static ActivityXiangWenDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityXiangWenDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // A null root with attachToRoot false gives a detached view without parent layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityXiangWenDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the detail layout, and the runtime builds the binding that layout maps to.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_xiang_wen_detail, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityXiangWenDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Always inflates detached: null parent and false.
        return ViewDataBinding.<ActivityXiangWenDetailBinding>inflateInternal(inflater, R.layout.activity_xiang_wen_detail, null, false, component);
    }

    public static ActivityXiangWenDetailBinding bind(@NonNull View view) {
        // Fills in the default component for a view that already exists.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityXiangWenDetailBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only for a view inflated from the detail layout.
        return (ActivityXiangWenDetailBinding)bind(component, view, R.layout.activity_xiang_wen_detail);
    }
}
