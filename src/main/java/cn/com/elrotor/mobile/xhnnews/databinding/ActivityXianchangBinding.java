/*
 * Declares the typed holder for a layout made of a root LinearLayout and a RecyclerView, plus
 * static ways to get one. Every factory ends in ViewDataBinding's bind or inflateInternal with
 * R.layout.activity_xianchang and casts the result. The overloads without a component use
 * DataBindingUtil's default one.
 */
package cn.com.elrotor.mobile.xhnnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.xhnnews.R;

public abstract class ActivityXianchangBinding extends ViewDataBinding {
    /**
     * The layout root; ActivityXianchangBindingImpl passes slot 0 here.
     */
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Found by the mRecyclerView id, slot 1 in ActivityXianchangBindingImpl.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Only stores the views the subclass already located.
     */
    public ActivityXianchangBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }

    public static ActivityXianchangBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityXianchangBinding bindViewWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // ActivityXianchangBindingImpl extends this type, which the cast relies on.
        return (ActivityXianchangBinding)bind(bindingComponent, view, R.layout.activity_xianchang);
    }


    @NonNull
    public static ActivityXianchangBinding inflateView(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root gets no layout params from a parent.
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityXianchangBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root gives layout params when attachToRoot is false, and also receives the view when it
        // is true.
        return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityXianchangBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityXianchangBinding)inflateInternal(inflater, R.layout.activity_xianchang, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityXianchangBinding inflateViewAttachedWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityXianchangBinding)inflateInternal(inflater, R.layout.activity_xianchang, root, attachToRoot, bindingComponent);
    }

}
