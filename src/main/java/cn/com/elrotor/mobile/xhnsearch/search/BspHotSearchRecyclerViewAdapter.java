package cn.com.elrotor.mobile.xhnsearch.search;

import android.view.ViewGroup;

import cn.com.elrotor.mobile.base.recyclerview.BaseRecyclerViewAdapter;
import cn.com.elrotor.mobile.base.recyclerview.BaseViewHolder;
import cn.com.elrotor.mobile.xhnnews.Hot24News.benshipin.viewModle.BenHot24ItemViewModel;
import cn.com.elrotor.mobile.xhnsearch.benshipin.BenHotSearchInstance;
import cn.com.elrotor.mobile.xhnsearch.search.hotsearchview.BspHotSearchView;

import java.util.ListIterator;

public class BspHotSearchRecyclerViewAdapter extends BaseRecyclerViewAdapter {

    /**
     * Fills the list from the shared hot-search source at construction, so it is populated before
     * it is first bound.
     */
    public BspHotSearchRecyclerViewAdapter() {
        loadItems();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(new BspHotSearchView(parent.getContext()));
    }

    public void loadItems() {
        mItems.clear();
        // When the source list is null, the old items are cleared and the view is still notified.
        if (BenHotSearchInstance.INSTANCE.getItems() != null) {
            ListIterator<BenHot24ItemViewModel> iterator = BenHotSearchInstance.INSTANCE.getItems().listIterator();
            int max = 10;
            int i = 0;
            while (iterator.hasNext()) {
                mItems.add(iterator.next());
                // The counter is checked after each add, so the loop stops once the count reaches
                // max.
                if (++i >= max) {
                    break;
                }
            }
        }
        notifyDataSetChanged();
    }
}
