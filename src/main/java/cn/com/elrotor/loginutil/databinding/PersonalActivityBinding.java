/*
 * Wraps the personal screen layout with plain view binding, with no dirty flags or rebind
 * scheduling. inflate builds the tree and hands the new root to bindView, which looks up the one
 * required child, content_view, and constructs the binding. The root is passed twice, so rootView
 * and containerLayout refer to the same LinearLayout.
 */
package cn.com.elrotor.loginutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.elrotor.loginutil.R;

public final class PersonalActivityBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout contentView;

    @NonNull
    public final LinearLayout containerLayout;

    public PersonalActivityBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout contentView, @NonNull LinearLayout containerLayout
    ) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.containerLayout = containerLayout;
    }

    /**
     * Returns the same object as getRoot, typed as LinearLayout.
     */
    public
    @NonNull
    LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    public static @NonNull PersonalActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach false and adds the view itself. With attachToParent true, parent must
     * therefore be non-null.
     */
    public static @NonNull PersonalActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.personal_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bindView(root);
    }

    /**
     * 通过传入的view将 {@link PersonalActivityBinding}的View与 LayoutXML布局中的view进行绑定
     */
    public static @NonNull PersonalActivityBinding bindView(@NonNull View view) {
        // content_view is the only child looked up; the search runs beneath the given view.
        int id = R.id.content_view;
        FrameLayout contentView = ViewBindings.findChildViewById(view, id);
        // A missing child throws NullPointerException carrying the resource's full name from
        // getResourceName.
        if (contentView == null) {
            String name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        // The casts require the root to be a LinearLayout; any other root type throws
        // ClassCastException.
        return new PersonalActivityBinding((LinearLayout) view, contentView, (LinearLayout) view);
    }
}
