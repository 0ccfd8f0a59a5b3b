/*
 * Holds direct references to the views of the search screen layout so callers can use them without
 * repeated lookups. A caller gets an instance through inflate, which inflates
 * R.layout.activity_search_bsp and passes its root on, or through bind on a root that is already
 * inflated. Both paths end in bind. It looks up each required descendant by id in a fixed order
 * and stops at the first one that is absent, throwing with that id's resource name; otherwise it
 * passes every view to the constructor. The root must be a LinearLayout, and it is stored twice,
 * as rootView and rootLayout, with no other state kept.
 */
package cn.com.elrotor.mobile.xhnsearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.common.views.ScrollDisabledRecyclerView;
import cn.com.elrotor.mobile.xhnsearch.R;
import cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views.SearchNestedScrollview;

import com.angcyo.tablayout.DslTabLayout;

/**
 * <br/>描述  搜索输入界面
 */
public final class ActivitySearchBspBinding implements ViewBinding {
    /**
     * Root returned by getRoot; the same object as rootLayout, since bind casts the one view it is
     * given into both.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Typed as VocTextView rather than a button class; bind assigns whatever view carries
     * R.id.btnCancel to this type.
     */
    @NonNull
    public final VocTextView btnCancel;

    @NonNull
    public final ImageView btnClear;

    @NonNull
    public final ImageView btnHistoryClear;

    @NonNull
    public final VocTextView collectionId;

    @NonNull
    public final AutoCompleteTextView editSearch;

    @NonNull
    public final ViewFlipper flipper;

    @NonNull
    public final LinearLayout historyFrameLayout;

    /**
     * historyRecyclerView and hotSearchRecyclerView share the ScrollDisabledRecyclerView type and
     * differ only in the id bind finds them by.
     */
    @NonNull
    public final ScrollDisabledRecyclerView historyRecyclerView;

    @NonNull
    public final LinearLayout hotSearchListLayoutId;

    @NonNull
    public final ScrollDisabledRecyclerView hotSearchRecyclerView;

    @NonNull
    public final VocTextView jingxuanId;

    @NonNull
    public final VocTextView latestFeedbackId;

    @NonNull
    public final VocTextView liveBroadcastId;

    /**
     * Found by R.id.mSearchResultViewPager, while mViewPager is found by R.id.mViewPager; they are
     * two separate views, not aliases of one pager.
     */
    @NonNull
    public final ViewPager mSearchResultViewPager;

    @NonNull
    public final DslTabLayout mSmartTabLayoutCloud;

    @NonNull
    public final ViewPager mViewPager;

