/*
 * Holds typed references to the views of the xhn_personal_center_activity layout, whose
 * RelativeLayout root contains two ScrollDisabledRecyclerView lists, a ViewFlipper and a number of
 * LinearLayout, ImageView and VocTextView children. Both inflate overloads build the tree and hand
 * its root to bind. bind looks up nineteen child ids in a fixed order and raises a
 * NullPointerException naming the first one it cannot find, so no partial binding is returned. The
 * root must be a RelativeLayout. It is exposed both as rootLayout and as contentLayout, which are
 * the same object.
 */
package cn.com.elrotor.loginutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.elrotor.loginutil.R;
import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.common.views.ScrollDisabledRecyclerView;

/**
 * Implements ViewBinding so generic code can reach the tree through getRoot; every field is final
 * and set once in the constructor.
 */
public final class XhnPersonalCenterActivityBinding implements ViewBinding {

    /**
     * Root of the tree, and the same instance as contentLayout.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final LinearLayout cardTestView;
    @NonNull
    public final ImageView centerHeadImg;
    @NonNull
    public final ScrollDisabledRecyclerView functionRecyclerview;
    @NonNull
    public final LinearLayout jifenLayout;
    /**
     * Bound from id jifen_tv, so the field name and the id differ.
     */
    @NonNull
    public final VocTextView jifenText;
    /**
     * Bound from id login_tishi_tv.
     */
    @NonNull
    public final VocTextView loginTishiText;
    @NonNull
    public final VocTextView messageNum;
    @NonNull
    public final VocTextView messageRedDot;
    @NonNull
    public final LinearLayout myCollectionLayout;
    @NonNull
    public final LinearLayout pcCommentLayout;
    @NonNull
    public final LinearLayout pcMyMessage;
    @NonNull
    public final LinearLayout pcMyMessageLl;
    @NonNull
    public final LinearLayout pcReadHistory;
    @NonNull
    public final VocTextView pcUsername;
    /**
     * Not looked up by id: bind casts the root view itself, so this duplicates rootLayout.
     */
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final ScrollDisabledRecyclerView serviceRecyclerview;
    @NonNull
    public final ImageView signIm;
    @NonNull
    public final LinearLayout signLayout;
    /**
     * Bound from id sign_vf.
     */
    @NonNull
    public final ViewFlipper signFlipper;
    @NonNull
    public final RelativeLayout topLayout;

