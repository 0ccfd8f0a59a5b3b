/*
 * Puts sticky group headers on a news list, grouping rows by each ReWenViewModel's groupTitle.
 */
package com.evnedor.wxhn.newslist.newslistfragment;

import android.text.TextUtils;

import com.evnedor.wxhn.newslist.newslistfragment.adapter.StickyItemDecoration;
import com.evnedor.wxhn.newslist.newslistfragment.views.endview.EndViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.rewen.ReWenViewModel;

public class PushListFragment extends NewsListFragment {

    @Override
    public void init() {
        binding.recyclerView.addItemDecoration(new StickyItemDecoration(new StickyItemDecoration.OnTagListener() {
            @Override
            public String getTagName(int position) {
                // The end marker gets an empty tag. A position past the end borrows the last
                // item's title.
                if (adapter.getItem(position) instanceof EndViewModel) {
                    return "";
                }
                if (position >= adapter.getItemCount()) {
                    return ((ReWenViewModel) adapter.getItem(adapter.getItemCount() - 1)).groupTitle;
                }
                return ((ReWenViewModel) adapter.getItem(position)).groupTitle;
            }

            @Override
            public boolean isTagStart(int position) {
                // Out-of-range positions and the end marker never start a group. Position 0 always
                // starts one. Example: titles A, A, B give group starts at 0 and 2.
                if (position >= adapter.getItemCount()) {
                    return false;
                }
                if (adapter.getItem(position) instanceof EndViewModel) {
                    return false;
                }
                return position == 0 || !TextUtils.equals(((ReWenViewModel) adapter.getItem(position)).groupTitle,
                        ((ReWenViewModel) adapter.getItem(position - 1)).groupTitle);
            }
        }));
    }
}
