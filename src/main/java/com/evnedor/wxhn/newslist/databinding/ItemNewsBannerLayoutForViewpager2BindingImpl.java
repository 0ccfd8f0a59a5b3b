/*
 * Binds one News_ad record to a banner item's views. setNewsAd, or setVariable with the viewModel
 * id, stores the ad, sets a dirty bit and requests a rebind. executeBindings later reads the ad's
 * router, label, sub-label, labels and styled text and writes them onto the title, separator,
 * live-state and subtitle views. mDirtyFlags is the state the setters and the binding pass share.
 * Every read and write of it holds this object's monitor, so a bit set on one thread while a pass
 * runs on another is not lost.
 */
package com.evnedor.wxhn.newslist.databinding;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.common.customview.BaseRouter;
import cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters;
import cn.com.elrotor.mobile.common.db.tables.News_ad;
import cn.com.elrotor.mobile.common.views.GradientDrawableUtil;
import cn.com.elrotor.mobile.common.views.livestateview.LiveStateView;

import com.evnedor.wxhn.newslist.BR;
import com.evnedor.wxhn.newslist.R;
import com.evnedor.wxhn.newslist.home.views.banner.banneritemview.vocvideoview.VocVideoView;

import java.util.List;

public class ItemNewsBannerLayoutForViewpager2BindingImpl extends ItemNewsBannerLayoutForViewpager2Binding {

    /**
     * Null because this layout pulls in no included sub-layouts, so mapBindings has no nested
     * bindings to create.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two views found only by resource id to slots 5 and 6 of the seven-slot bindings
     * array; slots 0 to 4 are filled from the views' binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_view, 5);
        sViewsWithIds.put(R.id.ad_title_layout, 6);
    }

    // pending rebind flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final FrameLayout rootLayout;
    /**
     * Shown only when the ad has no label, so it and subtitleView are never visible together.
     */
    @NonNull
    public final View separatorView;

    /**
     * mapBindings walks the inflated tree once and returns seven views indexed by slot, which the
     * next constructor casts into the typed fields.
     */
    public ItemNewsBannerLayoutForViewpager2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ItemNewsBannerLayoutForViewpager2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked, which is why onFieldChange
        // has nothing to react to.
        super(bindingComponent, root, 0
                , (VocTextView) bindings[3]
                , (LinearLayout) bindings[6]
                , (LiveStateView) bindings[4]
                , (VocTextView) bindings[2]
                , (VocVideoView) bindings[5]
        );
        // Binding tags are cleared once the views are captured, so the tags are not left on the
        // live views.
        this.titleView.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.separatorView = (View) bindings[1];
        this.separatorView.setTag(null);
        this.liveStateView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Schedules a first full pass, so the views get defined values even before any ad is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means rebind everything; it replaces the initial -1 so only known bits
            // remain, and it falls inside the 0x3 mask that executeBindings tests.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, whether from invalidateAll or setNewsAd, counts as pending work not
            // yet pushed to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted, and the value is cast to News_ad, so a value of
        // another type under that id throws ClassCastException. Any other id returns false so the
        // caller can try elsewhere.
        if (BR.viewModel == variableId) {
            setNewsAd((News_ad) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNewsAd(@Nullable News_ad newsAd) {
        // The field is written before the bit is set, so a pass that sees bit 0x1 also sees the
        // new ad.
        this.mNewsAd = newsAd;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told the variable changed, then executeBindings is
        // scheduled to apply it.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step; a setter that runs afterwards sets
        // a fresh bit and its own rebind request, so no change is dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // newsAd
        News_ad newsAd = mNewsAd;
        // newsAd.router
        BaseRouter newsAdRouter = null;
        // newsAd.label
        String newsAdLabel = null;
        // newsAd.styledText
        SpannableStringBuilder newsAdStyledText = null;
        // newsAd.subLabel
        String newsAdSubLabel = null;
        // newsAd.router.position
        int newsAdRouterPosition = 0;
        // newsAd.router.position == 10
        boolean newsAdRouterPositionLiveInt1 = false;
        // isEmpty(newsAd.label)
        boolean isLabelEmpty1 = false;
        // !isEmpty(newsAd.label)
        boolean isLabelEmpty = false;
        // newsAd.labels
        List<String> newsAdLabels = null;
        // isEmpty(newsAd.label) ? View.VISIBLE : View.GONE
        int isLabelEmptyViewVISIBLEViewGONE = 0;
        // isEmpty(newsAd.label) ? View.GONE : View.VISIBLE
        int isLabelEmptyViewGONEViewVISIBLE = 0;

        // Bits 0x1 (ad replaced) and 0x2 (full invalidate) lead into the same computation; with a
        // null ad every read is skipped, so label and text stay null and position stays 0.
        if ((dirtyFlags & 0x3L) != 0) {


                if (newsAd != null) {
                    // read newsAd.router
                    newsAdRouter = newsAd.getRouter();
                    // read newsAd.label
                    newsAdLabel = newsAd.label;
                    // read newsAd.styledText
                    newsAdStyledText = newsAd.styledText;
                    // read newsAd.subLabel
                    newsAdSubLabel = newsAd.subLabel;
                    // read newsAd.labels
                    newsAdLabels = newsAd.labels;
                }


                // A missing router leaves position at 0. The live flag is true only when position
                // is exactly 10, e.g. position 10 gives true and 9 gives false.
                if (newsAdRouter != null) {
                    // read newsAd.router.position
                    newsAdRouterPosition = newsAdRouter.position;
                }
                // read newsAd.router.position == 10
                newsAdRouterPositionLiveInt1 = (newsAdRouterPosition)==(10);
                // read isEmpty(newsAd.label)

                isLabelEmpty1 = TextUtils.isEmpty(newsAdLabel);
            if((dirtyFlags & 0x3L) != 0) {
                if(isLabelEmpty1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read isEmpty(newsAd.label) ? View.VISIBLE : View.GONE
                isLabelEmptyViewVISIBLEViewGONE = ((isLabelEmpty1) ? (View.VISIBLE) : (View.GONE));

                // read !isEmpty(newsAd.label)
                isLabelEmpty = !isLabelEmpty1;
            if((dirtyFlags & 0x3L)!= 0) {
                if(isLabelEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read isEmpty(newsAd.label) ? View.GONE : View.VISIBLE
            isLabelEmptyViewGONEViewVISIBLE = ((isLabelEmpty1) ? (View.GONE) : (View.VISIBLE));
        }
        // Visibility follows from the label alone: a null or "" label gives separatorView VISIBLE
        // and subtitleView GONE, while a label such as "Ad" gives separatorView GONE and
        // subtitleView VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null styled text, e.g. when no ad is set, leaves the title empty.
            TextViewBindingAdapter.setText(this.titleView, newsAdStyledText);
            this.separatorView.setVisibility(isLabelEmptyViewVISIBLEViewGONE);
            CommonBindingAdapters.setLiveState(this.liveStateView, newsAdRouterPositionLiveInt1);
            this.subtitleView.setVisibility(isLabelEmptyViewGONEViewVISIBLE);
            // The label, sub-label and label list are passed on even when the label is empty and
            // the subtitle has just been hidden.
            GradientDrawableUtil.setLabelStyle(this.subtitleView, newsAdLabel, newsAdSubLabel, newsAdLabels);
        }
    }

}
