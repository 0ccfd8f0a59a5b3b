/*
 * Lays out BaseViewModel items in a RecyclerView, mapping type codes to notice, live, review-head
 * and review views and binding each item through BaseViewHolder. On a grid, a span lookup makes
 * notice, live and review-head models fill a whole row while other items take one column. setItems
 * replaces the list and refreshes every row.
 */
package cn.com.elrotor.mobile.xhnmedia.live.ui.home.benshipin;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.base.recyclerview.BaseViewHolder;
import cn.com.elrotor.mobile.common.customview.BaseViewModel;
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

public class BenVideoLiveHomeRvAdapter extends RecyclerView.Adapter<BaseViewHolder>{
    /**
     * Starts empty rather than null; setItems may still set null, which the count, span and bind
     * checks treat as no items.
     */
    public List<BaseViewModel> items = new ArrayList<>();

    //预告轮播图
    public final static int TYPE_NOTICE = 1;
    //预告直播
    public final static int TYPE_LIVE = 2;
    //回听头部
    public final static int TYPE_REVIEW_HEAD = 3;
    //回听
    public final static int TYPE_REVIEW = 4;

    @Override
    public int getItemCount() {
        if(items!=null&&items.size()>0){
            return items.size();
        }
        return 0;
    }

    /**
     * 在RecyclerView关联到此Adapter时被调用
     * @param recyclerView
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull @NotNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The lookup is installed only for a GridLayoutManager; if no layout manager is set when
        // the adapter is attached, nothing is installed.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                // For example, with a span count of 3 a LiveNoticeViewModel row returns 3 and a
                // review item returns 1, so three review items share a row.
                @Override
                public int getSpanSize(int position) {
                    /*
                    * 整行显示的item占满所有列
                    */
                    return isFullSpan(position) ? gridLayoutManager.getSpanCount() : 1;
                }
            });
        }
    }

    /**
     * Keeps the caller's list reference itself, so later changes to that list show up here; every
     * row is redrawn because no change range is worked out.
     */
    public void setItems(List<BaseViewModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }


    /**
     * Only the notice, live and review-head models fill a whole row. Positions outside the list
     * report false.
     */
    public boolean isFullSpan(int position) {

        if(items!=null&&position<items.size()) {
            if(items.get(position) instanceof LiveNoticeViewModel) {
                return true;
            }else if(items.get(position) instanceof LiveViewModel) {
                return true;
            }else if(items.get(position) instanceof LiveReviewHeadModel){
                return true;
            }
        }
        return false;
    }


    @Override
    public int getItemViewType(int position) {

        return -1;
    }

    /**
     * Builds a fresh view from the parent's context for each of the four codes and wraps it in a
     * BaseViewHolder.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if(viewType== TYPE_NOTICE){
            LiveNoticeView liveNoticeView = new LiveNoticeView(parent.getContext());
            return new BaseViewHolder(liveNoticeView);
        }else if(viewType== TYPE_LIVE){
            LiveView liveView = new LiveView(parent.getContext());
            return new BaseViewHolder(liveView);
        }else if(viewType== TYPE_REVIEW_HEAD){
            LiveReviewHeadView liveReviewHeadView = new LiveReviewHeadView(parent.getContext());
            return new BaseViewHolder(liveReviewHeadView);
        }else if(viewType== TYPE_REVIEW){
            LiveReviewView liveReviewView = new LiveReviewView(parent.getContext());
            return new BaseViewHolder(liveReviewView);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Positions past the end and a null holder are skipped, leaving that view unbound.
        if(items!=null&&position<items.size()) {
            if(holder!=null){
                holder.bind(items.get(position));
            }
        }
    }

}
