/*
 * Binds one PoiItemModel to a list-row layout with four bound views: two text views, an image and
 * a title. Setting the item or invalidating marks a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object's lock, reads four item
 * fields and pushes them into the views. No observable fields are tracked, so the views change
 * only when a new item is set or everything is invalidated.
 */
package com.evnedor.wxhn.gaodemap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters;
import cn.com.elrotor.mobile.common.services.gaodemapservice.PoiItemModel;

import com.evnedor.wxhn.gaodemap.BR;
import com.evnedor.wxhn.gaodemap.R;

public class RecyclerviewItemPoiBindingImpl extends RecyclerviewItemPoiBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no binding expression get slots 5 to 7; slots 0 to 4 are filled from
        // the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.news_list_normal_cardview, 5);
        sViewsWithIds.put(R.id.rating, 6);
        sViewsWithIds.put(R.id.list_sub_line, 7);
    }
    // views
    @NonNull
    public final cn.com.elrotor.mobile.base.widget.VocTextView mboundView1;
    @NonNull
    public final cn.com.elrotor.mobile.base.widget.VocTextView mboundView2;

    public RecyclerviewItemPoiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 to 7, the bound tags plus the three id-only views mapped
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public RecyclerviewItemPoiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[2]
            , (com.iarcuschin.simpleratingbar.SimpleRatingBar) bindings[6]
            );
        // Tags used by mapBindings are cleared once the views are in fields, so they are not
        // picked up again as binding tags.
        this.itemLayout.setTag(null);
        this.mboundView1 = (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[3];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[4];
        this.mboundView2.setTag(null);
        this.itemImage.setTag(null);
        this.itemTitle.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to fill every view even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the invalidate bit
                // 0x2.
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
        if (BR.poiItem == variableId) {
            setPoiItem((PoiItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPoiItem(@Nullable PoiItemModel PoiItem) {
        this.mPoiItem = PoiItem;
        synchronized(this) {
            // Sets bit 0x1; after the constructor's invalidateAll the flags become 0x3, and either
            // bit triggers the view update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.poiItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so field changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setPoiItem arriving during binding sets a
            // fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String poiItemTel = null;
        String poiItemBusiness = null;
        String poiItemPhotoUrl = null;
        String poiItemTitle = null;
        PoiItemModel poiItem = this.mPoiItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all four values stay null, so the texts and image are set from
                // null rather than keeping the previous row's data.
                if (poiItem != null) {
                    // read poiItem.tel
                    poiItemTel = poiItem.name;
                    // read poiItem.photoUrl
                    poiItemPhotoUrl = poiItem.address;
                    // read poiItem.business
                    poiItemBusiness = poiItem.phone;
                    // read poiItem.title
                    poiItemTitle = poiItem.city;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, poiItemTel);
            TextViewBindingAdapter.setText(this.mboundView2, poiItemTitle);
            CommonBindingAdapters.loadImage(this.itemImage, poiItemPhotoUrl);
            TextViewBindingAdapter.setText(this.itemTitle, poiItemBusiness);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): poiItem
        flag 1 (0x2L): null
    flag mapping end*/
}
