/*
 * Typed binding for main_editor_item_view. It holds eight final view references, six VocTextViews,
 * a container LinearLayout and an image view, plus one bindable EditorBannerItemViewModel. The
 * constructor receives the views in a different order from the field declarations and assigns each
 * by name, so callers must pass them in parameter order. setViewModel is abstract; the subclass
 * stores the model and schedules a rebind. Overloads of inflate and bind without a component
 * forward DataBindingUtil's default component to the deprecated overloads, which reach
 * ViewDataBinding with R.layout.main_editor_item_view.
 */
package cn.com.elrotor.mobile.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.common.R;
import cn.com.elrotor.mobile.common.commonview.editorview.recyclerview.EditorBannerItemViewModel;

public abstract class MainEditorItemViewBinding extends ViewDataBinding {

    /**
     * Null until setViewModel is called; the subclass reads it again on every rebind.
     */
    @Bindable
    public EditorBannerItemViewModel mViewModel;

    @NonNull
    public final cn.com.elrotor.mobile.base.widget.VocTextView badgeTextView;

    @NonNull
    public final cn.com.elrotor.mobile.base.widget.VocTextView contentTextView;

    @NonNull
    public final cn.com.elrotor.mobile.base.widget.VocTextView countTextView;

    @NonNull
    public final android.widget.LinearLayout containerLayout;

    @NonNull
    public final android.widget.ImageView imageView;

    @NonNull
    public final cn.com.elrotor.mobile.base.widget.VocTextView labelTextView;

    @NonNull
    public final cn.com.elrotor.mobile.base.widget.VocTextView subtitleTextView;

    @NonNull
    public final cn.com.elrotor.mobile.base.widget.VocTextView titleTextView;

    /**
     * Parameter order is label, title, subtitle, count, container, image, content, badge. The
     * subclass passes bindings[4], [6], [7], [3], [2], [8], [1], [5] in this sequence.
     */
    public MainEditorItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.com.elrotor.mobile.base.widget.VocTextView labelTextView
        , cn.com.elrotor.mobile.base.widget.VocTextView titleTextView
        , cn.com.elrotor.mobile.base.widget.VocTextView subtitleTextView
        , cn.com.elrotor.mobile.base.widget.VocTextView countTextView
        , android.widget.LinearLayout containerLayout
        , android.widget.ImageView imageView
        , cn.com.elrotor.mobile.base.widget.VocTextView contentTextView
        , cn.com.elrotor.mobile.base.widget.VocTextView badgeTextView
    ) {
        // _localFieldCount is the number of observed fields; the subclass passes 1 for its
        // font-size LiveData.
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeTextView = badgeTextView;
        this.contentTextView = contentTextView;
        this.countTextView = countTextView;
        this.labelTextView = labelTextView;
        this.subtitleTextView = subtitleTextView;
        this.titleTextView = titleTextView;
        this.containerLayout = containerLayout;
        this.imageView = imageView;
    }

    @Nullable
    public EditorBannerItemViewModel getViewModel() {
        // Returns the last model given to setViewModel, or null before the first call.
        return mViewModel;
    }

    /**
     * Implementations set mViewModel, mark it dirty and request a rebind.
     */
    public abstract void setViewModel(@Nullable EditorBannerItemViewModel viewModel);


    @NonNull
    public static MainEditorItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainEditorItemViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and attachToRoot false give a detached tree that the caller must attach.
        return (MainEditorItemViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.main_editor_item_view,
            null, false, component);
    }

    @NonNull
    public static MainEditorItemViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Same as the four-argument form, with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainEditorItemViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable Object component) {
        // The cast holds because inflateInternal is asked for this class's own layout id.
        return (MainEditorItemViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.main_editor_item_view,
            root, attachToRoot, component);
    }

    public static MainEditorItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainEditorItemViewBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Wraps an already inflated view; the cast succeeds only when its binding is a
        // MainEditorItemViewBinding.
        return (MainEditorItemViewBinding) ViewDataBinding.bind(component, view, R.layout.main_editor_item_view);
    }
}
