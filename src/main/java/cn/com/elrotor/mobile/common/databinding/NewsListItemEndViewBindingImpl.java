/*
 * Keeps one text view in step with an EndViewModel's text and a shared font-size LiveData. Three
 * dirty bits record what changed: bit 0 the font-size LiveData, bit 1 the view model, and bit 2 a
 * full invalidation. setViewModel sets bit 1, and a LiveData change arrives through onFieldChange
 * and sets bit 0. executeBindings snapshots and clears the bits, re-reads only the inputs whose
 * masks match, and applies text and size. executeBindings registers the LiveData as local field 0,
 * so the constructor must declare one local field.
 */
package cn.com.elrotor.mobile.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.elrotor.mobile.common.BR;
import cn.com.elrotor.mobile.common.R;

public class NewsListItemEndViewBindingImpl extends NewsListItemEndViewBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No child ids are tagged; the only bound view is the root text view, which mapBindings
        // places in slot 0.
        sViewsWithIds = null;
    }

    public NewsListItemEndViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public NewsListItemEndViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves the slot for the one observed LiveData, which executeBindings registers as
        // local field 0.
        super(bindingComponent, root, 1
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[0]
            );
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone forces a full refresh, because the masks 0x6 and 0x5 both include
                // it, so both text and size are recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this binding has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((cn.com.elrotor.mobile.common.commonview.endview.EndViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.com.elrotor.mobile.common.commonview.endview.EndViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed in rather than assigned, so a pending font-size change in bit 0 is not lost.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // notifyPropertyChanged informs listeners on this binding; requestRebind schedules
        // executeBindings instead of running it now.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the FontSizeUtil.textSize LiveData registered in
                // executeBindings; any other id is ignored.
                return onFontSizeChanged((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    public final boolean onFontSizeChanged(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelFontSize, int fieldId) {
        // Only a whole-object change (BR._all) marks the size dirty; returning true lets the base
        // class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the lock, so a change that arrives mid-pass sets
            // fresh bits and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.elrotor.mobile.common.commonview.endview.EndViewModel viewModel = mViewModel;
        java.lang.String viewModelEndText = null;
        float fontSizelevel = 0;
        androidx.lifecycle.LiveData<java.lang.Float> viewModelFontSize = null;

        // 0x7 is the union of all three bits; if none are set, nothing is read or written.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                // A null model leaves viewModelEndText null, so the text view is later given null
                // text.
                if (viewModel != null) {
                    // read viewModel.endText
                    viewModelEndText = viewModel.endText;
                }
            }

            if ((dirtyFlags & 0x5L) != 0) {

                // read FontSizeUtil.textSize
                viewModelFontSize = cn.com.elrotor.mobile.common.utils.FontSizeUtil.textSize;
                // Registering on every size pass swaps the observer if FontSizeUtil.textSize now
                // refers to another LiveData, and drops it if the reference is null.
                updateLiveDataRegistration(0, viewModelFontSize);

                // read FontSizeUtil.textSize.getValue()
                fontSizelevel = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFontSize != null ? viewModelFontSize.getValue() : null);


                // text size offset added to the base dimension
                fontSizelevel = (fontSizelevel) + (textView.getResources().getDimension(R.dimen.x13));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs only for bit 1 or bit 2; endText is read as a plain field, so changing it
            // inside the same model shows only after setViewModel or invalidateAll.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelEndText);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Pixel units are used because getDimension already returns pixels; an sp unit would
            // scale the sum a second time.
            this.textView.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, fontSizelevel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): FontSizeUtil.textSize
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
