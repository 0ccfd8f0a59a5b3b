/*
 * Declares the typed view holder for the activity_xiang_wen_my_message layout: six non-null view
 * references plus static factories that either inflate that layout or attach to an already
 * inflated one. Every overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and delegates, so all paths end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. The class is
 * abstract, and the instance returned is the one the data binding library builds for that layout,
 * such as ActivityXiangWenMyMessageBindingImpl, which supplies the binding logic.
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

public abstract class ActivityXiangWenMyMessageBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final LinearLayout topBarLayout;
    @NonNull
    public final VocTextView titleView;

    /**
     * Subclasses pass in the views already found in the inflated hierarchy, and the fields are
     * final, so these references stay fixed for the life of the binding.
     */
    public ActivityXiangWenMyMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton backButton, RecyclerView recyclerView, LinearLayout rootLayout, SmartRefreshLayout smartRefreshLayout, LinearLayout topBarLayout, VocTextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.smartRefreshLayout = smartRefreshLayout;
        this.topBarLayout = topBarLayout;
        this.titleView = titleView;
    }

    @NonNull
    public static ActivityXiangWenMyMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The new root is added to root only when attachToRoot is true, and root may be null when
        // attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityXiangWenMyMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityXiangWenMyMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_xiang_wen_my_message, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityXiangWenMyMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_xiang_wen_my_message, null, false, component);
    }

    public static ActivityXiangWenMyMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityXiangWenMyMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from activity_xiang_wen_my_message, because that
        // layout id decides which binding type is created.
        return (ActivityXiangWenMyMessageBinding)ViewDataBinding.bind(component, view, R.layout.activity_xiang_wen_my_message);
    }
}
