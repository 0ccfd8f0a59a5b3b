/*
 * A news-list adapter that can cap its item count. setLimit stores the cap, and trimToLimit keeps
 * the first limit items and refreshes the list. A limit of zero or below, including the default of
 * -1, means no cap.
 */
package com.evnedor.wxhn.newslist.willremove.wenzheng;

import cn.com.elrotor.mobile.common.customview.BaseViewModel;

import com.evnedor.wxhn.newslist.willremove.basenewslist.BaseNewsListRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class WenZhengNewsListRecyclerViewAdapter extends BaseNewsListRecyclerViewAdapter {

    public int limit = -1;

    public WenZhengNewsListRecyclerViewAdapter(List<BaseViewModel> models) {
        super(models);
    }

    public void trimToLimit() {
        // For example, with a limit of 5 and 8 items, items 0 to 4 are kept and the list is
        // notified. With 5 or fewer items nothing changes.
        if (limit > 0 && mItems.size() > limit) {
            ArrayList<BaseViewModel> list = new ArrayList<>();
            for (int i = 0; i < limit; i++) {
                list.add((BaseViewModel) mItems.get(i));
            }
            mItems.clear();
            mItems.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Setting the limit does not trim the list, so trimToLimit must be called afterwards.
     */
    public void setLimit(int limit) {
        this.limit = limit;
    }
}
