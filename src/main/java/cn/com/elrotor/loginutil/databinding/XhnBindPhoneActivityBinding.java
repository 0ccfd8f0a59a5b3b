/*
 * Holds typed references to the views of the xhn_bind_phone_activity layout, so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind can also be called directly on a tree inflated elsewhere. It looks up each
 * required child by id in a fixed order and passes them all to the constructor. The first id that
 * is not found ends the lookups and raises a NullPointerException naming that id, so no binding is
 * ever built with a missing view. The root must be a LinearLayout, and it is stored twice, as
 * rootLayout and as rootContainer.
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
 * 绑定手机
 */
public final class XhnBindPhoneActivityBinding implements ViewBinding {

    /**
     * Root of the tree; it is the same object that both getRoot and getRootLayout return.
     */
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Refers to the very same LinearLayout as rootLayout, because bind casts the root view itself
     * rather than looking up a child; any change made through either field affects one view.
     */
    @NonNull
    public final LinearLayout rootContainer;
    @NonNull
    public final VocButton bindBtn;
    @NonNull
    public final ImageView phonenumDelete;
    @NonNull
    public final VocTextView pwUnderline;
    @NonNull
    public final VocTextView registerCountdown;
    @NonNull
    public final NoCopyCutShareEditText registerPhonenum;
    @NonNull
    public final NoCopyCutShareEditText registerPwd;
    @NonNull
    public final ImageView registerPwdDelete;
    @NonNull
    public final VocTextView registerShowPwd;
    @NonNull
    public final ImageView registerShowPwdIm;
    @NonNull
    public final LinearLayout registerStep2Layout;
    @NonNull
    public final NoCopyCutShareEditText registerVerCode;
    /**
     * Filled from the view with id tvAgreement, so the field name and the layout id differ.
     */
    @NonNull
    public final VocTextView agreementText;
    @NonNull
    public final ImageView userAgreementIm;
    @NonNull
    public final LinearLayout userAgreementLayout;

    /**
     * Only stores the references it receives and checks none of them; bind is the path that
     * verifies every view exists before calling this. The first argument becomes rootLayout.
     */
    public XhnBindPhoneActivityBinding(@NonNull LinearLayout rootView,
                                        @NonNull LinearLayout rootContainer, @NonNull VocButton bindBtn,
                                        @NonNull ImageView phonenumDelete, @NonNull VocTextView pwUnderline,
                                        @NonNull VocTextView registerCountdown,
                                        @NonNull NoCopyCutShareEditText registerPhonenum,
                                        @NonNull NoCopyCutShareEditText registerPwd,
                                        @NonNull ImageView registerPwdDelete,
                                        @NonNull VocTextView registerShowPwd,
                                        @NonNull ImageView registerShowPwdIm,
                                        @NonNull LinearLayout registerStep2Layout,
                                        @NonNull NoCopyCutShareEditText registerVerCode,
                                        @NonNull VocTextView agreementText, @NonNull ImageView userAgreementIm,
                                        @NonNull LinearLayout userAgreementLayout) {
        this.rootLayout = rootView;
        this.rootContainer = rootContainer;
        this.bindBtn = bindBtn;
        this.phonenumDelete = phonenumDelete;
        this.pwUnderline = pwUnderline;
        this.registerCountdown = registerCountdown;
        this.registerPhonenum = registerPhonenum;
        this.registerPwd = registerPwd;
        this.registerPwdDelete = registerPwdDelete;
        this.registerShowPwd = registerShowPwd;
        this.registerShowPwdIm = registerShowPwdIm;
        this.registerStep2Layout = registerStep2Layout;
        this.registerVerCode = registerVerCode;
        this.agreementText = agreementText;
        this.userAgreementIm = userAgreementIm;
        this.userAgreementLayout = userAgreementLayout;
    }

