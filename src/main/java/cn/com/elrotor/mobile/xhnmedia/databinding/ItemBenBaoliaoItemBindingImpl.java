/*
 * Binds one list item's fields onto its views. setItem, or setVariable with the item id, stores
 * the item, sets dirty bit 0x1 and asks for a rebind. executeBindings later takes and clears the
 * dirty flags under the object lock, reads the item's getters, and pushes text, one image and
 * three visibility states onto the views. invalidateAll uses bit 0x2, so a full pass also runs
 * when no item is set; the views then get null text, a null image and false visibility.
 */
package cn.com.elrotor.mobile.xhnmedia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.elrotor.mobile.xhnmedia.BR;
import cn.com.elrotor.mobile.xhnmedia.R;

public class ItemBenBaoliaoItemBindingImpl extends ItemBenBaoliaoItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that carry an id but no bound expression get slots 6 to 8 of the bindings array.
        // Slots 0 to 5 hold the tagged views that do get bound.
        sViewsWithIds.put(R.id.iv01, 6);
        sViewsWithIds.put(R.id.iv02, 7);
        sViewsWithIds.put(R.id.iv03, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemBenBaoliaoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills 9 slots (0 to 8) by tag and id. Each
        // view's slot must match the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemBenBaoliaoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[5]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        // The tags used to find these views are cleared after lookup. The root's tag is then set
        // to this binding so the binding can be found from the view.
        this.containerLayout.setTag(null);
        this.imgTag.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.timeText.setTag(null);
        this.mediaLayout.setTag(null);
        setRootTag(root);
        // Running invalidateAll at the end of construction queues a first binding pass before any
        // item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it replaces any pending bits with 0x2.
                // executeBindings tests the mask 0x3, so this bit alone forces a full refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit is set, that is between a setItem or invalidateAll
            // and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable id is accepted; any other id returns false and changes nothing.
        if (BR.item == variableId) {
            setItem((cn.com.elrotor.mobile.xhnmedia.benshipin.baoliao.bean.BenBaoLiaoListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable cn.com.elrotor.mobile.xhnmedia.benshipin.baoliao.bean.BenBaoLiaoListItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Only the dirty bit is set under the lock; the field itself is written just before,
            // outside it.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells listeners that the item property changed. requestRebind then
        // schedules executeBindings rather than running it at once.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during the pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDescribe = null;
        boolean itemTitleVisible = false;
        boolean itemImageVisible = false;
        boolean itemVideoVisible = false;
        java.lang.String itemPicture = null;
        java.lang.String itemAddtime = null;
        cn.com.elrotor.mobile.xhnmedia.benshipin.baoliao.bean.BenBaoLiaoListItem item = mItem;

        // The mask 0x3 covers both the item bit and the invalidate bit. For example, after only
        // setItem, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the item is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the locals keep their defaults: text views are cleared, the
                // image gets null and each visibility adapter gets false.
                if (item != null) {
                    // read item.titleVisible
                    itemTitleVisible = item.isTitleVisible();
                    // read item.describe
                    itemDescribe = item.getDescribe();
                    // read item.imageVisible
                    itemImageVisible = item.isImageVisible();
                    // read item.videoVisible
                    itemVideoVisible = item.isVideoVisible();
                    // read item.picture
                    itemPicture = item.getPicture();
                    // read item.addtime
                    itemAddtime = item.getAddtime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters.setLayoutVisibility(this.containerLayout, itemImageVisible);
            cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters.loadImage(this.imgTag, itemPicture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemAddtime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, itemDescribe);
            cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters.setTextViewVisibility(this.timeText, itemTitleVisible);
            cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters.setViewVisibility(this.mediaLayout, itemVideoVisible);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed to super is 0), so
        // there is no field change to react to.
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
