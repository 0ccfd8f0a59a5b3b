/*
 * Declares the binding contract for the item_search_benke_rec_item layout: an avatar ImageView,
 * description and account-name VocTextViews, and a bindable BenKeRecItem kept in mItem. Every
 * inflate overload passes the default DataBindingComponent through inflateWithComponent to
 * inflateInternal with the item_search_benke_rec_item layout id. bindView goes through
 * bindViewWith to bind for an already-inflated view. A subclass supplies setItem, which stores the
 * item and fills the views.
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

public abstract class ItemSearchBenkeRecItemBinding extends ViewDataBinding {
    /**
     * Holds the item last given to setItem; getItem returns it unchanged, including null.
     */
    @Bindable
    public BenKeRecItem mItem;

    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final VocTextView descView;

    @NonNull
    public final VocTextView accountNameView;

    /**
     * The three views are pulled by the subclass from its mapped bindings array; _localFieldCount
     * counts the observable fields the subclass watches.
     */
    public ItemSearchBenkeRecItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView avatarView, VocTextView descView, VocTextView accountNameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.descView = descView;
        this.accountNameView = accountNameView;
    }

    public abstract void setItem(@Nullable BenKeRecItem item);

    @Nullable
    public BenKeRecItem getItem() {
        return mItem;
    }

    @NonNull
    public static ItemSearchBenkeRecItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchBenkeRecItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false the root is not added to parent; parent only shapes its layout
        // params.
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchBenkeRecItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent means the root gets no layout params from a container and is not attached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_search_benke_rec_item, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemSearchBenkeRecItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_search_benke_rec_item, parent, attachToParent, component);
    }

    public static ItemSearchBenkeRecItemBinding bindView(@NonNull View view) {
        return bindViewWith(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchBenkeRecItemBinding bindViewWith(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from item_search_benke_rec_item.
        return (ItemSearchBenkeRecItemBinding)bind(component, view, R.layout.item_search_benke_rec_item);
    }
}
