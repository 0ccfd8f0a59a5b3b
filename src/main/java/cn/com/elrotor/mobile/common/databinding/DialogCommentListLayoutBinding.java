/*
 * Typed holder for the dialog_comment_list_layout tree. It gives code direct fields for a header
 * image, an expandable content text, a frame container, two LinearLayout containers, a divider
 * view and a VocTextView held as emptyText. A concrete subclass hands the views in through the
 * constructor, and they are stored in public final fields. Static inflate overloads create the
 * tree from this layout id through ViewDataBinding.inflateInternal, bind overloads attach to an
 * existing tree, and those without a component use DataBindingUtil.getDefaultComponent().
 */
package cn.com.elrotor.mobile.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.common.R;
import cn.com.elrotor.mobile.common.views.ExpandableTextViewV2;

public abstract class DialogCommentListLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView headerImage;
    @NonNull
    public final ExpandableTextViewV2 contentText;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final LinearLayout firstContainer;
    @NonNull
    public final LinearLayout secondContainer;
    /**
     * Declared as a plain View, so only View methods are available through this field.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final VocTextView emptyText;

    public DialogCommentListLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView headerImage, ExpandableTextViewV2 contentText,
        FrameLayout frameContainer, LinearLayout firstContainer, LinearLayout secondContainer,
        View divider, VocTextView emptyText) {
        // The field assignments below run after super returns, so the base constructor cannot see
        // them.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerImage = headerImage;
        this.contentText = contentText;
        this.frameContainer = frameContainer;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.divider = divider;
        this.emptyText = emptyText;
    }

    @NonNull
    public static DialogCommentListLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCommentListLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the tree is added to root, and the returned binding still
        // refers to the inflated layout.
        return ViewDataBinding.<DialogCommentListLayoutBinding>inflateInternal(inflater, R.layout.dialog_comment_list_layout, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCommentListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCommentListLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DialogCommentListLayoutBinding>inflateInternal(inflater, R.layout.dialog_comment_list_layout, null, false, component);
    }

    public static DialogCommentListLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCommentListLayoutBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast narrows the general result of ViewDataBinding.bind to this layout's binding
        // type.
        return (DialogCommentListLayoutBinding)bind(component, view, R.layout.dialog_comment_list_layout);
    }
}
