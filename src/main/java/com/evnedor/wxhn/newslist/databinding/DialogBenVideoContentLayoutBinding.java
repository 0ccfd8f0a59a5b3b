/*
 * Holds typed references to the views of dialog_ben_video_content_layout: a FrameLayout root and
 * two VocTextView children. inflate builds the view tree and passes it to bind. bind looks up each
 * required child by id and throws with the missing view's resource name if one is absent, so a
 * caller gets either a complete binding or an exception.
 */
package com.evnedor.wxhn.newslist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.elrotor.mobile.base.widget.VocTextView;

import com.evnedor.wxhn.newslist.R;

public final class DialogBenVideoContentLayoutBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final VocTextView tvContent;

    @NonNull
    public final VocTextView tvTitle;

    public DialogBenVideoContentLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout container, @NonNull VocTextView tvContent,
            @NonNull VocTextView tvTitle) {
        this.rootView = rootView;
        this.container = container;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBenVideoContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is neither attached nor given layout params by a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBenVideoContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so bind always receives the layout root and not the parent.
        // parent must be non-null when attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.dialog_ben_video_content_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBenVideoContentLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break leaves id naming the first
        // missing view. For example, if tv_title is absent, id holds R.id.tv_title when the block
        // is left.
        missingId: {
            id = R.id.tv_content;
            VocTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            VocTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The layout root must be a FrameLayout, or this cast throws ClassCastException.
            FrameLayout container = (FrameLayout) rootView;

            return new DialogBenVideoContentLayoutBinding((FrameLayout) rootView, container,
                    tvContent, tvTitle);
        }
        // Turns the numeric id into its full resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
