/*
 * Base binding type for the witness_detail_view_v2 layout. It exposes the layout's views as final
 * fields and holds a @Bindable Witness, while the subclass supplies setWitness and pushes Witness
 * data into a few of the views. The static inflate and bind helpers pass this layout's id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The helpers without a component use
 * DataBindingUtil.getDefaultComponent(). Most of the views are found only by id and have no
 * binding expression, so other code has to drive them.
 */
package cn.com.elrotor.mobile.xhnmedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.common.beans.Witness;

import com.airbnb.lottie.LottieAnimationView;
import com.like.LikeButton;

public abstract class WitnessDetailViewV2Binding extends ViewDataBinding {

    /**
     * Like most fields here, this view is located only through its id and gets no value from
     * executeBindings.
     */
    @NonNull
    public final LinearLayout shareButtonContainer;
    @NonNull
    public final LinearLayout titleContainer;
    @NonNull
    public final LinearLayout commentContainer;
    @NonNull
    public final FrameLayout headContainer;
    @NonNull
    public final ImageView headImage;
    @NonNull
    public final ImageView thumbImage;
    @NonNull
    public final LikeButton likeButton;
    @NonNull
    public final RelativeLayout leftMenu;
    @NonNull
    public final ImageView loadingView;
    /**
     * Its visibility follows Witness.isShowLocation().
     */
    @NonNull
    public final LinearLayout locationContainer;
    @NonNull
    public final LottieAnimationView lottieStateView;
    @NonNull
    public final ImageView playButton;
    @NonNull
    public final ImageView shareImage;
    @NonNull
    public final ImageView shareImageAlt;
    /**
     * It receives the string from Witness.getCommentCount() as is.
     */
    @NonNull
    public final VocTextView commentCountText;
    @NonNull
    public final VocTextView contentText;
    /**
     * Both titleText and titleSecondaryText receive the same Witness.title.
     */
    @NonNull
    public final VocTextView titleText;
    @NonNull
    public final VocTextView locationText;
    @NonNull
    public final VocTextView titleSecondaryText;
    @NonNull
    public final VocTextView zanCountText;
    @NonNull
    public final ViewFlipper shareFlipper;
    /**
     * Its visibility follows the Witness.isFromNewsList field.
     */
    @NonNull
    public final LinearLayout newsSourceContainer;
    @NonNull
    public final LinearLayout zanContainer;

    /**
     * setWitness writes this field and getWitness returns it. While it is null, executeBindings
     * passes null text and false visibility to the bound views.
     */
    @Bindable
    public Witness mWitness;

    /**
     * The views arrive in the subclass's positional order. _localFieldCount is 0 because no
     * observables are tracked for this layout.
     */
    public WitnessDetailViewV2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout shareButtonContainer
        , LinearLayout titleContainer
        , LinearLayout commentContainer
        , FrameLayout headContainer
        , ImageView headImage
        , ImageView thumbImage
        , LikeButton likeButton
        , RelativeLayout leftMenu
        , ImageView loadingView
        , LinearLayout locationContainer
        , LottieAnimationView lottieStateView
        , ImageView playButton
        , ImageView shareImage
        , ImageView shareImageAlt
        , VocTextView commentCountText
        , VocTextView contentText
        , VocTextView titleText
        , VocTextView locationText
        , VocTextView titleSecondaryText
        , VocTextView zanCountText
        , ViewFlipper shareFlipper
        , LinearLayout newsSourceContainer
        , LinearLayout zanContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shareButtonContainer = shareButtonContainer;
        this.titleContainer = titleContainer;
        this.commentContainer = commentContainer;
        this.headContainer = headContainer;
        this.headImage = headImage;
        this.thumbImage = thumbImage;
        this.likeButton = likeButton;
        this.leftMenu = leftMenu;
        this.loadingView = loadingView;
        this.locationContainer = locationContainer;
        this.lottieStateView = lottieStateView;
        this.playButton = playButton;
        this.shareImage = shareImage;
        this.shareImageAlt = shareImageAlt;
        this.commentCountText = commentCountText;
        this.contentText = contentText;
        this.titleText = titleText;
        this.locationText = locationText;
        this.titleSecondaryText = titleSecondaryText;
        this.zanCountText = zanCountText;
        this.shareFlipper = shareFlipper;
        this.newsSourceContainer = newsSourceContainer;
        this.zanContainer = zanContainer;
    }

    /**
     * The implementation stores the witness, sets dirty bit 0x1 and schedules a rebind rather than
     * updating the views immediately.
     */
    public abstract void setWitness(@Nullable Witness witness);

    @Nullable
    public Witness getWitness() {
        return mWitness;
    }

    @NonNull
    public static WitnessDetailViewV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent through the component overload.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WitnessDetailViewV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // A non-null root supplies layout params, and attachToParent decides whether the view is
        // added to it.
        return inflate(inflater, root, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WitnessDetailViewV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        // Every inflate path ends here with this layout's id. The result is cast to this base
        // type.
        return (WitnessDetailViewV2Binding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, cn.com.elrotor.mobile.xhnmedia.R.layout.witness_detail_view_v2, root, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static WitnessDetailViewV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Here the view is inflated with no parent and is not attached.
        return (WitnessDetailViewV2Binding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, cn.com.elrotor.mobile.xhnmedia.R.layout.witness_detail_view_v2, null, false, component);
    }

    public static WitnessDetailViewV2Binding bind(@NonNull View view) {
        // Binds a view that was already inflated from witness_detail_view_v2.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WitnessDetailViewV2Binding bind(@NonNull View view, @Nullable Object component) {
        // Calls ViewDataBinding's static bind with this layout id and casts the result.
        return (WitnessDetailViewV2Binding)bind(component, view, cn.com.elrotor.mobile.xhnmedia.R.layout.witness_detail_view_v2);
    }
}
