/*
 * Wires the views of the complaint-form layout to the fields of its abstract binding and keeps one
 * dirty flag, because the layout has no variables or observed fields. mapBindings fills a 17-slot
 * array using the indices in sViewsWithIds. The constructor then passes the slots to the
 * superclass by cast, clears view tags and schedules a first rebind. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the object lock, so a rebind
 * counts as pending from construction until executeBindings runs.
 */
package cn.com.elrotor.mobile.xiangwen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.elrotor.mobile.xiangwen.R;

public class ActivityXiangWenComplaintBindingImpl extends ActivityXiangWenComplaintBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // view ids and their index in the bindings array
    static {
        // Slots 0 and 1 have no id entry here. The constructor reads both as LinearLayouts, and
        // slot 1 becomes rootLayout3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvContent, 3);
        sViewsWithIds.put(R.id.pictureRecyclerView, 4);
        sViewsWithIds.put(R.id.videoRecyclerView, 5);
        sViewsWithIds.put(R.id.tvName, 6);
        sViewsWithIds.put(R.id.tvPhoneNumber, 7);
        sViewsWithIds.put(R.id.btnSelectRealm, 8);
        sViewsWithIds.put(R.id.tvRealm, 9);
        sViewsWithIds.put(R.id.btnSelectLocation, 10);
        sViewsWithIds.put(R.id.tvLocation, 11);
        sViewsWithIds.put(R.id.tvUnit, 12);
        sViewsWithIds.put(R.id.sbContact, 13);
        sViewsWithIds.put(R.id.cbAgreement, 14);
        sViewsWithIds.put(R.id.tvAgreement, 15);
        sViewsWithIds.put(R.id.btnSubmit, 16);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout3;
    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll narrows it to
     * 0x1.
     */
    public long mDirtyFlags = -1L;
    public ActivityXiangWenComplaintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one more than the highest index in the table, 16 for btnSubmit, so every mapped
        // view has a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ActivityXiangWenComplaintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that id in the layout, or construction throws
        // ClassCastException. The literal 0 means no observable fields are tracked, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (cn.com.elrotor.mobile.base.widget.VocButton) bindings[16]
            , (android.widget.CheckBox) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[13]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[15]
            , (cn.com.elrotor.mobile.base.widget.NoCopyCutShareEditText) bindings[3]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[11]
            , (cn.com.elrotor.mobile.base.widget.NoCopyCutShareEditText) bindings[6]
            , (cn.com.elrotor.mobile.base.widget.NoCopyCutShareEditText) bindings[7]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[9]
            , (cn.com.elrotor.mobile.base.widget.NoCopyCutShareEditText) bindings[2]
            , (cn.com.elrotor.mobile.base.widget.NoCopyCutShareEditText) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.rootLayout3 = (android.widget.LinearLayout) bindings[1];
        this.rootLayout3.setTag(null);
        this.bottomLayout.setTag(null);
        setRootTag(root);
        // Comes last so the first rebind is requested only after every field above is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Keeps no variables: any id gives true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing bound, this only clears the flag, so hasPendingBindings returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
