/*
 * Declares the typed view handles of the complaint-list screen and the static entry points that
 * create or attach them. When no binding component is given, each inflate overload fills in the
 * default one and ends in ViewDataBinding.inflateInternal with the list layout resource. Each bind
 * overload does the same through ViewDataBinding.bind on a view that already exists.
 * ActivityXiangWenComplaintListBindingImpl calls the constructor with views it has already looked
 * up, so every field is set once and is final afterwards.
 */
package cn.com.elrotor.mobile.xiangwen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.xiangwen.R;
import cn.com.elrotor.mobile.xiangwen.common.selectview.city.ComplainCitySelectView;
import cn.com.elrotor.mobile.xiangwen.common.selectview.realm.ComplaintRealmSelectView;
import cn.com.elrotor.mobile.xiangwen.common.selectview.region.ComplaintRegionSelectView;
import cn.com.elrotor.mobile.xiangwen.common.sortview.ComplaintComplaintSortView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityXiangWenComplaintListBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton btnBack;

    @NonNull
    public final ComplainCitySelectView btnCity;

    @NonNull
    public final ImageView btnComplaint;

    @NonNull
    public final ComplaintRealmSelectView btnRealm;

    @NonNull
    public final ComplaintRegionSelectView btnRegion;

    @NonNull
    public final ComplaintComplaintSortView btnSort;

    @NonNull
    public final LinearLayout menuLl;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final LinearLayout topBar;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final VocTextView titleView;

    /**
     * Stores each view argument as given; the subclass takes them from its mapped array.
     * _localFieldCount goes straight to ViewDataBinding as the number of observable fields this
     * binding watches, and the subclass passes 0.
     */
    public ActivityXiangWenComplaintListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageButton btnBack, ComplainCitySelectView btnCity,
            ImageView btnComplaint, ComplaintRealmSelectView btnRealm,
            ComplaintRegionSelectView btnRegion, ComplaintComplaintSortView btnSort,
            LinearLayout menuLl, RecyclerView recyclerview, LinearLayout topBar,
            SmartRefreshLayout smartRefreshLayout, LinearLayout rootLayout, VocTextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnCity = btnCity;
        this.btnComplaint = btnComplaint;
        this.btnRealm = btnRealm;
        this.btnRegion = btnRegion;
        this.btnSort = btnSort;
        this.menuLl = menuLl;
        this.recyclerview = recyclerview;
        this.topBar = topBar;
        this.smartRefreshLayout = smartRefreshLayout;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
    }

    @NonNull
    public static ActivityXiangWenComplaintListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument form with the global default component; the new hierarchy is
        // not attached to any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityXiangWenComplaintListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params for the inflated view; with
        // true, the view is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityXiangWenComplaintListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result type is inferred from the declared return type, so a layout whose binding is
        // some other class fails with a cast error at the caller.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_xiang_wen_complaint_list, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityXiangWenComplaintListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the returned root gets no layout params from a
        // parent.
        return ViewDataBinding.<ActivityXiangWenComplaintListBinding>inflateInternal(inflater, R.layout.activity_xiang_wen_complaint_list, null, false, component);
    }

    public static ActivityXiangWenComplaintListBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout instead of creating a new hierarchy.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityXiangWenComplaintListBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The static ViewDataBinding.bind takes the component first and uses the layout id to
        // choose the binding class. The cast assumes the view was inflated from this layout.
        return (ActivityXiangWenComplaintListBinding)bind(component, view, R.layout.activity_xiang_wen_complaint_list);
    }
}
