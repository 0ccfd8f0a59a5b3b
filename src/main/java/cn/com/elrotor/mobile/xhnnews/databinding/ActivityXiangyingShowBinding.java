/*
 * Declares the typed holder for a layout with a root LinearLayout, a content LinearLayout, a
 * SmartRefreshLayout and a RecyclerView, plus static ways to get one. Every factory ends in
 * ViewDataBinding's bind or inflateInternal with R.layout.activity_xiangying_show and casts the
 * result to this type. The overloads without a component use DataBindingUtil's default one.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityXiangyingShowBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * Only stores views a subclass has already located; _localFieldCount is handed to
     * ViewDataBinding as the number of observables that subclass may register.
     */
    public ActivityXiangyingShowBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, RecyclerView recyclerView, LinearLayout contentLayout, SmartRefreshLayout smartRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    public static ActivityXiangyingShowBinding bindView(@NonNull View view) {
        // Binds an already inflated view of this layout using the default component.
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityXiangyingShowBinding bindViewWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // Passing the layout id lets bind build the binding class paired with that layout.
        return (ActivityXiangyingShowBinding)bind(bindingComponent, view, R.layout.activity_xiangying_show);
    }



    @NonNull
    public static ActivityXiangyingShowBinding inflateView(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root gets no layout params from a parent.
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityXiangyingShowBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params when attachToRoot is false, and also receives the view when
        // it is true.
        return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityXiangyingShowBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityXiangyingShowBinding)inflateInternal(inflater, R.layout.activity_xiangying_show, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityXiangyingShowBinding inflateViewAttachedWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityXiangyingShowBinding)inflateInternal(inflater, R.layout.activity_xiangying_show, root, attachToRoot, bindingComponent);
    }

}
