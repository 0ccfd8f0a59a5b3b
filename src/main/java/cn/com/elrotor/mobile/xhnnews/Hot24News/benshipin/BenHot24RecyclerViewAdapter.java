/*
 * Adapts a list of BaseViewModel items to a RecyclerView with a single view type. Each row is a
 * full-width BenHot24ItemView, and BaseViewHolder.bind passes it the model at its position.
 * setItems replaces the whole list and redraws everything.
 */
package cn.com.elrotor.mobile.xhnnews.Hot24News.benshipin;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.base.recyclerview.BaseViewHolder;
import cn.com.elrotor.mobile.common.customview.BaseViewModel;
import cn.com.elrotor.mobile.xhnnews.Hot24News.benshipin.viewModle.BenHot24ItemView;

import java.util.ArrayList;
import java.util.List;

public class BenHot24RecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {
  public List<BaseViewModel> items = new ArrayList<>();

  @Override
  public int getItemCount() {
    // A null list counts as empty, so the RecyclerView shows no rows.
    return items != null && items.size() > 0 ? items.size() : 0;
  }

  // 提供set方法，便于外部填充数据
  public void setItems(List<BaseViewModel> items) {
    // The caller's list is kept as given, so later changes to it appear after the next notify.
    this.items = items;
    notifyDataSetChanged();
  }

  @Override
  public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

    // Rows fill the parent's width and take their height from their content.
    RecyclerView.LayoutParams lpl = new RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT
            , RecyclerView.LayoutParams.WRAP_CONTENT);


    BenHot24ItemView itemView = new BenHot24ItemView(parent.getContext());
    itemView.setLayoutParams(lpl);
    return new BaseViewHolder(itemView);
  }


  @Override
  public void onBindViewHolder(BaseViewHolder holder, int position) {
    // Positions past the end or a null list skip binding instead of throwing.
    if (items != null && position < items.size() && holder != null) {
      holder.bind(items.get(position));
    }
  }

  @Override
  public int getItemViewType(int position) {
    // Every position reports the same type, and onCreateViewHolder ignores viewType, so all rows
    // share one layout.
    return -1;
  }

}
