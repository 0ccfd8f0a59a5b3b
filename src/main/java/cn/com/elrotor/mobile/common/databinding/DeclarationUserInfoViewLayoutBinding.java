/*
 * Typed holder for the declaration_user_info_view_layout tree: a head ImageView, title and
 * description texts and a confirm VocTextView, each held in a public final field. The inflate
 * overloads create the tree through ViewDataBinding.inflateInternal with this layout id, and bind
 * attaches to a tree that already exists. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the four views, and the
 * concrete subclass decides which mapped view goes into each parameter.
 */
package cn.com.elrotor.mobile.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.common.R;

public abstract class DeclarationUserInfoViewLayoutBinding extends ViewDataBinding {
    @NonNull
    public final VocTextView confirmButton;
    @NonNull
    public final ImageView headImage;
    @NonNull
    public final VocTextView titleText;
    @NonNull
    public final VocTextView descText;

    public DeclarationUserInfoViewLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, VocTextView confirmButton, ImageView headImage, VocTextView titleText,
        VocTextView descText) {
        // Views are assigned once, and the fields are final, so a binding always refers to the
        // tree it was built from.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.headImage = headImage;
        this.titleText = titleText;
        this.descText = descText;
    }

    @NonNull
    public static DeclarationUserInfoViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot as true adds the new tree to root, and the call still returns this
        // binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeclarationUserInfoViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DeclarationUserInfoViewLayoutBinding>inflateInternal(inflater, R.layout.declaration_user_info_view_layout, root, attachToRoot, component);
    }

    @NonNull
    public static DeclarationUserInfoViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeclarationUserInfoViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, leaving the caller to add getRoot() to a container.
        return ViewDataBinding.<DeclarationUserInfoViewLayoutBinding>inflateInternal(inflater, R.layout.declaration_user_info_view_layout, null, false, component);
    }

    public static DeclarationUserInfoViewLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeclarationUserInfoViewLayoutBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (DeclarationUserInfoViewLayoutBinding)bind(component, view, R.layout.declaration_user_info_view_layout);
    }
}
