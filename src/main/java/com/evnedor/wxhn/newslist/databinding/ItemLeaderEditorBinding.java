/*
 * Holds typed references to the views of the item_leader_editor layout: a banner view, two "get
 * more" rows with their text views, a title and a divider line. Each static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id,
 * and the result is cast to this type. The layout declares no view model variable.
 */
package com.evnedor.wxhn.newslist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnedor.wxhn.newslist.R;
import com.evnedor.wxhn.newslist.newslistfragment.views.editorbanner.EditorBannerView;

public abstract class ItemLeaderEditorBinding extends ViewDataBinding {
    @NonNull
    public final EditorBannerView editorBannerView;
    @NonNull
    public final LinearLayout getMore;
    @NonNull
    public final LinearLayout getMore2;
    @NonNull
    public final View listSubLine;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView updateDataId;
    @NonNull
    public final TextView updateDataId2;
    /**
     * A subclass must pass the views in exactly this order. _localFieldCount tells the base class
     * how many observable fields it will track.
     */
    protected ItemLeaderEditorBinding(Object _bindingComponent, View _root, int _localFieldCount, EditorBannerView editorBannerView,
        LinearLayout getMore, LinearLayout getMore2, View listSubLine, TextView title, TextView updateDataId, TextView updateDataId2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editorBannerView = editorBannerView;
        this.getMore = getMore;
        this.getMore2 = getMore2;
        this.listSubLine = listSubLine;
        this.title = title;
        this.updateDataId = updateDataId;
        this.updateDataId2 = updateDataId2;
    }
    /**
     * Uses the process-wide default DataBindingComponent from DataBindingUtil. root and
     * attachToRoot behave as in LayoutInflater.inflate.
     */
    @NonNull
    public static ItemLeaderEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passing an explicit component overrides that default component for this inflation only.
     */
    @Deprecated
    @NonNull
    public static ItemLeaderEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemLeaderEditorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_leader_editor, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so no parent layout parameters are applied to
     * the root.
     */
    @NonNull
    public static ItemLeaderEditorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemLeaderEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemLeaderEditorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_leader_editor, null, false, component);
    }
    /**
     * Binds to a view that is already inflated. The view should come from item_leader_editor,
     * since the lookup uses that layout id.
     */
    public static ItemLeaderEditorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLeaderEditorBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemLeaderEditorBinding) ViewDataBinding.bind(component, view, R.layout.item_leader_editor);
    }

}
