package cn.com.elrotor.mobile.xhnsearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.xhnsearch.R;

/**
 * A view binding class for the layout <code>search_history_item.xml</code>.
 *
 * @see ViewBinding
 */
public final class SearchHistoryItemBinding implements ViewBinding {
    /**
     * The root view of this binding class.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * The view binding for the subview having the id <code>delete_id</code>.
     */
    @NonNull
    public final ImageView deleteIcon;

    /**
     * The view binding for the subview having the id <code>search_history_name</code>.
     */
    @NonNull
    public final VocTextView nameText;

    /**
     * Callers normally go through bind, which guarantees that no argument is null.
     */
    public SearchHistoryItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView deleteIcon,
                                    @NonNull VocTextView nameText) {
        this.rootView = rootView;
        this.deleteIcon = deleteIcon;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Returns the root view as a LinearLayout.
     */
    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    /**
     * Inflates SearchHistoryItemBinding root view
     * with view_binder LayoutInflater and returns the new instance.
     *
     * @param view_binder The LayoutInflater used to inflate the view.
     * @return The new instance of binding class.
     */
    @NonNull
    public static SearchHistoryItemBinding inflate(@NonNull LayoutInflater view_binder) {
        return inflate(view_binder, null, false);
    }

    /**
     * Inflates SearchHistoryItemBinding root view
     * with view_binder LayoutInflater and returns the new instance.
     *
     * @param view_binder The LayoutInflater used to inflate the view.
     * @param parent The parent ViewGroup that the inflated view will be attached to.
     * @param attachToParent Whether to attach the inflated view to the parent or not.
     * @return The new instance of binding class.
     */
    @NonNull
    public static SearchHistoryItemBinding inflate(@NonNull LayoutInflater view_binder, @Nullable ViewGroup parent, boolean attachToParent) {
        final var name = R.layout.search_history_item;
        // Inflating with false and adding afterwards keeps parent's layout params on the view
        // without returning parent from inflate.
        final var view = view_binder.inflate(name, parent, false);
        // parent must be non-null when attachToParent is true, otherwise addView throws.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds the passed in root view.
     *
     * @param rootView The root view of the layout being bound.
     * @return The new instance of binding class.
     */
    @NonNull
    public static SearchHistoryItemBinding bind(@NonNull View rootView) {
        // Children are checked in order: delete_id, then search_history_name. The first one
        // missing is reported.
        int id = R.id.delete_id;
        final var deleteIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (deleteIcon != null) {
            id = R.id.search_history_name;
            final var nameText = (VocTextView) ViewBindings.findChildViewById(rootView, id);
            if (nameText != null) {
                // The root is cast to LinearLayout here; any other root type fails with
                // ClassCastException.
                return new SearchHistoryItemBinding((LinearLayout) rootView, deleteIcon, nameText);
            }
        }
        // id still holds the lookup that returned null, so the exception names that exact view.
        final var name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
