/*
 * Holds typed references to the views of dialog_witness_list_layout: a FrameLayout root, three
 * LinearLayouts and a RecyclerView. inflate builds the tree without attaching it, adds it to the
 * parent only on request, and hands it to bind. bind checks the four children in a fixed order and
 * throws NullPointerException naming the first one it cannot find. A caller therefore gets either
 * a binding with every field set or an exception.
 */
package com.evnedor.wxhn.newslist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnedor.wxhn.newslist.R;

public final class DialogWitnessListLayoutBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LinearLayout btnPinglun;

    @NonNull
    public final LinearLayout btnSend;

    @NonNull
    public final LinearLayout detailBottom;

    @NonNull
    public final RecyclerView mRecyclerView;

    /**
     * Alias of rootView; bind casts the root for both fields.
     */
    @NonNull
    public final FrameLayout container;

    public DialogWitnessListLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout btnPinglun, @NonNull LinearLayout btnSend,
            @NonNull LinearLayout detailBottom, @NonNull RecyclerView mRecyclerView,
            @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.btnPinglun = btnPinglun;
        this.btnSend = btnSend;
        this.detailBottom = detailBottom;
        this.mRecyclerView = mRecyclerView;
        this.container = container;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWitnessListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the tree with no parent, so the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWitnessListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params here. Attaching is left to the step below, so bind
        // receives the inflated root.
        View root = inflater.inflate(R.layout.dialog_witness_list_layout, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWitnessListLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The order of the lookups decides which id the error reports. If both btn_send and
        // mRecyclerView are absent, the message names btn_send because its check runs first.
        missingId: {
            id = R.id.btn_pinglun;
            LinearLayout btnPinglun = ViewBindings.findChildViewById(rootView, id);
            if (btnPinglun == null) {
                break missingId;
            }

            id = R.id.btn_send;
            LinearLayout btnSend = ViewBindings.findChildViewById(rootView, id);
            if (btnSend == null) {
                break missingId;
            }

            id = R.id.detail_bottom;
            LinearLayout detailBottom = ViewBindings.findChildViewById(rootView, id);
            if (detailBottom == null) {
                break missingId;
            }

            id = R.id.mRecyclerView;
            // The result is cast through the generic return type, so a view of another class under
            // this id throws ClassCastException, not NullPointerException.
            RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView == null) {
                break missingId;
            }

            // The root itself serves as container, so it needs no lookup and cannot be missing.
            FrameLayout container = (FrameLayout) rootView;

            return new DialogWitnessListLayoutBinding((FrameLayout) rootView, btnPinglun, btnSend,
                    detailBottom, mRecyclerView, container);
        }
        // Reached only through a break; id still holds the id whose lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
