package cn.com.elrotor.mobile.xhnsearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.xhnsearch.R;

/**
 * A view binding class for the layout <code>search_list_item.xml</code>.
 *
 * @see ViewBinding
 */
public final class SearchListItemBinding implements ViewBinding {
    /**
     * The root view of this binding class.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * The view binding for the subview having the id <code>search_list_class_cn</code>.
     */
    @NonNull
    public final VocTextView classText;

    /**
     * The view binding for the subview having the id <code>search_list_date</code>.
     */
    @NonNull
    public final VocTextView dateText;

    /**
     * The view binding for the subview having the id <code>search_list_title</code>.
     */
    @NonNull
    public final VocTextView titleText;

    /**
     * Its fields are non-null only when it is built through bind, which checks each child.
     */
    public SearchListItemBinding(@NonNull LinearLayout rootView, @NonNull VocTextView classText,
                                 @NonNull VocTextView dateText, @NonNull VocTextView titleText) {
        this.rootView = rootView;
        this.classText = classText;
        this.dateText = dateText;
        this.titleText = titleText;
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
     * Inflates SearchListItemBinding root view
     * with view_binder LayoutInflater and returns the new instance.
     *
     * @param view_binder The LayoutInflater used to inflate the view.
     * @return The new instance of binding class.
     */
    @NonNull
    public static SearchListItemBinding inflate(@NonNull LayoutInflater view_binder) {
        return inflate(view_binder, null, false);
    }

    /**
     * Inflates SearchListItemBinding root view
     * with view_binder LayoutInflater and returns the new instance.
     *
     * @param view_binder The LayoutInflater used to inflate the view.
     * @param parent The parent ViewGroup that the inflated view will be attached to.
     * @param attachToParent Whether to attach the inflated view to the parent or not.
     * @return The new instance of binding class.
     */
    @NonNull
    public static SearchListItemBinding inflate(@NonNull LayoutInflater view_binder, @Nullable ViewGroup parent, boolean attachToParent) {
        final var name = R.layout.search_list_item;
        // The view is not attached during inflate, so it gets parent's layout params; it is added
        // afterwards only when asked.
        final var view = view_binder.inflate(name, parent, false);
        // A null parent combined with attachToParent true throws after inflation.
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
    public static SearchListItemBinding bind(@NonNull View rootView) {
        // The lookups nest: class, then date, then title. The first missing child stops the search
        // and is the one reported.
        int id = R.id.search_list_class_cn;
        final var classText = (VocTextView) ViewBindings.findChildViewById(rootView, id);
        if (classText != null) {
            id = R.id.search_list_date;
            final var dateText = (VocTextView) ViewBindings.findChildViewById(rootView, id);
            if (dateText != null) {
                id = R.id.search_list_title;
                final var titleText = (VocTextView) ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                    // The root must be a LinearLayout, or this cast fails.
                    return new SearchListItemBinding((LinearLayout) rootView, classText, dateText,
                            titleText);
                }
            }
        }
        // id names the child whose lookup returned null, which makes the message point at the
        // broken layout entry.
        final var name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
