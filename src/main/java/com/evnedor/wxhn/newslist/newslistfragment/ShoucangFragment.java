/*
 * Shows the list with the collection empty-state image when it has nothing to display.
 */
package com.evnedor.wxhn.newslist.newslistfragment;

import com.evnedor.wxhn.newslist.R;

/**
 * 收藏
 */
public class ShoucangFragment extends NewsListFragment {
    @Override
    public void showEmpty() {
        tipsHelper.showEmpty(R.mipmap.bg_no_collection);
    }
}
