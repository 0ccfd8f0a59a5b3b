/*
 * Concrete binding that copies a BenKeRecItem into the activity_ben_ke_personal views. Slots 0–5
 * hold the root and the five data views, and slots 6–12 come from the ID table. setItem stores the
 * item, sets flag 0x1 and asks for a rebind. executeBindings then takes and clears the flags under
 * the lock. If the item flag or the full-rebind flag is set, it reads desc, supports, total,
 * avatar and account_name and writes them into the views.
 */
package cn.com.elrotor.mobile.xhnmedia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.elrotor.mobile.xhnmedia.BR;
import cn.com.elrotor.mobile.xhnmedia.R;

public class ActivityBenKePersonalBindingImpl extends ActivityBenKePersonalBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views without data expressions are listed; the data views in slots 1–5 are found by
        // their tags instead.
        sViewsWithIds.put(R.id.root_view, 6);
        sViewsWithIds.put(R.id.btnBack, 7);
        sViewsWithIds.put(R.id.btnCode, 8);
        sViewsWithIds.put(R.id.btnShare, 9);
        sViewsWithIds.put(R.id.content_view, 10);
        sViewsWithIds.put(R.id.tabLayout, 11);
        sViewsWithIds.put(R.id.mViewPager, 12);
    }

    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public ActivityBenKePersonalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root, five data views and seven ID-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityBenKePersonalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Maps slots to parameters: bindings[5] becomes avatar, bindings[1] tvAccountName,
        // bindings[3] tvTotal. Swapping indices would bind the wrong view or throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (com.angcyo.tablayout.DslTabLayout) bindings[11]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[2]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[4]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[1]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[3]
            );
        // Clears the binding markers on views that were found by tag, leaving their tags free for
        // other use.
        this.avatar.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvSupports.setTag(null);
        this.tvAccountName.setTag(null);
        this.tvTotal.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind flag. Together with the item flag 0x1 it makes up the 0x3
            // mask that executeBindings tests.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item, value 2, is accepted. Any other ID returns false with nothing changed, and
        // a value that is not a BenKeRecItem throws ClassCastException.
        if (BR.item == variableId) {
            setItem((cn.com.elrotor.mobile.common.beans.benke.bean.BenKeRecItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable cn.com.elrotor.mobile.common.beans.benke.bean.BenKeRecItem Item) {
        // Written outside the lock; executeBindings copies mItem only after taking its flag
        // snapshot, so a later pass picks up this value.
        this.mItem = Item;
        synchronized(this) {
            // OR keeps any pending full-rebind bit 0x2 instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about the change first. requestRebind then schedules executeBindings
        // rather than updating the views on the spot.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the flags under the lock, so a setItem arriving during this pass raises
        // them again and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDesc = null;
        java.lang.String itemSupports = null;
        // A local copy keeps all five reads on one item, even if mItem is replaced during the
        // pass.
        cn.com.elrotor.mobile.common.beans.benke.bean.BenKeRecItem item = mItem;
        java.lang.String itemTotal = null;
        java.lang.String itemAvatar = null;
        java.lang.String itemAccount_name = null;

        // Mask 0x3 covers the item flag and the full-rebind flag. Right after construction the
        // flags are 0x2, and 0x2 & 0x3 is nonzero, so the views get filled.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all five locals stay null, and the views are then set to null
                // values.
                if (item != null) {
                    // read item.desc
                    itemDesc = item.getDesc();
                    // read item.supports
                    itemSupports = item.getSupports();
                    // read item.total
                    itemTotal = item.getTotal();
                    // read item.avatar
                    itemAvatar = item.getAvatar();
                    // read item.account_name
                    itemAccount_name = item.getAccount_name();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar goes through the common head-image adapter with a border. The texts use
            // TextViewBindingAdapter.setText, which leaves a view alone when its text is
            // unchanged.
            cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters.loadHeadImageWithBorder(this.avatar, itemAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, itemDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSupports, itemSupports);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountName, itemAccount_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, itemTotal);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
