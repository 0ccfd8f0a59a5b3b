/*
 * Fills a recycler adapter with one HotSearchViewModel per entry of the shared HotSearchInstance
 * hot search list, and each row is shown by a HotSearchView. Items load once in the constructor,
 * and calling loadItems again rebuilds them from the current list.
 */
package cn.com.elrotor.mobile.xhnsearch.search;

import android.view.ViewGroup;

import cn.com.elrotor.mobile.base.recyclerview.BaseRecyclerViewAdapter;
import cn.com.elrotor.mobile.base.recyclerview.BaseViewHolder;
import cn.com.elrotor.mobile.common.basicdata.hotsearch.HotSearchInstance;
import cn.com.elrotor.mobile.common.basicdata.hotsearch.HotSearchListBean;
import cn.com.elrotor.mobile.xhnsearch.search.hotsearchview.HotSearchView;
import cn.com.elrotor.mobile.xhnsearch.search.hotsearchview.HotSearchViewModel;

import java.util.ListIterator;

public class HotSearchRecyclerViewAdapter extends BaseRecyclerViewAdapter {

    public HotSearchRecyclerViewAdapter() {
        loadItems();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(new HotSearchView(parent.getContext()));
    }

    public void loadItems() {
        // Clearing first keeps repeated loads from duplicating rows.
        mItems.clear();
        // With a null source the items are cleared and the view is still notified.
        if (HotSearchInstance.INSTANCE.getHotSearchList() != null) {
            ListIterator<HotSearchListBean.HotSearch> iterator = HotSearchInstance.INSTANCE.getHotSearchList().listIterator();
            while (iterator.hasNext()) {
                // No cap is applied: a source of 15 entries gives 15 rows, each wrapped in its own
                // new view model.
                HotSearchViewModel viewModel = new HotSearchViewModel();
                viewModel.hotSearch = iterator.next();
                mItems.add(viewModel);
            }
        }
        notifyDataSetChanged();
    }
}
