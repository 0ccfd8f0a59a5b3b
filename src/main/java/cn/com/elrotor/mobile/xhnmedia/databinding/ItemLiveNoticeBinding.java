/*
 * Base binding for the live-notice item layout. It holds final references to a marquee view, a
 * linear layout and a label text view, plus the bindable view model field that subclasses fill
 * through setViewModel. Static inflate and bind methods create a binding for the item_live_notice
 * layout or attach one to an existing view. The short forms pass the default binding component on
 * to the deprecated overloads that take the component explicitly.
 */
package cn.com.elrotor.mobile.xhnmedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import cn.com.elrotor.mobile.xhnmedia.R;

public abstract class ItemLiveNoticeBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.gongwen.marqueen.MarqueeView marquee;
    @NonNull
    public final android.widget.LinearLayout noticeLayout;
    @NonNull
    public final cn.com.elrotor.mobile.base.widget.VocTextView tvLabelTitle;
    /**
     * getViewModel reads this field; setViewModel in a subclass assigns it.
     */
    @Bindable
    public cn.com.elrotor.mobile.xhnmedia.live.views.notice.LiveNoticeViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. The view arguments
     * come from the subclass's bindings array.
     */
    public ItemLiveNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.gongwen.marqueen.MarqueeView marquee
        , android.widget.LinearLayout noticeLayout
        , cn.com.elrotor.mobile.base.widget.VocTextView tvLabelTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.marquee = marquee;
        this.noticeLayout = noticeLayout;
        this.tvLabelTitle = tvLabelTitle;
    }
    /**
     * Abstract so the concrete binding can store the model, mark a dirty bit and request a rebind
     * in one call.
     */
    public abstract void setViewModel(@Nullable cn.com.elrotor.mobile.xhnmedia.live.views.notice.LiveNoticeViewModel ViewModel);
    @Nullable
    public cn.com.elrotor.mobile.xhnmedia.live.views.notice.LiveNoticeViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ItemLiveNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component. Passing attachToRoot
        // as true adds the inflated view to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLiveNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view's layout attributes are not resolved against
        // any container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemLiveNoticeBinding bind(@NonNull View view) {
        // Binds an already inflated view instead of inflating a new one; the view is expected to
        // come from item_live_notice.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLiveNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.item_live_notice and returns its binding, which is
        // cast to this type.
        return (ItemLiveNoticeBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_live_notice, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ItemLiveNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemLiveNoticeBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_live_notice, null, false, component);
    }
    @Deprecated
    public static ItemLiveNoticeBinding bind(@NonNull View view, @Nullable Object component) {
        // Gets the binding for the given view under the item_live_notice layout id, using the
        // supplied component.
        return (ItemLiveNoticeBinding)bind(component, view, R.layout.item_live_notice);
    }
}
