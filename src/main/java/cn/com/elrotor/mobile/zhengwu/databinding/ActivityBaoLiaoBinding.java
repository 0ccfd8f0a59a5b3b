/*
 * Abstract data-binding base for the activity_bao_liao form. It holds a final, non-null reference
 * to each of the form's identified views, set once in the constructor, and offers static helpers
 * that inflate or bind that layout. The helpers without a component argument forward to deprecated
 * overloads, passing DataBindingUtil.getDefaultComponent(). Those overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_bao_liao and cast
 * the result to this type. A subclass must locate the views and pass them up, and the fields never
 * change afterward.
 */
package cn.com.elrotor.mobile.zhengwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.base.widget.MyGridView;
import cn.com.elrotor.mobile.base.widget.NoCopyCutShareEditText;
import cn.com.elrotor.mobile.base.widget.VocButton;
import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.zhengwu.R;

import com.kyleduo.switchbutton.SwitchButton;

public abstract class ActivityBaoLiaoBinding extends ViewDataBinding {
    @NonNull
    public final VocButton btnSubmit;
    @NonNull
    public final LinearLayout complaintsPop;
    @NonNull
    public final ScrollView contentView;
    @NonNull
    public final NoCopyCutShareEditText editContent;
    @NonNull
    public final NoCopyCutShareEditText editName;
    @NonNull
    public final NoCopyCutShareEditText editTell;
    @NonNull
    public final NoCopyCutShareEditText editTitle;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final LinearLayout llDeptSelect;
    @NonNull
    public final LinearLayout llTypeSelect;
    @NonNull
    public final VocTextView locationAddress;
    @NonNull
    public final VocTextView locationName;
    @NonNull
    public final VocTextView locationTips;
    @NonNull
    public final ViewFlipper locationVf;
    @NonNull
    public final MyGridView mGridView;
    @NonNull
    public final RadioButton radioBtnAnonymousNo;
    @NonNull
    public final RadioButton radioBtnAnonymousYes;
    @NonNull
    public final RadioGroup radioGroupAnonymous;
    @NonNull
    public final SwitchButton sbDefault;
    @NonNull
    public final LinearLayout outerLayout;
    @NonNull
    public final VocTextView tvAgreement;
    @NonNull
    public final VocTextView tvArea;
    @NonNull
    public final VocTextView tvDept;
    @NonNull
    public final VocTextView tvType;
    @NonNull
    public final VocTextView witnessSubmitPositionTv;

    /**
     * Each view is assigned by position, so a subclass must pass views in exactly this parameter
     * order. _localFieldCount goes to ViewDataBinding and sets how many observable fields the
     * binding can track.
     */
    public ActivityBaoLiaoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , VocButton btnSubmit, LinearLayout complaintsPop, ScrollView contentView,
                                     NoCopyCutShareEditText editContent, NoCopyCutShareEditText editName,
                                     NoCopyCutShareEditText editTell, NoCopyCutShareEditText editTitle,
                                     ImageView ivArrow, LinearLayout llDeptSelect,
                                     LinearLayout llTypeSelect, VocTextView locationAddress,
                                     VocTextView locationName, VocTextView locationTips,
                                     ViewFlipper locationVf, MyGridView mGridView,
                                     RadioButton radioBtnAnonymousNo, RadioButton radioBtnAnonymousYes,
                                     RadioGroup radioGroupAnonymous, SwitchButton sbDefault,
                                     LinearLayout outerLayout, VocTextView tvAgreement, VocTextView tvArea,
                                     VocTextView tvDept, VocTextView tvType, VocTextView witnessSubmitPositionTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.complaintsPop = complaintsPop;
        this.contentView = contentView;
        this.editContent = editContent;
        this.editName = editName;
        this.editTell = editTell;
        this.editTitle = editTitle;
        this.ivArrow = ivArrow;
        this.llDeptSelect = llDeptSelect;
        this.llTypeSelect = llTypeSelect;
        this.locationAddress = locationAddress;
        this.locationName = locationName;
        this.locationTips = locationTips;
        this.locationVf = locationVf;
        this.mGridView = mGridView;
        this.radioBtnAnonymousNo = radioBtnAnonymousNo;
        this.radioBtnAnonymousYes = radioBtnAnonymousYes;
        this.radioGroupAnonymous = radioGroupAnonymous;
        this.sbDefault = sbDefault;
        this.outerLayout = outerLayout;
        this.tvAgreement = tvAgreement;
        this.tvArea = tvArea;
        this.tvDept = tvDept;
        this.tvType = tvType;
        this.witnessSubmitPositionTv = witnessSubmitPositionTv;
    }

    @NonNull
    public static ActivityBaoLiaoBinding inflateLayout(@NonNull LayoutInflater inflater) {
        // Uses the application-wide default binding component, which is null if none was ever set.
        return inflateLayout(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBaoLiaoBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated tree is attached nowhere and gets no
        // layout params from a parent. The caller adds the root view where it is needed.
        return (ActivityBaoLiaoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bao_liao, null, false, component);
    }

    @NonNull
    public static ActivityBaoLiaoBinding inflateLayoutAttach(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, so a caller that supplies a parent does not also
        // have to supply a component.
        return inflateLayoutAttach(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBaoLiaoBinding inflateLayoutAttach(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot,
                                                             @Nullable Object component) {
        // When attachToRoot is true the inflated tree is added to root. When it is false, root is
        // used only for layout params.
        return (ActivityBaoLiaoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bao_liao, root, attachToRoot, component);
    }

    public static ActivityBaoLiaoBinding bindView(@NonNull View view) {
        // Binds an existing view instead of inflating a new one, using the default component.
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBaoLiaoBinding bindView(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a tree inflated from activity_bao_liao, and the result is
        // cast to this type.
        return (ActivityBaoLiaoBinding) ViewDataBinding.bind(component, view, R.layout.activity_bao_liao);
    }
}
