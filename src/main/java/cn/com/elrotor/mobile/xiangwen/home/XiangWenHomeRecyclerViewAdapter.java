/*
 * Feeds a mixed list of view models to a RecyclerView and picks one of six custom views per row
 * from the model's runtime class. getItemViewType maps each model class to a type constant.
 * onCreateViewHolder builds the matching view inside a BaseViewHolder, and onBindViewHolder gives
 * the model at that position to the holder's bind. setItems, taken from NewsListAdapter, replaces
 * the whole list and redraws every row.
 */
package cn.com.elrotor.mobile.xiangwen.home;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.base.customview.BaseViewModel;
import cn.com.elrotor.mobile.base.recyclerview.BaseViewHolder;
import cn.com.elrotor.mobile.common.router.newslist.NewsListAdapter;
import cn.com.elrotor.mobile.xiangwen.common.complaintview.ComplaintView;
import cn.com.elrotor.mobile.xiangwen.common.complaintview.ComplaintViewModel;
import cn.com.elrotor.mobile.xiangwen.common.huatiview.HuatiView;
import cn.com.elrotor.mobile.xiangwen.common.huatiview.HuatiViewModel;
import cn.com.elrotor.mobile.xiangwen.home.views.banner.XiangwenBannerView;
import cn.com.elrotor.mobile.xiangwen.home.views.banner.XiangwenBannerViewModel;
import cn.com.elrotor.mobile.xiangwen.home.views.broadcastview.BroadcastView;
import cn.com.elrotor.mobile.xiangwen.home.views.broadcastview.BroadcastViewModel;
import cn.com.elrotor.mobile.xiangwen.home.views.gridviewpager.GridViewPagerView;
import cn.com.elrotor.mobile.xiangwen.home.views.gridviewpager.GridViewPagerViewModel;
import cn.com.elrotor.mobile.xiangwen.home.views.summaryview.SummaryView;
import cn.com.elrotor.mobile.xiangwen.home.views.summaryview.SummaryViewModel;

import java.util.ArrayList;
import java.util.List;

public class XiangWenHomeRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> implements NewsListAdapter {
    private static final int TYPE_SUMMARY = 1;
    private static final int TYPE_GRID_PAGER = 2;
    private static final int TYPE_BROADCAST = 3;
    private static final int TYPE_COMPLAINT = 4;
    private static final int TYPE_HUATI = 5;
    private static final int TYPE_BANNER = 6;

    /**
     * The adapter keeps the caller's list rather than a copy, so edits made to it later need their
     * own notify call before they are drawn.
     */
    public List<BaseViewModel> items = new ArrayList<>();


    @Override
    public void setItems(List<BaseViewModel> items) {
        this.items = items;
        // notifyDataSetChanged rebinds every row without change animations. A null list is
        // accepted and shows zero rows.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // For example, null gives 0, an empty list gives 0 and three models give 3.
        return items != null && items.size() > 0 ? items.size() : 0;
    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // A null list, a null holder or a position past the end skips binding, and the row keeps
        // whatever it last showed.
        if (items != null && position < items.size() && holder != null) {
            holder.bind(items.get(position));
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the banner view receives these full-width, wrap-content params; the other five
        // views are created without layout params.
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (viewType == TYPE_SUMMARY) {
            return new BaseViewHolder(new SummaryView(parent.getContext()));
        } else if (viewType == TYPE_GRID_PAGER) {
            return new BaseViewHolder(new GridViewPagerView(parent.getContext()));
        } else if (viewType == TYPE_BROADCAST) {
            return new BaseViewHolder(new BroadcastView(parent.getContext()));
        } else if (viewType == TYPE_COMPLAINT) {
            return new BaseViewHolder(new ComplaintView(parent.getContext()));
        } else if (viewType == TYPE_HUATI) {
            return new BaseViewHolder(new HuatiView(parent.getContext()));
        } else if (viewType == TYPE_BANNER) {
            XiangwenBannerView v = new XiangwenBannerView(parent.getContext());
            v.setLayoutParams(layoutParams);
            return new BaseViewHolder(v);
        }
        // Any other type, including the -1 from getItemViewType, gets null.
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // The instanceof checks run in order, so a model whose class extends one of the listed
        // classes gets that class's type; for example, a subclass of SummaryViewModel maps to 1.
        if (items.get(position) instanceof SummaryViewModel) {
            return TYPE_SUMMARY;
        } else if (items.get(position) instanceof GridViewPagerViewModel) {
            return TYPE_GRID_PAGER;
        } else if (items.get(position) instanceof BroadcastViewModel) {
            return TYPE_BROADCAST;
        } else if (items.get(position) instanceof ComplaintViewModel) {
            return TYPE_COMPLAINT;
        } else if (items.get(position) instanceof HuatiViewModel) {
            return TYPE_HUATI;
        } else if (items.get(position) instanceof XiangwenBannerViewModel) {
            return TYPE_BANNER;
        }
        // -1 covers models of any unlisted class; onCreateViewHolder has no branch for -1.
        return -1;
    }
}
