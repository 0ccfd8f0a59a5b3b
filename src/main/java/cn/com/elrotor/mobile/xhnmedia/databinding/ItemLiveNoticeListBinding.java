/*
 * Base binding for a live list row. It holds final references to a cover image, a share image, a
 * live-state view, and time and title text views, plus the bindable list view model a subclass
 * sets. Static inflate and bind methods produce bindings for item_live_notice_list. The short
 * overloads pass the default binding component to the deprecated ones that take it explicitly.
 */
package cn.com.elrotor.mobile.xhnmedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.common.views.livestateview.LiveStateView;
import cn.com.elrotor.mobile.xhnmedia.R;

public abstract class ItemLiveNoticeListBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ImageView shareImage;
    @NonNull
    public final LiveStateView liveState;
    @NonNull
    public final VocTextView timeText;
    @NonNull
    public final VocTextView titleText;
    /**
     * getViewModel reads this field; only the subclass's setViewModel assigns it.
     */
    @Bindable
    public cn.com.elrotor.mobile.xhnmedia.live.views.live.LiveListViewModel mViewModel;

    /**
     * The subclass supplies the views from its bindings array in this order. _localFieldCount
     * tells the base how many observable fields to track.
     */
    public ItemLiveNoticeListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView coverImage
        , ImageView shareImage
        , LiveStateView liveState
        , VocTextView timeText
        , VocTextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.shareImage = shareImage;
        this.liveState = liveState;
        this.timeText = timeText;
        this.titleText = titleText;
    }
    /**
     * Abstract so the implementation can record a dirty bit and request a rebind along with
     * storing the model.
     */
    public abstract void setViewModel(@Nullable cn.com.elrotor.mobile.xhnmedia.live.views.live.LiveListViewModel ViewModel);
    @Nullable
    public cn.com.elrotor.mobile.xhnmedia.live.views.live.LiveListViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ItemLiveNoticeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot true the inflated row is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLiveNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attachment; the caller must add the root view itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemLiveNoticeListBinding bind(@NonNull View view) {
        // Attaches a binding to an already inflated view that is expected to come from
        // item_live_notice_list.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLiveNoticeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_live_notice_list through inflateInternal and casts the returned
        // binding to this type.
        return (ItemLiveNoticeListBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_live_notice_list, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ItemLiveNoticeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemLiveNoticeListBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_live_notice_list, null, false, component);
    }
    @Deprecated
    public static ItemLiveNoticeListBinding bind(@NonNull View view, @Nullable Object component) {
        // Gets the binding for the view under the item_live_notice_list layout id with the given
        // component.
        return (ItemLiveNoticeListBinding)bind(component, view, R.layout.item_live_notice_list);
    }
}
