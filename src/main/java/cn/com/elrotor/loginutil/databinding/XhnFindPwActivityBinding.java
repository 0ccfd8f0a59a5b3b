/*
 * Holds typed references to the views of the xhn_find_pw_activity layout. Both inflate overloads
 * build the tree and pass its root to bind. bind looks up seven child ids in order and stops at
 * the first missing one with a NullPointerException naming it. The root must be a LinearLayout and
 * is exposed both as rootLayout and as contentLayout, which are the same object.
 */
package cn.com.elrotor.loginutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.elrotor.loginutil.R;
import cn.com.elrotor.mobile.base.widget.NoCopyCutShareEditText;
import cn.com.elrotor.mobile.base.widget.VocButton;
import cn.com.elrotor.mobile.base.widget.VocTextView;

/**
 * 忘记密码
 */
public final class XhnFindPwActivityBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final VocButton findPwBtn;
    /**
     * Same object as rootLayout: bind casts the root view rather than looking up a child.
     */
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ImageView phonenumDelete;
    @NonNull
    public final VocTextView privacyPolicy;
    @NonNull
    public final NoCopyCutShareEditText registerPhonenum;
    @NonNull
    public final VocTextView userAgreement;
    @NonNull
    public final ImageView userAgreementIm;
    @NonNull
    public final LinearLayout userAgreementLayout;

    /**
     * Stores references without checking them; bind verifies every child before calling this, and
     * the first argument becomes rootLayout.
     */
    public XhnFindPwActivityBinding(@NonNull LinearLayout rootView, @NonNull VocButton findPwBtn,
                                     @NonNull LinearLayout contentLayout,
                                     @NonNull ImageView phonenumDelete,
                                     @NonNull VocTextView privacyPolicy,
                                     @NonNull NoCopyCutShareEditText registerPhonenum,
                                     @NonNull VocTextView userAgreement,
                                     @NonNull ImageView userAgreementIm,
                                     @NonNull LinearLayout userAgreementLayout) {
        this.rootLayout = rootView;
        this.findPwBtn = findPwBtn;
        this.contentLayout = contentLayout;
        this.phonenumDelete = phonenumDelete;
        this.privacyPolicy = privacyPolicy;
        this.registerPhonenum = registerPhonenum;
        this.userAgreement = userAgreement;
        this.userAgreementIm = userAgreementIm;
        this.userAgreementLayout = userAgreementLayout;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Passes a null parent, so the layout's root-level layout parameters are not applied.
     */
    @NonNull
    public static XhnFindPwActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached and attaches only when asked, so a true attachToParent with a null parent
     * fails in addView. The tree is already attached when bind later checks for missing views.
     */
    @NonNull
    public static XhnFindPwActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.xhn_find_pw_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException for the first missing required id, and ClassCastException when
     * rootView is not a LinearLayout or a found view has another type.
     */
    @NonNull
    public static XhnFindPwActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is reassigned before each lookup so the failing one survives the break out of the
            // labeled block.
            id = R.id.find_pw_btn;
            final VocButton findPwBtn = ViewBindings.findChildViewById(rootView, id);
            if (findPwBtn == null) {
                break missingId;
            }
            // This cast runs after the find_pw_btn check. With a root that is not a LinearLayout,
            // a missing find_pw_btn is therefore reported as a NullPointerException before the
            // ClassCastException can occur.
            final LinearLayout contentLayout = (LinearLayout) rootView;

            id = R.id.phonenum_delete;
            final ImageView phonenumDelete = ViewBindings.findChildViewById(rootView, id);
            if (phonenumDelete == null) {
                break missingId;
            }
            id = R.id.privacy_policy;
            final VocTextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicy == null) {
                break missingId;
            }
            id = R.id.register_phonenum;
            final NoCopyCutShareEditText registerPhonenum = ViewBindings.findChildViewById(rootView, id);
            if (registerPhonenum == null) {
                break missingId;
            }
            id = R.id.user_agreement;
            final VocTextView userAgreement = ViewBindings.findChildViewById(rootView, id);
            if (userAgreement == null) {
                break missingId;
            }
            id = R.id.user_agreement_im;
            final ImageView userAgreementIm = ViewBindings.findChildViewById(rootView, id);
            if (userAgreementIm == null) {
                break missingId;
            }
            id = R.id.user_agreement_layout;
            final LinearLayout userAgreementLayout = ViewBindings.findChildViewById(rootView, id);
            if (userAgreementLayout == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded; the root is passed as both rootLayout
            // and contentLayout.
            return new XhnFindPwActivityBinding((LinearLayout) rootView, findPwBtn, contentLayout,
                    phonenumDelete,
                    privacyPolicy, registerPhonenum, userAgreement, userAgreementIm,
                    userAgreementLayout);
        }
        // id holds the last id assigned, which is the one that failed; for example, a missing
        // privacy_policy yields a message ending in id/privacy_policy.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