    /**
     * Takes the root first and contentLayout separately, although bind passes the same view for
     * both; nothing here checks the arguments.
     */
    public XhnPersonalCenterActivityBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout cardTestView,
            @NonNull ImageView centerHeadImg,
            @NonNull ScrollDisabledRecyclerView functionRecyclerview,
            @NonNull LinearLayout jifenLayout,
            @NonNull VocTextView jifenText,
            @NonNull VocTextView loginTishiText, @NonNull VocTextView messageNum,
            @NonNull VocTextView messageRedDot,
            @NonNull LinearLayout myCollectionLayout,
            @NonNull LinearLayout pcCommentLayout, @NonNull LinearLayout pcMyMessage,
            @NonNull LinearLayout pcMyMessageLl,
            @NonNull LinearLayout pcReadHistory, @NonNull VocTextView pcUsername,
            @NonNull RelativeLayout contentLayout,
            @NonNull ScrollDisabledRecyclerView serviceRecyclerview, @NonNull ImageView signIm,
            @NonNull LinearLayout signLayout, @NonNull ViewFlipper signFlipper,
            @NonNull RelativeLayout topLayout) {
        this.rootLayout = rootView;
        this.cardTestView = cardTestView;
        this.centerHeadImg = centerHeadImg;
        this.functionRecyclerview = functionRecyclerview;
        this.jifenLayout = jifenLayout;
        this.jifenText = jifenText;
        this.loginTishiText = loginTishiText;
        this.messageNum = messageNum;
        this.messageRedDot = messageRedDot;
        this.myCollectionLayout = myCollectionLayout;
        this.pcCommentLayout = pcCommentLayout;
        this.pcMyMessage = pcMyMessage;
        this.pcMyMessageLl = pcMyMessageLl;
        this.pcReadHistory = pcReadHistory;
        this.pcUsername = pcUsername;
        this.contentLayout = contentLayout;
        this.serviceRecyclerview = serviceRecyclerview;
        this.signIm = signIm;
        this.signLayout = signLayout;
        this.signFlipper = signFlipper;
        this.topLayout = topLayout;
    }

    /**
     * Same object as getRoot, typed as RelativeLayout so callers need no cast.
     */
    @NonNull
    public RelativeLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Passes a null parent, so no parent applies the layout's root-level layout parameters.
     */
    @NonNull
    public static XhnPersonalCenterActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates detached, then adds the root to parent when asked, so a true attachToParent
     * needs a non-null parent. bind runs after attaching, so a failed bind leaves the root already
     * inside parent.
     */
    @NonNull
    public static XhnPersonalCenterActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.xhn_personal_center_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first missing id. It throws ClassCastException if
     * rootView is not a RelativeLayout or if a found view is not of the declared type.
     */
    @NonNull
    public static XhnPersonalCenterActivityBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup so the failing id is still held after the break.
        int id;
        missingId:
        {
            id = R.id.card_test_view;
            // findChildViewById searches the descendants of rootView, not rootView itself.
            final LinearLayout cardTestView = ViewBindings.findChildViewById(rootView, id);
            if (cardTestView == null) {
                // Breaking out skips every later lookup; only the first missing id is ever
                // reported.
                break missingId;
            }
            id = R.id.center_head_img;
            final ImageView centerHeadImg = ViewBindings.findChildViewById(rootView, id);
            if (centerHeadImg == null) {
                break missingId;
            }
            id = R.id.function_recyclerview;
            final ScrollDisabledRecyclerView functionRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (functionRecyclerview == null) {
                break missingId;
            }
            id = R.id.jifen_layout;
            final LinearLayout jifenLayout = ViewBindings.findChildViewById(rootView, id);
            if (jifenLayout == null) {
                break missingId;
            }
            id = R.id.jifen_tv;
            final VocTextView jifenText = ViewBindings.findChildViewById(rootView, id);
            if (jifenText == null) {
                break missingId;
            }
            id = R.id.login_tishi_tv;
            final VocTextView loginTishiText = ViewBindings.findChildViewById(rootView, id);
            if (loginTishiText == null) {
                break missingId;
            }
            id = R.id.message_num;
            final VocTextView messageNum = ViewBindings.findChildViewById(rootView, id);
            if (messageNum == null) {
                break missingId;
            }
            id = R.id.message_red_dot;
            final VocTextView messageRedDot = ViewBindings.findChildViewById(rootView, id);
            if (messageRedDot == null) {
                break missingId;
            }
            id = R.id.my_collection_layout;
            final LinearLayout myCollectionLayout = ViewBindings.findChildViewById(rootView, id);
            if (myCollectionLayout == null) {
                break missingId;
            }
            id = R.id.pc_comment_layout;
            final LinearLayout pcCommentLayout = ViewBindings.findChildViewById(rootView, id);
            if (pcCommentLayout == null) {
                break missingId;
            }
            id = R.id.pc_my_message;
            final LinearLayout pcMyMessage = ViewBindings.findChildViewById(rootView, id);
            if (pcMyMessage == null) {
                break missingId;
            }
            id = R.id.pc_my_message_ll;
            final LinearLayout pcMyMessageLl = ViewBindings.findChildViewById(rootView, id);
            if (pcMyMessageLl == null) {
                break missingId;
            }
            id = R.id.pc_read_history;
            final LinearLayout pcReadHistory = ViewBindings.findChildViewById(rootView, id);
            if (pcReadHistory == null) {
                break missingId;
            }
            id = R.id.pc_username;
            final VocTextView pcUsername = ViewBindings.findChildViewById(rootView, id);
            if (pcUsername == null) {
                break missingId;
            }

            // Runs only after the first fourteen lookups pass, so a missing id among them is
            // reported before a wrongly typed root causes ClassCastException.
            final RelativeLayout contentLayout = (RelativeLayout) rootView;

            id = R.id.service_recyclerview;
            final ScrollDisabledRecyclerView serviceRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (serviceRecyclerview == null) {
                break missingId;
            }
            id = R.id.sign_im;
            final ImageView signIm = ViewBindings.findChildViewById(rootView, id);
            if (signIm == null) {
                break missingId;
            }
            id = R.id.sign_layout;
            final LinearLayout signLayout = ViewBindings.findChildViewById(rootView, id);
            if (signLayout == null) {
                break missingId;
            }
            id = R.id.sign_vf;
            // Expected to be a ViewFlipper; a view of another type with id sign_vf fails the
            // implicit cast here.
            final ViewFlipper signFlipper = ViewBindings.findChildViewById(rootView, id);
            if (signFlipper == null) {
                break missingId;
            }
            id = R.id.top_layout;
            final RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            // Reached once all nineteen lookups succeed; the root is passed twice, as rootLayout
            // and as contentLayout.
            return new XhnPersonalCenterActivityBinding((RelativeLayout) rootView, cardTestView,
                    centerHeadImg, functionRecyclerview, jifenLayout, jifenText, loginTishiText,
                    messageNum, messageRedDot, myCollectionLayout, pcCommentLayout, pcMyMessage,
                    pcMyMessageLl, pcReadHistory, pcUsername, contentLayout,
                    serviceRecyclerview, signIm,
                    signLayout, signFlipper, topLayout);
        }
        // Example: if card_test_view through pc_username are found but service_recyclerview is
        // not, id holds R.id.service_recyclerview and the message ends with
        // id/service_recyclerview.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
