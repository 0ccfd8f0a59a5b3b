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
 * A view binding class for the layout <code>search_history_headview.xml</code>.
 *
 * @see ViewBinding
 */
public final class SearchHistoryHeadviewBinding implements ViewBinding {
    /**
     * The root view of this binding class.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * The view binding for the subview having the id <code>search_channels_tv</code>.
     */
    @NonNull
    public final VocTextView channelsText;

    /**
     * The root view, bound a second time as the container.
     */
    @NonNull
    public final LinearLayout container;

    /**
     * The view binding for the subview having the id <code>search_news_tv</code>.
     */
    @NonNull
    public final VocTextView newsText;

    /**
     * Holds already-resolved views; the layout lookup and the missing-view check happen in bind,
     * not here.
     */
    public SearchHistoryHeadviewBinding(@NonNull LinearLayout rootView,
                                        @NonNull VocTextView channelsText, @NonNull LinearLayout container,
                                        @NonNull VocTextView newsText) {
        this.rootView = rootView;
        this.channelsText = channelsText;
        this.container = container;
        this.newsText = newsText;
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
     * Inflates SearchHistoryHeadviewBinding root view
     * with view_binder LayoutInflater and returns the new instance.
     *
     * @param view_binder The LayoutInflater used to inflate the view.
     * @return The new instance of binding class.
     */
    @NonNull
    public static SearchHistoryHeadviewBinding inflate(@NonNull LayoutInflater view_binder) {
        return inflate(view_binder, null, false);
    }

    /**
     * Inflates SearchHistoryHeadviewBinding root view
     * with view_binder LayoutInflater and returns the new instance.
     *
     * @param view_binder The LayoutInflater used to inflate the view.
     * @param parent The parent ViewGroup that the inflated view will be attached to.
     * @param attachToParent Whether to attach the inflated view to the parent or not.
     * @return The new instance of binding class.
     */
    @NonNull
    public static SearchHistoryHeadviewBinding inflate(@NonNull LayoutInflater view_binder, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attachToRoot false so that its own layout params come from
        // parent while bind still receives the inflated root rather than parent.
        final var name = R.layout.search_history_headview;
        final var view = view_binder.inflate(name, parent, false);
        // When attachToParent is true, parent must be non-null; a null parent here throws a
        // NullPointerException after inflation.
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
    public static SearchHistoryHeadviewBinding bind(@NonNull View rootView) {
        // id is reused across lookups so that on failure it names the first child that was not
        // found.
        int id = R.id.search_channels_tv;
        final var channelsText = (VocTextView) ViewBindings.findChildViewById(rootView, id);
        if (channelsText != null) {
            // The root is cast to LinearLayout; a layout whose root is another type throws
            // ClassCastException here.
            final var container = (LinearLayout) rootView;

            id = R.id.search_news_tv;
            final var newsText = (VocTextView) ViewBindings.findChildViewById(rootView, id);
            if (newsText != null) {
                // The same root view is passed twice, once as rootView and once as container, so
                // both fields always refer to one object.
                return new SearchHistoryHeadviewBinding(container, channelsText,
                        container, newsText);
            }
        }
        // Reached only when a required child is absent; the message carries the full resource name
        // of the id that failed.
        final var name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
