/*
 * Declares typed view fields and static inflate and bind factories for the
 * news_list_item_local_leader layout, leaving setViewModel to a concrete subclass. Callers inflate
 * or bind through these factories, which delegate to ViewDataBinding with the layout id so the
 * matching concrete binding is built. They then pass a LocalLeaderItemViewModel to setViewModel,
 * and getViewModel returns whatever was last stored in mViewModel.
 */
package com.evnedor.wxhn.newslist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.base.widget.VocTextView;

import com.evnedor.wxhn.newslist.R;
import com.evnedor.wxhn.newslist.home.views.localleaderitemview.LocalLeaderItemViewModel;

public abstract class NewsListItemLocalLeaderBinding extends ViewDataBinding {
    @NonNull
    public final VocTextView textViewTitle;

    @NonNull
    public final VocTextView textViewSubtitle;

    @NonNull
    public final LinearLayout layoutContainer;

    @NonNull
    public final VocTextView textViewTag;

    @NonNull
    public final ImageView imageViewAvatar;

    @NonNull
    public final VocTextView textViewCount;

    @NonNull
    public final VocTextView textViewPosition;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final VocTextView textViewName;

    @NonNull
    public final VocTextView textViewSource;

    @NonNull
    public final ImageView imageViewIcon;

    @NonNull
    public final VocTextView textViewTime;

    @NonNull
    public final VocTextView textViewExtra;

    @Bindable
    public LocalLeaderItemViewModel mViewModel;

    /**
     * Takes views already cast from the bindings array. The parameter order matches the subclass's
     * super call, not the field order above, so any reordering must change both together.
     */
    public NewsListItemLocalLeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, VocTextView textViewTitle,
                                             VocTextView textViewSubtitle, ImageView imageViewIcon, VocTextView textViewTime,
                                             VocTextView textViewSource, LinearLayout layoutContainer, CardView cardView,
                                             ImageView imageViewAvatar, VocTextView textViewName, VocTextView textViewPosition,
                                             VocTextView textViewCount, VocTextView textViewExtra, VocTextView textViewTag) {
        // _localFieldCount sizes the table of observed fields; the subclass passes 1 for its
        // font-size LiveData.
        super(_bindingComponent, _root, _localFieldCount);
        this.textViewTitle = textViewTitle;
        this.textViewSubtitle = textViewSubtitle;
        this.imageViewIcon = imageViewIcon;
        this.textViewTime = textViewTime;
        this.textViewSource = textViewSource;
        this.layoutContainer = layoutContainer;
        this.cardView = cardView;
        this.imageViewAvatar = imageViewAvatar;
        this.textViewName = textViewName;
        this.textViewPosition = textViewPosition;
        this.textViewCount = textViewCount;
        this.textViewExtra = textViewExtra;
        this.textViewTag = textViewTag;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable LocalLeaderItemViewModel viewModel);

    @Nullable
    public LocalLeaderItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static NewsListItemLocalLeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; with attachToRoot true the inflated view is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewsListItemLocalLeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view is not attached and no parent layout parameters
        // apply.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewsListItemLocalLeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        // inflateInternal inflates news_list_item_local_leader and returns the binding created for
        // that layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.news_list_item_local_leader, null, false, component);
    }

    @Deprecated
    @NonNull
    public static NewsListItemLocalLeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters, and attachToRoot decides whether the inflated view is
        // also added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.news_list_item_local_leader, root, attachToRoot, component);
    }

    public static NewsListItemLocalLeaderBinding bind(@NonNull View view) {
        // Binds an already inflated view; the view must come from news_list_item_local_leader for
        // the cast to this type to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewsListItemLocalLeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (NewsListItemLocalLeaderBinding)bind(component, view, R.layout.news_list_item_local_leader);
    }
}
