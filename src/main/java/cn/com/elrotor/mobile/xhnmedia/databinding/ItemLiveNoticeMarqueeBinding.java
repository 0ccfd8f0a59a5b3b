/*
 * Base binding for a marquee entry that holds only a time text view and a title text view. It
 * declares no bindable variable, so the concrete binding evaluates no expressions. Static inflate
 * and bind forms produce bindings for item_live_notice_marquee, and the short ones supply the
 * default binding component.
 */
package cn.com.elrotor.mobile.xhnmedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.xhnmedia.R;

public abstract class ItemLiveNoticeMarqueeBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final VocTextView timeText;
    @NonNull
    public final VocTextView titleText;

    /**
     * The view arguments come from the subclass's bindings array, in time-then-title order.
     */
    public ItemLiveNoticeMarqueeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , VocTextView timeText
        , VocTextView titleText
        ) {
        // _localFieldCount sets how many observable fields the base tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.timeText = timeText;
        this.titleText = titleText;
    }
    @NonNull
    public static ItemLiveNoticeMarqueeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component; with attachToRoot true the entry is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLiveNoticeMarqueeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemLiveNoticeMarqueeBinding bind(@NonNull View view) {
        // Binds an already inflated view that is expected to come from item_live_notice_marquee.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLiveNoticeMarqueeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.item_live_notice_marquee and the result is cast to
        // this type.
        return (ItemLiveNoticeMarqueeBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_live_notice_marquee, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ItemLiveNoticeMarqueeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemLiveNoticeMarqueeBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_live_notice_marquee, null, false, component);
    }
    @Deprecated
    public static ItemLiveNoticeMarqueeBinding bind(@NonNull View view, @Nullable Object component) {
        // Gets the binding for the view under the marquee layout id with the given component.
        return (ItemLiveNoticeMarqueeBinding)bind(component, view, R.layout.item_live_notice_marquee);
    }
}