    /**
     * Returns the same object as getRoot, but typed as LinearLayout so callers need no cast.
     */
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
     * Passes a null parent, so the tree is inflated detached and no parent applies the layout's
     * root-level layout parameters.
     */
    @NonNull
    public static XhnBindPhoneActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation always passes false for attaching, so parent only supplies layout parameters. When
     * attachToParent is true the root is added afterwards, which needs a non-null parent or
     * addView throws a NullPointerException. The root is attached before bind runs, so a missing
     * view throws after the root is already inside parent.
     */
    @NonNull
    public static XhnBindPhoneActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.xhn_bind_phone_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws ClassCastException if rootView is not a LinearLayout, and NullPointerException if any
     * required child id is absent.
     */
    @NonNull
    public static XhnBindPhoneActivityBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup, so on failure it still holds the id that was not found
        // when control leaves the labeled block.
        int id;
        missingId:
        {
            // This cast runs before any lookup, so a root of another type fails here with
            // ClassCastException before any id is checked.
            final LinearLayout rootContainer = (LinearLayout) rootView;
            id = R.id.bind_btn;
            // findChildViewById searches only beneath rootView, not rootView itself. The result is
            // cast to the declared type, so a view with this id but of another class throws
            // ClassCastException here.
            final VocButton bindBtn = ViewBindings.findChildViewById(rootView, id);
            if (bindBtn == null) {
                // Leaving the labeled block skips every later lookup, so the order of the checks
                // decides which id the error names.
                break missingId;
            }
            id = R.id.phonenum_delete;
            final ImageView phonenumDelete = ViewBindings.findChildViewById(rootView, id);
            if (phonenumDelete == null) {
                break missingId;
            }
            id = R.id.pw_underline;
            final VocTextView pwUnderline = ViewBindings.findChildViewById(rootView, id);
            if (pwUnderline == null) {
                break missingId;
            }
            id = R.id.register_countdown;
            final VocTextView registerCountdown = ViewBindings.findChildViewById(rootView, id);
            if (registerCountdown == null) {
                break missingId;
            }
            id = R.id.register_phonenum;
            final NoCopyCutShareEditText registerPhonenum = ViewBindings.findChildViewById(rootView, id);
            if (registerPhonenum == null) {
                break missingId;
            }
            id = R.id.register_pwd;
            final NoCopyCutShareEditText registerPwd = ViewBindings.findChildViewById(rootView, id);
            if (registerPwd == null) {
                break missingId;
            }
            id = R.id.register_pwd_delete;
            final ImageView registerPwdDelete = ViewBindings.findChildViewById(rootView, id);
            if (registerPwdDelete == null) {
                break missingId;
            }
            id = R.id.register_show_pwd;
            final VocTextView registerShowPwd = ViewBindings.findChildViewById(rootView, id);
            if (registerShowPwd == null) {
                break missingId;
            }
            id = R.id.register_show_pwd_im;
            final ImageView registerShowPwdIm = ViewBindings.findChildViewById(rootView, id);
            if (registerShowPwdIm == null) {
                break missingId;
            }
            id = R.id.register_step_2_layout;
            final LinearLayout registerStep2Layout = ViewBindings.findChildViewById(rootView, id);
            if (registerStep2Layout == null) {
                break missingId;
            }
            id = R.id.register_ver_code;
            final NoCopyCutShareEditText registerVerCode = ViewBindings.findChildViewById(rootView, id);
            if (registerVerCode == null) {
                break missingId;
            }
            id = R.id.tvAgreement;
            final VocTextView agreementText = ViewBindings.findChildViewById(rootView, id);
            if (agreementText == null) {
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

            // Reached only when all fourteen lookups succeeded; the root is passed both as
            // rootLayout and as rootContainer.
            return new XhnBindPhoneActivityBinding((LinearLayout) rootView, rootContainer, bindBtn,
                    phonenumDelete, pwUnderline, registerCountdown, registerPhonenum, registerPwd,
                    registerPwdDelete, registerShowPwd, registerShowPwdIm, registerStep2Layout,
                    registerVerCode, agreementText, userAgreementIm, userAgreementLayout);
        }
        // Example: if bind_btn is found but phonenum_delete is not, id still holds
        // R.id.phonenum_delete. getResourceName then yields a name of the form
        // package:id/phonenum_delete for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
