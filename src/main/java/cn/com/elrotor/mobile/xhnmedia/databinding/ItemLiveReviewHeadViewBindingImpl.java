/*
 * Binds the review header row. The constructor finds the root LinearLayout and one VocTextView by
 * id, passes the text view up to ItemLiveReviewHeadViewBinding and keeps a LiveReviewHeadModel
 * reference. No view value is ever set from the model, so a rebind pass only clears the dirty
 * flags. Views are located once in the constructor; after that only the flag word changes.
 */
package cn.com.elrotor.mobile.xhnmedia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.elrotor.mobile.xhnmedia.BR;
import cn.com.elrotor.mobile.xhnmedia.R;

public class ItemLiveReviewHeadViewBindingImpl extends ItemLiveReviewHeadViewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // This view lands at index 1 of the bindings array. Index 0 is the root, hence the array
        // size of 2 in the constructor.
        sViewsWithIds.put(R.id.tv_label_title, 1);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ItemLiveReviewHeadViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the two slots that the next constructor casts into
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemLiveReviewHeadViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites rather than ORs. Any earlier flag state, including
                // the all-ones start value, is replaced by the single invalidate bit.
                mDirtyFlags = 0x2L;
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
        if (BR.item == variableId) {
            // A variable of another type under BR.item fails the cast with ClassCastException. Any
            // other id returns false and leaves the binding unchanged.
            setViewModel((cn.com.elrotor.mobile.xhnmedia.live.views.review.LiveReviewHeadModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.com.elrotor.mobile.xhnmedia.live.views.review.LiveReviewHeadModel ViewModel) {
        // Only stores the model. No flag is set and no rebind is requested, which matches
        // executeBindings, since it reads nothing from the model.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
