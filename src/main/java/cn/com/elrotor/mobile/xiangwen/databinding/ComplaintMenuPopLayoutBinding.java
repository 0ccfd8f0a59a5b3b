/*
 * Holds the two buttons of the complaint_menu_pop_layout popup, found by id without data binding.
 * inflate always inflates detached and adds the root to parent only when attachToParent is true.
 * bind then looks up btnCollect and btnShare in turn and throws if either is absent.
 */
package cn.com.elrotor.mobile.xiangwen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.elrotor.mobile.xiangwen.R;

public final class ComplaintMenuPopLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final LinearLayout collectButton;
    @NonNull
    public final LinearLayout shareButton;

    public ComplaintMenuPopLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout collectButton, @NonNull LinearLayout shareButton) {
        this.rootView = rootView;
        this.collectButton = collectButton;
        this.shareButton = shareButton;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Returns the same object as getRoot, typed as LinearLayout so callers need no cast.
     */
    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static ComplaintMenuPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComplaintMenuPopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and adding the view by hand means attachToParent true with a null
        // parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.complaint_menu_pop_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComplaintMenuPopLayoutBinding bind(@NonNull View rootView) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.btnCollect;
        LinearLayout collectButton = ViewBindings.findChildViewById(rootView, id);
        if (collectButton != null) {
            id = R.id.btnShare;
            LinearLayout shareButton = ViewBindings.findChildViewById(rootView, id);
            if (shareButton != null) {
                // The cast requires the layout's root to be a LinearLayout, and any other root
                // type throws ClassCastException.
                return new ComplaintMenuPopLayoutBinding((LinearLayout) rootView, collectButton, shareButton);
            }
        }
        // id still holds the last id tried, so the message names the first missing view, for
        // example btnShare when btnCollect was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
