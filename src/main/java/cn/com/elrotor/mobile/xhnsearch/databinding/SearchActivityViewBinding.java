/*
 * Gives typed access to the search_activity_view layout through five of its views and one
 * ActivityViewModel variable. Every static inflate and bind overload ends in the library's
 * inflateInternal or bind with R.layout.search_activity_view, then casts the result to this type.
 * Overloads that take no component pass DataBindingUtil.getDefaultComponent(). A concrete subclass
 * implements the model setter, which stores the model and schedules the rebind that copies its
 * values into the views.
 */
package cn.com.elrotor.mobile.xhnsearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.xhnsearch.R;
import cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views.activityview.ActivityViewModel;

/**
 * 搜索活动View
 */
public abstract class SearchActivityViewBinding extends ViewDataBinding {
    /**
     * Each view field is final and is set once by the constructor from views the subclass finds in
     * the inflated layout, so callers can keep the references.
     */
    @NonNull
    public final LinearLayout getMoreLayout;
    @NonNull
    public final View listSubLine;
    @NonNull
    public final ImageView stateImage;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final VocTextView updateDataText;
    /**
     * Holds the last model given to setActivityViewModel and is null until one is set. Writing
     * this public field directly sets no dirty bit, so the views are not updated.
     */
    @Bindable
    public ActivityViewModel mActivityViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the concrete
     * binding passes 0.
     */
    public SearchActivityViewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout getMoreLayout, View listSubLine, ImageView stateImage, LinearLayout contentLayout, VocTextView updateDataText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.getMoreLayout = getMoreLayout;
        this.listSubLine = listSubLine;
        this.stateImage = stateImage;
        this.contentLayout = contentLayout;
        this.updateDataText = updateDataText;
    }

    /**
     * Implementations must store the model and request a rebind, because views change only during
     * a rebind.
     */
    public abstract void setActivityViewModel(@Nullable ActivityViewModel activityViewModel);

    @Nullable
    public ActivityViewModel getActivityViewModel() {
        return mActivityViewModel;
    }

    @NonNull
    public static SearchActivityViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and ends in the overload that inflates with no parent and
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchActivityViewBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root is used only
        // for layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @param bindingComponent Pass in {@link DataBindingUtil#getDefaultComponent()}
     */
    @Deprecated
    @NonNull
    public static SearchActivityViewBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only when the library maps this layout id to a subclass of this type.
        return (SearchActivityViewBinding) inflateInternal(inflater, R.layout.search_activity_view, root, attachToRoot, bindingComponent);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @param bindingComponent Pass in {@link DataBindingUtil#getDefaultComponent()}
     */
    @Deprecated
    @NonNull
    public static SearchActivityViewBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object bindingComponent) {
        // No parent is given, so the root view gets no layout params from a parent.
        return (SearchActivityViewBinding) inflateInternal(inflater, R.layout.search_activity_view, null, false, bindingComponent);
    }

    public static SearchActivityViewBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @param bindingComponent Pass in {@link DataBindingUtil#getDefaultComponent()}
     */
    @Deprecated
    public static SearchActivityViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns the binding for the view, or creates one when the view's layout is
        // search_activity_view.
        return (SearchActivityViewBinding)bind(bindingComponent, view, R.layout.search_activity_view);
    }
}
