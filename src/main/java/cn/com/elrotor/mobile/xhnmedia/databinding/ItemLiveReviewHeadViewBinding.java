/*
 * Base binding for the live review head item. It holds one head text view plus a bindable head
 * model that a concrete subclass stores through setViewModel. Static inflate and bind methods
 * target item_live_review_head_view. The short overloads supply the default binding component to
 * the deprecated ones that accept it explicitly.
 */
package cn.com.elrotor.mobile.xhnmedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.xhnmedia.R;

public abstract class ItemLiveReviewHeadViewBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final VocTextView headText;
    /**
     * getViewModel reads this field; only the subclass's setViewModel assigns it.
     */
    @Bindable
    public cn.com.elrotor.mobile.xhnmedia.live.views.review.LiveReviewHeadModel mViewModel;

    /**
     * headText comes from the subclass's bindings array; _localFieldCount is the number of
     * observable fields to watch.
     */
    public ItemLiveReviewHeadViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , VocTextView headText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headText = headText;
    }
    /**
     * Abstract so the implementation can mark a dirty bit and request a rebind when the model
     * changes.
     */
    public abstract void setViewModel(@Nullable cn.com.elrotor.mobile.xhnmedia.live.views.review.LiveReviewHeadModel ViewModel);
    @Nullable
    public cn.com.elrotor.mobile.xhnmedia.live.views.review.LiveReviewHeadModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ItemLiveReviewHeadViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot true the head view is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLiveReviewHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller places the root view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemLiveReviewHeadViewBinding bind(@NonNull View view) {
        // Attaches a binding to an existing view that is expected to come from
        // item_live_review_head_view.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLiveReviewHeadViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_live_review_head_view through inflateInternal and casts the
        // binding to this type.
        return (ItemLiveReviewHeadViewBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_live_review_head_view, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ItemLiveReviewHeadViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemLiveReviewHeadViewBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_live_review_head_view, null, false, component);
    }
    @Deprecated
    public static ItemLiveReviewHeadViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Gets the binding for the view under the review head layout id with the given component.
        return (ItemLiveReviewHeadViewBinding)bind(component, view, R.layout.item_live_review_head_view);
    }
}
