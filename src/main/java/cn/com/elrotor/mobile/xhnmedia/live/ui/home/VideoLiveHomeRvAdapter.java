/*
 * Drives the live home RecyclerView from one mixed list of view models. Each model's class picks a
 * view type, the type picks a custom view wrapped in a BaseViewHolder, and binding hands the model
 * to that holder. When attached to a GridLayoutManager, the adapter installs a span lookup so that
 * notice, live and review-head rows fill the full width while review items take one span each.
 * setItems swaps the list and refreshes every row.
 */
package cn.com.elrotor.mobile.xhnmedia.live.ui.home;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.base.recyclerview.BaseViewHolder;
import cn.com.elrotor.mobile.common.customview.BaseViewModel;
import cn.com.elrotor.mobile.xhnmedia.live.views.live.LiveListViewModel;
import cn.com.elrotor.mobile.xhnmedia.live.views.live.LiveView;
import cn.com.elrotor.mobile.xhnmedia.live.views.live.LiveViewModel;
import cn.com.elrotor.mobile.xhnmedia.live.views.notice.LiveNoticeView;
import cn.com.elrotor.mobile.xhnmedia.live.views.notice.LiveNoticeViewModel;
import cn.com.elrotor.mobile.xhnmedia.live.views.review.LiveReviewHeadModel;
import cn.com.elrotor.mobile.xhnmedia.live.views.review.LiveReviewHeadView;
import cn.com.elrotor.mobile.xhnmedia.live.views.review.LiveReviewView;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class VideoLiveHomeRvAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * setItems replaces this reference with the caller's list rather than adding to it.
     */
    public List<BaseViewModel> items = new ArrayList<>();

    /**
     * Values returned by getItemViewType and matched in onCreateViewHolder.
     */
    public final static int TYPE_NOTICE = 1;
    public final static int TYPE_LIVE = 2;
    public final static int TYPE_REVIEW_HEAD = 3;
    public final static int TYPE_REVIEW = 4;

    @Override
    public int getItemCount() {
        // A null or empty list reports zero rows.
        return items != null && items.size() > 0 ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {

        // The checks run in this order, so a model that is an instance of more than one of these
        // classes gets the first matching type. Any other model gets -1, for which
        // onCreateViewHolder returns null.
        if (items.get(position) instanceof LiveNoticeViewModel) {
            return TYPE_NOTICE;
        } else if (items.get(position) instanceof LiveViewModel) {
            return TYPE_LIVE;
        } else if (items.get(position) instanceof LiveReviewHeadModel) {
            return TYPE_REVIEW_HEAD;
        } else if (items.get(position) instanceof LiveListViewModel) {
            return TYPE_REVIEW;
        } else {
            return -1;
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull @NotNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // The span lookup is set only for grid managers. With a span count of 2, header rows take
        // both spans and review items sit two per row.
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (isFullSpanPosition(position)) {
                        return gridLayoutManager.getSpanCount();
                    } else {
                        return 1;
                    }
                }
            });
        }
    }

    public void setItems(List<BaseViewModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * A null list or an out-of-range position returns false, which gives a span of 1.
     * LiveListViewModel items are not listed here, so they stay one span wide.
     */
    public boolean isFullSpanPosition(int position) {
        // Any position in the list, including the last, is full span when it holds a header
        // type.
        if (items != null && position < items.size()) {
            if (items.get(position) instanceof LiveNoticeViewModel) {
                return true;
            } else if (items.get(position) instanceof LiveViewModel) {
                return true;
            } else if (items.get(position) instanceof LiveReviewHeadModel) {
                return true;
            }
        }
        return false;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_NOTICE) {
            return new BaseViewHolder(new LiveNoticeView(parent.getContext()));
        } else if (viewType == TYPE_LIVE) {
            return new BaseViewHolder(new LiveView(parent.getContext()));
        } else if (viewType == TYPE_REVIEW_HEAD) {
            return new BaseViewHolder(new LiveReviewHeadView(parent.getContext()));
        } else if (viewType == TYPE_REVIEW) {
            return new BaseViewHolder(new LiveReviewView(parent.getContext()));
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Positions past the end of the list and null holders are skipped rather than bound.
        if (items != null && position < items.size() && holder != null) {
            holder.bind(items.get(position));
        }
    }
}
