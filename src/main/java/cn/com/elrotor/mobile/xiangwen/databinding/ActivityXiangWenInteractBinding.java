/*
 * Holds the typed views of the interaction-list screen: back button, title, top bar, a refresh
 * layout around a RecyclerView, and the root layout. The static inflate and bind overloads fill in
 * the default binding component when none is given and delegate to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with the interact layout id. ActivityXiangWenInteractBindingImpl passes
 * the views into the constructor, and each is then fixed for the life of the binding.
 */
package cn.com.elrotor.mobile.xiangwen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.xiangwen.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityXiangWenInteractBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton btnBack;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final LinearLayout topBar;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final VocTextView titleView;

    /**
     * Stores each view once. _localFieldCount is passed through to ViewDataBinding as the count of
     * watched observable fields.
     */
    public ActivityXiangWenInteractBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageButton btnBack, RecyclerView recyclerview,
            LinearLayout topBar, SmartRefreshLayout smartRefreshLayout, LinearLayout rootLayout,
            VocTextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.recyclerview = recyclerview;
        this.topBar = topBar;
        this.smartRefreshLayout = smartRefreshLayout;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
    }

    @NonNull
    public static ActivityXiangWenInteractBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityXiangWenInteractBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout params; with true, the inflated view is
        // also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityXiangWenInteractBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The return type drives the generic cast, so the layout's binding class must be this one.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_xiang_wen_interact, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityXiangWenInteractBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Always inflates detached: null parent and false.
        return ViewDataBinding.<ActivityXiangWenInteractBinding>inflateInternal(inflater, R.layout.activity_xiang_wen_interact, null, false, component);
    }

    public static ActivityXiangWenInteractBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityXiangWenInteractBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view was inflated from the interact layout.
        return (ActivityXiangWenInteractBinding)bind(component, view, R.layout.activity_xiang_wen_interact);
    }
}
