/*
 * Base binding type for the list_item_witness_video layout. It exposes that layout's views as
 * final fields and holds the @Bindable WitnessVideoViewModel, while a subclass supplies
 * setViewModel and the binding logic. The static inflate and bind helpers end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. The overloads
 * that take no component fill in DataBindingUtil.getDefaultComponent().
 */
package cn.com.elrotor.mobile.xhnmedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.xhnmedia.witness.views.videoview.WitnessVideoViewModel;

public abstract class ListItemWitnessVideoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView likeImage;
    @NonNull
    public final LinearLayout likeLayout;
    @NonNull
    public final VocTextView likeCountText;
    @NonNull
    public final VocTextView descriptionText;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final VocTextView nameText;
    @NonNull
    public final VocTextView durationText;

    /**
     * Only setViewModel in the subclass writes this field, and getViewModel returns it. It is null
     * until a view model is set.
     */
    @Bindable
    public WitnessVideoViewModel mViewModel;

    /**
     * The subclass finds each view before calling this constructor and passes them in by position.
     * _localFieldCount is the number of observable slots the subclass tracks; the implementation
     * passes 1, for likeCount.
     */
    public ListItemWitnessVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView likeImage
        , LinearLayout likeLayout
        , VocTextView likeCountText
        , VocTextView descriptionText
        , CardView cardView
        , VocTextView nameText
        , VocTextView durationText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.likeImage = likeImage;
        this.likeLayout = likeLayout;
        this.likeCountText = likeCountText;
        this.descriptionText = descriptionText;
        this.cardView = cardView;
        this.nameText = nameText;
        this.durationText = durationText;
    }

    /**
     * The implementation stores the model, marks dirty bit 0x2 and requests a rebind. The views
     * therefore change on the next executeBindings pass, not during this call.
     */
    public abstract void setViewModel(@Nullable WitnessVideoViewModel viewModel);

    @Nullable
    public WitnessVideoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ListItemWitnessVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload, which inflates with a null parent and no attach.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemWitnessVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // A non-null root with attachToParent false lets LayoutInflater use root's layout params
        // without adding the view to it.
        return inflate(inflater, root, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemWitnessVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        // Every inflate path ends here, with this layout's id. The result is cast to this type.
        return (ListItemWitnessVideoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, cn.com.elrotor.mobile.xhnmedia.R.layout.list_item_witness_video, root, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ListItemWitnessVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the inflated view is returned unattached and without parent
        // layout params.
        return (ListItemWitnessVideoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, cn.com.elrotor.mobile.xhnmedia.R.layout.list_item_witness_video, null, false, component);
    }

    public static ListItemWitnessVideoBinding bind(@NonNull View view) {
        // For a view that was already inflated from list_item_witness_video, for example a
        // recycled row.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemWitnessVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // Calls ViewDataBinding's static bind with this layout id and casts the binding it
        // returns.
        return (ListItemWitnessVideoBinding)bind(component, view, cn.com.elrotor.mobile.xhnmedia.R.layout.list_item_witness_video);
    }
}
