/*
 * Concrete binding for activity_search_v2. It gathers the inflated views into an array indexed by
 * slot, hands the slots to the parent constructor, and keeps a dirty-flag word that the runtime
 * checks before running bindings. sViewsWithIds gives 30 ids a slot each, from 1 to 30.
 * mapBindings puts the root in slot 0, so the array needs 31 entries. setVariable stores nothing
 * and executeBindings only clears the flag, so no view is ever updated from data.
 */
package cn.com.elrotor.mobile.xhnsearch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.xhnsearch.R;

public class ActivitySearchV2BindingImpl extends ActivitySearchV2Binding {

    /**
     * No included layouts, so mapBindings maps only this view tree.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; for example, R.id.activity_id is slot
     * 17, which the constructor casts to VocTextView for activityText.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_top_bar, 1);
        sViewsWithIds.put(R.id.editSearch, 2);
        sViewsWithIds.put(R.id.btnClear, 3);
        sViewsWithIds.put(R.id.btnCancel, 4);
        sViewsWithIds.put(R.id.flipper, 5);
        sViewsWithIds.put(R.id.search_nested_scrollview, 6);
        sViewsWithIds.put(R.id.favorite_channels_and_service_list_parent_id, 7);
        sViewsWithIds.put(R.id.historyFrameLayout, 8);
        sViewsWithIds.put(R.id.btnHistoryClear, 9);
        sViewsWithIds.put(R.id.historyRecyclerView, 10);
        sViewsWithIds.put(R.id.hot_search_list_layout_id, 11);
        sViewsWithIds.put(R.id.hotSearchRecyclerView, 12);
        sViewsWithIds.put(R.id.search_result_tablayout, 13);
        sViewsWithIds.put(R.id.zonghe_id, 14);
        sViewsWithIds.put(R.id.zhuanti_id, 15);
        sViewsWithIds.put(R.id.video_id, 16);
        sViewsWithIds.put(R.id.activity_id, 17);
        sViewsWithIds.put(R.id.xhn_hao_id, 18);
        sViewsWithIds.put(R.id.editor_id, 19);
        sViewsWithIds.put(R.id.xiangwen_id, 20);
        sViewsWithIds.put(R.id.search_filter_layout_id, 21);
        sViewsWithIds.put(R.id.select_text, 22);
        sViewsWithIds.put(R.id.mSearchResultViewPager, 23);
        sViewsWithIds.put(R.id.search_option_layout_id, 24);
        sViewsWithIds.put(R.id.search_filter_option_all_content_layout_id, 25);
        sViewsWithIds.put(R.id.search_filter_option_all_content_textview_id, 26);
        sViewsWithIds.put(R.id.search_filter_option_all_content_imageview_id, 27);
        sViewsWithIds.put(R.id.search_filter_option_title_layout_id, 28);
        sViewsWithIds.put(R.id.search_filter_option_title_textview_id, 29);
        sViewsWithIds.put(R.id.search_filter_option_title_imageview_id, 30);
    }

    public ActivitySearchV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the array length: slot 0 for the root plus slots 1 to 30 from sViewsWithIds.
        // mapBindings walks root and places each view whose id is in the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    public ActivitySearchV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields. The arguments follow the parent constructor's order,
        // not slot order; for example, bindings[0], the root, goes to rootLayout, and bindings[14]
        // goes to zongheText.
        super(bindingComponent, root, 0
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[17]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (cn.com.elrotor.mobile.base.widget.VocAutoCompleteTextView) bindings[2]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[19]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ViewFlipper) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (cn.com.elrotor.mobile.common.views.ScrollDisabledRecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (cn.com.elrotor.mobile.common.views.ScrollDisabledRecyclerView) bindings[12]
            , (androidx.viewpager.widget.ViewPager) bindings[23]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[25]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[26]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[28]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[29]
            , (cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views.SearchNestedScrollview) bindings[6]
            , (android.widget.LinearLayout) bindings[24]
            , (com.angcyo.tablayout.DslTabLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[22]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[16]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[18]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[20]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[15]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[14]
            );
        // Clears the tag the root carried from the layout, which the mapping step has already
        // used.
        this.rootLayout.setTag(null);
        // Stores this binding on the root, so a later lookup of the binding for that view finds
        // this instance.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones; it replaces that value
        // with 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs this write with the read in hasPendingBindings and the reset in
        // executeBindings.
        synchronized(this) {
                // Bit 0 is the only flag used; any nonzero value means bindings are pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings clears the flags; in this class only
        // invalidateAll sets them again.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and keeps nothing, so callers see success while no view
        // changes.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields, and no change triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flags. There are no expressions to evaluate, so the views keep what
        // inflation gave them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
