/*
 * Copies an ActivityViewModel into search_activity_view: the title, image URL, original price and
 * current price go to four views, and the expire flag sets whether contentLayout is visible.
 * Setting the model ORs 0x1 into mDirtyFlags and requests a rebind, and invalidateAll sets the
 * flags to 0x2. executeBindings takes and clears the flags under the instance lock, and when bit
 * 0x1 or 0x2 is present it reads the model's fields and applies them. Views are found once in the
 * constructor by mapBindings, and then their tags are cleared.
 */
package cn.com.elrotor.mobile.xhnsearch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters;
import cn.com.elrotor.mobile.xhnsearch.BR;
import cn.com.elrotor.mobile.xhnsearch.R;
import cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views.activityview.ActivityViewModel;

public class SearchActivityViewBindingImpl extends SearchActivityViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots 6 to 9 of the bindings array. Slots 0 to 5 hold views found by
        // their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_sub_line, 6);
        sViewsWithIds.put(R.id.get_more2, 7);
        sViewsWithIds.put(R.id.update_data_id2, 8);
        sViewsWithIds.put(R.id.state_image, 9);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * Views without ids are reached only by their slot: slot 0 is the root, and slots 2 to 5 show
     * the title, image, original price and current price.
     */
    @NonNull
    public final VocTextView mboundView2;
    @NonNull
    public final ImageView mboundView3;
    @NonNull
    public final VocTextView mboundView4;
    @NonNull
    public final VocTextView mboundView5;

    public SearchActivityViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array: six tagged slots plus the four id slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public SearchActivityViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order: slot 7 is
        // getMoreLayout, 6 is listSubLine, 9 is stateImage, 1 is contentLayout and 8 is
        // updateDataText.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[7]
            , (View) bindings[6]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[1]
            , (VocTextView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (VocTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (VocTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (VocTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.contentLayout.setTag(null);
        // Stores this binding on the root, so a later bind on the same view returns this instance.
        setRootTag(root);
        // Marks everything dirty, so the first rebind fills every view even if no model is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing them. A rebind with no model then writes
                // null text and sets contentLayout to GONE, because expire defaults to false.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, from either the setter or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModelId is accepted, and any other id returns false. A value of the wrong
        // type throws ClassCastException at the cast.
        if (BR.viewModelId == variableId) {
            setActivityViewModel((ActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivityViewModel(@Nullable ActivityViewModel ActivityViewModel) {
        this.mActivityViewModel = ActivityViewModel;
        synchronized(this) {
            // Bit 0x1 records that the model reference changed.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that viewModelId changed. The rebind is then
        // scheduled, not run in place.
        notifyPropertyChanged(BR.viewModelId);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked. Changes to the model's own fields therefore show only
        // after the model is set again or invalidateAll is called.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock. A setter running at
            // the same time then sets a fresh bit for the next pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int activityViewModelExpireViewVISIBLEViewGONE = 0;
        ActivityViewModel activityViewModel = mActivityViewModel;
        java.lang.String activityViewModelTitle = null;
        java.lang.String activityViewModelItemUrl = null;
        java.lang.String activityViewModelOriginalPrice = null;
        boolean activityViewModelExpire = false;
        java.lang.String activityViewModelCurrentPrice = null;

        // 0x3 covers both a model change (0x1) and a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every string stays null and expire stays false.
                if (activityViewModel != null) {
                    // read activityViewModel.title
                    activityViewModelTitle = activityViewModel.title;
                    // read activityViewModel.itemUrl
                    activityViewModelItemUrl = activityViewModel.itemUrl;
                    // read activityViewModel.originalPrice
                    activityViewModelOriginalPrice = activityViewModel.originalPrice;
                    // read activityViewModel.expire
                    activityViewModelExpire = activityViewModel.expire;
                    // read activityViewModel.currentPrice
                    activityViewModelCurrentPrice = activityViewModel.currentPrice;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(activityViewModelExpire) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read activityViewModel.expire ? View.VISIBLE : View.GONE
                activityViewModelExpireViewVISIBLEViewGONE = ((activityViewModelExpire) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All five views are written in one pass whenever either dirty bit is set, even if
            // only one value changed.
            TextViewBindingAdapter.setText(this.mboundView2, activityViewModelTitle);
            // CommonBindingAdapters.loadImage receives the item URL string for the image view in
            // slot 3.
            CommonBindingAdapters.loadImage(this.mboundView3, activityViewModelItemUrl);
            TextViewBindingAdapter.setText(this.mboundView4, activityViewModelOriginalPrice);
            TextViewBindingAdapter.setText(this.mboundView5, activityViewModelCurrentPrice);
            // contentLayout is shown only while the model's expire flag is true.
            this.contentLayout.setVisibility(activityViewModelExpireViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activityViewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): activityViewModel.expire ? View.VISIBLE : View.GONE
        flag 3 (0x8L): activityViewModel.expire ? View.VISIBLE : View.GONE
    flag mapping end*/
}
