/*
 * Shows the cards of the XiangWen reply block in a RecyclerView, one XiangwenReplyItemView per
 * view model.
 */
package cn.com.elrotor.mobile.xiangwen.xiangwenchannel.views.xiangwenreply;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.base.customview.BaseViewModel;
import cn.com.elrotor.mobile.base.recyclerview.BaseViewHolder;

import com.evnedor.wxhn.newslist.newslistfragment.views.bigpicture.BigPictureViewModel;

import java.util.ArrayList;
import java.util.List;

public class XiangwewReplyCardRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private static final int VIEW_TYPE = -1;
    /**
     * Filled once in the constructor. The adapter keeps its own list, so later adds to or removals
     * from the caller's list do not change the rows.
     */
    private List<BaseViewModel> items = new ArrayList<>();

    public XiangwewReplyCardRecyclerViewAdapter(List<BaseViewModel> data) {
        items.addAll(data);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (items != null && position < items.size()) {
            // Binds the model at this position to the holder's view; a position past the end of
            // the list binds nothing.
            holder.bind(items.get(position));
        }
    }

    @Override
    public int getItemCount() {
        if (items != null && items.size() > 0) {
            return items.size();
        }
        return 0;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.LayoutParams lp =
                new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT);
        // Every row is created as a reply item view with full width and content height, because
        // getItemViewType gives the same type for each position.
        if (items != null && items.size() > 0 && viewType == VIEW_TYPE) {
            XiangwenReplyItemView xiangwenReplyItemView = new XiangwenReplyItemView(parent.getContext());
            xiangwenReplyItemView.setLayoutParams(lp);
            return new BaseViewHolder(xiangwenReplyItemView);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // Both branches return VIEW_TYPE, so models of any class share one view type.
        if (items.get(position) instanceof BigPictureViewModel) {
            return VIEW_TYPE;
        }
        return VIEW_TYPE;
    }
}
