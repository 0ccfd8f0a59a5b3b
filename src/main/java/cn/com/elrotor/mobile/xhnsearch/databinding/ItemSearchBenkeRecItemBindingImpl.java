/*
 * Fills the item_search_benke_rec_item views from a BenKeRecItem. setItem stores the item, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings then
 * swaps the flags to zero under the object lock, reads avatar, account name and description from
 * the item, and writes them into the avatar image and two text views. mDirtyFlags is the state the
 * setters and the binding pass share.
 */
package cn.com.elrotor.mobile.xhnsearch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.elrotor.mobile.xhnsearch.BR;

public class ItemSearchBenkeRecItemBindingImpl extends ItemSearchBenkeRecItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemSearchBenkeRecItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the LinearLayout root plus avatar, account name and description;
        // sViewsWithIds is null, so no id table is used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemSearchBenkeRecItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the avatar, slot 3 the description and slot 2 the account name.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[3]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[2]
            );
        // Clears the tags mapBindings used to locate each view.
        this.avatarView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.descView.setTag(null);
        this.accountNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; bit 0x1 marks a new item, and executeBindings
                // checks both.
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
            if (BR.viewModelId == variableId) {
                // The item is registered under viewModelId; any other id returns false.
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
        // Observers hear of the change under viewModelId, the id setVariable accepts.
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
            // Reading and zeroing the flags in one locked step means a setItem during this pass
            // sets its bit again and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.elrotor.mobile.xhnsearch.benshipin.bean.BenKeRecItem item = mItem;
        java.lang.String itemAvatar = null;
        java.lang.String itemAccount_name = null;
        java.lang.String itemDesc = null;

        // Mask 0x3 matches both bits: flags 0x1 after setItem or 0x2 after invalidateAll both give
        // a non-zero result.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves every local null, so the text views are cleared and
                // loadHeadImage receives null.
                if (item != null) {
                    // read item.avatar
                    itemAvatar = item.getAvatar();
                    // read item.account_name
                    itemAccount_name = item.getAccount_name();
                    // read item.desc
                    itemDesc = item.getDesc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The three views are always written together, since either bit stands for the whole
            // item.
            cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters.loadHeadImage(this.avatarView, itemAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descView, itemDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountNameView, itemAccount_name);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
