/*
 * View-binding holder for the activity_complain layout, which has a LinearLayout root, a list view
 * and a top bar. inflate() inflates the layout without attaching it, optionally adds it to the
 * parent, and then calls bind(). bind() looks up each required child by ID and either returns a
 * new holder or throws with the first missing ID's name. The holder keeps only final view
 * references.
 */
package cn.com.elrotor.mobile.zhengwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.elrotor.mobile.zhengwu.R;

public final class ActivityComplainBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ListView tellListView;

    @NonNull
    public final LinearLayout topBar;

    public ActivityComplainBinding(@NonNull LinearLayout rootLayout, @NonNull ListView tellListView,
                                    @NonNull LinearLayout topBar) {
        this.rootLayout = rootLayout;
        this.tellListView = tellListView;
        this.topBar = topBar;
    }

    /**
     * Returns the same view as getRoot(), typed as LinearLayout.
     */
    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityComplainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityComplainBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps root as the layout's own root rather than the parent, which
        // is what bind() expects. If attachToParent is true and parent is null, addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_complain, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityComplainBinding bind(@NonNull View rootView) {
        // id always holds the ID currently being looked up, so breaking out of the labelled block
        // leaves the missing view's ID in it.
        int id;
        missingId:
        {
            id = R.id.fragment_zhengwu_complain_tell_listview;
            ListView tellListView = ViewBindings.findChildViewById(rootView, id);
            if (tellListView == null) {
                break missingId;
            }

            id = R.id.top_bar;
            LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, and a root of any other type throws
            // ClassCastException.
            return new ActivityComplainBinding((LinearLayout) rootView, tellListView, topBar);
        }
        // For example, if top_bar is absent, id is R.id.top_bar here and the exception message
        // ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
