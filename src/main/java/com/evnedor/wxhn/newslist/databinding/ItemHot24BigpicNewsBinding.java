/*
 * Holds typed references to the views of the item_hot24_bigpic_news layout and the
 * Hot24BigPicViewModel bound to them, plus static methods that inflate that layout or attach to a
 * root that is already inflated. All the factories end in ViewDataBinding.inflateInternal or bind
 * with the same layout id, and a concrete subclass supplies setViewModel and the view updates. The
 * included bottom row has its own child binding, commonBottomBinding, which receives a separate
 * view model.
 */
package com.evnedor.wxhn.newslist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.base.widget.VocTextView;

import com.evnedor.wxhn.newslist.R;
import com.evnedor.wxhn.newslist.home.views.hot24newsviews.Hot24BigPicViewModel;

/**
 * 24小时推荐 大图消息
 */
public abstract class ItemHot24BigpicNewsBinding extends ViewDataBinding
{
    /**
     * Child binding for the included bottom-row layout. Its views change only through its own
     * setViewModel and its own binding pass.
     */
    @NonNull
    public final NewsListItemCommonBottomViewBinding commonBottomBinding;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView image;
    @NonNull
    public final VocTextView titleView;
    @NonNull
    public final View leftBottomLine;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final View bottomSpacer;
    @NonNull
    public final VocTextView footerView;
    /**
     * Public and assigned directly by setViewModel. Writing it from outside skips the dirty bit
     * and the rebind request, so no view changes until something else triggers a rebind.
     */
    @Bindable
    public Hot24BigPicViewModel viewModel;
    
    /**
     * _localFieldCount tells the base class how many observed fields it tracks by local id. The
     * big-picture subclass passes 1, for the included bottom binding.
     */
    public ItemHot24BigpicNewsBinding(Object _bindingComponent, View _root, int _localFieldCount, NewsListItemCommonBottomViewBinding commonBottomBinding, CardView cardView, ImageView image, VocTextView titleView, View leftBottomLine, View bottomDivider, View bottomSpacer, VocTextView footerView)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonBottomBinding = commonBottomBinding;
        this.cardView = cardView;
        this.image = image;
        this.titleView = titleView;
        this.leftBottomLine = leftBottomLine;
        this.bottomDivider = bottomDivider;
        this.bottomSpacer = bottomSpacer;
        this.footerView = footerView;
    }
    
    /**
     * The implementation stores the model, sets its dirty bit and requests a rebind. The views are
     * filled later, not during this call.
     */
    public abstract void setViewModel(@Nullable Hot24BigPicViewModel viewModel);
    @Nullable
    public Hot24BigPicViewModel getViewModel()
    {
        return viewModel;
    }
    
    /**
     * Inflates a detached item with the default binding component. The caller must add the
     * returned root to a parent itself.
     */
    @NonNull
    public static ItemHot24BigpicNewsBinding inflateFrom(@NonNull LayoutInflater inflater)
    {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * With attachToParent false, viewGroup only supplies layout parameters and the root stays
     * detached, as LayoutInflater does.
     */
    @NonNull
    public static ItemHot24BigpicNewsBinding inflateFromParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent)
    {
        return inflateFromParentWithComponent(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static ItemHot24BigpicNewsBinding inflateFromParentWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component)
    {
        return ViewDataBinding.<ItemHot24BigpicNewsBinding>inflateInternal(inflater, R.layout.item_hot24_bigpic_news, viewGroup, attachToParent, component);
    }
    
    @Deprecated
    @NonNull
    public static ItemHot24BigpicNewsBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component)
    {
        return ViewDataBinding.<ItemHot24BigpicNewsBinding>inflateInternal(inflater, R.layout.item_hot24_bigpic_news, null, false, component);
    }
    
    /**
     * Wraps a root that was already inflated from item_hot24_bigpic_news. The result of bind is
     * cast, so a root from another layout cannot produce this type.
     */
    public static ItemHot24BigpicNewsBinding bindFrom(@NonNull View root)
    {
        return bindFromComponent(root, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ItemHot24BigpicNewsBinding bindFromComponent(@NonNull View root, @Nullable Object component)
    {
        return (ItemHot24BigpicNewsBinding)bind(component, root, R.layout.item_hot24_bigpic_news);
    }
}
