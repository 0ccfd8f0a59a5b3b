/*
 * Declares the typed view fields and the factory methods for the data-binding form of the search
 * screen, layout R.layout.activity_search_v2. Each inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind, and the result is cast to this abstract type; the
 * instance returned is ActivitySearchV2BindingImpl. The constructor only stores the views it is
 * given, and the subclass decides which view fills which field. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package cn.com.elrotor.mobile.xhnsearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.com.elrotor.mobile.base.widget.VocAutoCompleteTextView;
import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.common.views.ScrollDisabledRecyclerView;
import cn.com.elrotor.mobile.xhnsearch.R;
import cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views.SearchNestedScrollview;

import com.angcyo.tablayout.DslTabLayout;

/**
 * Abstract; the view-to-field mapping and the dirty-flag handling are supplied by the subclass.
 */
public abstract class ActivitySearchV2Binding extends ViewDataBinding {
    /**
     * Filled from the view with R.id.activity_id; field names here do not always follow the view
     * ids.
     */
    @NonNull
    public final VocTextView activityText;

    @NonNull
    public final VocTextView cancelButton;

    @NonNull
    public final ImageView clearButton;

    @NonNull
    public final ImageView historyClearButton;

    /**
     * Filled from the view with R.id.editSearch, and typed as VocAutoCompleteTextView.
     */
    @NonNull
    public final VocAutoCompleteTextView searchEdit;

    @NonNull
    public final VocTextView editorText;

    /**
     * Filled from the view whose id is R.id.favorite_channels_and_service_list_parent_id.
     */
    @NonNull
    public final LinearLayout favoriteLayout;

    @NonNull
    public final ViewFlipper flipper;

    @NonNull
    public final LinearLayout historyLayout;

    @NonNull
    public final ScrollDisabledRecyclerView historyRecyclerView;

    @NonNull
    public final LinearLayout hotSearchLayout;

    @NonNull
    public final ScrollDisabledRecyclerView hotSearchRecyclerView;

    @NonNull
    public final ViewPager searchResultViewPager;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout searchFilterLayout;

    @NonNull
    public final ImageView allContentImageView;

    @NonNull
    public final LinearLayout allContentLayout;

    @NonNull
    public final VocTextView allContentTextView;

    @NonNull
    public final ImageView titleImageView;

    @NonNull
    public final LinearLayout titleLayout;

    @NonNull
    public final VocTextView titleTextView;

    @NonNull
    public final SearchNestedScrollview searchNestedScrollView;

    @NonNull
    public final LinearLayout searchOptionLayout;

    @NonNull
    public final DslTabLayout searchResultTabLayout;

    @NonNull
    public final LinearLayout searchTopBar;

    @NonNull
    public final VocTextView selectText;

    @NonNull
    public final VocTextView videoText;

    @NonNull
    public final VocTextView xhnHaoText;

    @NonNull
    public final VocTextView xiangwenText;

    @NonNull
    public final VocTextView zhuantiText;

    @NonNull
    public final VocTextView zongheText;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track, and the subclass
     * passes 0. The view arguments are stored without null checks.
     */
    public ActivitySearchV2Binding(Object _bindingComponent,
            View _root, int _localFieldCount, VocTextView activityText, VocTextView cancelButton,
            ImageView clearButton, ImageView historyClearButton, VocAutoCompleteTextView searchEdit,
            VocTextView editorText, LinearLayout favoriteLayout, ViewFlipper flipper,
            LinearLayout historyLayout, ScrollDisabledRecyclerView historyRecyclerView,
            LinearLayout hotSearchLayout, ScrollDisabledRecyclerView hotSearchRecyclerView,
            ViewPager searchResultViewPager, LinearLayout rootLayout, LinearLayout searchFilterLayout,
            ImageView allContentImageView, LinearLayout allContentLayout,
            VocTextView allContentTextView, ImageView titleImageView, LinearLayout titleLayout,
            VocTextView titleTextView, SearchNestedScrollview searchNestedScrollView,
            LinearLayout searchOptionLayout, DslTabLayout searchResultTabLayout,
            LinearLayout searchTopBar, VocTextView selectText, VocTextView videoText,
            VocTextView xhnHaoText, VocTextView xiangwenText, VocTextView zhuantiText,
            VocTextView zongheText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityText = activityText;
        this.cancelButton = cancelButton;
        this.clearButton = clearButton;
        this.historyClearButton = historyClearButton;
        this.searchEdit = searchEdit;
        this.editorText = editorText;
        this.favoriteLayout = favoriteLayout;
        this.flipper = flipper;
        this.historyLayout = historyLayout;
        this.historyRecyclerView = historyRecyclerView;
        this.hotSearchLayout = hotSearchLayout;
        this.hotSearchRecyclerView = hotSearchRecyclerView;
        this.searchResultViewPager = searchResultViewPager;
        this.rootLayout = rootLayout;
        this.searchFilterLayout = searchFilterLayout;
        this.allContentImageView = allContentImageView;
        this.allContentLayout = allContentLayout;
        this.allContentTextView = allContentTextView;
        this.titleImageView = titleImageView;
        this.titleLayout = titleLayout;
        this.titleTextView = titleTextView;
        this.searchNestedScrollView = searchNestedScrollView;
        this.searchOptionLayout = searchOptionLayout;
        this.searchResultTabLayout = searchResultTabLayout;
        this.searchTopBar = searchTopBar;
        this.selectText = selectText;
        this.videoText = videoText;
        this.xhnHaoText = xhnHaoText;
        this.xiangwenText = xiangwenText;
        this.zhuantiText = zhuantiText;
        this.zongheText = zongheText;
    }

    /**
     * Inflates with the default component, attaching to root only when attachToRoot is true.
     */
    @NonNull
    public static ActivitySearchV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, using the default component.
     */
    @NonNull
    public static ActivitySearchV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form that takes an explicit component; inflateInternal inflates the layout, and
     * its ViewDataBinding result is cast to this type.
     */
    @NonNull
    @Deprecated
    public static ActivitySearchV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivitySearchV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_v2, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivitySearchV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ActivitySearchV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_v2, null, false, component);
    }

    public static ActivitySearchV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchV2Binding bind(@NonNull View view, @Nullable Object component) {
        // The static ViewDataBinding.bind takes the layout id to pick the binding class, so the
        // view must come from activity_search_v2 for this cast to hold.
        return (ActivitySearchV2Binding)bind(component, view, R.layout.activity_search_v2);
    }
}
