package cn.com.elrotor.mobile.xhnmedia.live.views.review;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.base.recyclerview.BaseViewHolder;
import cn.com.elrotor.mobile.common.customview.BaseViewModel;
import cn.com.elrotor.mobile.xhnmedia.witness.views.videoview.WitnessVideoViewModel;

import java.util.List;

public class ReviewRvAdapter extends RecyclerView.Adapter<BaseViewHolder>{
    public List<BaseViewModel> items;

    //回听
    public final static int TYPE_REVIEW_HEAD = 1;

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
        // Only WitnessVideoViewModel rows get a view type. Despite the constant's name, they are
        // shown with LiveReviewHeadView.
        if (items.get(position) instanceof WitnessVideoViewModel) {
            return TYPE_REVIEW_HEAD;
        }
        return -1;
    }

    public void setItems(List<BaseViewModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(items!=null&&items.size()>0&&viewType== TYPE_REVIEW_HEAD){
            LiveReviewHeadView reviewView = new LiveReviewHeadView(parent.getContext());
            return new BaseViewHolder(reviewView);
        }
        // All other types, and an empty list, return null, which RecyclerView rejects.
        return null;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Unlike the home adapter, this calls bind without a null check on holder.
        if(items!=null&&position<items.size()) {
            holder.bind(items.get(position));
        }
    }

}
