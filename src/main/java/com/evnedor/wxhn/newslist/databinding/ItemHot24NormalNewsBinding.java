/*
 * Holds typed references to the views of the item_hot24_normal_news layout and the
 * Hot24NewsNormalViewModel bound to them, plus static methods that inflate that layout or attach
 * to a root that is already inflated. Each factory resolves to ViewDataBinding.inflateInternal or
 * bind with that one layout id. A concrete subclass implements setViewModel and decides what each
 * view shows. The included bottom row is a separate child binding that receives its own view
 * model.
 */
package com.evnedor.wxhn.newslist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.base.widget.VocTextView;

import com.evnedor.wxhn.newslist.R;
import com.evnedor.wxhn.newslist.home.views.hot24newsviews.Hot24NewsNormalViewModel;

/**
 * 24小时推荐  通用消息
 */
public abstract class ItemHot24NormalNewsBinding extends ViewDataBinding
{
    /**
     * Child binding of the included bottom-row layout, updated through its own setViewModel during
     * this binding's pass.
     */
    @NonNull
    public final NewsListItemCommonBottomViewBinding commonBottomBinding;
    @NonNull
    public final VocTextView titleView;
    @NonNull
    public final VocTextView contentView;
    @NonNull
    public final View leftBottomLine;
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final View bottomSpacer;
    @NonNull
    public final VocTextView footerView;
    /**
     * Public and set directly by setViewModel. Assigning it from elsewhere sets no dirty bit and
     * requests no rebind.
     */
    @Bindable
    public Hot24NewsNormalViewModel viewModel;
    
    /**
     * _localFieldCount is the number of observed fields the base class tracks by local id. The
     * normal-news subclass passes 1, for the included child binding.
     */
    public ItemHot24NormalNewsBinding(Object _bindingComponent, View _root, int _localFieldCount, NewsListItemCommonBottomViewBinding commonBottomBinding, VocTextView titleView, VocTextView contentView, View leftBottomLine, LinearLayout leftLayout, View bottomDivider, View bottomSpacer, VocTextView footerView)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonBottomBinding = commonBottomBinding;
        this.titleView = titleView;
        this.contentView = contentView;
        this.leftBottomLine = leftBottomLine;
        this.leftLayout = leftLayout;
        this.bottomDivider = bottomDivider;
        this.bottomSpacer = bottomSpacer;
        this.footerView = footerView;
    }
    
    /**
     * The implementation stores the model, sets a dirty bit and requests a rebind. The views
     * change on the later binding pass.
     */
    public abstract void setViewModel(@Nullable Hot24NewsNormalViewModel viewModel);
    @Nullable
    public Hot24NewsNormalViewModel getViewModel()
    {
        return viewModel;
    }
    
    /**
     * Builds a detached item with the default binding component; the root must be added to a
     * parent by the caller.
     */
    @NonNull
    public static ItemHot24NormalNewsBinding inflateFrom(@NonNull LayoutInflater inflater)
    {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * Passing attachToParent false only borrows layout parameters from viewGroup, as
     * LayoutInflater does, and leaves the root detached.
     */
    @NonNull
    public static ItemHot24NormalNewsBinding inflateFromParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent)
    {
        return inflateFromParentWithComponent(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static ItemHot24NormalNewsBinding inflateFromParentWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component)
    {
        return ViewDataBinding.<ItemHot24NormalNewsBinding>inflateInternal(inflater, R.layout.item_hot24_normal_news, viewGroup, attachToParent, component);
    }
    
    @Deprecated
    @NonNull
    public static ItemHot24NormalNewsBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component)
    {
        return ViewDataBinding.<ItemHot24NormalNewsBinding>inflateInternal(inflater, R.layout.item_hot24_normal_news, null, false, component);
    }
    
    /**
     * For a root already inflated from item_hot24_normal_news. The result of bind is cast to this
     * type, so the root must come from that layout.
     */
    public static ItemHot24NormalNewsBinding bindFrom(@NonNull View root)
    {
        return bindFromComponent(root, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ItemHot24NormalNewsBinding bindFromComponent(@NonNull View root, @Nullable Object component)
    {
        return (ItemHot24NormalNewsBinding)bind(component, root, R.layout.item_hot24_normal_news);
    }
}
