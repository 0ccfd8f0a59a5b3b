/*
 * Fills the item_search_benke views from a BenKeRecItem. setItem stores the item, sets dirty bit
 * 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings later takes and clears
 * the bits under the object lock, reads avatar, description, account name and the first-item flag,
 * and pushes them into the avatar image, two text views and the visibility of the first-item
 * label. mDirtyFlags is the state shared between the setters and the binding pass.
 */
package cn.com.elrotor.mobile.xhnsearch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.elrotor.mobile.xhnsearch.BR;

public class ItemSearchBenkeBindingImpl extends ItemSearchBenkeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemSearchBenkeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the LinearLayout root plus the four child views; sViewsWithIds is null, so
        // no id table is used to find them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemSearchBenkeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as 2 to avatar, 4 to description, 1 to first-item label and 3 to account name.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[4]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[1]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[3]
            );
        // Clears the tags mapBindings used to locate each view.
        this.avatarView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.descView.setTag(null);
        this.firstItemView.setTag(null);
        this.accountNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; bit 0x1 is reserved for a new item, and
                // executeBindings tests both.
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
            // The item is registered under viewModelId rather than a separate item id; any other
            // id returns false.
            if (BR.viewModelId == variableId) {
                setItem((cn.com.elrotor.mobile.xhnsearch.benshipin.bean.BenKeRecItem) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable cn.com.elrotor.mobile.xhnsearch.benshipin.bean.BenKeRecItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told under viewModelId, the same id setVariable accepts.
        notifyPropertyChanged(BR.viewModelId);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags inside the lock means a setItem arriving during this
            // pass sets its bit afresh and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.elrotor.mobile.xhnsearch.benshipin.bean.BenKeRecItem item = mItem;
        java.lang.String itemAvatar = null;
        boolean itemIs_first_item = false;
        java.lang.String itemAccount_name = null;
        java.lang.String itemDesc = null;

        // Mask 0x3 covers both bits: after setItem alone the flags are 0x1, after invalidateAll
        // 0x2, and either way the masked result is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item the locals keep null and false, so the views below are cleared:
                // no text, loadHeadImage given null, and the first-item label's visibility driven
                // by false.
                if (item != null) {
                    // read item.account_name
                    itemAccount_name = item.getAccount_name();
                    // read item.avatar
                    itemAvatar = item.getAvatar();
                    // read item.is_first_item
                    itemIs_first_item = item.is_first_item();
                    // read item.desc
                    itemDesc = item.getDesc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All four views are updated together whenever either bit is set, because both bits
            // stand for the whole item.
            cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters.loadHeadImage(this.avatarView, itemAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descView, itemDesc);
            cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters.setTextViewVisibility(this.firstItemView, itemIs_first_item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountNameView, itemAccount_name);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
