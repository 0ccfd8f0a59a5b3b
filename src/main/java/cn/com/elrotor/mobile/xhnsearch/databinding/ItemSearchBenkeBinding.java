/*
 * Declares the binding contract for the item_search_benke layout: an avatar ImageView, three
 * VocTextViews and a bindable BenKeRecItem kept in mItem. Each inflate overload passes the default
 * DataBindingComponent to inflateWithComponent, which calls inflateInternal with the
 * item_search_benke layout id. bindView likewise goes through bindViewWith to bind for a view that
 * is already inflated. A subclass supplies setItem, which stores the item and pushes its fields
 * into the views.
 */
package cn.com.elrotor.mobile.xhnsearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.xhnsearch.R;
import cn.com.elrotor.mobile.xhnsearch.benshipin.bean.BenKeRecItem;

public abstract class ItemSearchBenkeBinding extends ViewDataBinding {
    /**
     * Holds the item last passed to setItem; getItem returns it unchanged, including null.
     */
    @Bindable
    public BenKeRecItem mItem;

    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final VocTextView descView;

    @NonNull
    public final VocTextView firstItemView;

    @NonNull
    public final VocTextView accountNameView;

    /**
     * The views come from the subclass, which pulls them out of its mapped bindings array;
     * _localFieldCount is the number of observable fields the subclass watches.
     */
    public ItemSearchBenkeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView avatarView, VocTextView descView, VocTextView firstItemView,
        VocTextView accountNameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.descView = descView;
        this.firstItemView = firstItemView;
        this.accountNameView = accountNameView;
    }

    public abstract void setItem(@Nullable BenKeRecItem item);

    @Nullable
    public BenKeRecItem getItem() {
        return mItem;
    }

    @NonNull
    public static ItemSearchBenkeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchBenkeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false the root is not added to parent; parent only shapes the root's
        // layout params.
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchBenkeBinding inflateWithComponent(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent means the root gets no layout params from a container and is never
        // attached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_search_benke, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemSearchBenkeBinding inflateWithComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_search_benke, parent, attachToParent, component);
    }

    public static ItemSearchBenkeBinding bindView(@NonNull View view) {
        return bindViewWith(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchBenkeBinding bindViewWith(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from item_search_benke, since bind is
        // asked for the binding of that layout id.
        return (ItemSearchBenkeBinding)bind(component, view, R.layout.item_search_benke);
    }
}
