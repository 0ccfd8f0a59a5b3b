/*
 * Holds typed references to the views of the news_list_item_cardlist row: three stacked
 * LinearLayouts, an image, a card container and a ViewFlipper, together with a bindable
 * ListcardViewModel. A subclass must implement setViewModel to store the model and schedule a
 * rebind, and getViewModel returns whatever was stored. Each static inflate and bind overload
 * resolves the layout id R.layout.news_list_item_cardlist and casts the result to this type.
 */
package com.evnedor.wxhn.newslist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bigman.wmzx.customcardview.library.CardView;
import com.evnedor.wxhn.newslist.R;
import com.evnedor.wxhn.newslist.newslistfragment.views.listcard.ListcardViewModel;

public abstract class NewsListItemCardlistBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final LinearLayout middleLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final AppCompatImageView imageView;
    /**
     * This CardView comes from the com.bigman.wmzx.customcardview library, not from androidx.
     */
    @NonNull
    public final CardView cardView;
    /**
     * A ViewFlipper shows one child at a time; the field only exposes it, so switching children is
     * left to whoever holds this binding.
     */
    @NonNull
    public final ViewFlipper viewFlipper;
    @Bindable
    protected ListcardViewModel mViewModel;
    /**
     * Unlike the big-picture binding, no nested binding is passed in here, so there is nothing to
     * register with setContainedBinding.
     */
    protected NewsListItemCardlistBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout topLayout,
        LinearLayout middleLayout, LinearLayout bottomLayout, AppCompatImageView imageView, CardView cardView,
        ViewFlipper viewFlipper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
        this.imageView = imageView;
        this.cardView = cardView;
        this.viewFlipper = viewFlipper;
    }
    /**
     * Null is allowed; what a null model shows depends on the subclass's executeBindings.
     */
    public abstract void setViewModel(@Nullable ListcardViewModel viewModel);

    /**
     * Returns the last model passed to setViewModel, or null before any has been set.
     */
    @Nullable
    public ListcardViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Uses the default component from DataBindingUtil. root and attachToRoot behave as in
     * LayoutInflater.inflate.
     */
    @NonNull
    public static NewsListItemCardlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NewsListItemCardlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (NewsListItemCardlistBinding) ViewDataBinding.inflateInternal(inflater, R.layout.news_list_item_cardlist, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the root view to a
     * container.
     */
    @NonNull
    public static NewsListItemCardlistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NewsListItemCardlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (NewsListItemCardlistBinding) ViewDataBinding.inflateInternal(inflater, R.layout.news_list_item_cardlist, null, false, component);
    }
    /**
     * The given view should be the root of a news_list_item_cardlist inflation, because the lookup
     * uses that layout id.
     */
    public static NewsListItemCardlistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NewsListItemCardlistBinding bind(@NonNull View view, @Nullable Object component) {
        return (NewsListItemCardlistBinding) ViewDataBinding.bind(component, view, R.layout.news_list_item_cardlist);
    }
}
