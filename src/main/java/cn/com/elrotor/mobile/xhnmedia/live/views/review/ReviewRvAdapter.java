/*
 * Adapts BaseViewModel items to a RecyclerView that shows a LiveReviewHeadModel as a
 * LiveReviewHeadView and a WitnessVideoViewModel as a WitnessVideoView built with a false flag.
 * Type codes come from the item class, views are created per code, and each holder binds its item.
 */
package cn.com.elrotor.mobile.xhnmedia.live.views.review;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.base.recyclerview.BaseViewHolder;
import cn.com.elrotor.mobile.common.customview.BaseViewModel;
import cn.com.elrotor.mobile.xhnmedia.witness.views.videoview.WitnessVideoView;
import cn.com.elrotor.mobile.xhnmedia.witness.views.videoview.WitnessVideoViewModel;

import java.util.List;

public class ReviewRvAdapter extends RecyclerView.Adapter<BaseViewHolder>{
    /**
     * Holds the caller's list itself; it may be null, which getItemCount reports as zero rows.
     */
    public List<BaseViewModel> items;

    //回听
    public final static int TYPE_REVIEW_HEAD = 1;
    public final static int TYPE_WITNESS_VIDEO = 2;

    public ReviewRvAdapter(List<BaseViewModel> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        if(items!=null&&items.size()>0){
            return items.size();
        }
        return 0;
    }


    @Override
    public int getItemViewType(int position) {
        // The header model is shown with LiveReviewHeadView, witness rows with WitnessVideoView.
        if (items.get(position) instanceof LiveReviewHeadModel) {
            return TYPE_REVIEW_HEAD;
        } else if (items.get(position) instanceof WitnessVideoViewModel) {
            return TYPE_WITNESS_VIDEO;
        }
        return -1;
    }

    /**
     * Swaps in a new list reference and refreshes every row, since no change range is worked out.
     */
    public void setItems(List<BaseViewModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(items!=null&&items.size()>0&&viewType== TYPE_REVIEW_HEAD){
            LiveReviewHeadView reviewView = new LiveReviewHeadView(parent.getContext());
            return new BaseViewHolder(reviewView);
        } else if (viewType == TYPE_WITNESS_VIDEO) {
            return new BaseViewHolder(new WitnessVideoView(parent.getContext(), false));
        }
        // Unknown types, and a header asked for on an empty list, return null, which RecyclerView
        // rejects.
        return null;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Positions past the end of the list are skipped and leave the view unbound.
        if(items!=null&&position<items.size()) {
            holder.bind(items.get(position));
        }
    }

}
