/*
 * Binds the recommended-videos layout and keeps titleText's size tied to the shared
 * FontSizeUtil.textSize LiveData. mapBindings finds 33 views: 31 by id in slots 2 to 32, and two
 * by binding tag in slots 0 and 1. The constructor passes them all to the superclass. A LiveData
 * change reaches onFieldChange and sets dirty bit 0x1, invalidateAll sets bit 0x2, and either bit
 * makes executeBindings recompute the size. As with any LiveData in a binding, changes are only
 * delivered once a lifecycle owner has been set on it.
 */
package cn.com.elrotor.mobile.xhnnews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import cn.com.elrotor.mobile.common.utils.FontSizeUtil;
import cn.com.elrotor.mobile.xhnnews.BR;
import cn.com.elrotor.mobile.xhnnews.R;

public class ActivityRecommendedVideosBindingImpl extends ActivityRecommendedVideosBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.btnBack, 4);
        sViewsWithIds.put(R.id.ll_video_open, 5);
        sViewsWithIds.put(R.id.layout_video, 6);
        sViewsWithIds.put(R.id.player_container, 7);
        sViewsWithIds.put(R.id.prepare_view, 8);
        sViewsWithIds.put(R.id.ll_top, 9);
        sViewsWithIds.put(R.id.btn_back_two, 10);
        sViewsWithIds.put(R.id.btn_close_up, 11);
        sViewsWithIds.put(R.id.layout_video_data, 12);
        sViewsWithIds.put(R.id.ftv_title, 13);
        sViewsWithIds.put(R.id.im_class, 14);
        sViewsWithIds.put(R.id.tv_classCn, 15);
        sViewsWithIds.put(R.id.tv_playtimes, 16);
        sViewsWithIds.put(R.id.tv_time, 17);
        sViewsWithIds.put(R.id.topic_desc, 18);
        sViewsWithIds.put(R.id.expandable_text, 19);
        sViewsWithIds.put(R.id.expand_collapse, 20);
        sViewsWithIds.put(R.id.im_video_zan, 21);
        sViewsWithIds.put(R.id.tv_video_zan, 22);
        sViewsWithIds.put(R.id.im_video_comment, 23);
        sViewsWithIds.put(R.id.tv_video_comment, 24);
        sViewsWithIds.put(R.id.layout_shoucang, 25);
        sViewsWithIds.put(R.id.shoucang_linearlayout, 26);
        sViewsWithIds.put(R.id.im_video_shoucang, 27);
        sViewsWithIds.put(R.id.tv_video_shoucang, 28);
        sViewsWithIds.put(R.id.im_video_share, 29);
        sViewsWithIds.put(R.id.tv_video_share, 30);
        sViewsWithIds.put(R.id.smartLayout, 31);
        sViewsWithIds.put(R.id.recyclerview, 32);
    }

    public ActivityRecommendedVideosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is one more than the highest slot, 32, so every id in sViewsWithIds has room.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    public ActivityRecommendedVideosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot: local field id 0, which executeBindings
        // registers to the font-size LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[19]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (cn.com.elrotor.mobile.videoplayer.view.PrepareView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.LinearLayout) bindings[26]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[2]
            , (cn.com.elrotor.mobile.common.views.ExpandableTextView) bindings[18]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[15]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[16]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[17]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[1]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[3]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[24]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[30]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[28]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[22]
            );
        // These two views carried the binding tags mapBindings used to find them; the tags are
        // cleared once mapping is done.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings pass applies the font size even before any
        // LiveData change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is dropped; nothing is lost,
                // because executeBindings treats 0x1 and 0x2 alike through its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings through ViewDataBinding instead of binding right away.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onFontSizeChanged((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    public final boolean onFontSizeChanged(androidx.lifecycle.MutableLiveData<java.lang.Float> FontSize, int fieldId) {
        // LiveData changes arrive with BR._all as the field id, so any other id is ignored and
        // sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells ViewDataBinding that a rebind must be scheduled.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so a font-size change that lands
            // while this pass runs sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are never applied: setTextSize below runs only when the mask test has
        // assigned real values first.
        java.lang.Float fontSizeGetValue = null;
        float androidxDatabindingViewDataBindingSafeUnboxFontSizeGetValue = 0f;
        float androidSuppotJavaLangFloatFontSizeGetValueXhnxhdimenX13 = 0f;

        // 0x3 covers both a font-size change (0x1) and a full rebind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                    // observe the shared font size so the title is rebound when it changes
                    LiveData<java.lang.Float> fontSize = FontSizeUtil.textSize;
                    // Registering on every pass keeps the title tied to whatever LiveData
                    // FontSizeUtil.textSize holds now, even if it was replaced.
                    updateLiveDataRegistration(0, fontSize);

                    // read FontSize.getValue()
                    fontSizeGetValue = ((fontSize != null) ? fontSize.getValue() : null);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(FontSize.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxFontSizeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(fontSizeGetValue);
                    // read (androidx.databinding.ViewDataBinding.safeUnbox(FontSize.getValue())) + (R.dimen.x13)
                    androidSuppotJavaLangFloatFontSizeGetValueXhnxhdimenX13 = androidxDatabindingViewDataBindingSafeUnboxFontSizeGetValue + (titleText.getResources().getDimension(R.dimen.x13));
        }
        // Same mask as the block above, so the size applied is always the one just computed.
        if ((dirtyFlags & 0x3L) != 0) {

            // getDimension already returns pixels, so COMPLEX_UNIT_PX keeps the sum unscaled. With
            // a value of 2.0f and x13 resolving to 26 px, the title gets 28 px. A null LiveData or
            // null value counts as 0f, giving 26 px.
            this.titleText.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, androidSuppotJavaLangFloatFontSizeGetValueXhnxhdimenX13);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): FontSize
        flag 1 (0x2L): null
    flag mapping end*/
}