    /**
     * Not looked up by id: bind fills it with the root itself, so it is always the same object as
     * rootView.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout searchFilterLayoutId;

    @NonNull
    public final ImageView searchFilterOptionAllContentImageviewId;

    @NonNull
    public final LinearLayout searchFilterOptionAllContentLayoutId;

    @NonNull
    public final VocTextView searchFilterOptionAllContentTextviewId;

    @NonNull
    public final ImageView searchFilterOptionTitleImageviewId;

    @NonNull
    public final LinearLayout searchFilterOptionTitleLayoutId;

    @NonNull
    public final VocTextView searchFilterOptionTitleTextviewId;

    @NonNull
    public final SearchNestedScrollview searchNestedScrollview;

    @NonNull
    public final LinearLayout searchOptionLayoutId;

    @NonNull
    public final DslTabLayout searchResultTablayout;

    @NonNull
    public final LinearLayout searchTopBar;

    @NonNull
    public final VocTextView selectText;

    @NonNull
    public final VocTextView shipinhaoId;

    @NonNull
    public final LinearLayout tablayoutViewpager;

    @NonNull
    public final VocTextView videoId;

    @NonNull
    public final VocTextView zongheId;

    public ActivitySearchBspBinding(@NonNull LinearLayout rootView, @NonNull VocTextView btnCancel,
            @NonNull ImageView btnClear, @NonNull ImageView btnHistoryClear,
            @NonNull VocTextView collectionId, @NonNull AutoCompleteTextView editSearch,
            @NonNull ViewFlipper flipper, @NonNull LinearLayout historyFrameLayout,
            @NonNull ScrollDisabledRecyclerView historyRecyclerView,
            @NonNull LinearLayout hotSearchListLayoutId,
            @NonNull ScrollDisabledRecyclerView hotSearchRecyclerView,
            @NonNull VocTextView jingxuanId, @NonNull VocTextView latestFeedbackId,
            @NonNull VocTextView liveBroadcastId, @NonNull ViewPager mSearchResultViewPager,
            @NonNull DslTabLayout mSmartTabLayoutCloud, @NonNull ViewPager mViewPager,
            @NonNull LinearLayout rootLayout, @NonNull LinearLayout searchFilterLayoutId,
            @NonNull ImageView searchFilterOptionAllContentImageviewId,
            @NonNull LinearLayout searchFilterOptionAllContentLayoutId,
            @NonNull VocTextView searchFilterOptionAllContentTextviewId,
            @NonNull ImageView searchFilterOptionTitleImageviewId,
            @NonNull LinearLayout searchFilterOptionTitleLayoutId,
            @NonNull VocTextView searchFilterOptionTitleTextviewId,
            @NonNull SearchNestedScrollview searchNestedScrollview,
            @NonNull LinearLayout searchOptionLayoutId,
            @NonNull DslTabLayout searchResultTablayout, @NonNull LinearLayout searchTopBar,
            @NonNull VocTextView selectText, @NonNull VocTextView shipinhaoId,
            @NonNull LinearLayout tablayoutViewpager, @NonNull VocTextView videoId,
            @NonNull VocTextView zongheId) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnClear = btnClear;
        this.btnHistoryClear = btnHistoryClear;
        this.collectionId = collectionId;
        this.editSearch = editSearch;
        this.flipper = flipper;
        this.historyFrameLayout = historyFrameLayout;
        this.historyRecyclerView = historyRecyclerView;
        this.hotSearchListLayoutId = hotSearchListLayoutId;
        this.hotSearchRecyclerView = hotSearchRecyclerView;
        this.jingxuanId = jingxuanId;
        this.latestFeedbackId = latestFeedbackId;
        this.liveBroadcastId = liveBroadcastId;
        this.mSearchResultViewPager = mSearchResultViewPager;
        this.mSmartTabLayoutCloud = mSmartTabLayoutCloud;
        this.mViewPager = mViewPager;
        this.rootLayout = rootLayout;
        this.searchFilterLayoutId = searchFilterLayoutId;
        this.searchFilterOptionAllContentImageviewId = searchFilterOptionAllContentImageviewId;
        this.searchFilterOptionAllContentLayoutId = searchFilterOptionAllContentLayoutId;
        this.searchFilterOptionAllContentTextviewId = searchFilterOptionAllContentTextviewId;
        this.searchFilterOptionTitleImageviewId = searchFilterOptionTitleImageviewId;
        this.searchFilterOptionTitleLayoutId = searchFilterOptionTitleLayoutId;
        this.searchFilterOptionTitleTextviewId = searchFilterOptionTitleTextviewId;
        this.searchNestedScrollview = searchNestedScrollview;
        this.searchOptionLayoutId = searchOptionLayoutId;
        this.searchResultTablayout = searchResultTablayout;
        this.searchTopBar = searchTopBar;
        this.selectText = selectText;
        this.shipinhaoId = shipinhaoId;
        this.tablayoutViewpager = tablayoutViewpager;
        this.videoId = videoId;
        this.zongheId = zongheId;
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout, so callers can use the root as a
     * LinearLayout, or pass it to setContentView, without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout params from a parent;
     * this suits handing the root to an Activity as its content.
     */
    @NonNull
    public static ActivitySearchBspBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchBspBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the real parent with attach false lets the inflater build layout params from
        // that parent while returning the layout's own root instead of the parent.
        View root = inflater.inflate(R.layout.activity_search_bsp, parent, false);
        // Attachment happens only on request; when attachToParent is true, parent must be non-null
        // because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate overloads end here, so lookup and validation live in one place.
        return bind(root);
    }

    /**
     * Builds a binding from a root already inflated from this layout. The 32 id lookups and the
     * root cast all have to succeed, or an exception is thrown and no instance is made.
     */
    @NonNull
    public static ActivitySearchBspBinding bind(@NonNull View rootView) {
        // Assigned just before each search, so after a break it names the view that was not found.
        int id;
        // Any failed lookup breaks out of this labeled block to the error path below; reaching the
        // return inside it means every lookup succeeded.
        missingId: {
            id = R.id.btnCancel;
            // findChildViewById searches rootView's descendants and returns null when no view has
            // the id; a found view of the wrong type fails with ClassCastException at this
            // assignment, not through the missing-id path.
            VocTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnClear;
            ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
            if (btnClear == null) {
                break missingId;
            }

            id = R.id.btnHistoryClear;
            ImageView btnHistoryClear = ViewBindings.findChildViewById(rootView, id);
            if (btnHistoryClear == null) {
                break missingId;
            }

            id = R.id.collection_id;
            VocTextView collectionId = ViewBindings.findChildViewById(rootView, id);
            if (collectionId == null) {
                break missingId;
            }

            id = R.id.editSearch;
            AutoCompleteTextView editSearch = ViewBindings.findChildViewById(rootView, id);
            if (editSearch == null) {
                break missingId;
            }

            id = R.id.flipper;
            ViewFlipper flipper = ViewBindings.findChildViewById(rootView, id);
            if (flipper == null) {
                break missingId;
            }

            id = R.id.historyFrameLayout;
            LinearLayout historyFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (historyFrameLayout == null) {
                break missingId;
            }

            id = R.id.historyRecyclerView;
            ScrollDisabledRecyclerView historyRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (historyRecyclerView == null) {
                break missingId;
            }

            id = R.id.hot_search_list_layout_id;
            LinearLayout hotSearchListLayoutId = ViewBindings.findChildViewById(rootView, id);
            if (hotSearchListLayoutId == null) {
                break missingId;
            }

            id = R.id.hotSearchRecyclerView;
            ScrollDisabledRecyclerView hotSearchRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (hotSearchRecyclerView == null) {
                break missingId;
            }

            id = R.id.jingxuan_id;
            VocTextView jingxuanId = ViewBindings.findChildViewById(rootView, id);
            if (jingxuanId == null) {
                break missingId;
            }

            id = R.id.latest_feedback_id;
            VocTextView latestFeedbackId = ViewBindings.findChildViewById(rootView, id);
            if (latestFeedbackId == null) {
                break missingId;
            }

            id = R.id.live_broadcast_id;
            VocTextView liveBroadcastId = ViewBindings.findChildViewById(rootView, id);
            if (liveBroadcastId == null) {
                break missingId;
            }

            id = R.id.mSearchResultViewPager;
            ViewPager mSearchResultViewPager = ViewBindings.findChildViewById(rootView, id);
            if (mSearchResultViewPager == null) {
                break missingId;
            }

            id = R.id.mSmartTabLayoutCloud;
            DslTabLayout mSmartTabLayoutCloud = ViewBindings.findChildViewById(rootView, id);
            if (mSmartTabLayoutCloud == null) {
                break missingId;
            }

            id = R.id.mViewPager;
            ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
            if (mViewPager == null) {
                break missingId;
            }

            // The root is cast, not searched for, so a root that is not a LinearLayout throws
            // ClassCastException here before the remaining ids are checked.
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = R.id.search_filter_layout_id;
            LinearLayout searchFilterLayoutId = ViewBindings.findChildViewById(rootView, id);
            if (searchFilterLayoutId == null) {
                break missingId;
            }

            id = R.id.search_filter_option_all_content_imageview_id;
            ImageView searchFilterOptionAllContentImageviewId = ViewBindings.findChildViewById(rootView, id);
            if (searchFilterOptionAllContentImageviewId == null) {
                break missingId;
            }

            id = R.id.search_filter_option_all_content_layout_id;
            LinearLayout searchFilterOptionAllContentLayoutId = ViewBindings.findChildViewById(rootView, id);
            if (searchFilterOptionAllContentLayoutId == null) {
                break missingId;
            }

            id = R.id.search_filter_option_all_content_textview_id;
            VocTextView searchFilterOptionAllContentTextviewId = ViewBindings.findChildViewById(rootView, id);
            if (searchFilterOptionAllContentTextviewId == null) {
                break missingId;
            }

            id = R.id.search_filter_option_title_imageview_id;
            ImageView searchFilterOptionTitleImageviewId = ViewBindings.findChildViewById(rootView, id);
            if (searchFilterOptionTitleImageviewId == null) {
                break missingId;
            }

            id = R.id.search_filter_option_title_layout_id;
            LinearLayout searchFilterOptionTitleLayoutId = ViewBindings.findChildViewById(rootView, id);
            if (searchFilterOptionTitleLayoutId == null) {
                break missingId;
            }

            id = R.id.search_filter_option_title_textview_id;
            VocTextView searchFilterOptionTitleTextviewId = ViewBindings.findChildViewById(rootView, id);
            if (searchFilterOptionTitleTextviewId == null) {
                break missingId;
            }

            id = R.id.search_nested_scrollview;
            SearchNestedScrollview searchNestedScrollview = ViewBindings.findChildViewById(rootView, id);
            if (searchNestedScrollview == null) {
                break missingId;
            }

            id = R.id.search_option_layout_id;
            LinearLayout searchOptionLayoutId = ViewBindings.findChildViewById(rootView, id);
            if (searchOptionLayoutId == null) {
                break missingId;
            }

            id = R.id.search_result_tablayout;
            DslTabLayout searchResultTablayout = ViewBindings.findChildViewById(rootView, id);
            if (searchResultTablayout == null) {
                break missingId;
            }

            id = R.id.search_top_bar;
            LinearLayout searchTopBar = ViewBindings.findChildViewById(rootView, id);
            if (searchTopBar == null) {
                break missingId;
            }

            id = R.id.select_text;
            VocTextView selectText = ViewBindings.findChildViewById(rootView, id);
            if (selectText == null) {
                break missingId;
            }

            id = R.id.shipinhao_id;
            VocTextView shipinhaoId = ViewBindings.findChildViewById(rootView, id);
            if (shipinhaoId == null) {
                break missingId;
            }

            id = R.id.tablayout_viewpager;
            LinearLayout tablayoutViewpager = ViewBindings.findChildViewById(rootView, id);
            if (tablayoutViewpager == null) {
                break missingId;
            }

            id = R.id.video_id;
            VocTextView videoId = ViewBindings.findChildViewById(rootView, id);
            if (videoId == null) {
                break missingId;
            }

            id = R.id.zonghe_id;
            VocTextView zongheId = ViewBindings.findChildViewById(rootView, id);
            if (zongheId == null) {
                break missingId;
            }

            // Reached only when all 32 lookups found a view; rootView is passed once as the root
            // and again, through rootLayout, as the same object.
            return new ActivitySearchBspBinding((LinearLayout) rootView, btnCancel, btnClear,
                    btnHistoryClear, collectionId, editSearch, flipper, historyFrameLayout,
                    historyRecyclerView, hotSearchListLayoutId, hotSearchRecyclerView, jingxuanId,
                    latestFeedbackId, liveBroadcastId, mSearchResultViewPager, mSmartTabLayoutCloud,
                    mViewPager, rootLayout, searchFilterLayoutId, searchFilterOptionAllContentImageviewId,
                    searchFilterOptionAllContentLayoutId, searchFilterOptionAllContentTextviewId,
                    searchFilterOptionTitleImageviewId, searchFilterOptionTitleLayoutId,
                    searchFilterOptionTitleTextviewId, searchNestedScrollview, searchOptionLayoutId,
                    searchResultTablayout, searchTopBar, selectText, shipinhaoId, tablayoutViewpager,
                    videoId, zongheId);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry form, so an absent R.id.flipper yields a name ending in id/flipper.
        // Only the first absent id in checking order is reported, even when several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
