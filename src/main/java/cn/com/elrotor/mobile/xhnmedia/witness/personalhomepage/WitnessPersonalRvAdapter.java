/*
 * Binds list items to RecyclerView rows, turning each WitnessVideoViewModel into a
 * WitnessVideoView that reports clicks back through onAction. onBindViewHolder passes each
 * position into its view through setIndex, and onAction hands the clicked view's tag to
 * videoClickListener as the position.
 */
package cn.com.elrotor.mobile.xhnmedia.witness.personalhomepage;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.composebase.mvvm.composablemodel.BaseComposableModel;
import cn.com.elrotor.mobile.base.customview.IActionListener;
import cn.com.elrotor.mobile.base.recyclerview.BaseViewHolder;
import cn.com.elrotor.mobile.common.customview.BaseViewModel;
import cn.com.elrotor.mobile.xhnmedia.witness.home.IVideoClicked;
import cn.com.elrotor.mobile.xhnmedia.witness.views.videoview.WitnessVideoView;
import cn.com.elrotor.mobile.xhnmedia.witness.views.videoview.WitnessVideoViewModel;

import java.util.List;

public class WitnessPersonalRvAdapter extends RecyclerView.Adapter<BaseViewHolder> implements IActionListener {
    public static final int VIDEO_VIEW_TYPE = 1;
    public List<BaseViewModel> items;
    public IVideoClicked videoClickListener;


    public WitnessPersonalRvAdapter(List<BaseViewModel> firstPageItems, IVideoClicked videoClickListener) {
        this.items = firstPageItems;
        this.videoClickListener = videoClickListener;
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives 0, so no rows are shown.
        if(items != null && items.size() > 0){
            return items.size();
        }else{
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Any other model type gets -1, for which onCreateViewHolder builds no holder.
        if (items.get(position) instanceof WitnessVideoViewModel)
            return VIDEO_VIEW_TYPE;
        else  //error
            return -1;
    }

    @Override
    public void onAction(View view, Object model) {
        if(videoClickListener != null){
            // The tag must hold an Integer position, or the cast throws.
            videoClickListener.onVideoClicked((Integer)view.getTag());
        }
    }

    public void setItems(List<BaseViewModel> changedItems) {
        // Swaps in the given list reference and redraws every row.
        this.items = changedItems;
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if(items == null || items.size() == 0){
            return null;
        }
        // The first item's flag decides the view variant for every holder created, whatever the
        // flag of the item later bound.
        boolean models = items.get(0).isShouCang;
        if (viewType == VIDEO_VIEW_TYPE) {
            WitnessVideoView videoView = new WitnessVideoView(parent.getContext(),models);
            videoView.setLayoutParams(layoutParams);
            videoView.setActionListener(this);

            return new BaseViewHolder(videoView);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Positions at or beyond the list size are skipped without binding.
        if (items != null && position < items.size()) {
            View itemView = holder.itemView;
            if (itemView instanceof WitnessVideoView)
                ((WitnessVideoView)itemView).setIndex(position);
            holder.bind(items.get(position));
        }
    }

}
