/*
 * Abstract binding for the item_hot24_videoplay_news layout. It exposes four plain View fields,
 * the video container, the title text and an included UiVideoPlayerBinding, and holds a bindable
 * Hot24VideoViewModel. The constructor registers the included binding as contained in this one.
 * setViewModel is left to a subclass, while getViewModel returns the stored value. The static
 * inflate and bind overloads delegate to ViewDataBinding with this layout id, using
 * DataBindingUtil's default component when none is passed.
 */
package com.evnedor.wxhn.newslist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.common.databinding.UiVideoPlayerBinding;

import com.evnedor.wxhn.newslist.R;
import com.evnedor.wxhn.newslist.newslistfragment.views.hot24newsviews.Hot24VideoViewModel;

public abstract class ItemHot24VideoplayNewsBinding extends ViewDataBinding {
    @NonNull
    public final View topView;
    @NonNull
    public final FrameLayout videoContainer;
    @NonNull
    public final View middleView;
    @NonNull
    public final View bottomView;
    @NonNull
    public final View footerView;
    @NonNull
    public final TextView titleText;
    /**
     * The video player part of the layout has its own binding object, reached through this field
     * rather than as a plain view.
     */
    @NonNull
    public final UiVideoPlayerBinding videoPlayerBinding;
    @Bindable
    protected Hot24VideoViewModel mViewModel;

    protected ItemHot24VideoplayNewsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View topView, FrameLayout videoContainer, View middleView,
            View bottomView, View footerView, TextView titleText,
            UiVideoPlayerBinding videoPlayerBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topView = topView;
        this.videoContainer = videoContainer;
        this.middleView = middleView;
        this.bottomView = bottomView;
        this.footerView = footerView;
        this.titleText = titleText;
        this.videoPlayerBinding = videoPlayerBinding;
        // Marks this binding as the container of the video player binding, which the data binding
        // library uses to route the child's rebind requests through the parent.
        setContainedBinding(this.videoPlayerBinding);
    }

    /**
     * getViewModel reads mViewModel, so an implementation that does not store the model there
     * leaves the getter returning null.
     */
    public abstract void setViewModel(@Nullable Hot24VideoViewModel viewModel);

    @Nullable
    public Hot24VideoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemHot24VideoplayNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHot24VideoplayNewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHot24VideoplayNewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_hot24_videoplay_news, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemHot24VideoplayNewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, leaving placement to the caller.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_hot24_videoplay_news, null, false, bindingComponent);
    }

    public static ItemHot24VideoplayNewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHot24VideoplayNewsBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (ItemHot24VideoplayNewsBinding)bind(bindingComponent, view, R.layout.item_hot24_videoplay_news);
    }
}
