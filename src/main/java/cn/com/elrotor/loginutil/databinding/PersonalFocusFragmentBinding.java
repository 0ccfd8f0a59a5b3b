/*
 * Exposes the focus fragment layout as three final, non-null views: a RecyclerView, a
 * SmartRefreshLayout and the root LinearLayout. PersonalFocusFragmentBindingImpl fills them once
 * through the constructor. Every static factory ends in inflateInternal or bind, keyed by
 * R.layout.personal_focus_fragment. Overloads without a component use DataBindingUtil's default
 * component, and the deprecated ones pass the caller's component through.
 */
package cn.com.elrotor.loginutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.loginutil.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class PersonalFocusFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView focusRecyclerView;
    @NonNull
    public final SmartRefreshLayout focusSmartLayout;
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Parameters follow alphabetical field order. The Impl passes slot 2, slot 1, then slot 0 to
     * match.
     */
    public PersonalFocusFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView focusRecyclerView, SmartRefreshLayout focusSmartLayout,
            LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.focusRecyclerView = focusRecyclerView;
        this.focusSmartLayout = focusSmartLayout;
        this.rootLayout = rootLayout;
    }

    /**
     * No parent and no attachment, so no layout params are taken from a parent.
     */
    @NonNull
    public static PersonalFocusFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot true adds the tree to root; false uses root only for layout params.
     */
    @NonNull
    public static PersonalFocusFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PersonalFocusFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PersonalFocusFragmentBinding) inflateInternal(inflater, R.layout.personal_focus_fragment, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PersonalFocusFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (PersonalFocusFragmentBinding) inflateInternal(inflater, R.layout.personal_focus_fragment, null, false, component);
    }

    /**
     * Wraps an already inflated personal_focus_fragment root, using the default component.
     */
    public static PersonalFocusFragmentBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonalFocusFragmentBinding bindView(@NonNull View view, @Nullable Object component) {
        // bind looks up the binder by this layout id, so the view must be the root of that layout.
        return (PersonalFocusFragmentBinding)bind(component, view, R.layout.personal_focus_fragment);
    }
}
