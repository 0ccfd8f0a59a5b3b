/*
 * Gives typed access to every view of the personal center fragment layout. Each public final field
 * is set once by the constructor, from views that a concrete subclass finds in the inflated tree.
 * The static inflate overloads build that tree from R.layout.xhncloud_personal_center_fragment
 * through ViewDataBinding.inflateInternal. The bind overloads wrap a tree that is already
 * inflated. Overloads without a component argument forward to the ones that take
 * DataBindingUtil.getDefaultComponent(), so every path ends in one of three calls that name the
 * layout id. The binding class that inflateInternal and bind return is cast or typed to this
 * abstract type.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.loginutil.R;
import cn.com.elrotor.mobile.base.widget.VocTextView;

public abstract class XhncloudPersonalCenterFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView aboutImage;

    @NonNull
    public final RelativeLayout aboutNewhnLayout;

    /**
     * This one is typed as a plain View rather than a widget class, so only View methods are
     * available without a cast.
     */
    @NonNull
    public final View bottomLine;

    @NonNull
    public final ImageView centerHeadImage;

    @NonNull
    public final ImageView changeInfoImage;

    @NonNull
    public final RelativeLayout changeInfoLayout;

    @NonNull
    public final LinearLayout changeInfoUnderline;

    @NonNull
    public final ImageView cloudImage;

    @NonNull
    public final RelativeLayout duanshipinLayout;

    @NonNull
    public final ImageView feedbackImage;

    @NonNull
    public final RelativeLayout feedbackLayout;

    @NonNull
    public final ImageView im24horImage;

    @NonNull
    public final ImageView im24horArrow;

    @NonNull
    public final ImageView aboutArrow;

    @NonNull
    public final ImageView changeInfoArrow;

    @NonNull
    public final ImageView cloudArrow;

    @NonNull
    public final ImageView feedbackArrow;

    @NonNull
    public final ImageView jifenArrow;

    @NonNull
    public final ImageView privacyArrow;

    @NonNull
    public final ImageView tuiguangdashiImage;

    @NonNull
    public final ImageView tuiguangdashiArrow;

    @NonNull
    public final ImageView userAgreementArrow;

    @NonNull
    public final ImageView wzCommentArrow;

    @NonNull
    public final ImageView xuexiaomaImage;

    @NonNull
    public final ImageView xuexiaomaArrow;

    @NonNull
    public final ImageView jifenImage;

    @NonNull
    public final RelativeLayout jifenLayout;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final ImageView loginArrow;

    /**
     * VocTextView comes from the app's base widget package. All text-bearing rows in this binding
     * use it instead of TextView.
     */
    @NonNull
    public final VocTextView loginText;

    @NonNull
    public final RelativeLayout myBaoliaoLayout;

    @NonNull
    public final RelativeLayout myCommentLayout;

    @NonNull
    public final LinearLayout myJifenLayout;

    @NonNull
    public final VocTextView myJifenText;

    @NonNull
    public final RelativeLayout myPushlistLayout;

    @NonNull
    public final LinearLayout myPushlistUnderline;

    @NonNull
    public final ImageView privacyImage;

    @NonNull
    public final RelativeLayout privacyLayout;

    @NonNull
    public final RelativeLayout settingLayout;

    @NonNull
    public final RelativeLayout shoucangLayout;

    @NonNull
    public final ImageView signBtn;

    @NonNull
    public final ImageView signedBtn;

    /**
     * Unlike most fields, the concrete binding does not find this view through the id table. It
     * fills it from slot 1 of the mapped array and then clears that view's tag.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RelativeLayout tuiguangdashiLayout;

    @NonNull
    public final LinearLayout tuiguangdashiUnderline;

    @NonNull
    public final VocTextView text24hor;

    @NonNull
    public final VocTextView aboutText;

    @NonNull
    public final VocTextView changeInfoText;

    @NonNull
    public final VocTextView cloudText;

    @NonNull
    public final VocTextView feedbackText;

    @NonNull
    public final VocTextView jifenText;

    @NonNull
    public final VocTextView privacyText;

    @NonNull
    public final VocTextView tuiguangdashiText;

    @NonNull
    public final VocTextView userAgreementText;

    @NonNull
    public final VocTextView wzCommentText;

    @NonNull
    public final VocTextView xuexiaomaText;

    @NonNull
    public final ImageView userAgreementImage;

    @NonNull
    public final RelativeLayout userAgreementLayout;

    /**
     * A ViewFlipper shows one child at a time. signBtn and signedBtn are separate fields, so
     * callers can reach either image whichever one is showing.
     */
    @NonNull
    public final ViewFlipper vfSignBtn;

    @NonNull
    public final ImageView wzCommentImage;

    @NonNull
    public final RelativeLayout wzCommentLayout;

    @NonNull
    public final LinearLayout wzCommentUnderline;

    @NonNull
    public final RelativeLayout xuexiaomaLayout;

    @NonNull
    public final LinearLayout xuexiaomaUnderline;

    /**
     * The view parameters are positional and must match the order of the arguments in the
     * subclass's super call. Many neighbouring parameters share a type, for example runs of
     * ImageView, so a swapped pair still compiles but binds the wrong views. For example, the
     * subclass's first view argument is bindings[58], which lands in aboutImage. _localFieldCount
     * tells the base class how many observable local fields to track; the subclass passes 0.
     */
    public XhncloudPersonalCenterFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView aboutImage, RelativeLayout aboutNewhnLayout,
        View bottomLine, ImageView centerHeadImage,
        ImageView changeInfoImage, RelativeLayout changeInfoLayout,
        LinearLayout changeInfoUnderline, ImageView cloudImage,
        RelativeLayout duanshipinLayout, ImageView feedbackImage, RelativeLayout feedbackLayout,
        ImageView im24horImage, ImageView im24horArrow,
        ImageView aboutArrow, ImageView changeInfoArrow, ImageView cloudArrow,
        ImageView feedbackArrow, ImageView jifenArrow, ImageView privacyArrow,
        ImageView tuiguangdashiImage, ImageView tuiguangdashiArrow, ImageView userAgreementArrow,
        ImageView wzCommentArrow, ImageView xuexiaomaImage, ImageView xuexiaomaArrow,
        ImageView jifenImage, RelativeLayout jifenLayout,
        LinearLayout linearLayout, ImageView loginArrow, VocTextView loginText,
        RelativeLayout myBaoliaoLayout, RelativeLayout myCommentLayout,
        LinearLayout myJifenLayout, VocTextView myJifenText, RelativeLayout myPushlistLayout,
        LinearLayout myPushlistUnderline, ImageView privacyImage, RelativeLayout privacyLayout,
        RelativeLayout settingLayout, RelativeLayout shoucangLayout,
        ImageView signBtn, ImageView signedBtn, LinearLayout contentLayout,
        RelativeLayout tuiguangdashiLayout, LinearLayout tuiguangdashiUnderline,
        VocTextView text24hor, VocTextView aboutText, VocTextView changeInfoText,
        VocTextView cloudText, VocTextView feedbackText, VocTextView jifenText,
        VocTextView privacyText, VocTextView tuiguangdashiText, VocTextView userAgreementText,
        VocTextView wzCommentText, VocTextView xuexiaomaText, ImageView userAgreementImage,
        RelativeLayout userAgreementLayout, ViewFlipper vfSignBtn, ImageView wzCommentImage,
        RelativeLayout wzCommentLayout, LinearLayout wzCommentUnderline,
        RelativeLayout xuexiaomaLayout, LinearLayout xuexiaomaUnderline) {
        // This must run first. It hands the component and root view to ViewDataBinding before any
        // field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // These assignments only copy references; no view is inspected or changed here. Each
        // target is final, so after this the set of views is fixed for the life of the binding.
        this.aboutImage = aboutImage;
        this.aboutNewhnLayout = aboutNewhnLayout;
        this.bottomLine = bottomLine;
        this.centerHeadImage = centerHeadImage;
        this.changeInfoImage = changeInfoImage;
        this.changeInfoLayout = changeInfoLayout;
        this.changeInfoUnderline = changeInfoUnderline;
        this.cloudImage = cloudImage;
        this.duanshipinLayout = duanshipinLayout;
        this.feedbackImage = feedbackImage;
        this.feedbackLayout = feedbackLayout;
        this.im24horImage = im24horImage;
        this.im24horArrow = im24horArrow;
        this.aboutArrow = aboutArrow;
        this.changeInfoArrow = changeInfoArrow;
        this.cloudArrow = cloudArrow;
        this.feedbackArrow = feedbackArrow;
        this.jifenArrow = jifenArrow;
        this.privacyArrow = privacyArrow;
        this.tuiguangdashiImage = tuiguangdashiImage;
        this.tuiguangdashiArrow = tuiguangdashiArrow;
        this.userAgreementArrow = userAgreementArrow;
        this.wzCommentArrow = wzCommentArrow;
        this.xuexiaomaImage = xuexiaomaImage;
        this.xuexiaomaArrow = xuexiaomaArrow;
        this.jifenImage = jifenImage;
        this.jifenLayout = jifenLayout;
        this.linearLayout = linearLayout;
        this.loginArrow = loginArrow;
        this.loginText = loginText;
        this.myBaoliaoLayout = myBaoliaoLayout;
        this.myCommentLayout = myCommentLayout;
        this.myJifenLayout = myJifenLayout;
        this.myJifenText = myJifenText;
        this.myPushlistLayout = myPushlistLayout;
        this.myPushlistUnderline = myPushlistUnderline;
        this.privacyImage = privacyImage;
        this.privacyLayout = privacyLayout;
        this.settingLayout = settingLayout;
        this.shoucangLayout = shoucangLayout;
        this.signBtn = signBtn;
        this.signedBtn = signedBtn;
        this.contentLayout = contentLayout;
        this.tuiguangdashiLayout = tuiguangdashiLayout;
        this.tuiguangdashiUnderline = tuiguangdashiUnderline;
        this.text24hor = text24hor;
        this.aboutText = aboutText;
        this.changeInfoText = changeInfoText;
        this.cloudText = cloudText;
        this.feedbackText = feedbackText;
        this.jifenText = jifenText;
        this.privacyText = privacyText;
        this.tuiguangdashiText = tuiguangdashiText;
        this.userAgreementText = userAgreementText;
        this.wzCommentText = wzCommentText;
        this.xuexiaomaText = xuexiaomaText;
        this.userAgreementImage = userAgreementImage;
        this.userAgreementLayout = userAgreementLayout;
        this.vfSignBtn = vfSignBtn;
        this.wzCommentImage = wzCommentImage;
        this.wzCommentLayout = wzCommentLayout;
        this.wzCommentUnderline = wzCommentUnderline;
        this.xuexiaomaLayout = xuexiaomaLayout;
        this.xuexiaomaUnderline = xuexiaomaUnderline;
    }

    /**
     * Inflates the layout with no parent, so the returned root is detached and gets no layout
     * params from a container.
     */
    @NonNull
    public static XhncloudPersonalCenterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the deprecated overload that takes a component, supplying the process-wide
        // default.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root and attachToRoot follow LayoutInflater rules. A non-null root supplies layout params,
     * and true also adds the new tree to that root.
     */
    @NonNull
    public static XhncloudPersonalCenterFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate path ends here or in the overload below. inflateInternal inflates the fixed
     * layout id and returns the binding generated for it.
     */
    @NonNull
    @Deprecated
    public static XhncloudPersonalCenterFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<XhncloudPersonalCenterFragmentBinding>inflateInternal(inflater, R.layout.xhncloud_personal_center_fragment, root, attachToRoot, component);
    }

    /**
     * Equivalent to passing a null root and attachToRoot false to the four-argument form.
     */
    @NonNull
    @Deprecated
    public static XhncloudPersonalCenterFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<XhncloudPersonalCenterFragmentBinding>inflateInternal(inflater, R.layout.xhncloud_personal_center_fragment, null, false, component);
    }

    /**
     * The view should be the root of a tree inflated from xhncloud_personal_center_fragment.
     */
    public static XhncloudPersonalCenterFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static XhncloudPersonalCenterFragmentBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The static ViewDataBinding.bind is told the expected layout id. The cast assumes that id
        // maps to this binding type.
        return (XhncloudPersonalCenterFragmentBinding)bind(component, view, R.layout.xhncloud_personal_center_fragment);
    }
}
