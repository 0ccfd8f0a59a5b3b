/*
 * Exposes the focus item layout as four final, non-null views: two ImageViews and two
 * VocTextViews. The root LinearLayout has no field at this level;
 * PersonalFocusItemLayoutBindingImpl keeps it as mboundView0. Every factory ends in
 * inflateInternal or bind with R.layout.personal_focus_item_layout, and the overloads without a
 * component use DataBindingUtil's default one.
 */
package cn.com.elrotor.loginutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.loginutil.R;
import cn.com.elrotor.mobile.base.widget.VocTextView;

public abstract class PersonalFocusItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrowButton;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final VocTextView descText;
    @NonNull
    public final VocTextView nameText;

    /**
     * Views come in alphabetical field order, arrowButton, avatarImage, descText, nameText, which
     * the Impl fills from slots 4, 1, 3 and 2.
     */
    public PersonalFocusItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView arrowButton, ImageView avatarImage, VocTextView descText, VocTextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowButton = arrowButton;
        this.avatarImage = avatarImage;
        this.descText = descText;
        this.nameText = nameText;
    }

    /**
     * Inflates detached with no parent. For a RecyclerView item, the three-argument form with the
     * parent and false gives the parent's layout params instead.
     */
    @NonNull
    public static PersonalFocusItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot true adds the new tree to root; false uses root only for layout params.
     */
    @NonNull
    public static PersonalFocusItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PersonalFocusItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PersonalFocusItemLayoutBinding) inflateInternal(inflater, R.layout.personal_focus_item_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PersonalFocusItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (PersonalFocusItemLayoutBinding) inflateInternal(inflater, R.layout.personal_focus_item_layout, null, false, component);
    }

    /**
     * Wraps an already inflated root of this layout with the default component.
     */
    public static PersonalFocusItemLayoutBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonalFocusItemLayoutBinding bindView(@NonNull View view, @Nullable Object component) {
        // bind looks up the binder by R.layout.personal_focus_item_layout, so the view must be
        // that layout's root.
        return (PersonalFocusItemLayoutBinding)bind(component, view, R.layout.personal_focus_item_layout);
    }
}
