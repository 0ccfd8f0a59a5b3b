/*
 * Holds typed references to the views of the news_list_item_big_picture row: title text, author
 * and atlas icons, a bottom line, the root container, a live-state indicator, and the binding of
 * the included common bottom view. mViewModel is written only through the subclass's setViewModel
 * and is read back by getViewModel. As in the other item bindings, every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id,
 * and the result is cast to this type.
 */
package com.evnedor.wxhn.newslist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.common.views.livestateview.LiveStateView;

import com.evnedor.wxhn.newslist.R;
import com.evnedor.wxhn.newslist.newslistfragment.views.bigpicture.BigPictureViewModel;

public abstract class NewsListItemBigPictureBinding extends ViewDataBinding {
    /**
     * A nested binding rather than a View: its views and variables are reached through this
     * object.
     */
    @NonNull
    public final NewsListItemCommonBottomViewBinding bottomView;
    @NonNull
    public final ImageView atlasIcon;
    @NonNull
    public final ImageView authorIcon;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final View bottomLine;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final LiveStateView liveStateView;
    @Bindable
    protected BigPictureViewModel mViewModel;
    protected NewsListItemBigPictureBinding(Object _bindingComponent, View _root, int _localFieldCount, NewsListItemCommonBottomViewBinding bottomView,
        ImageView atlasIcon, ImageView authorIcon, TextView titleView, View bottomLine, LinearLayout container, LiveStateView liveStateView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomView = bottomView;
        // Registers the nested binding as contained in this one, so rebinds of the included bottom
        // view are coordinated with this binding.
        setContainedBinding(this.bottomView);
        this.atlasIcon = atlasIcon;
        this.authorIcon = authorIcon;
        this.titleView = titleView;
        this.bottomLine = bottomLine;
        this.container = container;
        this.liveStateView = liveStateView;
    }
    /**
     * An implementation must store the model, mark it dirty and request a rebind. Null is allowed.
     */
    public abstract void setViewModel(@Nullable BigPictureViewModel viewModel);

    /**
     * Returns the last value passed to setViewModel, or null if none has been set.
     */
    @Nullable
    public BigPictureViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static NewsListItemBigPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NewsListItemBigPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (NewsListItemBigPictureBinding) ViewDataBinding.inflateInternal(inflater, R.layout.news_list_item_big_picture, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the caller is responsible for attaching the root view.
     */
    @NonNull
    public static NewsListItemBigPictureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NewsListItemBigPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (NewsListItemBigPictureBinding) ViewDataBinding.inflateInternal(inflater, R.layout.news_list_item_big_picture, null, false, component);
    }
    /**
     * The view should have been inflated from news_list_item_big_picture, as the lookup uses that
     * layout id.
     */
    public static NewsListItemBigPictureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NewsListItemBigPictureBinding bind(@NonNull View view, @Nullable Object component) {
        return (NewsListItemBigPictureBinding) ViewDataBinding.bind(component, view, R.layout.news_list_item_big_picture);
    }
}
