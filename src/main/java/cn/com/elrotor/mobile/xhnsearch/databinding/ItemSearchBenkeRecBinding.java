/*
 * Declares the binding contract for the item_search_benke_rec layout: one RecyclerView and a
 * bindable BenKeRecItem kept in mRecItem. The inflate overloads go through inflateWithComponent
 * with the default DataBindingComponent to inflateInternal for item_search_benke_rec, and bindView
 * goes through bindViewWith to bind for a view that is already inflated. A subclass supplies
 * setRecItem.
 */
package cn.com.elrotor.mobile.xhnsearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.xhnsearch.R;
import cn.com.elrotor.mobile.xhnsearch.benshipin.bean.BenKeRecItem;

public abstract class ItemSearchBenkeRecBinding extends ViewDataBinding {
    /**
     * Holds whatever setRecItem stored; getRecItem returns it as is, including null.
     */
    @Bindable
    public BenKeRecItem mRecItem;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The RecyclerView is taken from the subclass's mapped bindings array and kept final.
     */
    public ItemSearchBenkeRecBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setRecItem(@Nullable BenKeRecItem recItem);

    @Nullable
    public BenKeRecItem getRecItem() {
        return mRecItem;
    }

    @NonNull
    public static ItemSearchBenkeRecBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchBenkeRecBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is false the root is not added to parent; parent only shapes its
        // layout params.
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchBenkeRecBinding inflateWithComponent(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_search_benke_rec, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemSearchBenkeRecBinding inflateWithComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_search_benke_rec, parent, attachToParent, component);
    }

    public static ItemSearchBenkeRecBinding bindView(@NonNull View view) {
        return bindViewWith(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchBenkeRecBinding bindViewWith(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from item_search_benke_rec.
        return (ItemSearchBenkeRecBinding)bind(component, view, R.layout.item_search_benke_rec);
    }
}
