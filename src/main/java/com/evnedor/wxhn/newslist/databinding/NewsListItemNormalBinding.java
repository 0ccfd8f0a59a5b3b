/*
 * Declares typed view fields and static inflate and bind factories for the news_list_item_normal
 * layout, with setViewModel left to a concrete subclass. The factories delegate to ViewDataBinding
 * with the layout id, and callers then hand a NewsNormalViewModel to setViewModel. The
 * commonBottomView field is itself a NewsListItemCommonBottomViewBinding, so the bottom row nested
 * in this layout has its own binding object and its own dirty flags.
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
import cn.com.elrotor.mobile.common.views.livestateview.LiveStateView;

import com.evnedor.wxhn.newslist.R;
import com.evnedor.wxhn.newslist.home.views.newsnormal.NewsNormalViewModel;

public abstract class NewsListItemNormalBinding extends ViewDataBinding {
    /**
     * Binding of the nested bottom row; it takes a CommonBottomViewModel through its own
     * setViewModel.
     */
    @NonNull
    public final NewsListItemCommonBottomViewBinding commonBottomView;

    @NonNull
    public final VocTextView textViewSummary;

    @NonNull
    public final LinearLayout layoutContent;

    @NonNull
    public final LinearLayout layoutFooter;

    /**
     * Plain View fields hold views used only for their size or visibility, not their content.
     */
    @NonNull
    public final View viewDivider;

    @NonNull
    public final CardView cardViewVideo;

    @NonNull
    public final ImageView imageViewThird;

    @NonNull
    public final ImageView imageViewSecond;

    @NonNull
    public final View viewSpacer;

    @NonNull
    public final VocTextView textViewTitle;

    @NonNull
    public final ImageView imageViewFourth;

    @NonNull
    public final CardView cardViewImage;

    @NonNull
    public final LiveStateView liveStateViewSecond;

    @NonNull
    public final LinearLayout layoutTags;

    @NonNull
    public final ImageView imageViewFirst;

    @NonNull
    public final LiveStateView liveStateViewFirst;

    @Bindable
    public NewsNormalViewModel mViewModel;

    /**
     * The parameter order differs from the field order above; a concrete subclass must pass the
     * cast views in exactly this order, or views end up in the wrong fields.
     */
    public NewsListItemNormalBinding(Object _bindingComponent, View _root, int _localFieldCount, NewsListItemCommonBottomViewBinding commonBottomView,
                                        View viewDivider, LinearLayout layoutContent, CardView cardViewImage, CardView cardViewVideo,
                                        ImageView imageViewFirst, ImageView imageViewSecond, VocTextView textViewTitle, ImageView imageViewThird,
                                        ImageView imageViewFourth, LiveStateView liveStateViewFirst, LiveStateView liveStateViewSecond,
                                        View viewSpacer, VocTextView textViewSummary, LinearLayout layoutTags, LinearLayout layoutFooter) {
        // _localFieldCount tells the base class how many observed-field slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.commonBottomView = commonBottomView;
        this.viewDivider = viewDivider;
        this.layoutContent = layoutContent;
        this.cardViewImage = cardViewImage;
        this.cardViewVideo = cardViewVideo;
        this.imageViewFirst = imageViewFirst;
        this.imageViewSecond = imageViewSecond;
        this.textViewTitle = textViewTitle;
        this.imageViewThird = imageViewThird;
        this.imageViewFourth = imageViewFourth;
        this.liveStateViewFirst = liveStateViewFirst;
        this.liveStateViewSecond = liveStateViewSecond;
        this.viewSpacer = viewSpacer;
        this.textViewSummary = textViewSummary;
        this.layoutTags = layoutTags;
        this.layoutFooter = layoutFooter;
    }

    /**
     * Implementations are expected to store the model and request a rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable NewsNormalViewModel viewModel);

    @Nullable
    public NewsNormalViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static NewsListItemNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; with attachToRoot true the inflated view is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewsListItemNormalBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view is not attached and no parent layout parameters
        // apply.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewsListItemNormalBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        // inflateInternal inflates news_list_item_normal and returns the binding created for that
        // layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.news_list_item_normal, null, false, component);
    }

    @Deprecated
    @NonNull
    public static NewsListItemNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters, and attachToRoot decides whether the inflated view is
        // also added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.news_list_item_normal, root, attachToRoot, component);
    }

    public static NewsListItemNormalBinding bind(@NonNull View view) {
        // Binds an already inflated view through the default component instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewsListItemNormalBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from news_list_item_normal for the cast to this type to hold.
        return (NewsListItemNormalBinding)bind(component, view, R.layout.news_list_item_normal);
    }
}
